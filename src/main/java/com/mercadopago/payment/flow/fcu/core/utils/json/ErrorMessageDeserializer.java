/*
 * Builds an ErrorMessage from a JSON object by hand. It copies error, status and message only when
 * those keys are present, and it normalizes cause so callers always get an array, whether the
 * payload held one object or a list.
 */
package com.mercadopago.payment.flow.fcu.core.utils.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mercadopago.payment.flow.fcu.core.vo.Cause;
import com.mercadopago.payment.flow.fcu.core.vo.ErrorMessage;

import java.lang.reflect.Type;

public class ErrorMessageDeserializer
        implements JsonDeserializer<ErrorMessage> {

    @Override
    public final ErrorMessage deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        // Input that is not a JSON object, such as an array, makes this cast throw
        // ClassCastException.
        final JsonObject object = (JsonObject) json;
        final ErrorMessage errorMessage = new ErrorMessage();
        if (object.get("error") != null) {
            errorMessage.setError(object.get("error").getAsString());
        }
        if (object.get("status") != null) {
            errorMessage.setStatus(object.get("status").getAsInt());
        }
        if (object.get("message") != null) {
            errorMessage.setMessage(object.get("message").getAsString());
        }
        final JsonElement causeObj = object.get("cause");
        if (causeObj != null) {
            // Example: "cause": {"code":"1"} becomes a one-element Cause array, while "cause":
            // [{...},{...}] is deserialized directly as a two-element array.
            if (causeObj instanceof JsonArray) {
                errorMessage.setCause(context.deserialize(causeObj, Cause[].class));
            } else {
                final Cause cause = context.deserialize(causeObj, Cause.class);
                errorMessage.setCause(new Cause[]{cause});
            }

        }
        return errorMessage;
    }
}
