/*
 * Builds JSON requests for one numbered server session and sends them through the subclass's
 * execute. createBasicRequest writes a header with a session flow value, the request type and the
 * session id. sendRequest extends that header with fixed values, the card APDU strings, the ATR,
 * the encrypted data and an EMV card object, then executes it. Transaction2 also uses
 * createBasicRequest directly to build its abort message.
 */
package ccm.spirtech.calypsocardmanager.back.cardprocessing;

import android.content.Context;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.exceptions.NetworkException;

import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SessionRequest extends RequestBase
{
    /**
     * Boxed, so it can be null; org.json's put with a null value removes the mapping instead of
     * storing it.
     */
    public final Integer sessionId;

    public SessionRequest(int requestType, Context context, Integer sessionId)
    {
        super(requestType, context);
        this.sessionId  = sessionId;
    }

    public final JSONObject sendRequest(String cardDesfireApdus, String previousApdus, String encrypted,
                                     String atr, JSONObject emvCard)
            throws NetworkException, JSONException
    {
        // Built on the flow-201 header; unlike createBasicRequest, any JSONException from these
        // puts reaches the caller.
        final JSONObject request = createBasicRequest(201)
                .put(decodeBase64(""), 1)
                .put(decodeBase64(""), 3)
                .put(decodeBase64(""), cardDesfireApdus)
                .put(decodeBase64(""), null)
                .put(decodeBase64(""), null)
                .put(decodeBase64(""), previousApdus)
                .put(decodeBase64(""), atr)
                .put(decodeBase64(""), encrypted)
                .put(decodeBase64(""), emvCard);

        return execute(request);
    }

    public final JSONObject createBasicRequest(int sessionFlow)
    {
        final JSONObject request = new JSONObject();
        // A failure while filling the header is only logged, so the caller gets a partly filled
        // object rather than an exception.
        try
        {
            request.put(decodeBase64(""), sessionFlow)
                    .put(decodeBase64(""), requestType)
                    .put(decodeBase64(""), sessionId);
        }
        catch(Exception e)
        {
            ErrorLogger.logError("createBasicRequest", getClass(), e, "");
        }
        return request;
    }
}
