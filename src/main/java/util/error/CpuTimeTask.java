/*
 * Runs a one-shot task that clears pending initializer state and, when a config is present, logs a
 * decoded tag and message, then calls the config with the stored callback. The process CPU time,
 * read by reflection, picks the message's decode shift. Two static counters, kept in 0 to 127, are
 * shared by every call and decide whether the decoder continues.
 */
package util.error;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.codec6.BitPermuter;
import util.store.SecureLogger;

public final class CpuTimeTask implements Runnable {
    public final com.welrotec.mfs.mwsdk.sdkconfig.d callback;
    public final com.welrotec.mfs.mwsdk.sdkconfig.c config;
    public static int cursor1;
    public static int seed1 = 1;

    public CpuTimeTask(com.welrotec.mfs.mwsdk.sdkconfig.c sdkConfig, com.welrotec.mfs.mwsdk.sdkconfig.d errorCallback) {
        this.config = sdkConfig;
        this.callback = errorCallback;
    }

    // The first four chars are a key; every later char is XORed with one of them and its position.
    public static void decodeString(String encryptedData, int shift, Object[] output) {
        // The low bit of cursor1 + 71 picks the branch, and only an odd step goes on to decode.
        int step = cursor1 + 71;
        seed1 = step % 128;
        if (step % 2 == 0) {
            encryptedData.toCharArray();
            throw null;
        }

        char[] chars = (char[]) encryptedData.toCharArray();
        BitPermuter state = new BitPermuter();
        // The permuted array needs at least four chars, since they serve as the key and the result
        // starts after them.
        char[] decoded = BitPermuter.permuteChars(3182590910559643836L, chars, shift);

        state.header = 4;
        seed1 = (cursor1 + 71) % 128;

        while (true) {
            int index = state.header;
            if (index >= decoded.length) {
                break;
            }

            cursor1 = (seed1 + 9) % 128;
            state.overhead = index - 4;
            // The char cast keeps the low 16 bits; at index 6, for example, overhead is 2, so the
            // char is XORed with decoded[2] and 2 times the constant.
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ state.overhead * 3182590910559643836L);
            ++state.header;
        }

        output[0] = new String(decoded, 4, decoded.length - 4);
    }

    @Override
    public final void run() {
        try {
            SdkInitializer.clearPendingState();
            if (this.config != null) {
                int shift = ViewConfiguration.getEdgeSlop() >> 16;
                Object[] tagOutput = new Object[1];
                decodeString("", shift, tagOutput);
                String tag = (String) tagOutput[0];
                long cpuTime;

                try {
                    Class<?> processClass = Class.forName("android.os.Process");
                    Method method = processClass.getMethod("getElapsedCpuTime");
                    cpuTime = (Long) method.invoke((Object) null);
                } catch (Throwable error) {
                    Throwable cause;
                    if ((cause = error.getCause()) != null) {
                        throw cause;
                    }

                    throw error;
                }

                // A positive CPU time gives sign 1 and so message shift 0, while zero gives shift
                // -1.
                int sign = cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1;
                Object[] messageOutput = new Object[1];
                decodeString("", sign - 1, messageOutput);
                String message = (String) messageOutput[0];
                SecureLogger.debug(tag.intern(), message.intern());
                this.config.c(this.callback);
            }
        } catch (Throwable error) {
            // run cannot declare checked exceptions, so every throwable is passed on unchanged
            // through sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time, and the return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
