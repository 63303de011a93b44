/*
 * Bridges the onInitiateFailed overload that carries an InitiateFailureResult to the stored task
 * source, passing the status, the result and the task source together to w.b. No other callback is
 * overridden here.
 */
package util.tapandpay.api;

import com.google.android.gms.common.api.Status;

import util.tapandpay.pushprovision.InitiateFailureResult;

public final class TaskResultCallback extends DefaultEnrollListener {
    public final com.google.android.gms.tasks.j taskSource;

    public TaskResultCallback(TapAndPayClient tapAndPayClient, com.google.android.gms.tasks.j taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onInitiateFailed(Status status, InitiateFailureResult completed) {
        com.google.android.gms.common.api.internal.w.b(status, completed, this.taskSource);
    }
}
