/*
 * Delivers a data-change event: a casts the listener to DataChangeForwarder and calls
 * onDataChanged, so any other listener type throws ClassCastException.
 */
package util.tapandpay;

import com.google.android.gms.common.api.internal.m;

import util.googlepay.DataChangeForwarder;

public final class DataChangeDispatcher implements m<DataChangeListener>
{
	@Override
	public final void a(DataChangeListener dataChangeListener)
	{
		((DataChangeForwarder) dataChangeListener).onDataChanged();
	}
}
