/*
 * Stores a payment experience setting as a hex-encoded string in a private SharedPreferences file
 * and maps the stored text back to a PaymentExperience value. The static initializer fills the
 * decode table and key, then builds the preferences file name with decodeString. The hex form of
 * prefsKeyBytes is the entry key for both the reads and the write. loadExperience and
 * getExperience read that entry, compare its hash code and then its full text against decoded
 * candidates, and pick a constant from the match; saveData writes the entry and then reads it back
 * through getExperience. Every method updates the shared counters index and recentIndex, and some
 * branches depend on their parity.
 */
package util.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.payment.experience.PaymentExperience;

import util.codec6.IntRange2;
import util.codec.HexCodec;
import util.store.SecureLogger;

public class ExperienceStore {

    /**
     * Shared counters that each method moves with sums taken % 128, so they stay in 0..127 while
     * they start non-negative.
     */
    public static int index = 1;
    public static int recentIndex;

    /**
     * Stored masked; decodeString XORs it with a long constant and keeps the low 32 bits as the
     * working key.
     */
    public static int decodeKey;
    public static char[] decodeTable;
    public static boolean decodeEnabled;
    /**
     * decodeString throws unless this is true, so initTables must run before the first decode.
     */
    public static boolean decodeReady;

    // Decodes an obfuscated string through the replacement table and stores it in out[0].
    public static void decodeString(String enc, int serial, Object[] out) {
        try {
            byte[] data = enc.getBytes("");
            IntRange2 rng = new IntRange2();

            // Unmasks a copy of the table; the cast to char keeps only the low 16 bits of each
            // XOR, and the stored table stays masked.
            char[] tab = decodeTable;
            if (tab != null) {
                char[] dec = new char[tab.length];
                for (int i = 0; i < dec.length; i++) {
                    dec[i] = (char)(tab[i] ^ 0xd234426fbfeefbf5L);
                }
                tab = dec;
            }
            int key = (int) (0xd234426fbfeefbf5L ^ decodeKey);

            if (!decodeReady) {
                if (decodeEnabled) {
                    throw null;
                }
                throw null;
            }

            // The encoded bytes are read back to front.
            char[] buf = new char[rng.low=data.length];
            // rng.low holds the length and rng.high the output position, so for three bytes buf[0]
            // comes from data[2], buf[1] from data[1] and buf[2] from data[0]; each byte plus
            // serial indexes the table, and the key is subtracted.
            for (rng.high=0; rng.high<rng.low;) {
                buf[rng.high++] = (char)(tab[serial+data[rng.low-rng.high]] - key);
            }

            out[0] = new String(buf);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves unchanged through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Sets the masked table, masked key and both flags that decodeString checks.
     */
    public static void initTables() {
        decodeTable = new char[]{
        };
        decodeKey = -1074857028;
        decodeEnabled = true;
        decodeReady = true;
    }
    /**
     * Set once in the static initializer from a decoded, interned string.
     */
    public static String prefsName;
    /**
     * Used only through its hex form, as the preference key.
     */
    public static final byte[] prefsKeyBytes;

    /**
     * Returns null when fromHex yields null; otherwise the code in placeHolder chooses the
     * constant, and experienceIsTwoTap decides only for unmatched or unmapped codes.
     */
    public static PaymentExperience loadExperience(Context context, boolean experienceIsTwoTap) {
        try {
            int placeHolder = 0;
            final SharedPreferences securedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            final byte[] data = HexCodec.fromHex(securedPreferences.getString(HexCodec.toHex(prefsKeyBytes), ""));
            PaymentExperience experience = null;

            if (data != null) {

                String pValue = new String(data);

                int hashCode = pValue.hashCode();
                // The hash code only narrows the candidate; the equals check below confirms it, so
                // a string with a colliding hash still ends as -1.
                if (hashCode == -8923117) {
                    int offset;
                    try {
                        Object[] args = {""};
                        // The reflected call's result plus 128 becomes the decode serial;
                        // unwrapping the cause surfaces the target's own exception instead of the
                        // reflection wrapper.
                        offset = (Integer) Class.forName("")
                                .getMethod("", String.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    Object[] temp = new Object[1];
                    decodeString("", offset + 128, temp);
                    if (pValue.equals(((String) temp[0]).intern())) {
                        // Example: index 1 gives next 66, which is even, so placeHolder is 2 and
                        // the result is ONE_TAP_REQUIRES_SDK_INITIALIZED; an odd next gives 4,
                        // which falls to the default case.
                        int next = index + 65;
                        recentIndex = next % 128;
                        if (next % 2 != 0) {
                            placeHolder = 4;
                        } else {
                            placeHolder = 2;
                        }
                    } else {
                        placeHolder = -1;
                    }
                } else if (hashCode == 612864574) {
                    int serial = KeyEvent.normalizeMetaState(0) + 127;
                    Object[] temp = new Object[1];
                    decodeString("", serial, temp);
                    if (pValue.equals(((String) temp[0]).intern())) {
                        placeHolder = 1;
                    } else {
                        placeHolder = -1;
                    }
                } else if (hashCode == 1057236460) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The serial is 128 minus the sign of the friction, so positive friction gives
                    // 127.
                    int serial = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] temp = new Object[1];
                    decodeString("", serial, temp);
                    if (pValue.equals(((String) temp[0]).intern())) {
                        // A match leaves placeHolder at 0, which selects ONE_TAP_ENABLED.
                        recentIndex = (index + 41) % 128;
                    } else {
                        placeHolder = -1;
                    }
                } else {
                    placeHolder = -1;
                }

                switch (placeHolder) {
                    case 0:
                        experience = PaymentExperience.ONE_TAP_ENABLED;
                        break;
                    case 1:
                        experience = PaymentExperience.TWO_TAP_ALWAYS;
                        break;
                    case 2:
                        experience = PaymentExperience.ONE_TAP_REQUIRES_SDK_INITIALIZED;
                        break;
                    default:
                        // Reached for -1 and for 4; only here does the caller's flag pick between
                        // the two constants.
                        if (experienceIsTwoTap) {
                            index = (recentIndex + 21) % 128;
                            experience = PaymentExperience.TWO_TAP_ALWAYS;
                        } else {
                            experience = PaymentExperience.ONE_TAP_REQUIRES_SDK_INITIALIZED;
                        }
                        break;
                }
            }
            return experience;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Like loadExperience but with two candidates and no flag: an unmatched value yields
     * ONE_TAP_REQUIRES_SDK_INITIALIZED, and null comes back only when fromHex yields null.
     */
    public static PaymentExperience getExperience(Context context) {
        byte[] data = null;

        int placeHolder = 0;
        PaymentExperience experience = null;
        index = (recentIndex + 17) % 128;
        final SharedPreferences securedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        data = HexCodec.fromHex(securedPreferences.getString(HexCodec.toHex(prefsKeyBytes), ""));

        if (data == null) {
            return experience;
        }

        String pValue = new String(data);

        int hashCode = pValue.hashCode();
        if (hashCode == 612864574) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction with zero arguments returns 0, so the sign term is 0 and the
            // serial is 127.
            int serial = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
            Object[] temp = new Object[1];
            decodeString("", serial, temp);
            if (pValue.equals(((String) temp[0]).intern())) {
                placeHolder = 1;
            } else {
                placeHolder = -1;
            }
        } else if (hashCode == 1057236460) {
            // getDefaultSize returns the given size 0 for an unspecified spec, so the serial is
            // 127.
            int serial = 127 - View.getDefaultSize(0, 0);
            Object[] temp = new Object[1];
            decodeString("", serial, temp);
            if (pValue.equals(((String) temp[0]).intern())) {
                // A match keeps placeHolder at 0, which selects ONE_TAP_ENABLED.
                recentIndex = (index + 73) % 128;
            } else {
                placeHolder = -1;
            }
        } else {
            placeHolder = -1;
        }

        switch (placeHolder) {
            case 0:
                experience = PaymentExperience.ONE_TAP_ENABLED;
                index = (recentIndex + 5) % 128;
                break;
            case 1:
                experience = PaymentExperience.TWO_TAP_ALWAYS;
                break;
            default:
                experience = PaymentExperience.ONE_TAP_REQUIRES_SDK_INITIALIZED;
                break;
        }

        return experience;
    }

    public static void saveData(Context context, byte[] data) {
        recentIndex = (index + 109) % 128;
        HexCodec.toHex(data);
        final SharedPreferences securedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = securedPreferences.edit();
        // The value is stored as hex text under the hex form of prefsKeyBytes, the same key the
        // readers look up.
        editor.putString(HexCodec.toHex(prefsKeyBytes), HexCodec.toHex(data));
        // commit writes synchronously before returning, unlike the apply used in clearPreferences.
        editor.commit();
        // indexOf on an empty string finds nothing and returns -1, so the serial is 127.
        int serial = 126 - TextUtils.indexOf("", '0', 0);
        Object[] temp = new Object[1];
        decodeString("", serial, temp);

        SecureLogger.info(((String) temp[0]).intern(), HexCodec.toHex(data));

        // Re-reads the entry just written.
        getExperience(context);
        index = (recentIndex + 23) % 128;
    }

    /**
     * Removes every entry in the preferences file, not just the experience key.
     */
    public static void clearPreferences(Context context) {
        int next = index + 21;
        recentIndex = next % 128;
        final SharedPreferences securedPreferences = next % 2 != 0
                ? context.getSharedPreferences(prefsName, Context.MODE_WORLD_READABLE)
                : context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = securedPreferences.edit();
        editor.clear();
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        int after = recentIndex + 39;
        index = after % 128;
        if (after % 2 == 0) {
            int trap = 24 / 0;
        }
    }
    static {
        // initTables must run before decodeString, which needs the table, the key and the ready
        // flag.
        index = 1;
        initTables();
        // For any delay below 65536 the shift yields 0, so the serial is 127.
        int serial = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);

        Object[] temp = new Object[1];
        decodeString("", serial, temp);
        prefsName = ((String) temp[0]).intern();
        prefsKeyBytes = new byte[]{};
        int next = recentIndex + 67;
        index = next % 128;
        if (next % 2 == 0) {
            int trap = 16 / 0;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so any throwable leaves unchecked; the
        // RuntimeException return type lets callers write throw rethrow(t) to end a path.
        throw (T) thrown;
    }
}
