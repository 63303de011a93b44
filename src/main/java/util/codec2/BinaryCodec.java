package util.codec2;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import j$.util.DesugarTimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import util.h.xy.cache.Traced;
import util.codec.HexCodec;
import util.sdk.core.transform.ByteTransformer;
import util.codec6.BitPermuter;
import util.codec6.IndexedChar;

/**
 * 字节 / 字符串 / 二进制 编解码器
 * 1. 字节 / 字符串相互转换
 * 2. 字节序 转 数值
 * 3. 目前都是 大端序 网络序
 * 【可选】 如果前面部分字节 为 0， 则舍去
 */
public final class  BinaryCodec {

    /*
     * 内嵌字符串 解密用的 常量
     */
    public static long maskLong;
    public static int maskInt;
    public static char maskChar;
    public static long seedLong;

    // 控制流 计数器
    public static int first;
    public static int third;
    public static int fourth;

    /**
     * 16进制 字符表，静态初始化时 解密得到
     */
    public static final char[] hexDigits;

    public static int second;

    static {
        second = 1;
        BinaryCodec.fourth = 1;
        initConstants();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int sign = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decodeWithSeed("", sign, out);
        hexDigits = ((String) out[0]).intern().toCharArray();
        second = (first + 71) % 128;
    }

    /**
     * 私有化构造器 禁止外部类 new
     */
    private BinaryCodec(){}

