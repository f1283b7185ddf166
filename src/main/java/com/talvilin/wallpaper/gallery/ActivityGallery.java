/*
 * Shows a swipeable pager of wallpaper images. The images and the starting position come from the
 * launching intent, and the image at startPosition is also loaded into a separate ImageView behind
 * an overlay. On creation it starts loading one rewarded ad and one full-screen ad, each guarded
 * so that at most one request is issued. showRewardAd and showInterstitialAd show them once
 * loaded, after calling sendDisplayState(true). Fragments are kept informed through fragment
 * results keyed by startPosition. The connectivity receiver is registered in onResume and
 * unregistered in onPause.
 */
package com.talvilin.wallpaper.gallery;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.talvilin.wallpaper.eiffeltower.R;

import app.BaseActivity;
import app.RewardCallback;
import app.OverlayClickListener;
import app.LoadingTimeout;
import app.NetworkMonitor;

import com.bumptech.glide.request.RequestOptions;

import helper.AdCallback;
import helper.PendingAction;
import helper.PageChangeListener;
import helper.ImageAdapter;
import helper.RewardedLoadCallback;
import helper.PageResultCallback;

import pager.PagerTransformer;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import adclient.AdsInitializer;

import fullscreen.FullScreenAd;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import app.ConnectivityReceiver;

import adrequest.AdRequest;
import adrequest.AdRequestBuilder;

import ads.InterstitialLoadCallback;

import rewarded.RewardedAd;

import prefs.Prefs;

import util.AppUtils;

import result.GalleryResultListener;

