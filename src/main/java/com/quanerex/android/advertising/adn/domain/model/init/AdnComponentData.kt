/*
 * Holds one component's init data and carries it through Android parcels and Java serialization: a
 * query map, an optional body map whose presence marks fast loading, a preview and threshold
 * settings. In the parcel, the two maps travel as Gson JSON strings. Preview, ThresholdSettings
 * and the attached template base are written as nested parcelables. createFromParcel must read the
 * five values in exactly the order writeToParcel writes them. IID and trace are not parceled, so
 * each restored copy makes its own on first access.
 */
package com.quanerex.android.advertising.adn.domain.model.init

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateBase
import com.quanerex.android.advertising.adn.presentation.utils.monitoring.TraceFacade
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.UUID

@Model
data class AdnComponentData @JvmOverloads constructor(
    val queries: Map<String, String>?,
    @SerializedName("fast_loading")
    val body: LinkedHashMap<String, Any>?,
    val preview: Preview?,
    @SerializedName("threshold_settings")
    val thresholdSettings: ThresholdSettings? = null
) : Parcelable, Serializable {

    /**
     * Set after construction. getAdnTemplate narrows it and yields null when it holds a different
     * AdnTemplateBase subtype.
     */
    @Expose
    var adnTemplateBase: AdnTemplateBase? = null

    // Generated lazily on first access
    @Expose
    var IID: UUID? = null
        get() {
            if (field == null) field = UUID.randomUUID()
            return field
        }

    // Created lazily on first access
    @Expose
    var trace: TraceFacade? = null
        get() {
            if (field == null) field = TraceFacade()
            return field
        }

    fun getAdnTemplate() = adnTemplateBase as? AdnTemplate

    /**
     * Fast loading depends only on whether the fast_loading payload exists, so an empty map still
     * counts as fast loading.
     */
    fun isFastLoading() = body != null

    /**
     * This order is the wire format: queries JSON, body JSON, preview, threshold settings,
     * template base. A null map is written as the JSON text null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(gsonHelper.toJson(queries))
        writeString(gsonHelper.toJson(body))
        writeParcelable(preview, flags)
        writeParcelable(thresholdSettings, flags)
        writeParcelable(adnTemplateBase, flags)
    }

    override fun describeContents() = 0

    companion object {
        private val gsonHelper = Gson()
        @JvmField
        val CREATOR: Parcelable.Creator<AdnComponentData> = object : Parcelable.Creator<AdnComponentData> {
            override fun createFromParcel(parcel: Parcel): AdnComponentData {
                val queriesToken: TypeToken<Map<String, String>> =
                    object : TypeToken<Map<String, String>>() {}

                // Gson turns the JSON text null back into a null map, so an absent query map
                // survives the round trip.
                val queries: Map<String, String>? = gsonHelper.fromJson(parcel.readString(), queriesToken.type)

                val bodyToken: TypeToken<LinkedHashMap<String, Any>> =
                    object : TypeToken<LinkedHashMap<String, Any>>() {}

                // Values typed Any are rebuilt by Gson's default mapping, so a number such as 3
                // comes back as the Double 3.0.
                val body: LinkedHashMap<String, Any>? = gsonHelper.fromJson(parcel.readString(), bodyToken.type)
                return AdnComponentData(
                    queries,
                    body,
                    parcel.readParcelable<Parcelable>(Preview::class.java.classLoader) as Preview?,
                    parcel.readParcelable<Parcelable>(ThresholdSettings::class.java.classLoader) as ThresholdSettings?
                ).apply {
                    // The template base is read last because it is written last. It is assigned
                    // after construction because it is not a constructor parameter.
                    adnTemplateBase =
                        parcel.readParcelable<Parcelable>(AdnTemplateBase::class.java.classLoader) as AdnTemplateBase?
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<AdnComponentData>(size)
        }
    }
}