    /**
     * 解密 内嵌字符串，结果放在 out[0]
     */
    public static void decodeWithKey(char key, int shift, String data, String keyText, Object[] out) {
        fourth = (third + 29) % 128;
        char[] table = "".toCharArray();
        int step = fourth + 95;
        third = step % 128;
        if (step % 2 != 0) {
            keyText.toCharArray();
            throw null;
        }
        char[] keyChars = keyText.toCharArray();
        char[] dataChars = data.toCharArray();
        IndexedChar state = new IndexedChar();
        int keyLength = keyChars.length;
        char[] keyCopy = new char[keyLength];
        int tableLength = table.length;
        char[] tableCopy = new char[tableLength];
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
        System.arraycopy(table, 0, tableCopy, 0, tableLength);
        keyCopy[0] ^= key;
        tableCopy[2] += (char) shift;
        int dataLength = dataChars.length;
        char[] result = new char[dataLength];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= dataLength) {
                break;
            }
            int next = (index + 2) % 4;
            int last = (index + 3) % 4;
            int product = keyCopy[index % 4] * 32718;
            char tableChar = tableCopy[next];
            char mixed = (char) ((product + tableChar) % 65535);
            state.value = mixed;
            tableCopy[last] = (char) androidx.compose.foundation.a.b(keyCopy[last], 32718, tableChar, 65535);
            keyCopy[last] = mixed;
            result[index] = (char) (int) (dataChars[index] ^ mixed ^ (maskLong ^ 0x221a7aaa1194334aL) ^ (int) (maskInt ^ 0x221a7aaa1194334aL)
                    ^ (char) (int) (maskChar ^ 0x221a7aaa1194334aL));
            index++;
            state.index = index;
        }
        out[0] = new String(result);
    }

    /**
     * 解密 内嵌字符串（前 4 个字符为 密钥），结果放在 out[0]
     */
    public static void decodeWithSeed(String data, int count, Object[] out) {
        char[] dataChars = data.toCharArray();
        BitPermuter permuter = new BitPermuter();
        char[] decoded = BitPermuter.permute(seedLong ^ 0x6c7d4c259ae5f828L, dataChars, count);
        permuter.position = 4;
        while (true) {
            int position = permuter.position;
            if (position >= decoded.length) {
                break;
            }
            int counter = BinaryCodec.third;
            fourth = (counter + 29) % 128;
            int offset = permuter.offset = position - 4;
            decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4] ^ offset * (seedLong ^ 0x6c7d4c259ae5f828L));
            position++;
            permuter.position = position;
            fourth = (counter + 125) % 128;
        }
        out[0] = new String(decoded, 4, decoded.length - 4);
    }

    /**
     * 整型数字 16进制 转 字符
     */
    public static char toHexChar(final int n) {
        int digit = n & 0xf;
        if (digit >= 10) {
            int counter = second;
            int step = counter + 27;
            first = step % 128;
            if (step % 2 != 0) {
                digit = digit / 66 / 70;
            } else {
                digit += 87;
            }
            char value = (char) digit;
            counter += 55;
            first = counter % 128;
            return value;
        }
        digit += 48;
        return (char) digit;
    }

    /**
     * 静态常量初始化
     */
    public static void initConstants() {
        maskLong = 2457411417541981002L;
        maskInt = 294925130;
        maskChar = '\u528a';
        seedLong = 3002154436073616909L;
    }

    public static boolean isZeroBytes(byte[] data) {
        boolean zero = true;
        if (data == null) return true;
        int length = data.length;
        for (int i = 0; i < length; i++) {
            int step = second + 117;
            first = step % 128;
            if (step % 2 != 0) {
                byte item = data[i];
                int trap = 57 / 0;
                if (item == 0) {
                    continue;
                }
            } else if (data[i] == 0) {
                continue;
            }
            zero = false;
            break;
        }
        first = (second + 19) % 128;
        return zero;
    }

    public static boolean isEmptyBytes(byte[] data) {
        if (data != null) {
            int step = first + 123;
            second = step % 128;
            int parity = step % 2;
            boolean empty = false;
            int length = data.length;
            if (parity == 0) {
                int trap = 44 / 0;
                if (length != 0) {
                    return empty;
                }
            } else if (length != 0) {
                return empty;
            }
        }
        second = (first + 43) % 128;
        return true;
    }

    public static int parseDecimal(byte[] data) {
        first = ((second = (first + 55) % 128) + 121) % 128;
        int value = 0;
        for (int i = 0; i < data.length; i++) {
            first = (second + 63) % 128;
            value = value * 10 + (data[i] - 0x30) ;
        }
        return value;
    }

    /**
     * 字节数组 经 16进制 转 字符串
     */
    public static String hexBytesToText(byte[] hexBytes) {
        second = (first + 79) % 128;
        String text = hexToString(bytesToHex(hexBytes));
        int step = second + 63;
        first = step % 128;
        if (step % 2 != 0) {
            int trap = 59 / 0;
        }
        return text;
    }

    /**
     * 16进制字符串 转 字节数组，长度为 1 时 先补齐
     */
    public static byte[] hexToBytes(String hex) {
        int length = hex.length();
        int i = 0;
        if (length == 1) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 35016);
            int shift = 802513297 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] out = new Object[1];
            decodeWithKey(key, shift, "", "", out);
            hex = ((String) out[0]).intern().concat(hex);
            second = (first + 61) % 128;
        }
        int count = (hex.length() + 1) / 2;
        byte[] bytes = new byte[count];
        for (; i < count; i++) {
            second = (first + 61) % 128;
            int start = i * 2;
            bytes[i] = (byte) Integer.parseInt(hex.substring(start, start + 2), 16);
        }
        return bytes;
    }

    /**
     * 整型 转 大端字节数组，truncate 时 按数值大小 去掉高位空字节
     */
    public static byte[] intToBytesOpt(final int value, boolean truncate) {
        int counter = second;
        first = (counter + 53) % 128;
        int i = 0;
        byte[] nums;
        if (truncate) {
            if (value <= 0xFF) {
                // 1 个字节 够用了
                counter += 49;
                first = counter % 128;
                if (counter % 2 != 0) {
                    nums = new byte[0];
                } else {
                    nums = new byte[1];
                }
            } else if (value > 0xFF && value <= 0xFFFF) {
                nums = new byte[2];
            } else if (value > 0xFFFF && value <= 0xFFFFFF) {
                nums = new byte[3];
                counter += 75;
                first = counter % 128;
            } else {
                nums = new byte[4];
            }
        } else {
            nums = new byte[4];
        }
        final int len = nums.length;
        for (; i < len; i++) {
            nums[i] = (byte) (value >> 8*((len-1)-i));
        }
        return nums;
    }

    /**
     * 多个字节数组 依次拼接，null 的跳过
     */
    public static byte[] concatBytes(byte[]... arrays) {
        byte[] result;
        if (arrays == null) {
            result = new byte[0];
        } else if (arrays.length == 1) {
            result = arrays[0];
        } else {
            int count = arrays.length;
            int total = 0;
            for (int i = 0; i < count; i++) {
                int counter = first;
                second = (counter + 109) % 128;
                byte[] item = arrays[i];
                if (item != null) {
                    total += item.length;
                    counter += 117;
                    second = counter % 128;
                }
            }
            result = new byte[total];
            int copyCount = arrays.length;
            int offset = 0;
            for (int i = 0; i < copyCount; i++) {
                int step = second + 87;
                first = step % 128;
                if (step % 2 != 0) {
                    byte[] item = arrays[i];
                    throw null;
                }
                byte[] item = arrays[i];
                if (item != null) {
                    System.arraycopy(item, 0, result, offset, item.length);
                    offset += item.length;
                }
            }
        }
        return result;
    }

    /**
     * 字节数组 清零
     */
    public static void clearBytes(byte[] data) {
        int step = second + 37;
        int counter = step % 128;
        first = counter;
        if (step % 2 != 0) {
            throw null;
        }
        if (data == null) {
            return;
        }
        int length = data.length;
        if (length == 0) {
            counter += 27;
            second = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return;
        }
        for (int i = 0; i < length; i++) {
            data[i] = 0;
        }
    }

    /**
     * 前缀 + 前 4 个字节的 16进制 + 整体变换后的 编码
     */
    public static String describeBytes(byte[] data) {
        try {
            second = (first + 71) % 128;
            int reflected;
            try {
                Object[] args = {0};
                reflected = (Integer) Class.forName("").getMethod("", int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] out = new Object[1];
            decodeWithSeed("",
                    (reflected + 20 >> 6) + 1, out);
            String text = ((String) out[0]).intern();
            if (data != null && data.length > 0) {
                byte[] head;
                if (data.length >= 4) {
                    first = (second + 57) % 128;
                    head = Arrays.copyOfRange(data, 0, 4);
                } else {
                    head = Arrays.copyOfRange(data, 0, data.length);
                    second = (first + 11) % 128;
                }
                text = androidx.compose.material.b.o(androidx.compose.material.b.o(text).append(bytesToHexUpper(head)).toString())
                        .append(HexCodec.encode(ByteTransformer.transform(data))).toString();
            }
            return text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String[] copyStrings(final String[] copyOf) {
        if (copyOf == null) {
            second = ((first = (second + 71) % 128) + 51) % 128;
            return null;
        }
        String[] copy = Arrays.copyOf(copyOf, copyOf.length);
        first = (second + 91) % 128;
        return copy;
    }

    /**
     * 十进制字符串 转 16进制字符串
     */
    public static String decimalToHex(String decimal) {
        int step = second + 79;
        first = step % 128;
        if (step % 2 != 0) {
            Long.toHexString(Long.parseLong(decimal));
            throw null;
        }
        String hex = Long.toHexString(Long.parseLong(decimal));
        int next = first + 99;
        second = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return hex;
    }

    /**
     * 字节数组 拷贝
     */
    public static byte[] copyBytes(final byte[] copyOf) {
        if (copyOf == null) {
            int step = second + 99;
            first = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return null;
        }
        byte[] copy = Arrays.copyOf(copyOf, copyOf.length);
        int step = second + 117;
        first = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return copy;
    }

    /**
     * String 转 byte[] 字节数组
     */
    public static byte[] stringToBytes(final String source) {
        int step = first + 67;
        second = step % 128;
        if (step % 2 == 0) {
            source.getBytes();
            throw null;
        }
        byte[] bytes = source.getBytes();
        first = (second + 117) % 128;
        return bytes;
    }

    /**
     * 多个字节数组 全部清零
     */
    public static void clearAll(byte[]... arrays) {
        int counter = second;
        first = (counter + 117) % 128;
        if (arrays != null && arrays.length > 0) {
            counter += 91;
            first = counter % 128;
            for (byte[] item : arrays) {
                clearBytes(item);
            }
        }
    }

    /**
     * 整型 转 大写 16进制字符串，长度 不足 2 的倍数 时 前面补齐
     */
    public static String intToHexEven(int value) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(Integer.toHexString(value).toUpperCase(Locale.getDefault()));
        if (buffer.length() % 2 != 0) {
            int step = first + 21;
            second = step % 128;
            buffer.insert(0, step % 2 == 0 ? '\u0004' : '0');
        }
        String hex = buffer.toString();
        first = (second + 33) % 128;
        return hex;
    }

    /**
     * 序列化 字节数组 转 16进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        int step = second + 117;
        first = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (bytes != null && bytes.length != 0) {
            char[] hexChars = new char[bytes.length * 2];
            int j = 0;
            while (j < bytes.length) {
                byte v = bytes[j];
                int pos = j * 2;
                char[] digits = BinaryCodec.hexDigits;
                hexChars[pos] = digits[(v & 0xFF) >>> 4];
                hexChars[pos + 1] = digits[v & 0x0F];
                j++;
                second = (first + 31) % 128;
            }
            return new String(hexChars);
        }
        return  "";
    }

    /**
     * 大写字母
     */
    public static String bytesToHexUpper(final byte[] b) {
        int counter = second;
        first = (counter + 99) % 128;
        if (b == null ) {
            int step = counter + 39;
            first = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            counter += 23;
            first = counter % 128;
            return "";
        }
        int len = b.length;
        StringBuffer buf = new StringBuffer(len * 2);
        for (int i = 0; i < len; i++) {
            second = (first + 117) % 128;
            buf.append(toHexChar(b[i] >> 4));
            buf.append(toHexChar(b[i] & 0x0f));
        }
        return buf.toString().toUpperCase();
    }

    /**
     * 整型 转 指定长度（1-4）的 大端字节数组，数值放不下时 返回空数组
     */
    public static byte[] intToBytesSized(int value, int count) {
        try {
            if (value < 0 || count < 0) {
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
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int shift = -1496108104 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeWithKey((char) (reflected >> 22), shift,
                        "",
                        "", out);
                throw new IllegalArgumentException(((String) out[0]).intern());
            }
            byte[] result = new byte[0];
            switch (count) {
                case 4:
                    result = new byte[count];
                    break;
                case 3:
                    if (value <= 0xFFFFFF) {
                        result = new byte[count];
                    }
                    break;
                case 2:
                    if (value <= 0xFFFF) {
                        result = new byte[count];
                    }
                    break;
                case 1:
                    if (value <= 0xFF) {
                        result = new byte[count];
                    }
                    break;
                default:
                    result = new byte[0];
            }
            if (result.length == count) {
                for (int i = 0; i < count; i++) {
                    result[i] = (byte) (value >> 8*((count-1)-i));
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 字节数组 转 整形数字
     */
    public static int bytesToIntLoop(byte[] nums) {
        int step = second + 121;
        first = step % 128;
        int parity = step % 2;
        int max = 4;
        if (parity != 0 ? nums.length <= 5 : nums.length <= 4) {
            max = nums.length;
        }
        int i = 0;
        int result = 0;
        while (i < max) {
            int next = second + 95;
            first = next % 128;
            if (next % 2 != 0) {
                result |= (nums[i] & 0x25AC) / (6 << (nums.length * i >> 1));
                i += 20;
                continue;
            }
            result = result | ((nums[i] & 0xFF) << (8*(nums.length-i-1)));
            i++;
        }
        return result;
    }

    /**
     * 长整型 转 BCD 码字节数组，高位在前
     */
    public static byte[] longToBcd(long number) {
        int i = 0;
        int digits = 0;
        for (long rest = number; rest != 0L; rest /= 10L) {
            first = (second + 55) % 128;
            digits++;
        }
        int parity = digits % 2;
        int size;
        if (parity == 0) {
            size = digits / 2;
        } else {
            size = (digits + 1) / 2;
        }
        int oddFlag;
        if (parity != 0) {
            int step = first + 35;
            second = step % 128;
            if (step % 2 != 0) {
                oddFlag = 1;
            } else {
                oddFlag = 0;
            }
        } else {
            oddFlag = 0;
        }
        byte[] bytes = new byte[size];
        for (int j = 0; j < digits; j++) {
            int counter = second;
            first = (counter + 63) % 128;
            byte bcdDigit = (byte) (int) (number % 10L);
            if (j == digits - 1 && oddFlag != 0) {
                bytes[j / 2] = bcdDigit;
                counter += 121;
                first = counter % 128;
            } else if (j % 2 == 0) {
                bytes[j / 2] = bcdDigit;
            } else {
                // 一个 字节 放两个数字
                int pos = j / 2;
                bytes[pos] = (byte) ((byte) (bcdDigit << 4) | bytes[pos]);
            }
            number /= 10L;
        }
        for (; i < size / 2; i++) {
            byte tmp = bytes[i];
            int mirror = size - i - 1;
            bytes[i] = bytes[mirror];
            bytes[mirror] = tmp;
        }
        return bytes;
    }

    public static boolean isEvenHexLength(String s) {
        boolean even = false;
        if (s != null) {
            int step = second + 99;
            first = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (s.length() > 0 && s.length() % 2 == 0) {
                int next = second + 51;
                first = next % 128;
                if (next % 2 == 0) {
                    even = true;
                }
            }
        }
        return even;
    }

    public static byte[] intToBytesBE(int value) {
        first = (second + 37) % 128;
        byte[] bytes = intToBytesOpt(value, false);
        second = (first + 99) % 128;
        return bytes;
    }

    /**
     * 长整型 转 6 字节 BCD 码，右对齐
     */
    public static byte[] longToBytes6(long number) {
        second = (first + 3) % 128;
        byte[] bytes = new byte[6];
        byte[] bcd = longToBcd(number);
        System.arraycopy(bcd, 0, bytes, 6 - bcd.length, bcd.length);
        int step = first + 43;
        second = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    public static int bytesToInt32(byte[] nums) {
        int step = second + 65;
        first = step % 128;
        int result;
        if (step % 2 != 0) {
            int low = nums[4] & 0x2600 | (nums[5] & 0x4110) % 120;
            byte head = nums[0];
            result = (head & 0x169E) * 4 | (low | (head & 0x7C10) * 114);
        } else {
            int low = nums[3] & 0xFF | (nums[2] & 0xFF) << 8 | (nums[1] & 0xFF) << 16;
            result = (nums[0] & 0xFF) << 24 | low;
        }
        return result;
    }

    /**
     * 16 进制字符串 补齐 或 截断 到指定长度
     */
    public static String padHex(int i, int base) {
        StringBuffer padding = new StringBuffer(intToHexEven(i));
        if (padding.length() == base) {
            String s = padding.toString();
            first = (second + 5) % 128;
            return s;
        }
        if (padding.length() < base) {
            int missing = base - padding.length();
            for (int j = 0; j < missing; j++) {
                second = (first + 87) % 128;
                char key = (char) (TextUtils.indexOf("", "", 0) + 35017);
                int shift = 802513296 - MotionEvent.axisFromString("");
                Object[] out = new Object[1];
                decodeWithKey(key, shift, "", "", out);
                padding.insert(0, ((String) out[0]).intern());
            }
            return padding.toString();
        }
        return padding.substring(0, base);
    }

    /**
     * 循环密钥 异或
     */
    @Traced
    public static byte[] xorCycled(byte[] source, byte[] key) {
        if (source == null) {
            first = (second + 83) % 128;
            return null;
        }
        int i = 0;
        if (key != null) {
            byte[] result = new byte[source.length];
            int len = source.length;
            first = (second + 37) % 128;
            int iter = 0;
            while (i < len) {
                int step = first + 119;
                second = step % 128;
                if (step % 2 == 0) {
                    result[iter] = (byte) (source[i] ^ key[(iter >> key.length)]);
                    iter += 22;
                    i += 102;
                    continue;
                }
                result[iter] = (byte) (source[i] ^ key[(iter % key.length)]);
                iter++;
                i++;
            }
            return result;
        }
        char c = (char) (13286 - TextUtils.indexOf("", "", 0));
        int shift = KeyEvent.keyCodeFromString("") + 523572072;
        Object[] out = new Object[1];
        decodeWithKey(c, shift, "",
                "", out);
        throw new IllegalArgumentException(((String) out[0]).intern());
    }

    /**
     * 当前时间 格式化
     */
    public static String now() {
        int seed = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out = new Object[1];
        decodeWithSeed("", seed, out);
        TimeZone timeZone = DesugarTimeZone.getTimeZone(((String) out[0]).intern());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int patternSeed = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] patternOut = new Object[1];
        decodeWithSeed("",
                patternSeed, patternOut);
        String pattern = ((String) patternOut[0]).intern();
        Locale locale = Locale.US;
        DateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(timeZone);
        String text = format.format(new Date());
        second = (first + 95) % 128;
        return text;
    }

    /**
     * 16进制字符串 每两位 转 一个字符
     */
    public static String hexToString(final String s) {
        StringBuilder result = new StringBuilder("");
        second = (first + 59) % 128;
        int i = 0;
        while (i < s.length()) {
            int step = second + 21;
            first = step % 128;
            if (step % 2 != 0) {
                result.append((char)Integer.parseInt(s.substring(i, i % 3), 42));
                i += 102;
                continue;
            }
            int end = i + 2;
            result.append((char)Integer.parseInt(s.substring(i, end), 16));
            i = end;
        }
        return  result.toString();
    }

    /**
     * 单个 BCD 字节 转 整型
     */
    public static int bcdToInt(byte b) {
        int step = second + 117;
        first = step % 128;
        return step % 2 != 0 ? (b % 2 & 0x10) + 48 >>> (b & 0xb) : (b & 0xf) + (b >> 4 & 0xf) * 10;
    }

    /**
     * 十进制数字字符串 转 BCD 码字节数组
     */
    public static byte[] decimalToBcd(String s) {
        first = (second + 47) % 128;
        byte[] bytes = new byte[s.length() / 2];
        int i = 0;
        int j = 0;
        while (i < s.length()) {
            first = (second + 65) % 128;
            bytes[j] = (byte) (s.charAt(i) - 48 << 4 | s.charAt(i + 1) - 48);
            i += 2;
            j++;
        }
        first = (second + 57) % 128;
        return bytes;
    }

    /**
     * 字节 转 二进制表示
     */
    public static String byteToBinary(byte b) {
        try {
            StringBuilder builder = new StringBuilder();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25896);
            second = (first + 93) % 128;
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
            Object[] out = new Object[1];
            decodeWithKey(key, -1667383723 - (reflected >> 22), "", "", out);
            StringBuilder prefixed = builder.append(((String) out[0]).intern());
            int seed = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] formatOut = new Object[1];
            decodeWithSeed("", seed, formatOut);
            // 高位 补零处理
            return prefixed.append(String.format(((String) formatOut[0]).intern(), Integer.toBinaryString(b & 0xFF))
                    .replace(' ', '0')).toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 长度不同的字节数组 按较长者 循环异或
     */
    public static byte[] xorPadded(byte[] o1, byte[] o2) {
        // 异常处理
        if (o1 != null && o1.length != 0 && o2 != null) {
            int counter = second;
            first = (counter + 109) % 128;
            if (o2.length != 0) {
                int len1 = o1.length;
                int len2 = o2.length;

                // 数组处理
                byte[] o1Changed;
                byte[] o2Changed;

                // 长度不等的处理
                if (len1 > len2) {
                    counter += 105;
                    first = counter % 128;
                    if (counter % 2 != 0) {
                        o1Changed = new byte[len1];
                        o2Changed = new byte[len2];
                        System.arraycopy(o1,  1, o1Changed, 1, len1);
                        System.arraycopy(o2,  0, o2Changed, 1, len2);
                    } else {
                        o1Changed = new byte[len1];
                        o2Changed = new byte[len2];
                        System.arraycopy(o1, 0, o1Changed, 0, len1);
                        System.arraycopy(o2, 0, o2Changed, 0, len2);
                    }
                } else {
                    o1Changed = new byte[len2];
                    o2Changed = new byte[len1];
                    System.arraycopy(o1, 0, o2Changed, 0, len1);
                    System.arraycopy(o2, 0, o1Changed, 0, len2);
                }

                byte[] result = new byte[o1Changed.length];
                for (int i = 0, len = o1Changed.length, tmpLength = o2Changed.length; i < len; i++) {
                    result[i] = (byte) (o1Changed[i] ^ o2Changed[i%tmpLength]);
                }
                return result;
            }
        }
        return new byte[0];
    }

    /**
     * 设置字节 某一位的值为 1
     */
    public static byte setBit(byte b, int index) {
        second = (first + 117) % 128;
        byteToBinary(b);
        byte result = (byte) (b | (byte) ((1 << index)|b));
        byteToBinary(result);
        first = (second + 109) % 128;
        return result;
    }

    /**
     * 获取 字节某一位的值  0 or 1
     */
    public static int getBit(byte b, int index) {
        int step = second + 93;
        int counter = step % 128;
        first = counter;
        int bit = (step % 2 != 0 ? b - index : b >> index) & 1;
        counter += 119;
        second = counter % 128;
        return bit;
    }

    /**
     * 字符串 解析为 日期，失败 返回 null
     */
    public static Date parseDate(String s) {
        Date date;
        try {
            char key = (char) (Color.rgb(0, 0, 0) + 16811057);
            int trimmedLength = TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decodeWithKey(key, trimmedLength, "", "", out);
            String pattern = ((String) out[0]).intern();
            date = new SimpleDateFormat(pattern).parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        second = (first + 39) % 128;
        return date;
    }

    /**
     * 当前时间 格式化
     */
    public static String currentTime() {
        try {
            int seed = -TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] out = new Object[1];
            decodeWithSeed("", seed, out);
            TimeZone timeZone = DesugarTimeZone.getTimeZone(((String) out[0]).intern());
            char key;
            int reflected;
            try {
                key = (char) ((((Integer) Class.forName("").getMethod("", null).invoke(null, null))
                        .intValue() >> 22) + 33841);
                reflected = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] patternOut = new Object[1];
            decodeWithKey(key, reflected >> 22, "", "", patternOut);
            String pattern = ((String) patternOut[0]).intern();
            Locale locale = Locale.US;
            DateFormat format = new SimpleDateFormat(pattern, locale);
            format.setTimeZone(timeZone);
            Date date = new Date();
            format.format(date);
            return format.format(date);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 当前时间 格式化
     */
    public static String currentTimestamp() {
        int seed = 1 - Color.argb(0, 0, 0, 0);
        Object[] out = new Object[1];
        decodeWithSeed("", seed, out);
        TimeZone timeZone = DesugarTimeZone.getTimeZone(((String) out[0]).intern());
        int patternSeed = -TextUtils.lastIndexOf("", '0');
        Object[] patternOut = new Object[1];
        decodeWithSeed("", patternSeed, patternOut);
        String pattern = ((String) patternOut[0]).intern();
        Locale locale = Locale.US;
        DateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(timeZone);
        Date date = new Date();
        format.format(date);
        String text = format.format(date);
        int step = first + 83;
        second = step % 128;
        if (step % 2 == 0) {
            int trap = 17 / 0;
        }
        return text;
    }

    public static long parseTimeMillis(String signTime) throws ParseException {
        try {
            first = (second + 59) % 128;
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
            Object[] out = new Object[1];
            decodeWithSeed("", (reflected >> 22) + 1, out);
            TimeZone timeZone = DesugarTimeZone.getTimeZone(((String) out[0]).intern());
            int patternSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
            Object[] patternOut = new Object[1];
            decodeWithSeed("", patternSeed, patternOut);
            String pattern = ((String) patternOut[0]).intern();
            Locale locale = Locale.US;
            DateFormat df = new SimpleDateFormat(pattern, locale);
            df.setTimeZone(timeZone);
            long time = df.parse(signTime).getTime();
            second = (first + 25) % 128;
            return time;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 字符 转 2 字节 BCD 码
     */
    public static byte[] charToBytes(char digit) {
        int step = second + 21;
        first = step % 128;
        byte[] bytes;
        if (step % 2 != 0) {
            bytes = new byte[3];
            byte[] bcded = longToBcd(digit);
            System.arraycopy(bcded, 1, bytes, bcded.length * 2, bcded.length);
        } else {
            bytes = new byte[2];
            byte[] bcded = longToBcd(digit);
            System.arraycopy(bcded, 0, bytes, 2 - bcded.length, bcded.length);
        }
        int next = second + 77;
        first = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * 不声明 受检异常 直接抛出
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