public class ActivityGallery extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Registered in onResume and unregistered in onPause, so it only gets connectivity broadcasts
     * while the activity is in the foreground.
     */
    public final ConnectivityReceiver networkReceiver = new ConnectivityReceiver(13, this);
    /**
     * Index into imageList from the "lw_p" extra; it is the pager's first item, the image
     * loadCurrentImage loads and the "gf_kp" value sent in fragment results.
     */
    public int startPosition;
    /**
     * Each entry is either the default image path or a bare name that loadCurrentImage turns into
     * a .webp file path.
     */
    public ArrayList imageList;
    public ViewPager2 viewPager;
    /**
     * Set only while showRewardAd's loading dialog has its 3000 ms timeout pending; onPause clears
     * its callbacks and nulls it.
     */
    public Handler loadingHandler;
    public ProgressDialog loadingDialog;
    public FullScreenAd interstitialAd;
    /**
     * When true, the next onResume shows the interstitial if one is loaded, then clears the flag.
     */
    public boolean showAdOnResume;

    public RelativeLayout overlayLayout;
    public ImageView imageView;
    public TextView topTextView;
    public TextView bottomTextView;
    public LinearLayout noInternetLayout;
    public NetworkMonitor networkMonitor;

    public RewardedAd rewardedAd;
    /**
     * Set once a rewarded load has been issued; together with rewardedAd it keeps loadRewardedAd
     * from issuing a second request.
     */
    public boolean rewardRequested;
    public boolean interstitialRequested;
    public PendingAction pendingCallback;
    public int pendingPageIndex;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // Both extras are required; if either is missing the activity finishes and returns before
        // any view or ad setup.
        if (extras == null || !extras.containsKey("lw_p") || !extras.containsKey("lw_l")) {
            finish();
            return;
        }

        startPosition = extras.getInt("lw_p");
        imageList = extras.getStringArrayList("lw_l");

        setContentView(R.layout.activity_gallery);

        overlayLayout = findViewById(R.id.activity_gallery_rl);
        // The overlay starts invisible and is revealed only by showOverlay.
        overlayLayout.setVisibility(View.INVISIBLE);
        overlayLayout.setOnClickListener(new OverlayClickListener(4, this));

        imageView = findViewById(R.id.activity_gallery_iv);
        topTextView = findViewById(R.id.activity_gallery_tv_top);
        bottomTextView = findViewById(R.id.activity_gallery_tv_bottom);
        noInternetLayout = findViewById(R.id.activity_gallery_no_internet);

        showAdOnResume = false;
        AdsInitializer.getInstance().initialize(this, null);

        // Both request flags start false so each load method below issues its request and then
        // sets its own flag.
        rewardRequested = false;
        interstitialRequested = false;
        loadRewardedAd();
        loadInterstitialAd();
        networkMonitor = new NetworkMonitor(this);

        viewPager = findViewById(R.id.activity_gallery_vp);

        Resources resources = getResources();
        float horizontalMargin = resources.getDimension(R.dimen.dimen_vp_current_item_horizontal_margin);
        // For example, a 10 px margin and a 4 px shadow give 10 * 2.2 + 4 / 2 = 22 + 2 = 24 px for
        // the transformer.
        float offScreenMargin = horizontalMargin * 2.2f + resources.getDimension(R.dimen.dimen_cardview_shadow) / 2;
        viewPager.setPageTransformer(new PagerTransformer(offScreenMargin));

        viewPager.registerOnPageChangeCallback(new PageChangeListener(this));

        ImageAdapter adapter = new ImageAdapter(this, imageList);
        viewPager.setAdapter(adapter);

        viewPager.registerOnPageChangeCallback(new PageResultCallback(2, this));
        // Keeps two pages on each side of the current one attached, so neighbours are ready before
        // they scroll in.
        viewPager.setOffscreenPageLimit(2);

        // Matches ViewPager2's own rule that the current item cannot change during a fake drag.
        if (viewPager.isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        // Jumps straight to the chosen image without a scroll animation.
        viewPager.setCurrentItem(startPosition, false);
        loadCurrentImage();

        getSupportFragmentManager().setFragmentResultListener("ag_rk", this, new GalleryResultListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);
        if (!showAdOnResume) {
            return;
        }

        // If no interstitial has loaded yet, showAdOnResume stays true, so a later resume tries
        // again.
        if (interstitialAd != null) {
            showAdOnResume = false;
            showInterstitialAd();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing can throw IllegalArgumentException once the dialog's window is detached; this
        // is caught so the rest of the pause still runs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (loadingHandler != null) {
            // Drops the pending LoadingTimeout so it cannot fire after the activity is paused.
            loadingHandler.removeCallbacksAndMessages(null);
        }
        loadingHandler = null;

        // Tells fragments that full-screen content is no longer covering position startPosition.
        sendDisplayState(false);
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // this is caught and logged.
        try {
            unregisterReceiver(networkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public final void loadCurrentImage() {
        // An entry equal to the default image path is used as is. Any other entry is a name under
        // the image directory, so "sky" becomes the directory path plus "sky.webp".
        String imagePath = (String) imageList.get(startPosition);
        if (!imagePath.equals(Prefs.getDefaultImagePath(this))) {
            imagePath = AppUtils.getImageDirPath(this) + imageList.get(startPosition) + ".webp";
        }

        // Only the default image sets VideoDecoder.TARGET_FRAME to 0, so Glide takes the first
        // frame if that file is a video. Both branches skip the disk cache and centre-crop.
        if (imagePath.equals(Prefs.getDefaultImagePath(this))) {
            Glide.with(getApplicationContext()).load(imagePath)
                    .transition(DrawableTransitionOptions.withCrossFade(1000))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions().set(VideoDecoder.TARGET_FRAME, 0L))
                    .centerCrop()
                    .transition(new DrawableTransitionOptions()).into(imageView);
        } else {
            Glide.with(getApplicationContext()).load(imagePath)
                    .transition(DrawableTransitionOptions.withCrossFade(1000))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .transition(new DrawableTransitionOptions()).into(imageView);
        }
    }

    /**
     * Publishes the position and a display flag under "gf_rkdp". It is sent true just before an ad
     * is shown and false on pause.
     */
    public final void sendDisplayState(boolean displayed) {
        Bundle bundle = new Bundle();
        bundle.putInt("gf_kp", startPosition);
        bundle.putBoolean("gf_kdp", displayed);
        getSupportFragmentManager().setFragmentResult("gf_rkdp", bundle);
    }

    /**
     * Publishes only the position, under "gf_rks", with no display flag.
     */
    public static void sendPageResult(ActivityGallery activity) {
        Bundle bundle = new Bundle();
        bundle.putInt("gf_kp", activity.startPosition);
        activity.getSupportFragmentManager().setFragmentResult("gf_rks", bundle);
    }

    /**
     * Stores the action, then fades the overlay from transparent to opaque over 500 ms.
     */
    public final void showOverlay(PendingAction action) {
        pendingCallback = action;
        overlayLayout.setVisibility(View.VISIBLE);
        AlphaAnimation fade = new AlphaAnimation(0.0f, 1.0f);
        fade.setDuration(500L);
        fade.setStartTime(10L);
        overlayLayout.startAnimation(fade);
    }

    public final void showInterstitialAd() {
        // Does nothing until an interstitial has loaded; the display state is sent before show so
        // fragments hear of it first.
        if (interstitialAd == null) {
            return;
        }
        sendDisplayState(true);
        interstitialAd.setCallback(new AdCallback(this, 1));
        interstitialAd.show(this);
    }

    public static void showRewardAd(ActivityGallery activity) {
        if (activity.rewardedAd == null) {
            // With no rewarded ad loaded, shows a non-cancelable, indeterminate progress dialog
            // and schedules LoadingTimeout after 3000 ms. A call made while that dialog is up
            // returns without scheduling a second timeout.
            Dialog dialog = activity.loadingDialog;
            if (dialog == null || !dialog.isShowing()) {
                activity.loadingDialog = ProgressDialog.show(activity, "", "Loading. Please wait...", true, false);
                activity.loadingHandler = new Handler();
                activity.loadingHandler.postDelayed(new LoadingTimeout(23, activity), 3000L);
            }
            return;
        }
        activity.sendDisplayState(true);
        // With an ad loaded, installs the full-screen callback before show, and show receives the
        // reward callback.
        activity.rewardedAd.fullScreenContentCallback = new AdCallback(activity, 0);
        activity.rewardedAd.show(activity, new RewardCallback(25, activity));
    }

    public final void loadInterstitialAd() {
        // Returns early when an ad is already held or a request has been issued, so at most one
        // request goes out.
        if (interstitialAd != null || interstitialRequested) {
            return;
        }
        AdRequestBuilder config = new AdRequestBuilder(20);
        AdRequest request = new AdRequest(config);
        FullScreenAd.load(this, getString(R.string.admob_open_lwp), request, new InterstitialLoadCallback(1, this));
        interstitialRequested = true;
    }

    public final void loadRewardedAd() {
        // Same guard as loadInterstitialAd, applied to the rewarded ad.
        if (rewardedAd != null || rewardRequested) {
            return;
        }
        AdRequestBuilder config = new AdRequestBuilder(20);
        AdRequest request = new AdRequest(config);
        RewardedAd.load(this, getString(R.string.admob_reward), request, new RewardedLoadCallback(this));
        rewardRequested = true;
    }

}
