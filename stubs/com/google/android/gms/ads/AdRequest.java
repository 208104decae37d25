// Stand-in for the ads SDK's AdRequest, which no registry serves: the builder takes the test
// devices that the app names, and nothing reads them, as nothing is fetched.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
