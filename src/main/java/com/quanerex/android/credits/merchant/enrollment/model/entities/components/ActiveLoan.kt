/*
 * Describes an active-loan UI component, made of a header, optional detail rows, a separator and
 * an optional button, and carries it through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel read and write the fields in the same order. The nullable row list is
 * preceded by a presence marker so that the reader knows whether a count follows.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

@ComponentUiType(uiType = "active_loan")
@Model
data class ActiveLoan(
    val header: Component,
    val loanDetailRows: List<Component>?,
    val separator: Component,
    val buttonAction: ButtonAction?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(header, flags)
        // A null list writes only 0, while an empty list writes 1 and then 0, so null and empty
        // stay distinct after reading.
        if (loanDetailRows == null) {
            dest.writeInt(0)
        } else {
            // Presence marker followed by the element count
            dest.writeInt(1)
            dest.writeInt(loanDetailRows.size)
            loanDetailRows.forEach {
                dest.writeParcelable(it, flags)
            }
        }
        dest.writeParcelable(separator, flags)
        // buttonAction may be null, and the reader gets null back for it.
        dest.writeParcelable(buttonAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveLoan> {
        /**
         * The cast from a list of nullable readParcelable results to List<Component> is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ActiveLoan {
            // header and separator are asserted non-null to match their non-null properties.
            val header = parcel.readParcelable<Component>(ActiveLoan::class.java.classLoader)!!
            val loanDetailRows = if (parcel.readInt() == 0) {
                null
            } else {
                // This builds a list of the stored count, reading each row with this class's class
                // loader in the order the rows were written.
                List(parcel.readInt()) {
                    parcel.readParcelable<Component>(ActiveLoan::class.java.classLoader)
                } as List<Component>
            }
            val separator = parcel.readParcelable<Component>(ActiveLoan::class.java.classLoader)!!
            val buttonAction = parcel.readParcelable<ButtonAction>(ActiveLoan::class.java.classLoader)
            
            return ActiveLoan(
                header,
                loanDetailRows,
                separator,
                buttonAction
            )
        }

        override fun newArray(size: Int): Array<ActiveLoan?> {
            return arrayOfNulls(size)
        }
    }
}
