/*
 * Launches the app from its launcher intent with an empty store and follows each activity it
 * starts. Every screen is drawn into a PNG file. Its store helper is shared by the other tests to
 * set up billing.
 */
package com.galremex.chaser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import com.android.vending.InAppBillingService;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Each given id becomes an owned in-app purchase. With no ids, nothing is owned.
     */
    static void store(String... owned) {
        // Runs AsyncTask work inline, so billing queries finish before the test checks results.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // Any bindService to this component gets the stub, so the app's billing calls reach it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "InAppBillingService"), new InAppBillingService(owned));
    }

    @Test
    public void start() throws Exception {
        store();
        // Comes from the manifest, so the first screen is the app's real launcher activity.
        var intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.galremex.chaser");
        // The loop stops when a screen starts no further activity.
        for (int screen = 1; intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println(activity.getClass().getSimpleName());
            var view = activity.getWindow().getDecorView();
            // Uses the decor view size after setup, so the whole visible window is captured.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // Files are screen1.png, screen2.png and so on, written under target, which must
            // already exist.
            try (FileOutputStream out = new FileOutputStream("target/screen" + screen + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Advancing 1500 ms lets delayed posts fire, such as the splash hand-off, so the next
            // activity can start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
