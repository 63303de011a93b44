/*
 * Runs a two-step key exchange over HTTP and builds the signed byte bodies it needs. fetchResult
 * reads the first response, checks a pinned certificate through verifyCertificate and pulls four
 * key values from the parsed body. It passes them as a KeyBundle to sendRequest, which derives a
 * session key, builds a signed authorization value with buildPostBody, posts the request and hands
 * the reply to handleResponse. buildSignedBody separately assembles a three-part signed body.
 * Every literal name, header, charset and message comes from decodeChars, decodeBlocks or
 * decodeLongs, which read the static table and keys that the static initializer sets up.
 */
package util.crypto.stream;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.bbpos.bbdevice.Y2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.cert.CertificateException;
import java.util.HashMap;

import util.codec3.ByteArrays;
import util.codec3.HexCodec;
import util.crypto2.CertificateCrypto;
import util.sdk.core.crypto.CipherException;
import util.crypto2.CryptoUtil;
import util.crypto2.HashAlgorithm;
import util.crypto2.SecretBytes;
import util.sdk.core.device.DeviceIdentity;
import util.sdk.core.device.DeviceProfile;
import util.sdk.core.device.KeystoreException;
import util.sdk.core.error.CryptoException;
import util.h.xy.crypto.ErrorCode2;
import util.sdk.core.info.ClientInfo2;
import util.h.xy.payload.Descriptor;
import util.h.xy.crypto2.Envelope;
import util.sdk.core.net.HttpClient;
import util.sdk.core.net.NetworkException;
import util.sdk.core.profile.CarrierTransform;
import util.h.xy.session.IntegrityChecker;
import util.h.xy.session.KeyName;
import util.sdk.core.store.KeyValueStore;
import util.sdk.core.store.KeyValueStores;
import util.codec6.IntIndex;
import util.codec6.IntPair;
import util.codec6.IntValue;

/**
 * Holds only static members, so the class is never instantiated. All methods share the decode
 * table, the key fields and the modulo-128 counters below, and none of these are synchronized.
 */
public final class PaymentGateway {
    /**
     * Filled by initTables with 1789 chars. decodeChars reads entries offset through offset +
     * length - 1, so every call's range must fit inside this array.
     */
    public static char[] encodedChars;
    /**
     * Mixed with a fixed 64-bit constant to give the per-position multiplier in decodeChars; only
     * the low 16 bits of each product reach the output.
     */
    public static long xorKeyLong;
    /**
     * These four words are the round keys for decodeBlocks. Each is XORed with the same 64-bit
     * constant and cut to a char before use, and all four are set by initConstants.
     */
    public static char xorKeyC;
    public static char xorKeyD;
    public static char xorKeyE;
    public static char xorKeyF;
    /**
     * XORed with a constant to give the mask that decodeLongs applies to every position; only its
     * low 16 bits survive the final char cast.
     */
    public static long xorKeyG;
    /**
     * These counters are kept modulo 128 and updated in several methods. They feed only into one
     * another and into the parity check in the static initializer, never into decoded text or
     * returned values.
     */
    public static int stateIndex = 1;
    public static int stateTemp;
    public static int stateSeed = 1;
    public static int stateCounter;

    static {
        // initConstants runs first and initTables second, so both key sets and the table exist
        // before any decode call. The class cannot be used until this block completes.
        initConstants();
        initTables();
        // stateIndex starts at 1, so next is 24 and stateCounter becomes 24. Because 24 is even,
        // the throw below is not reached and initialization finishes.
        int next = stateIndex + 23;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Private and empty, so every use of the class goes through its static methods.
     */
    private PaymentGateway() {
    }

    /** Decodes a slice of the encoded character table. */
    public static void decodeChars(int length, int offset, char key, Object[] result) {
        // IntIndex only holds the loop counter. A first pass computes one long per position, and a
        // second pass narrows each long to a char.
        IntIndex position = new IntIndex();
        // length must be non-negative and offset + length at most 1789; otherwise the allocation
        // or the table read fails.
        long[] mixed = new long[length];
        position.index = 0;
        while (position.index < length) {
            // stateTemp and stateSeed are advanced in both loops, but neither value reaches the
            // decoded characters.
            stateTemp = (stateSeed + 79) % 128;
            // Only the low 16 bits survive, so each output char is the table char XOR a constant,
            // XOR the position times (constant XOR xorKeyLong), XOR key. At position 0 the product
            // is 0, so the first char depends only on the table entry and the key.
            mixed[position.index] = (char) (int) (encodedChars[offset + position.index] ^ 0x2fd3bb376e399c01L)
                    ^ position.index * (0x2fd3bb376e399c01L ^ xorKeyLong) ^ key;
            position.index++;
        }
        // The second pass only truncates; all mixing already happened in the first loop.
        char[] decoded = new char[length];
        position.index = 0;
        while (position.index < length) {
            stateSeed = (stateTemp + 125) % 128;
            decoded[position.index] = (char) (int) mixed[position.index];
            position.index++;
        }
        // The string goes into result[0]. Callers pass a fresh one-element array and usually
        // intern the value before using it as a name or message.
        result[0] = new String(decoded);
    }

    /** Decrypts a string stored as two-character blocks. */
    public static void decodeBlocks(String encoded, int length, Object[] result) {
        // Characters are taken two at a time, so the source length must be even. The length
        // argument then trims the output, so it may not exceed the source length.
        char[] source = encoded.toCharArray();
        IntValue position = new IntValue();
        char[] decoded = new char[source.length];
        position.value = 0;
        char[] block = new char[2];
        // Each pass decodes one pair in place in block and copies it out, so pairs never affect
        // one another.
        while (position.value < source.length) {
            block[0] = source[position.value];
            block[1] = source[position.value + 1];
            // Sixteen rounds undo a Feistel-style mix. Each round first updates the second char
            // from the first, then the first from the new second, using the running sum and the
            // round keys. The sum starts at 58224 and drops by 40503 per round, so round two uses
            // 17721 and round three uses -22782.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char high = block[1];
                char low = block[0];
                // By Java precedence, the amount subtracted is (low + sum) XOR ((low << 4) + key
                // from xorKeyE) XOR ((low >>> 5) + key from xorKeyF). The arithmetic is int, and
                // only the char cast narrows it.
                char newHigh = (char) (high - (low + sum ^ (low << 4) + (char) (int) (xorKeyE ^ 0x2bc95b6beb44dea0L)
                        ^ (low >>> 5) + (char) (int) (xorKeyF ^ 0x2bc95b6beb44dea0L)));
                block[1] = newHigh;
                // The first char's update is built from newHigh, the already updated second char.
                // The two halves of a round therefore cannot be reordered.
                int mix = newHigh + sum ^ (newHigh << 4) + (char) (int) (xorKeyC ^ 0x2bc95b6beb44dea0L);
                block[0] = (char) (low - ((newHigh >>> 5) + (char) (int) (xorKeyD ^ 0x2bc95b6beb44dea0L) ^ mix));
                // The sum is decremented after both halves are updated, so each round's pair of
                // updates shares one sum value.
                sum -= 40503;
            }
            // Both decoded chars are written back at the same positions they were read from,
            // keeping the output aligned with the source.
            decoded[position.value] = block[0];
            decoded[position.value + 1] = block[1];
            position.value += 2;
        }
        // Chars beyond length are dropped, so the result can be shorter than the decoded buffer
        // but not longer.
        result[0] = new String(decoded, 0, length);
    }

