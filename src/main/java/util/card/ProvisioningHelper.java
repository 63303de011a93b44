/*
 * Provides static helpers for provisioning: a length check for key material, a sleep that ignores
 * interruption, a connectivity check that yields a no-internet provisioning error, and a routine
 * that mixes random bytes with a master key and tests selected bytes to choose a session status
 * string. Every method updates the shared static counters state and lastState using additions
 * written as bitwise identities. Several paths throw null, raising a NullPointerException,
 * depending on counter parity. decodeString relies on decodeKey, which the static initializer sets
 * through initDecodeKey, and createSessionStatus uses decodeString to name the class it
 * instantiates as its random source.
 */
package util.card;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.security.SecureRandom;

import util.codec6.BitPermuter;
import util.codec.HexCodec;
import util.sdk.wallet.common.StringUtils;
import util.context.AppContext;
import util.error.HexConstants;
import util.error.XorCipher;
import util.sdk.wallet.status.StatusKey;

/**
 * This class is a helper class used to check the network state and to validate randomly generated
 * session key data
 */
public class ProvisioningHelper {
    /**
     * Base of the XOR mask used by decodeString; it is zero until initDecodeKey runs in the static
     * initializer.
     */
    public static long decodeKey;

    // control flow counters
    public static int state = 1;
    /**
     * Paired with state; the methods read and write the two alternately, so a call's outcome
     * depends on the calls made before it.
     */
    public static int lastState;

