/*
 * Splash screen shown at launch, with the rounded app icon, the default wallpaper as background
 * and a video surface whose player is built in onStart and released in onStop. Until adFlowDone is
 * set, each resume may start loading an app-open ad, resets the progress UI and schedules
 * timeoutTask one second later. Once adFlowDone is set, the next resume starts ActivityMain once
 * and finishes the splash. onDestroy resets the loader's state and cancels pending handler tasks.
 */
package com.talvilin.wallpaper.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import adrequest.AdRequestBuilder;

import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.OpenAdLoadListener;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.FlagKey;
import com.google.android.gms.internal.ads.AdFeature;
import com.google.android.gms.internal.ads.FlagKeys;
import com.talvilin.wallpaper.eiffeltower.R;
import com.talvilin.wallpaper.main.ActivityMain;

import com.bumptech.glide.Glide;

import ads.AdCallback;
import ads.InterstitialLoader;
import ads.AdLoadCallback;

import com.bumptech.glide.request.RequestOptions;

import helper.PlayerHelper;

import adutil.AdUtil;

import launch.LaunchTask;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import adclient.AdLoaderBuilder;
import adclient.AdLoader;
import adclient.AdSdk;
import adclient.AdSettings;
import adclient.AdRequestParams;
import adclient.AdFlags;
import adclient.AdClient;

import adrequest.AdRequest;

import checks.Checks;

import logging.AdLog;

import prefs.Prefs;

