/*
 * Registers a device action with the devices API and blocks the calling thread until the
 * asynchronous reply arrives. register builds the request parameters, enqueues the Retrofit call
 * with this object as its callback, and waits on a one-count latch. onResponse or onFailure then
 * passes the outcome to the shared DevicesRequestCallback, which removes or re-queues the action,
 * and releases the latch.
 */
package com.quanerex.android.notifications.devices.services.workmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.MobileDeviceProfileSession;
import com.quanerex.android.notifications.devices.api.DeviceInterface;
import com.quanerex.android.notifications.devices.services.jobs.DeviceAction;
import com.quanerex.android.notifications.managers.NotificationManager;
import com.quanerex.android.restclient.RestClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterAction implements Callback<ResponseBody>
{
	private static final String VERSION_GOOGLE_CLOUD_MESSAGING = "GCM";
	private final DevicesRequestCallback callback;
	private final Context context;
	private final String accessToken;
	private CountDownLatch countDown;
	private DeviceInterface devicesAPI;

	public RegisterAction(Context context, DevicesRequestCallback callback, String accessToken)
	{
		this.context = context;
		this.callback = callback;
		this.accessToken = accessToken;
	}

	public void register(DeviceAction action) throws InterruptedException
	{
		// A fresh latch is made for each call, and it must exist before enqueue because the
		// callback may count it down any time after that.
		countDown = new CountDownLatch(1);

		Map<String, Object> params = new HashMap<>();

		// Values stored on the action take precedence, and the fallbacks are used only when the
		// action carries null.
		String registrationId = action.getRegistrationId() == null ?
				FirebaseInstanceId.getInstance().d() :
				action.getRegistrationId();

		if (!TextUtils.isEmpty(registrationId))
		{
			params.put("device_token", registrationId);
		}

		params.put("version", VERSION_GOOGLE_CLOUD_MESSAGING);

		String userId = action.getUserId() == null ?
				AuthSession.getUserId() :
				action.getUserId();

		if (!TextUtils.isEmpty(userId))
		{
			// Long.parseLong throws NumberFormatException for non-numeric text, so a non-empty
			// user id must be digits only.
			params.put("user_id", Long.parseLong(userId));
		}

		getDevicesAPI().register(MobileDeviceProfileSession.SecureRandomId.getValue(context), accessToken, loadDevicesExtraInformation(params)).enqueue(this);

		// Both branches of onResponse end in a countDown, so this returns once either callback
		// method has run.
		countDown.await();
	}

	@SuppressLint("SimpleDateFormat")
	private Map<String, Object> loadDevicesExtraInformation(Map<String, Object> params)
	{
		NotificationManager.DataProvider infoProvider = NotificationManager.getDataProvider();

		params.put("app_version", infoProvider.getVersionName(context));
		params.put("site_id", infoProvider.getSiteId(context));
		params.put("lang", infoProvider.getLang(context));

		String advertisingId = infoProvider.getAdvertisingId(context);

		if (!TextUtils.isEmpty(advertisingId))
		{
			params.put("advertising_id", advertisingId);
		}

		// The "Z" pattern gives an RFC 822 offset, for example "-0300" for a device at UTC-3.
		params.put("utc_offset", new SimpleDateFormat("Z", Locale.getDefault()).format(Calendar.getInstance().getTime()));
		params.put("platform", "android");
		params.put("os_version", Build.VERSION.RELEASE);

		return params;
	}

	private DeviceInterface getDevicesAPI()
	{
		// The API is built lazily on first use and reused by later register calls on the same
		// instance.
		if (devicesAPI == null)
		{
			devicesAPI = RestClient.newBuilder("https://mobile.api.example").create(DeviceInterface.class);
		}

		return devicesAPI;
	}

	@Override
	public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response)
	{
		// isSuccessful means a 2xx code, so on this path success always removes the action and
		// enqueues the processor.
		if (response.isSuccessful())
		{
			callback.success(response);
			countDown.countDown();
		}
		else
		{
			// Other responses become a RequestFailure carrying response.code(). The status decision
			// then happens in processOnClientRequestFailure, and the latch is released in
			// onFailure only.
			onFailure(call, new RequestFailure(response.code()));
		}
	}

	@Override
	public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t)
	{
		// A RequestFailure carries its HTTP code, while any other throwable counts as 500, so it
		// is re-queued while retries stay below five.
		callback.failure(t);
		countDown.countDown();
	}
}
