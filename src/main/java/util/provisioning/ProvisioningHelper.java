/*
 * Keeps a card's local records in line with its digitized state and, for an active card whose
 * stored value does not match a decoded text, asks for replenishment and waits for the answer.
 * syncCardState is the entry point: it checks the card and state, updates the registry and stores,
 * then may call requestReplenishment. That method blocks on a latch until a TokenListener callback
 * fills the shared static lastResult or 15 seconds pass. Every status text and JSON key comes from
 * decodeString, which maps its input through a character table set up by the static initializer.
 */
package util.provisioning;

import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.dcm.DCMErrorCodes;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import util.codec6.IntRange2;
import util.wallet.service.cards.CardProvisioner;
import util.payment.parse.CardRegistry;
import util.wallet.service.messages.Messages;
import util.aid.tlv.CardPayload;
import util.h.xy.records.ChannelProfileProvider;
import util.card.ReplenishmentChecker;
import util.wallet.result.AsyncResult;
import util.wallet.service.store.CardReader;

public class ProvisioningHelper
{
    /**
     * Shared by every caller and written by TokenListener callbacks through setLastResult; it
     * stays null until something sets it.
     */
    public static AsyncResult lastResult = null;

    static
    {
        initConstants();
    }

    // Decodes the encoded string through the cipher table and stores it in out[0].
    public static void decodeString(String encoded, int offset, Object[] out)
    {
        try
        {
            byte[] data = encoded.getBytes("");
            IntRange2 range = new IntRange2();
            char[] tbl = cipherKeyChars;
            if (tbl != null)
            {
                int len = tbl.length;
                char[] arr = new char[len];
                // The table is unmasked first: each char is XORed with the long constant and
                // narrowed back to char, so only the constant's low 16 bits take effect.
                for (int i = 0; i < arr.length; i = i + 1)
                    arr[i] = (char) (tbl[i] ^ 0xd234426fbfeefbf5L);
                tbl = arr;
            }
            // The int cast keeps only the low 32 bits of the XOR; this delta is subtracted from
            // every char looked up below.
            int delta = (int) (0xd234426fbfeefbf5L ^ cipherKey);
            if (strictMode)
            {
                char[] buf = new char[data.length];
                range.low = buf.length;
                range.high = 0;
                // range.low holds the length and range.high counts up from 0, so output position
                // idx reads input byte length-idx-1; with three bytes, buf[0] comes from data[2]
                // and buf[2] from data[0].
                while (range.high < range.low)
                {
                    int idx = range.high;
                    range.high = idx + 1;
                    // The signed byte plus offset is the table index, and the looked-up char is
                    // then lowered by delta.
                    buf[idx] = (char) (tbl[data[range.low - idx - 1] + offset] - delta);
                }
                String result = new String(buf);
                out[0] = result;
                return;
            }
            if (!decryptEnabled)
            {
                throw null;
            }
            throw null;
        }
        catch (Throwable t)
        {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs from the static initializer, so the table, key and flags are in place before any
     * decode; calling it again restores the same values.
     */
    public static void initConstants()
    {
        cipherKeyChars = new char[]{};
        cipherKey = -1074857176;
        decryptEnabled = true;
        strictMode = true;
    }

    /**
     * Called by TokenListener from its callbacks, before it counts the latch down.
     */
    public static void setLastResult(AsyncResult result)
    {
        lastResult = result;
    }

    /**
     * Returns false when nothing is stored for the card; otherwise compares the stored value,
     * ignoring case, with a decoded text.
     */
    public static boolean matchesCardPrefix(String card)
    {
        try
        {
            String prefix = CardReader.INSTANCE.read(card);
            if (prefix != null)
            {
                float length = PointF.length(0.0f, 0.0f);
                Object[] out = new Object[1];
                // PointF.length(0, 0) is 0, so the sign expression is 0 and the offset is 127.
                decodeString("", 127 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), out);
                return prefix.equalsIgnoreCase(((String) out[0]).intern());
            }
            return false;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns a success result with code 0 at once when no replenishment is needed; otherwise
     * sends the request and blocks the calling thread for up to 15 seconds.
     */
    public final com.welrotec.mfs.mwsdk.utils.async.b requestReplenishment(String card)
    {
        Object[] out;
        com.welrotec.mfs.mwsdk.utils.async.b result;
        if (new ReplenishmentChecker().isReplenishmentNeeded(card))
        {
            com.welrotec.mfs.mwsdk.provisioning.sdkconfig.b context = com.welrotec.mfs.mwsdk.provisioning.a.b();
            CountDownLatch latch = new CountDownLatch(1);
            // The listener stores lastResult and then counts the latch down, from either its
            // success or its error callback.
            context.sendRequestForReplenishment(card, new TokenListener(this, latch, card));
            try
            {
                // The boolean from await is ignored: on timeout the code goes on and reports
                // whatever lastResult holds.
                latch.await(15, TimeUnit.SECONDS);
            }
            catch (InterruptedException e)
            {
                // An interrupt is printed and the method carries on as it would after a timeout.
                e.printStackTrace();
            }
            // lastResult is null only if no callback, in this call or an earlier one, has set it;
            // a failure with code -104 and a decoded message is then built and stored.
            if (lastResult == null)
            {
                out = new Object[1];
                // MeasureSpec.getMode(0) is 0, so the offset is 127.
                decodeString("", 127 - View.MeasureSpec.getMode(0), out);
                String fb = ((String) out[0]).intern();
                lastResult = new AsyncResult(null, false, fb, -104);
            }
            else
            {
                lastResult.isSuccessful();
                lastResult.getErrorMessage();
            }
            // The reference is returned, so a later callback that replaces lastResult does not
            // change what this caller holds.
            return lastResult;
        }
        Object[] out2 = new Object[1];
        decodeString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, out2);
        String fb2 = ((String) out2[0]).intern();
        result = new AsyncResult(null, true, fb2, 0);
        return result;
    }

    /**
     * Returns false for a null object. A missing nested object makes getJSONObject throw
     * JSONException to the caller. Otherwise it returns true only when the nested string, read
     * with a decoded fallback, equals a decoded expected value, ignoring case.
     */
    public boolean hasValidStatus(JSONObject statusObj) throws org.json.JSONException
    {
        if (statusObj == null)
        {
            return false;
        }
        Object[] statusKey = new Object[1];
        // Gravity.getAbsoluteGravity(0, 0) is 0, so this offset is 127.
        decodeString("", 127 - Gravity.getAbsoluteGravity(0, 0), statusKey);
        JSONObject status = statusObj.getJSONObject(((String) statusKey[0]).intern());
        Object[] keyOut = new Object[1];
        decodeString("", 127 - (ViewConfiguration.getTouchSlop() >> 8), keyOut);
        String key = ((String) keyOut[0]).intern();
        Object[] fallbackOut = new Object[1];
        decodeString("", AndroidCharacter.getMirror('0') + 79, fallbackOut);
        // optString returns the decoded default when the key is absent, so only the outer lookup
        // can throw.
        String value = status.optString(key, ((String) fallbackOut[0]).intern());
        Object[] expectedOut = new Object[1];
        decodeString("", 127 - KeyEvent.normalizeMetaState(0), expectedOut);
        if (!value.equalsIgnoreCase(((String) expectedOut[0]).intern()))
        {
            return false;
        }

        return true;
    }

    /**
     * Reports outcomes as AsyncResult values: code 0 on success, 3000 for an UNKNOWN state, 583
     * for JSON failures, the exception's own code for component failures, the token-missing code
     * for a null or empty card, or the replenishment result as returned.
     */
    public com.welrotec.mfs.mwsdk.utils.async.b syncCardState(String card,
            DigitalizedCardState state)
    {
        try
        {
            // A null or empty card skips everything and falls through to the token-missing result
            // at the end.
            if (card != null && !card.equalsIgnoreCase(""))
            {
                // States are compared by their string form, so state must not be null here.
                if (state.toString().equals(DigitalizedCardState.UNKNOWN.toString()))
                {
                    String errorMsg = Messages.UNKNOWN_STATE;
                    return new AsyncResult(null, false, errorMsg, 3000);
                }
                try
                {
                    // Profile type 4 makes the card be removed first, passing whether the registry
                    // marks it as the default card; processing then continues with the registry
                    // checks.
                    if (ChannelProfileProvider.INSTANCE.getProfileType(card) == 4)
                    {
                        CardProvisioner.removeCard(card, state, CardRegistry.INSTANCE.isDefaultCard(card).booleanValue());
                    }
                    CardRegistry registry = CardRegistry.INSTANCE;
                    // Unregistered cards skip the store updates but still reach the replenishment
                    // check below.
                    boolean isRegister = registry.isRegistered(card);
                    if (isRegister)
                    {
                        // When the payload exists, an active card saves the detail with flag true
                        // only if it is non-empty, and saves the alias with flag false.
                        if (state == DigitalizedCardState.ACTIVE)
                        {
                            com.welrotec.mfs.mwsdk.utils.async.b shieldResult = registry.getCard(card);
                            CardPayload cardPayload = (CardPayload) shieldResult.getResult();
                            if (cardPayload != null)
                            {
                                String cardNo = cardPayload.getDetail();
                                if (cardNo != null && !cardNo.isEmpty())
                                {
                                    CardReader.INSTANCE.save(cardPayload.getDetail(), true);
                                }
                                CardReader.INSTANCE.save(cardPayload.getAlias(), false);
                            }
                        }
                        else
                        {
                            com.welrotec.mfs.mwsdk.utils.async.b shieldResult = registry.getCard(card);
                            // Any other state sets the card's payment type to contactless, using
                            // the fetched payload.
                            registry.assignPaymentType(PaymentType.CONTACTLESS,
                                    (CardPayload) shieldResult.getResult());
                        }
                    }
                }
                catch (org.json.JSONException e)
                {
                    // A JSON failure in the store updates ends the sync with code 583, using the
                    // decoded prefix followed by the exception message.
                    StringBuilder sb = new StringBuilder();
                    int reflectedValue;
                    try
                    {
                        // The offset comes from an integer returned by a reflected static call; if
                        // that call throws, the wrapped cause is unwrapped and rethrown.
                        reflectedValue = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
                    }
                    catch (Throwable t)
                    {
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                    Object[] objs = new Object[1];
                    decodeString("", 127 - (reflectedValue >> 22), objs);
                    String errorMsg = sb.append(((String) objs[0]).intern()).append(e.getMessage()).toString();
                    return new AsyncResult(null, false, errorMsg, 583);
                }
                catch (InternalComponentException e)
                {
                    // Component failures keep their own message and error code.
                    String m7 = e.getMessage();
                    int errorCode = e.getmErrorCode();
                    return new AsyncResult(null, false, m7, errorCode);
                }
                try
                {
                    // Lets the JSONException handler below stand for the compiler.
                    if (false)
                    {
                        throw (JSONException) null;
                    }
                    // Only an active card whose stored value fails matchesCardPrefix triggers
                    // replenishment, and that result is returned as is.
                    if (state == DigitalizedCardState.ACTIVE)
                    {
                        if (!matchesCardPrefix(card))
                        {
                            return requestReplenishment(card);
                        }
                    }
                    Object[] objs = new Object[1];
                    decodeString("", 127 - (ViewConfiguration.getEdgeSlop() >> 16), objs);
                    String success = ((String) objs[0]).intern();
                    // Every other card reaching here gets success with code 0 and a decoded
                    // message.
                    return new AsyncResult(null, true, success, 0);
                }
                catch (org.json.JSONException e)
                {
                    Object[] objs = new Object[1];
                    decodeString("", TextUtils.indexOf("", "", 0) + 127, objs);
                    String errorMsg = ((String) objs[0]).intern() + e.getMessage();
                    return new AsyncResult(null, false, errorMsg, 583);
                }
            }
            // Reached only for a null or empty card, since every path inside the check returns or
            // throws.
            String errorMsg = Messages.TOKEN_ID_MISSING;
            final int errStatus = DCMErrorCodes.TOKENID_MISSING.getIntValue();
            return new AsyncResult(null, false, errorMsg, errStatus);
        }
        catch (Throwable t)
        {
            // Throwables, including checked ones from the reflected call, leave the method
            // unchanged and undeclared.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t) to end a path.
        throw (T) thrown;
    }

    /**
     * Set only by initConstants; decodeString unmasks the chars and the key on each call, and
     * strictMode selects its decoding branch.
     */
    public static char[] cipherKeyChars;
    public static int cipherKey;
    public static boolean decryptEnabled;
    public static boolean strictMode;
}
