/*
 * Marks an entry as a section header by its type alone.
 */
package info.talnolix.mobiledevtools.menu;

public class MenuSection extends MenuItem {
    public MenuSection(String id, String content, String url, String contentBis) {
        super(id, content, url, contentBis);
    }
}
