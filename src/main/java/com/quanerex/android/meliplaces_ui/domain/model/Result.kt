/*
 * Result gathers a service id, status, header, body, footer and optional seller receipt link, and
 * parcels them in that fixed order. Header, body and footer write themselves inline rather than
 * through writeParcelable, so ResultCreator restores each one by calling its CREATOR directly, in
 * the same sequence.
 */
package com.quanerex.android.meliplaces_ui.domain.model

import android.os.Parcel
import android.os.Parcelable

class Result(
    val serviceId: String,
    val status: Status,
    val header: Header,
    val body: Body,
    val footer: Footer,
    val sellerReceiptLink: String?
) : DomainModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serviceId)
        // Status is written as its enum name. Status.valueOf in the reader throws
        // IllegalArgumentException if the name matches no constant.
        dest.writeString(status.name)
        header.writeToParcel(dest, flags)
        body.writeToParcel(dest, flags)
        footer.writeToParcel(dest, flags)
        dest.writeString(sellerReceiptLink)
    }

    class ResultCreator : Parcelable.Creator<Result> {
        override fun createFromParcel(source: Parcel) =
            Result(
                source.readString()!!,
                Status.valueOf(source.readString()!!),
                Header.CREATOR.createFromParcel(source),
                Body.CREATOR.createFromParcel(source),
                Footer.CREATOR.createFromParcel(source),
                source.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<Result>(size)
    }

    enum class Status {
        APPROVED,
        PENDING,
        REJECTED
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = ResultCreator()
    }
}
