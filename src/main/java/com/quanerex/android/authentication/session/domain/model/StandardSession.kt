/*
 * Bundles a Session with its SSO nonce, login type and optional related applications, and writes
 * the bundle to a Parcel by hand. writeToParcel and the Parcel constructor must keep the same
 * field order: session, nonceSSO, loginType, then the flagged, size-prefixed list. CREATOR
 * rebuilds instances through that constructor.
 */
package com.quanerex.android.authentication.session.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.authentication.Session
import com.quanerex.android.authentication.devicesigning.domain.model.RelatedApplication
import com.quanerex.android.commons.serialization.annotations.Model

import java.util.ArrayList

/**
 * Standard session wrapper.
 *
 * @property session information
 */
@Model
data class StandardSession(
    val session: Session,
    val nonceSSO: String?,
    val loginType: String,
    val relatedApplication: ArrayList<RelatedApplication>?
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; the !! relies on loginType having
     * been written as a non-null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Session,
        parcel.readString(),
        parcel.readString()!!,
        // A leading 0 marks a null list; otherwise the size follows, then each element
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<RelatedApplication>(size).apply {
                repeat(size) { add(parcel.readSerializable() as RelatedApplication) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(session)
        parcel.writeString(nonceSSO)
        parcel.writeString(loginType)
        // Copied to a local so the null check smart-casts it for the size and loop below.
        val relatedApplication = this.relatedApplication
        if (relatedApplication == null) {
            parcel.writeInt(0)
        } else {
            // Any non-zero flag reads back as present; a two-element list writes 1, 2, then two
            // serialized elements.
            parcel.writeInt(1)
            parcel.writeInt(relatedApplication.size)
            relatedApplication.forEach { parcel.writeSerializable(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardSession> {
        override fun createFromParcel(parcel: Parcel): StandardSession {
            return StandardSession(parcel)
        }

        override fun newArray(size: Int): Array<StandardSession?> {
            return arrayOfNulls(size)
        }
    }
}
