/*
 * Static entry points that first check for an app context or SDK initialisation, then call the
 * card store from SdkContextProvider and turn thrown exceptions into result objects through
 * ResultFactory. startAsyncTask, startPaymentAsync and startTimedPayment each start a new Thread
 * and return an AsyncFuture right away. The worker threads call back into executePayment or
 * getPaymentResult here. currentState and lastState are rewritten modulo 128 on most calls. They
 * are shared by all threads without locking, and their parity decides several branches below.
 */
package util.aid.tlv;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;

import com.mercadopago.android.point_ui.components.securityInput.adapters.DispatchRunnable;
import util.context.AppContext;
import util.error.SdkInitializer;
import util.payment.parse.CardRegistry;
import util.payment.parse.SdkContextProvider;
import util.storage.RecordStore;
import util.wallet.sdk.result.CompletedResult;

public class PaymentUtils {

    // Step counters updated on every call; some parities deliberately raise an exception.
    public static int currentState = (((1 | 59) << 1) - (1 ^ 59)) % 128;
    public static int lastState = 1;

    /**
     * Returns a message-key result when there is no app context; otherwise returns the store's
     * syncCards result, with exceptions mapped to a result.
     */
    public static com.welrotec.mfs.mwsdk.utils.async.b ensureReady() {
        int lastState = PaymentUtils.lastState;
        // ((x | 101) << 1) - (x ^ 101) equals x + 101, so a lastState of 1 gives 102, which is
        // even.
        int next = ((lastState | 101) << 1) - (lastState ^ 101);
        currentState = next % 128;
        boolean ready = util.context.AppContext.getInstance().hasContext();
        if (next % 2 != 0) {
            int ignored = 34 / 0;
        }
        if (!ready) {
            // Built from an empty message-key array.
            return util.wallet.task.ResultFactory.newResultWithMessageKey(new String[0]);
        }

        com.welrotec.mfs.mwsdk.utils.async.b result;
        try {
            result = util.payment.parse.SdkContextProvider.getStore().syncCards();
        } catch (Exception e) {
            return util.wallet.task.ResultFactory.newExceptionMappedResult(e);
        }
        // An odd sum reaches throw null after syncCards has already run.
        int after = PaymentUtils.lastState + 81;
        currentState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * The future is returned before the DispatchRunnable, constructed with code 19, finishes; the
     * caller must wait on it or rely on the callback.
     */
    public static com.welrotec.mfs.mwsdk.utils.async.c startAsyncTask(com.welrotec.mfs.mwsdk.utils.async.a callback) {
        final util.wallet.result.AsyncFuture future = new util.wallet.result.AsyncFuture();

        new Thread(new DispatchRunnable(callback, future, 19)).start();

        PaymentUtils.currentState = (((lastState | 115) << 1) - (lastState ^ 115)) % 128;
        return future;
    }

    /**
     * Called from PaymentTask2 for non-zero task types, so it usually runs on a worker thread.
     */
    public static com.welrotec.mfs.mwsdk.utils.async.b getPaymentResult(PaymentType paymentType) {
        int current = currentState;
        // (x & 43) + (x | 43) equals x + 43, so a currentState of 60 gives 103, which is odd.
        int next = (current & 43) + (current | 43);
        lastState = next % 128;
        boolean ready = util.context.AppContext.getInstance().hasContext();
        if (next % 2 == 0) {
            int ignored = 90 / 0;
        }
        if (!ready) {
            lastState = ((currentState & 35) + (currentState | 35)) % 128;
            // Without a context, the result carries an empty-string message key and the store is
            // never queried.
            com.welrotec.mfs.mwsdk.utils.async.b result = util.wallet.task.ResultFactory.newResultWithMessageKey("");
            int after = (lastState ^ 3) + ((lastState & 3) << 1);
            currentState = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return result;
        }

        try {
            // requestCardStatus results pass through untouched; any Exception becomes a mapped
            // error result.
            return util.payment.parse.SdkContextProvider.getStore().requestCardStatus(paymentType);
        } catch (Exception e) {
            return util.wallet.task.ResultFactory.newExceptionMappedResult(e);
        }
    }

    /**
     * Looks up alias in CardRegistry.registry; with currentState 60, next is 149, which is odd, so
     * the lookup result is returned.
     */
    public static com.welrotec.mfs.mwsdk.dcm.d resolveEntry(String alias) {
        int next = currentState + 89;
        lastState = next % 128;
        if (next % 2 == 0) {
            CardRegistry.registry.find(alias);
            throw null;
        }
        return CardRegistry.registry.find(alias);
    }

    public static com.welrotec.mfs.mwsdk.utils.async.c startPaymentAsync(PaymentType paymentType, com.welrotec.mfs.mwsdk.utils.async.a callback) {
        final util.wallet.result.AsyncFuture future = new util.wallet.result.AsyncFuture();
        // Task type 0 makes the worker call executePayment.
        new Thread(new PaymentTask2(paymentType, callback, future, 0)).start();
        int next = ((currentState | 61) << 1) - (currentState ^ 61);
        PaymentUtils.lastState = next % 128;
        if (next % 2 == 0) {
            int ignored = 8 / 0;
        }
        return future;
    }

    /**
     * Runs from PaymentTask2 case 0, on the thread started by startPaymentAsync.
     */
    public static com.welrotec.mfs.mwsdk.utils.async.b executePayment(PaymentType paymentType) {
        int next = currentState + 19;
        lastState = next % 128;
        if (next % 2 == 0) {
            SdkContextProvider.getStore();
            SdkInitializer.getInstance().ensureInitialized();
            throw null;
        }
        // The store is fetched before the initialisation check, so the store lookup happens even
        // when the method returns early.
        CardService store = SdkContextProvider.getStore();
        if (!SdkInitializer.getInstance().ensureInitialized()) {
            // When ensureInitialized reports false, no request is made and a result built from a
            // null constant is returned.
            com.welrotec.mfs.mwsdk.utils.async.b r = util.wallet.task.ResultFactory.newResultWithConstant((Object) null);
            PaymentUtils.lastState = (PaymentUtils.currentState + 49) % 128;
            return r;
        }
        try {
            com.welrotec.mfs.mwsdk.utils.async.b apiResp = store.requestCards(paymentType);
            // The success branch only touches counters and RecordStore.isReady; apiResp is
            // returned whether or not it succeeded.
            if (apiResp.isSuccessful()) {
                int step = lastState + 47;
                currentState = step % 128;
                RecordStore.isReady();
                if (step % 2 != 0) {
                    // caught below and returned as an error result
                    int ignored = 38 / 0;
                }
                currentState = ((lastState & 5) + (lastState | 5)) % 128;
            }

            currentState = ((lastState ^ 55) + ((lastState & 55) << 1)) % 128;
            return apiResp;

        } catch (Exception e) {
            // This also catches the ArithmeticException raised in the success branch, so that case
            // returns a mapped error instead of apiResp.
            return util.wallet.task.ResultFactory.newExceptionMappedResult(e);
        }
    }

    /**
     * Calls deleteCard for cardId and returns the response result as a String on success; it
     * returns null when there is no context, when the call fails, or when any exception is thrown.
     */
    public static String fetchStringResult(String cardId) {
        int next = currentState + 121;
        lastState = next % 128;
        boolean ready = AppContext.getInstance().hasContext();
        if (next % 2 == 0) {
            int ignored = 52 / 0;
        }
        if (!ready) {
            return null;
        }

        int step = (currentState & 73) + (currentState | 73);
        lastState = step % 128;
        try {
            com.welrotec.mfs.mwsdk.utils.async.b resp = SdkContextProvider.getStore().deleteCard(cardId);
            if (step % 2 == 0) {
                resp.isSuccessful();
                // caught below, the result is dropped
                throw null;
            }

            if (resp.isSuccessful()) {
                // A result that is not a String throws ClassCastException, which the catch below
                // turns into null.
                String result = (String) resp.getResult();
                lastState = ((currentState & 35) + (currentState | 35)) % 128;
                currentState = (lastState + 3) % 128;
                return result;
            } else {
                // error details are read but not reported
                resp.getErrorCode();
                resp.getErrorMessage();
                lastState = ((currentState ^ 37) + ((currentState & 37) << 1)) % 128;
                currentState = (lastState + 3) % 128;
                return null;
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Fetches the card and, on success, wraps the CardRecord value in a successful
     * CompletedResult; on failure, it copies the error message and code into an unsuccessful one.
     * Exceptions are not caught here; getStringResult catches them.
     */
    public static com.welrotec.mfs.mwsdk.utils.async.b wrapResponse(String cardId) {
        int next = currentState + 115;
        PaymentUtils.lastState = next % 128;
        if (next % 2 == 0) {
            SdkContextProvider.getStore().fetchCard(cardId).isSuccessful();
            throw null;
        }
        com.welrotec.mfs.mwsdk.utils.async.b resp = SdkContextProvider.getStore().fetchCard(cardId);
        if (resp.isSuccessful()) {
            CompletedResult wrapped = new CompletedResult(((CardRecord) resp.getResult()).getValue(), true, null);
            PaymentUtils.lastState = (currentState + 115) % 128;
            return wrapped;
        }
        return new CompletedResult(null, false, resp.getErrorMessage(), resp.getErrorCode());
    }

    public static com.welrotec.mfs.mwsdk.utils.async.c startTimedPayment(PaymentType paymentType, com.welrotec.mfs.mwsdk.utils.async.a callback) {
        final util.wallet.result.AsyncFuture future = new util.wallet.result.AsyncFuture();
        // Task type 1 sends the worker to getPaymentResult.
        new Thread(new PaymentTask2(paymentType, callback, future, 1)).start();
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        return future;
    }

    /**
     * Reads the card value through wrapResponse and returns it as a String, or null when there is
     * no context, the fetch fails or an exception occurs.
     */
    public static String getStringResult(String cardId) {
        currentState = ((lastState & 21) + (lastState | 21)) % 128;
        if (!AppContext.getInstance().hasContext()) {
            return null;
        }

        int next = PaymentUtils.currentState + 35;
        PaymentUtils.lastState = next % 128;
        String result = null;
        try {
            // An exception thrown inside wrapResponse reaches the catch below while result is
            // still null.
            com.welrotec.mfs.mwsdk.utils.async.b resp = wrapResponse(cardId);
            boolean successful = resp.isSuccessful();
            if (next % 2 == 0) {
                // caught below, null is returned
                int ignored = 84 / 0;
            }
            if (!successful) {
                resp.getErrorCode();
                resp.getErrorMessage();
                return null;
            }

            int step = PaymentUtils.lastState + 45;
            PaymentUtils.currentState = step % 128;
            result = (String) resp.getResult();
            if (step % 2 != 0) {
                // caught below, the result is still returned
                throw null;
            }
            PaymentUtils.currentState = (PaymentUtils.lastState + 105) % 128;
            return result;

        } catch (Exception e) {
            e.getMessage();
        }
        // Reached only through the catch, returning whatever was assigned to result before the
        // exception.
        return result;
    }
}
