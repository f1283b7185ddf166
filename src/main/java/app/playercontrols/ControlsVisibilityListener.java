/*
 * Only kind 1 acts: on a width change it sums the time view and every basic control except the
 * last, margins included, and shows the overflow button when that sum exceeds the new width.
 */
package app.playercontrols;

import android.view.View;
import android.view.ViewGroup;

/** 1: on a new width, the overflow button (the last basic control) shows if the controls do not fit. */
public final class ControlsVisibilityListener implements View.OnLayoutChangeListener {
  public final int kind;
  public final PlayerControlsLayoutManager manager;

  public ControlsVisibilityListener(int kind, PlayerControlsLayoutManager manager) {
    this.kind = kind;
    this.manager = manager;
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    ViewGroup controls = manager.basicControls;
    // Returns early when the width is unchanged, so height-only layouts skip the sum.
    if (kind != 1 || controls == null || right - left == oldRight - oldLeft) {
      return;
    }
    int occupied = PlayerControlsLayoutManager.getViewWidthWithMargins(manager.timeView);
    // Stops one short of the count, leaving out the last child; e.g. time view 80 plus controls
    // 60, 60 and 60 gives 260, so at width 300 the overflow stays hidden and at width 250 it
    // shows.
    for (int i = 0; i < controls.getChildCount() - 1; i++) {
      occupied += PlayerControlsLayoutManager.getViewWidthWithMargins(controls.getChildAt(i));
    }
    manager.setViewShown(manager.overflowShowButton, occupied > right - left);
  }
}
