/*
 * Contract each body row keeps: a type, a view built on demand, and tracking data.
 */
package com.quanerex.android.amountscreen.model.body

import android.content.Context
import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.amountscreen.di.network.deserializer.BodyRowDeserializer

/**
 * Gson builds any BodyRow field through BodyRowDeserializer rather than by its default reflection.
 */
@JsonAdapter(BodyRowDeserializer::class)
interface BodyRow : Parcelable {
    val type: BodyRowType

    fun mapToView(context: Context): View?

    fun getTrackingData(): Map<String, Any> = emptyMap()
}
