/*
 * Sends one unregister call for a queued DeviceAction and blocks until Retrofit's callback fires.
 * Any response goes to DevicesRequestCallback.success and any failure goes to failure, and both
 * paths release the latch once.
 */
package com.quanerex.android.notifications.devices.services.workmanager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quanerex.android.authentication.MobileDeviceProfileSession;
import com.quanerex.android.notifications.devices.api.DeviceInterface;
import com.quanerex.android.notifications.devices.services.jobs.DeviceAction;
import com.quanerex.android.restclient.RestClient;

import java.util.concurrent.CountDownLatch;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnregisterAction implements Callback<ResponseBody>
{

	private final DevicesRequestCallback callback;
	private final Context context;
	private final String accessToken;
	private CountDownLatch countDown;
	private DeviceInterface devicesAPI;

	public UnregisterAction(final Context context, final DevicesRequestCallback callback, final String accessToken)
	{
		this.context = context;
		this.callback = callback;
		this.accessToken = accessToken;
	}

	public void unregister(final DeviceAction action) throws InterruptedException
	{
		countDown = new CountDownLatch(1);

		// Empty ids as well as null ids fall back here, unlike RegisterAction, which falls back
		// only on null.
		final String userId = TextUtils.isEmpty(action.getUserId()) ? retrieveUserFromAccessToken(accessToken) : action.getUserId();
		final String registrationId = TextUtils.isEmpty(action.getRegistrationId()) ? FirebaseInstanceId.getInstance().d() : action.getRegistrationId();

		getDevicesAPI().unregister(MobileDeviceProfileSession.SecureRandomId.getValue(context), accessToken, registrationId, userId).enqueue(this);
		countDown.await();
	}

	private DeviceInterface getDevicesAPI()
	{
		if (devicesAPI == null)
		{
			devicesAPI = RestClient.newBuilder("https://mobile.api.example").create(DeviceInterface.class);
		}

		return devicesAPI;
	}

	/**
	 * Takes the text after the last '-', so "tok-42" gives "42". A token without '-' is returned
	 * whole, since lastIndexOf returns -1 and the substring starts at 0.
	 */
	private String retrieveUserFromAccessToken(String accessToken)
	{
		return accessToken.substring(accessToken.lastIndexOf('-') + 1);
	}

	@Override
	public void onResponse(@NonNull Call<ResponseBody> call, Response<ResponseBody> response)
	{
		// Every response goes to success, whatever its status. success then applies its own checks
		// to response.b().
		callback.success(response);
		countDown.countDown();
	}

	@Override
	public void onFailure(@NonNull Call<ResponseBody> call, Throwable t)
	{
		callback.failure(t);
		countDown.countDown();
	}
}
