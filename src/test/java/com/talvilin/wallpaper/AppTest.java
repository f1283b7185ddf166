/*
 * Robolectric tests of the launcher, main and gallery screens and the live wallpaper engine. Each
 * is built through an ActivityController the way the app starts it, then checked through its
 * fields, views, started intents, dialogs and wallpaper state. Ad answers are posted to the main
 * looper and fail when no network is active (see AdDispatcher), so tests either step the looper or
 * remove the network. await() waits on background work, such as the list copy and image loads, by
 * sleeping and idling the looper until a condition holds.
 */
package com.talvilin.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.Looper;
import android.view.*;
import androidx.recyclerview.widget.RecyclerView;
import com.talvilin.wallpaper.eiffeltower.*;
import com.talvilin.wallpaper.gallery.ActivityGallery;
import com.talvilin.wallpaper.launcher.ActivityLauncher;
import com.talvilin.wallpaper.main.ActivityMain;
import data.AppData;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import util.*;

/** The three screens, each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ComponentName service = new ComponentName(app, VideoWallpaperService.class);
    /**
     * The main looper is paused, so posted work runs only when a test idles it or steps it.
     */
    final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /** Waits for work on other threads (the list, Glide), idling the main looper. */
    void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s, before the final assert fails. The sleep gives
        // other threads time, and idle() runs what they posted back.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            looper.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    void assertStarted(Class<?> expected, Activity activity) {
        // getNextStartedActivity also removes the intent, so a second call sees the next intent or
        // null.
        assertEquals(expected.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashLoadsShowsTheAdThenOpensMainOnce() throws Exception {
        ActivityLauncher launcher = Robolectric.buildActivity(ActivityLauncher.class).setup().get();
        await(() -> launcher.iconImage.getDrawable() != null);
        // Four entries means the default video plus three image names.
        await(() -> AppData.loadItems(launcher).size() == 4);
        assertNotNull(launcher.interstitialLoader.ad);
        // Steps one task at a time so the loop stops as soon as the interstitial counts as
        // showing, before the rest of the posted work runs.
        while (!launcher.interstitialLoader.showing && !launcher.adFlowDone) {
            looper.runOneTask();
        }
        assertTrue(launcher.interstitialLoader.showing);
        assertEquals(100, launcher.progressBar.getProgress());
        looper.idle();
        assertStarted(ActivityMain.class, launcher);
        // Main must be started exactly once, so no second intent may be queued.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void withoutAnAdTheSplashStillOpensMain() {
        // With no active network every ad load fails, so the splash has to move on without an ad.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityLauncher launcher = Robolectric.buildActivity(ActivityLauncher.class).setup().pause().resume().get();
        assertNotNull(launcher.surfaceRenderer);
        // Ten seconds of looper time must be enough for the splash to give up on the ad and start
        // main.
        looper.idleFor(Duration.ofSeconds(10));
        assertStarted(ActivityMain.class, launcher);
    }

    ActivityMain start() {
        return Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    void setWallpaper() throws Exception {
        // Granting the permission lets setWallpaperComponent make this app's service the live
        // wallpaper, so isWallpaperSet then reports true.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(service);
    }

    @Test
    public void previewPlaysTheVideoOverTheBackground() throws Exception {
        ActivityMain main = start();
        // The first media item must be the video path from AppData, with playback requested at
        // once.
        assertEquals(AppData.getVideoPath(main), main.playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(main.playerView.getPlayer().getPlayWhenReady());
        await(() -> main.backgroundImage.getDrawable() != null);
    }

    @Test
    public void listFillsAndATapOpensTheGallery() throws Exception {
        ActivityMain main = start();
        RecyclerView list = main.findViewById(R.id.activity_main_rv);
        // Needs the full list and more than one row laid out, since the tap below goes to row 1.
        await(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 1);
        assertEquals(View.GONE, main.findViewById(R.id.activity_main_pg).getVisibility());
        list.getChildAt(1).performClick();
        // peekNextStartedActivity leaves the intent queued, so assertStarted can still take it.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertStarted(ActivityGallery.class, main);
        assertEquals(1, intent.getIntExtra("lw_p", -1));
        assertEquals(AppData.loadItems(main), intent.getStringArrayListExtra("lw_l"));
    }

    @Test
    public void statusTextOpensTheChooserAfterTheOpenAd() throws Exception {
        ActivityMain main = start();
        assertEquals("Set Wallpaper", main.wallpaperStatusText.getText().toString());
        assertNotNull(main.openAd);
        // The tap first shows the loaded open ad. After the looper runs its dismissal, the ad
        // field is cleared, no new request is pending and the chooser has been started.
        main.wallpaperStatusText.performClick();
        looper.idle();
        assertNull(main.openAd);
        assertFalse(main.openAdRequested);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(service, chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        setWallpaper();
        // A new main screen reads the wallpaper state again and now shows "Your Wallpaper".
        assertEquals("Your Wallpaper", start().wallpaperStatusText.getText().toString());
    }

    @Test
    public void moreAppsOpensTheStore() {
        ActivityMain main = start();
        main.findViewById(R.id.activity_main_more_apps).performClick();
        assertEquals(main.getString(R.string.more_apps_url), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void ratingDialogShowsWhenSetAndDueUntilRated() throws Exception {
        start();
        // No rating dialog appears until the wallpaper is set.
        assertNull(ShadowDialog.getLatestDialog());
        setWallpaper();
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.cancel();
        looper.idle();
        // Cancelling stores today's day number under "v1_rlds".
        assertEquals(WallpaperUtils.getDayNumber(app), UiUtils.getPrefs(app).getInt("v1_rlds", 0));
        controller.pause().resume();
        // On the same day, resuming shows no new dialog, so the latest one is still the cancelled
        // one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Moving the stored day back by one makes the dialog due again on the next resume.
        UiUtils.getPrefs(app).edit().putInt("v1_rlds", WallpaperUtils.getDayNumber(app) - 1).commit();
        controller.pause().resume();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_rating_rate).performClick();
        // getBoolean defaults to true here, so a missing "v1_rs" fails the check: rating must
        // store false.
        assertFalse(dialog.isShowing() || UiUtils.getPrefs(app).getBoolean("v1_rs", true));
        assertTrue(shadowOf(controller.get()).getNextStartedActivity().getDataString().endsWith(app.getPackageName()));
        controller.pause().resume();
        // Once rated, no dialog appears even though the stored day is in the past.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    void network(NetworkInfo network, int visibility, ActivityMain main) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
        // The broadcast makes the screen check the network again; idle() delivers it and runs the
        // handling it posts.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        looper.idle();
        assertEquals(visibility, main.noInternetLayout.getVisibility());
    }

    @Test
    public void noInternetLayoutFollowsTheNetwork() {
        ActivityMain main = start();
        // The default network is saved so it can be restored after the offline check.
        NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network(null, View.VISIBLE, main);
        network(network, View.GONE, main);
    }

    @Test
    public void liveWallpaperPlaysTheVideoOnlyWhileVisible() {
        // The engine is taken straight from the created service, so the wallpaper does not need to
        // be set.
        VideoWallpaperService.VideoEngine engine = (VideoWallpaperService.VideoEngine) Robolectric.setupService(VideoWallpaperService.class).onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        androidx.media3.common.Player player = engine.playerHelper.player;
        assertEquals(AppData.getVideoPath(app), player.getCurrentMediaItem().localConfiguration.uri.toString());
        engine.onVisibilityChanged(true);
        // While visible, the video plays with volume 0.
        assertTrue(player.getPlayWhenReady() && player.getVolume() == 0);
        engine.onVisibilityChanged(false);
        assertFalse(player.getPlayWhenReady());
    }

    ActivityController<ActivityGallery> open(int position) throws Exception {
        // No splash runs here, so the test fills the list itself and waits for its four entries.
        WallpaperUtils.prepareWallpaperList(app);
        await(() -> AppData.loadItems(app).size() == 4);
        Intent intent = new Intent(app, ActivityGallery.class).putExtra("lw_p", position)
                .putStringArrayListExtra("lw_l", AppData.loadItems(app));
        return Robolectric.buildActivity(ActivityGallery.class, intent).setup();
    }

    void apply(ActivityGallery gallery) {
        ((ViewGroup) gallery.findViewById(R.id.activity_gallery_fragment)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, gallery.overlayLayout.getVisibility());
        gallery.overlayLayout.performClick();
        looper.idle();
    }

    @Test
    public void closesWithoutItsExtras() {
        // Without the "lw_p" and "lw_l" extras the gallery finishes at once.
        assertTrue(Robolectric.buildActivity(ActivityGallery.class).setup().get().isFinishing());
    }

    @Test
    public void opensAtThePositionWithAPageAnEntry() throws Exception {
        ActivityGallery gallery = open(2).get();
        assertEquals(2, gallery.viewPager.getCurrentItem());
        assertEquals(4, gallery.viewPager.getAdapter().getItemCount());
        await(() -> gallery.imageView.getDrawable() != null);
    }

    @Test
    public void applyBehindTheRewardedAdSetsTheImageThenTheInterstitialShows() throws Exception {
        ActivityController<ActivityGallery> controller = open(2);
        ActivityGallery gallery = controller.get();
        assertNotNull(gallery.rewardedAd);
        apply(gallery);
        // Index 0 is the default video and 1 to 3 are images, so page 2 applies a bitmap and uses
        // up the rewarded ad.
        assertNotNull(shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(gallery.rewardedAd);
        assertTrue(gallery.showAdOnResume);
        // Resuming shows the interstitial that was set up, after which both the flag and the ad
        // are cleared.
        controller.pause().resume();
        looper.idle();
        assertFalse(gallery.showAdOnResume);
        assertNull(gallery.interstitialAd);
    }

    @Test
    public void withoutARewardedAdTheVideoOpensTheChooserAfterTheWait() throws Exception {
        // Page 0 is the default video, which goes through the live wallpaper chooser instead of a
        // bitmap.
        ActivityGallery gallery = open(0).get();
        gallery.rewardedAd = null;
        apply(gallery);
        // With no rewarded ad, a progress dialog shows first and the chooser opens only after
        // about 3 s.
        assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(gallery).getNextStartedActivity());
        looper.idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(gallery).getNextStartedActivity().getAction());
    }
}
