/*
 * Displays a single table image that can be panned with one finger and pinch-zoomed with two, with
 * the screen kept awake. After onCreate sets up the layout, the toolbar title from strmenu_3a and
 * the up-arrow listener, every touch on the image goes to onTouch. There, touchMode tracks whether
 * a drag (1), a zoom (2) or nothing (0) is in progress. Moves always start again from savedMatrix,
 * captured when the gesture began, and the resulting imageMatrix is applied to the view after each
 * event, so the zoom and position persist between gestures.
 */
package uyg.namazduavesurelerfree.activty;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.UpArrowListener;

import uyg.namazduavesurelerfree.com.R;

@SuppressLint("FloatMath")
public class NSUNamazTablo extends BaseActivity implements View.OnTouchListener {
    /**
     * Current image transform; savedMatrix is its snapshot from the start of the gesture that each
     * move is applied to.
     */
    public final Matrix imageMatrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    public int touchMode = 0;
    public final PointF midPoint = new PointF();
    public final PointF startPoint = new PointF();
    /**
     * Finger distance captured when the second finger landed; the zoom factor is the new distance
     * divided by this.
     */
    public float oldSpacing = 1.0f;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 128 is FLAG_KEEP_SCREEN_ON, so the screen stays lit while the table is open.
        getWindow().addFlags(128);
        setContentView(R.layout.namaztablosu);
        ImageView image = findViewById(R.id.imgDua);
        String title = getResources().getString(R.string.strmenu_3a);
        setToolbarTitle(title);
        UpArrowListener navigationListener = new UpArrowListener(this, 7);
        ActivityHelper.setupToolbar(this, navigationListener);
        image.setOnTouchListener(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        String[] events = {"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};
        // Action name and pointer details are read but not used
        String rawAction = events[event.getAction() & 255];
        for (int idx = 0; idx < event.getPointerCount(); idx++) {
            int id = event.getPointerId(idx);
            float x = event.getX(idx);
            float y = event.getY(idx);
        }
        // The action is masked with 255 so that second-finger down and up events match cases 5 and
        // 6.
        switch (event.getAction() & 255) {
            case 0: // ACTION_DOWN
                this.savedMatrix.set(this.imageMatrix);
                this.startPoint.set(event.getX(), event.getY());
                this.touchMode = 1;
                break;
            case 1: // ACTION_UP
                this.touchMode = 0;
                break;
            case 2: // ACTION_MOVE
                int i = this.touchMode;
                if (i == 1) {
                    this.imageMatrix.set(this.savedMatrix);
                    // This applies the total movement since DOWN to the saved matrix. Example:
                    // from (50,50) to (80,90) the image shifts by (30,40) from where the drag
                    // began.
                    this.imageMatrix.postTranslate(event.getX() - this.startPoint.x, event.getY() - this.startPoint.y);
                    break;
                } else if (i == 2) {
                    float newSpacing = spacing(event);
                    // Distances of 10 pixels or less are ignored, and the previous zoom stays.
                    // Example: an old spacing of 200 and a new one of 100 give a scale of 0.5
                    // about midPoint.
                    if (newSpacing > 10.0f) {
                        this.imageMatrix.set(this.savedMatrix);
                        float scale = newSpacing / this.oldSpacing;
                        this.imageMatrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
                        break;
                    }
                }
                break;
            case 5: // ACTION_POINTER_DOWN
                this.oldSpacing = spacing(event);
                // A zoom starts only when the fingers are more than 10 pixels apart. Otherwise
                // touchMode is unchanged, so a drag in progress goes on.
                if (this.oldSpacing > 10.0f) {
                    this.savedMatrix.set(this.imageMatrix);
                    this.midPoint.set((event.getX(0) + event.getX(1)) / 2.0f, (event.getY(0) + event.getY(1)) / 2.0f);
                    this.touchMode = 2;
                    break;
                }
                break;
            case 6: // ACTION_POINTER_UP
                // After either finger lifts, nothing moves until a fresh first-finger DOWN.
                this.touchMode = 0;
                break;
        }
        view.setImageMatrix(this.imageMatrix);
        // The event is consumed, so the rest of the gesture comes back to this listener.
        return true;
    }

    /**
     * Pythagorean distance between pointers 0 and 1; for example, (10,10) and (70,90) give 100. It
     * reads index 1, so the event must carry at least two pointers, which holds for its callers in
     * cases 5 and 2.
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }
}
