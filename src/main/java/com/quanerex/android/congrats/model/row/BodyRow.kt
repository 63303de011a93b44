/*
 * Contract for parcelable body rows that Gson reads through BodyRowDeserializer; tracking data
 * defaults to an empty map.
 */
package com.quanerex.android.congrats.model.row

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.congrats.integration.utils.deserializer.BodyRowDeserializer

@JsonAdapter(BodyRowDeserializer::class)
interface BodyRow : Parcelable {
    val type : BodyRowType
    val accessibility : String?
    val trackingData: Map<String, Any>
        get() = mapOf()

    /**
     * Nullable, so an implementation may produce no view.
     */
    fun mapToView(fragment : Fragment): View?
}
