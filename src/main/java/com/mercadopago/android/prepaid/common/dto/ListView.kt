/*
 * Carries optional content, rows and paging info and flattens them into a Parcel so the whole list
 * can pass between Android components. writeToParcel and CREATOR must stay in step: each section
 * has a flag, lists then add a count and their elements, always in the order content, rows,
 * pagingInfo.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ListView(val content :  ArrayList<Content>?, val rows : ArrayList<Rows>?, val pagingInfo: PagingInfo?) : Parcelable
{
    // Each nullable value is preceded by a presence flag; lists also carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        if (content == null) writeInt(0) else {
            writeInt(1)
            writeInt(content.size)
            // Content goes through writeParcelable, which also records its class, so the reader
            // must use readParcelable; rows and pagingInfo write bare bodies that their CREATORs
            // read back.
            for (element in content) writeParcelable(element, flags)
        }
        if (rows == null) writeInt(0) else {
            writeInt(1)
            writeInt(rows.size)
            for (element in rows) element.writeToParcel(this,flags)
        }
        if (pagingInfo == null) writeInt(0) else {
            writeInt(1)
            pagingInfo.writeToParcel(this,flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListView> = object : Parcelable.Creator<ListView> {
            // Example: null content and two rows are read as 0, 1, 2, then both row bodies, then
            // the paging flag.
            override fun createFromParcel(parcel: Parcel) = ListView(
                if (parcel.readInt() != 0) { val size = parcel.readInt(); ArrayList<Content>(size).apply { for (i in 0 until size) this.add(parcel.readParcelable<Content>(ListView::class.java.classLoader)) } } else null,
                if (parcel.readInt() != 0) { val size = parcel.readInt(); ArrayList<Rows>(size).apply { for (i in 0 until size) this.add(Rows.CREATOR.createFromParcel(parcel)) } } else null,
                if (parcel.readInt() != 0) PagingInfo.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<ListView>(size)
        }
    }
}
