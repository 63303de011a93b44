/*
 * Service-call body that registers an EnrollmentFailureCallback, built around the stored listener
 * holder, with the service through onInitiateFailed, and then calls b(null) on the task source.
 * b(null) runs only after the service call returns normally. Any throwable from the casts or the
 * service call skips it and propagates unchecked.
 */
package util.tapandpay.api;

import util.tapandpay.EnrollmentFailureCallback;

public final class ServiceCallRunner implements com.google.android.gms.common.api.internal.s {
    /**
     * Shared by every accept call; each call wraps it in a fresh EnrollmentFailureCallback.
     */
    public final com.google.android.gms.common.api.internal.l listenerHolder;

    public ServiceCallRunner(com.google.android.gms.common.api.internal.l listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void accept(Object anyClient, Object taskCompletionSource) {
        try {
            com.google.android.gms.common.api.internal.l holder = this.listenerHolder;
            com.google.android.gms.common.internal.f client = (TapAndPayServiceClient) anyClient;
            com.google.android.gms.tasks.j taskSource = (com.google.android.gms.tasks.j) taskCompletionSource;
            EnrollmentFailureCallback callback = new EnrollmentFailureCallback(null, holder);
            ((TapAndPayServiceProxy) client.getService()).onInitiateFailed(callback);
            taskSource.b(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the service call without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
