// Stand-in for AndroidX's Fragment (not served on Maven Central): the platform android.app.Fragment,
// whose lifecycle calls the app's fragments.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
