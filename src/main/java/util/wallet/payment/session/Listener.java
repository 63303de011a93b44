/*
 * Callback contract that reports either completion or a failure carrying an int code, a message
 * and a cause.
 */
package util.wallet.payment.session;

public interface Listener {
    public void onFinished();

    public void onFailed(int i, String str, Throwable th);
}
