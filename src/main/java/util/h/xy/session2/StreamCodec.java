/*
 * Implements BaseSession's codec calls as pass-throughs: encryptBlock, decryptBlock, wrapBytes and
 * unwrapBytes return the same array they receive, getBlockSize reports Integer.MAX_VALUE, and
 * getTag returns a tag fixed in the static initializer. process holds the only session logic. When
 * isConnected reports false it sets connected; otherwise it decodes a message with keys derived
 * from the four masks and throws CipherException. The static counters stateO, stateP, stateQ and
 * stateR are rewritten modulo 128 by most calls and are shared by all instances.
 */
package util.h.xy.session2;

import android.text.TextUtils;

import util.codec6.IntValue;
import util.core.store.api.CipherException;
import util.core.store.api.StoreCallback;

public final class StreamCodec extends BaseSession {
    /**
     * This is key material for process, set by initMasks from the static initializer before any
     * method can run.
     */
    public static char maskK;

    public static char maskL;

    public static char maskM;

    public static char maskN;

    public static int stateO;

    public static int stateQ;

    public static int stateR;

    public static final String EMPTY_TAG;

    public static int stateP;

    static {
        // The masks are set here during class initialization, so process can rely on them.
        stateP = 1;
        stateR = 1;
        initMasks();
        EMPTY_TAG = new String(new byte[] {});
        int next = stateO + 91;
        stateP = next % 128;
        if (next % 2 == 0) {
            int unused = 84 / 0;
        }
    }

    /**
     * Passes the name unchanged to BaseSession.
     */
    public StreamCodec(String name) {
        super(name);
    }

    /**
     * This method is public, so any later call can reset the masks to these values.
     */
    public static void initMasks() {
        maskK = '\u4e9b';
        maskL = '\ua3e8';
        maskM = '\u555f';
        maskN = '\u4856';
    }

    @Override
    public final String getTag() {
        int next = stateP + 79;
        stateO = next % 128;
        if (next % 2 != 0) {
            int unused = 68 / 0;
        }
        return EMPTY_TAG;
    }

    @Override
    public final void reset() {
        stateP = (stateO + 111) % 128;
    }

    @Override
    public final byte[] encryptBlock(byte[] data) {
        // The input array is returned without being read or copied, and the same holds for
        // wrapBytes, unwrapBytes and decryptBlock.
        int next = (stateP = (stateO + 9) % 128) + 5;
        stateO = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return data;
    }

    @Override
    public final byte[] wrapBytes(byte[] data) {
        int next = stateP + 83;
        stateO = next % 128;
        if (next % 2 != 0) {
            int unused = 68 / 0;
        }
        return data;
    }

    @Override
    public final byte[] unwrapBytes(byte[] data) {
        stateP = ((stateO = (stateP + 45) % 128) + 61) % 128;
        return data;
    }

    @Override
    public final byte[] decryptBlock(byte[] data) {
        stateP = ((stateO = (stateP + 103) % 128) + 41) % 128;
        return data;
    }

    @Override
    public final void resetState() {
        stateO = (stateP + 119) % 128;
    }

    @Override
    public final int getBlockSize() {
        int next = (stateP = (stateO + 79) % 128) + 121;
        stateO = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public final void process(StoreCallback config) {
        try {
            int next = stateP + 79;
            stateO = next % 128;
            if (next % 2 != 0) {
                this.isConnected();
                throw null;
            }

            // When isConnected reports true, the call fails with CipherException instead of
            // connecting again.
            if (this.isConnected()) {
                int length = 69 - TextUtils.indexOf("", '0');
                int seed = stateQ;
                int step = seed + 37;
                stateR = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }

                seed += 13;
                stateR = seed % 128;
                char[] encoded = "".toCharArray();
                IntValue index = new IntValue();
                char[] decoded = new char[encoded.length];
                index.value = 0;
                char[] block = new char[2];

                // This is the same 16-round pairwise decoding as ConfigMap.decodeMessage, but the
                // four round keys come from maskK to maskN, so changing initMasks changes the
                // decoded text.
                while (index.value < encoded.length) {
                    block[0] = encoded[index.value];
                    block[1] = encoded[index.value + 1];
                    int sum = 58224;

                    for (int round = 0; round < 16; ++round) {
                        char second = block[1];
                        char first = block[0];
                        char newSecond = (char) (second - (first + sum ^ (first << 4) + (char) (int) (maskM ^ 0x2bc95b6beb44dea0L)
                                ^ (first >>> 5) + (char) (int) (maskN ^ 0x2bc95b6beb44dea0L)));
                        block[1] = newSecond;
                        int mixed = newSecond + sum ^ (newSecond << 4) + (char) (int) (maskK ^ 0x2bc95b6beb44dea0L);
                        block[0] = (char) (first - ((newSecond >>> 5) + (char) (int) (maskL ^ 0x2bc95b6beb44dea0L) ^ mixed));
                        sum -= 40503;
                    }

                    decoded[index.value] = block[0];
                    decoded[index.value + 1] = block[1];
                    index.value += 2;
                }

                // As in decodeMessage, length must not exceed decoded.length or the String
                // constructor throws.
                String message = new String(decoded, 0, length);
                stateQ = (stateR + 71) % 128;
                String internedMessage = ((String) (new Object[] {message})[0]).intern();
                throw new CipherException(internedMessage);
            }

            // The session is marked connected only after the check above passes.
            this.connected = true;
            stateO = (stateP + 121) % 128;
        } catch (Throwable undeclared) {
            // Any Throwable, including CipherException, leaves through sneakyThrow unchanged and
            // undeclared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so any Throwable is rethrown unchanged without a throws clause, the
     * same as ConfigMap.Builder's helper.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
