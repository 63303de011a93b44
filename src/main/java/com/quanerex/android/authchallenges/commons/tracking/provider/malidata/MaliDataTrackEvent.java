/*
 * Declares a tracking event that, like other tracking events, supplies an event name and an
 * untyped parameter map.
 */
package com.quanerex.android.authchallenges.commons.tracking.provider.malidata;

import com.quanerex.android.authchallenges.commons.tracking.send.TrackingEvent;

import java.util.Map;

public interface MaliDataTrackEvent extends TrackingEvent {

    String getEventName();

    Map getParams();
}
