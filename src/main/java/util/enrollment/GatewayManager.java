/*
 * Holds the single gateway manager. It keeps named SDK configurations in a map and turns them,
 * with device secrets from DeviceSecrets, into PUT requests that ResponseLoader sends. The send
 * methods read the transaction configuration's data as the first path segment and add the
 * installation id and token key. They then call a matching build method, which joins decoded path
 * segments with StringTable.SEPARATOR and attaches a JSON body made with Segment. Text such as
 * path segments, JSON keys, header names and log messages comes from decodeString, decodeChars and
 * Segment.decode, so initKeys must run first, which the static block ensures. configure or
 * initialize must store a context before the session, card and send methods run.
 */
package util.enrollment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.mobilegateway.MGSDKConfigurationState;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGConfigurationException;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGException;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.NoSuchCardException;

import j$.util.Objects;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.appswitch.ClientSession;
import util.h.xy.cache.Traced;
import util.codec.Diagnostics;
import util.codec.StringTable;
import util.codec6.BitPermuter;
import util.codec6.CharRange2;
import util.config.DefaultConfigs;
import util.encoding.DeviceSecrets;
import util.encoding.TaskRunner;
import util.http.GatewayRequest;
import util.http.HttpResponse;
import util.http.ResponseException;
import util.http.ResponseLoader;
import util.payment.gateway.HistoryRefresher;
import util.store.SecureLogger;
import util.strings.Strings;

/**
 * Configures the Mobile Gateway SDK and builds and sends its gateway requests.
 */
public final class GatewayManager {

    /**
     * The single instance, created lazily by getInstance. Instance methods reach the configuration
     * map through this field rather than through this. That works because the private constructor
     * leaves getInstance as the only way to obtain an object, so the field is set whenever an
     * instance method runs.
     */
    public static GatewayManager instance;

    // Keys of the string decoders, set by initKeys()
    public static long decodeKey;
    /**
     * Base position into keyData. decodeChars XORs it with a fixed long mask, keeps the low 32
     * bits and adds the caller's index, both to find a stored length and to find where a string's
     * bytes end.
     */
    public static int keyOffset;
    /**
     * Unmasked the same way and added to the caller's count in decodeChars. A sum of exactly -1
     * tells decodeChars to read the length from keyData; any other sum is used as the length
     * itself.
     */
    public static int lengthOffset;
    /**
     * Unmasked and added to the caller's first value, giving the first character of every
     * decodeChars result that has a positive length.
     */
    public static int charOffset;
    /**
     * Byte table that decodeChars reads backwards, one byte per character after the first. Each
     * byte is XORed with the low byte of the mask before use, so the stored bytes are never the
     * plain deltas.
     */
    public static byte[] keyData;

    // Counters that only steer the obfuscated control flow
    public static int flowCounter = 1;
    /**
     * Rewritten together with decodeIndex inside decodeString and decodeChars and read back by the
     * next decoding call. Concurrent decoding threads therefore all read and write the same pair
     * without any lock.
     */
    public static int decodeCounter;
    public static int decodeIndex = 1;

    public static String TAG;

    /**
     * Map key and default selector for the card configuration. It is decoded and interned in the
     * static block, so it is fixed before any method of the class can run.
     */
    public static String cardConfigName;

    /**
     * Map key and default selector for the digitization configuration; requireSession reads the
     * configuration stored or defaulted under this name.
     */
    public static String digitizationConfigName;

    /**
     * Map key and default selector for the transaction configuration, whose data supplies the
     * alias at the start of every request path.
     */
    public static String transactionConfigName;

    /**
     * Monitor held for writes to the configuration map in configure and reset, and for the reads
     * in the three has...Config checks. Those checks also enter the instance monitor through
     * getConfiguration. The only nested order in this class is lock first, then the instance
     * monitor.
     */
    public static final Object lock;

    public static boolean initialized;

    public static int flowIndex;

    /**
     * Configurations keyed by the name each one reports from getConfigurationName. A later entry
     * with the same name replaces the earlier one, and reset can clear them all. HashMap is not
     * synchronized, so writers hold lock.
     */
    public final HashMap configurations = new HashMap<>();

    static {
        // initKeys must come first: every decodeString call below reads decodeKey, and the three
        // configuration names must exist before getConfiguration can choose defaults.
        initKeys();
        TAG = GatewayManager.class.getSimpleName();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The selector is reduced to -1, 0 or 1 by the comparison chain. decodeString hands it
        // unchanged to BitPermuter.permuteChars as its third argument.
        int cardKey = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
        Object[] cardOutput = new Object[1];
        decodeString("", cardKey, cardOutput);
        // intern() gives a canonical instance. Map lookups still use equals and the fallback uses
        // equalsIgnoreCase, so correctness does not rest on identity.
        cardConfigName = ((String) cardOutput[0]).intern();
        int digitizationKey = ViewConfiguration.getJumpTapTimeout() >> 16;
        Object[] digitizationOutput = new Object[1];
        decodeString("", digitizationKey, digitizationOutput);
        digitizationConfigName = ((String) digitizationOutput[0]).intern();
        int transactionKey = -1 - TextUtils.indexOf("", '0', 0, 0);
        Object[] transactionOutput = new Object[1];
        decodeString("", transactionKey, transactionOutput);
        transactionConfigName = ((String) transactionOutput[0]).intern();
        // lock is created after the names. Nothing in this block uses it, so its position only
        // matters for code that runs later.
        lock = new Object();
        initialized = false;
        int counter = flowCounter + 125;
        flowIndex = counter % 128;
        if (counter % 2 != 0) {
            int unused = 28 / 0;
        }
    }

    /**
     * Private, so getInstance is the only creator. This keeps instance non-null for every instance
     * method and lets methods call getInstance() or use this interchangeably.
     */
    private GatewayManager() {
    }

    /**
     * Decodes an obfuscated string and stores the result in output[0].
     */
    public static void decodeString(String s, int k, Object[] output) {
        int counter = decodeCounter + 99;
        decodeIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        // The output is the permuted input without its first four characters. The permuted array
        // therefore needs at least four characters; with fewer, the String constructor below gets
        // a negative count and throws an index exception.
        char[] chars = s.toCharArray();
        BitPermuter reader = new BitPermuter();
        // The key is decodeKey XORed with a fixed mask, computed here and again for every
        // character in the loop. k is passed through untouched, so different selectors with the
        // same input can decode differently.
        char[] b0 = BitPermuter.permuteChars(decodeKey ^ 0x6c7d4c259ae5f828L, chars, k);
        // Positions 0 to 3 act as a repeating four-character mask, and decoding starts right after
        // them.
        reader.low = 4;
        while (reader.low < b0.length) {
            int index = decodeIndex;
            decodeCounter = (index + 1) % 128;
            // high is the position relative to the first output character. The key multiplier is
            // therefore 0 for the first output character, 1 for the next, and so on.
            reader.high = reader.low - 4;
            // Each character is XORed with mask character low % 4 and with high times the key,
            // then narrowed back to char. For example, position 6 uses mask character 2 and
            // multiplier 2, and position 9 uses mask character 1 and multiplier 5.
            b0[reader.low] = (char) (int) (b0[reader.low] ^ b0[reader.low % 4]
                    ^ reader.high * (decodeKey ^ 0x6c7d4c259ae5f828L));
            reader.low++;
            decodeCounter = (index + 35) % 128;
        }
        // Drops the four mask characters. Only the new String leaves the method; the working array
        // b0 is discarded.
        String result = new String(b0, 4, b0.length - 4);
        int endCounter = decodeCounter + 25;
        decodeIndex = endCounter % 128;
        if (endCounter % 2 == 0) {
            throw null;
        }
        // The method returns void, so the result travels through the array. Every caller reads
        // output[0], casts it to String and usually interns it.
        output[0] = result;
    }

