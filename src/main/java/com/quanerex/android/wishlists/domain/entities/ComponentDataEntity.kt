/*
 * Describes a message component with an optional action, delay and tracking data, parcels it with
 * the same presence-flag scheme as ActionComponentEntity, and maps its fields to snackbar
 * settings. getTypeSnackBar picks the style from messageType case-insensitively, and
 * getDurationSnackBar picks a duration name from the delay type, falling back on isActionable when
 * none is given.
 */
package com.quanerex.android.wishlists.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wishlists.domain.entities.tracks.TracksEntity
import java.util.Locale

/**
 * This entity is the data component
 */
@Model
data class ComponentDataEntity(
    val id: String? = null,
    val type: String? = null,
    @SerializedName("message_type")
    val messageType: String? = null,
    val message: String? = null,
    val action: ActionComponentEntity? = null,
    val delay: DelayEntity? = null,
    val track: TracksEntity? = null
) : Parcelable {
    
    override fun describeContents() = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(type)
            writeString(messageType)
            writeString(message)
            // A presence flag precedes each nested object, and the CREATOR reads the action, delay
            // and track flags in this same order.
            if (action == null) {
                writeInt(0)
            } else {
                writeInt(1)
                action.writeToParcel(this, flags)
            }
            if (delay == null) {
                writeInt(0)
            } else {
                writeInt(1)
                delay.writeToParcel(this, flags)
            }
            if (track == null) {
                writeInt(0)
            } else {
                writeInt(1)
                track.writeToParcel(this, flags)
            }
        }
    }
    
    /**
     * A null or empty delay type falls through to the default: with action.target "x" the name
     * becomes "NORMAL", and with no action or a blank target it becomes "SHORT". A non-empty delay
     * type such as "LONG" is passed on unchanged, even one made only of spaces, because only
     * emptiness is checked.
     */
    fun getDurationSnackBar(): AndesSnackbarDuration {
        // Without an explicit delay, actionable snackbars stay longer
        val delayType = delay?.type.takeUnless { it.isNullOrEmpty() } ?: if (isActionable()) "NORMAL" else "SHORT"
        return AndesSnackbarDuration.a(delayType)
    }
    
    fun getTypeSnackBar(): AndesSnackbarType =
        when (messageType?.toLowerCase(Locale.ROOT)) {
            "success" -> AndesSnackbarType.SUCCESS
            "error" -> AndesSnackbarType.ERROR
            else -> AndesSnackbarType.NEUTRAL
        }
    
    fun isActionable() = !action?.target.isNullOrBlank()
    
    companion object CREATOR : Parcelable.Creator<ComponentDataEntity> {
        override fun createFromParcel(parcel: Parcel): ComponentDataEntity =
            ComponentDataEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ActionComponentEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DelayEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) TracksEntity.CREATOR.createFromParcel(parcel) else null
            )
        
        override fun newArray(size: Int): Array<ComponentDataEntity?> = arrayOfNulls(size)
    }
}
