/*
 * Holds the immutable outcome of an asynchronous call: a value, success flag, error message, code,
 * cause and extra map. Each constructor funnels into the six-argument one, which logs any failed
 * result at ERROR level through SecureLogger during construction. The getters return the stored
 * fields and also update the static counters counter and lastState, throwing a
 * NullPointerException when a computed sum is even.
 */
package util.wallet.result;

import com.welrotec.mfs.mwsdk.cdcvm.d;
import com.welrotec.mfs.mwsdk.utils.async.b;

import java.util.HashMap;

import util.codec.Diagnostics;
import util.codec.StringTable;
import util.store.SecureLogger;

public final class AsyncResult implements b {

    public final boolean successful;

    public final String errorMessage;

    public final int errorCode;

    public final Throwable causingException;

    public final Object value;

    public final java.util.HashMap additionalInformation;

    /**
     * counter starts even (0) and lastState odd (1); the getters add odd constants to counter,
     * which keeps lastState odd, and getErrorCode adds 9 to lastState, which keeps counter even,
     * so while only these getters write them the even-sum throws are not reached.
     */
    public static int counter, lastState = 1;

    /**
     * Always a failure with no value, so construction logs an error.
     */
    public AsyncResult(final String errMsg, final int errorCode) {
        this(null, false, errMsg, errorCode);
    }

    public AsyncResult(final String errMsg) {
        this(null, false, errMsg, -1);
    }

    public AsyncResult(final Object res, final boolean successful, final String message) {
        // Defaults are code -1, no cause and a fresh empty map.
        this(res, successful, message, -1, null, new HashMap<String, Object>());
    }

    public AsyncResult(final Object res, final boolean successful, final String message, final int code) {
        this(res, successful, message, code, null, new HashMap<String, Object>());
    }

    public AsyncResult(final Object res, final boolean successful, final String message, final int code, final HashMap<String, Object> extraInfo) {
        this(res, successful, message, code, null, extraInfo);
    }

    public AsyncResult(final Object res, final boolean successful, final String message, final int code, final Throwable ex, final HashMap<String, Object> extraInfo) {
        value = res;
        this.successful = successful;
        errorMessage = message;
        errorCode = code;
        causingException = ex;
        // Keeps the caller's map reference as is, so later changes to that map show through
        // getAdditionalInformation.
        additionalInformation = extraInfo;
        // new StringBuilder(message) throws NullPointerException for a null message, so a failed
        // result needs a non-null message; the log line is message, separator, code, separator and
        // the stack-trace text of ex.
        if (!successful) {
            SecureLogger.error(StringTable.RESULT_ERROR_TAG,
                    new StringBuilder(message).append(StringTable.SEPARATOR).append(code).append(StringTable.SEPARATOR).append(Diagnostics.stackTraceOf(ex)).toString());
        }
    }

    @Override
    public Object getResult() {
        d.z(new StringBuilder().append(StringTable.GETTER_PREFIX), StringTable.RESULT_NAME, StringTable.CLASS_TAG);
        // With counter 0, next is 57, which is odd, so value is returned and lastState becomes 57.
        int next = counter + 57;
        lastState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public boolean isSuccessful() {
        d.z(new StringBuilder().append(StringTable.GETTER_PREFIX), StringTable.SUCCESS_NAME, StringTable.CLASS_TAG);
        lastState = (counter + 35) % 128;
        return successful;
    }

    @Override
    public String getErrorMessage() {
        d.z(new StringBuilder().append(StringTable.GETTER_PREFIX), StringTable.ERROR_MESSAGE_NAME, StringTable.CLASS_TAG);
        int current = counter;
        int next = (current & 85) + (current | 85);
        lastState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return errorMessage;
    }

    @Override
    public int getErrorCode() {
        d.z(new StringBuilder().append(StringTable.GETTER_PREFIX), StringTable.ERROR_CODE_NAME, StringTable.CLASS_TAG);
        // This is the only write to counter; for example, with lastState 57 it becomes 66.
        counter = (lastState + 9) % 128;
        return errorCode;
    }

    @Override
    public java.lang.Throwable getCausingException() {
        d.z(new StringBuilder().append(StringTable.GETTER_PREFIX), StringTable.CAUSE_NAME, StringTable.CLASS_TAG);
        int current = counter;
        int next = (current & 9) + (current | 9);
        lastState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return causingException;
    }

    @Override
    public HashMap<String, Object> getAdditionalInformation() {
        d.z(new StringBuilder().append(StringTable.GETTER_PREFIX), StringTable.ADDITIONAL_INFO_NAME, StringTable.CLASS_TAG);
        int current = counter;
        int next = (current ^ 125) + ((current & 125) << 1);
        lastState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return additionalInformation;
    }
}
