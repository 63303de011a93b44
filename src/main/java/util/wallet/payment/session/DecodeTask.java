/*
 * Runs a wallet decode step between two Wallet.checkpoint calls, then builds a label from a
 * character table and reports it with the start time to DeviceSecrets.elapsedSince. Any Throwable,
 * checked ones included, leaves run unchanged through sneakyThrow rather than being wrapped.
 */
package util.wallet.payment.session;

import android.text.TextUtils;

import util.encoding.DeviceSecrets;
import util.wallet.strings.support.DecodeState;

public final class DecodeTask implements Runnable {
    public static final char[] CHAR_TABLE = {};
    public final Wallet wallet;

    public DecodeTask(Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public final void run() {
        try {
            Wallet.checkpoint();
            long startTime = System.currentTimeMillis();
            wallet.decode();
            // offset is added to every signed byte below to turn it into an index into keyed.
            int offset = TextUtils.indexOf("", "", 0) + 127;
            byte[] bytes = "".getBytes("ISO-8859-1");
            DecodeState state = new DecodeState();
            // Decodes the label passed to elapsedSince.
            char[] table = CHAR_TABLE;
            // The cast to char keeps only the low 16 bits of each XOR result, so every keyed entry
            // is a table character mixed with those bits of the 64-bit constant.
            char[] keyed = new char[9];
            for (int i = 0; i < 9; i++) {
                keyed[i] = (char) (int) (0xd234426fbfeefbf5L ^ table[i]);
            }
            int shift = (int) (-1074857033 ^ 0xd234426fbfeefbf5L);
            // One assignment both records the byte count in state.length and sizes decoded, so
            // each input byte gives exactly one output character.
            char[] decoded = new char[state.length = bytes.length];
            state.index = 0;
            while (true) {
                int index = state.index;
                int length = state.length;
                if (index >= length) {
                    break;
                }
                // Bytes are read from the end backwards, so position 0 takes the last byte; each
                // byte picks a keyed entry, which is then lowered by shift.
                decoded[index] = (char) (keyed[bytes[length - 1 - index] + offset] - shift);
                state.index = index + 1;
            }
            // The one-element Object array and the cast only pass the new String through; intern
            // returns the canonical instance of that text.
            DeviceSecrets.elapsedSince(((String) (new Object[]{new String(decoded)})[0]).intern(), startTime);
            Wallet.checkpoint();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Throws the given Throwable as it is: the unchecked cast to T lets checked exceptions escape
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
