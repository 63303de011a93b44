/*
 * Takes a security result as a String. When the result is non-empty and the controller has a main
 * handler, it posts a SwitchRunnable for the controller and that value with the value 5.
 */
package com.quanerex.android.security.security_ui.presentation.applock;

import android.os.Handler;

import com.quanerex.android.remedies.activities.SwitchRunnable;
import com.quanerex.android.security.security_preferences.data.commons.SecurityResultCallback;

public final class AppLockResultCallback implements SecurityResultCallback {

  public final AppLockController owner;

  public AppLockResultCallback(final AppLockController owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object obj) {
    // A result that is not a String throws ClassCastException here.
    String it = (String) obj;
    AppLockController controller = owner;
    // The call throws NullPointerException at once if owner is null, before the result is checked.
    controller.getClass();
    // Null or empty results are dropped, as is the case where no main handler is set.
    if (it != null) {
      if (it.length() != 0) {
        Handler handler = controller.mainHandler;
        if (handler != null) {
          handler.post(
              new SwitchRunnable(controller, it, 5)
          );
        }
      }
    }
  }
}
