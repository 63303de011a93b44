/*
 * Decodes strings from static key tables and uses them to build and dispatch gateway requests.
 * decodeIntString runs a 16-round Feistel-style pass over pairs of ints with a reversed key
 * schedule. decodeString maps each input byte, read back to front, through the key character
 * table. Both decoders write their result into slot 0 of a caller-supplied array instead of
 * returning it. submit and buildRequest call them for labels, with lengths derived from platform
 * calls, and then either start an enrollment thread or assemble a POST request, while enqueue
 * hands work to the shared TaskRunner.
 */
package util.enrollment;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

import util.codec.StringTable;
import util.encoding.DeviceSecrets;
import util.encoding.TaskRunner;
import util.http.GatewayRequest;
import util.store.SecureLogger;
import util.codec6.IntRange2;
import util.codec6.TableCipher;

public final class StringDecryptor implements com.welrotec.mfs.mwsdk.mobilegateway.b {

    /**
     * Set by initStatics; decodeString refuses to decode while this is false.
     */
    public static boolean ready;
    /**
     * Held in masked form: each char is XORed with a 64-bit constant, truncated to char, before
     * use.
     */
    public static char[] keyChars;
    /**
     * Also masked; each word is XORed with a 64-bit constant and truncated to int before use as a
     * round key.
     */
    public static int[] keyInts;
    /**
     * Read only in decodeString's not-ready branch.
     */
    public static boolean strictMode;
    /**
     * XORed with the same constant as keyChars and truncated to int, giving the offset subtracted
     * from each decoded char.
     */
    public static int keyMask;

    // init decryption keys when class is loaded
    static { initStatics(); }

    /**
     * Runs once from the static initializer; calling it again restores these values. true | false
     * and true & true both evaluate to true.
     */
    public static void initStatics() {
        keyChars = new char[]{};
        keyMask = -1074857250;
        strictMode = true | false;
        ready = true & true;
        keyInts = new int[]{};
    }

    // decrypt character array with integer key
    public static void decodeIntString(int[] data, int len, Object[] out) {
        // TableCipher fields serve as loop state: second is the index into data, third and first
        // are the left and right 32-bit halves.
        TableCipher helper = new TableCipher();
        char[] temp = new char[4];
        // Two chars per input int, because each int is split into its high and low 16 bits.
        char[] block = new char[data.length*2];
        int[] roundKeys = keyInts;

        if (roundKeys != null) {
            int[] adjusted = new int[roundKeys.length];
            for (int i = 0; i < adjusted.length; i++) {
                // The int cast keeps only the low 32 bits of the XOR with the 64-bit constant.
                adjusted[i] = (int)(roundKeys[i]^0xb2b4a0ece288a367L);
            }
            roundKeys = adjusted;
        }

        // working copy of the decoded key
        int[] decryptKey = new int[roundKeys.length];
        // The copy keeps the in-place reversals below off roundKeys.
        System.arraycopy(roundKeys, 0, decryptKey, 0, decryptKey.length);

        // decode one block pair at a time
        helper.second = 0;
        // Each pass reads data[pos] and data[pos + 1], so data is expected to hold an even number
        // of ints.
        while (helper.second < data.length) {
            int pos = helper.second;

            // copy block into temp buffer
            temp[0] = (char)(data[pos]>>16); temp[1] = (char)data[pos];
            // For example, data[pos] = 0x00410042 gives temp[0] = 0x0041 and temp[1] = 0x0042.
            temp[2] = (char)(data[pos + 1]>>16); temp[3] = (char)data[pos + 1];

            // split into two int halves
            helper.third = (temp[0]<<16) + temp[1];
            // (temp[0]<<16) + temp[1] rebuilds data[pos] exactly, because both chars are unsigned
            // 16-bit values.
            helper.first = (temp[2]<<16) + temp[3];

            // run decipher rounds using keys in reverse
            TableCipher.reverse(decryptKey);
            // Each round XORs a key word into the left half, mixes it through roundFunction, XORs
            // the result with the right half and swaps the halves; it uses key words 0 to 15 of
            // the reversed schedule.
            for (int r = 0; r < 16; r++) {
                helper.third ^= decryptKey[r];
                int mixed = TableCipher.roundFunction(helper.third)^helper.first;

                helper.first = helper.third;
                helper.third = mixed;
            }

            // undo last swap
            int swap = helper.third;
            // Cancels the swap made by the final round, so the halves line up with the two closing
            // key words.
            helper.third = helper.first;
            helper.first = swap;

            // remove final key offsets
            helper.first ^= decryptKey[16];
            // Uses words 16 and 17, so the key schedule needs at least 18 entries.
            helper.third ^= decryptKey[17];

            // store result back into temp
            temp[0] = (char)(helper.third>>>16); temp[1] = (char)helper.third;
            temp[2] = (char)(helper.first>>>16); temp[3] = (char)helper.first;

            // undo key reversal for next block
            TableCipher.reverse(decryptKey);

            // load temp back into block at offset
            block[2*helper.second+0] = temp[0];
            // The output index is twice the input index, so the int pair at pos fills chars 2*pos
            // to 2*pos+3.
            block[2*helper.second+1] = temp[1];
            block[2*helper.second+2] = temp[2];
            block[2*helper.second+3] = temp[3];

            // advance counter for next block
            helper.second += 2;
        }

        // convert decoded chars into string
        String decoded = new String(block, 0, len);
        // Only the first len chars form the string; any trailing chars of the last block are
        // dropped, so len must not exceed block.length.
        out[0] = decoded;
    }

