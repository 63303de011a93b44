/*
 * Wraps one bottom sheet entry as an optional ordinal plus a Component, which may hold a cell, an
 * input, both, or neither, and makes both levels Parcelable. Every field is written behind a 0/1
 * presence int and read back in the same order by the matching CREATOR. ComponentObject, Component
 * and the nested CellComponent and InputComponent code must therefore agree exactly on sequence.
 * ComponentName lists "cell" and "input", the same strings as Component's serialized field names.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import kotlin.jvm.JvmField

@Keep
@Model
data class ComponentObject(
    @SerializedName("ordinal")
    val ordinal: Int? = null,
    @SerializedName("component")
    val component: Component?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int can't be written directly, so null becomes a single 0 and a value becomes
        // two ints. For example, ordinal 5 writes 1, 5.
        if (ordinal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ordinal)
        }
        if (component == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            component.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    @kotlin.Suppress("unused")
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ComponentObject> {
            override fun createFromParcel(parcel: Parcel): ComponentObject {
                return ComponentObject(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() != 0) {
                        Component.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<ComponentObject?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    @Model
    data class Component(
        @SerializedName("cell")
        @JvmField
        val cell: CellComponent? = null,
        @SerializedName("input")
        @JvmField
        val input: InputComponent? = null
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Cell is written before input, and CREATOR depends on that order. A parcel holding
            // only an input reads as 0, 1, then the input's bytes.
            if (cell == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                cell.writeToParcel(dest, flags)
            }
            if (input == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                input.writeToParcel(dest, flags)
            }
        }

        override fun describeContents() = 0

        @kotlin.Suppress("unused")
        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Component> {
                override fun createFromParcel(parcel: Parcel) = Component(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        CellComponent.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() != 0) {
                        InputComponent.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                )
                override fun newArray(size: Int): Array<Component?> {
                    return arrayOfNulls(size)
                }
            }
        }

        enum class ComponentName(val value: String) {
            CELL("cell"),
            INPUT("input")
        }
    }
}
