/*
 * Describes an event by id, type and trigger with an untyped payload, and eventData converts that
 * payload on each read into the model the type names.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.pampa.utils.ModelConverter

/**
 * The types push, go_back, request and update_components map to Push, GoBack, Request and
 * ComponentList, and any other type, including null, gives a null eventData.
 */
@Model
data class Event(val id: String?, val type: String?, val trigger: String?, val data: Any?): Parcelable {

    // Converts the raw data into the model matching the event type
    val eventData: Parcelable?
        get() = when (type) {
            "push" -> ModelConverter.convert(Push::class.java, data) as Parcelable?
            "go_back" -> ModelConverter.convert(GoBack::class.java, data) as Parcelable?
            "request" -> ModelConverter.convert(Request::class.java, data) as Parcelable?
            "update_components" -> ModelConverter.convert(ComponentList::class.java, data) as Parcelable?
            else -> null
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(trigger)
        // The payload is written with writeValue, which records its runtime type, so data must be
        // a kind that Parcel supports.
        dest.writeValue(data)
    }

    /**
     * A Parcelable.Creator instance for Event
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = EventCreator()
    }
}
