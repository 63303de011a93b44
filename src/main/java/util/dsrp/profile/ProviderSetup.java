/*
 * Produces an integer status for a provider check. verifyProviders rebuilds class names with
 * unscrambleString and fills 131 bytes from a SecureRandom created by reflection. It collects
 * Method handles for key-store, random, SSL, trust-manager and signing APIs into an ObjectBuffer,
 * skipping any that fail to resolve. The buffer is hex-encoded and combined with the random bytes
 * by XorCipher, and the first output byte is mapped to a status: 111 leads to a round-trip call
 * through a cached ReflectiveBridge method, and -91 unmasks a 128-byte table and three indices
 * that are range-checked and compared. The static flowState and flowPhase counters are shared by
 * all methods, and the static block must run first because unscrambleString reads xorKey and
 * decodeString reads keyBytes.
 */
package util.dsrp.profile;

import android.content.Context;
import android.content.pm.SigningInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import util.codec6.IntTriple;
import util.crypt.strings.ReflectiveBridge;
import util.codec.HexCodec;
import util.h.xy.cache.ObjectBuffer;
import util.dsrp.core.check.ProviderCheck;
import util.dsrp.core.cipher.KeyIds;
import util.error.XorCipher;
import util.codec.ConfigKeys;
import util.dsrp.core.codec.ErrorTexts;
import util.dsrp.core.codec.KeyLoader;
import util.context.AppContext;
import util.detect.PinningTrustManager;
import util.h.xy.status.StatusMapper;

/**
 * 提供商設定
 */
public class ProviderSetup implements ProviderCheck {

    /**
     * Table of step values read by decodeString. initKeyBytes sets it to an empty array during
     * class initialisation, so decodeString takes its non-null branch, and any index past the
     * table's length throws ArrayIndexOutOfBoundsException.
     */
    public static byte[] keyBytes = null;
    /**
     * Combined with a fixed long constant in unscrambleString to give the amount subtracted from
     * each char; it is assigned once, by initXorKey in the static block.
     */
    public static int xorKey;
    // 流程狀態計數器
    public static int flowState;
    /**
     * Holds the binary name of this class and is filled in the static block after the key setup.
     */
    public static final String className;
    /**
     * Companion counter to flowState. Every update is taken modulo 128, so both counters stay in
     * 0..127 when they start non-negative, and the parity of the sums that feed them selects
     * branches in verifyProviders.
     */
    public static int flowPhase;

    static {
        // Order matters: flowPhase must be set before initKeyBytes, which derives flowState from
        // it, and xorKey must be in place before any unscrambleString call. Trace: flowState =
        // (1+117)%128 = 118, flowPhase = (118+71)%128 = 61, and the last step gives (118+17)%128 =
        // 7.
        flowPhase = 1;
        initXorKey();
        initKeyBytes();
        className = ProviderSetup.class.getName();
        int state = flowState;
        flowPhase = (state + 17) % 128;
    }

    /**
     * 以偏移、旋轉與反轉還原字串
     **/
    public static void unscrambleString(String shuffled, int checksum, int rotation, int offset, boolean flip, Object[] result) {
        // The first checksum chars of shuffled are read, so shuffled must be at least checksum
        // chars long or an ArrayIndexOutOfBoundsException is thrown; chars beyond checksum are
        // ignored.
        char[] rawData = shuffled.toCharArray();
        // IntTriple serves only as a holder for the loop index, the char just read and the
        // rotation count.
        IntTriple triple = new IntTriple();
        char[] codeChars = new char[checksum];
        for (triple.offset = 0; triple.offset < checksum; triple.offset++) {
            // Each char is shifted up by offset and then down by the fixed amount derived from
            // xorKey. The char cast wraps modulo 65536, so a negative intermediate result becomes
            // a high code unit rather than failing.
            codeChars[triple.offset] = (char) ((triple.current = rawData[triple.offset]) + offset);
            codeChars[triple.offset] = (char) (codeChars[triple.offset] - (int) (xorKey ^ 0xbcd760c6b694c696L));
        }
        // Rotates left by rotation places: with checksum 5 and rotation 2, "abcde" becomes
        // "cdeab". A rotation above checksum gives arraycopy a negative length and throws
        // IndexOutOfBoundsException, while zero or a negative value skips the step.
        if (rotation > 0) {
            triple.count = rotation;
            char[] tmp = new char[checksum];
            // The copy into tmp is needed because the source and target ranges overlap within
            // codeChars.
            System.arraycopy(codeChars, 0, tmp, 0, checksum);
            System.arraycopy(tmp, 0, codeChars, checksum - triple.count, triple.count);
            System.arraycopy(tmp, triple.count, codeChars, 0, checksum - triple.count);
        }
        // Reversal runs after rotation, so the two steps compose: "abcde" with rotation 2 and flip
        // set yields "baedc".
        if (flip) {
            char[] reversedArray = new char[checksum];
            for (triple.offset = 0; triple.offset < checksum; triple.offset++) {
                reversedArray[triple.offset] = codeChars[checksum - triple.offset - 1];
            }
            codeChars = reversedArray;
        }
        // The result is returned through result[0]; callers pass a one-element array and cast the
        // entry to String.
        result[0] = new String(codeChars);
    }

