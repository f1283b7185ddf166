/*
 * Shows, hides and animates the player controls under a root ControlsView, using an integer
 * visibilityState and a set of delayed hide actions posted on that root. The constructor looks up
 * the child views and builds 250 ms animator sets that slide the bottom bar and progress view
 * vertically and fade the time and basic controls. The overflow animators feed progress into
 * updateSlideProgress to slide the extra controls sideways. onControlsInteraction picks an
 * animation from the current state and then calls scheduleHide. scheduleHide clears pending hide
 * actions and posts one again. setVisibilityState tells listeners on the root whenever the state
 * actually changes.
 */
package app.playercontrols;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.talvilin.wallpaper.eiffeltower.R;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A layout manager that handles showing and hiding of controls, scheduling and cancelling timeouts
 * and transitions.
 */
public final class PlayerControlsLayoutManager {

  public final ControlsView controlsView;

  /**
   * The five actions differ only by their index; scheduleHide and removeAllCallbacks choose among
   * them, and all are posted on controlsView.
   */
  public final DelayedAction progressRunnable = new DelayedAction(this, 0);
  public final DelayedAction fastHideRunnable = new DelayedAction(this, 1);
  public final DelayedAction idleHideRunnable = new DelayedAction(this, 2);
  public final DelayedAction hideTimeoutRunnable = new DelayedAction(this, 3);
  public final DelayedAction hideAfterSeekRunnable = new DelayedAction(this, 4);

  public final ControlsVisibilityListener visibilityListener = new ControlsVisibilityListener(1, this);

  /**
   * When set, setViewShown makes transient controls INVISIBLE rather than VISIBLE, so they keep
   * their layout space.
   */
  public boolean hideInvisibleControls;
  public boolean autoHideEnabled = true;
  public boolean hideRequested;
  /**
   * Read by scheduleHide and onControlsInteraction to choose a timeout or animation; state 2 also
   * hides the whole root view.
   */
  public int visibilityState = 0;
  public final View backgroundView;
  public final ViewGroup centerControls;
  public final ViewGroup minimalControls;
  public final ViewGroup bottomBar;
  public final ViewGroup timeView;
  public final View progressView;
  public final ViewGroup basicControls;
  public final ViewGroup extraControls;
  public final ViewGroup extraControlsScrollView;
  public final View overflowShowButton;
  public final ValueAnimator overflowShowAnimator;
  public final ValueAnimator overflowHideAnimator;
  public final AnimatorSet fadeInBottomBar;
  public final AnimatorSet slideOutBottomBar;
  public final AnimatorSet fadeOutBottomBar;
  public final AnimatorSet slideInBottomBar;
  public final AnimatorSet slideInProgress;
  /**
   * Holds the views that setViewShown last showed; isAddedView checks membership here.
   */
  public final ArrayList visibleViews = new ArrayList<>();

