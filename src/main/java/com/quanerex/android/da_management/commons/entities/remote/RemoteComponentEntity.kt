/*
 * Serves as the open base for remote UI components, each with a type string and an optional track.
 * The annotations pair each type name with a subclass and name type as the property holding it. As
 * a Parcelable it writes type then track; subclasses either keep that prefix and append to it or
 * write their own layout.
 */
package com.quanerex.android.da_management.commons.entities.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings
import com.quanerex.android.commons.serialization.annotations.TypeProperty
import com.quanerex.android.da_management.commons.entities.RemoteTrack

@SubtypeMappings(
    value = [
        SubtypeMapping(name = "title", value = TitleComponent::class),
        SubtypeMapping(name = "subtitle", value = SubtitleComponent::class),
        SubtypeMapping(name = "amount_field", value = AmountComponent::class),
        SubtypeMapping(name = "button", value = ButtonComponent::class),
        SubtypeMapping(name = "text_field", value = TextFieldComponent::class),
        SubtypeMapping(name = "bottom_sheet", value = BottomSheetComponent::class),
        SubtypeMapping(name = "card_table", value = CardTableComponent::class),
        SubtypeMapping(name = "edit_data_cell", value = EditDataCellComponent::class),
        SubtypeMapping(name = "pix_key_cell", value = DataCellComponent::class),
        SubtypeMapping(name = "card_feedback", value = CardFeedbackComponent::class),
        SubtypeMapping(name = "card_qr_code_share", value = CardQrCodeShareComponent::class),
        SubtypeMapping(name = "image", value = ImageComponent::class)
    ]
)
@TypeProperty(property = "type")
@Model
@Keep
open class RemoteComponentEntity(
    @Transient
    open val type: String? = null,
    @Transient
    open val track: RemoteTrack? = null
) : Parcelable {
    /**
     * Reads type then track, the order writeToParcel uses.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as RemoteTrack?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeSerializable(track)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteComponentEntity> {
        /**
         * Always builds the base class; subclasses are restored through their own CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): RemoteComponentEntity {
            return RemoteComponentEntity(parcel)
        }

        override fun newArray(size: Int): Array<RemoteComponentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
