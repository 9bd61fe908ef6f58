package app.render;

import com.talrenix.resumebuilder.professionalcv.Utils.App;

import initialization.InitCompleteListener;
import initialization.InitResult;

/**
 * Listener with no per-instance state; the shared instance below is the one to pass where a
 * completion listener is needed.
 */
public final class AppInitListener implements InitCompleteListener {

  public static final AppInitListener INSTANCE = new AppInitListener();

  @Override
  public final void onInitComplete(InitResult result) {
    // Only reads App's static state; the value is not used.
    int state = App.UNSET;
  }
}
