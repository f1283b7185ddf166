/*
 * Runnables the layout manager posts to drive the controls' show and hide sequence; each kind
 * starts one of the manager's animators or sets the state directly.
 */
package app.playercontrols;

/** 0 shows the bars; hides: 1 all bars, 2 the progress, 3 the bottom bar (the progress 2 s later), 4 unanimated. */
public final class DelayedAction implements Runnable {
  public final PlayerControlsLayoutManager manager;
  public final int kind;

  public DelayedAction(PlayerControlsLayoutManager manager, int kind) {
    this.manager = manager;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        manager.onControlsInteraction();
        break;
      case 1:
        manager.fadeOutBottomBar.start();
        break;
      case 2:
        manager.slideOutBottomBar.start();
        break;
      case 3:
        manager.fadeInBottomBar.start();
        // Starts fadeInBottomBar, then queues idleHideRunnable 2000 ms later to continue the
        // sequence.
        manager.postDelayedAction(manager.idleHideRunnable, 2000L);
        break;
      case 4:
        // Jumps straight to state 2, with no animator.
        manager.setVisibilityState(2);
        break;
    }
  }
}
