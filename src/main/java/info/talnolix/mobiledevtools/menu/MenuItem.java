/*
 * Holds one menu entry: an id used as the map key, display text that toString returns, a url and a
 * second text, contentBis.
 */
package info.talnolix.mobiledevtools.menu;

public class MenuItem {
    public String id;
    public String content;
    public String url;
    public String contentBis;

    public MenuItem(String id, String content, String url, String contentBis) {
        this.id = id;
        this.content = content;

        this.url = url;
        this.contentBis = contentBis;
    }

    @Override
    public String toString() {
        return content;
    }

}
