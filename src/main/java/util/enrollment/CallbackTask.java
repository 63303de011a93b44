/*
 * A runnable that decodes two strings with a keyed stream routine, writes them as a tag and
 * message through SecureLogger.d, then reports success for its owning EnrollmentTask3 by passing
 * that task's requestId to the task's callback. The static index and counter fields are shared by
 * every call to decode and are rewritten on each call.
 */
package util.enrollment;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;

import util.codec6.IndexedChar;
import util.store.SecureLogger;

public final class CallbackTask implements Runnable {
    public static int index;
    public static int counter = 1;
    /**
     * Owning task; run reads its callback and requestId only after both decode calls and the log
     * write have finished.
     */
    public final EnrollmentTask3 enrollmentTask;

    public CallbackTask(EnrollmentTask3 enrollmentTask) {
        this.enrollmentTask = enrollmentTask;
    }

    // Decodes an obfuscated literal into out[0].
    public static void decode(char keyMask, int lookupShift, String encoded, String keyText, Object[] out) {
        // Advances the shared counters; neither counter feeds into the decoded characters.
        int step = index + 55;
        counter = step % 128;
        if (step % 2 == 0) {
            int unused = 30 / 0;
        }
        char[] lookupSource = "".toCharArray();
        char[] keyChars = keyText.toCharArray();
        counter = (index + 5) % 128;
        char[] keySource = keyChars;
        char[] input = encoded.toCharArray();
        IndexedChar state = new IndexedChar();
        int keyLength = keySource.length;
        char[] key = new char[keyLength];
        int lookupLength = lookupSource.length;
        char[] lookup = new char[lookupLength];
        // Copies are taken because the loop below rewrites key and lookup in place.
        System.arraycopy(keySource, 0, key, 0, keyLength);
        System.arraycopy(lookupSource, 0, lookup, 0, lookupLength);
        // keyMask changes only key[0] and lookupShift only lookup[2]; besides the two strings,
        // these are the only per-call inputs.
        key[0] ^= keyMask;
        lookup[2] += (char) lookupShift;
        int inputLength = input.length;
        char[] output = new char[inputLength];
        state.index = 0;
        index = (counter + 21) % 128;
        while (true) {
            int position = state.index;
            if (position >= inputLength) {
                break;
            }
            // Reads and writes use slots taken mod 4, so only the first four slots of key and
            // lookup take part. For position 0 the routine reads key[0] and lookup[2] and writes
            // slot 3, so each keystream char depends on the ones before it.
            int lookupSlot = (position + 2) % 4;
            int targetSlot = (position + 3) % 4;
            int mixed = key[position % 4] * 32718;
            char lookupValue = lookup[lookupSlot];
            // The keystream char is key times 32718 plus the lookup char, reduced mod 65535.
            char next = (char) ((mixed + lookupValue) % 65535);
            state.current = next;
            lookup[targetSlot] = (char) androidx.compose.foundation.a.b(key[targetSlot], 32718, lookupValue, 65535);
            key[targetSlot] = next;
            // Each output char is the input char XORed with the keystream char and with two fixed
            // constants.
            output[position] = (char) (int) ((long) (input[position] ^ next) ^ (int) (294925130 ^ 0x221a7aaa1194334aL)
                    ^ (char) (int) (11445 ^ 0x221a7aaa1194334aL));
            position++;
            state.index = position;
        }
        out[0] = new String(output);
    }

    @Override
    public final void run() {
        char tagKey = (char) (TextUtils.indexOf("", "", 0, 0) + 5863);
        int tagShift = View.MeasureSpec.getSize(0);
        Object[] tagOut = new Object[1];
        decode(tagKey, tagShift, "", "", tagOut);
        String tag = ((String) tagOut[0]).intern();
        char messageKey = (char) (TextUtils.getOffsetBefore("", 0) + 42259);
        float maxVolume = AudioTrack.getMaxVolume();
        // Turns the sign of getMaxVolume into -1, 0 or 1 and subtracts one, so the shift falls in
        // the range -2 to 0.
        int messageShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        Object[] messageOut = new Object[1];
        decode(messageKey, messageShift, "",
                "", messageOut);
        SecureLogger.d(tag, ((String) messageOut[0]).intern());
        // Success is reported only after logging, and run has no error path to the callback.
        EnrollmentTask3 task = enrollmentTask;
        task.callback.onSuccess(task.requestId);
    }
}
