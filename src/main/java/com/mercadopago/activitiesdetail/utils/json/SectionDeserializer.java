/*
 * Gson deserializer that turns one section component into a concrete Element subtype, chosen by
 * the component's "id" string; the nested "data" object is deserialized through the Gson context.
 * An unknown id sends a tracking event and yields null. A JsonParseException or
 * NullPointerException is reported to the crash tracker and also yields null, so callers get null
 * elements instead of an exception. The "notes" id also reads an optional "addNote" flag that sits
 * beside "data". The name given at construction only labels crash reports.
 */
package com.mercadopago.activitiesdetail.utils.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.melidata.Tracker;
import com.mercadopago.activitiesdetail.utils.StringUtils;
import com.mercadopago.activitiesdetail.vo.AdditionalInfo;
import com.mercadopago.activitiesdetail.vo.Alert;
import com.mercadopago.activitiesdetail.vo.BillingInfo;
import com.mercadopago.activitiesdetail.vo.DetailAction;
import com.mercadopago.activitiesdetail.vo.Dropdown;
import com.mercadopago.activitiesdetail.vo.Element;
import com.mercadopago.activitiesdetail.vo.Info;
import com.mercadopago.activitiesdetail.vo.Item;
import com.mercadopago.activitiesdetail.vo.Notes;
import com.mercadopago.activitiesdetail.vo.PaymentHistory;
import com.mercadopago.activitiesdetail.vo.Shipping;
import com.mercadopago.activitiesdetail.vo.Table;
import com.mercadopago.activitiesdetail.vo.Ticket;
import com.mercadopago.activitiesdetail.vo.UserInfo;

import java.lang.reflect.Type;

public class SectionDeserializer implements JsonDeserializer<Element> {

    /**
     * Used only in the text of the JsonParseException crash report.
     */
    private final String sectionName;

    public SectionDeserializer(String typeName) {
        this.sectionName = typeName;
    }

    @Override
    public Element deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        return parseSection(json, typeOfT, context);
    }

    public Element parseSection(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        try {
            // A missing "id" key makes get return null, and the NullPointerException that follows
            // is caught by the handler below.
            final String id = json.getAsJsonObject().get("id").getAsString();
            // Ids match case-sensitively: "shippingDetail" maps to Shipping, but "shippingdetail"
            // falls to the default branch.
            switch (id) {
                case "ticket":
                    return parseElement(json, context, Ticket.class);
                case "alert":
                    return parseElement(json, context, Alert.class);
                case "additionalInfo":
                    return parseElement(json, context, AdditionalInfo.class);
                case "billingInfo":
                    return parseElement(json, context, BillingInfo.class);
                case "paymentHistory":
                    return parseElement(json, context, PaymentHistory.class);
                case "notes":
                    // The addNote flag is read from the component object, not from "data". It must
                    // therefore be copied onto the Notes after "data" is deserialized.
                    final Notes notes = context.deserialize(json.getAsJsonObject().get("data"), Notes.class);
                    if (json.getAsJsonObject().has("addNote")) {
                        // When "addNote" is absent, the field keeps whatever value deserializing
                        // "data" gave it.
                        notes.addNote = json.getAsJsonObject().get("addNote").getAsBoolean();
                    }
                    return notes;
                case "info":
                    return parseElement(json, context, Info.class);
                case "userInfo":
                    return parseElement(json, context, UserInfo.class);
                case "action":
                    return parseElement(json, context, DetailAction.class);
                case "shippingDetail":
                    return parseElement(json, context, Shipping.class);
                case "item":
                    return parseElement(json, context, Item.class);
                case "dropdown":
                    return parseElement(json, context, Dropdown.class);
                case "table":
                    return parseElement(json, context, Table.class);
                default:
                    // An unrecognized id is tracked, with an empty id reported as "EMPTY". It then
                    // returns null instead of failing the surrounding deserialization.
                    Tracker.trackEvent("/activity/detail/component_not_parsed")
                            .withData("id",  (StringUtils.isEmpty(id) ? "EMPTY" : id) )
                            .send();
                    return null;
            }
        } catch (JsonParseException e) {
            // The report includes the section name and the raw JSON, so the failing payload can be
            // inspected. Returning null keeps the exception from propagating to Gson.
            CrashTracker.trackException(new TrackableException("JsonParseException: " + sectionName + ", " + json, e));
            return null;
        } catch (NullPointerException e) {
            // This covers a missing "id" and other absent keys. Unlike the parse case, the report
            // carries no payload.
            CrashTracker.trackException(new TrackableException("NPE", e));
            return null;
        }
    }

    private Element parseElement(JsonElement json, JsonDeserializationContext context, Type type) {
        // Only the "data" child is deserialized, and the "id" wrapper is dropped. Going through
        // the context lets adapters registered for the target type apply.
        return context.deserialize(json.getAsJsonObject().get("data"), type);
    }
}
