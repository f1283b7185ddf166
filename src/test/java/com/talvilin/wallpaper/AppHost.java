/*
 * Runs the app under Robolectric with native graphics on a 360x640 dp screen, from the launcher
 * into the main screen, printing visible texts and saving PNG snapshots under target/. The
 * launcher is polled until it starts its next activity, and that intent opens the main activity,
 * which then gets time for its background work.
 */
package com.talvilin.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talvilin.wallpaper.eiffeltower.R;
import com.talvilin.wallpaper.launcher.ActivityLauncher;
import com.talvilin.wallpaper.main.ActivityMain;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

/** The start, not a test: hosts the app as Android would, from the splash into the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {
    @Test
    public void run() throws Exception {
        Activity launcher = Robolectric.buildActivity(ActivityLauncher.class).setup().get();
        Intent next = null;
        // At most 300 rounds of 10 ms real sleep plus 20 ms of looper time, about 3 s of wall
        // clock. The sleep lets other threads move on while the looper runs the work they posted.
        for (int i = 0; next == null && i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Round 40 comes after about 400 ms of sleep and 800 ms of looper time, so the splash
            // is captured while it is still loading.
            if (i == 40) show(launcher, "launcher");
            next = shadowOf(launcher).getNextStartedActivity();
        }
        Activity main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        // 100 rounds give 1 s of real sleep and 5 s of looper time for the list and images to
        // arrive.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        System.out.println("list: " + ((RecyclerView) main.findViewById(R.id.activity_main_rv)).getAdapter().getItemCount());
        show(main, "main");
    }

    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
        // The decor view must already be laid out, because a width or height of zero makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target/
        // does not exist.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        // The instanceof check in the loop condition ends the loop at leaf views. The walk is
        // depth-first and prints parents before their children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
