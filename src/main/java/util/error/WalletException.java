/*
 * Carries an error code, message, optional cause and a map of extra details, and logs the message,
 * code and cause's stack trace through SecureLogger as soon as it is built. The two shorter
 * constructors delegate to the four-argument one, passing a new empty map and, for the shortest, a
 * null cause. Each getter first calls a helper with a tag, a builder seeded with a prefix and a
 * per-field key, then updates the static counters savedState and nextState before returning its
 * field. Those counters are shared by every instance and every thread.
 */
package util.error;

import java.util.HashMap;

import util.codec.Diagnostics;
import util.codec.StringTable;
import util.store.SecureLogger;

public final class WalletException implements com.welrotec.mfs.mwsdk.sdkconfig.d {
    /**
     * Both counters are static, so every instance's getters read and overwrite the same two
     * values; each update reduces its sum modulo 128.
     */
    public static int savedState = 0;
    public static int nextState = 1;
    public final Throwable causingException;
    public final HashMap additionalInformation;

    public String errorMessage = null;
    public Object errorCode = null;

    public WalletException(Object errorCode, String errorMessage, Throwable throwable, HashMap<String, Object> additionalInformation) {
        new HashMap<>();
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.causingException = throwable;
        this.additionalInformation = additionalInformation;

        // The log entry is built with new StringBuilder(errorMessage), so errorMessage must be
        // non-null or construction fails with a NullPointerException before it finishes.
        SecureLogger.error(StringTable.LOG_TAG, new StringBuilder(errorMessage)
                .append(StringTable.SEPARATOR).append(errorCode)
                .append(StringTable.SEPARATOR).append(Diagnostics.stackTraceOf(throwable)).toString());
    }

    public WalletException(Object errorCode, String errorMessage, Throwable throwable) {
        // A fresh empty map is passed, so additionalInformation is non-null whenever the map
        // argument is omitted.
        this(errorCode, errorMessage, throwable, new HashMap<String, Object>());
    }

    public WalletException(Object errorCode, String errorMessage) {
        this(errorCode, errorMessage, null, new HashMap<String, Object>());
    }

    @Override
    public HashMap<String, Object> getAdditionalInformation() {
        String tag = StringTable.TAG;
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.PREFIX), StringTable.ADDITIONAL_INFO_KEY, tag);

        // With the starting nextState of 1, i2 is 30, savedState becomes 30, and because 30 is
        // even the map is returned.
        int i2 = nextState + 29;
        savedState = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return this.additionalInformation;
        }
        throw null;
    }

    public Throwable getCausingException() {
        String tag = StringTable.TAG;
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.PREFIX), StringTable.CAUSE_KEY, tag);

        // With savedState at 0, i2 is 101, so nextState becomes 101 and the odd remainder returns
        // the cause directly.
        int i2 = savedState + 101;
        nextState = i2 % 128;
        int i3 = i2 % 2;
        Throwable th = this.causingException;
        if (i3 != 0) {
            return th;
        }
        int i4 = 85 / 0;
        return th;
    }

    @Override
    public Object getErrorCode() {
        String tag = StringTable.TAG;
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.PREFIX), StringTable.ERROR_CODE_KEY, tag);

        // (x ^ 1) + ((x & 1) << 1) equals x + 1 for any x. An even x gains 1 from the XOR; an odd
        // x loses 1 and then gains 2. For example, savedState 30 gives nextState 31.
        int i = ((savedState ^ 1) + ((savedState & 1) << 1)) % 128;
        nextState = i;
        return this.errorCode;
    }

    @Override
    public String getErrorMessage() {
        String tag = StringTable.TAG;
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.PREFIX), StringTable.ERROR_MESSAGE_KEY, tag);

        int i = 75;
        // nextState becomes savedState plus 75 modulo 128; for example, savedState 30 gives 105.
        nextState = (savedState + i) % 128;
        return this.errorMessage;
    }
}
