/*
 * Immutable serializable model for a tappable button. It holds a deep link, label text, a type
 * string and a string-to-string event-data map. Every value comes from a Builder whose fields are
 * package-private and have no setters, so only code in this package can fill them before calling
 * the constructor.
 */
package com.quanerex.android.coupon.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.HashMap;

@Model
public class ActionButton implements Serializable
{
    private final String deeplink;
    private final String text;
    private final HashMap<String, String> eventData;
    private final String type;

    public String getDeeplink()
    {
        return deeplink;
    }

    public HashMap<String, String> getEventData()
    {
        return eventData;
    }

    public String getText()
    {
        return text;
    }

    public String getType()
    {
        return type;
    }

    public static class Builder
    {
        String deeplink;
        String text;
        HashMap<String, String> eventData;
        String type;
    }

    /**
     * Copies each builder field by reference, so a field left unset stays null and the event-data
     * map is shared with the builder rather than cloned.
     */
    public ActionButton(Builder builder)
    {
        this.deeplink = builder.deeplink;
        this.text = builder.text;
        this.eventData = builder.eventData;
        this.type = builder.type;
    }
}
