/*
 * Runs the main screen: a looping video preview in a PlayerView, an animated more-apps button, a
 * wallpaper status label, a content list, a banner ad and an open ad. onCreate wires the views and
 * starts ad setup. onResume registers the preference and connectivity listeners, reloads ads,
 * refreshes content and may show a rating dialog. onPause reverses those registrations and
 * dismisses any dialogs. onStart builds the player and starts playback, and onStop releases it, so
 * the player exists only while the activity is started.
 */
package com.talvilin.wallpaper.main;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.talvilin.wallpaper.eiffeltower.R;

import adrequest.AdRequestBuilder;
import adrequest.AdRequestSpec;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import callbacks.OpenAdCallback;

import content.AdsInitListener;
import content.ContentLoader;
import content.PrefsChangeListener;

import data.AppData;

import handlers.ClickHandler;
import handlers.ConnectivityReceiver;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import initialization.AdsInitializer;

import java.util.List;

import listeners.CancelHandler;

import openad.OpenAd;

import com.bumptech.glide.request.RequestOptions;

import player.PlayerHelper;

import rating.DialogHolder;

import util.UiUtils;
import util.WallpaperUtils;

public class ActivityMain extends Activity {
    public static final int NO_FLAGS = 0;

    public OpenAd openAd;
    public TextView wallpaperStatusText;

    /**
     * Set right after OpenAd.load is issued; together with openAd it keeps the back-to-back calls
     * from onCreate and onResume from issuing a second request while it stays set.
     */
    public boolean openAdRequested;
    public ProgressDialog progressDialog;

    /**
     * Loaded once in onCreate; onResume prepares the wallpaper list when this is null or empty.
     */
    public List cachedItems;
    public ContentLoader contentLoader;
    public DialogHolder ratingDialog;
    public LinearLayout noInternetLayout;
    /**
     * onPause clears any pending messages and drops the reference.
     */
    public Handler handler;

    /**
     * Registered in onResume and unregistered in onPause, so it is active only while the activity
     * is in the foreground.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(15, this);
    public final PrefsChangeListener prefsListener = new PrefsChangeListener(this);

    public PlayerHelper playerController;
    public ImageView backgroundImage;
    public PlayerView playerView;

    /**
     * Returns without loading if an open ad is already held or a request was already made.
     */
    public final void loadOpenAd() {
        if (openAd == null && !openAdRequested) {
            AdRequestBuilder requestBuilder = new AdRequestBuilder(20);
            AdRequestSpec request = new AdRequestSpec(requestBuilder);
            String openAdUnitId = getString(R.string.admob_open_lwp);
            OpenAd.load(
                    this,
                    openAdUnitId,
                    request,
                    new OpenAdCallback(2, this)
            );
            openAdRequested = true;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        playerView = findViewById(R.id.activity_main_pv);
        backgroundImage = findViewById(R.id.activity_main_iv);

        ImageView moreApps = findViewById(R.id.activity_main_more_apps);
        // Scale, rotate and fade animators all run on the same button at the same time.
        UiUtils.createScaleAnimator(moreApps).start();
        UiUtils.createRotateAnimator(moreApps).start();
        UiUtils.createFadeAnimator(moreApps).start();
        moreApps.setOnClickListener(new ClickHandler(6, this));

        wallpaperStatusText = findViewById(R.id.activity_main_tv);
        wallpaperStatusText.setOnClickListener(new ClickHandler(5, this));

        ProgressBar progressBar = findViewById(R.id.activity_main_pg);
        RecyclerView recyclerView = findViewById(R.id.activity_main_rv);
        contentLoader = new ContentLoader(this, progressBar, recyclerView);

        noInternetLayout = findViewById(R.id.activity_main_no_internet);

        AdsInitListener adCallback = new AdsInitListener();
        AdsInitializer adsInitializer = AdsInitializer.getInstance();
        adsInitializer.initialize(this, adCallback);

        loadOpenAd();

        RequestOptions defaultOptions = new RequestOptions();
        // Center-crop is applied first and then 25 px rounded corners, so the corners are cut from
        // the cropped image.
        defaultOptions = defaultOptions.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(25)));

        Glide.with(getApplicationContext()).asDrawable().load(R.mipmap.ic_launcher).apply(defaultOptions).into(backgroundImage);

