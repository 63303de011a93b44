/*
 * Sends analytics events whose path is the lower-cased screen and event type joined by a slash,
 * for example "Home" and "Click" give "home/click". Event data is copied first, and any
 * e-mail-shaped code entry is masked before sending.
 */
package com.quanerex.android.coupon.tracking;

import com.quanerex.android.coupon.utils.CouponStringUtils;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

import java.util.HashMap;

public final class CouponTrackingHelper
{
    private CouponTrackingHelper()
    {

    }

    // Replaces every character before the '@' of an e-mail-like code with '*'.
    public static void maskEmailCode(final HashMap<String, String> eventData) {
        final String code = eventData.get("code");
        if (CouponStringUtils.isNotEmpty(code) && code.matches("(([a-zA-Z0-9_.-]+)@[a-zA-Z0-9-]+(.[a-zA-Z]{2,6})+)")) {
            final String maskedCode = code.replaceAll("(?<=).(?=[^@]*?@)", "*");
            eventData.put("code", maskedCode);
        }
    }

    public static void trackEvent(final String screen, final String eventType, final HashMap<String, String> eventData)
    {
        // Masking works on this copy, so the caller's map keeps the unmasked code.
        final HashMap<String, String> newEventData = new HashMap<>();
        newEventData.putAll(eventData);
        final TrackBuilder trackBuilder = MeliDataTracker.trackEvent(screen.toLowerCase() + "/" + eventType.toLowerCase());

        // An empty map skips masking and sends the event with no data attached.
        if(!newEventData.isEmpty())
        {
            maskEmailCode(newEventData);
            trackBuilder.withData(newEventData);
        }

        trackBuilder.send();
    }
}
