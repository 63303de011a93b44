package util.buffer;

import android.graphics.Color;
import util.codec6.IntValue;
import util.codec6.TableCipher;

public abstract class StringTable extends StringDecoder2 {
    public static int seed = 1;
    public static int cursor;
    public static void decodeInts(int[] encoded, int keyId, Object[] target) {
        TableCipher cipher = new TableCipher();
        char[] v = new char[encoded.length * 2];
        {
            char[] tmp = new char[4];
            int[] K = keyWords;
            if (K != null) {
                int[] k = new int[K.length];
                for (int i = 0; i < k.length; i++) {
                    cursor = (seed + 119) % 128;
                    k[i] = (int) (K[i] ^ 0xb2b4a0ece288a367L);
                }
                K = k;
            }
            int[] roundKeys = new int[K.length];
            K = keyWords;
            if (K != null) {
                int parity = cursor + 99;
                seed = parity % 128;
                if (parity % 2 == 0) {
                    int[] k = new int[K.length];
                    for (int i = 1; i < k.length; i++) {
                        k[i] = (int) (K[i] ^ 0xb2b4a0ece288a367L);
                    }
                    K = k;
                } else {
                    int[] k = new int[K.length];
                    for (int i = 0; i < k.length; i++) {
                        k[i] = (int) (K[i] ^ 0xb2b4a0ece288a367L);
                    }
                    K = k;
                }
            }
            System.arraycopy(K, 0, roundKeys, 0, roundKeys.length);
            for (cipher.second = 0; cipher.second < encoded.length; cipher.second += 2) {
                cursor = (69 + seed) % 128;
                tmp[0] = (char) (encoded[cipher.second] >> 16);
                tmp[1] = (char) encoded[cipher.second];
                tmp[2] = (char) (encoded[cipher.second + 1] >> 16);
                tmp[3] = (char) encoded[cipher.second + 1];
                cipher.third = (tmp[0] << 16) + tmp[1];
                cipher.first = (tmp[2] << 16) + tmp[3];
                TableCipher.reverse(roundKeys);
                for (int r = 0; r < 16; r++) {
                    cipher.third ^= roundKeys[r];
                    int t = cipher.third;
                    cipher.third = cipher.first ^ TableCipher.roundFunction(cipher.third);
                    cipher.first = t;
                }
                int t = cipher.third;
                cipher.third = cipher.first;
                cipher.first = t;
                cipher.first ^= roundKeys[16];
                cipher.third ^= roundKeys[17];
                tmp[0] = (char) (cipher.third >>> 16);
                tmp[1] = (char) cipher.third;
                tmp[2] = (char) (cipher.first >>> 16);
                tmp[3] = (char) cipher.first;
                TableCipher.reverse(roundKeys);
                v[cipher.second * 2] = tmp[0];
                v[1 + (cipher.second * 2)] = tmp[1];
                v[2 + (cipher.second * 2)] = tmp[2];
                v[3 + (cipher.second * 2)] = tmp[3];
            }
        }
        target[0] = new String(v, 0, keyId);
    }
    public static void decodeString(String encoded, int keyId, Object[] target) {
        char[] v = encoded.toCharArray();
        IntValue r2 = new IntValue();
        char[] v2;
        {
            v2 = new char[v.length];
            r2.value = 0;
            char[] v1 = new char[2];
            seed = (cursor + 29) % 128;
            while (r2.value < v.length) {
                v1[0] = v[r2.value];
                v1[1] = v[r2.value + 1];
                int sum = 58224;
                int DELTA = 40503;
                for (int i = 0; i < 16; i++) {
                    cursor = (87 + seed) % 128;
                    v1[1] -= v1[0] + sum ^ (v1[0] << 4) + (char) (keyC ^ 0x2bc95b6beb44dea0L) ^ (v1[0] >>> 5) + (char) (keyD ^ 0x2bc95b6beb44dea0L);
                    v1[0] -= v1[1] + sum ^ (v1[1] << 4) + (char) (keyA ^ 0x2bc95b6beb44dea0L) ^ (v1[1] >>> 5) + (char) (keyB ^ 0x2bc95b6beb44dea0L);
                    sum -= DELTA;
                }
                v2[r2.value] = v1[0];
                v2[r2.value + 1] = v1[1];
                r2.value += 2;
            }
        }
        {
            String v5 = new String(v2, 0, keyId);
            seed = (9 + cursor) % 128;
            if ((cursor + 9) % 2 == 0) {
                throw new NullPointerException();
            }
            target[0] = v5;
        }
    }

    public static String decodedText1;

    public static String decodedText2;

    public static String decodedText3;

    public static String decodedText4;

    public static String decodedText5;

    public static String decodedText6;

    public static String decodedText7;

    public static String decodedText8;

    public static String decodedText9;

    public static String decodedText103;

    public static String decodedText113;

    public static String decodedText123;

    public static String decodedText133;

    public static String decodedText143;

    public static String decodedText153;

    public static String decodedText163;

    public static String decodedText173;

    public static String decodedText183;

    public static String decodedText193;

    public static String decodedText203;

    public static String decodedText213;

    public static String decodedText223;

