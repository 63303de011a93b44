/*
 * Holds one process-wide native logger and forwards debug, info, error and hex-encoded binary
 * messages to it. getLogger must first run with a non-null configuration: it creates, opens and
 * registers the logger under a class lock, and until then nothing is written. debug, info and
 * error drop messages whose tag or message is null or empty. Each method also updates the shared
 * counters opCounter and stateIndex, and the parity of those sums decides whether a
 * NullPointerException or ArithmeticException is thrown, so the order of calls across threads
 * affects the outcome.
 */
package util.store;

import com.sun.jna.Pointer;
import com.galtador.welrotec.securelog.c;

import util.cipher.stream.Digest;
import util.codec.HexCodec;
import util.codec.StringTable;
import util.sdk.core.error.NativeBridge2;
import util.sdk.core.inflate.InflateCodec;
import util.sdk.core.nativeapi.LogBridge;

public final class SecureLogger {

    /**
     * Shared counters changed by each method; (a & b) + (a | b), (a ^ b) + ((a & b) << 1) and ((a
     * | b) << 1) - (a ^ b) all equal a + b, so each update is a sum taken modulo 128.
     */
    public static int opCounter = 1, stateIndex;

    /**
     * Set once by getLogger and read without locking by the write methods; while it is null, no
     * logging happens.
     */
    public static util.sdk.core.nativeapi.SecureLogger logger;

    // seeds the opaque counter checks used throughout this class
    static {
        // (1 ^ 13) + ((1 & 13) << 1) is 12 + 2 = 14, so stateIndex starts at 14 and the even seed
        // skips the throw.
        int seed = (1 ^ 13) + ((1 & 13) << 1);
        stateIndex = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
    }

    public static void debug(final String tag, final String message) {
        int state = stateIndex;
        // next is state + 3; from the initial stateIndex 14 it is 17, which is odd, so execution
        // continues with opCounter 17.
        int next = (state & 3) + (state | 3);
        int counter = next % 128;
        opCounter = counter;
        if (next % 2 == 0) {
            throw null;
        }
        if (logger != null) {
            // With counter 17, step is 22, so stateIndex becomes 22 and the even value passes.
            int step = counter + 5;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (tag != null && message != null) {
                // counter + 119, for example 17 + 119 = 136, leaves stateIndex at 8.
                stateIndex = ((counter & 119) + (counter | 119)) % 128;
                if (tag.length() > 0) {
                    opCounter = (stateIndex + 79) % 128;
                    // Only a non-null, non-empty tag and message reach the DEBUG write; every
                    // other case falls through to the tail update below.
                    if (message.length() > 0) {
                        logger.write(StringTable.TAG, com.galtador.welrotec.securelog.SecureLogLevel.DEBUG, tag, message);
                        return;
                    }
                }
            }
        }
        int last = stateIndex;
        // tail is last + 25; with no logger and the untouched stateIndex 14 it is 39, odd, so no
        // exception is thrown.
        int tail = ((last | 25) << 1) - (last ^ 25);
        opCounter = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
    }

    /**
     * Synchronized so that concurrent first calls build the logger only once; once a logger exists
     * cfg is ignored, and a null cfg with no logger returns null.
     */
    public static synchronized com.galtador.welrotec.securelog.a getLogger(c cfg) {
        int state = stateIndex;
        opCounter = ((state ^ 41) + ((state & 41) << 1)) % 128;
        util.sdk.core.nativeapi.SecureLogger current = logger;
        if (current != null) {
            opCounter = ((state & 79) + (state | 79)) % 128;
            return current;
        }
        if (cfg != null) {
            // The cast holds because LoggerFactory.createLogger builds a nativeapi SecureLogger.
            logger = (util.sdk.core.nativeapi.SecureLogger) LoggerFactory.createLogger(cfg);
            // Only on the creating call: the bridge is set, then the logger is opened under the
            // default name, tag 50 is registered, and the handle is fetched.
            logger.setBridge(new LogBridge());
            logger.open(StringTable.DEFAULT_NAME);
            logger.registerTag(50, StringTable.TAG);
            // The native handle is cast to a JNA Pointer and passed with the tag to
            // NativeBridge2.INSTANCE.closeHandle.
            final Pointer h = (Pointer) logger.getHandle();
            NativeBridge2.INSTANCE.closeHandle(h, StringTable.TAG);

            int last = stateIndex;
            opCounter = ((last & 43) + (last | 43)) % 128;
        }
        util.sdk.core.nativeapi.SecureLogger result = logger;
        int counter = opCounter;
        // Equal to (counter + 105) % 128, stored back into stateIndex before the logger is
        // returned.
        stateIndex = ((counter ^ 105) + ((counter & 105) << 1)) % 128;
        return result;
    }

