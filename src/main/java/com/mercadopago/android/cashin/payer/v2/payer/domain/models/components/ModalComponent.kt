/*
 * Describes a modal: an optional header, generic content items, button actions and tracking data.
 * It copies all of this into a parcel field by field. writeToParcel puts a 1/0 presence flag
 * before each field and passes header, actions and track to their own writeToParcel. CREATOR reads
 * the same order back using HeaderModalComponent.CREATOR, the ButtonComponent creator found by
 * parcelableCreator, and Tracks.CREATOR. Content items have no fixed type, so they go through
 * writeValue and readValue. The result comes back as ModalComponent<Any?>, because the parcel does
 * not record T.
 */
package com.mercadopago.android.cashin.payer.v2.payer.domain.models.components

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.domain.models.components.ButtonComponent

@Keep
@Model
data class ModalComponent<T>(
    val header: HeaderModalComponent?,
    val content: List<T>?,
    val actions: List<ButtonComponent>?,
    val track: Tracks?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (header != null) {
            dest.writeInt(1)
            // The nested object writes straight into the same parcel with no length prefix. The
            // reader must therefore call the matching creator at exactly this point.
            header.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // A present list is written as 1, its size, then its items; a missing one as 0
        if (content != null) {
            dest.writeInt(1)
            dest.writeInt(content.size)
            for (item in content) {
                // writeValue tags each item with its kind. T must be a type Parcel.writeValue
                // supports, such as String, Int or a Parcelable; any other type makes it throw at
                // runtime.
                dest.writeValue(item)
            }
        } else {
            dest.writeInt(0)
        }
        if (actions != null) {
            dest.writeInt(1)
            dest.writeInt(actions.size)
            for (item in actions) {
                // Buttons are written one after another inline. Each one is rebuilt from the
                // creator of ButtonComponent itself, so their layouts must agree.
                item.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
        if (track != null) {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalComponent<*>> = object : Parcelable.Creator<ModalComponent<*>> {
            override fun createFromParcel(parcel: Parcel): ModalComponent<*> {
                return ModalComponent<Any?>(
                    header = if (parcel.readInt() != 0) {
                        HeaderModalComponent.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    content = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val values = ArrayList<Any?>(size)
                        repeat(size) {
                            // readValue needs a class loader to rebuild Parcelable items. It is
                            // given the loader that loaded ModalComponent.
                            values.add(parcel.readValue(ModalComponent::class.java.classLoader))
                        }
                        values
                    } else {
                        null
                    },
                    actions = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val values = ArrayList<ButtonComponent>(size)
                        repeat(size) {
                            values.add(parcelableCreator<ButtonComponent>().createFromParcel(parcel))
                        }
                        values
                    } else {
                        null
                    },
                    track = if (parcel.readInt() != 0) {
                        // track is read last, matching its place at the end of writeToParcel.
                        Tracks.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<ModalComponent<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