        cachedItems = AppData.loadItems(this);
    }

    @Override
    public final void onPause() {
        // Each teardown step sits in its own try block, so a failure in one, such as unregistering
        // a receiver that was never registered, still lets the remaining steps run.
        try {
            SharedPreferences prefs = UiUtils.getPrefs(this);
            prefs.unregisterOnSharedPreferenceChangeListener(prefsListener);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }

        try {
            unregisterReceiver(connectivityReceiver);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }

        // The holder is cleared even when its dialog is not showing, so onResume always builds a
        // fresh one.
        if (ratingDialog != null) {
            Dialog dialog = ratingDialog.dialog;
            if (dialog != null && dialog.isShowing()) {
                try {
                    ratingDialog.dialog.dismiss();
                    ratingDialog.dialog = null;
                } catch (IllegalArgumentException exception) {
                    exception.printStackTrace();
                }
            }
            ratingDialog = null;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
            }
        }

        // Clearing with a null token removes every pending callback and message, so nothing posted
        // earlier runs after the pause.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A new banner request is made on every resume.
        AdView adView = findViewById(R.id.activity_main_av);
        AdRequestBuilder requestBuilder = new AdRequestBuilder(20);
        AdRequestSpec request = new AdRequestSpec(requestBuilder);
        adView.loadAd(request);

        loadOpenAd();

        // Paired with the unregister in onPause; without it, listener registrations would pile up
        // across resume cycles.
        SharedPreferences prefs = UiUtils.getPrefs(this);
        prefs.registerOnSharedPreferenceChangeListener(prefsListener);

        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, intentFilter);

        // The label is recomputed on each resume so it reflects a wallpaper change made while the
        // activity was paused.
        boolean wallpaperSet = WallpaperUtils.isWallpaperSet(this);
        String statusText = wallpaperSet
                ? "Your Wallpaper"
                : "Set Wallpaper";
        wallpaperStatusText.setText(statusText);

        if (contentLoader != null) {
            contentLoader.refresh();
        }

        if (cachedItems == null || cachedItems.size() == 0) {
            WallpaperUtils.prepareWallpaperList(this);
        }

        // A holder is created whenever isWallpaperSet is true, even if the dialog is not shown. The dialog
        // also needs "v1_rs" (default true) and getDayNumber at least the stored "v1_rlds" plus one. With
        // no stored value the threshold is -100 + 1 = -99.
        if (WallpaperUtils.isWallpaperSet(this)) {
            ratingDialog = new DialogHolder(this);
            if (WallpaperUtils.isWallpaperSet(this)
                    && UiUtils.getPrefs(this).getBoolean("v1_rs", true)
                    && WallpaperUtils.getDayNumber(this) >= (UiUtils.getPrefs(this).getInt("v1_rlds", -100) + 1)) {
                // The dialog is stored on the holder before it is shown, so onPause can find and
                // dismiss it.
                Dialog dialog = new Dialog(this);
                ratingDialog.dialog = dialog;
                dialog.requestWindowFeature(1);
                View view = ratingDialog.contentView;
                dialog.setContentView(view);
                dialog.show();

                Window window = dialog.getWindow();
                ColorDrawable transparent = new ColorDrawable(0);
                // The background is replaced only after show(), when the dialog's window is set
                // up.
                window.setBackgroundDrawable(transparent);

                Window window2 = dialog.getWindow();
                View decor = window2.getDecorView();
                int flags = 3074 | 768;
                decor.setSystemUiVisibility(flags);

                // The cancel handler receives the holder so it can act on that dialog when it is
                // cancelled.
                dialog.setOnCancelListener(new CancelHandler(1, ratingDialog));
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStop always nulls the controller, so after any stop a new PlayerHelper is built; the
        // check only avoids a second one when onStart runs twice without a stop.
        if (playerController == null) {
            PlayerView playerView = this.playerView;
            playerController = new PlayerHelper(this, this, playerView, 2);
        }
        // The source is set again and playback restarted on every start, including for a newly
        // built controller.
        String file = AppData.getVideoPath(this);
        playerController.setSource(file);
        playerController.play(true);
    }

    @Override
    public final void onStop() {
        if (playerController != null) {
            // Releasing before super.onStop frees the player while the activity is being stopped;
            // nulling it makes the next onStart build a new one.
            playerController.release();
        }
        playerController = null;
        super.onStop();
    }
}