    /**
     * Writes at ERROR level with the same null and empty checks as debug, but those checks return
     * directly instead of running a tail update.
     */
    public static void error(final String tag, final String message) {
        int state = stateIndex;
        opCounter = (((state | 61) << 1) - (state ^ 61)) % 128;
        if (logger != null) {
            // state + 37: from stateIndex 14 this is 51, which is odd, so the else branch runs; an
            // even sum takes the branch that divides by zero and throws ArithmeticException.
            state += 37;
            int counter = state % 128;
            opCounter = counter;
            if (state % 2 == 0) {
                int trap = 72 / 0;
                if (tag == null) {
                    return;
                }
            } else if (tag == null) {
                return;
            }
            // step equals counter + 9; for example 51 + 9 = 60, which is even, so stateIndex
            // becomes 60 and no throw happens.
            int step = ((counter | 9) << 1) - (counter ^ 9);
            stateIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (message != null && tag.length() > 0) {
                // check is stateIndex + 9 (60 + 9 = 69 in the running example); an even value
                // divides by zero, while an odd one goes on to the empty-message test.
                int check = stateIndex + 9;
                opCounter = check % 128;
                if (check % 2 == 0) {
                    int length = message.length();
                    int trap = 64 / 0;
                    if (length <= 0) {
                        return;
                    }
                } else if (message.length() <= 0) {
                    return;
                }
                logger.write(StringTable.TAG, com.galtador.welrotec.securelog.SecureLogLevel.ERROR, tag, message);
                int last = stateIndex;
                // tail is last + 85; for example 60 + 85 = 145 leaves opCounter at 17, which is
                // odd, so the method returns normally.
                int tail = ((last | 85) << 1) - (last ^ 85);
                opCounter = tail % 128;
                if (tail % 2 == 0) {
                    throw null;
                }
                return;
            }
        }
    }

    /**
     * Unlike the other methods it starts from opCounter rather than stateIndex; with the initial
     * opCounter 1, stateIndex goes to 82, then 28, and step is 46, which is even, so there is no
     * throw.
     */
    public static void info(final String tag, final String message) {
        int counter = opCounter;
        stateIndex = (counter + 81) % 128;
        if (logger != null) {
            stateIndex = ((counter ^ 27) + ((counter & 27) << 1)) % 128;
            if (tag != null) {
                int step = (counter & 45) + (counter | 45);
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                if (message != null && tag.length() > 0) {
                    opCounter = (stateIndex + 103) % 128;
                    if (message.length() > 0) {
                        logger.write(StringTable.TAG, com.galtador.welrotec.securelog.SecureLogLevel.INFO, tag, message);
                        return;
                    }
                }
            }
        }
        int state = stateIndex;
        opCounter = ((state & 125) + (state | 125)) % 128;
    }

