/*
 * Describes a simple input screen as a set of optional parts: tracking, configuration, a navbar
 * button, header and subtitle texts, a text field and three buttons. Parcelable support is written
 * by hand. writeToParcel emits each part behind an int flag in declaration order. createFromParcel
 * reads them back in that same order and hands each present part to its own CREATOR.
 */
package com.quanerex.android.one_experience.simpleinput.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.one_experience.commons.domain.entity.BaseEntity
import com.quanerex.android.one_experience.commons.domain.entity.Tracking
import com.quanerex.android.one_experience.commons.domain.entity.components.Button
import com.quanerex.android.one_experience.commons.domain.entity.components.NavbarButton
import com.quanerex.android.one_experience.commons.domain.entity.components.Text
import com.quanerex.android.one_experience.commons.domain.entity.components.TextField

data class SimpleInputScreen(
    override val tracking: Tracking?,
    val configuration: SimpleInputConfiguration?,
    val navbarButton: NavbarButton?,
    val header: Text?,
    val subtitle: Text?,
    val textInput: TextField?,
    val primaryButton: Button?,
    val secondaryButton: Button?,
    val infoButton: Button?,
) : BaseEntity(), Parcelable {
    companion object CREATOR : Parcelable.Creator<SimpleInputScreen> {
        /**
         * Named arguments are still evaluated in the order written, so this listing fixes the read
         * order and must stay in step with writeToParcel, even though the names would match either
         * way.
         */
        override fun createFromParcel(parcel: Parcel) = SimpleInputScreen(
            tracking = parcel.readInt().takeIf { it != 0 }
                ?.let { Tracking.CREATOR.createFromParcel(parcel) },
            configuration = parcel.readInt().takeIf { it != 0 }
                ?.let { SimpleInputConfiguration.CREATOR.createFromParcel(parcel) },
            navbarButton = parcel.readInt().takeIf { it != 0 }
                ?.let { NavbarButton.CREATOR.createFromParcel(parcel) },
            header = parcel.readInt().takeIf { it != 0 }
                ?.let { Text.CREATOR.createFromParcel(parcel) },
            subtitle = parcel.readInt().takeIf { it != 0 }
                ?.let { Text.CREATOR.createFromParcel(parcel) },
            textInput = parcel.readInt().takeIf { it != 0 }
                ?.let { TextField.CREATOR.createFromParcel(parcel) },
            primaryButton = parcel.readInt().takeIf { it != 0 }
                ?.let { Button.CREATOR.createFromParcel(parcel) },
            secondaryButton = parcel.readInt().takeIf { it != 0 }
                ?.let { Button.CREATOR.createFromParcel(parcel) },
            infoButton = parcel.readInt().takeIf { it != 0 }
                ?.let { Button.CREATOR.createFromParcel(parcel) },
        )

        override fun newArray(size: Int) = arrayOfNulls<SimpleInputScreen>(size)
    }

    override fun describeContents() = 0

    // Each nullable component is preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // let yields Unit after writing, which is non-null, so the elvis branch writes 0 only when
        // the property itself is null.
        tracking?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        configuration?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        navbarButton?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        // Example: a null header and a present subtitle put 0, then 1, then the subtitle's Text
        // data into the parcel, and the reader recovers them the same way.
        header?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        subtitle?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        textInput?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        primaryButton?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        secondaryButton?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        infoButton?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }
}
