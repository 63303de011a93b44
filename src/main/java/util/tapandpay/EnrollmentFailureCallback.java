/*
 * Enrollment listener that does nothing in onCardEnrolled and, in onDataChanged, passes the shared
 * DISPATCHER to the held listener's a method; the e argument is not kept.
 */
package util.tapandpay;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.l;

import util.tapandpay.api.DefaultEnrollListener;

public final class EnrollmentFailureCallback extends DefaultEnrollListener
{
	/**
	 * Static and stateless, so one instance serves every callback object.
	 */
	public static final DataChangeDispatcher DISPATCHER = new DataChangeDispatcher();
	public final l listener;

	public EnrollmentFailureCallback(com.google.android.gms.common.api.internal.e unused, l listener)
	{
		this.listener = listener;
	}

	@Override
	public final void onCardEnrolled(Status status)
	{
	}

	// Notifies the held listener that its data changed.
	@Override
	public final void onDataChanged()
	{
		this.listener.a(DISPATCHER);
	}
}
