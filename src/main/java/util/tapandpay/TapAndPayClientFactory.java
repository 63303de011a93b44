/*
 * Builds the connected client for the TapAndPay API; PayApi hands this factory to its API
 * descriptor, and buildClient returns a ColoredText wired to the given context, looper, callbacks
 * and h.
 */
package util.tapandpay;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.j;
import com.google.android.gms.common.internal.h;

import util.tapandpay.api.ColoredText;

public final class TapAndPayClientFactory extends com.google.android.gms.common.api.a.AbstractClientBuilder
{
	@Override
	public final com.google.android.gms.common.api.e buildClient(
		Context context,
		Looper looper,
		h gms,
		Object options,
		i connectionCallbacks,
		j connectionFailedListener)
	{
		// the cast rejects options of any other type
		com.google.android.gms.common.api.c checkedOptions = (com.google.android.gms.common.api.c) options;
		// The argument order differs from buildClient's own: both callbacks come before h here.
		return new ColoredText(context, looper, connectionCallbacks, connectionFailedListener, gms);
	}
}
