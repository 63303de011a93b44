/*
 * Empty Gson model; any event_data object deserializes to an instance without fields.
 */
package com.quanerex.android.merchengine.banner.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class EventData {
}
