/*
 * Offers a static hook for registering a Listener; the register body is empty, so the listener is
 * not kept.
 */
package util.wallet.payment.session;

public abstract class CallbackRegistry {

    public static void register(Listener listener) {
    }
}
