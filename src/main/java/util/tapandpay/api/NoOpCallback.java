/*
 * Stateless RemoteCall shared through INSTANCE, which TapAndPayClient.addDataChangeListener
 * assigns to builder.b. accept casts its two arguments and then does nothing, so passing other
 * types throws ClassCastException.
 */
package util.tapandpay.api;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class NoOpCallback implements RemoteCall {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }

    @Override
    public final void accept(Object paramA, Object paramB) {
        TapAndPayGmsClient client = (TapAndPayGmsClient) paramA;
        TaskCompletionSource completionSource = (TaskCompletionSource) paramB;
    }
}