    static {
        // Must run before any decodeString call, since its mask is derived from decodeKey.
        initDecodeKey();
        // With state at its initial 1, counter is 20, which is even, so class loading completes;
        // an odd counter would throw during initialization.
        int counter = state + 19;
        lastState = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decodes an embedded string for the given key and stores it in result[0]
     */
    public static void decodeString(int key, Object[] result) {
        char[] encodedString = "".toCharArray();
        BitPermuter hexStringDecoder = new BitPermuter();
        // BitPermuter.permuteChars receives the key-derived mask and the caller's key; its output
        // supplies both the four leading mask characters and the payload.
        char[] inputString = BitPermuter.permuteChars(decodeKey ^ 0x6c7d4c259ae5f828L,
                encodedString, key);

        // skip first 4 characters
        for (hexStringDecoder.low = 4; hexStringDecoder.low < inputString.length; hexStringDecoder.low++) {
            // high counts payload positions from zero, so each character's mask also varies with
            // its position.
            hexStringDecoder.high = hexStringDecoder.low - 4;
            int i = hexStringDecoder.low;
            // Each character from index 4 on is XORed with one of the first four characters (i %
            // 4) and with high times the mask, then truncated to 16 bits by the char cast.
            char c = (char) (inputString[i]
                    ^ inputString[i % 4] ^ (hexStringDecoder.high * (decodeKey ^ 0x6c7d4c259ae5f828L)));
            inputString[i] = c;
        }

        // The four leading mask characters are dropped from the returned string.
        result[0] = new String(inputString, 4, inputString.length - 4);
    }

    /**
     * Assigns decodeKey; called from the static initializer.
     */
    public static void initDecodeKey() {
        decodeKey = -2538562841420505541L;
    }

    /**
     * This method validates the given session key length
     * 
     * @param sessionKey
     *            the session key to validate
     * @return true if the session key length is valid false otherwise
     */
    public static boolean isValidLength(byte[] sessionKey) {
        // An odd state + 87 throws before the key is examined; with state 1 the counter is 88, so
        // next is 88.
        int counter = state + 87;
        int next = counter % 128;
        lastState = next;
        if (counter % 2 != 0) {
            throw null;
        }

        boolean res = false;
        // Null input returns false without updating state.
        if (sessionKey == null) {
            return false;
        }
        int sessionKeyLength = sessionKey.length;
        if (sessionKeyLength >= 4) {
            // mixed is next + 75; an even value allows up to 68 bytes and an odd one only up to
            // 12, so with next 88 mixed is 163 and only lengths 4 to 12 pass.
            int mixed = (next ^ 0x4b) + ((next & 0x4b) << 1);
            int mixedState = mixed % 128;
            state = mixedState;
            if (mixed % 2 == 0 ? sessionKeyLength <= 68 : sessionKeyLength <= 12) {
                lastState = ((mixedState ^ 0x19) + ((mixedState & 0x19) << 1)) % 128;
                res = true;
            }
        }

        int current = state;
        // Runs for every non-null input, setting lastState to state + 35.
        lastState = ((current & 0x23) + (current | 0x23)) % 128;
        return res;
    }

    /**
     * Sleeps for ms milliseconds; an InterruptedException ends the sleep early and is swallowed,
     * so callers cannot tell a full sleep from an interrupted one.
     */
    public static void sleepQuietly(long ms) {
        lastState = (state + 35) % 128;

        try {
            Thread.sleep(ms);
            int sleptState = lastState;
            // Only reached when the sleep completes; sets state to lastState + 51.
            state = ((sleptState & 0x33) + (sleptState | 0x33)) % 128;
        } catch (InterruptedException e) {
            // interruption is ignored
        }

        int current = lastState;
        // counter is lastState + 33; an even value throws after sleeping.
        int counter = (current & 0x21) + (current | 0x21);
        state = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * This method returns the provisioning error for a missing network connection
     *
     * @return the no internet error if no connected network is available, null otherwise
     */
    public static com.welrotec.mfs.mwsdk.provisioning.model.a getProvisioningModel() {
        int current = state;
        lastState = ((current ^ 0x5f) + ((current & 0x5f) << 1)) % 128;
        // Uses the application context held by AppContext; the service name comes from
        // StringUtils.CONNECTIVITY_SERVICE.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) AppContext.getInstance().getContext()
                .getSystemService(StringUtils.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        com.welrotec.mfs.mwsdk.provisioning.model.a result = null;
        boolean hasInternet = false;
        // No active network counts as offline and yields the no-internet error.
        if (activeNetworkInfo != null) {
            int counter = lastState + 113;
            state = counter % 128;
            // An even lastState + 113 throws before the connection state is read.
            if (counter % 2 == 0) {
                activeNetworkInfo.isConnected();
                throw null;
            }
            hasInternet = activeNetworkInfo.isConnected();
        }

        // Only the offline case gives a non-null result; a connected network returns null.
        if (hasInternet != true) {
            result = ProvisioningErrors.noInternetError();
            lastState = (state + 75) % 128;
        } else {
            int currentState = state;
            // counter is state + 57; an odd value throws instead of returning null.
            int counter = ((currentState | 0x39) << 1) - (currentState ^ 0x39);
            lastState = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
        }
        return result;
    }

    /**
     * This method internally generates a random session key, derives validation bytes from it and
     * checks them
     *
     * @return the status string of the validation
     */
    public static String createSessionStatus()
            throws InternalComponentException {
        try {
            // The result starts as SESSION_VALID and is replaced by SESSION_INVALID only when a
            // check fails.
            String sessionID = StringUtils.SESSION_VALID;
            // masterKey is XORed byte by byte into tmpBuff at indexes up to 130 in the mixing
            // loop.
            byte[] masterKey = HexCodec.fromHex(HexConstants.MASTER_KEY_HEX);

            // Session Key generation on host side
            byte[] sessionKeyObject = new byte[131];

            SecureRandom SRND;
            try {
                // MeasureSpec.getMode(0) is 0, and the following terms combine it with bits of the
                // clock into the key passed to decodeString.
                int mode = View.MeasureSpec.getMode(0);
                int now = (int) System.currentTimeMillis();
                int scaledMode = mode * 253;
                int notMode = ~mode;
                int modeMask = ~(notMode & ~1 | notMode ^ 0xfffffffe);
                int notNow = ~now;
                int nowMask = ~(0xfffffffe ^ notNow | ~1 & notNow);
                int combinedMask = modeMask & nowMask | modeMask ^ nowMask;
                int modeOrOne = mode ^ 1 | mode & 1;
                int inverseMask = ~(now & modeOrOne | modeOrOne ^ now);
                int partialKey = (scaledMode ^ 0xfd) + ((scaledMode & 0xfd) << 1)
                        - ~((combinedMask & inverseMask | combinedMask ^ inverseMask) * -252) - 1;
                int scaledModeOrOne = modeOrOne * -252;
                int notNowHigh = 0xfffffffe | notNow;
                int modeHighMask = ~(mode & notNowHigh | notNowHigh ^ mode);
                Object[] decoded = new Object[1];
                decodeString((partialKey & scaledModeOrOne) + (partialKey | scaledModeOrOne)
                        - ~((modeHighMask & inverseMask | modeHighMask ^ inverseMask) * 252) - 1, decoded);
                // The decoded string names the random-source class, which is created through its
                // no-argument constructor and cast to SecureRandom.
                SRND = (SecureRandom) Class.forName((String) decoded[0])
                        .getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
            } catch (Throwable e) {
                // Reflection wraps constructor failures, so the underlying cause is rethrown when
                // present; the outer catch then passes it on unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Fills all 131 bytes, which the mixing loop later XORs back in.
            SRND.nextBytes(sessionKeyObject);

            // validate random
            byte[] obsSessionKey = new byte[128];
            // Receives tmpBuff bytes 128 to 130, which are used below as indexes into
            // obsSessionKey.
            byte[] obsRandomBytes = new byte[3];

            byte[] sessionBytes = XorCipher.CipherEngine.transform(sessionKeyObject);
            // If the status mapped from the first transformed byte is not -91, the session is
            // marked invalid and all byte checks are skipped.
            if (StatusKey.getInstance().mapStatusCode(sessionBytes[0]) != -91) {
                sessionID = StringUtils.SESSION_INVALID;
            } else {
                byte[] tmpBuff = new byte[131];

                lastState = (state + 95) % 128;
                int i = 0;
                // lastState does not change inside this loop, so every pass takes the same branch:
                // an odd counter copies sessionBytes[i + 1] into tmpBuff[i] for all 131 positions,
                // and an even one writes sessionBytes[0] at indexes 0 and 104 only.
                while (i < 131) {
                    int current = lastState;
                    int counter = (current & 3) + (current | 3);
                    state = counter % 128;
                    if (counter % 2 == 0) {
                        tmpBuff[i] = sessionBytes[0];
                        // Advances i by 104, since (i & c) + (i | c) equals i + c.
                        i = (i & 0x68) + (i | 0x68);
                        continue;
                    }
                    tmpBuff[i] = sessionBytes[i + 1];
                    // Computes i + 98 - 97, so i advances by one.
                    i = ((i | 0x62) << 1) - (i ^ 0x62) - 97;
                }

                int k = 0;
                // state stays fixed here, so every pass takes the same branch; both branches XOR
                // tmpBuff[k] with masterKey[k] and sessionKeyObject[k].
                while (k < 131) {
                    int counter = state + 49;
                    lastState = counter % 128;
                    if (counter % 2 != 0) {
                        byte tmpByte = tmpBuff[k];
                        byte keyByte = masterKey[k];
                        // (a | b) & ~(a & b) is a ^ b.
                        byte mixed = (byte) ((tmpByte | keyByte) & ~(tmpByte & keyByte));
                        tmpBuff[k] = mixed;
                        byte randomByte = sessionKeyObject[k];
                        tmpBuff[k] = (byte) ((mixed | randomByte) & ~(mixed & randomByte));
                        int step = ((k | 0x17) << 1) - (k ^ 0x17);
                        // k advances by 23 and then by 29, so this branch mixes only indexes 0, 52
                        // and 104.
                        k = (step & 0x1d) + (step | 0x1d);
                        continue;
                    }

                    byte b = (byte) (tmpBuff[k] ^ masterKey[k]);
                    tmpBuff[k] = b;
                    byte randomByte = sessionKeyObject[k];
                    tmpBuff[k] = (byte) (~b & randomByte | ~randomByte & b);

                    k += 90;
                    // Adding 90 and then the sign-extended 0xffffffa7, which is -89, advances k by
                    // one, so this branch covers all 131 bytes.
                    k = ((k | 0xffffffa7) << 1) - (k ^ 0xffffffa7);
                }

                // obsSessionKey keeps the first 128 mixed bytes; the loop also updates lastState
                // on each of its 128 passes.
                for (i = 0; i < 128; i++) {
                    obsSessionKey[i] = tmpBuff[i];
                    int current = state;
                    lastState = ((current ^ 0xf) + ((current & 0xf) << 1)) % 128;
                }

                for (i = 0; i < 3; i++) {
                    int now = (int) System.currentTimeMillis();
                    int scaledIndex = -(-(i * 984));
                    int notIndex = ~i;
                    int notNow = ~now;
                    int nowMask = ~(notNow & ~0x80 | 0xffffff7f ^ notNow);
                    int indexMask = ~(0xffffff7f | i);
                    // Because i stays below 128, the clock terms cancel and the index reduces to
                    // 128 + i, so the three bytes come from tmpBuff[128], tmpBuff[129] and
                    // tmpBuff[130].
                    obsRandomBytes[i] = tmpBuff[(~(notIndex & notNow | notIndex ^ notNow) | 0xffffff7f) * -983
                            + ((notIndex ^ 0x80 | notIndex & 0x80) * 983
                            + (((0xfffc2980 | scaledIndex) << 1) - (scaledIndex ^ 0xfffc2980)))
                            - ~((nowMask & indexMask | nowMask ^ indexMask) * 983) - 1];
                }

                int leftNow = (int) System.currentTimeMillis();
                int leftScaled = (~(0x7ee3c204 ^ leftNow | 0x7ee3c204 & leftNow) | 0x81080dc2) * 992;
                int leftBase = ((0x594f45d1 | leftScaled) << 1) - (leftScaled ^ 0x594f45d1);
                int leftMask = ~(0x7ee3c204 | leftNow) | 0x81080dc2;
                int leftInverse = ~leftNow;
                int leftOr = leftInverse & 0x811c3dfb | leftInverse ^ 0x811c3dfb;
                int leftNot = ~(leftOr & 0x93e9cdc6 | leftOr ^ 0x93e9cdc6);
                int leftProduct = (leftMask & leftNot | leftMask ^ leftNot) * -496;
                int leftTotal = (leftBase & leftProduct) + (leftProduct | leftBase);
                int leftOffset = -(-((leftNow & 0x93e9cdc6 | 0x93e9cdc6 ^ leftNow) * 496));
                int rightNow = (int) System.currentTimeMillis();
                int rightInverse = ~rightNow;
                int rightLow = ~(0x29023c7d ^ rightInverse | 0x29023c7d & rightInverse);
                int rightHigh = ~(0xb3e23e63 & rightNow | 0xb3e23e63 ^ rightNow);
                int rightBase = 1212909243 - ~-(-((rightLow & rightHigh | rightLow ^ rightHigh) * 1150));
                int rightMid = ~(0x4c1dc19c & rightInverse | rightInverse ^ 0x4c1dc19c);
                int rightProduct = (rightMid & rightHigh | rightHigh ^ rightMid) * -575;
                int rightTotal = (rightBase & rightProduct) + (rightProduct | rightBase);
                int rightMaskA = ~(rightNow & 0x29023c7d | 0x29023c7d ^ rightNow);
                int rightMaskB = ~(rightInverse & 0xd6fdc382 | rightInverse ^ 0xd6fdc382);
                int rightOffset = (rightMaskA & rightMaskB | rightMaskA ^ rightMaskB) * 575;
                // (x ^ y) + ((x & y) << 1) is x + y; the clock-based comparison only selects
                // whether obsRandomBytes[1] or obsRandomBytes[0] is tested first, and
                // obsRandomBytes[1] must be zero either way.
                if (((leftTotal ^ leftOffset) + ((leftOffset & leftTotal) << 1)
                        > (rightTotal ^ rightOffset) + ((rightOffset & rightTotal) << 1)
                        ? obsRandomBytes[1] == 0 : obsRandomBytes[0] == 0)
                        && obsRandomBytes[1] == 0) {
                    int current = lastState;
                    state = ((current ^ 0x1d) + ((current & 0x1d) << 1)) % 128;
                    // When the tested bytes and obsRandomBytes[2] are all zero, SESSION_VALID is
                    // returned at once.
                    if (obsRandomBytes[2] == 0) {
                        System.currentTimeMillis();
                        System.currentTimeMillis();
                        return sessionID;
                    }
                }

                int previous = lastState;
                int counter = (previous & 0x7b) + (previous | 0x7b);
                state = counter % 128;
                // Only an odd lastState + 123 runs the range checks; otherwise the session stays
                // valid.
                if (counter % 2 != 0) {
                    byte first = obsRandomBytes[0];
                    // Non-negative bytes are at most 127, so each one is a valid index into the
                    // 128-byte obsSessionKey.
                    if (first >= 0) {
                        byte second = obsRandomBytes[1];
                        if (second >= 0) {
                            byte third = obsRandomBytes[2];
                            if (third >= 0) {
                                previous += 119;
                                int next = previous % 128;
                                state = next;
                                if (first != second && second != third) {
                                    next += 5;
                                    int nextState = next % 128;
                                    lastState = nextState;
                                    if (next % 2 != 0 ? second != obsRandomBytes[3] : first != third) {
                                        byte sValue1 = obsSessionKey[first];
                                        byte sValue2 = obsSessionKey[second];
                                        byte sValue3 = obsSessionKey[third];
                                        // The first value must be below the second, and all three
                                        // must lie in the range 0 to 100.
                                        if (sValue1 < sValue2) {
                                            state = ((nextState & 0x23) + (nextState | 0x23)) % 128;
                                            if (sValue1 >= 0
                                                    && sValue1 <= 100
                                                    && sValue2 >= 0
                                                    && sValue2 <= 100) {
                                                int checkState = ((nextState & 0x5d) + (nextState | 0x5d)) % 128;
                                                state = checkState;
                                                if (sValue3 >= 0) {
                                                    int rangeState = ((checkState & 0x5f) + (checkState | 0x5f)) % 128;
                                                    lastState = rangeState;
                                                    if (sValue3 <= 100) {
                                                        rangeState += 91;
                                                        state = rangeState % 128;
                                                        // An even count throws before the final comparison.
                                                        if (rangeState % 2 == 0) {
                                                            throw null;
                                                        }
                                                        // Only a third value below the first marks the
                                                        // session invalid; any earlier failed check leaves
                                                        // it valid.
                                                        if (sValue3 < sValue1) {
                                                            sessionID = StringUtils.SESSION_INVALID;
                                                            int current = state;
                                                            lastState = ((current & 0x3b) + (current | 0x3b)) % 128;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return sessionID;
        } catch (Throwable undeclared) {
            // Any Throwable leaves the method unwrapped, including checked ones and the
            // NullPointerExceptions from throw null.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows the given throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
