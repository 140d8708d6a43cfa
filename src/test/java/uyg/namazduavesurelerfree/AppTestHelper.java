/*
 * Drives the app under Robolectric. Activities are built through their full start sequence, and
 * the main looper is drained after each step. That way, posted work such as AsyncTask results has
 * run before a test checks the views.
 */
package uyg.namazduavesurelerfree;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import org.robolectric.Robolectric;

import uyg.namazduavesurelerfree.activty.MainActivity;
import uyg.namazduavesurelerfree.com.R;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app and follows it from screen to screen, as a user would. */
public final class AppTestHelper {
    public static MainActivity startMain() {
        // setup runs create, start and resume and makes the window visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(main);
        return main;
    }

    public static void idle(Activity activity) {
        shadowOf(activity.getMainLooper()).idle();
    }

    /** Starts the activity that the given one has just asked for. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws Exception {
        // Taking the intent removes it from the shadow's queue, so each start can be followed only
        // once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        // The cast is unchecked, so the caller's expected type must match the started class.
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        // Building with the intent keeps its extras, such as DuaNo, available to getIntent.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle(activity);
        return activity;
    }

    /** Taps an entry of the dua list that the main screen shows. */
    public static void tapDua(MainActivity main, int group, int child) {
        ExpandableListView list = main.findViewById(R.id.ExpandableListView01);
        // The child's group must be expanded for the child to have a flat list position.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    /** Waits until the verse tab shown has finished loading from the database. */
    public static void waitForRows(Activity activity) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, and returns silently if the header
        // is still shown.
        for (int i = 0; i < 500 && activity.findViewById(R.id.header_prog).getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            idle(activity);
        }
    }

    /** A touch event with one pointer per (x, y) pair. */
    public static MotionEvent touch(int action, float... xy) {
        // An odd trailing value is ignored; touch(ACTION_DOWN, 10, 20, 30, 40) gives pointer 0 at
        // (10, 20) and pointer 1 at (30, 40).
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times are 0, the x and y precisions are 1, and device, edge flags, source
        // and flags are 0.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
