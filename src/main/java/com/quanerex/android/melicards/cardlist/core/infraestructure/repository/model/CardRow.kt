/*
 * A card row held by the repository layer, Parcelable so it can be passed between Android
 * components, and turned into the domain CardModel by toModel. The nested Detail and CardMetadata
 * are written after an int presence marker and delegate to their own writeToParcel and CREATOR.
 * The link action instead goes through Java serialization.
 */
package com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.cardlist.core.domain.model.CardModel
import com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model.actions.LinkAction

@Model
data class CardRow(private val type: String,
                   private val icon: String,
                   private val title: String,
                   private val description: String,
                   private val id: Long,
                   private val detail: Detail?,
                   private val action: LinkAction?,
                   val metadata: CardMetadata?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeLong(id)
        // This marker tells createFromParcel whether a Detail follows. The write order here must
        // match the read order exactly, or later fields are misread.
        parcel.writeInt(if (detail != null) 1 else 0)
        detail?.writeToParcel(parcel, 0)
        // writeSerializable also handles a null action, so no separate marker is written for it.
        parcel.writeSerializable(action)
        parcel.writeInt(if (metadata != null) 1 else 0)
        metadata?.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardRow> {
        override fun createFromParcel(parcel: Parcel): CardRow {
            // The four leading strings must be non-null, or !! throws.
            return CardRow(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else Detail.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as LinkAction?,
                    if (parcel.readInt() == 0) null else CardMetadata.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CardRow?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The card id comes from metadata and falls back to 0L when metadata is null. The LinkAction
     * is passed where CardModel expects an Action.
     */
    fun toModel(): CardModel{
        return CardModel(
                metadata?.cardId ?:0L,
                icon,
                title,
                description,
                metadata,
                action,
                detail,
                type
        )
    }
}
