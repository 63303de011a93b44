/*
 * Declares a tracking event that exposes an event name and an untyped parameter map.
 */
package com.quanerex.android.authchallenges.commons.tracking.provider.malidata;

import com.quanerex.android.authchallenges.commons.tracking.send.TrackingEvent;

import java.util.Map;

public interface MaliDataEvent extends TrackingEvent {

    String getEventName();

    Map getParams();

}
