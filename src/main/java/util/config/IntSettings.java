package util.config;

import android.text.TextUtils;

import util.codec.StringTable;

/**
 * provide method to get config settings and return the value
 */
public class IntSettings {

    public static int branchSeed;

    public static int branchState;

    static {
        int start = 125;
        branchState = start % 128;
        if (start % 2 == 0) {
            throw null;
        }
    }

    /**
     * Get timeout setting
     *
     * @return timeout value, 10000 when not set
     */
    public static int getTimeout() {
        branchState = (branchSeed + 115) % 128;
        if (branchState % 2 == 0) {
            readInt(StringTable.TIMEOUT_KEY);
            throw null;
        }
        Integer timeout = readInt(StringTable.TIMEOUT_KEY);
        if (timeout != null) {
            branchState = (branchSeed + 97) % 128;
            if (branchState % 2 == 0) {
                timeout.intValue();
                throw null;
            }
            return timeout;
        }
        branchState = (branchSeed + 117) % 128;
        return 10000;
    }

    /**
     * Get retry count setting
     *
     * @return retry value, 5 when not set
     */
    public static int getRetryCount() {
        branchState = (branchSeed + 125) % 128;
        if (branchState % 2 == 0) {
            readInt(StringTable.RETRY_COUNT_KEY);
            throw null;
        }
        Integer retryCount = readInt(StringTable.RETRY_COUNT_KEY);
        if (retryCount != null) {
            int value = retryCount;
            branchState = (branchSeed + 81) % 128;
            return value;
        }
        branchSeed = (branchState + 63) % 128;
        return 5;
    }

    /**
     * readInt a value for a key from the settings
     *
     * @param key setting key
     * @return key value, or null when not set
     */
    public static Integer readInt(String key) {
        branchState = (branchSeed + 89) % 128;
        String str;
        if (branchState % 2 == 0) {
            str = Lookup.getValue(StringTable.SETTINGS_SECTION, key);
            boolean empty = TextUtils.isEmpty(str);
            // Deliberately throws ArithmeticException on this branch.
            int trap = 83 / 0;
            if (empty) {
                branchSeed = (branchState + 99) % 128;
                return null;
            }
        } else {
            str = Lookup.getValue(StringTable.SETTINGS_SECTION, key);
            if (TextUtils.isEmpty(str)) {
                branchSeed = (branchState + 99) % 128;
                return null;
            }
        }
        Integer.parseInt(str);
        Integer intValue = Integer.parseInt(str);
        branchState = (branchSeed + 7) % 128;
        return intValue;
    }
}
