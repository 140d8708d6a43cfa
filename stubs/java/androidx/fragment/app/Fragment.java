// Stand-in for AndroidX's Fragment (not served on Maven Central): the short names that the app's
// code calls, mapped onto the platform android.app.Fragment, whose lifecycle calls them.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** Set by F(), the onResume of the app's fragments. */
    public boolean I;
    /** The arguments. */
    public Bundle j;

    /** onCreateView. */
    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onResume. */
    public void F() {
        I = true;
    }

    /** onOptionsItemSelected. */
    public boolean D(MenuItem item) {
        return false;
    }

    /** onCreateOptionsMenu. */
    public void x(Menu menu, MenuInflater inflater) {
    }

    public final void S() {
        setHasOptionsMenu(true);
    }

    public final FragmentActivity h() {
        return (FragmentActivity) getActivity();
    }

    public final Resources m() {
        return getResources();
    }

    public final Context j() {
        return getContext();
    }

    public final Context N() {
        return getContext();
    }

    public final void W(Intent intent) {
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j = getArguments();
        return y(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        F();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return D(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        x(menu, inflater);
    }
}
