/*
 * Service-call body that takes a connected TapAndPayServiceClient and calls onInitiateCompleted on
 * its TapAndPayServiceProxy. It passes a ResolutionCallback bound to the stored activity and
 * request code, so whatever the service reports through that callback reaches that activity under
 * that code.
 */
package util.tapandpay.api;

import android.app.Activity;

public final class ResolutionRunner implements com.google.android.gms.common.api.internal.s {
    public final Activity activity;
    public final int requestCode;

    public ResolutionRunner(Activity activity2, int i) {
        this.activity = activity2;
        this.requestCode = i;
    }

    @Override
    public final void accept(Object anyClient, Object taskCompletionSource) {
        try {
            Activity activity = this.activity;
            int requestCode = this.requestCode;
            // A client of another type fails this cast with ClassCastException, which is rethrown
            // like any other throwable.
            com.google.android.gms.common.internal.f client = (TapAndPayServiceClient) anyClient;
            com.google.android.gms.tasks.j taskSource = (com.google.android.gms.tasks.j) taskCompletionSource;
            ((TapAndPayServiceProxy) client.getService()).onInitiateCompleted(new ResolutionCallback(activity, requestCode));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the service call without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
