/*
 * Base for requests that map a JSON request to a JSON response through the subclass's execute,
 * which may throw NetworkException. It keeps the numeric request type and offers a Base64 helper
 * used to build JSON keys.
 */
package ccm.spirtech.calypsocardmanager.back.cardprocessing;

import android.content.Context;
import android.util.Base64;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.exceptions.NetworkException;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public abstract class RequestBase
{
    public final int requestType;


    public RequestBase(int requestType, Context context)
    {
        this.requestType       = requestType;
        @SuppressWarnings("unused")
        Context ctx            = context.getApplicationContext();
    }


    public abstract JSONObject execute(JSONObject request) throws NetworkException;


    /**
     * Decodes standard Base64 with NO_WRAP and reads the bytes as UTF-8; Android's Base64.decode
     * throws IllegalArgumentException on malformed input.
     */
    public static String decodeBase64(String toDecode) {
        byte[] decodedBytes = Base64.decode(toDecode, Base64.NO_WRAP);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }


}
