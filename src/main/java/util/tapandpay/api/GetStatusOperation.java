/*
 * Issues the tap-and-pay status request. accept takes the connected TapAndPayGmsClient and a
 * TaskCompletionSource and gets the service proxy. It then calls getStatus, which the proxy sends
 * as transaction 21, passing a GetBankAccountUseCase built from the stored client and that
 * completion source.
 */
package util.tapandpay.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetStatusOperation implements RemoteCall {
    public final TapAndPayClient client;

    public GetStatusOperation(TapAndPayClient tapandpayclient) {
        this.client = tapandpayclient;
    }

    @Override
    public final void accept(Object paramA, Object paramB) throws RemoteException {
        TapAndPayClient tapandpayclient = this.client;
        BaseGmsClient tapandpaytapandpaycallbacks = (TapAndPayGmsClient) paramA;
        TaskCompletionSource tapandpayaccountloader = (TaskCompletionSource) paramB;
        ((TapAndPayServiceProxy) tapandpaytapandpaycallbacks.getService()).getStatus(new GetBankAccountUseCase(tapandpayclient, tapandpayaccountloader));
    }
}
