/*
 * On any broadcast it receives, asks ServiceEnqueueManager to start a device registration
 * processor run; the intent's contents are not read.
 */
package com.quanerex.android.notifications.devices.services.workmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quanerex.android.notifications.devices.utils.ServiceEnqueueManager;

public class SubscriptionProcessorReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		ServiceEnqueueManager.getInstance().enqueueProcessor(context);
	}
}
