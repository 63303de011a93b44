/*
 * Carries an enrollment request, an Activity and a request code into a service call. accept casts
 * its first argument to TapAndPayGmsClient, takes the service as ListRowInsets and passes the
 * request with a new ResolutionCallback built from the activity and request code. Any Throwable on
 * this path, a ClassCastException included, is rethrown unchanged.
 */
package util.tapandpay.api;

import android.app.Activity;

import util.tapandpay.pushprovision.ISEnrollmentCallback;

public final class EnrollRunnable implements com.google.android.gms.common.api.internal.s {

    public final ISEnrollmentCallback request;
    public final Activity activity;
    public final int requestCode;

    public EnrollRunnable(ISEnrollmentCallback request, Activity activity, int requestCode) {
        this.request = request;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void accept(Object gmsClient, Object taskSource) {
        try {
            com.google.android.gms.common.internal.f client = (TapAndPayGmsClient) gmsClient;
            ((ListRowInsets) client.getService()).ISEnrollmentCallback(request, new ResolutionCallback(activity, requestCode));
        } catch (Throwable thrown) {
            // The leading throw tells the compiler accept ends here, though sneakyThrow itself
            // always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the service call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
        // checked exception from here.
        throw (T) thrown;
    }
}
