/*
 * Robolectric tests of the player controls' show and hide timing, driven by moving the paused main
 * looper forward by exact amounts. start() builds an activity holding a ControlsView, counts
 * visibility changes through a listener and sets auto-hide; idle() moves the clock forward and
 * then checks manager.visibilityState. One test covers the timeout without animation, the other
 * the staged animated hide and the overflow animators.
 */
package app.playercontrols;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import com.talvilin.wallpaper.eiffeltower.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
  final ShadowLooper looper = shadowOf(Looper.getMainLooper());
  int changes;
  ControlsView view;
  PlayerControlsLayoutManager manager;

  void start(boolean autoHide) {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    activity.setContentView(view = new ControlsView(activity, null));
    view.visibilityListeners.add(new PlayerUiListener(() -> changes++));
    manager = view.layoutManager;
    manager.autoHideEnabled = autoHide;
  }

  void idle(long ms, int state) {
    // idleFor runs every task that falls due within the window, so a 4999 ms step stops just short
    // of the 5000 ms timeout and the next 1 ms step fires it.
    looper.idleFor(Duration.ofMillis(ms));
    assertEquals(state, manager.visibilityState);
  }

  @Test
  public void withoutAnimationTheTimeoutHidesTheRootAndAnInteractionShowsIt() {
    start(false);
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 1, 1, 0));
    idle(4999, 0);
    idle(1, 2);
    assertEquals(View.GONE, view.getVisibility());
    // Setting the state that is already held adds no change callback, so the count stays at 1.
    manager.setVisibilityState(2);
    assertEquals(1, changes);
    manager.onControlsInteraction();
    assertEquals(View.VISIBLE, view.getVisibility());
    assertEquals(2, changes);
    // With a timeout of 0, the state is still 0 after 60 s, so no hide is scheduled.
    view.showTimeoutMs = 0;
    manager.onControlsInteraction();
    idle(60000, 0);
  }

  @Test
  public void animatedHideLeavesTheProgressFor2sAndOverflowButtonsAnimate() {
    start(true);
    manager.scheduleHide();
    idle(4999, 0);
    // State 1 is reached 300 ms after the timeout and is held until about 2 s later, when the hide
    // finishes at state 2.
    idle(300, 1);
    assertEquals(2, changes);
    idle(1500, 1);
    idle(800, 2);
    assertEquals(View.GONE, view.getVisibility());
    manager.onControlsInteraction();
    idle(300, 0);
    assertEquals(View.VISIBLE, view.getVisibility());
    view.findViewById(R.id.exo_overflow_show).performClick();
    assertTrue(manager.overflowShowAnimator.isStarted());
    view.findViewById(R.id.exo_overflow_hide).performClick();
    assertTrue(manager.overflowHideAnimator.isStarted());
  }
}
