/*
 * Captures the arguments of a start-activity request. In accept, it sends them to the service
 * proxy's startActivity (transaction 23) together with a ResolutionCallback built from the
 * activity and request code.
 */
package util.tapandpay.api;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StartActivityOperation implements RemoteCall {
    public final int type;
    public final String packageName;
    public final String action;
    public final int flags;
    public final Activity activity;
    public final int requestCode;

    /**
     * All fields are final and set here, so one instance replays the same request each time accept
     * runs.
     */
    public StartActivityOperation(int type, String packageName, String action, int flags, Activity activity, int requestCode) {
        this.type = type;
        this.packageName = packageName;
        this.action = action;
        this.flags = flags;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void accept(Object paramA, Object paramB) throws RemoteException {
        int type = this.type;
        String packageName = this.packageName;
        String action = this.action;
        int flags = this.flags;
        Activity activity = this.activity;
        int requestCode = this.requestCode;
        // The first argument must be the connected TapAndPayGmsClient. Its service is cast to
        // TapAndPayServiceProxy, which writes type, packageName, action and flags in that order.
        BaseGmsClient tapandpaytapandpaycallbacks = (TapAndPayGmsClient) paramA;
        TaskCompletionSource tapandpayaccountloader = (TaskCompletionSource) paramB;
        ((TapAndPayServiceProxy) tapandpaytapandpaycallbacks.getService()).startActivity(type, packageName, action, flags, new ResolutionCallback(activity, requestCode));
    }
}
