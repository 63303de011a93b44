package com.quanerex.android.notifications.devices.services.workmanager;

import android.content.Context;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.notifications.devices.services.jobs.DeviceAction;
import com.quanerex.android.notifications.devices.services.jobs.DevicesRegistrationQueueHandler;
import com.quanerex.android.notifications.devices.utils.ServiceEnqueueManager;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DevicesRequestCallback
{
	private final static int STATUS_CODE_SERVER = 500;
	private final static int STATUS_CODE_ERROR = 400;
	private final static int STATUS_CODE_REDIRECTIONS = 300;
	private static final int MAX_RETRIES = 5;
	private static final int RETRY_TIME = 1000;

	private final DevicesRegistrationQueueHandler actionsQueueHandler;
	private final Context context;
	private final DeviceAction action;
	/**
	 * Static, so the count is shared by every instance and kept across worker runs. It is reset to
	 * 0 on removal or when no retry is scheduled.
	 */
	private static int retries = 0;


	public DevicesRequestCallback(Context context, DevicesRegistrationQueueHandler actionsQueueHandler)
	{
		this.context = context;
		this.actionsQueueHandler = actionsQueueHandler;
		// The head at construction time is the action that every later success or failure applies
		// to.
		action = this.actionsQueueHandler.head();
	}

	/**
	 * Valida el resultado de la devicesAPI y aplica la logica correspondiente para decidir el resultado.
	 *
	 * @param response Respuesta del servidor.
	 */
	void success(Response<ResponseBody> response)
	{
		if (retries < MAX_RETRIES)
		{
			boolean isServerError = response.code() >= STATUS_CODE_SERVER;
			boolean isErrored = response.code() >= STATUS_CODE_REDIRECTIONS;//threat redirects as error. We don't handle the redirections.
			boolean isFatalError = response.code() >= STATUS_CODE_ERROR;

			// Codes 300–399 and 500 and up are retried. Codes below 300 and 400–499 remove the
			// action and queue the next run. Once retries reaches 5, every response removes it.
			if (isServerError || (isErrored && !isFatalError))
			{
				actionsQueueHandler.processLater(action);
				handleRetry();
			}
			else
			{
				retriesValidation(action);
			}
		}
		else
		{
			retriesValidation(action);
		}
	}

	/**
	 * Si falla el request se reintenta cuando el error es del servidor.
	 *
	 * @param t Posible error si el paso la devicesAPI falla.
	 */
	void failure(Throwable t)
	{
		//could be we got a timeout or an unknown host.
		processOnClientRequestFailure(t, action);
		handleRetry();
	}

	private void processOnClientRequestFailure(Throwable t, DeviceAction action)
	{
		if (getResponseStatusCode(t) >= STATUS_CODE_SERVER && retries < MAX_RETRIES)
		{
			actionsQueueHandler.processLater(action);
		}
		else
		{
			actionsQueueHandler.remove(action);
			retries = 0;
		}
	}

	private int getResponseStatusCode(Throwable t)
	{
		// Throwables other than RequestFailure, such as timeouts, count as 500 and are retried.
		return t instanceof RequestFailure ? ((RequestFailure) t).getCode() : STATUS_CODE_SERVER;
	}

	private void retriesValidation(DeviceAction action)
	{
		actionsQueueHandler.remove(action);
		retries = 0;
		ServiceEnqueueManager.getInstance().enqueueProcessor(context);
	}

	/**
	 * 2^(retries + 2) seconds: 0 gives 4000 ms, 1 gives 8000 and 4 gives 64000. handleRetry calls
	 * this only below 5, so the modulo never wraps.
	 */
	private long getNextRetryTime(int retries) { return (long) (Math.pow(2.00, (retries % 6.00) + 2.00) * RETRY_TIME); }

	public void handleRetry()
	{
		// Stops scheduling and resets the counter when the queue is empty or 5 retries have been
		// made.
		if (actionsQueueHandler.arePendingActions() && retries < MAX_RETRIES)
		{
			Log.debug(this, "Enqueueing retry");

			long nextRetryTime = getNextRetryTime(retries);

			ServiceEnqueueManager.getInstance().handleRetry(context, nextRetryTime);

			retries++;
		}
		else
		{
			retries = 0;
		}
	}
}
