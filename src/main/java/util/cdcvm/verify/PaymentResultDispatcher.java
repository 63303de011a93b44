/*
 * Collects the outcome of a payment step and, when that step finishes, chooses one of three
 * endings. onFailed keeps only the first failure's code and message and sets finished; later
 * failures are ignored. onFinished with no recorded failure posts an EngineStartTask on handler,
 * so processTransaction later runs on that handler's thread with this object's paymentType,
 * requestId and cvmResult. With a recorded failure it either reports a WalletException to the
 * session's verification listener or, when no session or listener is found, passes the code,
 * message and core.lastCause to ProviderRegistry.dispatch.
 */
package util.cdcvm.verify;

import android.graphics.Color;
import android.os.Handler;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import util.codec6.IntPair;
import util.error.WalletException;
import util.store.SecureLogger;
import util.registry.settings.ProviderRegistry;
import util.wallet.payment.session.Listener;

/**
 * Records the first reported failure and, once finished, either reports that failure or posts
 * an {@link EngineStartTask} on the supplied {@link Handler}.
 */
public final class PaymentResultDispatcher implements Listener {
    public final Handler handler;
    public final long requestId;
    public final CvmPaymentHandler core;
    public final PaymentType paymentType;
    public final com.welrotec.mfs.mwsdk.cdcvm.f cvmResult;
    /**
     * Set only by onFailed, so true means a failure has been recorded; onFinished uses it to
     * choose between reporting and posting the task.
     */
    public boolean finished;
    /**
     * Code and message of the first failure only, read by onFinished.
     */
    public int errorCode;
    public String errorMessage;
    public static int counter = 1;
    public static int nextCounter = 0;
    public static int lastCounter = 1;

    public PaymentResultDispatcher(final CvmPaymentHandler core, final boolean verifyAssertion, final Handler handler, final PaymentType paymentType, final long requestId, final com.welrotec.mfs.mwsdk.cdcvm.f cvmResult) {
        this.core = core;
        this.handler = handler;
        this.paymentType = paymentType;
        this.requestId = requestId;
        this.cvmResult = cvmResult;
        this.finished = false;
        this.errorCode = 0;
        this.errorMessage = "";
    }

    /** Decodes an obfuscated string and stores it in {@code out[0]}. */
    public static void decryptString(String text, int key, Object[] out) {
        int partCount = lastCounter + 67;
        nextCounter = partCount % 128;
        if (partCount % 2 != 0) {
            text.toCharArray();
            throw null;
        }
        char[] strChars = text.toCharArray();
        IntPair pair = new IntPair();
        // pair.first holds the key and pair.second the loop index, reused for both passes.
        pair.first = key;
        long[] encodedParts = new long[strChars.length];
        pair.second = 0;
        while(pair.second < strChars.length) {
            // Each char at index k is XORed with the low 16 bits of (key * k) ^ a fixed long; at
            // index 0 the product is 0, so only the constant's low bits apply.
            encodedParts[pair.second] = ((long)pair.first * (long)pair.second ^ 0x1e94f014e40f64f5L) ^ (long)strChars[pair.second];
            pair.second++;
        }

        char[] decrypted = new char[strChars.length];
        pair.second = 0;

        while(pair.second < strChars.length) {
            int tick = lastCounter + 49;
            nextCounter = tick % 128;
            if (tick % 2 != 0) {
                decrypted[pair.second] = (char)((int)encodedParts[pair.second]);
                pair.second /= 0;
            } else {
                decrypted[pair.second] = (char)((int)encodedParts[pair.second]);
                ++pair.second;
            }
        }

        String result = new String(decrypted);
        lastCounter = (nextCounter + 125) % 128;
        out[0] = result;
    }

    @Override
    public final void onFailed(final int errorCode, final String errorMessage, final Throwable t) {
        int n = (counter + 3) % 128;
        if (this.finished) {
            n += 83;
            counter = n % 128;
            if (n % 2 == 0) {
                throw null;
            }
            return;
        }
        this.finished = true;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void onFinished() {
        int n = 1;
        if (this.finished) {
            n = 0;
        }
        if (n == 0) {
            final CvmPaymentHandler core = this.core;
            if (CvmPaymentHandler.getSession(core) != null) {
                if ((counter + 105) % 2 != 0) {
                    CvmPaymentHandler.getSession(core).getVerifyListener();
                    throw null;
                }
                if (CvmPaymentHandler.getSession(core).getVerifyListener() != null) {
                    // The listener's exception carries the fixed code -103 with the recorded
                    // message; the recorded errorCode only reaches ProviderRegistry.
                    final WalletException e = new WalletException(new Integer(-103), this.errorMessage);
                    int ordinal = 26669 - Color.green(0);
                    String s = "";
                    Object[] result = new Object[1];
                    decryptString(s, ordinal, result);
                    final String tag = ((String) result[0]).intern();
                    ordinal = 33119 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    result = new Object[1];
                    decryptString(s, ordinal, result);
                    // Logged before the listener is told; the return then skips the advanceState
                    // and dispatch below.
                    SecureLogger.debug(tag, ((String) result[0]).intern());
                    CvmPaymentHandler.getSession(core).getVerifyListener().onVerifyFailed(e);
                    return;
                }
            }
            // Reached when there is no session or no listener: the failure goes to
            // ProviderRegistry together with the core's last cause.
            CvmPaymentHandler.advanceState();
            ProviderRegistry.dispatch(this.errorCode, this.errorMessage, core.lastCause);
        }
        else {
            CvmPaymentHandler.advanceState();
            // Without a recorded failure, processing is deferred to the handler's thread instead
            // of running processTransaction inside this callback.
            final EngineStartTask obj = new EngineStartTask(this);
            this.handler.post((Runnable)obj);
        }
    }
}