    // decrypt string using the static key characters
    public static void decodeString(String input, int len, Object[] out) {
        // Any failure, checked or not, leaves through sneakyThrow unchanged.
        try {
            // read bytes from encrypted input
            byte[] raw = input.getBytes("");
            IntRange2 range = new IntRange2();

            // pull static key characters
            char[] keyMaterial = keyChars, clean = keyMaterial;
            if (keyMaterial != null) {
                clean = new char[keyMaterial.length];
                int i = 0;
                while (i < keyMaterial.length) {
                    clean[i] = (char)(keyMaterial[i] ^ 0xd234426fbfeefbf5L);
                    i++;
                }
            }

            // decode mask to int form
            int secure = (int)(0xd234426fbfeefbf5L ^ keyMask);
            // Decoding happens only after initStatics has set ready.
            if (!ready) {
                if (strictMode) {
                    throw null;
                } else {
                    throw null;
                }
            }

            // create array to hold result chars
            char[] result = new char[range.low = raw.length];

            // read input bytes in reverse order
            range.high = 0;
            while (range.high < range.low) {
                // Output char i comes from input byte length-1-i, so the text is reversed. The
                // byte plus len indexes the key table, so len 127 with byte 3 reads clean[130].
                // Java bytes are signed, so bytes above 0x7F give negative offsets that len must
                // offset.
                result[range.high] = (char)(clean[raw[range.low - range.high - 1]+len]-secure);
                range.high++;
            }

            // convert into final string
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards to enqueue on msg and adds no behaviour of its own.
     */
    public static void dispatchRequest(StringDecryptor msg, com.welrotec.mfs.mwsdk.mobilegateway.listener.b listener, String endpoint, ActivationResult result) {
        // local reference to snapshot
        StringDecryptor snap = msg;

        // forward call into enqueue
        snap.enqueue(listener, endpoint, result);
    }

    /**
     * The work runs on TaskRunner, not on the caller's thread, and NotifyTask2 carries listener,
     * endpoint and result.
     */
    public final void enqueue(com.welrotec.mfs.mwsdk.mobilegateway.listener.b listener, String endpoint, ActivationResult result) {
        StringDecryptor task = this;

        // wrap task with callback info
        NotifyTask2 wrapper = new NotifyTask2(task, listener, endpoint, result);
        TaskRunner.getInstance().execute(wrapper);
    }

    /**
     * Decodes and logs a tag and message pair. It then needs a non-empty arg and a non-empty
     * decoded value before it starts the enrollment task. If either check fails, it throws
     * IllegalArgumentException with a decoded message.
     */
    public final void submit(String arg, com.welrotec.mfs.mwsdk.mobilegateway.listener.b callback) {
        // decoded string holder
        Object[] msg = new Object[1];

        String tag;
        // Each length is a fixed base adjusted by a platform call's result, so the table offset
        // depends on what that call returns.
        int len = 127 - KeyEvent.keyCodeFromString("");
        decodeString("", len, msg);

        tag = ((String)msg[0]).intern();
        len = 126 - TextUtils.indexOf("", '0', 0);
        decodeString("", len, msg);
        SecureLogger.log(tag, ((String)msg[0]).intern());

        if (!(TextUtils.isEmpty(arg))) {
            String smtp = arg;

            // decode and check second value
            float pointLength = PointF.length(0.0F, 0.0F);
            // The sign of the length (1, 0 or -1) is subtracted from 127. PointF.length(0, 0) is
            // 0, so len is 127.
            len = 127 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            decodeString("", len, msg);
            String email = ((String)msg[0]).intern();
            if (!(TextUtils.isEmpty(email))) {
                // Random id bytes, read as UTF-8, become the user string for the task.
                byte[] password = DeviceSecrets.randomIdBytes();
                String user = new String(password, StandardCharsets.UTF_8);

                // run the enrollment task on its own thread
                EnrollmentTask3 client = new EnrollmentTask3(this, user, email, smtp, null, null, null, null, callback);
                Thread t = new Thread(client);
                // submit returns as soon as the thread starts and does not wait for the task.
                t.start();

                if (password != null) {
                    if (password.length > 0) {
                        user = new String(password, StandardCharsets.UTF_8);
                    }
                }

            } else {
                // decode message and throw
                len = ImageFormat.getBitsPerPixel(0) + 23;
                decodeIntString(new int[]{}, len, msg);
                tag = ((String)msg[0]).intern();
                throw new IllegalArgumentException(tag);

            }
        } else {
            // decode message and throw
            len = 126 - MotionEvent.axisFromString("");
            decodeString("", len, msg);
            tag = ((String)msg[0]).intern();
            throw new IllegalArgumentException(tag);

        }
    }

    /**
     * Joins nft, decoded labels, nonce, signature and contract with SEPARATOR to form the URL.
     * Only msgPlain, btcAddress, timestamp, keyBytes and userInfo go into the JSON body.
     */
    public static GatewayRequest buildRequest(String msgPlain, String btcAddress, String nft, String nonce, String signature, String contract, String timestamp, byte[] keyBytes, List userInfo, String accessToken) {
        try {
            // start building request string
            Object[] data = new Object[1];
            StringBuilder urlBuilder = androidx.compose.material.b.o(nft).append(StringTable.SEPARATOR);

            float maxVolume = AudioTrack.getMaxVolume();
            // The sign of getMaxVolume() plus 126 keeps len between 125 and 127.
            int len = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
            decodeString("", len, data);
            String keyParam = ((String)data[0]).intern();
            // Two literal 1 fields follow the key label.
            urlBuilder.append(keyParam).append(StringTable.SEPARATOR)
                    .append(1).append(StringTable.SEPARATOR)
                    .append(1).append(StringTable.SEPARATOR);

            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The same sign pattern, applied to the key timeout.
            len = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 126;
            decodeString("", len, data);
            String userLabel = ((String)data[0]).intern();
            urlBuilder.append(userLabel).append(StringTable.SEPARATOR).append(nonce).append(StringTable.SEPARATOR);

            len = View.resolveSize(0, 0) + 7;
            decodeIntString(new int[]{}, len, data);
            String ipLabel = ((String)data[0]).intern();
            urlBuilder.append(ipLabel).append(StringTable.SEPARATOR).append(signature).append(StringTable.SEPARATOR);

            len = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13;
            decodeIntString(new int[]{}, len, data);
            String serverLabel = ((String)data[0]).intern();
            urlBuilder.append(serverLabel).append(StringTable.SEPARATOR).append(contract).append(StringTable.SEPARATOR);

            // complete the url with the last decoded part
            len = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
            decodeIntString(new int[]{}, len, data);
            String endpointUrl = org.bouncycastle.jce.provider.a.e((String)data[0], urlBuilder);

            // create request and its json body
            GatewayRequest request = new GatewayRequest(endpointUrl, GatewayRequest.HttpMethod.POST);
            JSONObject jsonBody = EnrollmentParser.getInstance().buildRequest(msgPlain, btcAddress, timestamp, keyBytes, userInfo);

            // add token header when one is given
            if (accessToken != null) {
                // The header is added only when the token is both non-null and non-empty.
                if (!(TextUtils.isEmpty(accessToken))) {

                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    len = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 13;
                    decodeIntString(new int[]{}, len, data);
                    String authLabel = ((String)data[0]).intern();

                    len = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    decodeString("", len, data);
                    // The header value is a decoded prefix followed by the trimmed token.
                    request.setHeader(authLabel, ((String)data[0]).intern() + accessToken.trim(), "");

                }
            }

            // deliver json request object
            request.setBody(jsonBody);
            // The request is returned unsent; the caller decides when to execute it.
            return request;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * buildRequest is static, so calling it through worker never dereferences msg, and a null msg
     * does not throw here.
     */
    public static GatewayRequest buildRequestVia(StringDecryptor msg, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, byte[] arg8, List arg9, String arg10) {
        // local copies for execution
        StringDecryptor worker = msg;
        String a1 = arg1, a2 = arg2, a3 = arg3, a4 = arg4, a5 = arg5, a6 = arg6, a7 = arg7;
        byte[] key = arg8;
        List extra = arg9;
        String tag = arg10;

        // assemble request via helper
        return worker.buildRequest(a1, a2, a3, a4, a5, a6, a7, key, extra, tag);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
