/*
 * Shows a single image that the user can drag with one finger and pinch-zoom with two, and keeps
 * the screen on while it is open. onCreate inflates the layout, sets up the toolbar and registers
 * the activity itself as the image's touch listener. onTouch then runs a small state machine in
 * touchMode: 0 is idle, 1 is dragging and 2 is zooming. Each gesture first copies the current
 * imageMatrix into savedMatrix, and every move rebuilds imageMatrix from that copy, so the
 * transform carries over from one gesture to the next.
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
public class NSUDuaOkumaSirasi extends BaseActivity implements View.OnTouchListener {
    /**
     * Transform pushed to the ImageView after every touch event. savedMatrix holds its value from
     * the moment the current drag or pinch began.
     */
    public final Matrix imageMatrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    public int touchMode = 0;
    public final PointF midPoint = new PointF();
    public final PointF startPoint = new PointF();
    /**
     * Distance between the two fingers when the pinch began, recorded at POINTER_DOWN. It is the
     * divisor of the zoom factor.
     */
    public float oldSpacing = 1.0f;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flag 128 is WindowManager FLAG_KEEP_SCREEN_ON, so the display does not sleep while the
        // image is shown.
        getWindow().addFlags(128);
        setContentView(R.layout.duaokumasirasi);
        ImageView image = findViewById(R.id.imgDua);
        setToolbarTitle("S\u00fbre Okuma S\u0131ras\u0131");
        UpArrowListener navigationListener = new UpArrowListener(this, 4);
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
        // Masking with 255 strips the pointer index from the action, so events from a second
        // finger arrive as 5 and 6.
        switch (event.getAction() & 255) {
            case 0:
                this.savedMatrix.set(this.imageMatrix);
                this.startPoint.set(event.getX(), event.getY());
                this.touchMode = 1;
                break;
            case 1:
                this.touchMode = 0;
                break;
            case 2:
                int i = this.touchMode;
                if (i == 1) {
                    // The offset is measured from the start of the drag, not from the last event,
                    // so rounding errors cannot build up. Example: a start at (100,200) and a
                    // finger now at (130,180) give a translation of (30,-20) applied to
                    // savedMatrix.
                    this.imageMatrix.set(this.savedMatrix);
                    this.imageMatrix.postTranslate(event.getX() - this.startPoint.x, event.getY() - this.startPoint.y);
                    break;
                } else if (i == 2) {
                    float newSpacing = spacing(event);
                    // Readings of 10 pixels or less are skipped, which leaves the last applied
                    // scale in place. Example: an old spacing of 100 and a new one of 150 give a
                    // scale of 1.5 about midPoint.
                    if (newSpacing > 10.0f) {
                        this.imageMatrix.set(this.savedMatrix);
                        float scale = newSpacing / this.oldSpacing;
                        this.imageMatrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
                        break;
                    }
                }
                break;
            case 5:
                this.oldSpacing = spacing(event);
                // Fingers that are 10 pixels apart or closer do not start a zoom, and touchMode
                // keeps its old value.
                if (this.oldSpacing > 10.0f) {
                    this.savedMatrix.set(this.imageMatrix);
                    this.midPoint.set((event.getX(0) + event.getX(1)) / 2.0f, (event.getY(0) + event.getY(1)) / 2.0f);
                    this.touchMode = 2;
                    break;
                }
                break;
            case 6:
                // Lifting either finger ends the gesture. The finger left on the screen moves
                // nothing until every finger lifts and a new DOWN arrives.
                this.touchMode = 0;
                break;
        }
        view.setImageMatrix(this.imageMatrix);
        // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Straight-line distance between pointers 0 and 1. For example, (0,0) and (30,40) give 50. It
     * needs a second pointer, and it is only called on POINTER_DOWN or while touchMode is 2.
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }
}
