/*
 * Provisions payment credentials for digitized cards and reacts to push messages about them. Push
 * handlers decrypt the payload to read a message type, then either make sure a card has
 * credentials or start a fresh provisioning request. A request starts CPSCommService with an
 * explicit intent and blocks on a latch until a listener fills a one-slot result array. When
 * ensuring credentials yields a non-null result, the card is removed from local storage and the
 * raw payload is reported to the mobile gateway. Log tags, messages and JSON and intent keys are
 * built at run time by decodeShifted and decodeXor, which read static keys set by initKeys when
 * the class loads.
 */
package util.provisioning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGException;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.push.CPSCommService;

import util.codec6.BitPermuter;
import util.sdk.codec.cipher.CharShiftState;
import util.sdk.wallet.cards.CardManager;
import util.payment.parse.PaymentRecordParser;
import util.context.AppContext;
import util.sdk.wallet.gateway.PayloadCipher;
import util.enrollment.StringDecryptor;
import util.store.SecureLogger;
import util.aid.tlv.CardRecord;
import util.sdk.wallet.model.DigitalCard;
import util.sdk.wallet.storage.CardStorage;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CardProvisioner {
    /**
     * Key for decodeShifted: XORed with a long constant and narrowed to int, then subtracted from
     * every output char. Set only by initKeys.
     */
    public static int shiftKey;
    /**
     * Key for decodeXor: XORed with a long constant, then passed to BitPermuter.prepare and used
     * as the per-position multiplier.
     */
    public static long xorKey;
    // Opaque counters updated along the control flow.
    public static int flowCounter = 1;
    /**
     * Advanced only inside the two decoders. Every update takes a non-negative sum modulo 128, so
     * these counters stay within 0..127. The flow counters follow the same rule.
     */
    public static int decoderCounter;
    public static int decoderCounterMirror = 1;
    public static int flowCounterMirror;
    /**
     * Used only to address the CPSCommService intent and to start that service.
     */
    public final Context context;

    static {
        // Runs before any static method can be called, so the decoders never see unset keys.
        initKeys();
        // With the initial flowCounter of 1 this gives 36, so the mirror becomes 36 and the parity
        // test below sees an even number.
        int next = flowCounter + 35;
        flowCounterMirror = next % 128;
        if (next % 2 != 0) {
            int trap = 93 / 0;
        }
    }

    /**
     * Stores the context only. All counters and keys are static and shared by every instance.
     */
    public CardProvisioner(Context context) {
        this.context = context;
    }

    // Decodes a string by shifting each char, then optionally rotating and reversing the result.
    public static void decodeShifted(String encoded, int length, int rotation, int shift, boolean reverse, Object[] out) {
        // The result goes to out[0], so out needs at least one slot. Only the first length chars
        // of encoded are read, so encoded must be at least that long. Each char becomes source +
        // shift - (int)(shiftKey ^ constant), and the char cast wraps the sum to 16 bits.
        decoderCounter = (decoderCounterMirror + 71) % 128;
        char[] source = encoded.toCharArray();
        CharShiftState state = new CharShiftState();
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            // The inner assignment first stores source + shift, then the outer one overwrites it
            // with the key subtracted. state.current keeps the last source char read.
            decoded[index] = (char) ((decoded[index] = (char) ((state.current = source[index]) + shift)) - (int) (shiftKey ^ 0xbcd760c6b694c696L));
            index++;
            state.index = index;
        }
        // Rotates left by rotation places. For length 5, rotation 2 and "abcde", the first copy
        // puts "ab" at positions 3..4 and the second puts "cde" at 0..2, giving "cdeab". A
        // rotation greater than length makes System.arraycopy throw. A rotation of zero or less
        // skips this step.
        if (rotation > 0) {
            decoderCounter = (decoderCounterMirror + 83) % 128;
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int tail = state.rotation;
            System.arraycopy(copy, 0, decoded, length - tail, tail);
            int head = state.rotation;
            System.arraycopy(copy, head, decoded, 0, length - head);
        }
        // Reversal is applied after rotation. Each reversed[i] takes decoded[length - 1 - i], so
        // "cdeab" becomes "baedc".
        if (reverse) {
            int next = decoderCounter + 7;
            decoderCounterMirror = next % 128;
            char[] reversed;
            if (next % 2 == 0) {
                reversed = new char[length];
                state.index = 1;
            } else {
                reversed = new char[length];
                state.index = 0;
            }
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = decoded[length - index - 1];
                index++;
                state.index = index;
                decoderCounter = (decoderCounterMirror + 1) % 128;
            }
            decoded = reversed;
        }
        out[0] = new String(decoded);
    }

    // Decodes a string with a position-dependent XOR; the first four chars are the seed.
    public static void decodeXor(String encoded, int flag, Object[] out) {
        // Treats the array returned by BitPermuter.prepare as four seed chars followed by the
        // payload. The loop starts at index 4, so the seed chars are never changed and always XOR
        // against their original values. The array must hold at least four chars, or building the
        // final substring throws.
        int next = decoderCounterMirror + 105;
        decoderCounter = next % 128;
        if (next % 2 != 0) {
            encoded.toCharArray();
            throw null;
        }
        char[] source = encoded.toCharArray();
        BitPermuter state = new BitPermuter();
        // The same derived key, xorKey ^ constant, is used here and in the per-position mask
        // below. Both therefore depend on initKeys having run.
        char[] decoded = BitPermuter.prepare(xorKey ^ 0x6c7d4c259ae5f828L, source, flag);
        state.index = 4;
        decoderCounter = (decoderCounterMirror + 111) % 128;
        while (true) {
            int index = state.index;
            if (index >= decoded.length) {
                break;
            }
            decoderCounterMirror = (decoderCounter + 103) % 128;
            int position = state.offset = index - 4;
            // Example at index 6: position is 2, the seed char is decoded[2], and the mask is 2
            // times the derived key. Only the low 16 bits of the long product survive the int then
            // char casts.
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ position * (xorKey ^ 0x6c7d4c259ae5f828L));
            index++;
            state.index = index;
        }
        // Drops the four seed chars, so the result has decoded.length - 4 chars.
        out[0] = new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Fixed key values that both decoders depend on. The static initializer calls this, so it has
     * already run before any other member is reached.
     */
    public static void initKeys() {
        shiftKey = -1231763834;
        xorKey = -2458374765274377031L;
    }

    /**
     * Steps both flow counters. Example: with flowCounter 1, flowCounterMirror becomes 62, next is
     * 83, and flowCounter becomes 83. The gateway listener callbacks call this before releasing
     * their latch.
     */
    public static void advanceState() {
        int next = (flowCounterMirror = (flowCounter + 61) % 128) + 21;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 78 / 0;
        }
    }

    /**
     * Builds an explicit intent for CPSCommService. The command goes under a decoded extra key,
     * and the argument goes under a second decoded key only when it is neither null nor empty. The
     * decoder parameters come from platform calls on constant inputs. Color.argb(0, 0, 0, 0) is 0,
     * so shift here is 90.
     */
    public final Intent buildServiceIntent(String command, String argument) {
        int length = MotionEvent.axisFromString("") + 5;
        int rotation = TextUtils.getCapsMode("", 0, 0) + 4;
        int shift = 90 - Color.argb(0, 0, 0, 0);
        Object[] tagOut = new Object[1];
        decodeShifted("", length, rotation, shift, false, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int flag = KeyEvent.normalizeMetaState(0) + 1;
        Object[] messageOut = new Object[1];
        decodeXor("", flag, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        Intent intent = new Intent(context, CPSCommService.class);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so this flag evaluates to 1.
        int commandKeyFlag = Color.rgb(0, 0, 0) + 16777217;
        Object[] commandKeyOut = new Object[1];
        decodeXor("", commandKeyFlag, commandKeyOut);
        intent.putExtra(((String) commandKeyOut[0]).intern(), command);
        // A null or empty argument leaves the intent with only the command extra.
        if (argument != null) {
            int next = flowCounterMirror + 121;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (!argument.isEmpty()) {
                flowCounterMirror = (flowCounter + 23) % 128;
                // TextUtils.indexOf on an empty string returns -1, so this flag is 1.
                int argumentKeyFlag = -TextUtils.indexOf("", '0', 0);
                Object[] argumentKeyOut = new Object[1];
                decodeXor("", argumentKeyFlag, argumentKeyOut);
                intent.putExtra(((String) argumentKeyOut[0]).intern(), argument);
            }
        }
        return intent;
    }

    /**
     * Synchronized, so requests through one instance run one at a time. Returns whatever the
     * listener left in results[0]. That is null if the 300-second wait ends before the listener
     * sets it. An interrupt instead yields an SDK_INTERNAL_COMPONENT_ERROR result.
     */
    public final synchronized com.welrotec.mfs.mwsdk.provisioning.model.a sendProvisioningRequest(String argument) {
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) is 0.0, whose sign is 0, so length is 4.
        int length = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int rotation = KeyEvent.normalizeMetaState(0) + 4;
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() is 1.0, whose sign is 1, so shift is 90.
        int shift = 91 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] tagOut = new Object[1];
        decodeShifted("", length, rotation, shift, false, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int flag = TextUtils.getOffsetBefore("", 0) + 1;
        Object[] messageOut = new Object[1];
        decodeXor("", flag, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        com.welrotec.mfs.mwsdk.provisioning.model.a[] results = new com.welrotec.mfs.mwsdk.provisioning.model.a[1];
        int commandLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
        int commandRotation = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int commandShift = 64 - TextUtils.getOffsetAfter("", 0);
        Object[] commandOut = new Object[1];
        decodeShifted("", commandLength, commandRotation, commandShift, false, commandOut);
        // The decoded command and the caller's argument go into the intent through
        // buildServiceIntent.
        Intent intent = buildServiceIntent(((String) commandOut[0]).intern(), argument);
        CountDownLatch latch = new CountDownLatch(1);
        // The listener gets both the result slot and the latch. It fills the slot that is read
        // after the wait, and counting the latch down ends the wait early.
        ProvisioningResultListener listener = new ProvisioningResultListener(this, results, latch);
        int serviceCounter = CPSCommService.V;
        // The listener is stored in the static service slot before the service is started.
        CPSCommService.Q = listener;
        CPSCommService.W = (serviceCounter + 69) % 128;
        CPSCommService.h(context, intent);
        try {
            // The boolean returned by await is not checked. A timeout and a completed reply are
            // told apart only by whether results[0] was set.
            latch.await(300L, TimeUnit.SECONDS);
        } catch (InterruptedException interrupted) {
            Object errorDefaults = com.welrotec.mfs.mwsdk.provisioning.model.a.i_2;
            ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR;
            int prefixFlag = Gravity.getAbsoluteGravity(0, 0) + 1;
            Object[] prefixOut = new Object[1];
            decodeXor("", prefixFlag, prefixOut);
            // The description is a decoded prefix followed by the interrupt's message. That
            // message may be null, in which case string concatenation appends "null".
            String description = ((String) prefixOut[0]).intern() + interrupted.getMessage();
            // The argument order here is code, 0, 0, no card id, description and no details.
            results[0] = new com.welrotec.mfs.mwsdk.provisioning.model.a(codes, 0, 0, null, description, null);
        }
        com.welrotec.mfs.mwsdk.provisioning.model.a result = results[0];
        int next = flowCounterMirror + 35;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 58 / 0;
        }
        return result;
    }

    /**
     * Returns null whenever the card ends up with active credentials, including when it already
     * had them and no request is sent. Otherwise it returns the last provisioning result, or a
     * CARD_NOT_ENROLLED error if no request produced one. A non-null request result is discarded
     * once the card turns active.
     */
    public final synchronized com.welrotec.mfs.mwsdk.provisioning.model.a ensureCredentials(String cardId) {
        flowCounterMirror = (flowCounter + 81) % 128;
        com.welrotec.mfs.mwsdk.provisioning.model.a result;
        boolean active;
        if (hasActiveCredentials(cardId)) {
            flowCounter = (flowCounterMirror + 121) % 128;
            result = null;
            active = true;
        } else {
            int length = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int rotation = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int shift = 89 - TextUtils.indexOf("", '0', 0);
            Object[] tagOut = new Object[1];
            decodeShifted("", length, rotation, shift, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int flag = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] messageOut = new Object[1];
            decodeXor("", flag, messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            result = sendProvisioningRequest(cardId);
            // Credentials are checked again after the request, because the request result alone
            // does not decide success.
            if (!hasActiveCredentials(cardId)) {
                // Retries once, and only when the first request produced no result object, such as
                // after the 300-second wait expired. A non-null result with an inactive card is
                // returned without retry.
                if (result == null) {
                    int retryLength = KeyEvent.getDeadChar(0, 0) + 4;
                    int retryRotation = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    // AndroidCharacter.getMirror('0') returns '0' (48), since digits have no
                    // mirror, so retryShift is 90.
                    int retryShift = 138 - AndroidCharacter.getMirror('0');
                    Object[] retryTagOut = new Object[1];
                    decodeShifted("", retryLength, retryRotation, retryShift, false, retryTagOut);
                    String retryTag = ((String) retryTagOut[0]).intern();
                    int messageLength = 13 - TextUtils.indexOf("", "", 0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int messageRotation = 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int messageShift = 83 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    Object[] retryMessageOut = new Object[1];
                    decodeShifted("", messageLength, messageRotation, messageShift, true, retryMessageOut);
                    SecureLogger.debug(retryTag, ((String) retryMessageOut[0]).intern());
                    result = sendProvisioningRequest(cardId);
                    active = hasActiveCredentials(cardId);
                } else {
                    active = false;
                }
            } else {
                active = true;
            }
        }
        // Cases: active gives null; inactive with a result returns that result; inactive with no
        // result falls through to the enrollment error below.
        if (!active) {
            if (result != null) {
                return result;
            }
            HashMap<String, String> details = new HashMap<>();
            Object errorDefaults = com.welrotec.mfs.mwsdk.provisioning.model.a.i_2;
            ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.CARD_NOT_ENROLLED;
            int flag = 1 - Color.green(0);
            Object[] descriptionOut = new Object[1];
            decodeXor("", flag, descriptionOut);
            String description = ((String) descriptionOut[0]).intern();
            // Unlike the interrupt error, this carries -1 as the third argument, the card id, and
            // an empty details map.
            return new com.welrotec.mfs.mwsdk.provisioning.model.a(codes, 0, -1, cardId, description, details);
        }
        return null;
    }

    /**
     * True only when cardId is non-null and non-empty, PaymentRecordParser.parseCard returns a
     * card, that card is ACTIVE, and it has more than zero credentials. InternalComponentException
     * from the lookup yields false. Other exceptions propagate.
     */
    public boolean hasActiveCredentials(String cardId) {
        flowCounter = (flowCounterMirror + 109) % 128;
        boolean active = false;
        int length = 4 - View.MeasureSpec.getSize(0);
        int rotation = Color.argb(0, 0, 0, 0) + 4;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) has sign 0, so shift is 90.
        int shift = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 90;
        Object[] tagOut = new Object[1];
        decodeShifted("", length, rotation, shift, false, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int flag = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] messageOut = new Object[1];
        decodeXor("", flag, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        if (cardId != null) {
            flowCounter = (flowCounterMirror + 27) % 128;
            if (!cardId.isEmpty()) {
                DigitalCard card;
                try {
                    card = PaymentRecordParser.parseCard(cardId);
                } catch (InternalComponentException lookupError) {
                    return active;
                }
                if (card != null) {
                    card.getState();
                    card.getCredentialCount();
                }
                // Null-safe because of the short-circuit: a missing card falls through with active
                // still false.
                if (card != null && card.getState() == DigitalizedCardState.ACTIVE) {
                    flowCounterMirror = (flowCounter + 85) % 128;
                    if (card.getCredentialCount() > 0) {
                        active = true;
                    }
                }
            }
        }
        return active;
    }

    /**
     * Returns null whenever it completes normally, whatever the request produced. The request
     * result only decides whether a second log entry is written. Callers that need the
     * provisioning outcome must use sendProvisioningRequest or ensureCredentials.
     */
    public synchronized com.welrotec.mfs.mwsdk.provisioning.model.a triggerProvisioning(String cardId) {
        int length = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int rotation = Color.green(0) + 4;
        int shift = 90 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] tagOut = new Object[1];
        decodeShifted("", length, rotation, shift, false, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int flag = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
        Object[] messageOut = new Object[1];
        decodeXor("", flag, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        if (sendProvisioningRequest(cardId) != null) {
            flowCounterMirror = (flowCounter + 41) % 128;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int resultLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
            int resultRotation = 4 - (KeyEvent.getMaxKeyCode() >> 16);
            int resultShift = View.getDefaultSize(0, 0) + 90;
            Object[] resultTagOut = new Object[1];
            decodeShifted("", resultLength, resultRotation, resultShift, false, resultTagOut);
            String resultTag = ((String) resultTagOut[0]).intern();
            int resultFlag = ExpandableListView.getPackedPositionGroup(0L) + 1;
            Object[] resultMessageOut = new Object[1];
            decodeXor("", resultFlag, resultMessageOut);
            SecureLogger.debug(resultTag, ((String) resultMessageOut[0]).intern());
            flowCounterMirror = (flowCounter + 103) % 128;
        }
        return null;
    }

    /**
     * Reads the message type first. A type equal, ignoring case, to the decoded expected value
     * leads to ensureCredentials. A null type or any other type falls through to
     * triggerProvisioning, which returns null. Every throwable, including checked ones from the
     * reflective calls, is rethrown unchanged through sneakyThrow.
     */
    public com.welrotec.mfs.mwsdk.provisioning.model.a handlePushMessage(byte[] payload, String cardId) {
        try {
            flowCounterMirror = (flowCounter + 1) % 128;
            String type = extractMessageType(payload);
            if (type != null) {
                int expectedFlag = 1 - TextUtils.indexOf("", "", 0, 0);
                Object[] expectedOut = new Object[1];
                decodeXor("", expectedFlag, expectedOut);
                if (type.equalsIgnoreCase(((String) expectedOut[0]).intern())) {
                    flowCounter = (flowCounterMirror + 43) % 128;
                    int length = Drawable.resolveOpacity(0, 0) + 4;
                    int rotation = 4 - Color.red(0);
                    flowCounter = (flowCounterMirror + 39) % 128;
                    int offset;
                    try {
                        Object[] arguments = {""};
                        // The reflectively called method takes one String and its Integer result,
                        // plus 91, becomes the shift. If invoke throws, its cause is rethrown when
                        // present, so the target's own exception surfaces instead of the
                        // reflection wrapper.
                        offset = (Integer) Class.forName("")
                                .getMethod("", String.class).invoke(null, arguments);
                    } catch (Throwable reflectionError) {
                        Throwable cause = reflectionError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionError;
                    }
                    Object[] tagOut = new Object[1];
                    decodeShifted("", length, rotation, offset + 91, false, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    int flag = -TextUtils.lastIndexOf("", '0', 0);
                    Object[] messageOut = new Object[1];
                    decodeXor("", flag, messageOut);
                    SecureLogger.debug(tag, ((String) messageOut[0]).intern());
                    // Card removal and the gateway report happen only when ensureCredentials
                    // returns a result, meaning the card still lacks active credentials.
                    com.welrotec.mfs.mwsdk.provisioning.model.a result = ensureCredentials(cardId);
                    if (result != null) {
                        // Here the payload bytes become a string with the platform default
                        // charset, and that string is passed as the card id to remove.
                        removeCard(new String(payload));
                        // Runs after removal and can block the caller for up to 30 seconds.
                        reportToGateway(payload);
                    }
                    return result;
                }
            }
            int length = 3 - TextUtils.lastIndexOf("", '0');
            int rotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
            int shift = 90 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] tagOut = new Object[1];
            decodeShifted("", length, rotation, shift, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            flowCounterMirror = (flowCounter + 99) % 128;
            int value;
            try {
                Object[] arguments = {0};
                value = (Integer) Class.forName("").getMethod("", int.class)
                        .invoke(null, arguments);
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            Object[] messageOut = new Object[1];
            decodeXor("",
                    1 - (value + 20 >> 6), messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            return triggerProvisioning(cardId);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decrypts the payload as a UTF-8 string with PayloadCipher and parses the plaintext as JSON.
     * It then reads a nested object under a decoded key and returns the string under a decoded
     * field. Returns null for a null payload, null plaintext, a missing field, or an MGException,
     * JSONException or IllegalStateException during decryption, parsing or lookup.
     */
    public String extractMessageType(byte[] payload) {
        try {
            flowCounter = (flowCounterMirror + 73) % 128;
            float minVolume = AudioTrack.getMinVolume();
            int length = 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int rotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
            int shift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 90;
            Object[] tagOut = new Object[1];
            decodeShifted("", length, rotation, shift, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageLength = TextUtils.getOffsetBefore("", 0) + 8;
            flowCounterMirror = (flowCounter + 123) % 128;
            int value;
            try {
                // A null parameter-type array means a method with no parameters, and invoke(null,
                // null) calls it statically with no arguments.
                value = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            int messageShift = Color.rgb(0, 0, 0) + 16777301;
            Object[] messageOut = new Object[1];
            // Rotation is (value >> 22) + 2. For value 0 that is 2, and the decoded message is
            // reversed after rotating.
            decodeShifted("", messageLength, (value >> 22) + 2, messageShift, true, messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            String type;
            // Labelled blocks set the outcome. Breaking out of found skips the null assignment.
            // Breaking out of missing, or falling out of failed, reaches type = null.
            found: {
                missing: {
                    if (payload != null) {
                        Throwable failure;
                        failed: {
                            JSONObject json;
                            int keyBase;
                            try {
                                byte[] plain = PayloadCipher.create(AppContext.getInstance().getContext())
                                        .decrypt(new String(payload, StandardCharsets.UTF_8));
                                if (plain == null) {
                                    break missing;
                                }
                                // The decrypted bytes are turned into text with the platform
                                // default charset, unlike the UTF-8 used for the encrypted input.
                                json = new JSONObject(new String(plain));
                                // lastIndexOf on an empty string is -1, so keyLength below is 11.
                                keyBase = TextUtils.lastIndexOf("", '0');
                            } catch (MGException | JSONException | IllegalStateException parseError) {
                                failure = parseError;
                                break failed;
                            }
                            int keyLength = keyBase + 12;
                            flowCounterMirror = (flowCounter + 71) % 128;
                            try {
                                int keyRotation;
                                try {
                                    long clock = (Long) Class.forName("")
                                            .getMethod("", null).invoke(null, null);
                                    // Rotation is 10 minus the sign of the reflected long: 9 when
                                    // positive, 10 when zero, 11 when negative.
                                    keyRotation = 10 - (clock < 0L ? -1 : clock == 0L ? 0 : 1);
                                } catch (Throwable reflectionError) {
                                    Throwable cause = reflectionError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw reflectionError;
                                }
                                // getMirror('0') is 48, so keyShift is 117.
                                int keyShift = AndroidCharacter.getMirror('0') + 69;
                                Object[] keyOut = new Object[1];
                                decodeShifted("", keyLength, keyRotation, keyShift, true, keyOut);
                                // getJSONObject throws JSONException when the key is missing or
                                // not an object. The catch below turns that into a null type.
                                JSONObject section = json.getJSONObject(((String) keyOut[0]).intern());
                                int fieldFlag = KeyEvent.normalizeMetaState(0) + 1;
                                Object[] fieldOut = new Object[1];
                                decodeXor("", fieldFlag, fieldOut);
                                // A section without the field counts as no type, not as an error.
                                if (!section.has(((String) fieldOut[0]).intern())) {
                                    break missing;
                                }
                                int valueFlag = 1 - TextUtils.indexOf("", "", 0, 0);
                                Object[] valueOut = new Object[1];
                                decodeXor("", valueFlag, valueOut);
                                type = section.getString(((String) valueOut[0]).intern());
                                break found;
                            } catch (MGException | JSONException | IllegalStateException parseError) {
                                failure = parseError;
                            }
                        }
                        failure.getMessage();
                    }
                }
                type = null;
            }
            int next = flowCounterMirror + 71;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return type;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Checks the type like handlePushMessage, but a null or unexpected type returns a
     * CARD_NOT_ENROLLED error with no card id instead of triggering provisioning. On a match, the
     * primary card is ensured first. The fallback card is tried only when the primary already ends
     * with active credentials, because a non-null primary result returns at once.
     */
    public com.welrotec.mfs.mwsdk.provisioning.model.a handlePushMessageForCards(byte[] payload, String cardId, String fallbackCardId) {
        String type = extractMessageType(payload);
        handle: {
            if (type != null) {
                int next = flowCounterMirror + 19;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    // The two parity branches differ only in the flag passed to decodeXor.
                    // getDeadChar(0, 0) is 0, so this gives 0 and the other branch gives 1.
                    int flag = 0 - KeyEvent.getDeadChar(0, 0);
                    Object[] expectedOut = new Object[1];
                    decodeXor("", flag, expectedOut);
                    if (!type.equalsIgnoreCase(((String) expectedOut[0]).intern())) {
                        break handle;
                    }
                } else {
                    int flag = 1 - KeyEvent.getDeadChar(0, 0);
                    Object[] expectedOut = new Object[1];
                    decodeXor("", flag, expectedOut);
                    if (!type.equalsIgnoreCase(((String) expectedOut[0]).intern())) {
                        break handle;
                    }
                }
                int length = Color.alpha(0) + 4;
                int rotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
                int shift = 90 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] tagOut = new Object[1];
                decodeShifted("", length, rotation, shift, false, tagOut);
                String tag = ((String) tagOut[0]).intern();
                int messageLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
                long uptimeMillis = SystemClock.uptimeMillis();
                // Uptime is positive once the device has booted, so this rotation is normally 4.
                int messageRotation = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3;
                int messageShift = 83 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] messageOut = new Object[1];
                decodeShifted("", messageLength, messageRotation, messageShift, false, messageOut);
                SecureLogger.debug(tag, ((String) messageOut[0]).intern());
                com.welrotec.mfs.mwsdk.provisioning.model.a result = ensureCredentials(cardId);
                if (result != null) {
                    removeCard(new String(payload));
                    reportToGateway(payload);
                    int after = flowCounter + 57;
                    flowCounterMirror = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                    return result;
                }
                // Reached only when the primary card needed no action. The returned value is null
                // when the fallback card also has active credentials.
                com.welrotec.mfs.mwsdk.provisioning.model.a fallbackResult = ensureCredentials(fallbackCardId);
                if (fallbackResult != null) {
                    removeCard(new String(payload));
                    reportToGateway(payload);
                }
                return fallbackResult;
            }
        }
        int length = Color.green(0) + 4;
        int rotation = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int shift = 90 - TextUtils.getOffsetBefore("", 0);
        Object[] tagOut = new Object[1];
        decodeShifted("", length, rotation, shift, false, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int flag = View.getDefaultSize(0, 0) + 1;
        Object[] messageOut = new Object[1];
        decodeXor("", flag, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        Object errorDefaults = com.welrotec.mfs.mwsdk.provisioning.model.a.i_2;
        ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.CARD_NOT_ENROLLED;
        int descriptionFlag = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
        Object[] descriptionOut = new Object[1];
        decodeXor("",
                descriptionFlag, descriptionOut);
        String description = ((String) descriptionOut[0]).intern();
        // The same CARD_NOT_ENROLLED shape as in ensureCredentials, but with no card id and no
        // details map.
        com.welrotec.mfs.mwsdk.provisioning.model.a result = new com.welrotec.mfs.mwsdk.provisioning.model.a(codes, 0, -1,
                null, description, null);
        int next = flowCounter + 77;
        flowCounterMirror = next % 128;
        if (next % 2 != 0) {
            int trap = 77 / 0;
        }
        return result;
    }

    /**
     * Submits the payload, decoded as UTF-8, to the gateway's card life cycle manager and waits up
     * to 30 seconds. Either callback logs, advances the flow counters and releases the latch. The
     * caller is not told whether the gateway reported success, failure or a timeout.
     */
    public void reportToGateway(byte[] payload) {
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
        int rotation = 4 - View.resolveSizeAndState(0, 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        int shift = 90 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] tagOut = new Object[1];
        decodeShifted("", length, rotation, shift, false, tagOut);
        String logTag = ((String) tagOut[0]).intern();
        int messageLength = 7 - Drawable.resolveOpacity(0, 0);
        int messageRotation = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int messageShift = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 84;
        Object[] messageOut = new Object[1];
        decodeShifted("", messageLength, messageRotation, messageShift, false, messageOut);
        SecureLogger.debug(logTag, ((String) messageOut[0]).intern());
        // The manager is cast to StringDecryptor before submission, which throws
        // ClassCastException if it is any other type.
        com.welrotec.mfs.mwsdk.mobilegateway.b cardLifeCycleManager = MobileGatewayManager.INSTANCE.getCardLifeCycleManager();
        CountDownLatch doneLatch = new CountDownLatch(1);
        String message = new String(payload, StandardCharsets.UTF_8);
        // The anonymous listener has its own counters and its own decoder with a fixed literal
        // key, independent of xorKey.
        com.welrotec.mfs.mwsdk.mobilegateway.listener.b listener = new com.welrotec.mfs.mwsdk.mobilegateway.listener.b() {
            public static int listenerCounter;
            public static int listenerCounterMirror = 1;

            // Same seed-and-XOR scheme as decodeXor: four seed chars, then each char XORed with
            // seed char index % 4 and (index - 4) times the literal key. The seed chars are
            // stripped from the output.
            public static void decode(String encoded, int flag, Object[] out) {
                char[] source = encoded.toCharArray();
                BitPermuter state = new BitPermuter();
                char[] decoded = BitPermuter.prepare(-2005086170506599432L, source, flag);
                state.index = 4;
                while (true) {
                    int index = state.index;
                    if (index >= decoded.length) {
                        break;
                    }
                    int position = state.offset = index - 4;
                    decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ position * -2005086170506599432L);
                    index++;
                    state.index = index;
                }
                out[0] = new String(decoded, 4, decoded.length - 4);
            }

            @Override
            public final void a(String errorMessage, com.welrotec.mfs.mwsdk.mobilegateway.i error) {
                int next = listenerCounter + 33;
                listenerCounterMirror = next % 128;
                int parity = next % 2;
                CountDownLatch latch = doneLatch;
                String tag;
                Object decodedMessage;
                if (parity == 0) {
                    int green = Color.green(0);
                    Object[] failureTagOut = new Object[1];
                    decode("", green, failureTagOut);
                    tag = ((String) failureTagOut[0]).intern();
                    // Java masks an int shift count to its low five bits, so >> 94 acts as >> 30
                    // (94 & 31 = 30).
                    int flag = ViewConfiguration.getWindowTouchSlop() >> 94;
                    Object[] failureMessageOut = new Object[1];
                    decode("", flag, failureMessageOut);
                    decodedMessage = failureMessageOut[0];
                } else {
                    int green = Color.green(0);
                    Object[] failureTagOut = new Object[1];
                    decode("", green, failureTagOut);
                    tag = ((String) failureTagOut[0]).intern();
                    int flag = ViewConfiguration.getWindowTouchSlop() >> 8;
                    Object[] failureMessageOut = new Object[1];
                    decode("", flag, failureMessageOut);
                    decodedMessage = failureMessageOut[0];
                }
                SecureLogger.error(tag, ((String) decodedMessage).intern());
                CardProvisioner.advanceState();
                // Releasing the latch ends the wait in reportToGateway.
                latch.countDown();
                int after = listenerCounter + 9;
                listenerCounterMirror = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
            }

            @Override
            public final void onSuccess(String result) {
                listenerCounter = (listenerCounterMirror + 73) % 128;
                int resolveSize = View.resolveSize(0, 0);
                Object[] successTagOut = new Object[1];
                decode("", resolveSize, successTagOut);
                String tag = ((String) successTagOut[0]).intern();
                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                Object[] successMessageOut = new Object[1];
                decode("", offsetAfter, successMessageOut);
                SecureLogger.debug(tag, ((String) successMessageOut[0]).intern());
                CardProvisioner.advanceState();
                doneLatch.countDown();
                listenerCounter = (listenerCounterMirror + 115) % 128;
            }
        };
        ((StringDecryptor) cardLifeCycleManager).submit(message, listener);
        try {
            // The boolean from await is ignored, so a timeout returns just like a callback.
            doneLatch.await(30L, TimeUnit.SECONDS);
        } catch (InterruptedException interrupted) {
            // An interrupt returns early without waiting for the gateway.
            flowCounterMirror = (flowCounter + 59) % 128;
            return;
        }
        flowCounterMirror = (flowCounter + 43) % 128;
        flowCounterMirror = (flowCounter + 59) % 128;
    }

    /**
     * Performs no type check: it always ensures credentials for cardId. It removes the card and
     * reports to the gateway only when that returns a result.
     */
    public com.welrotec.mfs.mwsdk.provisioning.model.a processPushMessage(byte[] payload, String cardId) {
        try {
            int next = flowCounter + 51;
            flowCounterMirror = next % 128;
            int rotationBase;
            int length;
            if (next % 2 != 0) {
                length = TextUtils.indexOf("", '?') * 4;
                rotationBase = 5;
            } else {
                int indexOf = TextUtils.indexOf("", '0');
                rotationBase = 3;
                // indexOf on an empty string is -1, so this branch gives length 4 and rotation
                // base 3.
                length = 3 - indexOf;
            }
            flowCounterMirror = ((flowCounter = (flowCounterMirror + 45) % 128) + 19) % 128;
            long value;
            try {
                value = (Long) Class.forName("").getMethod("", null)
                        .invoke(null, null);
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            int shift = 90 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] tagOut = new Object[1];
            // The final rotation is the base plus the sign of the reflected long.
            decodeShifted("", length, rotationBase + (value < 0L ? -1 : value == 0L ? 0 : 1), shift, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The flag is the sign of the scroll friction.
            int flag = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
            Object[] messageOut = new Object[1];
            decodeXor("", flag, messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            com.welrotec.mfs.mwsdk.provisioning.model.a result = ensureCredentials(cardId);
            if (result != null) {
                removeCard(new String(payload));
                reportToGateway(payload);
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Looks up the record through CardManager. With no record, it logs and returns without
     * touching CardStorage. With a record, it tries to delete the card by the record's own id. A
     * failed delete is logged, and the exception is not rethrown. Either way, the storage entry
     * for the passed id is removed afterwards.
     */
    public void removeCard(String cardId) {
        try {
            flowCounterMirror = (flowCounter + 67) % 128;
            CardRecord record = (CardRecord) CardManager.getInstance().findCardRecord(cardId).getResult();
            if (record == null) {
                flowCounterMirror = (flowCounter + 1) % 128;
                int length = 4 - View.getDefaultSize(0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int rotation = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4;
                int shift = 90 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] tagOut = new Object[1];
                decodeShifted("", length, rotation, shift, false, tagOut);
                String tag = ((String) tagOut[0]).intern();
                int messageLength = 11 - TextUtils.getTrimmedLength("");
                int messageRotation = 8 - (ViewConfiguration.getTouchSlop() >> 8);
                int messageShift = 82 - TextUtils.lastIndexOf("", '0', 0);
                Object[] messageOut = new Object[1];
                decodeShifted("", messageLength, messageRotation, messageShift, true, messageOut);
                SecureLogger.debug(tag, ((String) messageOut[0]).intern());
                int next = flowCounter + 73;
                flowCounterMirror = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return;
            }
            try {
                // Deletion uses the id from the record, while the storage removal below uses the
                // argument as given.
                CardManager.getInstance().deleteCard(record.getCardId());
            } catch (Exception deleteError) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = 5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int rotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
                int offset;
                try {
                    Object[] arguments = {""};
                    offset = (Integer) Class.forName("").getMethod("", String.class)
                            .invoke(null, arguments);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                Object[] tagOut = new Object[1];
                decodeShifted("", length, rotation, offset + 91, false, tagOut);
                String tag = ((String) tagOut[0]).intern();
                int messageLength = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
                int messageRotation = TextUtils.getCapsMode("", 0, 0) + 1;
                float pointLength = PointF.length(0.0F, 0.0F);
                int messageShift = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 84;
                Object[] messageOut = new Object[1];
                decodeShifted("", messageLength, messageRotation, messageShift, false, messageOut);
                SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            }
            // Also runs after a failed delete, so local storage can drop a card that CardManager
            // still holds.
            CardStorage.getInstance().remove(cardId);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast checks nothing and the original throwable is thrown
        // unchanged. Call sites infer RuntimeException for T, so checked exceptions pass without a
        // throws clause. The declared return value lets callers write "throw sneakyThrow(...)",
        // but the method never returns normally.
        throw (T) thrown;
    }
}