    /**
     * Decodes an obfuscated string from the key table and stores the result in output[0].
     */
    public static void decodeChars(int index, short shift, byte mask, int count, int first, Object[] output) {
        // r is scratch state: startIndex counts the characters produced, endIndex walks keyData
        // backwards, and startChar and endChar carry the last character for the running sum.
        CharRange2 r = new CharRange2();
        StringBuilder buf = new StringBuilder();
        // The caller's count plus the unmasked lengthOffset gives the string length directly. Only
        // a sum of -1 switches to reading the length from the table.
        int length = count + (int) (lengthOffset ^ 0xdaac3821e7a117d8L);
        boolean fromTable;
        if (length == -1) {
            decodeCounter = (decodeIndex + 25) % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        // Table mode: the length byte sits at the unmasked keyOffset plus index. It is unmasked
        // and then shifted by lengthOffset, just like a direct count.
        if (fromTable) {
            byte[] xB1 = keyData;
            if (xB1 != null) {
                int counter = decodeCounter + 53;
                decodeIndex = counter % 128;
                int size;
                byte[] keyCpy;
                if (counter % 2 == 0) {
                    size = xB1.length;
                    keyCpy = new byte[size];
                } else {
                    size = xB1.length;
                    keyCpy = new byte[size];
                }
                for (int i = 0; i < size; i++) {
                    keyCpy[i] = (byte) (int) (xB1[i] ^ 0xdaac3821e7a117d8L);
                }
                xB1 = keyCpy;
            }
            // A null keyData fails here with NullPointerException before the table is indexed.
            Objects.requireNonNull(xB1);
            // The outer byte cast keeps a stored length within -128..127, so a table-driven string
            // never exceeds 127 characters. A result of 0 or less yields an empty string.
            length = (byte) ((byte) (int) (keyData[(int) (keyOffset ^ 0xdaac3821e7a117d8L) + index]
                    ^ 0xdaac3821e7a117d8L) + (int) (lengthOffset ^ 0xdaac3821e7a117d8L));
        }
        // Lengths of zero or below skip decoding entirely, and output[0] receives an empty string.
        if (length > 0) {
            // start is the position of the string's last byte in keyData, and bytes are read
            // downwards from there. With index 10, length 3, an unmasked keyOffset of 0 and extra
            // 0, start is 11, and bytes 11 and then 10 are read.
            int start = index + length - 2 + (int) (keyOffset ^ 0xdaac3821e7a117d8L);
            int extra;
            if (fromTable) {
                int counter = decodeIndex + 47;
                decodeCounter = counter % 128;
                if (counter % 2 == 0) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            } else {
                extra = 0;
            }
            r.endIndex = start + extra;
            // The first character is not read from the table: it is the caller's first value plus
            // the unmasked charOffset. A length of 1 therefore returns just this character.
            buf.append(r.startChar = (char) (first + (int) (charOffset ^ 0xdaac3821e7a117d8L)));
            r.endChar = r.startChar;
            byte[] xB1 = keyData;
            if (xB1 != null) {
                int size = xB1.length;
                byte[] keyCpy = new byte[size];
                for (int i = 0; i < size; i++) {
                    decodeIndex = (decodeCounter + 79) % 128;
                    keyCpy[i] = (byte) (int) (xB1[i] ^ 0xdaac3821e7a117d8L);
                }
                xB1 = keyCpy;
            }
            boolean xkD1;
            if (xB1 != null) {
                int counter = decodeIndex + 37;
                decodeCounter = counter % 128;
                xkD1 = counter % 2 == 0;
            } else {
                xkD1 = false;
            }
            r.startIndex = 1;
            // Each further character is the previous one plus a delta taken from one table byte:
            // (byte)(b + shift) XOR mask, which lies in -128..127. With first 'A' (65), shift 0,
            // mask 0 and bytes 1 then 2, the result is "ABD" (65, 66, 68).
            while (r.startIndex < length) {
                int counter = decodeIndex + 105;
                decodeCounter = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
                if (!xkD1) {
                    r.endIndex--;
                    throw null;
                }
                byte b0 = (byte) (int) (keyData[r.endIndex--] ^ 0xdaac3821e7a117d8L);
                // The sum is cast to char, so it wraps modulo 65536, and a negative delta steps
                // the character down.
                buf.append(r.startChar = (char) (r.endChar + ((byte) (b0 + shift) ^ mask)));
                r.endChar = r.startChar;
                r.startIndex++;
            }
        }
        String q = buf.toString();
        decodeIndex = (decodeCounter + 81) % 128;
        // Delivered through the array like decodeString's result; callers cast it and intern it.
        output[0] = q;
    }

    /**
     * @throws IllegalStateException if no context is set or the digitization configuration holds no data
     * @return the device session
     */
    public static HistoryRefresher requireSession() {
        flowCounter = (flowIndex + 21) % 128;
        // A context set by configure or initialize is the first precondition. Without one, the
        // last throw below raises IllegalStateException with a decoded message.
        if (TaskRunner.getInstance().getContext() != null) {
            // The digitization configuration, stored or defaulted, must be a ComboView or this
            // cast throws ClassCastException. Its data becomes text using the platform default
            // charset.
            byte[] d = ((ComboView) getInstance().getConfiguration(digitizationConfigName)).readData();
            String tc = new String(d);
            int counter = flowIndex + 123;
            flowCounter = counter % 128;
            if (counter % 2 == 0) {
                int unused = 15 / 0;
            }
            // Non-empty data counts as a usable digitization setup. A new HistoryRefresher is
            // created on each call and nothing is cached.
            if (!TextUtils.isEmpty(tc)) {
                HistoryRefresher dochX = new HistoryRefresher();
                int endCounter = flowCounter + 47;
                flowIndex = endCounter % 128;
                if (endCounter % 2 != 0) {
                    throw null;
                }
                return dochX;
            }
            // Empty data ends in IllegalStateException with a separately decoded message.
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            Object[] output = new Object[1];
            decodeString("", offsetAfter, output);
            String message = ((String) output[0]).intern();
            throw new IllegalStateException(message);
        }
        int missingKey = -1 - TextUtils.indexOf("", '0');
        Object[] output = new Object[1];
        decodeString("", missingKey, output);
        String message = ((String) output[0]).intern();
        throw new IllegalStateException(message);
    }

    public static void initKeys() {
        // Stores the masked values that the decoders unmask with fixed XORs. Calling this again
        // restores the same values and gives keyData a fresh array.
        decodeKey = -2343934748723580476L;
        keyOffset = -141136541;
        lengthOffset = -408872987;
        charOffset = -989289618;
        keyData = new byte[]{};
    }

    /**
     * Always throws a NoSuchCardException.
     */
    public static void throwNoSuchCard(MGException e) {
        try {
            // The incoming exception is only checked for a message. It is not attached to the
            // NoSuchCardException, so callers lose the original cause.
            if (e != null) {
                int counter = flowIndex + 81;
                flowCounter = counter % 128;
                if (counter % 2 == 0) {
                    String message = e.getMessage();
                    int unused = 23 / 0;
                    if (message != null) {
                        Objects.requireNonNull(e.getMessage());
                        flowIndex = (flowCounter + 123) % 128;
                    }
                } else if (e.getMessage() != null) {
                    Objects.requireNonNull(e.getMessage());
                    flowIndex = (flowCounter + 123) % 128;
                }
            }
            // The same NO_SUCH_CARD message is used whether e is null or not.
            throw new NoSuchCardException(Strings.NO_SUCH_CARD);
        } catch (Throwable undeclared) {
            // The NoSuchCardException is rethrown unchanged through sneakyThrow, so no throws
            // clause is needed. Callers still follow the call with an unreachable throw, because
            // the compiler cannot tell that this method never returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * @return the instance
     */
    public static synchronized GatewayManager getInstance() {
        // Synchronizing on the class makes the null check and the creation one step, so two
        // threads cannot create two instances.
        int counter = flowIndex + 51;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            if (GatewayManager.instance == null) {
                GatewayManager.instance = new GatewayManager();
            }
            GatewayManager result = GatewayManager.instance;
            flowIndex = (flowCounter + 121) % 128;
            return result;
        }
        throw null;
    }

    /**
     * True also when nothing was stored but DefaultConfigs supplies a transaction configuration,
     * because getConfiguration falls back to it.
     */
    public final boolean hasTransactionConfig() {
        boolean configured;
        synchronized (lock) {
            configured = getConfiguration(transactionConfigName) != null;
        }
        return configured;
    }

    /**
     * Same fallback rule as hasTransactionConfig, applied to the digitization name.
     */
    public final boolean hasDigitizationConfig() {
        boolean configured;
        synchronized (lock) {
            configured = getConfiguration(digitizationConfigName) != null;
        }
        return configured;
    }

    /**
     * Same fallback rule, applied to the card name. configure, initialize and
     * getConfigurationState all require this check to pass.
     */
    public final boolean hasCardConfig() {
        boolean configured;
        synchronized (lock) {
            configured = getConfiguration(cardConfigName) != null;
        }
        return configured;
    }

    /**
     * Builds the enrollment request carrying the payload and the card information.
     */
    public GatewayRequest buildEnrollmentRequest(String alias, String secret, String token, String deviceData,
            byte[] payload, com.welrotec.mfs.mwsdk.mobilegateway.enrollment.c cardInfo)
            throws ResponseException, JSONException {
        // The try covers the whole method so that checked Throwables rethrown from the reflective
        // calls can escape through sneakyThrow without being declared.
        try {
            // The path starts as alias, decoded prefix, 1, 1, decoded segment and token, each
            // followed by StringTable.SEPARATOR. The send methods take alias from the transaction
            // configuration's data.
            StringBuilder builder = new StringBuilder(alias).append(StringTable.SEPARATOR);
            int prefixKey = -1 - ExpandableListView.getPackedPositionChild(0L);
            Object[] prefixOutput = new Object[1];
            decodeString("", prefixKey, prefixOutput);
            StringBuilder versionBuilder = builder.append(((String) prefixOutput[0]).intern())
                    .append(StringTable.SEPARATOR).append(1).append(StringTable.SEPARATOR).append(1)
                    .append(StringTable.SEPARATOR);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // This selector and the others below come from platform calls, reduced to -1, 0 or 1
            // by comparison chains and then offset. None of them depend on the method's arguments.
            int segmentIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 272071351;
            short segmentShift = (short) ((KeyEvent.getMaxKeyCode() >> 16) - 55);
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            byte segmentMask = (byte) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) - 31);
            int reflected;
            // Reflective call whose Integer result feeds decodeChars' count. A missing class or
            // method, or a failed cast, becomes an exception that the outer catch rethrows.
            try {
                reflected = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps the callee's exception in InvocationTargetException. Rethrowing
                // its cause surfaces the callee's own exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int segmentFirst = -581547070 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
            Object[] segmentOutput = new Object[1];
            decodeChars(segmentIndex, segmentShift, segmentMask, -62 - (reflected >> 22), segmentFirst,
                    segmentOutput);
            String basePath = versionBuilder.append(((String) segmentOutput[0]).intern())
                    .append(StringTable.SEPARATOR).append(token).append(StringTable.SEPARATOR).toString();
            // The tail goes into its own builder: decoded text, separator, secret, separator. a.e
            // receives the decoded suffix and this builder, and its String result ends the path.
            StringBuilder tailBuilder = new StringBuilder();
            long threadTime1 = SystemClock.currentThreadTimeMillis();
            int tailKey = 1 - (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1);
            Object[] tailOutput = new Object[1];
            decodeString("", tailKey, tailOutput);
            StringBuilder secretBuilder = tailBuilder.append(((String) tailOutput[0]).intern())
                    .append(StringTable.SEPARATOR).append(secret).append(StringTable.SEPARATOR);
            float pointLength = PointF.length(0.0F, 0.0F);
            int suffixKey = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
            Object[] suffixOutput = new Object[1];
            decodeString("", suffixKey, suffixOutput);
            String tail = org.bouncycastle.jce.provider.a.e((String) suffixOutput[0], secretBuilder);
            String path;
            // With device data, which enrollCard takes from DeviceSecrets.getOptionalData,
            // basePath gets a decoded device segment, a separator and deviceData before
            // ToStringHelper adds the separator and tail. With null or empty data, basePath is
            // followed directly by the tail.
            if (!TextUtils.isEmpty(deviceData)) {
                StringBuilder deviceBuilder = new StringBuilder(basePath);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int deviceIndex = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 272071334;
                short deviceShift = (short) (-89 - TextUtils.indexOf("", "", 0));
                byte deviceMask = (byte) (KeyEvent.keyCodeFromString("") + 107);
                int deviceCount = -62 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                flowIndex = (flowCounter + 1) % 128;
                int reflected1;
                try {
                    Object[] args = {0};
                    reflected1 = (Integer) Class.forName("").getMethod("", int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object[] deviceOutput = new Object[1];
                decodeChars(deviceIndex, deviceShift, deviceMask, deviceCount, -581547093 - (reflected1 + 20 >> 6),
                        deviceOutput);
                path = unnamed.ToStringHelper.appendAndBuild(deviceBuilder.append(((String) deviceOutput[0]).intern())
                        .append(StringTable.SEPARATOR).append(deviceData), StringTable.SEPARATOR, tail);
            } else {
                path = unnamed.ToStringHelper.concat(basePath, tail);
                flowIndex = (flowCounter + 89) % 128;
            }
            // Every request built in this class uses PUT, whatever its body.
            GatewayRequest r = new GatewayRequest(path, GatewayRequest.Method.PUT);
            Segment.getInstance();
            // The payload bytes travel as UTF-8 text inside the JSON body, not as raw bytes.
            // Malformed UTF-8 sequences turn into replacement characters here.
            String content = new String(payload, StandardCharsets.UTF_8);
            JSONObject body = new JSONObject();
            // Body layout: {contentKey: payload text, cardKey: {firstKey: cardInfo.a, secondKey:
            // cardInfo.b}}. Android's JSONObject.put removes a key whose value is null.
            JSONObject cardData = new JSONObject();
            int firstKeyLength = Color.argb(0, 0, 0, 0) + 4;
            int firstKeyStart = 593 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char firstKeyChar = (char) KeyEvent.normalizeMetaState(0);
            Object[] firstKeyOutput = new Object[1];
            Segment.decode(firstKeyLength, firstKeyStart, firstKeyChar, firstKeyOutput);
            String firstKey = ((String) firstKeyOutput[0]).intern();
            // The static fields read and rewritten here are also changed in enrollCard, so the two
            // methods share that state across calls and threads.
            int stateD = com.welrotec.mfs.mwsdk.mobilegateway.enrollment.c.d;
            int stateSum = (stateD & 0x13) + (stateD | 0x13);
            com.welrotec.mfs.mwsdk.mobilegateway.enrollment.c.c = stateSum % 128;
            int parity = stateSum % 2;
            String firstValue = cardInfo.a;
            if (parity != 0) {
                int unused = 5 / 0;
            }
            cardData.put(firstKey, firstValue);
            int secondKeyLength = TextUtils.indexOf("", "") + 2;
            int secondKeyStart = 591 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char secondKeyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] secondKeyOutput = new Object[1];
            Segment.decode(secondKeyLength, secondKeyStart, secondKeyChar, secondKeyOutput);
            String secondKey = ((String) secondKeyOutput[0]).intern();
            int stateC = com.welrotec.mfs.mwsdk.mobilegateway.enrollment.c.c;
            String secondValue = cardInfo.b;
            int stateSum1 = (stateC & 0x43) + (stateC | 0x43);
            com.welrotec.mfs.mwsdk.mobilegateway.enrollment.c.d = stateSum1 % 128;
            if (stateSum1 % 2 == 0) {
                throw null;
            }
            cardData.put(secondKey, secondValue);
            long uptime = SystemClock.uptimeMillis();
            int contentKeyLength = 14 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            Segment.flowCounter = (Segment.flowIndex + 105) % 128;
            int reflected2;
            try {
                reflected2 = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char contentKeyChar = (char) (-1 - ImageFormat.getBitsPerPixel(0));
            Object[] contentKeyOutput = new Object[1];
            Segment.decode(contentKeyLength, (reflected2 >> 22) + 196, contentKeyChar, contentKeyOutput);
            // The content entry goes into the outer body, while the two card entries went into the
            // nested object that is added next.
            body.put(((String) contentKeyOutput[0]).intern(), content);
            long uptime1 = SystemClock.uptimeMillis();
            int cardKeyLength = 11 - (uptime1 < 0L ? -1 : uptime1 == 0L ? 0 : 1);
            int cardKeyStart = 1394 - ImageFormat.getBitsPerPixel(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char cardKeyChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 50373);
            Object[] cardKeyOutput = new Object[1];
            Segment.decode(cardKeyLength, cardKeyStart, cardKeyChar, cardKeyOutput);
            body.put(((String) cardKeyOutput[0]).intern(), cardData);
            int endCounter = Segment.flowCounter + 43;
            Segment.flowIndex = endCounter % 128;
            if (endCounter % 2 == 0) {
                throw null;
            }
            // Path and body are fixed from here on. processRequest can add headers to a request
            // like this one.
            r.setBody(body);
            return r;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the request that carries a JSON array.
     */
    public GatewayRequest buildJsonRequest(String alias, String secret, String token, JSONArray a)
            throws ResponseException, JSONException {
        // Same alias, prefix, 1, 1, segment and token layout as the other builders, but never with
        // a device segment.
        StringBuilder builder = new StringBuilder(alias).append(StringTable.SEPARATOR);
        int prefixKey = -1 - TextUtils.lastIndexOf("", '0', 0);
        Object[] prefixOutput = new Object[1];
        decodeString("", prefixKey, prefixOutput);
        StringBuilder versionBuilder = builder.append(((String) prefixOutput[0]).intern())
                .append(StringTable.SEPARATOR).append(1).append(StringTable.SEPARATOR).append(1)
                .append(StringTable.SEPARATOR);
        int segmentIndex = -272071350 - KeyEvent.keyCodeFromString("");
        short segmentShift = (short) (-55 - Gravity.getAbsoluteGravity(0, 0));
        byte segmentMask = (byte) (-31 - View.MeasureSpec.getSize(0));
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        int segmentCount = -61 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
        int segmentFirst = -581547071 - View.resolveSize(0, 0);
        Object[] segmentOutput = new Object[1];
        decodeChars(segmentIndex, segmentShift, segmentMask, segmentCount, segmentFirst, segmentOutput);
        StringBuilder tokenBuilder = versionBuilder.append(((String) segmentOutput[0]).intern())
                .append(StringTable.SEPARATOR).append(token).append(StringTable.SEPARATOR);
        int secretKey = -1 - TextUtils.lastIndexOf("", '0');
        Object[] secretOutput = new Object[1];
        decodeString("", secretKey, secretOutput);
        // The secret part is appended to the same builder, because StringBuilder.append returns
        // the builder itself. a.e therefore receives the whole path built so far, unlike
        // buildEnrollmentRequest, which passes only a separate tail builder.
        StringBuilder secretBuilder = tokenBuilder.append(((String) secretOutput[0]).intern())
                .append(StringTable.SEPARATOR).append(secret).append(StringTable.SEPARATOR);
        int suffixKey = KeyEvent.keyCodeFromString("");
        Object[] suffixOutput = new Object[1];
        decodeString("", suffixKey, suffixOutput);
        String path = org.bouncycastle.jce.provider.a.e((String) suffixOutput[0], secretBuilder);
        GatewayRequest r = new GatewayRequest(path, GatewayRequest.Method.PUT);
        // Segment.toRequestBody turns the JSON array into the body. Emptiness is checked earlier
        // by sendArray, not here.
        r.setBody(Segment.getInstance().toRequestBody(a));
        int counter = flowCounter + 85;
        flowIndex = counter % 128;
        if (counter % 2 != 0) {
            int unused = 30 / 0;
        }
        return r;
    }

    /**
     * Configures the SDK, adding the given configurations to the stored ones.
     * @param context the current context
     * @param configurations the configurations to add
     * @throws MGConfigurationException if the required configurations are missing
     */
    public void configure(Context context, com.welrotec.mfs.mwsdk.mobilegateway.d... configurations)
            throws MGConfigurationException {
        // A null context fails fast with an unchecked exception before anything is stored.
        if (context == null) {
            throw new IllegalStateException(Strings.NULL_CONTEXT);
        }
        // Only the application context is kept, so the stored reference does not hold on to a
        // shorter-lived context such as an activity.
        TaskRunner.getInstance().setContext(context.getApplicationContext());
        if (configurations != null) {
            // Null array entries are skipped. Each remaining entry is stored under its own
            // reported name and replaces any earlier entry with that name.
            for (com.welrotec.mfs.mwsdk.mobilegateway.d cs : configurations) {
                if (cs != null) {
                    // Entries are stored before validation, so they stay in the map even when the
                    // checks below throw.
                    synchronized (lock) {
                        instance.configurations.put(cs.getConfigurationName(), cs);
                    }
                }
            }
        }
        // The checks run after the puts and include defaults from getConfiguration, so a
        // configuration supplied only by DefaultConfigs counts as present.
        boolean hasCardConfig = hasCardConfig();
        boolean hasTransactionConfig = hasTransactionConfig();
        boolean hasDigitizationConfig = hasDigitizationConfig();
        try {
            // The card configuration is required, and one of transaction or digitization is
            // enough. For example, card plus digitization passes, transaction alone fails with
            // CONFIG_MISSING, and card alone fails with CONFIG_INCOMPLETE.
            if (!hasCardConfig) {
                throw new MGConfigurationException(Strings.CONFIG_MISSING);
            }
            if (!hasTransactionConfig && !hasDigitizationConfig) {
                throw new MGConfigurationException(Strings.CONFIG_INCOMPLETE);
            }
            // The installation id is fetched once with the caller's context. Its value is
            // discarded, so only an exception from this call changes the outcome.
            DeviceSecrets.getInstallationId(context);
        } catch (Exception e) {
            e.getMessage();
            int tagIndex = (ViewConfiguration.getTouchSlop() >> 8) - 272071355;
            float minVolume = AudioTrack.getMinVolume();
            short tagShift = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 124);
            byte tagMask = (byte) (TextUtils.indexOf("", '0', 0, 0) - 111);
            int tagCount = -62 - View.resolveSize(0, 0);
            int tagFirst = -581547113 - View.MeasureSpec.getSize(0);
            Object[] tagOutput = new Object[1];
            decodeChars(tagIndex, tagShift, tagMask, tagCount, tagFirst, tagOutput);
            // The log tag is decoded on each failure, and the logged body is the stack trace text
            // that Diagnostics produces.
            SecureLogger.error(((String) tagOutput[0]).intern(), Diagnostics.stackTraceOf(e));
            throw new MGConfigurationException(e);
        }
    }

    public com.welrotec.mfs.mwsdk.mobilegateway.g getSessionRef() {
        // Delegates to requireSession and throws the same IllegalStateExceptions. The
        // HistoryRefresher is returned through the method's declared type.
        int counter = flowIndex + 89;
        flowCounter = counter % 128;
        HistoryRefresher session;
        if (counter % 2 == 0) {
            session = requireSession();
            int unused = 37 / 0;
        } else {
            session = requireSession();
        }
        return session;
    }

    /**
     * Sends the payload to the mobile gateway.
     * @param xBYTEDATA the payload
     * @param upsert the upsert flag
     * @param upsertData the upsert value, a default is used when empty
     * @return the gateway response
     */
    public HttpResponse fetchPayload(byte[] xBYTEDATA, int upsert, String upsertData)
            throws ResponseException, JSONException, MGException {
        GatewayManager conf = getInstance();
        // The transaction configuration, stored or defaulted, must be a TransactionConfiguration.
        // A null from getConfiguration fails at copyData with NullPointerException.
        TransactionConfiguration configA = (TransactionConfiguration) conf.getConfiguration(transactionConfigName);
        Charset charset = StandardCharsets.UTF_8;
        // The decoded text is not kept, but this line still throws NullPointerException when
        // xBYTEDATA is null.
        new String(xBYTEDATA, charset);
        // copyData supplies the alias that starts the path; alias, secret and token are all read
        // as UTF-8.
        String alias = new String(configA.copyData(), charset);
        // getBytes uses the platform default charset and the bytes are read back as UTF-8. This
        // round-trips unchanged where the default is UTF-8, as on Android.
        String secret = new String(
                DeviceSecrets.getInstallationId(TaskRunner.getInstance().getContext()).getBytes(), charset);
        String token = new String(DeviceSecrets.getTokenKey(), charset);
        // Built on the singleton rather than on this; both are the same object, because
        // getInstance is the only creator.
        GatewayRequest r = conf.buildRequestWithBody(alias, secret, token, xBYTEDATA, upsert, upsertData);
        HttpResponse resX = ResponseLoader.getInstance().fetch(r);
        flowIndex = (flowCounter + 47) % 128;
        return resX;
    }

    /**
     * Initializes the SDK and checks that the required configurations are present.
     */
    public void initialize(Context ctx) throws MGConfigurationException {
        // Unlike configure, this adds nothing. It only records the application context and
        // validates what is already stored or defaulted.
        if (ctx == null) {
            throw new IllegalStateException(Strings.NULL_CONTEXT);
        }
        TaskRunner.getInstance().setContext(ctx.getApplicationContext());
        boolean hasCardConfig = hasCardConfig();
        boolean hasTransactionConfig = hasTransactionConfig();
        boolean hasDigitizationConfig = hasDigitizationConfig();
        try {
            if (!hasCardConfig) {
                throw new MGConfigurationException(Strings.CONFIG_MISSING);
            }
            // A transaction configuration alone satisfies the second check; digitization is
            // consulted only when transaction is missing.
            if (hasTransactionConfig) {
                flowIndex = (flowCounter + 39) % 128;
                return;
            }
            int counter = flowIndex + 5;
            flowCounter = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            if (hasDigitizationConfig) {
                flowIndex = (flowCounter + 39) % 128;
                return;
            }
            throw new MGConfigurationException(Strings.CONFIG_INCOMPLETE);
        } catch (Exception e) {
            e.getMessage();
            int tagKey = ExpandableListView.getPackedPositionGroup(0L);
            Object[] tagOutput = new Object[1];
            decodeString("", tagKey, tagOutput);
            SecureLogger.error(((String) tagOutput[0]).intern(), Diagnostics.stackTraceOf(e));
            throw new MGConfigurationException(e);
        }
    }

    /**
     * Sends a JSON array to the mobile gateway.
     * @throws IllegalStateException if the array is null or empty
     */
    public HttpResponse sendArray(JSONArray json) throws ResponseException, JSONException, MGException {
        int counter = flowCounter + 19;
        flowIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        // Null and zero-length arrays are refused before any secret is read, and both end in the
        // IllegalStateException below.
        if (json != null && json.length() != 0) {
            // alias, secret and token come from the same sources as in fetchPayload, and
            // buildJsonRequest places them in the path.
            byte[] configData = ((TransactionConfiguration) getConfiguration(transactionConfigName)).copyData();
            Charset charset = StandardCharsets.UTF_8;
            String alias = new String(configData, charset);
            String secret = new String(DeviceSecrets.getInstallationId(null).getBytes(), charset);
            byte[] data = DeviceSecrets.getTokenKey();
            String token = new String(data, charset);
            GatewayRequest r = buildJsonRequest(alias, secret, token, json);
            HttpResponse resX = ResponseLoader.getInstance().fetch(r);
            flowIndex = (flowCounter + 55) % 128;
            return resX;
        }
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        Object[] output = new Object[1];
        decodeString("", offsetBefore, output);
        String message = ((String) output[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Builds the request that carries the payload and the upsert values.
     */
    public GatewayRequest buildRequestWithBody(String alias, String secret, String token, byte[] body, int upsert,
            String upsertData) throws ResponseException, JSONException {
        try {
            // Path: alias, prefix, 1, 1, segment, token, decoded text, secret and decoded text,
            // each followed by the separator, all in one builder. a.e then receives the decoded
            // suffix and this builder.
            StringBuilder builder = new StringBuilder(alias).append(StringTable.SEPARATOR);
            int prefixKey = -1 - ExpandableListView.getPackedPositionChild(0L);
            Object[] prefixOutput = new Object[1];
            decodeString("", prefixKey, prefixOutput);
            StringBuilder versionBuilder = builder.append(((String) prefixOutput[0]).intern())
                    .append(StringTable.SEPARATOR).append(1).append(StringTable.SEPARATOR).append(1)
                    .append(StringTable.SEPARATOR);
            int segmentIndex = TextUtils.getOffsetAfter("", 0) - 272071350;
            short segmentShift = (short) (-55 - TextUtils.indexOf("", "", 0));
            long uptime = SystemClock.uptimeMillis();
            byte segmentMask = (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 32);
            int segmentCount = ExpandableListView.getPackedPositionType(0L) - 62;
            long uptime1 = SystemClock.uptimeMillis();
            int segmentFirst = (uptime1 < 0L ? -1 : uptime1 == 0L ? 0 : 1) - 581547072;
            Object[] segmentOutput = new Object[1];
            decodeChars(segmentIndex, segmentShift, segmentMask, segmentCount, segmentFirst, segmentOutput);
            StringBuilder tokenBuilder = versionBuilder.append(((String) segmentOutput[0]).intern())
                    .append(StringTable.SEPARATOR).append(token).append(StringTable.SEPARATOR);
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            Object[] secretOutput = new Object[1];
            decodeString("", capsMode, secretOutput);
            StringBuilder secretBuilder = tokenBuilder.append(((String) secretOutput[0]).intern())
                    .append(StringTable.SEPARATOR).append(secret).append(StringTable.SEPARATOR);
            int keyCode = KeyEvent.keyCodeFromString("");
            Object[] partOutput = new Object[1];
            decodeString("", keyCode, partOutput);
            StringBuilder partBuilder = secretBuilder.append(((String) partOutput[0]).intern())
                    .append(StringTable.SEPARATOR);
            int suffixIndex = View.resolveSize(0, 0) - 272071306;
            short suffixShift = (short) (-59 - (ViewConfiguration.getLongPressTimeout() >> 16));
            flowCounter = (flowIndex + 21) % 128;
            long reflected;
            try {
                reflected = (Long) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int suffixCount = View.combineMeasuredStates(0, 0) - 62;
            int suffixFirst = (ViewConfiguration.getFadingEdgeLength() >> 16) - 581547080;
            Object[] suffixOutput = new Object[1];
            decodeChars(suffixIndex, suffixShift,
                    (byte) ((reflected < 0L ? -1 : reflected == 0L ? 0 : 1) - 113), suffixCount, suffixFirst,
                    suffixOutput);
            String path = org.bouncycastle.jce.provider.a.e((String) suffixOutput[0], partBuilder);
            GatewayRequest r = new GatewayRequest(path, GatewayRequest.Method.PUT);
            Segment.getInstance();
            String content = new String(body, StandardCharsets.UTF_8);
            // Body: {contentKey: body as UTF-8 text, upsertKey: upsert}, plus valueKey when upsert
            // is non-zero.
            JSONObject o = new JSONObject();
            int contentKeyLength = (ViewConfiguration.getTouchSlop() >> 8) + 13;
            int contentKeyStart = 196 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char contentKeyChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] contentKeyOutput = new Object[1];
            Segment.decode(contentKeyLength, contentKeyStart, contentKeyChar, contentKeyOutput);
            o.put(((String) contentKeyOutput[0]).intern(), content);
            int upsertKeyLength = TextUtils.indexOf("", '0', 0) + 11;
            float pointLength = PointF.length(0.0F, 0.0F);
            int upsertKeyStart = 1405 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            char upsertKeyChar = (char) (AndroidCharacter.getMirror('0') + 12915);
            Object[] upsertKeyOutput = new Object[1];
            Segment.decode(upsertKeyLength, upsertKeyStart, upsertKeyChar, upsertKeyOutput);
            // upsert is stored as a JSON number. Any non-zero value, negatives included, adds the
            // value entry.
            o.put(((String) upsertKeyOutput[0]).intern(), upsert);
            if (upsert != 0) {
                String upsertValue;
                // TextUtils.isEmpty is true for null as well as for an empty string, so both get
                // the decoded default. Upsert 1 with "abc" sends abc, upsert 1 with null sends the
                // default, and upsert 0 sends no value entry whatever upsertData holds.
                if (TextUtils.isEmpty(upsertData)) {
                    int counter = Segment.flowIndex + 27;
                    Segment.flowCounter = counter % 128;
                    Object decoded;
                    // Both branches decode a default with different arguments, and the parity of
                    // Segment's counter picks which one runs.
                    if (counter % 2 != 0) {
                        int defaultLength = ViewConfiguration.getScrollDefaultDelay() / 56 + 36;
                        int defaultStart = 11560 << KeyEvent.normalizeMetaState(0);
                        char defaultChar = (char) (View.MeasureSpec.getMode(1) * 5584);
                        Object[] defaultOutput = new Object[1];
                        Segment.decode(defaultLength, defaultStart, defaultChar, defaultOutput);
                        decoded = defaultOutput[0];
                    } else {
                        int defaultLength = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int defaultStart = KeyEvent.normalizeMetaState(0) + 1415;
                        char defaultChar = (char) (26082 - View.MeasureSpec.getMode(0));
                        Object[] defaultOutput = new Object[1];
                        Segment.decode(defaultLength, defaultStart, defaultChar, defaultOutput);
                        decoded = defaultOutput[0];
                    }
                    upsertValue = ((String) decoded).intern();
                } else {
                    upsertValue = upsertData;
                }
                int valueKeyLength = (KeyEvent.getMaxKeyCode() >> 16) + 13;
                int valueKeyStart = 1436 - (byte) KeyEvent.getModifierMetaStateMask();
                char valueKeyChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] valueKeyOutput = new Object[1];
                Segment.decode(valueKeyLength, valueKeyStart, valueKeyChar, valueKeyOutput);
                o.put(((String) valueKeyOutput[0]).intern(), upsertValue);
            }
            int endCounter = Segment.flowCounter + 69;
            Segment.flowIndex = endCounter % 128;
            if (endCounter % 2 == 0) {
                throw null;
            }
            r.setBody(o);
            return r;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sends the payload with the given failure reasons to the mobile gateway.
     */
    public HttpResponse sendTransactionRequest(FailureReason[] reasons, byte[] payload, String description,
            DataBundle bundle, String headerValue) throws ResponseException, JSONException, MGException {
        byte[] configData = ((TransactionConfiguration) getConfiguration(transactionConfigName)).copyData();
        Charset charset = StandardCharsets.UTF_8;
        String alias = new String(configData, charset);
        String secret = new String(
                DeviceSecrets.getInstallationId(TaskRunner.getInstance().getContext()).getBytes(), charset);
        String token = new String(DeviceSecrets.getTokenKey(), charset);
        // Optional device data is sent only when present. null becomes an empty string, which
        // buildTransactionRequest treats as having no device segment.
        byte[] optionalData = DeviceSecrets.getOptionalData();
        String deviceData = optionalData != null ? new String(optionalData, charset) : "";
        // bundle must not be null; its parts are joined into a header by buildTransactionRequest.
        GatewayRequest r = buildTransactionRequest(alias, secret, token, payload, description, reasons,
                bundle.getParts(), deviceData, headerValue);
        HttpResponse resX = ResponseLoader.getInstance().fetch(r);
        int counter = flowCounter + 65;
        flowIndex = counter % 128;
        if (counter % 2 != 0) {
            int unused = 99 / 0;
        }
        return resX;
    }

    /**
     * Loads the stored card data for the given wallet key.
     * @param walletKey the key the card data is stored under
     * @return the card data
     * @throws NoSuchCardException if no card data is stored under the key
     * @throws MGException if the card data cannot be parsed
     */
    public com.welrotec.mfs.mwsdk.mobilegateway.enrollment.d fetchCardData(String walletKey)
            throws NoSuchCardException, MGException {
        int counter = flowCounter + 85;
        flowIndex = counter % 128;
        int parity = counter % 2;
        byte[] json = null;
        if (parity != 0) {
            TaskRunner.getInstance().getContext();
            throw null;
        }
        // A context is required because SecureGateway is obtained with it.
        if (TaskRunner.getInstance().getContext() == null) {
            throw new IllegalStateException(Strings.SDK_NOT_INITIALIZED);
        }
        // Null and empty keys are refused with IllegalArgumentException before storage is touched.
        if (TextUtils.isEmpty(walletKey)) {
            throw new IllegalArgumentException(Strings.EMPTY_CARD_ID);
        }
        SecureGateway sgw = SecureGateway.getInstance(TaskRunner.getInstance().getContext());
        byte[] data;
        try {
            // Any MGException from storage is reported as NoSuchCardException, so callers cannot
            // tell a read failure from a missing card.
            data = sgw.loadKey(walletKey, true);
        } catch (MGException e) {
            // throwNoSuchCard never returns; the throw null after it only tells the compiler that
            // this branch ends.
            throwNoSuchCard(e);
            throw null;
        }
        flowIndex = (flowCounter + 13) % 128;
        // Null and zero-length data both count as no card.
        if (data == null || data.length == 0) {
            throwNoSuchCard(null);
            throw null;
        }
        ClientSession result;
        try {
            new String(data, StandardCharsets.UTF_8);
            // Segment parses the stored bytes into a JSONObject. Its text is then re-encoded with
            // the platform default charset before ClientSession is built from it.
            json = Segment.getInstance().parseObject(data).toString().getBytes();
            result = new ClientSession(json);
        } catch (JSONException e) {
            e.getMessage();
            throw new MGException(Strings.CARD_DATA_PARSE_ERROR);
        } finally {
            // clear out the data
            Arrays.fill(data, (byte) 0);
            // Both buffers are zeroed whether parsing succeeded or not. json is cleared after
            // ClientSession received it, so ClientSession's constructor has to take any copy it
            // needs.
            if (json != null) {
                Arrays.fill(json, (byte) 0);
            }
        }
        flowCounter = (flowIndex + 65) % 128;
        return result;
    }

    /**
     * Adds the installation id, the token key and a client description header to the request.
     */
    public void processRequest(GatewayRequest gatewayRequest) {
        // Adds up to three headers in order: installation id, token key, then a composed
        // descriptive header. The first two are optional, and exceptions while reading them are
        // swallowed.
        try {
            flowIndex = (flowCounter + 33) % 128;
            flowCounter = (flowIndex + 89) % 128;
            try {
                byte[] data = DeviceSecrets.getInstallationId(TaskRunner.getInstance().getContext()).getBytes();
                // The installation id header is added only for non-empty data. An exception while
                // reading it is caught below, and the request goes on without that header.
                if (data != null) {
                    int counter = flowIndex + 121;
                    flowCounter = counter % 128;
                    if (counter % 2 == 0) {
                        int unused = 59 / 0;
                    }
                    if (data.length > 0) {
                        String installationId = new String(data, StandardCharsets.UTF_8);
                        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] nameOutput = new Object[1];
                        decodeString("", measureSpec, nameOutput);
                        gatewayRequest.addHeader(((String) nameOutput[0]).intern(), installationId, null);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            int tokenCounter = flowCounter;
            int tokenCheck = tokenCounter + 73;
            flowIndex = tokenCheck % 128;
            if (tokenCheck % 2 != 0) {
                throw null;
            }
            tokenCounter += 109;
            flowIndex = tokenCounter % 128;
            int tokenParity = tokenCounter % 2;
            try {
                if (tokenParity != 0) {
                    DeviceSecrets.getTokenKey();
                    throw null;
                }
                // The token key header follows the same rule: it is skipped when the key is null
                // or empty, and exceptions are ignored.
                byte[] d = DeviceSecrets.getTokenKey();
                if (d != null) {
                    int counter = flowCounter + 67;
                    flowIndex = counter % 128;
                    if (counter % 2 != 0) {
                        int unused = 14 / 0;
                    }
                    if (d.length > 0) {
                        String vx = new String(d, StandardCharsets.UTF_8);
                        int nameIndex = -272071216 - Color.green(0);
                        short nameShift = (short) (46 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte nameMask = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 50);
                        int nameCount = -62 - (ViewConfiguration.getTouchSlop() >> 8);
                        int nameFirst = -581547102 - Drawable.resolveOpacity(0, 0);
                        Object[] nameOutput = new Object[1];
                        decodeChars(nameIndex, nameShift, nameMask, nameCount, nameFirst, nameOutput);
                        gatewayRequest.addHeader(((String) nameOutput[0]).intern(), vx, null);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // The third header's name and every piece of its value are decoded. Its value is the
            // property text, a decoded joiner, then details.
            int headerIndex = ExpandableListView.getPackedPositionGroup(0L) - 272071262;
            short headerShift = (short) (Color.rgb(0, 0, 0) + 16777343);
            byte headerMask = (byte) (58 - (ViewConfiguration.getEdgeSlop() >> 16));
            int headerCount = -62 - TextUtils.getOffsetAfter("", 0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int headerFirst = -581547104 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] headerOutput = new Object[1];
            decodeChars(headerIndex, headerShift, headerMask, headerCount, headerFirst, headerOutput);
            String headerName = ((String) headerOutput[0]).intern();
            int closeIndex = -272071252 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            short closeShift = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 85);
            float complexFloat = TypedValue.complexToFloat(0);
            byte closeMask = (byte) (-48 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1));
            int closeCount = TextUtils.indexOf("", '0', 0) - 61;
            int closeFirst = -581547158 - View.resolveSizeAndState(0, 0, 0);
            Object[] closeOutput = new Object[1];
            decodeChars(closeIndex, closeShift, closeMask, closeCount, closeFirst, closeOutput);
            String closing = ((String) closeOutput[0]).intern();
            StringBuilder builder = new StringBuilder();
            int openKey = -1 - TextUtils.indexOf("", '0');
            Object[] openOutput = new Object[1];
            decodeString("", openKey, openOutput);
            StringBuilder detailBuilder = builder.append(((String) openOutput[0]).intern());
            flowCounter = (flowIndex + 89) % 128;
            int reflected;
            try {
                Object[] args = {""};
                reflected = (Integer) Class.forName("").getMethod("", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            short detailShift = (short) (-48 - View.MeasureSpec.getMode(0));
            byte detailMask = (byte) (ImageFormat.getBitsPerPixel(0) - 120);
            float minVolume = AudioTrack.getMinVolume();
            int detailCount = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 62;
            int detailFirst = View.getDefaultSize(0, 0) - 581547144;
            Object[] detailOutput = new Object[1];
            decodeChars(reflected - 272071241, detailShift, detailMask, detailCount, detailFirst, detailOutput);
            // details is the decoded opening text, the detail text without its first character,
            // then the closing text. An empty detail text would make substring(1) throw.
            String details = detailBuilder.append(((String) detailOutput[0]).intern().substring(1)).append(closing)
                    .toString();
            StringBuilder valueBuilder = new StringBuilder();
            int propertyIndex = ExpandableListView.getPackedPositionChild(0L) - 272071236;
            short propertyShift = (short) (-52 - Color.red(0));
            byte propertyMask = (byte) (28 - TextUtils.getCapsMode("", 0, 0));
            float minVolume1 = AudioTrack.getMinVolume();
            int propertyCount = -62 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
            flowIndex = (flowCounter + 17) % 128;
            int reflected1;
            try {
                reflected1 = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] propertyOutput = new Object[1];
            decodeChars(propertyIndex, propertyShift, propertyMask, propertyCount, -581547086 - (reflected1 >> 22),
                    propertyOutput);
            // System.getProperty returns null for an unset property, and StringBuilder then
            // appends the four characters null.
            StringBuilder propertyBuilder = valueBuilder.append(
                    System.getProperty(((String) propertyOutput[0]).intern()));
            float maxVolume = AudioTrack.getMaxVolume();
            int joinIndex = -272071226 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            short joinShift = (short) (ExpandableListView.getPackedPositionGroup(0L) + 74);
            byte joinMask = (byte) (TextUtils.getCapsMode("", 0, 0) - 59);
            int joinCount = (ViewConfiguration.getEdgeSlop() >> 16) - 62;
            long uptime = SystemClock.uptimeMillis();
            int joinFirst = -581547157 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            Object[] joinOutput = new Object[1];
            decodeChars(joinIndex, joinShift, joinMask, joinCount, joinFirst, joinOutput);
            // addHeader gets null as its third argument here, while buildTransactionRequest passes
            // a string in that position.
            gatewayRequest.addHeader(headerName,
                    propertyBuilder.append(((String) joinOutput[0]).intern()).append(details).toString(), null);
            flowIndex = (flowCounter + 69) % 128;
        } catch (Throwable undeclared) {
            // Checked Throwables from the reflective calls leave through sneakyThrow without being
            // declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sends a provisioning error report to the mobile gateway.
     */
    public HttpResponse sendProvisionRequest(byte[] payload, String walletId, ErrorCategory errorType,
            ErrorSeverity severity, String message) throws ResponseException, JSONException, MGException {
        flowCounter = (flowIndex + 91) % 128;
        // Works through the singleton, which is the same object as this.
        GatewayManager mg = getInstance();
        TransactionConfiguration configA = (TransactionConfiguration) mg.getConfiguration(transactionConfigName);
        // A null payload is allowed; buildProvisionRequest then builds a body without the
        // failure-info entry.
        if (payload != null) {
            new String(payload, StandardCharsets.UTF_8);
        }
        byte[] configData = configA.copyData();
        Charset charset = StandardCharsets.UTF_8;
        String alias = new String(configData, charset);
        String secret = new String(
                DeviceSecrets.getInstallationId(TaskRunner.getInstance().getContext()).getBytes(), charset);
        byte[] tkey = DeviceSecrets.getTokenKey();
        // errorType and severity must be non-null, because their getValue strings are passed on. A
        // null token key fails in the String constructor.
        GatewayRequest r = mg.buildProvisionRequest(alias, secret, new String(tkey, charset), walletId, payload,
                errorType.getValue(), severity.getValue(), message);
        HttpResponse resX = ResponseLoader.getInstance().fetch(r);
        flowCounter = (flowIndex + 63) % 128;
        return resX;
    }

    /**
     * Returns the stored configuration for the key, or the default one for the known configuration names.
     */
    public synchronized com.welrotec.mfs.mwsdk.mobilegateway.d getConfiguration(String key) {
        // The stored lookup is exact and case-sensitive, but the fallback compares names ignoring
        // case. A key that differs from a stored name only in case therefore gets the default, not
        // the stored entry.
        com.welrotec.mfs.mwsdk.mobilegateway.d config =
                (com.welrotec.mfs.mwsdk.mobilegateway.d) instance.configurations.get(key);
        // On a miss, key must be non-null because equalsIgnoreCase is called on it. A key that
        // matches none of the three names returns null.
        if (config == null) {
            if (key.equalsIgnoreCase(transactionConfigName)) {
                // Defaults are fetched on each miss and never put into the map, so entries added
                // later by configure still take precedence.
                config = DefaultConfigs.getInstance().getTransactionConfig();
            } else if (key.equalsIgnoreCase(cardConfigName)) {
                flowCounter = (flowIndex + 47) % 128;
                config = DefaultConfigs.getInstance().getCardConfig();
                flowCounter = (flowIndex + 69) % 128;
            } else if (key.equalsIgnoreCase(digitizationConfigName)) {
                flowCounter = (flowIndex + 25) % 128;
                config = DefaultConfigs.getInstance().getDigitizationConfig();
            }
        }
        return config;
    }

    /**
     * Builds the request that carries the payload, the failure reasons and the extra headers.
     */
    public GatewayRequest buildTransactionRequest(String alias, String secret, String token, byte[] payload,
            String description, FailureReason[] reasons, byte[][] parts, String deviceData, String headerValue)
            throws ResponseException, JSONException {
        try {
            // Same base path as buildEnrollmentRequest. Here the tail builder holds decoded text,
            // the secret and another decoded segment before a.e receives it.
            StringBuilder builder = new StringBuilder(alias).append(StringTable.SEPARATOR);
            float maxVolume = AudioTrack.getMaxVolume();
            int prefixKey = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] prefixOutput = new Object[1];
            decodeString("", prefixKey, prefixOutput);
            StringBuilder versionBuilder = builder.append(((String) prefixOutput[0]).intern())
                    .append(StringTable.SEPARATOR).append(1).append(StringTable.SEPARATOR).append(1)
                    .append(StringTable.SEPARATOR);
            int segmentIndex = -272071350 - TextUtils.getTrimmedLength("");
            short segmentShift = (short) (-56 - TextUtils.lastIndexOf("", '0', 0, 0));
            byte segmentMask = (byte) (View.combineMeasuredStates(0, 0) - 31);
            int segmentCount = -62 - View.getDefaultSize(0, 0);
            int segmentFirst = -581547071 + (KeyEvent.getMaxKeyCode() >> 16);
            Object[] segmentOutput = new Object[1];
            decodeChars(segmentIndex, segmentShift, segmentMask, segmentCount, segmentFirst, segmentOutput);
            String basePath = versionBuilder.append(((String) segmentOutput[0]).intern())
                    .append(StringTable.SEPARATOR).append(token).append(StringTable.SEPARATOR).toString();
            StringBuilder tailBuilder = new StringBuilder();
            int tailKey = ViewConfiguration.getJumpTapTimeout() >> 16;
            Object[] tailOutput = new Object[1];
            decodeString("", tailKey, tailOutput);
            StringBuilder secretBuilder = tailBuilder.append(((String) tailOutput[0]).intern())
                    .append(StringTable.SEPARATOR).append(secret).append(StringTable.SEPARATOR);
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            Object[] partOutput = new Object[1];
            decodeString("", offsetBefore, partOutput);
            StringBuilder partBuilder = secretBuilder.append(((String) partOutput[0]).intern())
                    .append(StringTable.SEPARATOR);
            int suffixKey = ExpandableListView.getPackedPositionChild(0L) + 1;
            Object[] suffixOutput = new Object[1];
            decodeString("", suffixKey, suffixOutput);
            String tail = org.bouncycastle.jce.provider.a.e((String) suffixOutput[0], partBuilder);
            String path;
            // sendTransactionRequest passes an empty string when no optional data exists, which
            // lands in the else branch without a device segment.
            if (!TextUtils.isEmpty(deviceData)) {
                StringBuilder deviceBuilder = new StringBuilder(basePath);
                int deviceIndex = Color.alpha(0) - 272071334;
                flowCounter = (flowIndex + 97) % 128;
                int reflected;
                try {
                    Object[] args = {0};
                    reflected = (Integer) Class.forName("").getMethod("", int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte deviceMask = (byte) (155 - AndroidCharacter.getMirror('0'));
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                int deviceCount = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) - 62;
                int deviceFirst = TextUtils.indexOf("", '0') - 581547092;
                Object[] deviceOutput = new Object[1];
                decodeChars(deviceIndex, (short) ((reflected + 20 >> 6) - 89), deviceMask, deviceCount, deviceFirst,
                        deviceOutput);
                path = unnamed.ToStringHelper.appendAndBuild(deviceBuilder.append(((String) deviceOutput[0]).intern())
                        .append(StringTable.SEPARATOR).append(deviceData), StringTable.SEPARATOR, tail);
            } else {
                path = unnamed.ToStringHelper.concat(basePath, tail);
            }
            GatewayRequest r = new GatewayRequest(path, GatewayRequest.Method.PUT);
            int partsIndex = -272071332 - TextUtils.lastIndexOf("", '0');
            short partsShift = (short) (KeyEvent.normalizeMetaState(0) - 70);
            int reflected1;
            try {
                reflected1 = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long uptime = SystemClock.uptimeMillis();
            int partsCount = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 63;
            int partsFirst = -581547125 - Color.blue(0);
            Object[] partsNameOutput = new Object[1];
            decodeChars(partsIndex, partsShift, (byte) ((reflected1 >> 22) + 34), partsCount, partsFirst,
                    partsNameOutput);
            String partsName = ((String) partsNameOutput[0]).intern();
            int delimiterKey = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            Object[] delimiterOutput = new Object[1];
            decodeString("", delimiterKey, delimiterOutput);
            // parts is joined with a decoded delimiter by DeviceSecrets.join and sent as a header;
            // the third addHeader argument is empty here.
            r.addHeader(partsName, DeviceSecrets.join(parts, ((String) delimiterOutput[0]).intern()), "");
            long uptime1 = SystemClock.uptimeMillis();
            int valueIndex = -272071317 - (uptime1 < 0L ? -1 : uptime1 == 0L ? 0 : 1);
            short valueShift = (short) (33 - TextUtils.indexOf("", "", 0));
            byte valueMask = (byte) (TextUtils.getOffsetBefore("", 0) + 64);
            int valueCount = -62 - View.resolveSizeAndState(0, 0, 0);
            int valueFirst = -581547102 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] valueNameOutput = new Object[1];
            decodeChars(valueIndex, valueShift, valueMask, valueCount, valueFirst, valueNameOutput);
            String valueName = ((String) valueNameOutput[0]).intern();
            int trimmedLength = TextUtils.getTrimmedLength("");
            Object[] fallbackOutput = new Object[1];
            decodeString("", trimmedLength, fallbackOutput);
            // headerValue goes into a second header, with a decoded string as the third argument.
            r.addHeader(valueName, headerValue, ((String) fallbackOutput[0]).intern());
            Segment.getInstance();
            String txnPayLoad = new String(payload, StandardCharsets.UTF_8);
            // Body: {contentKey: payload as UTF-8 text, reasonsKey: [one object per reason]}.
            JSONObject a = new JSONObject();
            int contentKeyLength = TextUtils.indexOf("", "", 0) + 13;
            int contentKeyStart = (ViewConfiguration.getJumpTapTimeout() >> 16) + 196;
            char contentKeyChar = (char) TextUtils.indexOf("", "");
            Object[] contentKeyOutput = new Object[1];
            Segment.decode(contentKeyLength, contentKeyStart, contentKeyChar, contentKeyOutput);
            a.put(((String) contentKeyOutput[0]).intern(), txnPayLoad);
            int reasonsKeyLength = 6 - View.MeasureSpec.getMode(0);
            int reasonsKeyStart = MotionEvent.axisFromString("") + 1390;
            float complexFloat = TypedValue.complexToFloat(0);
            char reasonsKeyChar = (char) ((complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 20587);
            Object[] reasonsKeyOutput = new Object[1];
            Segment.decode(reasonsKeyLength, reasonsKeyStart, reasonsKeyChar, reasonsKeyOutput);
            String reasonsKey = ((String) reasonsKeyOutput[0]).intern();
            JSONArray reasonArray = new JSONArray();
            // reasons must not be null; an empty array yields an empty JSON array under
            // reasonsKey.
            int length = reasons.length;
            Segment.flowIndex = (Segment.flowCounter + 41) % 128;
            for (int i = 0; i < length; i++) {
                FailureReason reason = reasons[i];
                JSONObject entry = new JSONObject();
                // A null reason still adds an empty object, so positions in the JSON array match
                // the input. For example, {OTHER, null, X} with description "d" gives
                // [{descriptionKey: "d", nameKey: OTHER's toString()}, {}, {nameKey: X's
                // toString()}].
                if (reason != null) {
                    // Only OTHER carries the description, and only when it is non-empty; every
                    // other reason ignores description.
                    if (reason == FailureReason.OTHER && !TextUtils.isEmpty(description)) {
                        int counter = Segment.flowIndex + 103;
                        Segment.flowCounter = counter % 128;
                        Object decoded;
                        if (counter % 2 != 0) {
                            int keyLength = 59 >> View.MeasureSpec.makeMeasureSpec(1, 1);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                            int keyStart = 5999 << (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            char keyChar = (char) (ViewConfiguration.getPressedStateDuration() + 178);
                            Object[] keyOutput = new Object[1];
                            Segment.decode(keyLength, keyStart, keyChar, keyOutput);
                            decoded = keyOutput[0];
                        } else {
                            int keyLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int keyStart = 1185 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            char keyChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 23671);
                            Object[] keyOutput = new Object[1];
                            Segment.decode(keyLength, keyStart, keyChar, keyOutput);
                            decoded = keyOutput[0];
                        }
                        entry.put(((String) decoded).intern(), description);
                    }
                    int nameLength = View.resolveSize(0, 0) + 4;
                    int nameStart = 593 - (ViewConfiguration.getTouchSlop() >> 8);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char nameChar = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    Object[] nameOutput = new Object[1];
                    Segment.decode(nameLength, nameStart, nameChar, nameOutput);
                    // The value is the reason's toString() text, so a change to that method
                    // changes what is sent.
                    entry.put(((String) nameOutput[0]).intern(), reason.toString());
                }
                reasonArray.put(entry);
            }
            Segment.flowIndex = (Segment.flowCounter + 85) % 128;
            a.put(reasonsKey, reasonArray);
            int endCounter = Segment.flowIndex + 45;
            Segment.flowCounter = endCounter % 128;
            if (endCounter % 2 != 0) {
                throw null;
            }
            r.setBody(a);
            return r;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sends an enrollment request for the payload to the mobile gateway.
     * @throws IllegalStateException if the payload is null or empty
     */
    @Traced
    public HttpResponse enrollCard(byte[] payload) throws ResponseException, JSONException, MGException {
        int counter = (flowCounter + 9) % 128;
        flowIndex = counter;
        // Null and empty payloads both reach the IllegalStateException at the end without touching
        // any configuration.
        if (payload != null) {
            counter += 83;
            flowCounter = counter % 128;
            if (payload.length != 0) {
                // A missing or non-TransactionConfiguration entry fails here, before any secret is
                // read.
                byte[] configData = ((TransactionConfiguration) getConfiguration(transactionConfigName)).copyData();
                Charset charset = StandardCharsets.UTF_8;
                String alias = new String(configData, charset);
                // Two decoded values are assigned, first to a and then to b, before the object is
                // passed to buildEnrollmentRequest.
                com.welrotec.mfs.mwsdk.mobilegateway.enrollment.c cardInfo =
                        new com.welrotec.mfs.mwsdk.mobilegateway.enrollment.c();
                int firstIndex = TextUtils.indexOf("", "", 0, 0) - 272071269;
                short firstShift = (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 62);
                byte firstMask = (byte) (View.resolveSizeAndState(0, 0, 0) + 14);
                long uptime = SystemClock.uptimeMillis();
                int firstCount = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 63;
                float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int firstFirst = (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1) - 581547107;
                Object[] firstOutput = new Object[1];
                decodeChars(firstIndex, firstShift, firstMask, firstCount, firstFirst, firstOutput);
                String firstValue = ((String) firstOutput[0]).intern();
                int stateC = com.welrotec.mfs.mwsdk.mobilegateway.enrollment.c.c;
                int stateSum = (stateC & 0x5d) + (stateC | 0x5d);
                com.welrotec.mfs.mwsdk.mobilegateway.enrollment.c.d = stateSum % 128;
                if (stateSum % 2 == 0) {
                    cardInfo.a = firstValue;
                    throw null;
                }
                cardInfo.a = firstValue;
                int secondKey = TextUtils.indexOf("", "");
                Object[] secondOutput = new Object[1];
                decodeString("", secondKey, secondOutput);
                String secondValue = ((String) secondOutput[0]).intern();
                int stateC1 = com.welrotec.mfs.mwsdk.mobilegateway.enrollment.c.c;
                int stateD = com.welrotec.mfs.mwsdk.mobilegateway.enrollment.c.d =
                        ((stateC1 ^ 0x51) + ((stateC1 & 0x51) << 1)) % 128;
                cardInfo.b = secondValue;
                com.welrotec.mfs.mwsdk.mobilegateway.enrollment.c.c = (stateD + 97) % 128;
                byte[] installationId = DeviceSecrets.getInstallationId(TaskRunner.getInstance().getContext())
                        .getBytes();
                String secret = new String(installationId, charset);
                byte[] tokenKey = DeviceSecrets.getTokenKey();
                String token = new String(tokenKey, charset);
                // Optional device data selects the longer path in buildEnrollmentRequest; without
                // it, an empty string is passed.
                byte[] optionalData = DeviceSecrets.getOptionalData();
                String deviceData;
                if (optionalData != null) {
                    deviceData = new String(optionalData, charset);
                    flowCounter = (flowIndex + 45) % 128;
                } else {
                    deviceData = "";
                }
                GatewayRequest r = buildEnrollmentRequest(alias, secret, token, deviceData, payload, cardInfo);
                // The response is returned without inspection.
                return ResponseLoader.getInstance().fetch(r);
            }
        }
        // Reached only for null or empty payloads; the message is decoded with its own selector.
        int packedType = ExpandableListView.getPackedPositionType(0L);
        Object[] output = new Object[1];
        decodeString("", packedType, output);
        String message = ((String) output[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Wipes the secure storage and, when asked, clears the stored configurations, then notifies the listener.
     */
    public void reset(com.welrotec.mfs.mwsdk.mobilegateway.listener.c listener, boolean clearConfigurations,
            Context context) {
        try {
            Context appContext;
            // A null context falls back to the one stored by configure or initialize. If both are
            // missing, the listener alone is told, through a().
            if (context == null) {
                int counter = flowCounter + 43;
                flowIndex = counter % 128;
                if (counter % 2 != 0) {
                    TaskRunner.getInstance().getContext();
                    throw null;
                }
                appContext = TaskRunner.getInstance().getContext();
            } else {
                appContext = context;
            }
            if (appContext != null) {
                try {
                    // Secure storage is wiped before the configurations are considered. A wipe
                    // failure with a listener present returns before clearConfigurations is
                    // checked.
                    SecureGateway.getInstance(appContext).wipeAll(appContext);
                } catch (MGException e) {
                    e.printStackTrace();
                    e.getMessage();
                    // Without a listener, a wipe failure is only printed and the method carries
                    // on, so the configurations may still be cleared afterwards.
                    if (listener != null) {
                        new GatewayError(MGErrorCode.SECURESTORAGE_WIPE_ALL_ERROR, -1, -1, Strings.WIPE_FAILED, e);
                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                        Object[] tagOutput = new Object[1];
                        decodeString("", absoluteGravity, tagOutput);
                        String tag = ((String) tagOutput[0]).intern();
                        long elapsed = SystemClock.elapsedRealtime();
                        int messageKey = 1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                        Object[] messageOutput = new Object[1];
                        decodeString("", messageKey, messageOutput);
                        SecureLogger.debug(tag, ((String) messageOutput[0]).intern());
                        // a() is the call on both failure paths with a listener, and onSuccess is
                        // the call on both success paths.
                        listener.a();
                        return;
                    }
                }
                // Without clearConfigurations the map keeps its entries, and the listener, if any,
                // gets onSuccess after a decoded debug log.
                if (!clearConfigurations) {
                    int counter = flowIndex + 1;
                    flowCounter = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    if (listener != null) {
                        int tagKey = ViewConfiguration.getTapTimeout() >> 16;
                        Object[] tagOutput = new Object[1];
                        decodeString("", tagKey, tagOutput);
                        String tag = ((String) tagOutput[0]).intern();
                        float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int messageIndex = (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1)
                                - 272071197;
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        short messageShift = (short) (-41
                                - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                        byte messageMask = (byte) (Color.red(0) + 56);
                        int reflected;
                        try {
                            reflected = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int messageFirst = View.MeasureSpec.makeMeasureSpec(0, 0) - 581547113;
                        Object[] messageOutput = new Object[1];
                        decodeChars(messageIndex, messageShift, messageMask, (reflected >> 22) - 62, messageFirst,
                                messageOutput);
                        SecureLogger.debug(tag, ((String) messageOutput[0]).intern());
                        listener.onSuccess();
                        flowCounter = (flowIndex + 113) % 128;
                    }
                    return;
                }
                // Clearing happens under lock, like every write to the map. Afterwards
                // getConfiguration can only answer with defaults.
                synchronized (lock) {
                    instance.configurations.clear();
                }
                if (listener != null) {
                    int tagKey = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                    Object[] tagOutput = new Object[1];
                    decodeString("", tagKey, tagOutput);
                    String tag = ((String) tagOutput[0]).intern();
                    int messageIndex = View.resolveSize(0, 0) - 272071197;
                    short messageShift = (short) (TextUtils.indexOf("", '0') - 40);
                    byte messageMask = (byte) (AndroidCharacter.getMirror('0') + 8);
                    int messageCount = -62 - KeyEvent.normalizeMetaState(0);
                    int messageFirst = -581547113 - Color.green(0);
                    Object[] messageOutput = new Object[1];
                    decodeChars(messageIndex, messageShift, messageMask, messageCount, messageFirst, messageOutput);
                    SecureLogger.debug(tag, ((String) messageOutput[0]).intern());
                    listener.onSuccess();
                }
                return;
            }
            // No context at all: nothing is wiped or cleared, and only the listener, if present,
            // is told.
            if (listener != null) {
                new GatewayError(MGErrorCode.CONTEXT_MISSING_ERROR, Strings.CONTEXT_MISSING);
                float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int tagKey = complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1;
                Object[] tagOutput = new Object[1];
                decodeString("", tagKey, tagOutput);
                String tag = ((String) tagOutput[0]).intern();
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                Object[] messageOutput = new Object[1];
                decodeString("", resolveSizeAndState, messageOutput);
                SecureLogger.debug(tag, ((String) messageOutput[0]).intern());
                listener.a();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public boolean isConfigured() {
        int counter = flowCounter + 121;
        flowIndex = counter % 128;
        if (counter % 2 != 0) {
            getConfigurationState();
            throw null;
        }
        boolean configured;
        // Any state other than NOT_CONFIGURED counts, so a partial setup such as card plus
        // digitization returns true.
        if (getConfigurationState() != MGSDKConfigurationState.NOT_CONFIGURED) {
            configured = true;
        } else {
            flowIndex = (flowCounter + 15) % 128;
            configured = false;
        }
        return configured;
    }

    /**
     * Builds the provisioning error request; the message is cut to 255 characters when a payload is given.
     */
    public GatewayRequest buildProvisionRequest(String alias, String secret, String token, String walletId,
            byte[] failureInfo, String errorType, String severity, String message)
            throws ResponseException, JSONException {
        try {
            String detail = message;
            int counter = flowCounter + 27;
            flowIndex = counter % 128;
            boolean noWalletId;
            if (counter % 2 != 0) {
                // An empty or null walletId selects the path without a wallet segment. Otherwise
                // walletId follows its own decoded segment before the suffix.
                noWalletId = TextUtils.isEmpty(walletId);
                int unused = 41 / 0;
            } else {
                noWalletId = TextUtils.isEmpty(walletId);
            }
            String path;
            // Both branches append alias, prefix, 1, 1, segment, token and secret to one builder,
            // and a.e receives that builder whole.
            if (noWalletId) {
                StringBuilder builder = new StringBuilder(alias).append(StringTable.SEPARATOR);
                int prefixKey = TextUtils.indexOf("", '0') + 1;
                Object[] prefixOutput = new Object[1];
                decodeString("", prefixKey, prefixOutput);
                StringBuilder versionBuilder = builder.append(((String) prefixOutput[0]).intern())
                        .append(StringTable.SEPARATOR).append(1).append(StringTable.SEPARATOR).append(1)
                        .append(StringTable.SEPARATOR);
                int segmentIndex = -272071351 - MotionEvent.axisFromString("");
                short segmentShift = (short) (Color.rgb(0, 0, 0) + 16777161);
                byte segmentMask = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 31);
                int segmentCount = (byte) KeyEvent.getModifierMetaStateMask() - 61;
                int segmentFirst = -581547071 - TextUtils.getOffsetAfter("", 0);
                Object[] segmentOutput = new Object[1];
                decodeChars(segmentIndex, segmentShift, segmentMask, segmentCount, segmentFirst, segmentOutput);
                StringBuilder tokenBuilder = versionBuilder.append(((String) segmentOutput[0]).intern())
                        .append(StringTable.SEPARATOR).append(token).append(StringTable.SEPARATOR);
                float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int secretKey = complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1;
                Object[] secretOutput = new Object[1];
                decodeString("", secretKey, secretOutput);
                StringBuilder secretBuilder = tokenBuilder.append(((String) secretOutput[0]).intern())
                        .append(StringTable.SEPARATOR).append(secret).append(StringTable.SEPARATOR);
                flowIndex = (flowCounter + 35) % 128;
                int reflected;
                try {
                    reflected = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object[] suffixOutput = new Object[1];
                decodeString("", reflected >> 22, suffixOutput);
                path = org.bouncycastle.jce.provider.a.e((String) suffixOutput[0], secretBuilder);
            } else {
                StringBuilder builder = new StringBuilder(alias).append(StringTable.SEPARATOR);
                int prefixKey = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] prefixOutput = new Object[1];
                decodeString("", prefixKey, prefixOutput);
                StringBuilder versionBuilder = builder.append(((String) prefixOutput[0]).intern())
                        .append(StringTable.SEPARATOR).append(1).append(StringTable.SEPARATOR).append(1)
                        .append(StringTable.SEPARATOR);
                flowCounter = (flowIndex + 75) % 128;
                long reflected;
                try {
                    reflected = (Long) Class.forName("").getMethod("", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                short segmentShift = (short) (-55 - View.resolveSizeAndState(0, 0, 0));
                byte segmentMask = (byte) (-32 - ImageFormat.getBitsPerPixel(0));
                int segmentCount = TextUtils.indexOf("", "") - 62;
                int segmentFirst = TextUtils.getTrimmedLength("") - 581547071;
                Object[] segmentOutput = new Object[1];
                decodeChars((reflected < 0L ? -1 : reflected == 0L ? 0 : 1) - 272071351, segmentShift, segmentMask,
                        segmentCount, segmentFirst, segmentOutput);
                StringBuilder tokenBuilder = versionBuilder.append(((String) segmentOutput[0]).intern())
                        .append(StringTable.SEPARATOR).append(token).append(StringTable.SEPARATOR);
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                Object[] secretOutput = new Object[1];
                decodeString("", resolveSizeAndState, secretOutput);
                StringBuilder secretBuilder = tokenBuilder.append(((String) secretOutput[0]).intern())
                        .append(StringTable.SEPARATOR).append(secret).append(StringTable.SEPARATOR);
                int walletKey = ViewConfiguration.getJumpTapTimeout() >> 16;
                Object[] walletOutput = new Object[1];
                decodeString("", walletKey, walletOutput);
                StringBuilder walletBuilder = secretBuilder.append(((String) walletOutput[0]).intern())
                        .append(StringTable.SEPARATOR).append(walletId).append(StringTable.SEPARATOR);
                int suffixKey = ViewConfiguration.getWindowTouchSlop() >> 8;
                Object[] suffixOutput = new Object[1];
                decodeString("", suffixKey, suffixOutput);
                path = org.bouncycastle.jce.provider.a.e((String) suffixOutput[0], walletBuilder);
            }
            GatewayRequest r = new GatewayRequest(path, GatewayRequest.Method.PUT);
            JSONObject o;
            // Without failure info, the body holds only what Segment.putDetails writes, and
            // message goes in unchanged, whether null or long.
            if (failureInfo == null) {
                Segment.getInstance();
                o = new JSONObject();
                Segment.putDetails(o, errorType, severity, message);
                int endCounter = Segment.flowIndex + 19;
                Segment.flowCounter = endCounter % 128;
                if (endCounter % 2 != 0) {
                    throw null;
                }
            } else {
                Segment.getInstance();
                String info = new String(failureInfo, StandardCharsets.UTF_8);
                o = new JSONObject();
                // A null message is replaced by a decoded default before the length check, so
                // detail is non-null below.
                if (message == null) {
                    Segment.flowIndex = (Segment.flowCounter + 111) % 128;
                    int defaultLength = TextUtils.indexOf("", '0') + 20;
                    int defaultStart = 1450 - TextUtils.indexOf("", "");
                    char defaultChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 13339);
                    Object[] defaultOutput = new Object[1];
                    Segment.decode(defaultLength, defaultStart, defaultChar, defaultOutput);
                    detail = ((String) defaultOutput[0]).intern();
                }
                // Cut to at most 255 UTF-16 units: a 300-character message keeps characters 0 to
                // 254, and a 255-character one is unchanged. A surrogate pair at the cut can be
                // split.
                if (detail.length() > 255) {
                    detail = detail.substring(0, 255);
                }
                Segment.flowIndex = (Segment.flowCounter + 47) % 128;
                long reflected;
                try {
                    reflected = (Long) Class.forName("").getMethod("", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int infoKeyStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 196;
                float pointLength = PointF.length(0.0F, 0.0F);
                char infoKeyChar = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                Object[] infoKeyOutput = new Object[1];
                Segment.decode((reflected < 0L ? -1 : reflected == 0L ? 0 : 1) + 12, infoKeyStart, infoKeyChar,
                        infoKeyOutput);
                // The failure-info text goes in first; putDetails then adds type, severity and the
                // shortened detail to the same object.
                o.put(((String) infoKeyOutput[0]).intern(), info);
                Segment.putDetails(o, errorType, severity, detail);
                Segment.flowIndex = (Segment.flowCounter + 3) % 128;
            }
            r.setBody(o);
            return r;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns which parts of the SDK are configured, or NOT_CONFIGURED when no context is set.
     */
    public MGSDKConfigurationState getConfigurationState() {
        if (TaskRunner.getInstance().getContext() != null) {
            // The three checks lock separately, so a concurrent configure or reset can change the
            // map between them.
            boolean cardConfigured = hasCardConfig();
            boolean transactionConfigured = hasTransactionConfig();
            boolean digitizationConfigured = hasDigitizationConfig();
            boolean tranxAndDig;
            if (transactionConfigured && digitizationConfigured) {
                tranxAndDig = true;
            } else {
                flowIndex = (flowCounter + 75) % 128;
                tranxAndDig = false;
            }
            // Outcomes: card, transaction and digitization give CONFIGURED. Card and transaction
            // without digitization give MG_CARD_DIGITIZATION_CONFIGURED. Card and digitization
            // without transaction give MG_TRANSACTION_HISTORY_CONFIGURED. Card alone, or anything
            // without card, gives NOT_CONFIGURED.
            if (cardConfigured) {
                flowIndex = (flowCounter + 85) % 128;
                if (tranxAndDig) {
                    return MGSDKConfigurationState.CONFIGURED;
                }
            }
            if (transactionConfigured && cardConfigured) {
                int counter = flowCounter + 105;
                flowIndex = counter % 128;
                if (counter % 2 != 0) {
                    MGSDKConfigurationState state = MGSDKConfigurationState.MG_CARD_DIGITIZATION_CONFIGURED;
                    int unused = 67 / 0;
                    return state;
                }
                return MGSDKConfigurationState.MG_CARD_DIGITIZATION_CONFIGURED;
            }
            if (digitizationConfigured) {
                int counter = flowCounter;
                flowIndex = (counter + 39) % 128;
                if (cardConfigured) {
                    counter += 15;
                    flowIndex = counter % 128;
                    return MGSDKConfigurationState.MG_TRANSACTION_HISTORY_CONFIGURED;
                }
            }
            return MGSDKConfigurationState.NOT_CONFIGURED;
        }
        // Without a context the answer is NOT_CONFIGURED, whatever the map holds.
        return MGSDKConfigurationState.NOT_CONFIGURED;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites and the cast is unchecked after
        // erasure, so the original Throwable, checked or not, is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