    /**
     * Logs the hex of the inflated bytes at INFO level, and null or empty data logs
     * StringTable.EMPTY_TEXT instead; a missing logger or a null or empty tag skips the write and
     * runs the clock check below.
     */
    public static void logData(final String tag, final byte[] data) {
        int state = stateIndex;
        // next is state + 51; an even sum takes the divide-by-zero path, while an odd one checks
        // the logger directly.
        int next = (state ^ 51) + ((state & 51) << 1);
        opCounter = next % 128;
        checks: {
            if (next % 2 == 0) {
                util.sdk.core.nativeapi.SecureLogger current = logger;
                int trap = 7 / 0;
                if (current == null) {
                    break checks;
                }
            } else if (logger == null) {
                break checks;
            }
            if (tag != null && tag.length() > 0) {
                String msg = StringTable.EMPTY_TEXT;
                if (data != null) {
                    int last = stateIndex;
                    opCounter = (last + 71) % 128;
                    if (data.length > 0) {
                        opCounter = ((last ^ 93) + ((last & 93) << 1)) % 128;
                        // The bytes are inflated before hex encoding, so data must hold a complete
                        // compressed stream.
                        msg = HexCodec.toHex(decompress(data));
                        opCounter = (stateIndex + 85) % 128;
                    }
                }
                logger.write(StringTable.TAG, com.galtador.welrotec.securelog.SecureLogLevel.INFO, tag, msg);
                int tail = stateIndex + 67;
                opCounter = tail % 128;
                if (tail % 2 == 0) {
                    throw null;
                }
                return;
            }
        }
        // time-based opaque check
        int now = (int) System.currentTimeMillis();
        int notNow = ~now;
        int maskA = ~(notNow & 0xb2c4afa8 | 0xb2c4afa8 ^ notNow);
        int termA = (maskA & 0x304002 | 0x304002 ^ maskA) * 168;
        int leftA = (0xe4a738b9 ^ termA) + ((termA & 0xe4a738b9) << 1) - ~(~(~0x304002 & now | 0xffcfbffd ^ now) * 168) - 1;
        int notNowAgain = ~now;
        int maskB = ~(notNowAgain & 0xef8f17f5 | 0xef8f17f5 ^ notNowAgain);
        int maskC = maskB & 0x1040a808 | maskB ^ 0x1040a808;
        int maskD = ~(now & 0xb2f4efaa | 0xb2f4efaa ^ now);
        int leftB = -(-((maskD & maskC | maskC ^ maskD) * 168));
        int later = (int) System.currentTimeMillis();
        int notLater = ~later;
        int maskE = notLater ^ 0x65f39fd6 | notLater & 0x65f39fd6;
        int termE = -(-((~maskE | 0x18046028) * -712));
        int maskF = notLater & 0x83191cc3 | 0x83191cc3 ^ notLater;
        int maskG = ~(maskF & 0x65f39fd6 | maskF ^ 0x65f39fd6);
        int maskH = ~(later & 0x7df7fffe | 0x7df7fffe ^ later);
        int rightA = ((0xb76df6c2 | termE) << 1) - (termE ^ 0xb76df6c2) - ~-(-((maskH & maskG | maskG ^ maskH) * -712)) - 1;
        int notMaskE = ~maskE;
        int rightB = -(-((notMaskE & 0x83191cc3 | 0x83191cc3 ^ notMaskE) * 712));
        // Both clock readings feed the masked sums on each side, and a NullPointerException is
        // thrown when the left sum is not greater than the right one.
        if (((leftA | leftB) << 1) - (leftB ^ leftA) <= (rightA ^ rightB) + ((rightB & rightA) << 1)) {
            throw null;
        }
    }

    /**
     * Passes the whole array to an InflateCodec through its Digest interface, sizes the output
     * from outputSize after update, and then lets finish fill it; a null array throws
     * NullPointerException at dat.length.
     */
    public static byte[] decompress(final byte[] dat) {
        final Digest infl = new InflateCodec();
        infl.update(dat, 0, dat.length);
        final byte[] retValue = new byte[infl.outputSize()];
        infl.finish(retValue, 0);

        stateIndex = (opCounter + 89) % 128;
        return retValue;
    }

}
