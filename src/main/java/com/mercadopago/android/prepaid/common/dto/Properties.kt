/*
 * Holds the optional settings of a screen component as nullable fields that Gson fills from
 * snake_case JSON keys, and copies them through an Android Parcel by hand. writeToParcel and the
 * private Parcel constructor must handle the fields in exactly the same order, because the
 * constructor passes each read value by position into the primary constructor. Strings go through
 * writeString/readString, which carry null themselves. Nullable Int, Boolean and Float fields get
 * an extra presence int before the value. The map is written as a count followed by key/value
 * pairs.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.prepaid.common.dto.styles.AndesSnackbarDuration

/**
 * Every argument has a default, so code can build an instance naming only the fields it needs;
 * selected and showPaymentMethod default to false while every other field defaults to null.
 */
@Model
@Suppress("LongParameterList")
data class Properties(
    @SerializedName("min_value") val minValue: String? = null,
    @SerializedName("max_value") val maxValue: String? = null,
    @SerializedName("default_value") val defaultValue: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("timeout") val timeout: Int? = null,
    @SerializedName("application_id") val applicationId: String? = null,
    @SerializedName("confirm_transaction_url") val confirmTransactionUrl: String? = null,
    val regex: String? = null,
    @SerializedName("torch_enabled") val torchEnabled: Boolean? = null,
    val time: Int? = null,
    @SerializedName("light_level") val lightLevel: Int? = null,
    @SerializedName("show_user_location") val showUserLocation: Boolean? = null,
    @SerializedName("move_camera_to_user_location") val moveCameraToUserLocation: Boolean? = null,
    @SerializedName("initial_position") val mapInitialPosition: MapShape? = null,
    @SerializedName("enabled_search_button") val enabledSearchButton: Boolean? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("andes_snackbar_duration") val andesSnackbarDuration: AndesSnackbarDuration? = null,
    @SerializedName("user_instructive") val userInstructive: String? = null,
    @SerializedName("min_length") val minLength: Int? = null,
    @SerializedName("max_length") val maxLength: Int? = null,
    @SerializedName("zoom_level") val zoomLevel: Float? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("params") val params: Map<String, Any>? = null,
    val selected: Boolean? = false,
    @SerializedName("target_id") val targetId: String? = null,
    @SerializedName("show_payment_method") val showPaymentMethod: Boolean? = false,
    val decorator: String? = null,
    val type: String? = null,
    val status: String? = null,
    @SerializedName("status_detail") val statusDetails: String? = null,
    @SerializedName("payment_method_id") val paymentMethodId: String? = null,
    @SerializedName("payment_type_id") val paymentTypeId: String? = null,
    @SerializedName("payment_id") val paymentId: String? = null,
    @SerializedName("alternative_type") val alternativeType: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    val help: String? = null,
    val mode: String? = null,
    @SerializedName("operator_code") val operatorCode: Int? = null,
    @SerializedName("highlight_caption") val highlightCaption: String? = null,
    @SerializedName("overline") val overline: String? = null,
    @SerializedName("description") val description: String? = null
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null).
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let {
            // A zero presence flag means no MapShape was written, so nothing further is read for
            // this field and the next read belongs to enabledSearchButton.
            if (it == 0) {
                null
            } else {
                // The shape is read through MapShape.CREATOR directly, with no class name or class
                // loader, because writeToParcel calls MapShape.writeToParcel straight after the
                // flag instead of using writeParcelable.
                MapShape.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readParcelable<AndesSnackbarDuration>(Properties::class.java.classLoader),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readString(),
        parcel.readInt().let {
            // After the presence flag comes the entry count, then that many key/value pairs; for
            // params {"a": 1, "b": "x"} the stream holds 1, 2, "a", 1, "b", "x", and reading it
            // rebuilds a two-entry map.
            if (it == 0) null else parcel.readInt().let { size ->
                LinkedHashMap<String?, Any?>(size).apply {
                    // A LinkedHashMap sized to the count keeps the entries in the order they were
                    // written; the cast to Map<String, Any> is unchecked, so a null key or value
                    // read here is not caught at this point.
                    repeat(size) {
                        // readValue restores each value's type from the tag that writeValue
                        // stored, loading classes through the Properties class loader.
                        put(
                            parcel.readString(),
                            parcel.readValue(Properties::class.java.classLoader)
                        )
                    }
                } as Map<String, Any>
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Any field added or moved must change here, in the private constructor and in the primary
    // constructor at the same position, or every later read will take the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(minValue)
            writeString(maxValue)
            writeString(defaultValue)
            writeString(key)
            // The this@Properties qualifier makes the field come from Properties rather than from
            // the Parcel that run uses as its receiver. A Boolean is written as a flag and then 1
            // or 0: true gives 1, 1; false gives 1, 0; null gives a single 0.
            this@Properties.enabled?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            // An Int follows the same pattern, so timeout = 30 writes 1, 30 and null writes only
            // 0.
            this@Properties.timeout?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(applicationId)
            writeString(confirmTransactionUrl)
            writeString(regex)
            this@Properties.torchEnabled?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            this@Properties.time?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            this@Properties.lightLevel?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            this@Properties.showUserLocation?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            this@Properties.moveCameraToUserLocation?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            this@Properties.mapInitialPosition?.let {
                writeInt(1)
                // The shape writes its own fields inline after the flag, with no class name, which
                // matches the MapShape.CREATOR read on the other side.
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            this@Properties.enabledSearchButton?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(placeholder)
            // writeParcelable records the class name and handles null itself, so this field needs
            // no presence flag; the reader uses readParcelable with a class loader.
            writeParcelable(andesSnackbarDuration, flags)
            writeString(userInstructive)
            this@Properties.minLength?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            this@Properties.maxLength?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // The flag is an int and the value a float, so the reader must call readInt and then
            // readFloat, not readInt twice.
            this@Properties.zoomLevel?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            writeString(id)
            this@Properties.params?.let {
                writeInt(1)
                // The size is written before the entries so the reader knows how many key/value
                // pairs follow.
                writeInt(it.size)
                it.forEach { (key, value) ->
                    writeString(key)
                    // writeValue only accepts types that Parcel can marshal, so a params value of
                    // any other type makes the write throw.
                    writeValue(value)
                }
            } ?: writeInt(0)
            // Although selected defaults to false, it is still nullable and can be null, so it
            // keeps the presence flag like the other Booleans.
            this@Properties.selected?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(targetId)
            this@Properties.showPaymentMethod?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(decorator)
            writeString(type)
            writeString(status)
            writeString(statusDetails)
            writeString(paymentMethodId)
            writeString(paymentTypeId)
            writeString(paymentId)
            writeString(alternativeType)
            writeString(imageUrl)
            writeString(help)
            writeString(mode)
            // operatorCode is the only nullable Int among the trailing fields, so it takes a
            // presence flag between mode and highlightCaption.
            this@Properties.operatorCode?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(highlightCaption)
            writeString(overline)
            writeString(description)
        }
    }

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR gives Properties the static CREATOR field that Android
    // looks up when it rebuilds the object from a Parcel.
    companion object CREATOR : Parcelable.Creator<Properties> {
        override fun createFromParcel(parcel: Parcel): Properties {
            return Properties(parcel)
        }

        /**
         * The array starts with every slot null, and the Parcel machinery fills in the elements.
         */
        override fun newArray(size: Int): Array<Properties?> {
            return arrayOfNulls(size)
        }
    }
}
