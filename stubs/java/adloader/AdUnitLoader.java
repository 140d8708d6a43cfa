// Stand-in for the Mobilrek ad SDK (ad services are not rebuilt): a native full-screen ad loader
// that, like a device without network, reports a load error on the main looper.
package adloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequestConfig;
import com.mobilrek.ads.AdListener;

public final class AdUnitLoader {
    public AdUnitLoader(Context context) {
    }

    public AdUnitLoader(Context context, AdRequestConfig config, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("Network Error"));
    }
}
