/*
 * Loads a connection configuration from a properties file in the app's assets into three static
 * fields (base URL, connect timeout, read timeout), and exposes getters that call loadConfig
 * themselves when their field holds its unset marker. The other getters read single integers or
 * integer lists through Lookup.getValue and fall back to fixed defaults. Every file name, property
 * key, separator and error message is produced at run time by one of the two decode overloads,
 * each writing its text into slot 0 of a one-element array.
 */
package util.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import util.codec6.IntPair;
import util.codec6.TableCipher;
import util.context.AppContext;
import util.security.KeyGuard;
import util.security.SecurityGuard;

/**
 * 配置加载器
 * 读取 assets 中的配置文件，解析主机地址与超时参数
 */
public class ConfigLoader {

    /**
     * Shared static state written only through setConfig, so the three values are replaced
     * together by each successful load.
     */
    public static String baseUrl;
    public static int connectTimeout;
    public static int readTimeout;

    /** 配置加载入口 */
    public static void loadConfig(Context context) {
        // A null context is rejected before any key or asset work starts.
        if (context == null) {
            Object[] message = new Object[1];
            decode(new int[]{}, 32 - Drawable.resolveOpacity(0, 0), message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }
        // The key material is set up with prepare and then load, in that order, only when
        // SecurityGuard reports it is not yet initialized.
        if (!SecurityGuard.isInitialized()) {
            KeyGuard.prepare();
            KeyGuard.load();
        }
        InputStream is = null;
        try {
            AssetManager assetManager = context.getAssets();
            Properties properties = new Properties();

            Object[] fileName = new Object[1];
            // The decoded asset name is interned and passed to AssetManager.open, and the stream
            // is then parsed as standard Java properties.
            decode("", 22148 - Long.signum(Process.getElapsedCpuTime()), fileName);
            is = assetManager.open(((String) fileName[0]).intern());
            properties.load(is);

            Object[] hostKey = new Object[1];
            decode("", 52727 - ExpandableListView.getPackedPositionType(0L), hostKey);
            // Each property value is trimmed as soon as it is read, so surrounding whitespace in
            // the file never reaches the fields.
            String host = properties.getProperty(((String) hostKey[0]).intern()).trim();
            Object[] connectTimeoutKey = new Object[1];
            decode(new int[]{}, KeyEvent.keyCodeFromString("") + 22, connectTimeoutKey);
            String connectTimeoutValue = properties.getProperty(((String) connectTimeoutKey[0]).intern()).trim();
            Object[] readTimeoutKey = new Object[1];
            decode(new int[]{}, MotionEvent.axisFromString("") + 17, readTimeoutKey);
            String readTimeoutValue = properties.getProperty(((String) readTimeoutKey[0]).intern()).trim();

            // A blank host makes the load fail with InternalComponentException before any timeout
            // is parsed.
            if (host == null || host.isEmpty() || connectTimeoutValue == null || readTimeoutValue == null) {
                Object[] message = new Object[1];
                decode("", 31662 - ImageFormat.getBitsPerPixel(0), message);
                throw new InternalComponentException(((String) message[0]).intern());
            }

            // Only one trailing slash is removed, so "host/" becomes "host" but "host//" becomes
            // "host/".
            if (host.charAt(host.length() - 1) == '/') {
                host = host.substring(0, host.length() - 1);
            }

            // Integer.parseInt throws NumberFormatException on a non-numeric timeout, and that is
            // not caught here, so the fields keep their earlier values.
            setConfig(Integer.parseInt(connectTimeoutValue.trim()), Integer.parseInt(readTimeoutValue.trim()), host);

        } catch (FileNotFoundException ex) {
            // This catch must stay above the IOException one because FileNotFoundException is its
            // subclass. A missing asset gets its own message while keeping the cause.
            Object[] message = new Object[1];
            decode("", 21340 - TextUtils.lastIndexOf("", '0', 0, 0), message);
            throw new InternalComponentException(((String) message[0]).intern(), ex);
        } catch (IOException ex) {
            Object[] message = new Object[1];
            decode(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 42, message);
            throw new InternalComponentException(((String) message[0]).intern(), ex);
        } finally {
            // The stream is closed whether parsing succeeds or throws, and a failure while closing
            // is discarded so it cannot hide the real error.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** 设置配置值 */
    public static void setConfig(int connectTimeout, int readTimeout, String baseUrl) {
        // No checks are made here, so any caller can set negative timeouts or a null base URL
        // directly.
        ConfigLoader.baseUrl = baseUrl;
        ConfigLoader.connectTimeout = connectTimeout;
        ConfigLoader.readTimeout = readTimeout;
    }

    /** 读取整数配置，缺省为 10000 */
    public static int getMaxWaitMs() {
        Object[] key = new Object[1];
        decode("", 15569 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), key);
        Integer value = lookupInteger(((String) key[0]).intern());
        // A missing or empty setting yields the default of 10000.
        return value != null ? value : 10000;
    }

    /** 连接超时，未加载时先加载配置 */
    public static int getConnectTimeout() {
        // A load failure is only printed, so the method then returns whatever value the field
        // already held.
        if (connectTimeout == -1) {
            try {
                Context context = AppContext.getInstance().getContext();
                loadConfig(context);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return connectTimeout;
    }

    /** 读取整数配置，缺省为 2 */
    public static int getRetryCount() {
        int pid = Process.myPid();
        Object[] key = new Object[1];
        // The decode length comes from the process id, as in parseIntList's separator call.
        decode(new int[]{}, (pid >> 22) + 26, key);
        Integer load = lookupInteger(((String) key[0]).intern());
        return load != null ? load : 2;
    }

    /** 主机地址，未加载时先加载配置 */
    public static String getBaseUrl() {
        // A null baseUrl triggers a load. If that load fails, null is returned.
        if (baseUrl == null) {
            try {
                Context context = AppContext.getInstance().getContext();
                loadConfig(context);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return baseUrl;
    }

    /** 读取超时，未加载时先加载配置 */
    public static int getReadTimeout() {
        // Same lazy pattern as getConnectTimeout, keyed on the -1 marker.
        if (readTimeout == -1) {
            try {
                Context context = AppContext.getInstance().getContext();
                loadConfig(context);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return readTimeout;
    }

    /** 读取整数配置，缺省为 180 */
    public static int getMaxRetries() {
        Object[] key = new Object[1];
        decode("", Gravity.getAbsoluteGravity(0, 0) + 10399, key);
        Integer load = lookupInteger(((String) key[0]).intern());
        // Falls back to 180 when lookupInteger finds no value.
        return load != null ? load : 180;
    }

    /** 读取整数列表配置并返回首项，缺省为 1000 */
    public static int getFirstValue(int index) {
        Object[] key = new Object[1];
        decode(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20, key);
        // The index argument plays no part in choosing the result.
        Integer[] values = parseIntList(((String) key[0]).intern());
        if (values != null) {
            int size = values.length;
            int[] result = new int[size];
            // Null entries from unparsable tokens are mapped to 0, so a list whose tokens are "x"
            // and "4" returns 0.
            for (int i = 0; i < size; i++) {
                Integer value = values[i];
                result[i] = (value != null) ? value : 0;
            }
            return result[0];
        }
        // Returned only when the setting is empty or absent.
        return 1000;
    }

    /** 按分隔符解析整数列表，无法解析的项为 null */
    public static Integer[] parseIntList(String key) {
        Object[] name = new Object[1];
        decode("", 22148 - Long.signum(SystemClock.elapsedRealtime()), name);
        // Uses the same decoded name that loadConfig uses for its asset file, with the caller's
        // key.
        String value = Lookup.getValue(((String) name[0]).intern(), key);
        if (TextUtils.isEmpty(value)) return null;
        String trimmed = value.trim();
        Object[] separator = new Object[1];
        decode(new int[]{892105265, 39973520}, 1 - (Process.myPid() >> 22), separator);
        // String.split treats the decoded separator as a regular expression, and trailing empty
        // tokens are dropped.
        String[] tokens = trimmed.split(((String) separator[0]).intern());
        Integer[] out = new Integer[tokens.length];
        for (int i = 0; i < tokens.length; i++) {
            try {
                // Each token is trimmed first, so tokens "5", " x", "7 " give [5, null, 7] rather
                // than failing the whole list.
                out[i] = Integer.parseInt(tokens[i].trim());
            } catch (NumberFormatException ignored) {
                out[i] = null;
            }
        }
        Arrays.toString(out);
        return out;
    }

    public static Integer lookupInteger(String k) {
        Object[] name = new Object[1];
        decode("", TextUtils.lastIndexOf("", '0') + 22148, name);
        String v = Lookup.getValue(((String) name[0]).intern(), k);
        // An empty or null value gives null. A non-numeric value throws NumberFormatException to
        // the caller.
        if (!TextUtils.isEmpty(v)) {
            Integer.parseInt(v.trim());
            Integer n = Integer.parseInt(v);
            return n;
        }
        return null;
    }

    /**
     * Key words shared by the block decode, replaced by initKeys when the class loads.
     */
    public static int[] keyWords;

    /**
     * Seed mixed into every character by the string decode.
     */
    public static long keySeed;

    static {
        // Runs before any static method, so both decode overloads always see initialized key
        // fields.
        initKeys();
    }

    /** 初始化解码密钥 */
    public static void initKeys() {
        keyWords = new int[]{};
        keySeed = 8119614079747149485L;
    }

    /** 解码字符串常量（逐字符异或） */
    public static void decode(String data, int key, Object[] result) {
        // The key argument is both the per-position multiplier and the only value that differs
        // between calls.
        char[] chars = data.toCharArray();
        IntPair query = new IntPair();
        query.first = key;
        long[] tmp = new long[chars.length];
        query.second = 0;
        while (query.second < chars.length) {
            // Character i is XORed with i times key and with the seed mask. The char cast keeps
            // only the low 16 bits, so for key 5 the character at index 2 is XORed with 10 and the
            // low 16 bits of the mask.
            tmp[query.second] = (chars[query.second] ^ (long) query.second * query.first)
                    ^ (keySeed ^ 0x97CCE048797A339BL);
            query.second++;
        }
        char[] out = new char[chars.length];
        query.second = 0;
        while (query.second < chars.length) {
            out[query.second] = (char) tmp[query.second];
            query.second++;
        }
        result[0] = new String(out);
    }

    /** 解码字符串常量（分组解密），结果截取前 length 个字符 */
    public static void decode(int[] text, int length, Object[] result) {
        // The input is read as pairs of ints, and each pair decodes to four chars, so text.length
        // must be even.
        TableCipher c = new TableCipher();
        char[] keyC = new char[4];
        char[] out = new char[text.length * 2];
        int[] mk = keyWords;
        if (mk != null) {
            int[] tmp = new int[mk.length];
            // Casting to int keeps the low 32 bits of the XOR, which unmasks each stored key word.
            for (int i = 0; i < tmp.length; i++) tmp[i] = (int) (mk[i] ^ 0xB2B4A0ECE288A367L);
            mk = tmp;
        }
        int[] rk = new int[mk.length];
        int[] sk = keyWords;
        if (sk != null) {
            int[] tmp = new int[sk.length];
            for (int i = 0; i < tmp.length; i++) tmp[i] = (int) (sk[i] ^ 0xB2B4A0ECE288A367L);
            sk = tmp;
        }
        // rk receives the unmasked words. The loop below reads indices 0 through 17, so at least
        // 18 key words are needed.
        System.arraycopy(sk, 0, rk, 0, rk.length);
        c.second = 0;
        while (c.second < text.length) {
            int index = c.second;
            // Each int is split into its high and low 16-bit halves, which are then rejoined into
            // the left and right block words.
            keyC[0] = (char) (text[index] >> 16);
            keyC[1] = (char) text[index];
            index++;
            keyC[2] = (char) (text[index] >> 16);
            keyC[3] = (char) text[index];
            c.third = ((keyC[0] << 16) + keyC[1]);
            c.first = ((keyC[2] << 16) + keyC[3]);
            // Reversing the round keys applies them in the opposite order for this block, and the
            // second reverse restores them for the next block.
            TableCipher.reverse(rk);
            // Sixteen rounds: XOR the left word with a round key, pass it through roundFunction,
            // XOR with the right word, then swap the halves.
            for (int i = 0; i < 16; i++) {
                int next = TableCipher.roundFunction(c.third ^= rk[i]) ^ c.first;
                c.first = c.third;
                c.third = next;
            }
            int left = c.third;
            c.third = c.first;
            // Undo the last swap, then whiten the two halves with the final key words 16 and 17.
            c.first = left ^ rk[16];
            c.third ^= rk[17];
            keyC[0] = (char) (c.third >>> 16);
            keyC[1] = (char) c.third;
            keyC[2] = (char) (c.first >>> 16);
            keyC[3] = (char) c.first;
            TableCipher.reverse(rk);
            // c.second advances by 2 per block, so position = 2 * c.second. Block index 2 writes
            // chars 4 to 7.
            int position = c.second * 2;
            out[position] = keyC[0];
            out[position + 1] = keyC[1];
            out[position + 2] = keyC[2];
            out[position + 3] = keyC[3];
            c.second = c.second + 2;
        }
        // Only the first length characters are kept, which drops any padding at the end of the
        // decoded block data.
        result[0] = new String(out, 0, length);
    }
}
