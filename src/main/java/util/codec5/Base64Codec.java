package util.codec5;

import com.bbpos.bbdevice.Y2;

import java.io.ByteArrayOutputStream;

import util.codec6.IntBox;
import util.common.text.convert.BytesToString;

public final class Base64Codec {
    public static char[] table;
    public static int flowCounter;
    public static int keyState;
    public static int keyCounter;
    public static final Base64Coder coder;
    public static int flowState;

    static {
        flowState = 1;
        keyCounter = 1;
        initTable();
        coder = new Base64Coder();
        int next = flowCounter + 95;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static void decryptString(boolean decrypt, int[] keys, String input, Object[] output) {
        try {
            byte[] in = input.getBytes("");

            // === 变量声明 ===
            IntBox index = new IntBox();
            int mode = keys[0];
            int shift = keys[1];
            int xorKey = keys[2];
            int mix = keys[3];

            // === 读取 table ===
            char[] tbl = table;
            if (tbl != null) {
                int next = keyCounter + 91;
                keyState = next % 128;
                char[] dup = new char[tbl.length];
                if (next % 2 != 0) {
                    for (int i = 1; i < tbl.length; i++) {
                        dup[i] = (char) (tbl[i] ^ 0x8f3d7eb344b8a55dL);
                    }
                } else {
                    for (int i = 0; i < tbl.length; i++) {
                        dup[i] = (char) (tbl[i] ^ 0x8f3d7eb344b8a55dL);
                    }
                }
                tbl = dup;
            }

            // === 提取区域 ===
            char[] region = new char[shift];
            System.arraycopy(tbl, mode, region, 0, shift);

            if (in != null) {
                char[] tmp = new char[shift];
                index.value = 0;
                char back = '\u0000';

                while (index.value < shift) {
                    int counter = keyCounter;
                    int next = counter + 113;
                    keyState = next % 128;
                    if ((next % 2 != 0) ? (in[index.value] == 0) : (in[index.value] == 1)) {
                        tmp[index.value] = (char) Y2.A(region[index.value], 2, 1, back);
                        keyState = (counter + 59) % 128;
                    } else {
                        tmp[index.value] = (char) (region[index.value] * 2 - back);
                    }
                    back = tmp[index.value];
                    index.value++;
                }

                region = tmp;
            }

            // 循环移位
            if (mix > 0) {
                char[] tmp2 = new char[shift];
                System.arraycopy(region, 0, tmp2, 0, shift);
                int p1 = shift - mix;
                System.arraycopy(tmp2, 0, region, p1, mix);
                System.arraycopy(tmp2, mix, region, 0, p1);
            }

            // 倒序
            if (decrypt) {
                keyCounter = (keyState + 71) % 128;
                char[] tmp3 = new char[shift];
                index.value = 0;
                while (index.value < shift) {
                    int counter = keyCounter;
                    keyState = (counter + 103) % 128;
                    tmp3[index.value] = region[shift - index.value - 1];
                    index.value++;
                    keyState = (counter + 9) % 128;
                }
                region = tmp3;
            }

            if (xorKey > 0) {
                keyCounter = (keyState + 13) % 128;
                index.value = 0;
                while (index.value < shift) {
                    region[index.value] -= keys[2];
                    index.value++;
                    keyCounter = (keyState + 89) % 128;
                }
            }

            output[0] = new String(region);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initTable() {
        table = new char[]{};
    }

    public static byte[] encodeRange(byte[] data, int off, int len) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            coder.encodeInto(data, off, len, out);
        } catch (Exception ex) {
            Object[] message = new Object[1];
            decryptString(false, new int[]{}, "", message);
            throw new DecodeException(((String) message[0]).intern() + ex.getMessage(), ex);
        }

        flowState = (flowCounter + 85) % 128;
        byte[] ret = out.toByteArray();
        int next = flowState + 25;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return ret;
    }

    public static byte[] decode(String str, int off, int len) {
        flowCounter = (flowState + 99) % 128;
        byte[] decoded;
        try {
            decoded = coder.decodeRange(off, len, str);
        } catch (Exception ex) {
            Object[] message = new Object[1];
            decryptString(true, new int[]{}, "", message);
            throw new CodecException(((String) message[0]).intern() + ex.getMessage(), ex);
        }
        int next = flowCounter + 53;
        flowState = next % 128;
        if (next % 2 == 0) {
            int crash = 76 / 0;
        }

        return decoded;
    }

    public static String encodeToString(byte[] data) {
        flowCounter = (flowState + 63) % 128;
        String s = encodeRangeToString(data, 0, data.length);
        flowCounter = (flowState + 11) % 128;
        return s;
    }

    public static byte[] encode(byte[] data) {
        flowState = (flowCounter + 103) % 128;
        byte[] encoded = encodeRange(data, 0, data.length);
        flowCounter = (flowState + 73) % 128;
        return encoded;
    }

    public static byte[] decode(String str) {
        flowCounter = (flowState + 9) % 128;
        byte[] decoded;
        try {
            decoded = coder.decodeRange(0, str.length(), str);
        } catch (Exception ex) {
            Object[] message = new Object[1];
            decryptString(true, new int[]{}, "", message);
            throw new CodecException(((String) message[0]).intern() + ex.getMessage(), ex);
        }
        int next = flowCounter + 17;
        flowState = next % 128;
        if (next % 2 == 0) {
            int crash = 75 / 0;
        }

        return decoded;
    }

    public static String encodeRangeToString(byte[] data, int off, int len) {
        int next = flowCounter + 83;
        flowState = next % 128;
        int parity = next % 2;
        byte[] encoded = encodeRange(data, off, len);
        String s;
        if (parity == 0) {
            s = BytesToString.convert(encoded);
            int crash = 97 / 0;
        } else {
            s = BytesToString.convert(encoded);
        }
        int after = flowState + 31;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return s;
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