  /**
   * Creates an instance.
   *
   * @param controlsView The root {@link ControlsView} of the controls.
   */
  public PlayerControlsLayoutManager(ControlsView controlsView) {
    this.controlsView = controlsView;

    backgroundView = controlsView.findViewById(R.id.exo_controls_background);

    centerControls = controlsView.findViewById(R.id.exo_center_controls);
    minimalControls = controlsView.findViewById(R.id.exo_minimal_controls);
    bottomBar = controlsView.findViewById(R.id.exo_bottom_bar);
    timeView = controlsView.findViewById(R.id.exo_time);
    progressView = controlsView.findViewById(R.id.exo_progress);
    basicControls = controlsView.findViewById(R.id.exo_basic_controls);
    extraControls = controlsView.findViewById(R.id.exo_extra_controls);
    extraControlsScrollView = controlsView.findViewById(R.id.exo_extra_controls_scroll_view);

    overflowShowButton = controlsView.findViewById(R.id.exo_overflow_show);
    View overflowHideButton = controlsView.findViewById(R.id.exo_overflow_hide);

    // Click listeners are attached only when both overflow buttons exist, so layouts without an
    // overflow panel leave them unset.
    if (overflowShowButton != null && overflowHideButton != null) {
      overflowShowButton.setOnClickListener(
              (view) -> PlayerControlsLayoutManager.handleOverflowClick(PlayerControlsLayoutManager.this, view));
      overflowHideButton.setOnClickListener(
              (view) -> PlayerControlsLayoutManager.handleOverflowClick(PlayerControlsLayoutManager.this, view));
    }

    // Create animators.
    ValueAnimator translationAnimator1 = ValueAnimator.ofFloat(1.0f, 0.0f);
    translationAnimator1.setInterpolator(new LinearInterpolator());
    translationAnimator1.addUpdateListener(new SlideUpdateListener(this, 2));
    translationAnimator1.addListener(new StateAnimatorListener(this, 0));

    ValueAnimator alphaAnimator1 = ValueAnimator.ofFloat(0.0f, 1.0f);
    alphaAnimator1.setInterpolator(new LinearInterpolator());
    alphaAnimator1.addUpdateListener(new SlideUpdateListener(this, 3));
    alphaAnimator1.addListener(new StateAnimatorListener(this, 1));

    Resources resources = controlsView.getResources();
    // timeViewPadding is the bottom bar height minus the progress bar height, the partial offset
    // used by the slide-out and slide-in sets.
    float timeViewPadding =
            resources.getDimension(R.dimen.exo_styled_bottom_bar_height)
                    - resources.getDimension(R.dimen.exo_styled_progress_bar_height);
    float translationY = resources.getDimension(R.dimen.exo_styled_bottom_bar_height);

    fadeInBottomBar = new AnimatorSet();
    fadeInBottomBar.setDuration(250L);
    fadeInBottomBar.addListener(new BottomBarAnimatorListener(this, controlsView, 0));
    fadeInBottomBar
            .play(translationAnimator1)
            .with(createTranslationAnimator(progressView, 0, timeViewPadding))
            .with(createTranslationAnimator(bottomBar, 0, timeViewPadding));

    slideOutBottomBar = new AnimatorSet();
    slideOutBottomBar.setDuration(250L);
    slideOutBottomBar.addListener(new BottomBarAnimatorListener(this, controlsView, 1));
    slideOutBottomBar
            .play(createTranslationAnimator(progressView, timeViewPadding, translationY))
            .with(createTranslationAnimator(bottomBar, timeViewPadding, translationY));

    fadeOutBottomBar = new AnimatorSet();
    fadeOutBottomBar.setDuration(250L);
    fadeOutBottomBar.addListener(new BottomBarAnimatorListener(this, controlsView, 2));
    fadeOutBottomBar
            .play(translationAnimator1)
            .with(createTranslationAnimator(progressView, 0, translationY))
            .with(createTranslationAnimator(bottomBar, 0, translationY));

    slideInBottomBar = new AnimatorSet();
    slideInBottomBar.setDuration(250L);
    slideInBottomBar.addListener(new StateAnimatorListener(this, 2));
    slideInBottomBar
            .play(alphaAnimator1)
            .with(createTranslationAnimator(progressView, timeViewPadding, 0))
            .with(createTranslationAnimator(bottomBar, timeViewPadding, 0));

    slideInProgress = new AnimatorSet();
    slideInProgress.setDuration(250L);
    slideInProgress.addListener(new StateAnimatorListener(this, 3));
    slideInProgress
            .play(alphaAnimator1)
            .with(createTranslationAnimator(progressView, translationY, 0))
            .with(createTranslationAnimator(bottomBar, translationY, 0));

    overflowShowAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    overflowShowAnimator.setDuration(250L);
    overflowShowAnimator.addUpdateListener(new SlideUpdateListener(this, 0));
    overflowShowAnimator.addListener(new StateAnimatorListener(this, 4));

    overflowHideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
    overflowHideAnimator.setDuration(250L);
    overflowHideAnimator.addUpdateListener(new SlideUpdateListener(this, 1));
    overflowHideAnimator.addListener(new StateAnimatorListener(this, 5));
  }

  /**
   * Every overflow click restarts the hide timeout before starting the show or hide slide, so
   * opening or closing the panel keeps the controls up.
   */
  public static void handleOverflowClick(PlayerControlsLayoutManager manager, View view) {
    manager.scheduleHide();
    if (view.getId() == R.id.exo_overflow_show) {
      manager.overflowShowAnimator.start();
    } else if (view.getId() == R.id.exo_overflow_hide) {
      manager.overflowHideAnimator.start();
    }
  }

