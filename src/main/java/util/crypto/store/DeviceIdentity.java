package util.crypto.store;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import util.context.AppContext;
import util.crypto.core.array.ArrayUtil;
import util.codec2.BinaryCodec;
import util.codec.HexCodec;
import util.codec.StringTable;
import util.crypto.core.config.DeviceValues;
import util.error.HexConstants;
import util.core.storage.prefs.PrefsHelper;
import util.codec6.IntIndex;

/**
 * Builds device-bound byte payloads from hex constants, the Android ID, the process UID
 * and further device properties.
 */
public final class DeviceIdentity {

    // Counters stepped on every call; their parity drives the trap branches below.
    public static int opCounter = 0;
    public static int opState = 1;

    public static char[] xorKeyChars;

    public static long xorKeyLong;

    static {
        initKeys();
        int step = opCounter + 99;
        opState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    private DeviceIdentity() {
    }

    /** Decodes {@code length} chars of the key table starting at {@code base} into {@code out[0]}. */
    public static void decodeString(int length, int base, char seed, Object[] out) {
        IntIndex i = new IntIndex();
        i.index = 0;

        long[] enc = new long[length];
        while (i.index < length) {
            enc[i.index] = (char) (int) (xorKeyChars[base + i.index] ^ 0x2FD3BB376E399C01L)
                    ^ i.index * (0x2FD3BB376E399C01L ^ xorKeyLong) ^ seed;
            i.index++;
        }

        char[] raw = new char[length];
        i.index = 0;
        while (i.index < length) {
            raw[i.index] = (char) enc[i.index];
            i.index++;
        }

        out[0] = new String(raw);
    }

    public static void initKeys() {
        xorKeyChars = new char[]{};
        xorKeyLong = -7239693726937836235L;
    }

    public static byte[] deriveDeviceKey(String ignored) {
        opState = (opCounter + 121) % 128;
        byte[] raw = buildDeviceBytes();
        byte[] derived = ArrayUtil.derive(raw);

        int step = opCounter + 59;
        opState = step % 128;
        if (step % 2 == 0) {
            // throws ArithmeticException when reached
            int trap = 64 / 0;
        }
        return derived;
    }

    public static byte[] buildPayload() throws InternalComponentException {
        opState = (opCounter + 39) % 128;
        Context ctx = AppContext.getInstance().getContext();

        int hi = (HexConstants.PART_A.length() + 1) / 2;

        byte[] hexBytesA = new byte[hi];

        int idx = 0;
        while (idx < hi) {
            opCounter = (opState + 123) % 128;
            String hexA = HexConstants.PART_A;
            int pos = idx * 2;
            String sub = hexA.substring(pos, pos + 2);
            hexBytesA[idx] = (byte) Integer.parseInt(sub, 16);

            idx++;
            opCounter = (opState + 71) % 128;
        }

        int hi2 = (HexConstants.PART_B.length() + 1) / 2;
        byte[] hexBytesB = new byte[hi2];
        int step2 = 0;
        while (step2 < hi2) {
            String part = HexConstants.PART_B;
            int pos2 = step2 * 2;
            hexBytesB[step2] = (byte) Integer.parseInt(
                part.substring(pos2, pos2 + 2), 16);
            step2++;
            opState = (opCounter + 113) % 128;
        }

        byte[] maskA = new byte[hi];
        opCounter = (opState + 63) % 128;

        int ia = 0;
        int ib = 0;
        while (ia < hi) {
            opCounter = (opState + 77) % 128;
            byte hexByte = hexBytesA[ia];
            byte mask = hexBytesB[ib % hi2];
            maskA[ib] = (byte) (~hexByte & mask | ~mask & hexByte);
            ib++;
            ia++;
            opCounter = (opState + 39) % 128;
        }

        String androidId = Settings.Secure.getString(
            ctx.getContentResolver(), StringTable.ANDROID_ID_NAME);
        byte[] uidBytes = buildUidBytes(ctx);

        byte[] securePayload = new byte[0];
        boolean supported = isSupported(ctx);
        if (supported) {
            opState = (opCounter + 19) % 128;
            SecureStore store = SecureStore.getInstance(ctx);
            byte[] data = store.loadData();
            securePayload = data;
        }

        int total = androidId.getBytes().length + hi + uidBytes.length + securePayload.length;

        byte[][] parts = {maskA, androidId.getBytes(), uidBytes, securePayload};
        byte[] payloadRaw = new byte[total];
        int pos = 0;
        for (int idx2 = 0; idx2 < 4; idx2++) {
            int stage = (opState + 87) % 128;
            opCounter = stage;
            byte[] part = parts[idx2];
            if (part != null) {
                stage += 19;
                opState = stage % 128;
                System.arraycopy(part, 0, payloadRaw, pos, part.length);
                pos += part.length;
            }
        }

        BinaryCodec.zeroize(maskA);
        BinaryCodec.markSensitive(androidId.getBytes(StandardCharsets.UTF_8));
        BinaryCodec.zeroize(uidBytes);
        BinaryCodec.zeroize(securePayload);
        BinaryCodec.markSensitive(payloadRaw);
        return payloadRaw;
    }

    public static byte[] getDefaultBytes() {
        byte[] result;
        int step = opCounter + 85;
        opState = step % 128;
        int parity = step % 2;

        byte[] emptyHex = deriveDeviceKey("");
        result = emptyHex;
        if (parity == 0) {
            // throws ArithmeticException when reached
            int trap = 32 / 0;
        }
        return result;
    }

    public static byte[] buildDeviceBytes() {
        Context ctx = AppContext.getInstance().getContext();
        int length = HexConstants.PART_A.length();
        int timeVal = (int) System.currentTimeMillis();

        // Size terms mixed with the current time; the helper combines them.
        int lowNotLength = ~length & 1;
        int lowNotTime = ~timeVal & 1;
        int lengthNotTime = length & ~timeVal;
        int lowLengthNotTime = length & 1 & ~timeVal;
        int lowTimeNotLength = timeVal & 1 & ~length;
        int highBoth = timeVal & length & ~1;
        int arraySize = androidx.compose.foundation.a.b(lowTimeNotLength | lowLengthNotTime | highBoth, 140,
            (lowNotTime | lengthNotTime) * 140 + ((lowNotLength | lowNotTime) * -280 + (length * -139 + 141)), 2);
        byte[] combinedBytes = new byte[arraySize];

        for (int i = 0; i < arraySize; i++) {
            opCounter = (opState + 39) % 128;

            String hexA = HexConstants.PART_A;
            int low = i * 2;
            String hexSub = hexA.substring(low, low + 2);
            int parsed = Integer.parseInt(hexSub, 16);
            combinedBytes[i] = (byte) parsed;
        }

        int hexLen = HexConstants.PART_B.length();
        int shadowSize = (hexLen + 1) / 2;
        byte[] hexPart = new byte[shadowSize];
        int idx = 0;
        while (idx < shadowSize) {
            int step = opCounter + 37;
            opState = step % 128;
            if (step % 2 == 0) {
                String part = HexConstants.PART_B.substring(5 >> idx, 4 % idx / 4);
                int nibble = Integer.parseInt(part, 69);
                hexPart[idx] = (byte) nibble;
                idx += 118;
            } else {
                String part = HexConstants.PART_B;
                int pos = idx * 2;
                hexPart[idx] = (byte) Integer.parseInt(part.substring(pos, pos + 2), 16);
                idx++;
            }
            opState = (opCounter + 25) % 128;
        }

        byte[] maskOut = new byte[arraySize];
        opCounter = (opState + 123) % 128;
        int k = 0;
        for (int pos = 0; pos < arraySize; pos++) {
            byte b1 = combinedBytes[pos];
            byte b2 = hexPart[k % shadowSize];
            maskOut[k] = (byte) ((b1 | b2) & ~(b1 & b2));
            k++;
        }

        String androidId = Settings.Secure.getString(ctx.getContentResolver(), StringTable.ANDROID_ID_NAME);
        opCounter = (opState + 115) % 128;
        int uid;
        try {
            uid = (Integer) Class.forName("android.os.Process").getMethod("myUid").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        byte[] uidBytes = BinaryCodec.intToBytes(uid);

        int androidLen = androidId.getBytes().length;
        int finalSize = androidLen + arraySize + uidBytes.length;

        byte[][] parts = new byte[][] { maskOut, androidId.getBytes(), uidBytes };
        byte[] combined = new byte[finalSize];

        int offset = 0;
        for (int part = 0; part < 3; part++) {
            int state = (opCounter + 11) % 128;
            opState = state;
            byte[] current = parts[part];
            if (current != null) {
                opCounter = (state + 29) % 128;
                System.arraycopy(current, 0, combined, offset, current.length);
                opCounter = (opState + 27) % 128;
                offset += current.length;
            }
        }

        BinaryCodec.zeroize(maskOut);
        BinaryCodec.markSensitive(androidId.getBytes(StandardCharsets.UTF_8));
        BinaryCodec.markSensitive(uidBytes);
        BinaryCodec.markSensitive(combined);
        return combined;
    }

    public static byte[] buildUidBytes(Context ctx) {
        int opVal = opState + 77;
        opCounter = opVal % 128;
        byte[] uidBytes;

        if (isSupported(ctx)) {
            byte[] decoded = HexCodec.fromHex(PrefsHelper.getStoredString(ctx));
            opCounter = (opState + 85) % 128;

            int uid;
            try {
                uid = (Integer) Class.forName("android.os.Process").getMethod("myUid").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            byte[] uidPart = BinaryCodec.intToBytes(uid);

            uidBytes = new byte[decoded.length + uidPart.length];
            System.arraycopy(decoded, 0, uidBytes, 0, decoded.length);
            System.arraycopy(uidPart, 0, uidBytes, decoded.length, 4);
            opCounter = (opState + 103) % 128;
        } else {
            opState = (opCounter + 71) % 128;

            int uid;
            try {
                uid = (Integer) Class.forName("android.os.Process").getMethod("myUid").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            uidBytes = BinaryCodec.intToBytes(uid);
            opCounter = (opState + 21) % 128;
        }
        int nextState = opState + 107;
        opCounter = nextState % 128;
        if (nextState % 2 != 0) {
            throw null;
        }
        return uidBytes;
    }

    public static byte[] buildDetailedPayload() throws InternalComponentException {
        Context ctx = AppContext.getInstance().getContext();
        int len1 = HexConstants.PART_A.length();
        int tsInt = (int) System.currentTimeMillis();

        // Size terms mixed with the current time; the helper combines them.
        int scaled = 301 - ~(len1 * 603);
        int lowTime = tsInt & 1;
        int mixA = scaled + (len1 | lowTime) * -602;
        int mixB = ((len1 & 1) | (~tsInt & 1) | (tsInt & ~1 & ~len1)) * -301;
        int outLen = androidx.compose.foundation.a.b(tsInt & ~len1, 301, mixA + mixB, 2);
        byte[] hexBytes = new byte[outLen];

        for (int i = 0; i < outLen; i++) {
            opState = (opCounter + 89) % 128;
            String hex = HexConstants.PART_A;
            int pos = i * 2;
            String part = hex.substring(pos, pos + 2);
            hexBytes[i] = (byte) Integer.parseInt(part, 16);
        }

        int outLen2 = (HexConstants.PART_B.length() + 1) / 2;
        byte[] hexBytesB = new byte[outLen2];

        for (int idx = 0; idx < outLen2; idx++) {
            String hexB = HexConstants.PART_B;
            int pos = idx * 2;
            hexBytesB[idx] = (byte) Integer.parseInt(hexB.substring(pos, pos + 2), 16);
            opState = (opCounter + 11) % 128;
        }

        byte[] maskA = new byte[outLen];
        int b = 0;
        for (int a = 0; a < outLen; a++) {
            opCounter = (opState + 19) % 128;
            byte ax = hexBytes[a];
            byte bMask = hexBytesB[b % outLen2];
            maskA[b] = (byte) (~ax & bMask | ~bMask & ax);
            b++;
        }

        String androidId = Settings.Secure.getString(ctx.getContentResolver(), StringTable.ANDROID_ID_NAME);
        opState = (opCounter + 27) % 128;

        // Object resolved from the context by a decoded method name.
        Object queryTarget;
        try {
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int timeoutSign = actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1;
            int sizeState = View.resolveSizeAndState(0, 0, 0);
            char seed = (char) (44303 - View.resolveSize(0, 0));
            Object[] ownerName = new Object[1];
            decodeString(timeoutSign + 22, sizeState, seed, ownerName);
            Class<?> owner = Class.forName((String) ownerName[0]);
            int nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17;
            int fadeShift = -(ViewConfiguration.getFadingEdgeLength() >> 16);
            int keyCode = -KeyEvent.keyCodeFromString("");
            Object[] methodName = new Object[1];
            decodeString(nameLength, fadeShift + 23, (char) (keyCode + 0x37f4), methodName);
            queryTarget = owner.getMethod((String) methodName[0]).invoke(ctx);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        // One bit per entry, set when the decoded check returns true.
        String[] names = HexConstants.FLAG_NAMES;
        long flags = 0L;
        for (String name : names) {
            int counter = opCounter;
            opState = (counter + 113) % 128;
            flags <<= 1;
            opState = (counter + 59) % 128;
            boolean present;
            try {
                Object[] args = {name};
                int blue = -Color.blue(0);
                float minVolume = AudioTrack.getMinVolume();
                int ownerOffset = 40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                Object[] checkOwner = new Object[1];
                decodeString(blue + 0x21, ownerOffset, (char) (longPressTimeout >> 16), checkOwner);
                Class<?> owner = Class.forName((String) checkOwner[0]);
                int metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                int gid = -android.os.Process.getGidForName("");
                char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] checkName = new Object[1];
                decodeString(metaMask + 0x11, gid + 72, seed, checkName);
                present = (Boolean) owner.getMethod((String) checkName[0], String.class).invoke(queryTarget, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            if (present) {
                opCounter = (opState + 69) % 128;
                flags = 1L | flags;
            } else {
                opState = (opCounter + 65) % 128;
            }
        }

        ByteArrayOutputStream byteStream = null;
        DataOutputStream dataStream = null;
        byte[] flagBytes;
        try {
            byteStream = new ByteArrayOutputStream();
            dataStream = new DataOutputStream(byteStream);
            dataStream.writeLong(flags);
            flagBytes = byteStream.toByteArray();
        } catch (Throwable writeError) {
            try {
                if (dataStream != null) {
                    dataStream.close();
                    opCounter = (opState + 5) % 128;
                }
                if (byteStream != null) {
                    int closeStep = opCounter + 79;
                    opState = closeStep % 128;
                    byteStream.close();
                    if (closeStep % 2 == 0) {
                        // throws ArithmeticException when reached
                        int trap = 34 / 0;
                    }
                }
            } catch (IOException closeError) {
                throw new InternalComponentException(StringTable.INTERNAL_ERROR_MESSAGE);
            }
            if (writeError instanceof IOException) {
                throw new InternalComponentException(StringTable.INTERNAL_ERROR_MESSAGE);
            }
            throw sneakyThrow(writeError);
        }

        int streamStep = opState + 119;
        opCounter = streamStep % 128;
        try {
            dataStream.close();
        } catch (IOException closeError) {
            throw new InternalComponentException(StringTable.INTERNAL_ERROR_MESSAGE);
        }
        if (streamStep % 2 != 0) {
            throw null;
        }
        opState = (opCounter + 51) % 128;
        try {
            byteStream.close();
        } catch (IOException closeError) {
            throw new InternalComponentException(StringTable.INTERNAL_ERROR_MESSAGE);
        }

        // Three static string fields read through decoded class and field names.
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int groupSign = groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1;
        int firstOffset = View.MeasureSpec.getMode(0) + 89;
        char firstSeed = (char) TextUtils.indexOf("", "", 0, 0);
        Object[] firstClass = new Object[1];
        decodeString(groupSign + 16, firstOffset, firstSeed, firstClass);
        Class<?> firstOwner = Class.forName((String) firstClass[0]);
        int firstLength = 12 - TextUtils.getOffsetBefore("", 0);
        int mirror = -AndroidCharacter.getMirror('0');
        int rgb = Color.rgb(0, 0, 0);
        Object[] firstField = new Object[1];
        decodeString(firstLength, mirror + 0x99, (char) (rgb + 0x100bd15), firstField);
        byte[] bytes = ((String) firstOwner.getField((String) firstField[0]).get(null)).getBytes();

        int secondLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
        int secondOffset = Color.alpha(0) + 89;
        char secondSeed = (char) View.combineMeasuredStates(0, 0);
        Object[] secondClass = new Object[1];
        decodeString(secondLength, secondOffset, secondSeed, secondClass);
        Class<?> secondOwner = Class.forName((String) secondClass[0]);
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int threadSign = -(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        char childSeed = (char) (-1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1));
        Object[] secondField = new Object[1];
        decodeString(offsetAfter + 5, threadSign + 118, childSeed, secondField);
        byte[] bytes1 = ((String) secondOwner.getField((String) secondField[0]).get(null)).getBytes();

        int thirdLength = TextUtils.getOffsetAfter("", 0) + 16;
        int threadPriority = android.os.Process.getThreadPriority(0);
        int priorityShift = -((threadPriority + 20) >> 6);
        char thirdSeed = (char) Color.green(0);
        Object[] thirdClass = new Object[1];
        decodeString(thirdLength, priorityShift + 89, thirdSeed, thirdClass);
        Class<?> thirdOwner = Class.forName((String) thirdClass[0]);
        int mode = View.MeasureSpec.getMode(0);
        int alpha = -Color.alpha(0);
        long uptime = SystemClock.uptimeMillis();
        int uptimeSign = -(uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        Object[] thirdField = new Object[1];
        decodeString(mode + 8, alpha + 0x7a, (char) (uptimeSign + 1), thirdField);
        byte[] bytes2 = ((String) thirdOwner.getField((String) thirdField[0]).get(null)).getBytes();

        byte[] bytes3 = String.valueOf(DeviceValues.INSTANCE.getValue(ctx, new byte[]{0})).getBytes();

        int total = androidId.getBytes().length + outLen + flagBytes.length + bytes.length
            + bytes1.length + bytes2.length;
        byte[][] data = {maskA, androidId.getBytes(), flagBytes, bytes, bytes1, bytes2, bytes3};
        byte[] out = new byte[total + bytes3.length];

        int pos = 0;
        for (int idx = 0; idx < 7; idx++) {
            int state = (opState + 1) % 128;
            opCounter = state;
            byte[] part = data[idx];
            if (part != null) {
                int next = state + 0x6B;
                opState = next % 128;
                if (next % 2 == 0) {
                    System.arraycopy(part, 0, out, pos, part.length);
                    pos >>= part.length;
                } else {
                    System.arraycopy(part, 0, out, pos, part.length);
                    pos += part.length;
                }
            }
        }
        BinaryCodec.zeroize(maskA);
        BinaryCodec.markSensitive(androidId.getBytes(StandardCharsets.UTF_8));
        BinaryCodec.zeroize(flagBytes);
        BinaryCodec.zeroize(bytes);
        BinaryCodec.zeroize(bytes1);
        BinaryCodec.zeroize(bytes2);
        BinaryCodec.zeroize(bytes3);
        BinaryCodec.markSensitive(out);
        int finalStep = opState + 15;
        opCounter = finalStep % 128;
        if (finalStep % 2 != 0) {
            // throws ArithmeticException when reached
            int trap = 32 / 0;
        }
        return out;
    }

    public static boolean isSupported(Context ctx) {
        opCounter = (opState + 5) % 128;
        boolean ok1 = PrefsHelper.isEnabled(ctx);
        boolean ok2 = PrefsHelper.isAvailable(ctx);
        boolean ok3 = SecureStore.isReady();
        boolean supported = false;
        if (ok1) {
            int state = (opCounter + 29) % 128;
            opState = state;
            if (ok2) {
                state += 75;
                int next = state % 128;
                opCounter = next;
                if (state % 2 != 0) {
                    // throws ArithmeticException when reached
                    int trap = 82 / 0;
                    if (!ok3) {
                        return supported;
                    }
                } else if (!ok3) {
                    return supported;
                }
                next++;
                opState = next % 128;
                if (next % 2 != 0) {
                    supported = true;
                }
            }
        }
        return supported;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
