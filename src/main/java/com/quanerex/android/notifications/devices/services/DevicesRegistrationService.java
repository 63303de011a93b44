/*
 * Runs on the IntentService worker thread, handling one intent at a time. It turns the intent
 * action and extras into a DeviceAction, adds it to the persistent queue, and then starts
 * DevicesRegistrationProcessor to drain it. An empty registration id extra falls back to the one
 * GCMRegistrar holds. An empty user id extra falls back to the one AuthenticationManager holds.
 */
package com.quanerex.android.notifications.devices.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.quanerex.android.notifications.devices.gcm.GCMRegistrar;

import java.util.Date;

/**
 *  Intent service that queues device registration and unregistration actions
 *  and notifies the processor.
 */

public class DevicesRegistrationService extends IntentService {

  /**
   * Keys of the extras read in onHandleIntent. Senders must use these keys.
   */
  public static final String REG_ID_EXTRA = "REGISTRATION_ID_EXTRA";
  public static final String ACCESS_TOKEN_EXTRA = "ACCESS_TOKEN_EXTRA";
  public static final String USER_ID_EXTRA = "USER_ID_EXTRA";
  public static final String ACTION_UNREGISTER = "UNREGISTER";
  public static final String ACTION_REGISTER   = "GCM_REGISTERED";

  public DevicesRegistrationService() {
    super("SubscriptionService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    if (intent != null) {
      DevicesRegistrationQueueHandler queueHandler =
          DevicesRegistrationQueueHandler.getInstance(getApplicationContext());

      String action      = intent.getAction();
      String regId       = intent.getStringExtra(REG_ID_EXTRA);
      String accessToken = intent.getStringExtra(ACCESS_TOKEN_EXTRA);
      String userId      = intent.getStringExtra(USER_ID_EXTRA);

      if (TextUtils.isEmpty(regId)) {
        regId = GCMRegistrar.getRegistrationId(getApplicationContext());
      }

      if (TextUtils.isEmpty(userId)) {
        userId = AuthenticationManager.getInstance().getUserId();
      }

      // An action string that matches neither constant leaves the type null. Such an action is
      // still queued, and both isRegister and isUnregister return false for it.
      DeviceAction.ActionType actionType = null;
      if (ACTION_UNREGISTER.equals(action)) {
        actionType = DeviceAction.ActionType.UNREGISTER;
      } else if (ACTION_REGISTER.equals(action)) {
        actionType = DeviceAction.ActionType.REGISTER;
      }

      DeviceAction devAction = new DeviceAction();
      devAction.setActionType(actionType);
      devAction.setActionDate(new Date());
      // The token is held in a transient field and is read once through retrieveAccessToken.
      devAction.setAccessToken(accessToken);
      devAction.setRegistrationId(regId);
      devAction.setUserId(userId);
      queueHandler.addNewAction(devAction);
      notifyProcessor(getApplicationContext());
    }
  }

  /**
   * Static so that other code can start queue processing without adding an action.
   */
  public static void notifyProcessor(Context context) {
    final Intent processorIntent = new Intent(context, DevicesRegistrationProcessor.class);
    context.startService(processorIntent);
  }
}
