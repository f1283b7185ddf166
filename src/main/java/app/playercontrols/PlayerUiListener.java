/*
 * Forwards each controls visibility change to the wrapped host listener unchanged.
 */
package app.playercontrols;

public class PlayerUiListener implements ControlsListener {
  public final ControlsListener host;

  public PlayerUiListener(ControlsListener host) {
    this.host = host;
  }

  @Override
  public void onControlsVisibilityChanged() {
    host.onControlsVisibilityChanged();
  }
}
