/*
 * Renders MainActivity without a device and saves it as an image. It builds and resumes the
 * activity, runs the main looper's queued work, then forces a 1080x1920 measure and layout on the
 * window's decor view. The decor view is drawn into an ARGB bitmap, which is written as a PNG.
 * Native graphics mode is what makes the drawing produce real pixels.
 */
package uyg.namazduavesurelerfree;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import uyg.namazduavesurelerfree.activty.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command of the README (not part of the suite): launches MainActivity and writes the
 * opened screen to target/MainActivity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // Exact specs pin the decor view to the bitmap's size. Without the measure and layout
        // passes the views keep zero size and nothing is drawn.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so the target folder must
        // already exist or the stream constructor throws.
        try (FileOutputStream out = new FileOutputStream("target/MainActivity.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
