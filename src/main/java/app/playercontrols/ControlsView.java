/*
 * Inflates the control layout, swaps the time bar placeholder for a real DefaultTimeBar, and hands
 * showing and hiding to a PlayerControlsLayoutManager, which it also attaches as a layout-change
 * listener. Any touch-down on the view counts as an interaction with the controls, and
 * showTimeoutMs is read through getShowTimeoutMs.
 */
package app.playercontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.media3.ui.DefaultTimeBar;
import com.talvilin.wallpaper.eiffeltower.R;
import java.util.concurrent.CopyOnWriteArrayList;

/** The controls' root: media3-ui's control layout, shown and hidden by its layout manager. */
public class ControlsView extends FrameLayout {
  /**
   * Copy-on-write, so listeners can be added or removed while the list is being iterated.
   */
  public final CopyOnWriteArrayList<ControlsListener> visibilityListeners = new CopyOnWriteArrayList<>();
  public final PlayerControlsLayoutManager layoutManager;
  /**
   * How long the controls stay shown, in milliseconds.
   */
  public int showTimeoutMs = 5000;

  public ControlsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.exo_player_control_view, this);
    // As in media3's own view, the time bar takes the placeholder's place.
    View placeholder = findViewById(R.id.exo_progress_placeholder);
    DefaultTimeBar timeBar = new DefaultTimeBar(context, null);
    timeBar.setId(R.id.exo_progress);
    // Reuses the placeholder's layout params so the bar keeps its size and position rules in the
    // parent.
    timeBar.setLayoutParams(placeholder.getLayoutParams());
    ViewGroup parent = (ViewGroup) placeholder.getParent();
    int index = parent.indexOfChild(placeholder);
    // Removing and adding at the same index keeps the bar where the placeholder sat among its
    // siblings.
    parent.removeViewAt(index);
    parent.addView(timeBar, index);
    // Constructed last, once the layout and the time bar are in place.
    layoutManager = new PlayerControlsLayoutManager(this);
    addOnLayoutChangeListener(layoutManager.visibilityListener);
  }

  public int getShowTimeoutMs() {
    return showTimeoutMs;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      layoutManager.onControlsInteraction();
    }
    // Always consumes the touch, so the gesture is not passed on to the parent.
    return true;
  }
}
