/*
 * Issues the ready request sent by TapAndPayClient.enrollCard. accept takes the connected
 * TapAndPayGmsClient and a TaskCompletionSource and gets the service proxy. It then calls ready,
 * which sends transaction 74 with a ColorSpanRange callback wrapping the stored client and that
 * completion source.
 */
package util.tapandpay.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReadyOperation implements RemoteCall {
    public final TapAndPayClient client;

    public ReadyOperation(TapAndPayClient tapandpayclient) {
        this.client = tapandpayclient;
    }

    @Override
    public final void accept(Object paramA, Object paramB) throws RemoteException {
        TapAndPayClient tapandpayclient = this.client;
        BaseGmsClient tapandpaytapandpaycallbacks = (TapAndPayGmsClient) paramA;
        TaskCompletionSource tapandpayaccountloader = (TaskCompletionSource) paramB;
        ((TapAndPayServiceProxy) tapandpaytapandpaycallbacks.getService()).ready(new ColorSpanRange(tapandpayclient, tapandpayaccountloader));
    }
}