import task.AdLoadRunnable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import util.WallpaperUtils;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ActivityLauncher extends Activity implements AdCallback {
    public ImageView backgroundImage;
    public ImageView iconImage;
    public LinearLayout contentLayout;
    public TextView loadingText;
    public ProgressBar progressBar;
    /**
     * Progress in percent, matching progressBar's maximum of 100; reset to 0 on each loading
     * resume.
     */
    public int loadProgress;
    public InterstitialLoader interstitialLoader;
    public PlayerHelper surfaceRenderer;
    public SurfaceView videoSurface;
    public Handler delayHandler;
    /**
     * Switches onResume from the loading path to launching ActivityMain.
     */
    public boolean adFlowDone = false;
    public boolean loadingDone;
    /**
     * Keeps ActivityMain from being started more than once, even across repeated resumes.
     */
    public boolean launchedMain = false;

    /**
     * Built once per activity and reused as Runnables; in this class only timeoutTask is posted.
     */
    public final LaunchTask timeoutTask = new LaunchTask(this, 0);
    public final LaunchTask retryTask = new LaunchTask(this, 1);
    public final LaunchTask finishTask = new LaunchTask(this, 2);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_launcher);
        videoSurface = findViewById(R.id.activity_launcher_sv);
        backgroundImage = findViewById(R.id.activity_launcher_iv);
        iconImage = findViewById(R.id.activity_launcher_iv_icon);
        contentLayout = findViewById(R.id.activity_launcher_ll);
        loadingText = findViewById(R.id.activity_launcher_tv);
        progressBar = findViewById(R.id.activity_launcher_pb);
        progressBar.setMax(100);
        loadProgress = 0;

        // CenterCrop runs first, then RoundedCorners rounds the cropped icon with a 25 px radius.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(25)));
        Glide.with(getApplicationContext()).asDrawable()
                .load(R.mipmap.ic_launcher)
                .apply(options).into(iconImage);
        // TARGET_FRAME 0 takes the first frame if the default file is a video; unlike the gallery,
        // this load uses the disk cache.
        Glide.with(getApplicationContext()).load(Prefs.getDefaultImagePath(this))
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .centerCrop().apply(new RequestOptions().set(VideoDecoder.TARGET_FRAME, 0L))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(backgroundImage);

        interstitialLoader = new InterstitialLoader(this);
        WallpaperUtils.prepareWallpaperList(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the navigation bar again on every resume.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        if (!adFlowDone) {
            InterstitialLoader loader = this.interstitialLoader;
            loadAd:
            {
                // Starts a load only when none is in flight and no ad is held; loading is set
                // first so a resume during the load does not start another.
                if (loader != null && !loader.loading && loader.ad == null) {
                    loader.loading = true;
                    AdRequestBuilder config = new AdRequestBuilder(20);
                    AdRequest request = new AdRequest(config);
                    String adUnitId = getString(R.string.admob_open_app);
                    AdLoadCallback callback = new AdLoadCallback(loader);
                    // Argument and main-thread checks run before any request is sent.
                    Checks.checkNotNull(adUnitId, "adUnitId cannot be null.");
                    Checks.checkMainThread("#008 Must be called on the main UI thread.");
                    FlagKeys.initialize(this);
                    // Load on a background executor when the feature flag allows it
                    if (AdFeature.BACKGROUND_LOADING.isEnabled()) {
                        FlagKey backgroundLoadFlag = FlagKeys.BACKGROUND_LOAD;
                        // The feature and the flag must both be on; the load then runs on the
                        // background executor and breaking out of the labelled block skips the
                        // direct load below.
                        if (AdFlags.INSTANCE.flags.get(backgroundLoadFlag)) {
                            AdExecutors.BACKGROUND.execute(new AdLoadRunnable(this, adUnitId, request, callback, 4, 0));
                            break loadAd;
                        }
                    }
                    // Otherwise a loader is built on this thread. A null loader means no request
                    // is sent, and a RemoteException is logged rather than rethrown.
                    AdRequestParams params = request.params;
                    AdapterCreator adapterCreator = new AdapterCreator();
                    try {
                        AdSettings settings = AdSettings.create();
                        AdClient client = AdSdk.INSTANCE.client;
                        AdLoader adLoader = new AdLoaderBuilder(client, this, settings, adUnitId, adapterCreator).run(this, false);
                        if (adLoader != null) {
                            adLoader.setListener(new OpenAdLoadListener(callback, adUnitId));
                            adLoader.loadAd(AdUtil.toRequestParcel(this, params));
                        }
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
            }
            // This reset runs whether or not a load was started above.
            loadingDone = false;
            backgroundImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            loadProgress = 0;
            loadingText.setText("   " + "Loading...");
            // Style 2 is Typeface.ITALIC.
            loadingText.setTypeface(null, 2);
            if (delayHandler == null) {
                delayHandler = new Handler();
            }
            // Clears any earlier task so repeated resumes leave only one timeoutTask pending, due
            // 1000 ms later.
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler.postDelayed(timeoutTask, 1000);
        } else if (!launchedMain) {
            launchedMain = true;
            // If the activity is already finishing, nothing is started, but launchedMain stays
            // true.
            if (!isFinishing()) {
                startActivity(new Intent(this, ActivityMain.class));
                finish();
            }
        }
    }

    @Override
    public final void onStop() {
        // The player is released on every stop and rebuilt in onStart.
        if (surfaceRenderer != null) {
            surfaceRenderer.release();
        }
        surfaceRenderer = null;
        super.onStop();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Builds the player only when onStop has released it or none exists yet.
        if (surfaceRenderer == null) {
            surfaceRenderer = new PlayerHelper(this, this, videoSurface);
        }
    }

    @Override
    public final void onDestroy() {
        InterstitialLoader loader = this.interstitialLoader;
        if (loader != null) {
            // Clears the loader's ad and flags before dropping the reference.
            loader.ad = null;
            loader.loading = false;
            loader.showing = false;
        }
        interstitialLoader = null;
        if (delayHandler != null) {
            // Removes pending LaunchTasks so none run after the activity is destroyed.
            delayHandler.removeCallbacksAndMessages(null);
        }
        delayHandler = null;
        super.onDestroy();
    }

    public static void fadeInLayout(ActivityLauncher activity) {
        // Fades the content layout from 20% to full opacity over 500 ms.
        AlphaAnimation fade = new AlphaAnimation(0.2f, 1.0f);
        fade.setDuration(500L);
        fade.setStartTime(10L);
        activity.contentLayout.startAnimation(fade);
    }
}
