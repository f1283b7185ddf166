/*
 * Toggles view visibility and the visibility state at the edges of the manager's animations: views
 * that fade or slide in are shown at the start, views that leave are hidden at the end, so each
 * stays visible for the whole animation.
 */
package app.playercontrols;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** 0, 1: the centre controls fade out, in; 2, 3: the bars slide in (state 4, then 0); 4, 5: the overflow. */
public final class StateAnimatorListener extends AnimatorListenerAdapter {
  public final PlayerControlsLayoutManager manager;
  public final int kind;

  public StateAnimatorListener(PlayerControlsLayoutManager manager, int kind) {
    this.manager = manager;
    this.kind = kind;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    switch (kind) {
      // Shown at the start so the fade-in is visible from its first frame.
      case 1:
        manager.setViewShown(manager.backgroundView, true);
        manager.setViewShown(manager.centerControls, true);
        break;
      case 2:
      case 3:
        // State 4 holds while the slide runs; onAnimationEnd sets 0.
        manager.setVisibilityState(4);
        break;
      // The overflow swap: kind 4 shows the extra controls at the start and hides the basic
      // controls at the end, and kind 5 does the reverse.
      case 4:
        manager.setViewShown(manager.extraControlsScrollView, true);
        break;
      case 5:
        manager.setViewShown(manager.basicControls, true);
        break;
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    switch (kind) {
      // Kind 0 hides only at the end, after the fade-out has played.
      case 0:
        manager.setViewShown(manager.backgroundView, false);
        manager.setViewShown(manager.centerControls, false);
        break;
      case 2:
      case 3:
        manager.setVisibilityState(0);
        break;
      case 4:
        manager.setViewShown(manager.basicControls, false);
        break;
      case 5:
        manager.setViewShown(manager.extraControlsScrollView, false);
        break;
    }
  }
}
