package util.cipher;

import com.bbpos.bbdevice.Y2;

import util.codec6.IntBox;

public abstract class KeyStrings {
    public static int indexA;
    public static int indexB = 1;
    public static int indexC;
    public static int indexD = 1;
    public static final char[] keyChars = {};

    public static void decode(boolean reverse, int[] params, String mask, Object[] result) {
        try {
            Object maskData = mask;
            if (mask != null) {
                int step = indexD + 59;
                indexC = step % 128;
                if (step % 2 != 0) {
                    mask.getBytes("ISO-8859-1");
                    throw null;
                }
                maskData = mask.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) maskData;
            IntBox index = new IntBox();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] key = KeyStrings.keyChars;
            char[] table = new char[43];
            for (int k = 0; k < 43; k++) {
                table[k] = (char) (int) (key[k] ^ 0x8f3d7eb344b8a55dL);
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bytes != null) {
                int step = indexD + 61;
                indexC = step % 128;
                char[] mixed;
                char previous;
                if (step % 2 != 0) {
                    mixed = new char[length];
                    index.value = 0;
                    previous = '\u0001';
                } else {
                    mixed = new char[length];
                    index.value = 0;
                    previous = '\0';
                }
                while (true) {
                    int position = index.value;
                    if (position >= length) {
                        break;
                    }
                    if (bytes[position] == 1) {
                        indexD = (indexC + 85) % 128;
                        mixed[position] = (char) Y2.A(chars[position], 2, 1, previous);
                    } else {
                        mixed[position] = (char) (chars[position] * 2 - previous);
                    }
                    previous = mixed[position];
                    position++;
                    index.value = position;
                }
                chars = mixed;
            }
            // Rotates the characters left by the given amount
            if (rotation > 0) {
                indexD = (indexC + 47) % 128;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                index.value = 0;
                while (true) {
                    int position = index.value;
                    if (position >= length) {
                        break;
                    }
                    reversed[position] = chars[length - position - 1];
                    position++;
                    index.value = position;
                }
                chars = reversed;
            }
            if (shift > 0) {
                index.value = 0;
                while (true) {
                    int position = index.value;
                    if (position >= length) {
                        break;
                    }
                    chars[position] -= params[2];
                    position++;
                    index.value = position;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static String buildString(int moduleIndex, int version) {
        indexA = (indexB + 107) % 128;
        if (moduleIndex != 64) {
            if (moduleIndex != 128) {
                if (moduleIndex != 192) {
                    StringBuilder builder = new StringBuilder();
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decode(false, params, "", decoded);
                    StringBuilder prefixed = builder.append(((String) decoded[0]).intern()).append(version);
                    int[] suffixParams = {};
                    Object[] suffix = new Object[1];
                    decode(false, suffixParams, "", suffix);
                    String text = org.bouncycastle.jce.provider.a.e((String) suffix[0], prefixed);
                    int step = indexA + 51;
                    indexB = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return text;
                }
                StringBuilder builder = new StringBuilder();
                int[] params = {};
                Object[] decoded = new Object[1];
                decode(true, params, "", decoded);
                StringBuilder prefixed = builder.append(((String) decoded[0]).intern()).append(version);
                int[] suffixParams = {};
                Object[] suffix = new Object[1];
                decode(false, suffixParams, "", suffix);
                String text = org.bouncycastle.jce.provider.a.e((String) suffix[0], prefixed);
                int step = indexB + 97;
                indexA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return text;
            }
            StringBuilder builder = new StringBuilder();
            int[] params = {};
            Object[] decoded = new Object[1];
            decode(false, params, "", decoded);
            StringBuilder prefixed = builder.append(((String) decoded[0]).intern()).append(version);
            int[] suffixParams = {};
            Object[] suffix = new Object[1];
            decode(false, suffixParams, "", suffix);
            return org.bouncycastle.jce.provider.a.e((String) suffix[0], prefixed);
        }
        StringBuilder builder = new StringBuilder();
        int[] params = {};
        Object[] decoded = new Object[1];
        decode(true, params, null, decoded);
        StringBuilder prefixed = builder.append(((String) decoded[0]).intern()).append(version);
        int[] suffixParams = {};
        Object[] suffix = new Object[1];
        decode(false, suffixParams, "", suffix);
        return org.bouncycastle.jce.provider.a.e((String) suffix[0], prefixed);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
