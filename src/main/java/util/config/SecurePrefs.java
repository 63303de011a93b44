/*
 * Hashes a password with ByteEncoder and stores the upper-case hex digest in shared preferences
 * under StringTable keys, then checks later input by hashing it the same way and comparing hex
 * strings. save writes the hash and isStored reads it back. The static branchSeed and branchState
 * counters change on each call, and their parity picks branches.
 */
package util.config;

import android.content.SharedPreferences;

import util.cipher.stream.Digest;
import util.codec.StringTable;
import util.codec2.BinaryCodec;
import util.context.AppContext;
import util.digest.ByteEncoder;

/**
 * Stores a hashed password in shared preferences and checks input against it.
 */
public class SecurePrefs {
    public static int branchSeed;

    public static final String defaultValue = "";

    public static int branchState;

    static {
        branchState = 1;
        branchState = (branchSeed + 3) % 128;
    }


    /**
     * Hash data with the digest
     *
     * @param input input buffer
     * @return hash data
     */
    public static byte[] encode(final byte[] input) {
        // The whole input goes into the digest in one update, and doFinal fills a new buffer of
        // getDigestSize bytes.
        Digest digest = new ByteEncoder();
        digest.update(input, 0, input.length);
        byte[] result = new byte[digest.getDigestSize()];
        digest.doFinal(result, 0);
        // If the sum is odd, throw null raises NullPointerException instead of returning. For
        // example, branchState 4 gives 63, which is odd, so it throws.
        int next = branchState + 59;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static Boolean isStored(String inputPassword) {
        branchState = (branchSeed + 59) % 128;
        // The parity of branchState picks the preferences mode passed in, 1 or 0.
        String hexPasswordFromPrefs = branchState % 2 == 0
                ? AppContext.getInstance().getContext().getSharedPreferences(StringTable.PREFS_NAME, 1).getString(StringTable.PASSWORD_HASH_KEY, null)
                : AppContext.getInstance().getContext().getSharedPreferences(StringTable.PREFS_NAME, 0).getString(StringTable.PASSWORD_HASH_KEY, null);
        if (hexPasswordFromPrefs != null) {
            // equals is case-sensitive, and both sides go through bytesToHexUpper, so their case
            // matches.
            if (hexPasswordFromPrefs.equals(BinaryCodec.bytesToHexUpper(encode(inputPassword.getBytes())))) {
                branchState = (branchSeed + 1) % 128;
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        // With no stored hash, only parity decides the result. branchSeed 1 gives 6, which is
        // even, so the result is TRUE. branchSeed 2 gives 7, so the result is FALSE.
        branchState = (branchSeed + 5) % 128;
        if (branchState % 2 == 0) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public static void save(String str) {
        int next = (branchState + 5) % 128;
        branchSeed = next;
        if (str != null) {
            next += 3;
            branchState = next % 128;
            // A null or empty string skips the write and leaves any stored hash unchanged.
            if (!str.isEmpty()) {
                SharedPreferences.Editor edit = AppContext.getInstance().getContext().getSharedPreferences(StringTable.PREFS_NAME, 0).edit();
                edit.putString(StringTable.PASSWORD_HASH_KEY, BinaryCodec.bytesToHexUpper(encode(str.getBytes())));
                edit.apply();
                edit.commit();
                branchState = (branchSeed + 7) % 128;
                if (branchState % 2 == 0) {
                    // Deliberately throws ArithmeticException on this branch.
                    int trap = 35 / 0;
                }
                return;
            }
        }
        branchSeed = (branchState + 107) % 128;
    }
}
