/*
 * Gson deserializer that builds an ErrorMessage from a JSON object, copying the error, status,
 * message and cause fields only when they are present. deserialize hands straight to parseMessage.
 * Cause entries go through the Gson context, so any adapter registered for Cause applies to them.
 */
package com.mercadopago.activitiesdetail.utils.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mercadopago.activitiesdetail.vo.Cause;
import com.mercadopago.activitiesdetail.vo.ErrorMessage;

import java.lang.reflect.Type;

public class ErrorMessageDeserializer implements JsonDeserializer<ErrorMessage> {

    public ErrorMessageDeserializer() {
    }

    @Override
    public ErrorMessage deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        return parseMessage(json, typeOfT, context);
    }

    public ErrorMessage parseMessage(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // The cast requires a JSON object. Any other element kind throws ClassCastException rather
        // than JsonParseException.
        final JsonObject jsonObject = (JsonObject) json;

        final ErrorMessage message = new ErrorMessage();

        // An absent key leaves the matching ErrorMessage field at its default value.
        if(jsonObject.has("error")){
            message.setError(jsonObject.get("error").getAsString());
        }
        if(jsonObject.has("status")){
            // A status that is not numeric, such as "abc", makes getAsInt throw
            // NumberFormatException.
            message.setStatus(jsonObject.get("status").getAsInt());
        }
        if(jsonObject.has("message")){
            message.setMessage(jsonObject.get("message").getAsString());
        }
        if(jsonObject.has("cause")) {
            final JsonElement causeJson = jsonObject.get("cause");
            // "cause" may come either as an array or as a single object
            if(causeJson instanceof JsonArray) {
                message.setCause((Cause[]) context.deserialize(causeJson, Cause[].class));
            } else {
                // A single cause object is wrapped, so {"cause":{...}} yields a Cause[] of length
                // 1 and callers see an array either way.
                message.setCause(new Cause[] { (Cause) context.deserialize(causeJson, Cause.class) });
            }
        }

        return message;
    }
}
