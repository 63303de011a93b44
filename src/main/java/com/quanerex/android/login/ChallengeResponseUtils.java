/*
 * Turns a map of parsed challenge parameters into a challenge response. An optional Base64
 * "_context" entry becomes the response's context extras. The answer comes from a Base64 JSON
 * "_answer" entry, or else from the map's own non-underscore entries as string properties. Parse
 * failures are reported to crash tracking instead of being thrown to the caller.
 */
package com.quanerex.android.login;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.serialization.GsonParser;
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.login.api.data.ChallengeResponseResource;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Set;

public abstract class ChallengeResponseUtils {
    /**
     * Every value under a kept key is cast to String, so a non-String value throws
     * ClassCastException. For example, {code=123456, _answer=x} yields {"code":"123456"}.
     */
    public static JsonObject toJsonObject(final HashMap map) {
        JsonObject jsonObject = new JsonObject();
        // keys starting with "_" are control entries, not answer fields
        for (String str : (Set<String>) map.keySet()) {
            if (!str.startsWith("_")) {
                jsonObject.addProperty(str, (String) map.get(str));
            }
        }
        return jsonObject;
    }

    public static String decodeBase64(final String str) {
        String obj;
        try {
            // Flag 8 is Base64.URL_SAFE, so '-' and '_' stand in for '+' and '/'. Only
            // UnsupportedEncodingException is caught by this try.
            byte[] bArr = Base64.decode(str, 8);
            obj = new String(bArr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            CrashReporter.report(new TrackableException("Login: Could not decode Base64.URL_SAFE", e));
            // Callers get an empty string instead of an exception when the charset is unavailable.
            obj = "";
        }
        return obj;
    }

    public static void fillResponse(final ChallengeResponseResource.Response response, final HashMap parsed) {
        // Assumes response.context is already non-null, because the extras are written straight
        // into it.
        if (parsed.get("_context") != null) {
            String decodedContext = decodeBase64((String) parsed.get("_context"));
            try {
                response.context.extras = (JsonObject) GsonParser.getInstance().fromJsonString(decodedContext, JsonObject.class);
            } catch (Exception e) {
                ToStringAppender.reportException(e, "Login: Could not parse JsonObject");
                // A context that fails to parse leaves extras null, and the answer is still filled
                // in below.
                response.context.extras = null;
            }
        }
        JsonObject jsonObject = new JsonObject();
        JsonObject innerParsed = null;
        if (parsed.get("_answer") == null) {
            innerParsed = toJsonObject(parsed);
        } else {
            String decodedAnswer = decodeBase64((String) parsed.get("_answer"));
            try {
                innerParsed = (JsonObject) GsonParser.getInstance().fromJsonString(decodedAnswer, JsonObject.class);
            } catch (Exception e) {
                CrashReporter.report(new TrackableException("Login: Could not parse JsonObject", e));
                // An "_answer" that fails to parse falls back to the plain map entries, the same
                // result as when "_answer" is absent.
                innerParsed = toJsonObject(parsed);
            }
        }

        // An empty answer object leaves response.answer untouched, so a map holding only
        // underscore keys sends no answer.
        if (innerParsed != null && !innerParsed.keySet().isEmpty()) {
            response.answer = innerParsed;
        }
    }
}