    /**
     * 以金鑰位元組逐步遞減還原字串
     **/
    public static void decodeString(byte rotationKey, byte stepKey, short seedA, Object[] codeArray) {
        // The counter updates in this method never feed into the chars it produces.
        int state = flowState;
        flowPhase = (state + 83) % 128;
        // codeKey starts at seedA + 4. It first serves as the base index into keyBytes and is then
        // replaced by the byte read from the table.
        int codeKey = seedA + 4;

        // Output length is 1 − 2·rotationKey, so rotationKey must be zero or negative. For
        // example, rotationKey −2 gives 5 chars, while any positive value gives a negative size
        // and NegativeArraySizeException.
        int arrayLength = -(rotationKey * 2) + 1;
        // The first char is 715 − 3·stepKey. Each later char is the previous value minus the next
        // key byte: after a value of 700, a key byte of 4 gives 696, and a negative byte raises
        // the value.
        int keyValue = 715 - stepKey * 3;
        char[] codeArrayLocal = new char[arrayLength];
        byte[] keys = keyBytes;

        decode: {
            int codeIndex;
            int keyIndex;
            // With no table, the running value restarts at the output length, writing starts at
            // index 0, and the first subtraction uses codeKey itself.
            if (keys == null) {
                flowPhase = (state + 113) % 128;
                keyIndex = codeKey;
                codeIndex = 0;
                keyValue = arrayLength;
            } else {
                codeArrayLocal[0] = (char) keyValue;
                codeIndex = 1;
                // When the output length is one, the single char is written and keyBytes is never
                // indexed, so an empty table is enough.
                if (codeIndex == arrayLength) {
                    break decode;
                }
                // The index moves one past codeKey before the first read, so table reads begin at
                // seedA + 5.
                keyIndex = codeKey + 1;
                codeKey = keys[keyIndex];
            }
            // Each pass subtracts the current key byte, stores the char and stops after
            // arrayLength chars. Reads run up to index seedA + 3 + arrayLength, so keyBytes needs
            // at least seedA + 4 + arrayLength entries.
            while (true) {
                keyValue -= codeKey;
                flowPhase = (flowState + 63) % 128;
                codeArrayLocal[codeIndex] = (char) keyValue;
                codeIndex++;
                if (codeIndex == arrayLength) {
                    break;
                }
                keyIndex++;
                codeKey = keys[keyIndex];
            }
        }
        // The result is returned through codeArray[0].
        codeArray[0] = new String(codeArrayLocal);
    }

    public static void initKeyBytes() {
        int phase = flowPhase;
        // Chains the counters: flowState is derived from the current flowPhase, and flowPhase is
        // then moved on from the new flowState.
        int state = flowState = (phase + 117) % 128;
        // With an empty table, decodeString can only complete for calls whose output is one char
        // long.
        keyBytes = new byte[]{};
        flowPhase = (state + 71) % 128;
    }

    public static void initXorKey() {
        xorKey = -1231763754;
    }

