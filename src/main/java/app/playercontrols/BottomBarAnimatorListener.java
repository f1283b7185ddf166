/*
 * Sets PlayerControlsLayoutManager's visibility state at both ends of a bottom-bar hide animation,
 * and when hideRequested was set during it, clears the flag and posts progressRunnable on the
 * view.
 */
package app.playercontrols;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** The hides: state 3, then 1 (kind 0, the progress stays) or 2; an interaction meanwhile shows the bars. */
public final class BottomBarAnimatorListener extends AnimatorListenerAdapter {
  public final PlayerControlsLayoutManager manager;
  public final View view;
  public final int kind;

  public BottomBarAnimatorListener(PlayerControlsLayoutManager manager, View view, int kind) {
    this.manager = manager;
    this.view = view;
    this.kind = kind;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    manager.setVisibilityState(3);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    manager.setVisibilityState(kind == 0 ? 1 : 2);
    if (manager.hideRequested) {
      // Cleared first, so one request leads to one post.
      manager.hideRequested = false;
      // Posted rather than run inline, so it runs on a later pass of the UI thread's queue, after
      // this end callback returns.
      view.post(manager.progressRunnable);
    }
  }
}
