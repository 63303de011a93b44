/*
 * Runs CharTable.forwardListener for the stored listener and turns any failure into an error
 * report sent back through handler.enroll. A WalletSecureEnrollmentException supplies its own SDK,
 * HTTP and CPS codes, message and extra info. Any other Exception is reported as
 * WSE_STORAGE_ACCESS_ERROR with zero status codes and a message made of a decoded prefix followed
 * by the exception's message. Both failure paths set handler.enrollmentState to null before
 * calling enroll, and the specific handler comes before the general Exception catch so it takes
 * precedence.
 */
package util.provisioning2;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.provisioning.exception.WalletSecureEnrollmentException;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentErrorCodes;

import util.codec6.IndexedChar;

public final class EnrollmentErrorTask2 implements Runnable {
    public final com.welrotec.mfs.mwsdk.provisioning.listener.g listener;
    public final CharTable handler;

    public EnrollmentErrorTask2(CharTable handler, com.welrotec.mfs.mwsdk.provisioning.listener.g listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void run() {
        com.welrotec.mfs.mwsdk.provisioning.listener.g listener = this.listener;
        CharTable handler = this.handler;
        try {
            CharTable.forwardListener(handler, listener);
        } catch (WalletSecureEnrollmentException e) {
            int counter = (CharTable.index + 95) % 128;
            CharTable.rotationIndex = counter;
            if (counter % 2 == 0) {
                handler.enrollmentState = null;
                throw null;
            }
            handler.enrollmentState = null;
            // Copies every field of the caught exception into model.c, so enroll receives the
            // original codes and texts unchanged.
            com.welrotec.mfs.mwsdk.provisioning.model.c error = new com.welrotec.mfs.mwsdk.provisioning.model.c(e.getSdkErrorCode(), e.getHttpStatusCode(), e.getCpsErrorCode(), e.getErrorMessage(), e.getStatusAdditionalInfo());
            int nextCounter = (CharTable.index + 123) % 128;
            CharTable.rotationIndex = nextCounter;
            handler.enroll(error, listener);
            if (nextCounter % 2 == 0) {
                throw null;
            }
        } catch (Exception e2) {
            int counter = (CharTable.index + 95) % 128;
            CharTable.rotationIndex = counter;
            if (counter % 2 == 0) {
                handler.enrollmentState = null;
                throw null;
            }
            handler.enrollmentState = null;
            WalletSecureEnrollmentErrorCodes codes = WalletSecureEnrollmentErrorCodes.WSE_STORAGE_ACCESS_ERROR;
            StringBuilder builder = new StringBuilder();
            // Decodes the obfuscated message prefix.
            char tapMask = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int deadChar = KeyEvent.getDeadChar(0, 0);
            // seed, key and encoded feed the keystream loop below; key and seed must hold at least
            // four chars, because the loop reads indices 0 to 3 and seedCopy[2] is adjusted first.
            char[] seed = "".toCharArray();
            char[] key = "".toCharArray();
            char[] encoded = "".toCharArray();
            IndexedChar cursor = new IndexedChar();
            // The loop mutates these working copies as the keystream advances, leaving the source
            // arrays untouched.
            char[] keyCopy = new char[key.length];
            char[] seedCopy = new char[seed.length];
            System.arraycopy(key, 0, keyCopy, 0, key.length);
            System.arraycopy(seed, 0, seedCopy, 0, seed.length);
            // Mixes two platform values into the starting state: the tap timeout shifted right by
            // 16 goes into key slot 0, and the dead-char result is added to seed slot 2.
            keyCopy[0] ^= tapMask;
            seedCopy[2] += (char) deadChar;
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            while (cursor.index < encoded.length) {
                int i = cursor.index;
                int next = (i + 2) % 4;
                int last = (i + 3) % 4;
                // Each step derives value = (key[i%4]*32718 + seed[(i+2)%4]) % 65535, so a key of
                // 1 and a seed of 2 give 32720. It then stores value and a new seed at index
                // (i+3)%4, so every char depends on all earlier steps.
                int product = keyCopy[i % 4] * 32718;
                char seedChar = seedCopy[next];
                char value = (char) ((product + seedChar) % 65535);
                cursor.value = value;
                seedCopy[last] = (char) androidx.compose.foundation.a.b(keyCopy[last], 32718, seedChar, 65535);
                keyCopy[last] = value;
                // The encoded char is XORed with value and two fixed constants; only their low 16
                // bits survive the char cast.
                decoded[i] = (char) (int) ((long) (encoded[i] ^ value) ^ (int) (294925130 ^ 0x221a7aaa1194334aL)
                        ^ (char) (int) (52369 ^ 0x221a7aaa1194334aL));
                cursor.index = i + 1;
            }
            // The decoded prefix is followed by e2.getMessage(); StringBuilder appends the text
            // null when that message is null.
            String message = builder.append(new String(decoded).intern()).append(e2.getMessage()).toString();
            // Storage errors carry 0 for both numeric codes and no additional info.
            com.welrotec.mfs.mwsdk.provisioning.model.c error = new com.welrotec.mfs.mwsdk.provisioning.model.c(codes, 0, 0, message, null);
            int nextCounter = (CharTable.index + 123) % 128;
            CharTable.rotationIndex = nextCounter;
            handler.enroll(error, listener);
            if (nextCounter % 2 == 0) {
                throw null;
            }
        }
    }
}
