/*
 * Holds the static API descriptor for TapAndPay, built once at class load from a
 * TapAndPayClientFactory and a new key, and creates PayClientImpl instances from an Activity or a
 * Context.
 */
package util.tapandpay;

import android.app.Activity;
import android.content.Context;

import util.tapandpay.api.PayClientImpl;

public abstract class PayApi
{
	public static final com.google.android.gms.common.api.a API;

	static
	{
		com.google.android.gms.common.api.a.d key = new com.google.android.gms.common.api.a.d();
		TapAndPayClientFactory factory = new TapAndPayClientFactory();
		API = new com.google.android.gms.common.api.a("TapAndPay.TAP_AND_PAY_API", factory, key);
	}

	public static PayClient getClient(Activity activity)
	{
		return new PayClientImpl(activity);
	}

	public static PayClient getClient(Context context)
	{
		return new PayClientImpl(context);
	}
}