  /**
   * Adds the horizontal margins only for margin-aware layout params; for example a 100 px view
   * with 8 and 12 px margins gives 120, and a null view gives 0.
   */
  public static int getViewWidthWithMargins(View view) {
    if (view == null) {
      return 0;
    }
    int result = view.getWidth();
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
      result += marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
    }
    return result;
  }

  public static ObjectAnimator createTranslationAnimator(
          View view, float startValue, float endValue) {
    return ObjectAnimator.ofFloat(view, "translationY", startValue, endValue);
  }

  /**
   * Transient controls are the bottom bar and the previous, next, rewind and fast-forward buttons;
   * only these are affected by hideInvisibleControls.
   */
  public static boolean isTransientControl(View view) {
    int viewId = view.getId();
    return viewId == R.id.exo_bottom_bar
            || viewId == R.id.exo_prev
            || viewId == R.id.exo_next
            || viewId == R.id.exo_rew
            || viewId == R.id.exo_rew_with_amount
            || viewId == R.id.exo_ffwd
            || viewId == R.id.exo_ffwd_with_amount;
  }

  /**
   * Progress 0 to 1 drives the overflow slide, so with a width of 400 and progress 0.25 the scroll
   * view moves 300 px right and the time and basic controls get alpha 0.75; at progress 1 the
   * offset is 0 and they are fully transparent.
   */
  public final void updateSlideProgress(float progress) {
    if (extraControlsScrollView != null) {
      extraControlsScrollView.setTranslationX(
              (int) ((1 - progress) * extraControlsScrollView.getWidth()));
    }
    if (timeView != null) {
      timeView.setAlpha(1 - progress);
    }
    if (basicControls != null) {
      basicControls.setAlpha(1 - progress);
    }
  }

  public final boolean isAddedView(View view) {
    return view != null && visibleViews.contains(view);
  }

  /**
   * A negative delay posts nothing, so callers can pass a negative timeout to skip the action.
   */
  public final void postDelayedAction(DelayedAction action, long delayMs) {
    if (delayMs >= 0) {
      controlsView.postDelayed(action, delayMs);
    }
  }

  /**
   * Only the four hide actions are removed; progressRunnable stays posted.
   */
  public final void removeAllCallbacks() {
    controlsView.removeCallbacks(hideAfterSeekRunnable);
    controlsView.removeCallbacks(fastHideRunnable);
    controlsView.removeCallbacks(hideTimeoutRunnable);
    controlsView.removeCallbacks(idleHideRunnable);
  }

  /**
   * In state 3 it returns before clearing, so pending hides are kept. A timeout of zero or less
   * clears everything and posts nothing. For a 5000 ms timeout: with auto-hide off,
   * hideAfterSeekRunnable runs after 5000 ms; in state 1, idleHideRunnable runs after a fixed 2000
   * ms; otherwise hideTimeoutRunnable runs after 5000 ms.
   */
  public final void scheduleHide() {
    if (visibilityState == 3) {
      return;
    }
    removeAllCallbacks();
    int showTimeoutMs = controlsView.getShowTimeoutMs();
    if (showTimeoutMs > 0) {
      if (!autoHideEnabled) {
        postDelayedAction(hideAfterSeekRunnable, showTimeoutMs);
      } else {
        if (visibilityState == 1) {
          postDelayedAction(idleHideRunnable, 2000L);
        } else {
          postDelayedAction(hideTimeoutRunnable, showTimeoutMs);
        }
      }
    }
  }

  public final void setViewShown(View view, boolean isShown) {
    if (view == null) {
      return;
    }
    // Hiding uses GONE and drops the view from visibleViews, so isAddedView becomes false.
    if (!isShown) {
      view.setVisibility(android.view.View.GONE);
      visibleViews.remove(view);
      return;
    }
    view.setVisibility(hideInvisibleControls && isTransientControl(view) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
    visibleViews.add(view);
  }

  public final void setVisibilityState(int state) {
    int oldState = visibilityState;
    visibilityState = state;
    // Entering state 2 hides the root; only leaving state 2 makes it visible again, so other
    // changes leave the root's visibility alone.
    if (state == 2) {
      controlsView.setVisibility(android.view.View.GONE);
    } else if (oldState == 2) {
      controlsView.setVisibility(android.view.View.VISIBLE);
    }
    // Listeners are notified only on a real change, and each one is cast to PlayerUiListener, so
    // any other listener type would throw here.
    if (oldState != state) {
      ControlsView view = controlsView;
      for (ControlsListener listener : (CopyOnWriteArrayList<ControlsListener>) view.visibilityListeners) {
        view.getVisibility();
        PlayerUiListener uiListener = (PlayerUiListener) listener;
        uiListener.host.onControlsVisibilityChanged();
      }
    }
  }

  public final void onControlsInteraction() {
    // With auto-hide off, any touch resets the state to 0 and restarts the timeout.
    if (!autoHideEnabled) {
      setVisibilityState(0);
      scheduleHide();
      return;
    }
    // From state 2 the progress slides back in; in state 3 hideRequested is set and the following
    // scheduleHide returns at once; in state 4 nothing is rescheduled; in state 0 only the timeout
    // restarts.
    if (visibilityState != 1) {
      if (visibilityState == 2) {
        slideInProgress.start();
      } else if (visibilityState == 3) {
        hideRequested = true;
      } else if (visibilityState == 4) {
        return;
      }
      scheduleHide();
      return;
    }
    slideInBottomBar.start();
    scheduleHide();
  }
}
