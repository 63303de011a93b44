/*
 * Logs a debug line and then notifies the session's listener when run. The tag and message come
 * from text, which turns a source string into a new one of equal length by XORing each char with a
 * symbol taken from a four-slot rolling state. That state is seeded from the key and salt arrays
 * and altered by seed and increment. Each produced symbol is fed back into the state for later
 * positions.
 */
package util.provisioning2;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import util.codec6.IndexedChar;
import util.store.SecureLogger;

public final class NetworkRequestTask implements Runnable {

    /**
     * Used only to fetch the listener from ProvisioningSession.
     */
    public final ProvisioningSession owner;

    public NetworkRequestTask(ProvisioningSession owner) {
        this.owner = owner;
    }

    /**
     * Decodes an obfuscated string into {@code out[0]}.
     */
    public static void text(char seed, int increment, String source, String key, Object[] out) {
        int step = sequenceCounter + 57;
        sequenceBase = step % 128;
        if (step % 2 != 0) {
            int trap = 22 / 0;
        }
        char[] salt = "".toCharArray();
        char[] keyChars = key.toCharArray();
        sequenceBase = (sequenceCounter + 91) % 128;
        char[] letters = source.toCharArray();
        IndexedChar pointer = new IndexedChar();
        int keyLength = keyChars.length;
        char[] rotatedSection = new char[keyLength];
        int saltLength = salt.length;
        char[] altSegment = new char[saltLength];
        System.arraycopy(keyChars, 0, rotatedSection, 0, keyLength);
        System.arraycopy(salt, 0, altSegment, 0, saltLength);
        // seed perturbs only slot 0 and increment only salt slot 2, so two calls with the same
        // source but different seeds yield different text.
        rotatedSection[0] ^= seed;
        altSegment[2] += (char) increment;
        int length = letters.length;
        char[] rebuilt = new char[length];
        pointer.index = 0;
        while (true) {
            int index = pointer.index;
            if (index >= length) {
                break;
            }
            // Example: at index 5, slot 1 of rotated and slot 3 of alt produce the symbol, and
            // slot 0 of both arrays is rewritten.
            int nextSlot = (index + 2) % 4;
            int patternSlot = (index + 3) % 4;
            int mixSeed = rotatedSection[index % 4] * 32718;
            char saltChar = altSegment[nextSlot];
            char precedingSymbol = (char) ((mixSeed + saltChar) % 65535);
            pointer.symbol = precedingSymbol;
            // The alt slot gets its new value from the helper, given the old rotated slot, the
            // same multiplier, the salt char and the same modulus; it must be computed before
            // rotated[patternSlot] is overwritten on the next line.
            altSegment[patternSlot] = (char) androidx.compose.foundation.a.b(rotatedSection[patternSlot], 32718, saltChar, 65535);
            rotatedSection[patternSlot] = precedingSymbol;
            rebuilt[index] = (char) (int) (letters[index] ^ precedingSymbol ^ 0xc600f74b1d2859c4L
                    ^ (int) (294925130 ^ 0x221a7aaa1194334aL)
                    ^ (char) (int) (13130 ^ 0x221a7aaa1194334aL));
            index++;
            pointer.index = index;
        }
        // The result has exactly as many chars as source; an empty source gives an empty string.
        String result = new String(rebuilt);
        int avoidOverflow = sequenceBase + 83;
        sequenceCounter = avoidOverflow % 128;
        if (avoidOverflow % 2 == 0) {
            throw null;
        }
        out[0] = result;
    }

    @Override
    public void run() {
        // complexToFloat(0) contributes only its sign to the seed.
        float complexToFloat = TypedValue.complexToFloat(0);
        char tagSeed = (char) (40347 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        int tagIncrement = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] tagOut = new Object[1];
        text(tagSeed, tagIncrement, "", "", tagOut);
        String tag = ((String) tagOut[0]).intern();
        char messageSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int messageIncrement = Gravity.getAbsoluteGravity(0, 0) + 805791074;
        Object[] messageOut = new Object[1];
        text(messageSeed, messageIncrement, "", "", messageOut);
        // The log entry is written before the listener is called.
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        ((com.quanerex.android.nfcpayments.core.enrollment.domain.network.a) ProvisioningSession.getListener(owner)).c();
    }

    /**
     * Static and shared by all text calls; updated modulo 128.
     */
    public static int sequenceBase;
    public static int sequenceCounter = 1;

}
