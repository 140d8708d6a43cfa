// Stand-in for the Mobilrek ad SDK (ad services are not rebuilt): an ad unit and its test devices.
package adrequest;

import java.util.List;

public final class AdRequestConfig {
    public final String adUnitId;
    public final List testDevices;

    public AdRequestConfig(String adUnitId, List testDevices) {
        this.adUnitId = adUnitId;
        this.testDevices = testDevices;
    }
}
