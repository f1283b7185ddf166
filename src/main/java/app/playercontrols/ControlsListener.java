/*
 * One callback, fired when the player controls' visibility changes.
 */
package app.playercontrols;

public interface ControlsListener {
  void onControlsVisibilityChanged();
}