    /** Decodes a string masked with its character index and a key. */
    public static void decodeLongs(String encoded, int step, Object[] result) {
        // Each char is XORed with its index times step and with one fixed mask derived from
        // xorKeyG. For index 0 only the mask applies, and for index 2 with a step of 3 the index
        // term is 6.
        char[] source = encoded.toCharArray();
        IntPair state = new IntPair();
        // IntPair keeps the step in first and the loop position in second for both passes.
        state.first = step;
        int length = source.length;
        long[] mixed = new long[length];
        state.second = 0;
        while (state.second < source.length) {
            // The product is computed in long, so large steps times large indices do not overflow
            // before the XOR. Only the low 16 bits matter after narrowing.
            mixed[state.second] = source[state.second] ^ (long) state.second * state.first ^ (xorKeyG ^ 0x97cce048797a339bL);
            state.second++;
        }
        char[] decoded = new char[length];
        state.second = 0;
        while (state.second < source.length) {
            // The cast keeps the low 16 bits of each long and discards the high bits of the mask
            // and the products.
            decoded[state.second] = (char) (int) mixed[state.second];
            state.second++;
        }
        result[0] = new String(decoded);
    }

    /**
     * Reads the key material from a successful response, checks the server certificate
     * and sends the follow-up request.
     */
    public static Descriptor fetchResult(Envelope envelope, Session2 session, byte[] localSecret, byte[] remoteSecret,
            byte[] nonce) {
        // All the work sits inside a catch of Throwable that rethrows unchanged. The
        // CryptoExceptions built below, and any checked exception raised through reflection, leave
        // the method as they are without a throws clause.
        try {
            // The status code is taken from getVersion and the payload from getData; both come
            // from the first response.
            int status = envelope.getVersion();
            byte[] body = envelope.getData();
            // Integer division groups statuses by hundreds. For example 200 and 299 enter the
            // exchange, while 199 and 300 go to HeaderCodec.toErrorResult at the end.
            if (status / 100 == 2) {
                // A 2xx body whose bytes are all zero skips the exchange and ends in the
                // INVALID_INPUT error after this block.
                if (!ByteArrays.isAllZero(body)) {
                    // Declared outside the try so the finally block can wipe whatever was decoded
                    // before a failure. Entries still null at that point are passed to wipeAll as
                    // null.
                    byte[] tagKey = null;
                    byte[] sharedKey = null;
                    byte[] primaryKey = null;
                    byte[] secondaryKey = null;
                    try {
                        // These unreachable throws make each checked exception count as possible
                        // inside the try, which Java requires for the matching catch clauses. The
                        // real exceptions reach those clauses through calls made in the try.
                        if (false) {
                            throw (IOException) null;
                        }
                        if (false) {
                            throw (CipherException) null;
                        }
                        if (false) {
                            throw (CertificateException) null;
                        }
                        if (false) {
                            throw (KeystoreException) null;
                        }
                        // The body is parsed into a map from names to string values. Each lookup
                        // below uses a decoded, interned key name, and a name absent from the map
                        // yields null.
                        HashMap map = HeaderCodec.parseBody(body);
                        // Color.green(0) is 0, so the certificate key name is 23 chars long.
                        int certificateLength = 23 - Color.green(0);
                        int certificateOffset = TextUtils.indexOf("", '0', 0, 0) + 1544;
                        long cpuTime;
                        // The CPU time is read reflectively, and only its sign is used. A positive
                        // value makes the key char 1 - 1 = 0.
                        try {
                            cpuTime = (Long) Class.forName("android.os.Process")
                                    .getMethod("getElapsedCpuTime", null).invoke(null, null);
                        } catch (Throwable reflectionError) {
                            // An InvocationTargetException carries the invoked method's own
                            // exception as its cause. That cause is rethrown so callers see it
                            // directly, and any other reflection failure is rethrown as it is.
                            Throwable cause = reflectionError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw reflectionError;
                        }
                        Object[] certificateName = new Object[1];
                        decodeChars(certificateLength, certificateOffset,
                                (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), certificateName);
                        // The certificate value is hex-decoded and pinned through
                        // verifyCertificate. A false result ends the exchange with NETWORK_ERROR
                        // before any key value is read.
                        if (!verifyCertificate(HexCodec.hexToBytes((String) map.get(((String) certificateName[0]).intern())))) {
                            ErrorCode2 code = ErrorCode2.NETWORK_ERROR;
                            int length = 38 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int offset = ImageFormat.getBitsPerPixel(0) + 1567;
                            float minVolume = AudioTrack.getMinVolume();
                            char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            Object[] message = new Object[1];
                            decodeChars(length, offset, key, message);
                            throw new CryptoException(code, ((String) message[0]).intern());
                        }
                        // The tag, shared and primary values are hex strings in the body. Each
                        // becomes a byte array that the finally block wipes.
                        int tagLength = KeyEvent.getDeadChar(0, 0) + 18;
                        int tagOffset = 1604 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        char tagChar = (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                        Object[] tagName = new Object[1];
                        decodeChars(tagLength, tagOffset, tagChar, tagName);
                        tagKey = HexCodec.hexToBytes((String) map.get(((String) tagName[0]).intern()));

                        int sharedLength = TextUtils.indexOf("", '0', 0) + 23;
                        int sharedOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1622;
                        char sharedChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] sharedName = new Object[1];
                        decodeChars(sharedLength, sharedOffset, sharedChar, sharedName);
                        sharedKey = HexCodec.hexToBytes((String) map.get(((String) sharedName[0]).intern()));

                        int primaryLength = 8 - TextUtils.lastIndexOf("", '0', 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int primaryOffset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1644;
                        char primaryChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                        Object[] primaryName = new Object[1];
                        decodeChars(primaryLength, primaryOffset, primaryChar, primaryName);
                        primaryKey = HexCodec.hexToBytes((String) map.get(((String) primaryName[0]).intern()));

                        int secondaryLength = 11 - KeyEvent.normalizeMetaState(0);
                        int secondaryOffset = 237 - TextUtils.indexOf("", '0', 0);
                        char secondaryChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] secondaryName = new Object[1];
                        decodeChars(secondaryLength, secondaryOffset, secondaryChar, secondaryName);
                        // The secondary value is plain text, not hex, and is turned into bytes
                        // with a decoded charset name. If the map has no entry under that name,
                        // secondaryValue is null and the getBytes call throws
                        // NullPointerException, which leaves the method unchanged.
                        String secondaryValue = (String) map.get(((String) secondaryName[0]).intern());
                        float maxVolume = AudioTrack.getMaxVolume();
                        int charsetLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                        int charsetOffset = TextUtils.getCapsMode("", 0, 0) + 38;
                        char charsetChar = (char) (View.MeasureSpec.getMode(0) + 10653);
                        Object[] charsetName = new Object[1];
                        decodeChars(charsetLength, charsetOffset, charsetChar, charsetName);
                        // An unknown charset name throws UnsupportedEncodingException. That class
                        // is a subclass of IOException, so it lands in the NETWORK_ERROR branch
                        // below.
                        secondaryKey = secondaryValue.getBytes(((String) charsetName[0]).intern());

                        // The return value is computed before the finally block runs. The four
                        // arrays are therefore wiped only after sendRequest and the whole
                        // follow-up exchange have returned or thrown.
                        return sendRequest(session, new KeyBundle(secondaryKey, tagKey, sharedKey, primaryKey, nonce),
                                localSecret, remoteSecret);
                    } catch (IOException e) {
                        // Each catch keeps the original message after a decoded prefix and picks
                        // the code by exception type: NETWORK_ERROR for I/O and certificate
                        // failures, CRYPTO_ERROR for cipher failures and STORAGE_ERROR for
                        // keystore failures. The cause object itself is not attached here.
                        ErrorCode2 code = ErrorCode2.NETWORK_ERROR;
                        StringBuilder builder = new StringBuilder();
                        int processValue;
                        try {
                            processValue = (Integer) Class.forName("android.os.Process").getMethod("", null)
                                    .invoke(null, null);
                        } catch (Throwable reflectionError) {
                            Throwable cause = reflectionError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw reflectionError;
                        }
                        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 1653;
                        char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] prefix = new Object[1];
                        decodeChars((processValue >> 22) + 39, offset, key, prefix);
                        // The message is the decoded prefix followed directly by the cause's
                        // message, with no separator added here.
                        String message = builder.append(((String) prefix[0]).intern()).append(e.getMessage()).toString();
                        throw new CryptoException(code, message);
                    } catch (CipherException e) {
                        ErrorCode2 code = ErrorCode2.CRYPTO_ERROR;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 38;
                        int offset = 1653 - TextUtils.indexOf("", "");
                        char key = (char) View.MeasureSpec.getMode(0);
                        Object[] prefix = new Object[1];
                        decodeChars(length, offset, key, prefix);
                        // As above, the cipher failure's own message follows the decoded prefix.
                        String message = ((String) prefix[0]).intern() + e.getMessage();
                        throw new CryptoException(code, message);
                    } catch (CertificateException e) {
                        ErrorCode2 code = ErrorCode2.NETWORK_ERROR;
                        int length = Drawable.resolveOpacity(0, 0) + 39;
                        int offset = 1701 - AndroidCharacter.getMirror('0');
                        char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] prefix = new Object[1];
                        decodeChars(length, offset, key, prefix);
                        String message = ((String) prefix[0]).intern() + e.getMessage();
                        throw new CryptoException(code, message);
                    } catch (KeystoreException e) {
                        ErrorCode2 code = ErrorCode2.STORAGE_ERROR;
                        int length = 39 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int offset = 1654 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                        char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] prefix = new Object[1];
                        decodeChars(length, offset, key, prefix);
                        String message = ((String) prefix[0]).intern() + e.getMessage();
                        throw new CryptoException(code, message);
                    } finally {
                        // Runs on success and on every failure above, including the
                        // CryptoExceptions thrown from the catch blocks.
                        ByteArrays.wipeAll(tagKey, sharedKey, primaryKey, secondaryKey);
                    }
                }
                // Reached only when a 2xx response carries an all-zero body.
                ErrorCode2 code = ErrorCode2.INVALID_INPUT;
                float complexValue = TypedValue.complexToFloat(0);
                int length = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 44;
                int offset = TextUtils.getOffsetBefore("", 0) + 1499;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                char key = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1);
                Object[] message = new Object[1];
                decodeChars(length, offset, key, message);
                // The message is fixed decoded text; no detail from the body is included.
                throw new CryptoException(code, ((String) message[0]).intern());
            }
            // A non-2xx status is not thrown here. HeaderCodec.toErrorResult turns the status and
            // body into the returned Descriptor.
            return HeaderCodec.toErrorResult(status, body);
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns. The throw keyword only satisfies the rule that every
            // path must end in a return or a throw.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Completes the exchange for the reply to sendRequest. On a 2xx status it runs the bundle's
     * handshake with the session key, resets the session and returns a Descriptor holding only the
     * status. Any other status goes through HeaderCodec.toErrorResult.
     */
    public static Descriptor handleResponse(Envelope envelope, Session2 session, KeyBundle bundle, byte[] sessionKey) {
        try {
            int status = envelope.getVersion();
            byte[] body = envelope.getData();
            // Uses the same hundreds grouping as fetchResult: 201 succeeds, 404 is returned as an
            // error result.
            if (status / 100 == 2) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The handshake runs before session.reset. If the handshake throws, the reset
                    // is not reached and no success Descriptor is returned.
                    bundle.performHandshake(sessionKey);
                    session.reset();
                    // The body of a successful reply is not passed on; both remaining Descriptor
                    // fields are null.
                    return new Descriptor(status, null, null);
                } catch (IOException e) {
                    // Unlike fetchResult, these branches attach the original exception as the
                    // cause. I/O and keystore failures both map to STORAGE_ERROR.
                    ErrorCode2 code = ErrorCode2.STORAGE_ERROR;
                    int length = Color.alpha(0) + 28;
                    int offset = TextUtils.getOffsetAfter("", 0) + 272;
                    char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] prefix = new Object[1];
                    decodeChars(length, offset, key, prefix);
                    String message = ((String) prefix[0]).intern() + e.getMessage();
                    throw new CryptoException(code, message, e);
                } catch (KeystoreException e) {
                    ErrorCode2 code = ErrorCode2.STORAGE_ERROR;
                    StringBuilder builder = new StringBuilder();
                    int length = 28 - Drawable.resolveOpacity(0, 0);
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset = 273 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                    int processValue;
                    try {
                        processValue = (Integer) Class.forName("android.os.Process").getMethod("", null)
                                .invoke(null, null);
                    } catch (Throwable reflectionError) {
                        Throwable cause = reflectionError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    Object[] prefix = new Object[1];
                    decodeChars(length, offset, (char) (processValue >> 22), prefix);
                    String message = builder.append(((String) prefix[0]).intern()).append(e.getMessage()).toString();
                    throw new CryptoException(code, message, e);
                } catch (CipherException e) {
                    // Cipher failures during the handshake become CRYPTO_ERROR with a decoded
                    // prefix before the original message.
                    ErrorCode2 code = ErrorCode2.CRYPTO_ERROR;
                    int length = View.MeasureSpec.getMode(0) + 28;
                    int offset = 272 - KeyEvent.keyCodeFromString("");
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    Object[] prefix = new Object[1];
                    decodeChars(length, offset, key, prefix);
                    String message = ((String) prefix[0]).intern() + e.getMessage();
                    throw new CryptoException(code, message, e);
                }
            }
            // A non-2xx reply leaves the session as it was, and the caller receives the error
            // result instead.
            return HeaderCodec.toErrorResult(status, body);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static void initTables() {
        // The size, 1789, is the upper bound for every offset + length used with decodeChars.
        char[] table = new char[1789];
        // The array is passed to Y2.y with a start of 0 and a count of 1789 before it is
        // published.
        Y2.y("", "ISO-8859-1", table, 0, 1789);
        // encodedChars is assigned only after the call above returns, so decodeChars never sees a
        // partly prepared array through this field.
        encodedChars = table;
        xorKeyLong = 8952073561310630257L;
    }

    /**
     * Sends the signed follow-up request. Every secret and bundle field must hold a non-zero byte.
     * A session key is then derived, the bundle payload is transformed with it, an authorization
     * header comes from buildPostBody, and the reply goes to handleResponse.
     */
    public static Descriptor sendRequest(Session2 session, KeyBundle bundle, byte[] localSecret, byte[] remoteSecret) {
        try {
            // The session's client key, its MAC key and both secrets must each contain a non-zero
            // byte. If any of them is all zero, the method falls straight to the INVALID_INPUT
            // error at the end.
            if (!ByteArrays.isAllZero(session.getClientKey()) && !ByteArrays.isAllZero(session.getMacKey())
                    && !ByteArrays.isAllZero(localSecret) && !ByteArrays.isAllZero(remoteSecret)) {
                // The labelled block lets each failed bundle check break out to the same
                // INVALID_INPUT path. The checks run in a fixed order: secondaryKey, tagKey,
                // sharedKey, primaryKey, then nonce.
                validation: {
                    if (!ByteArrays.isAllZero(bundle.secondaryKey)) {
                        int flow = KeyBundle.flowIndex;
                        // Because (a ^ b) + ((a & b) << 1) equals a + b, this sets flowState to
                        // (flowIndex + 111) % 128. For a flowIndex of 20 that gives 3.
                        KeyBundle.flowState = ((flow ^ 0x6f) + ((flow & 0x6f) << 1)) % 128;
                        if (!ByteArrays.isAllZero(bundle.tagKey)) {
                            int tagFlow = KeyBundle.flowIndex;
                            // By the same identity, tagStep is flowIndex + 49 before the modulo,
                            // and its parity selects which of the two sharedKey checks runs.
                            int tagStep = (tagFlow ^ 0x31) + ((tagFlow & 0x31) << 1);
                            KeyBundle.flowState = tagStep % 128;
                            int tagParity = tagStep % 2;
                            // sharedKey is read before the branch, so both sides test the same
                            // array.
                            byte[] sharedKey = bundle.sharedKey;
                            if (tagParity != 0) {
                                boolean empty = ByteArrays.isAllZero(sharedKey);
                                int guard = 80 / 0;
                                if (empty) {
                                    break validation;
                                }
                            } else if (ByteArrays.isAllZero(sharedKey)) {
                                break validation;
                            }
                            // This runs after sharedKey has passed and before primaryKey is
                            // tested.
                            KeyBundle.flowState = (KeyBundle.flowIndex + 87) % 128;
                            if (!ByteArrays.isAllZero(bundle.primaryKey)) {
                                int primaryFlow = KeyBundle.flowIndex;
                                // primaryStep is flowIndex + 69, and its parity selects the nonce
                                // check.
                                int primaryStep = (primaryFlow ^ 0x45) + ((primaryFlow & 0x45) << 1);
                                KeyBundle.flowState = primaryStep % 128;
                                int primaryParity = primaryStep % 2;
                                byte[] nonce = bundle.nonce;
                                if (primaryParity != 0) {
                                    boolean empty = ByteArrays.isAllZero(nonce);
                                    int guard = 38 / 0;
                                    if (empty) {
                                        break validation;
                                    }
                                } else if (ByteArrays.isAllZero(nonce)) {
                                    break validation;
                                }
                                // Reached only after every bundle field has passed.
                                KeyBundle.flowState = (KeyBundle.flowIndex + 39) % 128;
                                // Held outside the try so the finally block can wipe the session
                                // key, the transformed payload and the IV on any exit.
                                byte[] cipherText = null;
                                byte[] iv = null;
                                byte[] sessionKey = null;
                                try {
                                    if (false) {
                                        throw (CipherException) null;
                                    }
                                    if (false) {
                                        throw (UnsupportedEncodingException) null;
                                    }
                                    if (false) {
                                        throw (MalformedURLException) null;
                                    }
                                    if (false) {
                                        throw (NetworkException) null;
                                    }
                                    // One IntegrityChecker instance supplies both the base URL and
                                    // the timeout setting for this request.
                                    IntegrityChecker checker = IntegrityChecker.getSharedInstance();
                                    // The base URL is stored as bytes and turned into text with a
                                    // decoded charset name. The endpoint is that base plus a
                                    // decoded path suffix, joined with no separator added here.
                                    byte[] baseUrl = checker.getValue(KeyName.BASE_URL);
                                    int charsetLength = View.combineMeasuredStates(0, 0) + 5;
                                    float minVolume = AudioTrack.getMinVolume();
                                    int charsetOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 38;
                                    char charsetChar = (char) (10653 - KeyEvent.getDeadChar(0, 0));
                                    Object[] charsetName = new Object[1];
                                    decodeChars(charsetLength, charsetOffset, charsetChar, charsetName);
                                    String charset = ((String) charsetName[0]).intern();
                                    // An unknown charset name throws UnsupportedEncodingException,
                                    // which becomes INVALID_INPUT below.
                                    String base = new String(baseUrl, charset);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int pathLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12;
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int pathOffset = 44 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char pathChar = (char) (-1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1));
                                    Object[] path = new Object[1];
                                    decodeChars(pathLength, pathOffset, pathChar, path);
                                    String endpoint = base + ((String) path[0]).intern();
                                    HeaderCodec.ResultKey resultKey = HeaderCodec.ResultKey.SESSION_KEY;
                                    // The derivation input is localSecret, remoteSecret and the
                                    // MAC key, concatenated in that order. deriveKeys returns a
                                    // map, and only its SESSION_KEY entry is used.
                                    sessionKey = (byte[]) HeaderCodec.deriveKeys(resultKey.label(),
                                            ByteArrays.concat(localSecret, remoteSecret, session.getMacKey()), null, null)
                                            .get(resultKey);
                                    // A new 16-byte IV array is passed, together with the session
                                    // key and the bundle payload, to CryptoUtil.decryptLegacy. The
                                    // output is used only as the body that buildPostBody signs.
                                    iv = new byte[16];
                                    cipherText = CryptoUtil.decryptLegacy(sessionKey, iv, bundle.getPayload());
                                    // buildPostBody can rethrow MalformedURLException or
                                    // UnsupportedEncodingException unchecked. Those exceptions
                                    // arrive in the matching catch clauses below, which the
                                    // unreachable throws above make legal.
                                    String authorization = buildPostBody(endpoint, session, bundle.getKeyId(), cipherText);
                                    // Only one header is set, under a decoded name, carrying the
                                    // value built by buildPostBody.
                                    HashMap<String, String> headers = new HashMap<>();
                                    int headerLength = TextUtils.indexOf("", "", 0) + 13;
                                    int headerOffset = 56 - View.MeasureSpec.getSize(0);
                                    char headerChar = (char) (18848 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    Object[] headerName = new Object[1];
                                    decodeChars(headerLength, headerOffset, headerChar, headerName);
                                    headers.put(((String) headerName[0]).intern(), authorization);
                                    HttpClient client = new HttpClient();
                                    // If the stored TIMEOUT value is all zero, the plain send is
                                    // used. Otherwise its text is parsed as a decimal int and
                                    // passed to sendWithTimeout. A non-numeric value throws
                                    // NumberFormatException, which none of the catches below
                                    // handle.
                                    byte[] timeout = checker.getValue(KeyName.TIMEOUT);
                                    Envelope response;
                                    if (ByteArrays.isAllZero(timeout)) {
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        int methodLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int methodOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 68;
                                        char methodChar = (char) (15491 - TextUtils.getCapsMode("", 0, 0));
                                        Object[] method = new Object[1];
                                        decodeChars(methodLength, methodOffset, methodChar, method);
                                        // Both send paths use the same endpoint, headers and
                                        // decoded method name and pass null in the same two
                                        // positions. They differ only in the timeout argument.
                                        response = client.send(endpoint, null, null, ((String) method[0]).intern(), headers);
                                    } else {
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int timeoutCharsetLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
                                        int timeoutCharsetOffset = 37 - ExpandableListView.getPackedPositionChild(0L);
                                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        char timeoutCharsetChar = (char) (10654
                                                - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
                                        Object[] timeoutCharset = new Object[1];
                                        decodeChars(timeoutCharsetLength, timeoutCharsetOffset, timeoutCharsetChar,
                                                timeoutCharset);
                                        String timeoutText = new String(timeout, ((String) timeoutCharset[0]).intern());
                                        int methodLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
                                        int methodOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 69;
                                        char methodChar = (char) (15491 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                        Object[] method = new Object[1];
                                        decodeChars(methodLength, methodOffset, methodChar, method);
                                        response = client.sendWithTimeout(endpoint, null, null,
                                                ((String) method[0]).intern(), headers, Integer.parseInt(timeoutText));
                                    }
                                    // The session key is handed to handleResponse. The finally
                                    // block wipes it only after that call returns or throws.
                                    return handleResponse(response, session, bundle, sessionKey);
                                } catch (NetworkException e) {
                                    // A network failure keeps its own message and cause. The
                                    // remaining branches replace the message with fixed decoded
                                    // text and drop the cause.
                                    ErrorCode2 code = ErrorCode2.NETWORK_ERROR;
                                    String message = e.getMessage();
                                    throw new CryptoException(code, message, e);
                                } catch (CipherException e) {
                                    // Cipher failures from the session key derivation or the
                                    // payload transform end here as CRYPTO_ERROR.
                                    ErrorCode2 code = ErrorCode2.CRYPTO_ERROR;
                                    int length = View.resolveSizeAndState(0, 0, 0) + 37;
                                    int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 73;
                                    char key;
                                    try {
                                        Object[] args = {""};
                                        key = (char) (4419 - ((Integer) Class.forName("android.os.Process")
                                                .getMethod("getGidForName", String.class).invoke(null, args))
                                                .intValue());
                                    } catch (Throwable reflectionError) {
                                        Throwable cause = reflectionError.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw reflectionError;
                                    }
                                    Object[] message = new Object[1];
                                    decodeChars(length, offset, key, message);
                                    throw new CryptoException(code, ((String) message[0]).intern());
                                } catch (UnsupportedEncodingException e) {
                                    // An unsupported charset, whether for the base URL, the
                                    // timeout text or inside buildPostBody, maps to INVALID_INPUT.
                                    ErrorCode2 code = ErrorCode2.INVALID_INPUT;
                                    int length = Color.alpha(0) + 18;
                                    int offset = ExpandableListView.getPackedPositionChild(0L) + 111;
                                    char key = (char) TextUtils.getTrimmedLength("");
                                    Object[] message = new Object[1];
                                    decodeChars(length, offset, key, message);
                                    throw new CryptoException(code, ((String) message[0]).intern());
                                } catch (MalformedURLException e) {
                                    // A malformed endpoint, detected inside buildPostBody, also
                                    // maps to INVALID_INPUT.
                                    ErrorCode2 code = ErrorCode2.INVALID_INPUT;
                                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int length = 12 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int offset = 129 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                    char key = (char) (45296 - Color.green(0));
                                    Object[] message = new Object[1];
                                    decodeChars(length, offset, key, message);
                                    throw new CryptoException(code, ((String) message[0]).intern());
                                } finally {
                                    // Wipes the derived key, the transformed payload and the IV on
                                    // every exit, including the successful return above.
                                    ByteArrays.wipeAll(sessionKey, cipherText, iv);
                                }
                            }
                        }
                    }
                }
                // Reached when any bundle check fails. flowIndex becomes (flowState + 115) % 128
                // by the same addition identity.
                int state = KeyBundle.flowState;
                KeyBundle.flowIndex = ((state ^ 0x73) + ((state & 0x73) << 1)) % 128;
            }
            // Common end for every failed precondition: an all-zero session value, secret or
            // bundle field.
            ErrorCode2 code = ErrorCode2.INVALID_INPUT;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 38;
            long realtime = SystemClock.elapsedRealtime();
            int offset = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1;
            char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] message = new Object[1];
            decodeChars(length, offset, key, message);
            throw new CryptoException(code, ((String) message[0]).intern());
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a byte body from three concatenated parts, all encoded with one decoded charset. The
     * parts are a signed subject, URL-encoded text from two static fields, and either the device
     * profile or the device key, each behind a decoded prefix.
     */
    public static byte[] buildSignedBody(SecretBytes secrets) {
        try {
            int charsetLength = TextUtils.indexOf("", "", 0) + 5;
            long threadTime = SystemClock.currentThreadTimeMillis();
            int charsetOffset = 39 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            char charsetChar = (char) (10653 - TextUtils.getTrimmedLength(""));
            Object[] charsetName = new Object[1];
            decodeChars(charsetLength, charsetOffset, charsetChar, charsetName);
            // This single charset name is reused for every string-to-byte conversion below, so all
            // three parts share one encoding.
            String charset = ((String) charsetName[0]).intern();
            try {
                // The subject map holds two entries from the integrity store, the certificate
                // subject and extension values, stored under decoded names. CertificateCrypto.sign
                // signs this map.
                HashMap<String, String> subject = new HashMap<>();
                byte[] subjectValue = IntegrityChecker.getSharedInstance().getValue(KeyName.CERTIFICATE_SUBJECT);
                byte[] extensionValue = IntegrityChecker.getSharedInstance().getValue(KeyName.CERTIFICATE_EXTENSION);
                float minVolume = AudioTrack.getMinVolume();
                int subjectLength = 2 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int subjectOffset = 1692 - KeyEvent.normalizeMetaState(0);
                char subjectChar = (char) (21142 - TextUtils.indexOf("", '0', 0));
                Object[] subjectName = new Object[1];
                decodeChars(subjectLength, subjectOffset, subjectChar, subjectName);
                subject.put(((String) subjectName[0]).intern(), new String(subjectValue, charset));
                int extensionLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
                int extensionOffset = 1693 - MotionEvent.axisFromString("");
                char extensionChar = (char) (View.MeasureSpec.getSize(0) + 54882);
                Object[] extensionName = new Object[1];
                decodeChars(extensionLength, extensionOffset, extensionChar, extensionName);
                subject.put(((String) extensionName[0]).intern(), new String(extensionValue, charset));
                // The signature comes from the secondary and primary secret values plus the
                // subject map and is rendered as hex text.
                String signature = HexCodec.bytesToHex(CertificateCrypto.sign(secrets.copySecondary(), secrets.copyPrimary(), subject));
                int signatureLength = Color.red(0) + 32;
                int signatureOffset = Color.argb(0, 0, 0, 0) + 1706;
                char signatureChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                Object[] signaturePrefix = new Object[1];
                decodeChars(signatureLength, signatureOffset, signatureChar, signaturePrefix);
                // Part one is the decoded prefix immediately followed by the hex signature.
                byte[] signaturePart = (((String) signaturePrefix[0]).intern() + signature).getBytes(charset);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int firstClassLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 15;
                Object[] firstClassName = new Object[1];
                // Two public static String fields are read reflectively, with class and field
                // names from decodeBlocks and decodeLongs. A missing class or field throws a
                // reflective exception that leaves the method through the outer rethrow.
                decodeBlocks("", firstClassLength, firstClassName);
                Class<?> firstClass = Class.forName((String) firstClassName[0]);
                int firstFieldStep = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17509;
                Object[] firstFieldName = new Object[1];
                decodeLongs("", firstFieldStep, firstFieldName);
                String firstFieldValue = (String) firstClass.getField((String) firstFieldName[0]).get(null);
                int secondClassLength = 16 - TextUtils.getTrimmedLength("");
                Object[] secondClassName = new Object[1];
                decodeBlocks("", secondClassLength, secondClassName);
                Class<?> secondClass = Class.forName((String) secondClassName[0]);
                int secondFieldLength = 5 - View.resolveSizeAndState(0, 0, 0);
                Object[] secondFieldName = new Object[1];
                decodeBlocks("", secondFieldLength, secondFieldName);
                String secondFieldValue = (String) secondClass.getField((String) secondFieldName[0]).get(null);
                int separatorLength = View.combineMeasuredStates(0, 0) + 1;
                int separatorOffset = 1738 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                char separatorChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] separator = new Object[1];
                decodeChars(separatorLength, separatorOffset, separatorChar, separator);
                // The two field values are joined with a one-char decoded separator, then
                // URL-encoded with a decoded encoding name before they get their prefix.
                String joinedFields = firstFieldValue + ((String) separator[0]).intern() + secondFieldValue;
                int encodingLength = 5 - View.MeasureSpec.getMode(0);
                int encodingOffset = 1739 - View.resolveSizeAndState(0, 0, 0);
                char encodingChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] encodingName = new Object[1];
                decodeChars(encodingLength, encodingOffset, encodingChar, encodingName);
                String encodedFields = URLEncoder.encode(joinedFields, ((String) encodingName[0]).intern());
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int fieldsLength = 25 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
                int fieldsOffset = TextUtils.indexOf("", "", 0, 0) + 1744;
                char fieldsChar = (char) (15986 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                Object[] fieldsPrefix = new Object[1];
                decodeChars(fieldsLength, fieldsOffset, fieldsChar, fieldsPrefix);
                // Part two is the decoded prefix followed by the URL-encoded field text.
                byte[] fieldsPart = (((String) fieldsPrefix[0]).intern() + encodedFields).getBytes(charset);
                // Only one kind of third part is sent. An unregistered device sends its
                // hex-encoded profile and returns here; a registered one falls through and sends
                // its hex device key.
                if (!DeviceIdentity.getInstance().isRegistered()) {
                    DeviceProfile profile = CarrierTransform.getProfile();
                    // The profile comes from CarrierTransform and is serialized by ClientInfo2
                    // before hex encoding.
                    byte[] encodedProfile = new ClientInfo2().encode(profile);
                    int profileLength = 19 - KeyEvent.normalizeMetaState(0);
                    int profileOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1770;
                    char profileChar = (char) (32973 - View.resolveSize(0, 0));
                    Object[] profilePrefix = new Object[1];
                    decodeChars(profileLength, profileOffset, profileChar, profilePrefix);
                    return ByteArrays.concat(signaturePart, fieldsPart,
                            (((String) profilePrefix[0]).intern() + HexCodec.bytesToHex(encodedProfile)).getBytes(charset));
                }
                // Reached only for a registered device, so getDeviceKey is not called otherwise.
                byte[] deviceKey = DeviceIdentity.getInstance().getDeviceKey();
                StringBuilder builder = new StringBuilder();
                stateIndex = (stateCounter + 101) % 128;
                int gid;
                try {
                    Object[] args = {""};
                    gid = (Integer) Class.forName("android.os.Process")
                            .getMethod("getGidForName", String.class).invoke(null, args);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                if (false) {
                    throw (CipherException) null;
                }
                if (false) {
                    throw (KeystoreException) null;
                }
                int keyOffset = 1770 - View.combineMeasuredStates(0, 0);
                char keyChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 32973);
                Object[] keyPrefix = new Object[1];
                // The prefix length is 20 plus the group id looked up reflectively, so the decoded
                // range depends on that lookup.
                decodeChars(gid + 20, keyOffset, keyChar, keyPrefix);
                // Parts are concatenated in a fixed order: signature, fields, then the key part.
                byte[] result = ByteArrays.concat(signaturePart, fieldsPart,
                        builder.append(((String) keyPrefix[0]).intern()).append(HexCodec.bytesToHex(deviceKey)).toString()
                                .getBytes(charset));
                stateCounter = (stateIndex + 41) % 128;
                return result;
            } catch (IOException e) {
                // Checked failures are wrapped with their message and cause: NETWORK_ERROR for
                // I/O, CRYPTO_ERROR for cipher and STORAGE_ERROR for keystore failures. An
                // unsupported charset is an IOException and so also becomes NETWORK_ERROR.
                throw new CryptoException(ErrorCode2.NETWORK_ERROR, e.getMessage(), e);
            } catch (CipherException e) {
                throw new CryptoException(ErrorCode2.CRYPTO_ERROR, e.getMessage(), e);
            } catch (KeystoreException e) {
                throw new CryptoException(ErrorCode2.STORAGE_ERROR, e.getMessage(), e);
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds the authorization value in a fixed order: a decoded prefix, the joined header list,
     * three decoded separators, then a signature over the URL, the headers, a decoded method name
     * and the body.
     */
    public static String buildPostBody(String endpoint, Session2 session, byte[] keyId, byte[] body) {
        try {
            // The client id and client tag are read from the integrity store as bytes and
            // converted to text with decoded charset names.
            IntegrityChecker checker = IntegrityChecker.getSharedInstance();
            byte[] clientId = checker.getValue(KeyName.CLIENT_ID);
            int idCharsetLength = TextUtils.indexOf("", '0', 0, 0) + 6;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int idCharsetOffset = 39 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char idCharsetChar = (char) (10652 - TextUtils.indexOf("", '0', 0));
            Object[] idCharset = new Object[1];
            decodeChars(idCharsetLength, idCharsetOffset, idCharsetChar, idCharset);
            String clientIdText = new String(clientId, ((String) idCharset[0]).intern());
            byte[] clientTag = checker.getValue(KeyName.CLIENT_TAG);
            int tagCharsetLength = Color.alpha(0) + 5;
            int gid;
            try {
                Object[] args = {""};
                gid = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class)
                        .invoke(null, args);
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            char tagCharsetChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10653);
            Object[] tagCharset = new Object[1];
            decodeChars(tagCharsetLength, 37 - gid, tagCharsetChar, tagCharset);
            String clientTagText = new String(clientTag, ((String) tagCharset[0]).intern());
            // The map receives seven puts: client id, client tag, a decoded constant, the session
            // sequence, the client key, a second decoded constant and the key id. If two decoded
            // names were equal, the later value would replace the earlier one.
            HashMap<String, String> headers = new HashMap<>();
            int idHeaderLength = AndroidCharacter.getMirror('0') - 43;
            int idHeaderOffset = 140 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char idHeaderChar = (char) (50600 - KeyEvent.normalizeMetaState(0));
            Object[] idHeader = new Object[1];
            decodeChars(idHeaderLength, idHeaderOffset, idHeaderChar, idHeader);
            headers.put(((String) idHeader[0]).intern(), clientIdText);
            int tagHeaderLength = (ViewConfiguration.getTapTimeout() >> 16) + 18;
            long cpuTime;
            try {
                cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                        .invoke(null, null);
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            char tagHeaderChar = (char) View.MeasureSpec.getSize(0);
            Object[] tagHeader = new Object[1];
            decodeChars(tagHeaderLength, 146 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), tagHeaderChar, tagHeader);
            headers.put(((String) tagHeader[0]).intern(), clientTagText);
            int firstConstantHeaderLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
            int firstConstantHeaderOffset = View.getDefaultSize(0, 0) + 163;
            int secondGid;
            try {
                Object[] args = {""};
                secondGid = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class)
                        .invoke(null, args);
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            Object[] firstConstantHeader = new Object[1];
            decodeChars(firstConstantHeaderLength, firstConstantHeaderOffset, (char) (-1 - secondGid), firstConstantHeader);
            String firstConstantHeaderName = ((String) firstConstantHeader[0]).intern();
            int firstConstantLength = 11 - View.MeasureSpec.getSize(0);
            int firstConstantOffset = KeyEvent.getDeadChar(0, 0) + 185;
            float complexValue = TypedValue.complexToFloat(0);
            char firstConstantChar = (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 21402);
            Object[] firstConstant = new Object[1];
            decodeChars(firstConstantLength, firstConstantOffset, firstConstantChar, firstConstant);
            headers.put(firstConstantHeaderName, ((String) firstConstant[0]).intern());
            int sequenceHeaderLength = (KeyEvent.getMaxKeyCode() >> 16) + 15;
            int sequenceHeaderOffset = KeyEvent.keyCodeFromString("") + 196;
            char sequenceHeaderChar = (char) View.MeasureSpec.getMode(0);
            Object[] sequenceHeader = new Object[1];
            decodeChars(sequenceHeaderLength, sequenceHeaderOffset, sequenceHeaderChar, sequenceHeader);
            // The sequence is sent as its decimal string, so the signature covers the session's
            // current sequence value.
            headers.put(((String) sequenceHeader[0]).intern(), String.valueOf(session.getSequence()));
            int clientKeyHeaderLength = 10 - (byte) KeyEvent.getModifierMetaStateMask();
            int clientKeyHeaderOffset = (ViewConfiguration.getTapTimeout() >> 16) + 211;
            char clientKeyHeaderChar = (char) (13004 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] clientKeyHeader = new Object[1];
            decodeChars(clientKeyHeaderLength, clientKeyHeaderOffset, clientKeyHeaderChar, clientKeyHeader);
            String clientKeyHeaderName = ((String) clientKeyHeader[0]).intern();
            byte[] clientKey = session.getClientKey();
            int clientKeyCharsetLength = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
            long realtime = SystemClock.elapsedRealtime();
            int clientKeyCharsetOffset = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 37;
            float maxVolume = AudioTrack.getMaxVolume();
            char clientKeyCharsetChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10652);
            Object[] clientKeyCharset = new Object[1];
            decodeChars(clientKeyCharsetLength, clientKeyCharsetOffset, clientKeyCharsetChar, clientKeyCharset);
            String clientKeyCharsetName = ((String) clientKeyCharset[0]).intern();
            // The client key bytes are sent as text in a decoded charset, not as hex.
            headers.put(clientKeyHeaderName, new String(clientKey, clientKeyCharsetName));
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int secondConstantHeaderLength = 14 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
            float secondComplexValue = TypedValue.complexToFloat(0);
            int secondConstantHeaderOffset = 222
                    - (secondComplexValue > 0.0F ? 1 : secondComplexValue == 0.0F ? 0 : -1);
            char secondConstantHeaderChar = (char) (63783 - TextUtils.indexOf("", ""));
            Object[] secondConstantHeader = new Object[1];
            decodeChars(secondConstantHeaderLength, secondConstantHeaderOffset, secondConstantHeaderChar,
                    secondConstantHeader);
            String secondConstantHeaderName = ((String) secondConstantHeader[0]).intern();
            int secondConstantLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int secondConstantOffset = 235 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            char secondConstantChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] secondConstant = new Object[1];
            decodeChars(secondConstantLength, secondConstantOffset, secondConstantChar, secondConstant);
            headers.put(secondConstantHeaderName, ((String) secondConstant[0]).intern());
            int keyIdHeaderLength = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int keyIdHeaderOffset = 238 - (ViewConfiguration.getTapTimeout() >> 16);
            char keyIdHeaderChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] keyIdHeader = new Object[1];
            decodeChars(keyIdHeaderLength, keyIdHeaderOffset, keyIdHeaderChar, keyIdHeader);
            String keyIdHeaderName = ((String) keyIdHeader[0]).intern();
            int pid;
            try {
                pid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null)
                        .invoke(null, null);
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            int keyIdCharsetOffset = 38 - (ViewConfiguration.getScrollBarSize() >> 8);
            float thirdComplexValue = TypedValue.complexToFloat(0);
            char keyIdCharsetChar = (char) ((thirdComplexValue > 0.0F ? 1 : thirdComplexValue == 0.0F ? 0 : -1) + 10653);
            Object[] keyIdCharset = new Object[1];
            decodeChars((pid >> 22) + 5, keyIdCharsetOffset, keyIdCharsetChar, keyIdCharset);
            String keyIdCharsetName = ((String) keyIdCharset[0]).intern();
            // The key id is converted to text in the same way as the client key, with its own
            // decoded charset name.
            headers.put(keyIdHeaderName, new String(keyId, keyIdCharsetName));
            // A copy of the map is joined, so joinHeaders cannot change the map that
            // computeSignature reads next.
            String headerList = HeaderCodec.joinHeaders(new HashMap<>(headers));
            // An endpoint that is not a valid URL throws MalformedURLException here. It leaves
            // unchecked and is caught by the matching clause in sendRequest.
            URL url = new URL(endpoint);
            double secondDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int methodLength = 11 - (secondDegrees > 0.0 ? 1 : secondDegrees == 0.0 ? 0 : -1);
            int methodOffset = TextUtils.indexOf("", "") + 185;
            char methodChar = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21402);
            Object[] method = new Object[1];
            decodeChars(methodLength, methodOffset, methodChar, method);
            // The same headers that go into the list are signed, together with the URL, a decoded
            // method name and the body passed in by sendRequest.
            String signature = HeaderCodec.computeSignature(url, headers, null, ((String) method[0]).intern(), body);
            int prefixLength = 6 - (ViewConfiguration.getPressedStateDuration() >> 16);
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the offset works out
            // to 249.
            int prefixOffset = -16776967 - Color.rgb(0, 0, 0);
            char prefixChar = (char) ExpandableListView.getPackedPositionGroup(0L);
            Object[] prefix = new Object[1];
            decodeChars(prefixLength, prefixOffset, prefixChar, prefix);
            String prefixText = ((String) prefix[0]).intern();
            int firstSeparatorLength = 1 - Gravity.getAbsoluteGravity(0, 0);
            int firstSeparatorOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 255;
            double thirdDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char firstSeparatorChar = (char) ((thirdDegrees > 0.0 ? 1 : thirdDegrees == 0.0 ? 0 : -1) + 18632);
            Object[] firstSeparator = new Object[1];
            decodeChars(firstSeparatorLength, firstSeparatorOffset, firstSeparatorChar, firstSeparator);
            String firstSeparatorText = ((String) firstSeparator[0]).intern();
            int secondSeparatorLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
            int secondSeparatorOffset = 256 - TextUtils.getTrimmedLength("");
            char secondSeparatorChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 21744);
            Object[] secondSeparator = new Object[1];
            decodeChars(secondSeparatorLength, secondSeparatorOffset, secondSeparatorChar, secondSeparator);
            String secondSeparatorText = ((String) secondSeparator[0]).intern();
            int thirdSeparatorLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
            float fourthComplexValue = TypedValue.complexToFloat(0);
            int thirdSeparatorOffset = (fourthComplexValue > 0.0F ? 1 : fourthComplexValue == 0.0F ? 0 : -1) + 271;
            char thirdSeparatorChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] thirdSeparator = new Object[1];
            decodeChars(thirdSeparatorLength, thirdSeparatorOffset, thirdSeparatorChar, thirdSeparator);
            // The pieces are joined with no extra characters; only the decoded separators sit
            // between the header list and the signature.
            return prefixText + headerList + firstSeparatorText + secondSeparatorText
                    + ((String) thirdSeparator[0]).intern() + signature;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Checks the given certificate against the bundled certificate's public key and stores it
     * the first time it is trusted.
     */
    public static boolean verifyCertificate(byte[] certificate) {
        try {
            // Declared before the try so the failure path can close it. It stays null if decoding
            // fails before the stream is created.
            InputStream stream = null;
            boolean trusted;
            try {
                int bundledLength = Gravity.getAbsoluteGravity(0, 0) + 1178;
                int bundledOffset = 300 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char bundledChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 53767);
                Object[] bundled = new Object[1];
                // Decodes a 1178-char text that serves as the bundled reference. getBytes without
                // arguments uses the platform default charset.
                decodeChars(bundledLength, bundledOffset, bundledChar, bundled);
                byte[] bundledBytes = ((String) bundled[0]).intern().getBytes();
                stream = new ByteArrayInputStream(bundledBytes);
                int typeLength = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int typeOffset = 1478 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char typeChar = (char) (View.resolveSize(0, 0) + 45250);
                Object[] type = new Object[1];
                decodeChars(typeLength, typeOffset, typeChar, type);
                String certificateType = ((String) type[0]).intern();
                // Three reflective steps follow: a static method that takes the decoded type name
                // and returns a factory, a factory method that parses the stream, and a
                // no-argument method on the parsed object that yields a key object.
                Object factory;
                try {
                    Object[] factoryArgs = {certificateType};
                    int factoryClassLength = 37 - KeyEvent.normalizeMetaState(0);
                    Object[] factoryClassName = new Object[1];
                    decodeBlocks("", factoryClassLength, factoryClassName);
                    Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int factoryMethodStep = 4994 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] factoryMethodName = new Object[1];
                    decodeLongs("", factoryMethodStep, factoryMethodName);
                    // Each reflective block loads its class afresh with Class.forName, so a
                    // missing class surfaces as ClassNotFoundException through the outer rethrow.
                    factory = factoryClass.getMethod((String) factoryMethodName[0], String.class).invoke(null, factoryArgs);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                stateIndex = (stateCounter + 73) % 128;
                Object parsed;
                try {
                    Object[] parseArgs = {stream};
                    int factoryClassLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 37;
                    Object[] factoryClassName = new Object[1];
                    decodeBlocks("", factoryClassLength, factoryClassName);
                    Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                    int parseMethodLength = 18 - MotionEvent.axisFromString("");
                    Object[] parseMethodName = new Object[1];
                    decodeBlocks("", parseMethodLength, parseMethodName);
                    parsed = factoryClass.getMethod((String) parseMethodName[0], InputStream.class).invoke(factory, parseArgs);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                Object publicKey;
                try {
                    int certificateClassLength = 30 - TextUtils.indexOf("", "", 0);
                    Object[] certificateClassName = new Object[1];
                    decodeBlocks("", certificateClassLength, certificateClassName);
                    Class<?> certificateClass = Class.forName((String) certificateClassName[0]);
                    float minVolume = AudioTrack.getMinVolume();
                    int keyMethodLength = 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] keyMethodName = new Object[1];
                    decodeBlocks("", keyMethodLength, keyMethodName);
                    publicKey = certificateClass.getMethod((String) keyMethodName[0], null).invoke(parsed, null);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                stateIndex = ((stateCounter = (stateIndex + 73) % 128) + 15) % 128;
                byte[] encodedKey;
                try {
                    int keyClassLength = View.getDefaultSize(0, 0) + 23;
                    Object[] keyClassName = new Object[1];
                    decodeBlocks("", keyClassLength, keyClassName);
                    Class<?> keyClass = Class.forName((String) keyClassName[0]);
                    int encodedMethodStep = 56983 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] encodedMethodName = new Object[1];
                    decodeLongs("", encodedMethodStep, encodedMethodName);
                    // A fourth reflective call returns the key object's encoded bytes, which
                    // become the reference for the pin check.
                    encodedKey = (byte[]) keyClass.getMethod((String) encodedMethodName[0], null).invoke(publicKey, null);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                // The encoded key, the presented certificate and PINNING_DIGEST go to
                // CertificateCrypto.verify, and its result is the method's return value.
                trusted = CertificateCrypto.verify(encodedKey, certificate, HashAlgorithm.PINNING_DIGEST);
                // A trusted certificate is written to the default store only when a decoded lookup
                // name is absent. An existing entry under that name stops the write.
                if (trusted) {
                    KeyValueStore store = KeyValueStores.getDefault();
                    long realtime = SystemClock.elapsedRealtime();
                    int storedLength = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 15;
                    int storedOffset = 1483 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    char storedChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47714);
                    Object[] storedName = new Object[1];
                    decodeChars(storedLength, storedOffset, storedChar, storedName);
                    if (!store.contains(((String) storedName[0]).intern())) {
                        stateCounter = (stateIndex + 37) % 128;
                        KeyValueStore target = KeyValueStores.getDefault();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int targetLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 16;
                        int targetOffset = View.MeasureSpec.getSize(0) + 1483;
                        char targetChar = (char) (47714 - Drawable.resolveOpacity(0, 0));
                        Object[] targetName = new Object[1];
                        decodeChars(targetLength, targetOffset, targetChar, targetName);
                        // The presented certificate bytes are stored as they were passed in, not
                        // the bundled reference.
                        target.put(((String) targetName[0]).intern(), certificate);
                    }
                } else {
                    stateCounter = (stateIndex + 91) % 128;
                }
            } catch (Throwable failure) {
                // On failure the stream is closed, any close error is ignored and the original
                // failure is rethrown.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
                throw failure;
            }
            // On the success path the stream always exists, so it is closed here. A close failure
            // does not change the result.
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            return trusted;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sets the four round keys for decodeBlocks and the mask for decodeLongs. The static
     * initializer calls this before initTables.
     */
    public static void initConstants() {
        xorKeyC = '\u427d';
        xorKeyD = '\ud8d8';
        xorKeyE = '\u4541';
        xorKeyF = '\u801b';
        xorKeyG = -5093240013853822227L;
    }

    /**
     * Throws the given throwable unchanged while declaring only a type parameter. At each call
     * site T is inferred as RuntimeException, so checked exceptions pass without a throws clause.
     * The cast is erased, so no ClassCastException occurs, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
