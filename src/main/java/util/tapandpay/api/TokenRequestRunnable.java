/*
 * Passes the request code and token to the service's onReadyEnrollment, together with a new
 * TaskResultCallback that holds the client and the second argument cast to its task type. The
 * first argument must be a TapAndPayGmsClient whose service is a ListRowInsets. Any Throwable from
 * the casts or the call is rethrown unchanged.
 */
package util.tapandpay.api;

public final class TokenRequestRunnable implements com.google.android.gms.common.api.internal.s {
    public final TapAndPayClient client;
    public final int requestCode;
    public final String token;

    public TokenRequestRunnable(TapAndPayClient client, int requestCode, String token) {
        this.client = client;
        this.requestCode = requestCode;
        this.token = token;
    }

    @Override
    public final void accept(Object gmsClient, Object taskSource) {
        try {
            com.google.android.gms.common.internal.f serviceClient = (TapAndPayGmsClient) gmsClient;
            com.google.android.gms.tasks.j completionSource = (com.google.android.gms.tasks.j) taskSource;
            ((ListRowInsets) serviceClient.getService()).onReadyEnrollment(requestCode, token, new TaskResultCallback(client, completionSource));
        } catch (Throwable thrown) {
            // The leading throw marks the end of accept for the compiler; sneakyThrow never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the service call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T inferred as RuntimeException, a checked exception passes through without a throws
        // clause on accept.
        throw (T) thrown;
    }
}