    /**
     * Returns either the mapped status unchanged or one of 111, -91, 801, 808 and 15437 set by the
     * checks below. Failures are caught only to be rethrown, so any error outside the per-lookup
     * try blocks ends the call with that exception.
     */
    @Override
    public int verifyProviders() throws InternalComponentException {
        try {
            flowState = (flowPhase + 43) % 128;
            Object[] storeHolder = new Object[1];
            // The two class names used throughout the method are rebuilt here. Most arguments add
            // a ViewConfiguration value shifted right by 8 or 16 bits, which contributes nothing
            // while that value is below 256 or 65536.
            unscrambleString("", Color.red(0) + 22, (ViewConfiguration.getTouchSlop() >> 8) + 20,
                    (ViewConfiguration.getEdgeSlop() >> 16) + 164, true, storeHolder);
            String storeClassName = (String) storeHolder[0];
            Object[] randomHolder = new Object[1];
            unscrambleString("", KeyEvent.getDeadChar(0, 0) + 26, 5 - (ViewConfiguration.getTouchSlop() >> 8),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 164, false, randomHolder);
            String randomClassName = (String) randomHolder[0];
            // Mask used to unmask the payload in the -91 path, where at least 131 of its bytes are
            // read.
            byte[] decryptedKey = KeyLoader.load(KeyIds.PRIMARY);
            // Fresh random bytes: 128 table bytes plus 3 indices. They are passed to XorCipher and
            // are also one of the masks removed later.
            byte[] receivedBytes = new byte[131];
            SecureRandom secureRandom;
            try {
                // The generator is created through its no-arg constructor. The catch rethrows the
                // cause when there is one, so a failing constructor surfaces with its own
                // exception rather than the reflective wrapper.
                secureRandom = (SecureRandom) Class.forName(randomClassName).getDeclaredConstructor().newInstance();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            secureRandom.nextBytes(receivedBytes);
            byte[] decryptedBytes = new byte[128];
            byte[] responseCode = new byte[3];
            // Method handles are added in a fixed order. The buffer is the only input
            // HexCodec.toHex receives below, so adding, removing or reordering lookups changes
            // what it is given.
            ObjectBuffer objectBuffer = new ObjectBuffer();

            // 收集各類別的方法以供比對，找不到的方法略過
            try {
                // Each lookup sits in its own try block, so a missing class or method only leaves
                // that handle out. The class is resolved again for every lookup.
                objectBuffer.add(Class.forName(storeClassName).getMethod(ConfigKeys.ALIAS_LOOKUP, String.class));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(Class.forName(storeClassName).getMethod(ConfigKeys.ALIAS_LISTING));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(Class.forName(storeClassName).getMethod(ConfigKeys.GET_INSTANCE, String.class));
                // This counter step runs only when the single-String lookup succeeds.
                flowState = (flowPhase + 87) % 128;
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(Class.forName(storeClassName).getMethod(ConfigKeys.GET_INSTANCE, String.class, String.class));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(Class.forName(storeClassName).getMethod(ConfigKeys.GET_INSTANCE, String.class, Provider.class));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(Class.forName(storeClassName).getMethod(ConfigKeys.LOAD, InputStream.class, char[].class));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(Class.forName(storeClassName).getMethod(ConfigKeys.LOAD, KeyStore.LoadStoreParameter.class));
            } catch (Exception ignored) {
            }
            try {
                Class clazz1 = Class.forName(storeClassName);
                String methodName1 = ConfigKeys.SET_ENTRY;
                Object[] entryHolder = new Object[1];
                // The second parameter type of the setter is itself rebuilt and resolved by name.
                // A failure in either resolution drops only this handle.
                unscrambleString("", 29 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 163, true, entryHolder);
                Class clazz2 = Class.forName((String) entryHolder[0]);
                objectBuffer.add(clazz1.getMethod(methodName1, String.class, clazz2));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(KeyStore.TrustedCertificateEntry.class.getMethod(ConfigKeys.ENTRY_CERTIFICATE));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(KeyStore.TrustedCertificateEntry.class.getMethod(ConfigKeys.ENTRY_ATTRIBUTES));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(KeyStore.TrustedCertificateEntry.class.getMethod(ConfigKeys.ENTRY_DESCRIPTION));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(Class.forName(randomClassName).getMethod(ConfigKeys.NEXT_BYTES, byte[].class));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(Class.forName(randomClassName).getMethod(ConfigKeys.GENERATE_SEED, int.class));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(Random.class.getMethod(ConfigKeys.NEXT_VALUE));
            } catch (Exception ignored) {
            }
            try {
                // SigningInfo exists only from API level 28, so this lookup is guarded by the SDK
                // level.
                if (Build.VERSION.SDK_INT >= 28) {
                    objectBuffer.add(SigningInfo.class.getMethod(ConfigKeys.SIGNERS));
                }
            } catch (Exception ignored) {
            }
            try {
                // The type of init's third parameter is the class resolved from randomClassName.
                objectBuffer.add(SSLContext.class.getMethod(ConfigKeys.INIT, KeyManager[].class, TrustManager[].class,
                        Class.forName(randomClassName)));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(SSLContext.class.getMethod(ConfigKeys.GET_INSTANCE, String.class));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(SSLContext.class.getMethod(ConfigKeys.GET_INSTANCE, String.class, String.class));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(SSLContext.class.getMethod(ConfigKeys.GET_INSTANCE, String.class, Provider.class));
            } catch (Exception ignored) {
            }
            try {
                String methodName2 = ConfigKeys.VERIFY;
                Object[] typeHolder = new Object[1];
                // The first parameter type of the PinningTrustManager method is rebuilt by name
                // before the lookup.
                unscrambleString("", Long.signum(SystemClock.uptimeMillis()) + 36, TextUtils.getCapsMode("", 0, 0) + 30,
                        157 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), true, typeHolder);
                objectBuffer.add(PinningTrustManager.class.getMethod(methodName2, Class.forName((String) typeHolder[0]),
                        String.class));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(TrustManagerFactory.class.getMethod(ConfigKeys.GET_INSTANCE, String.class));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(TrustManagerFactory.class.getMethod(ConfigKeys.GET_INSTANCE, String.class, String.class));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(TrustManagerFactory.class.getMethod(ConfigKeys.GET_INSTANCE, String.class, Provider.class));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(TrustManagerFactory.class.getMethod(ConfigKeys.INIT, Class.forName(storeClassName)));
            } catch (Exception ignored) {
            }
            try {
                objectBuffer.add(TrustManagerFactory.class.getMethod(ConfigKeys.GET_TRUST_MANAGERS));
            } catch (Exception ignored) {
            }
            try {
                Object[] classHolder = new Object[1];
                // The owning class is rebuilt and resolved by name. An unresolvable name drops
                // only this handle.
                unscrambleString("", 16 - (ViewConfiguration.getJumpTapTimeout() >> 16), 2 - View.getDefaultSize(0, 0),
                        160 - (ViewConfiguration.getFadingEdgeLength() >> 16), false, classHolder);
                objectBuffer.add(Class.forName((String) classHolder[0]).getMethod(ConfigKeys.INSPECT));
            } catch (Exception ignored) {
            }
            try {
                Object[] classHolder = new Object[1];
                unscrambleString("", Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 36,
                        View.getDefaultSize(0, 0) + 5, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 164, false,
                        classHolder);
                objectBuffer.add(Class.forName((String) classHolder[0]).getMethod(ConfigKeys.GET_TRUST_MANAGERS));
            } catch (Exception ignored) {
            }

            try {
                // Encodes the collected handles. An UnsupportedEncodingException from here or the
                // next steps is turned into an IllegalArgumentException below.
                byte[] hexBytes = HexCodec.toHex(objectBuffer);
                // The first output byte selects the status, and the bytes after it carry the
                // masked 131-byte payload, so the -91 path needs an output of at least 132 bytes.
                byte[] decryptedBytesenc = XorCipher.INSTANCE.process(receivedBytes, hexBytes);
                // 111 starts the bridge check and -91 starts the table check; any other mapped
                // value is returned as it is.
                int statusCode = StatusMapper.getInstance().mapStatusCode(decryptedBytesenc[0]);
                // The first test is implied by the second, so only 111 enters.
                if (statusCode != -91 && statusCode == 111) {
                    int state = flowState;
                    int next = state + 1;
                    flowPhase = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    int branch = state + 45;
                    flowPhase = branch % 128;
                    int parity = branch % 2;
                    SecureRandom checkRandom;
                    try {
                        checkRandom = (SecureRandom) Class.forName(randomClassName).getDeclaredConstructor().newInstance();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The app context and a random int are passed to the bridge method, which must
                    // return that same int.
                    int randomInt = checkRandom.nextInt();
                    Context context = AppContext.getInstance().getContext();
                    if (parity == 0) {
                        int trap = 74 / 0;
                    }
                    // 以隨機數呼叫橋接方法並確認回傳值
                    int invokeResult;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = randomInt;
                        callArgs[0] = context;
                        // The resolved method is cached in ReflectiveBridge.methodCache under a
                        // fixed key shared with the second bridge call. The lookup below runs only
                        // on a cache miss, and whichever call site misses first fills the entry
                        // for both.
                        Map objectMap = ReflectiveBridge.methodCache;
                        Object method = objectMap.get(-1119310920);
                        if (method == null) {
                            Class bridgeClass = (Class) ReflectiveBridge.resolveClass(
                                    124 - Long.signum(ViewConfiguration.getZoomControlsTimeout()),
                                    (char) (0xb95f - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 21);
                            byte minusOne = (byte) -1;
                            byte zero = (byte) (minusOne + 1);
                            Object[] nameHolder = new Object[1];
                            // A rotationKey of 0 gives decodeString an output length of one, so
                            // the empty keyBytes table suffices.
                            decodeString(zero, zero, minusOne, nameHolder);
                            String methodName = (String) nameHolder[0];
                            Object[] typeHolder = new Object[1];
                            unscrambleString("", Long.signum(android.os.Process.getElapsedCpuTime()) + 22,
                                    5 - Gravity.getAbsoluteGravity(0, 0),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 165, false, typeHolder);
                            // The method is looked up as public, taking the rebuilt type and an
                            // int. It is invoked with a null receiver, so it must be static.
                            method = bridgeClass.getMethod(methodName, Class.forName((String) typeHolder[0]), int.class);
                            objectMap.put(-1119310920, method);
                        } else {
                            flowPhase = (flowState + 5) % 128;
                        }
                        // The result is unboxed to int, so a null return raises
                        // NullPointerException, which the catch rethrows as is.
                        invokeResult = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // A match turns 111 into 111 or -91, depending on the parity of flowPhase + 3.
                    // For example, flowPhase 6 gives 9, which is odd, so 111, while flowPhase 7
                    // gives 10, so -91. A mismatch yields 808.
                    if (invokeResult == randomInt) {
                        int sum = flowPhase + 3;
                        flowState = sum % 128;
                        statusCode = sum % 2 != 0 ? 111 : -91;
                    } else {
                        statusCode = 808;
                    }
                }
                // -91 can come straight from the mapper or from the bridge branch above.
                if (statusCode == -91) {
                    flowPhase = (flowState + 73) % 128;
                    // Copies bytes 1 to 131 of the cipher output, skipping the status byte.
                    byte[] key = new byte[131];
                    for (int index = 0; index < 131; index++) {
                        flowState = (flowPhase + 61) % 128;
                        key[index] = decryptedBytesenc[index + 1];
                    }
                    for (int index = 0; index < 131; index++) {
                        // The three-way XOR removes both the loaded key and the random bytes, so
                        // each of these sources needs at least 131 bytes.
                        key[index] = (byte) (key[index] ^ decryptedKey[index] ^ receivedBytes[index]);
                    }
                    flowState = (flowPhase + 107) % 128;
                    for (int index = 0; index < 128; index++) {
                        decryptedBytes[index] = key[index];
                    }
                    // 最後三個位元組為比對用的索引
                    for (int index = 0; index < 3; index++) {
                        responseCode[index] = key[index + 128];
                    }
                    int step = (flowState + 7) % 128;
                    flowPhase = step;
                    // -91 is the default outcome. All-zero indices, invalid indices and
                    // out-of-range values keep it, and only the comparisons below change it to
                    // 801, 808 or 15437.
                    evaluation: {
                        byte first = responseCode[0];
                        // Three zero indices mean no comparison is requested, and -91 stands.
                        if (first == 0 && responseCode[1] == 0 && responseCode[2] == 0) {
                            break evaluation;
                        }
                        step += 99;
                        int stepState = step % 128;
                        flowState = stepState;
                        if (step % 2 == 0) {
                            flowPhase = (stepState + 101) % 128;
                            // Index bytes must be non-negative, and since a byte is at most 127,
                            // each then falls within the 128-entry table. The three indices must
                            // also be pairwise distinct.
                            if (first >= 0 && responseCode[1] >= 0) {
                                byte second = responseCode[1];
                                byte third = responseCode[2];
                                if (third >= 0 && first != second && second != third && first != third) {
                                    byte low = decryptedBytes[first];
                                    byte high = decryptedBytes[second];
                                    byte pivot = decryptedBytes[third];
                                    // Requires low < high, low in 0..100 (or 0..85 when the sum
                                    // below is even), and high and pivot in 0..100.
                                    if (low < high) {
                                        int state = flowState;
                                        int next = state + 105;
                                        flowPhase = next % 128;
                                        if (next % 2 == 0) {
                                            throw null;
                                        }
                                        if (low >= 0) {
                                            int sum = state + 65;
                                            int phase = sum % 128;
                                            flowPhase = phase;
                                            if ((sum % 2 == 0 ? low <= 85 : low <= 100) && high >= 0 && high <= 100) {
                                                int sum2 = phase + 119;
                                                int state2 = sum2 % 128;
                                                flowState = state2;
                                                if (sum2 % 2 != 0) {
                                                    throw null;
                                                }
                                                if (pivot >= 0 && pivot <= 100) {
                                                    int sum3 = state2 + 29;
                                                    int phase3 = sum3 % 128;
                                                    flowPhase = phase3;
                                                    if (sum3 % 2 == 0) {
                                                        throw null;
                                                    }
                                                    // With low 10 and high 50: a pivot of 5 gives 801, a
                                                    // pivot of 50 or more keeps -91, and a pivot from 10
                                                    // to 49 runs the bridge check.
                                                    if (pivot < low) {
                                                        statusCode = 801;
                                                        break evaluation;
                                                    }
                                                    if (pivot >= high) {
                                                        flowState = (flowPhase + 3) % 128;
                                                        statusCode = -91;
                                                        break evaluation;
                                                    }
                                                    // A second round trip runs here. A matching result
                                                    // leaves statusCode at -91.
                                                    if (pivot >= low && pivot < high) {
                                                        int sum4 = phase3 + 81;
                                                        flowState = sum4 % 128;
                                                        if (sum4 % 2 != 0) {
                                                            throw null;
                                                        }
                                                        phase3 += 7;
                                                        flowState = phase3 % 128;
                                                        SecureRandom pivotRandom;
                                                        try {
                                                            pivotRandom = (SecureRandom) Class.forName(randomClassName)
                                                                    .getDeclaredConstructor().newInstance();
                                                        } catch (Throwable th) {
                                                            Throwable cause = th.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw th;
                                                        }
                                                        int randomInt2 = pivotRandom.nextInt();
                                                        Context context2 = AppContext.getInstance().getContext();
                                                        int invokeResult2;
                                                        try {
                                                            Object[] callArgs = new Object[2];
                                                            callArgs[1] = randomInt2;
                                                            callArgs[0] = context2;
                                                            Map methodMapLocal = ReflectiveBridge.methodCache;
                                                            Object method = methodMapLocal.get(-1119310920);
                                                            if (method == null) {
                                                                // Uses the same cache key as the first bridge call,
                                                                // so this resolution runs only if that call never
                                                                // filled the entry.
                                                                Class bridgeClass = (Class) ReflectiveBridge.resolveClass(
                                                                        123 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                                        (char) (Long.signum(SystemClock.elapsedRealtime()) + 0xb95e),
                                                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21);
                                                                byte minusOne = (byte) -1;
                                                                byte zero = (byte) (minusOne + 1);
                                                                Object[] nameHolder = new Object[1];
                                                                decodeString(zero, zero, minusOne, nameHolder);
                                                                String methodName = (String) nameHolder[0];
                                                                Object[] typeHolder = new Object[1];
                                                                unscrambleString("", 23 - KeyEvent.keyCodeFromString(""),
                                                                        4 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 165,
                                                                        false, typeHolder);
                                                                method = bridgeClass.getMethod(methodName,
                                                                        Class.forName((String) typeHolder[0]), int.class);
                                                                methodMapLocal.put(-1119310920, method);
                                                            }
                                                            invokeResult2 = (Integer) ((Method) method).invoke(null, callArgs);
                                                        } catch (Throwable th) {
                                                            Throwable cause = th.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw th;
                                                        }
                                                        // A mismatch yields 15437 or 808, depending on the
                                                        // parity of flowState + 109.
                                                        if (invokeResult2 != randomInt2) {
                                                            int sum5 = flowState + 109;
                                                            flowPhase = sum5 % 128;
                                                            statusCode = sum5 % 2 == 0 ? 15437 : 808;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Leaving the block here skips its final counter step, and
                                    // statusCode keeps whatever the checks above set.
                                    break evaluation;
                                }
                            }
                        }
                        flowPhase = (flowState + 75) % 128;
                    }
                }
                // Every path that did not throw ends here and returns the current statusCode.
                flowPhase = (flowState + 71) % 128;
                return statusCode;
            } catch (UnsupportedEncodingException e) {
                // The new exception carries ErrorTexts.ENCODING_FAILED, and the outer catch then
                // rethrows it unchanged.
                throw new IllegalArgumentException(ErrorTexts.ENCODING_FAILED);
            }
        } catch (Throwable thrown) {
            // Every throwable passes through rethrowUnchecked, so checked exceptions, including
            // InternalComponentException and causes unwrapped from reflective calls, leave without
            // a wrapper.
            throw rethrowUnchecked(thrown);
        }
    }

    // 不經包裝直接拋出受檢例外
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is while the
        // compiler treats it as unchecked. The declared RuntimeException return type only lets
        // callers write throw before the call.
        throw (T) thrown;
    }

}
