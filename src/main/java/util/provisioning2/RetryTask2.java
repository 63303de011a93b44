/*
 * Runnable that asks its session to retry; the constructor keeps only the session and ignores both
 * strings and the error object.
 */
package util.provisioning2;

public final class RetryTask2 implements Runnable {
    public final EnrollmentSession controller;

    public RetryTask2(EnrollmentSession enrollmentSession, String str, String str2, com.welrotec.mfs.mwsdk.provisioning.model.a provisioningError) {
        this.controller = enrollmentSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EnrollmentSession.retry(this.controller);
    }
}
