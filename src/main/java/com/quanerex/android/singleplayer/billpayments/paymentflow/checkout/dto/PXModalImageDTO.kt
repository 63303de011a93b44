/*
 * Holds an image's URL, display style and optional height and width so it can travel between
 * Android components as a Parcel or through Java serialization. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: url, then style as its enum name,
 * then height and width, each as a presence flag followed by the value when present.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 1)
data class PXModalImageDTO(
    val url: String,
    val style: PXModalImageStyleDTO = PXModalImageStyleDTO.MEDIUM,
    val height: Int? = null,
    val width: Int? = null
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) {
        writeTo.writeString(url)
        // The enum writes itself as its name string, and createFromParcel reads it back through
        // PXModalImageStyleDTO.CREATOR at this same position.
        style.writeToParcel(writeTo, flags)
        // Nullable ints are written as a presence flag followed by the value
        if (height == null) {
            writeTo.writeInt(0)
        } else {
            writeTo.writeInt(1)
            writeTo.writeInt(height)
        }
        // For example, height = null and width = 40 write 0, 1, 40, and reading gives flag 0 →
        // null, then flag 1 → 40.
        if (width == null) {
            writeTo.writeInt(0)
        } else {
            writeTo.writeInt(1)
            writeTo.writeInt(width)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PXModalImageDTO> = object : Parcelable.Creator<PXModalImageDTO> {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order;
            // the !! holds because url is non-null when written.
            override fun createFromParcel(source: Parcel): PXModalImageDTO = PXModalImageDTO(
                source.readString()!!,
                PXModalImageStyleDTO.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<PXModalImageDTO?> = arrayOfNulls(size)
        }
        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID = 87443303790350262L
    }
}
