/*
 * Models a "complex_row_list" UI component made of rows of Components plus an optional Footer. The
 * parcel layout is the rows, each as a parcelable, then an int flag and, when the flag is 1, the
 * footer's own fields. createFromParcel reads an int row count, the rows, the flag and the footer
 * in that same order. A change to either side must be mirrored in the other.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.config.u
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.Footer
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "complex_row_list")
data class ComplexRowList(
    val rows: List<Component>,
    val footer: Footer?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val iterator = u.p(rows, dest)
        while (iterator.hasNext()) {
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
        // The footer is written with its own writeToParcel rather than writeParcelable, so no
        // class name is stored and the reader has to call Footer.CREATOR directly.
        if (footer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            footer.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ComplexRowList> {
            override fun createFromParcel(source: Parcel): ComplexRowList {
                val size = source.readInt()
                val rows = ArrayList<Component>(size)
                var i = 0
                while (i != size) {
                    i = ReflectionHelper.readParcelableInto(ComplexRowList::class.java, source, rows, i, 1)
                }

                val hasFooter = source.readInt()
                // Any nonzero flag counts as a footer being present; only 0 gives null.
                val footer: Footer? = if (hasFooter == 0) null else Footer.CREATOR.createFromParcel(source)

                return ComplexRowList(rows, footer)
            }

            override fun newArray(size: Int): Array<ComplexRowList?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String = "ComplexRowList(rows=$rows, footer=$footer)"
}
