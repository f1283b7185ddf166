/*
 * Applies each frame's animated value to the controls: kinds 0 and 1 pass it to the manager's
 * slide progress, and every other kind uses it as the alpha of three views.
 */
package app.playercontrols;

import android.animation.ValueAnimator;
import android.view.View;

/** 0, 1: the overflow slide's progress; 2, 3: the fade of the background and the centre controls. */
public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final PlayerControlsLayoutManager manager;
  public final int kind;

  public SlideUpdateListener(PlayerControlsLayoutManager manager, int kind) {
    this.manager = manager;
    this.kind = kind;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce floats; any other value type fails this cast.
    float value = (float) animation.getAnimatedValue();
    switch (kind) {
      case 0:
      case 1:
        manager.updateSlideProgress(value);
        break;
      default:
        // Any of the three views may be null, hence the checks; one alpha drives all present views
        // so they fade together.
        for (View view : new View[] {manager.backgroundView, manager.centerControls, manager.minimalControls}) {
          if (view != null) {
            view.setAlpha(value);
          }
        }
        break;
    }
  }
}
