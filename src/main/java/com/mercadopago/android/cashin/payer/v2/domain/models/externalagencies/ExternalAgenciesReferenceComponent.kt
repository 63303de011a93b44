/*
 * Describes a reference card with a title, help deeplink, reference id and optional share,
 * instructions button, instructions modal, message and Tracks value, and copies it to and from a
 * Parcel by hand. writeToParcel emits the three strings first. Then each of the five nested
 * components follows as an int flag (0 for null, 1 for present) plus that component's own fields.
 * The Parcel constructor reads them back in exactly this order, so adding or moving a field means
 * changing both methods in step.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.externalagencies

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.domain.models.components.ButtonComponent
import com.mercadopago.android.cashin.payer.v2.domain.models.components.CashinAndesMessage
import com.mercadopago.android.cashin.payer.v2.domain.models.components.IconLabelComponent
import com.mercadopago.android.cashin.payer.v2.domain.models.components.ShareComponent
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.components.ModalComponent
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.components.Tracks
import kotlinx.parcelize.parcelableCreator

@Keep
@Model
data class ExternalAgenciesReferenceComponent(
    val cardTitle: String?,
    val helpDeeplink: String?,
    var referenceId: String?,
    val shareComponent: ShareComponent?,
    val instructionsButton: ButtonComponent?,
    val modalInstructions: ModalComponent<IconLabelComponent>?,
    val message: CashinAndesMessage?,
    val track: Tracks?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ExternalAgenciesReferenceComponent> {
        override fun createFromParcel(parcel: Parcel) = ExternalAgenciesReferenceComponent(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ExternalAgenciesReferenceComponent?>(size)
    }

    /**
     * Each nested component is rebuilt through a fixed creator rather than from a class name,
     * since the writer stores no type header. If a flag and its payload fall out of step, every
     * later read is shifted.
     */
    internal constructor(parcel: Parcel) : this(
        cardTitle = parcel.readString(),
        helpDeeplink = parcel.readString(),
        referenceId = parcel.readString(),
        shareComponent = if (parcel.readInt() == 0) { null } else {
            ShareComponent.CREATOR.createFromParcel(parcel)
        },
        instructionsButton = if (parcel.readInt() == 0) { null } else {
            parcelableCreator<ButtonComponent>().createFromParcel(parcel)
        },
        modalInstructions = if (parcel.readInt() == 0) {
            null
        } else {
            // The modal's items are read back as the values that were written (IconLabelComponent
            // here), so the generic type is restored by a cast.
            @Suppress("UNCHECKED_CAST")
            (ModalComponent.CREATOR.createFromParcel(parcel) as ModalComponent<IconLabelComponent>)
        },
        message = if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<CashinAndesMessage>().createFromParcel(parcel)
        },
        track = if (parcel.readInt() == 0) {
            null
        } else {
            Tracks.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * referenceId is the only property declared var, so this writes whatever value it holds when
     * called. With every optional field null, the parcel holds the three strings followed by five
     * 0 flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardTitle)
        parcel.writeString(helpDeeplink)
        parcel.writeString(referenceId)
        if (shareComponent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shareComponent.writeToParcel(parcel, flags)
        }
        if (instructionsButton == null) {
            parcel.writeInt(0)
        } else  {
            parcel.writeInt(1)
            instructionsButton.writeToParcel(parcel, flags)
        }
        // The modal writes its own items. Reading them back relies on the cast in the Parcel
        // constructor to restore the IconLabelComponent type.
        if (modalInstructions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            modalInstructions.writeToParcel(parcel, flags)
        }
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
        if (track == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            track.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
