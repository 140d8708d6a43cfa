// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): test settings.
package com.facebook.ads;

import java.util.ArrayList;

public final class AdSettings {
    public static final ArrayList<String> testDevices = new ArrayList<>();

    public static void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }
}
