/*
 * Carries one card's display fields for the list screen and can be flattened into an Android
 * Parcel. The companion factory copies every field from a CardModel. writeToParcel and the nested
 * creator must handle the fields in the same order. The optional metadata and detail are each
 * preceded by an int presence flag, 0 for absent and 1 for present. The action is written as a
 * Serializable.
 */
package com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.cardlist.core.domain.model.CardModel
import com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model.Action
import com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model.CardMetadata
import com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model.Detail

@Model
class CardCellModelView(
     private val id: Long,
     val icon: String?,
     val title: String,
     val description: String?,
     val metadata: CardMetadata?,
     val action: Action?,
     val detail: Detail?,
     val type: String?) : Parcelable{

    /**
     * Field order here is the wire format: createFromParcel reads id, icon, title, description,
     * metadata, action, detail and type in exactly this sequence, so adding or reordering a field
     * means changing both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(icon)
            writeString(title)
            writeString(description)
            // A 0/1 marker goes before metadata so the reader knows whether a nested CardMetadata
            // follows; for example, a null metadata writes only 0, and the reader then moves
            // straight on to the action.
            if (metadata == null) {
                writeInt(0)
            } else {
                writeInt(1)
                metadata.writeToParcel(parcel, 0)
            }
            // No presence flag is needed here because writeSerializable accepts null and
            // readSerializable gives the null back.
            writeSerializable(action)
            if (detail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                detail.writeToParcel(parcel, 0)
            }
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a cell by reading in writeToParcel's order; a readInt() of 0 yields null, and any
     * other value hands the parcel to the nested type's CREATOR.
     */
    class CardCellModelViewCreator : Parcelable.Creator<CardCellModelView> {
        override fun createFromParcel(parcel: Parcel): CardCellModelView {
            return CardCellModelView(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else CardMetadata.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Action?,
                    if(parcel.readInt() == 0) null else Detail.CREATOR.createFromParcel(parcel),
                    parcel.readString())
        }
        override fun newArray(size: Int): Array<CardCellModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object Factory {

        @JvmField
        val CREATOR: Parcelable.Creator<CardCellModelView> = CardCellModelViewCreator()

        fun fromCardModel(cardModel: CardModel) =
                CardCellModelView(id = cardModel.id, icon = cardModel.icon, title = cardModel.title,
                    description = cardModel.description, metadata = cardModel.metadata,
                    action = cardModel.action, detail = cardModel.detail, type = cardModel.type)
    }
}
