/*
 * Carries three optional strings, a token, an alias and a detail, and converts them to and from
 * the bytes of a JSON object encoded with Charsets2.CHARSET. The byte constructor parses that JSON
 * and fills each field only when its key is present, so absent ones stay null. toBytes always puts
 * the token entry and adds the alias and detail entries only when they are non-null. Every JSON
 * key is produced at runtime by decodeString rather than written as a literal. The static counters
 * are shared by all instances and are changed by the accessors and by decodeString.
 */
package util.aid.tlv;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import util.codec6.BitPermuter;
import util.sdk.aid.text.Charsets2;

/**
 * Class fields are optional
 */
public final class CardPayload {
    /**
     * Each field stays null until it is set; a null alias or detail is left out of the toBytes
     * output.
     */
    public String alias;
    public String detail;
    public String token;

    public CardPayload(String token) {
        alias = null;
        detail = null;
        this.token = token;
    }

    /**
     * Throws JSONException when the bytes do not decode to a JSON object.
     */
    public CardPayload(byte[] bArr) throws JSONException {

        token = null;
        alias = null;
        detail = null;
        JSONObject parse = new JSONObject(new String(bArr, Charsets2.CHARSET));

        // Each lookup decodes its key twice, once for the has test and once for getString, and
        // both calls must yield the same key for the field to be read.
        Object[] objArr = new Object[1];
        decodeString("", TextUtils.getOffsetBefore("", 0) + 1, objArr);
        if (parse.has(((String) objArr[0]).intern())) {

            Object[] objArr2 = new Object[1];
            decodeString("", (ViewConfiguration.getEdgeSlop() >> 16) + 1, objArr2);
            token = parse.getString(((String) objArr2[0]).intern());
        }

        Object[] objArr3 = new Object[1];
        decodeString("", 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), objArr3);
        if (parse.has(((String) objArr3[0]).intern())) {
            Object[] objArr4 = new Object[1];
            decodeString("", 1 - Drawable.resolveOpacity(0, 0), objArr4);
            alias = parse.getString(((String) objArr4[0]).intern());
        }

        int intValue;
        try {
            intValue = (Integer) Class.forName("").getMethod("", int.class).invoke(null, new Object[]{0});
        } catch (Throwable th) {
            // Reflection reports failures wrapped, so the underlying cause is rethrown when there
            // is one; the returned int only feeds the size passed to decodeString below.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        Object[] objArr5 = new Object[1];
        decodeString("", 1 - ((intValue + 20) >> 6), objArr5);
        if (parse.has(((String) objArr5[0]).intern())) {
            Object[] objArr6 = new Object[1];
            decodeString("", TextUtils.indexOf("", "") + 1, objArr6);
            detail = parse.getString(((String) objArr6[0]).intern());
        }
    }

    public String getToken() {
        int next = counterA + 25;
        counterB = next % 128;
        if (next % 2 == 0) {
            // throws ArithmeticException on this path
            int fault = 60 / 0;
        }
        return token;
    }

    public String getDetail() {
        int next = counterB + 5;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return detail;
    }

    public String getAlias() {
        // Only the shared counters change; the field is returned as stored.
        counterB = (counterA + 15) % 128;
        return alias;
    }

    public void setAlias(String alias2) {
        alias = alias2;
        counterB = (counterA + 103) % 128;
    }

    public void setDetail(String detail2) {
        detail = detail2;
        int next = counterA + 59;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public byte[] toBytes() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        counterB = (counterA + 19) % 128;
        int intValue;
        try {
            intValue = (Integer) Class.forName("").getMethod("", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        Object[] objArr = new Object[1];
        decodeString("", (intValue >> 22) + 1, objArr);
        jSONObject.put(((String) objArr[0]).intern(), token);
        if (alias != null) {
            int next = counterB + 101;
            counterA = next % 128;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] objArr2 = new Object[1];
            // The counter's parity picks the threshold. Both branches give 1 for a timeout above
            // 1, and they differ only when it is exactly 1, which gives 0 here and 1 in the other
            // branch.
            if (next % 2 != 0) {
                decodeString("", zoomTimeout < 1L ? -1 : (zoomTimeout == 1L ? 0 : 1), objArr2);
            } else {
                decodeString("", zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1), objArr2);
            }
            jSONObject.put(((String) objArr2[0]).intern(), alias);
        }
        if (detail != null) {
            counterA = (counterB + 97) % 128;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] objArr3 = new Object[1];
            decodeString("", zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1), objArr3);
            jSONObject.put(((String) objArr3[0]).intern(), detail);
        }
        return jSONObject.toString().getBytes(Charsets2.CHARSET);
    }

    public static int counterA = 0;
    public static int counterB = 1;
    public static int counterC = 0;

    /**
     * Builds a string from srcName. BitPermuter.permuteChars first rearranges the characters
     * according to seed2 and outSize. Each character from index 4 on is then XORed with one of the
     * first four characters and with (index - 4) times seed2, and the cast back to char keeps only
     * the low 16 bits. The first four characters serve only as key and are dropped, so the result
     * has length permuted.length - 4. The result goes to out[0], which needs at least one slot.
     */
    public static void decodeString(String srcName, int outSize, Object[] out) {
        counterC = ((counterC + 47) % 128 + 113) % 128;

        char[] chars = srcName.toCharArray();

        BitPermuter permuter = new BitPermuter();
        long seed2 = -244947528719227927L;
        char[] permuted = BitPermuter.permuteChars(seed2, chars, outSize);
        permuter.pos = 4;
        while (permuter.pos < permuted.length) {
            permuter.state = permuter.pos - 4;
            // For example, index 4 has state 0 and is XORed only with permuted[0], while index 6
            // is XORed with permuted[2] ^ (2 * seed2).
            permuted[permuter.pos] = (char) (permuted[permuter.pos] ^ (((long) permuted[permuter.pos % 4]) ^ (((long) permuter.state) * seed2)));
            permuter.pos++;
        }
        out[0] = new String(permuted, 4, permuted.length - 4);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