    public static char keyA;
    public static char keyB;
    public static char keyC;
    public static char keyD;

    public static void initKeys4() {
        keyWords = new int[]{};
        keyA = (char) 12624;
        keyB = (char) 42992;
        keyC = (char) 34648;
        keyD = (char) 21597;
    }

    public static int[] keyWords;
    static {
        try {
            initKeys4();
            Object[] decodedPool = new Object[1];
            int[] array1 = {};
            decodeInts(array1, android.view.View.resolveSize(0, 0) + 11, decodedPool);
            decodedText1 = ((String) decodedPool[0]).intern();
            decodeString("", 6 + Long.compare(android.os.SystemClock.currentThreadTimeMillis(), -1L),
                    decodedPool);
            decodedText2 = ((String) decodedPool[0]).intern();
            decodeString("", 8 + android.text.TextUtils.getTrimmedLength(""),
                    decodedPool);
            decodedText3 = ((String) decodedPool[0]).intern();
            decodeString("", 15 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0),
                    decodedPool);
            decodedText4 = ((String) decodedPool[0]).intern();
            int result1;
            try {
                Object[] obj = new Object[]{
                        (int) 0,
                };
                Object ret = Class.forName("").getMethod(
                        "",
                        new Class[]{int.class}).invoke(null, obj);
                result1 = ((java.lang.Integer) ret).intValue();
            } catch (Throwable throwable) {
                Throwable t = throwable.getCause();
                if (t != null) {
                    throw t;
                }
                throw throwable;
            }
            String string1 = "";
            decodeString(string1,
                    23 + ((20 + result1) >> 6), decodedPool);
            decodedText5 = ((String) decodedPool[0]).intern();
            decodeString("", 14 - android.text.TextUtils.getTrimmedLength(""),
                    decodedPool);
            decodedText6 = ((String) decodedPool[0]).intern();
            float complexValue = android.util.TypedValue.complexToFloat(0);
            decodeString("", 15 - (complexValue > 0f ? 1 : complexValue == 0f ? 0 : -1),
                    decodedPool);
            decodedText7 = ((String) decodedPool[0]).intern();
            decodeString("", 23 - Long.compare(android.view.ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                    decodedPool);
            decodedText8 = ((String) decodedPool[0]).intern();
            decodeString("", 22 - android.view.View.combineMeasuredStates(0, 0),
                    decodedPool);
            decodedText9 = ((String) decodedPool[0]).intern();
            decodeString("", 6 + android.widget.ExpandableListView.getPackedPositionChild(0L),
                    decodedPool);
            decodedText103 = ((String) decodedPool[0]).intern();
            int[] array2 = {};
            decodeInts(array2, 6 - (android.view.ViewConfiguration.getWindowTouchSlop() >> 8),
                    decodedPool);
            decodedText113 = ((String) decodedPool[0]).intern();
            int[] array3 = {-2041368335, -831236072};
            decodeInts(array3, 5 + android.text.TextUtils.indexOf("", '0', 0, 0),
                    decodedPool);
            decodedText123 = ((String) decodedPool[0]).intern();
            int[] array4 = {};
            decodeInts(array4, 10 + Long.compare(android.widget.ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                    decodedPool);
            decodedText133 = ((String) decodedPool[0]).intern();
            decodeString("", 5 - (android.view.ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    decodedPool);
            decodedText143 = ((String) decodedPool[0]).intern();
            int[] array5 = {};
            decodeInts(array5, 7 + android.text.TextUtils.lastIndexOf("", '0', 0),
                    decodedPool);
            decodedText153 = ((String) decodedPool[0]).intern();
            int[] array6 = {-2041368335, -831236072};
            decodeInts(array6, 16777220 + Color.rgb(0, 0, 0),
                    decodedPool);
            decodedText163 = ((String) decodedPool[0]).intern();
            int[] array7 = {};
            decodeInts(array7, 9 + android.text.TextUtils.indexOf("", "", 0),
                    decodedPool);
            decodedText173 = ((String) decodedPool[0]).intern();
            int[] array8 = {};
            float pointLength = android.graphics.PointF.length(0f, 0f);
            decodeInts(array8, 8 + (pointLength > 0f ? 1 : pointLength == 0f ? 0 : -1),
                    decodedPool);
            decodedText183 = ((String) decodedPool[0]).intern();
            int[] array9 = {};
            decodeInts(array9, 18 - android.text.TextUtils.indexOf("", "", 0, 0),
                    decodedPool);
            decodedText193 = ((String) decodedPool[0]).intern();
            decodeString("", 13 - (android.view.ViewConfiguration.getFadingEdgeLength() >> 16),
                    decodedPool);
            decodedText203 = ((String) decodedPool[0]).intern();
            int[] array10 = {};
            decodeInts(array10, 14 - Long.compare(android.widget.ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                    decodedPool);
            decodedText213 = ((String) decodedPool[0]).intern();
            int[] array11 = {};
            float scrollFriction = android.view.ViewConfiguration.getScrollFriction();
            decodeInts(array11, 24 - (scrollFriction > 0f ? 1 : scrollFriction == 0f ? 0 : -1),
                    decodedPool);
            decodedText223 = ((String) decodedPool[0]).intern();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
