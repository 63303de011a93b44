/*
 * Rebuilds AndesMessageAttrs from a Parcel by reading values in the same order that
 * AndesMessageAttrs.writeToParcel wrote them.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType

class AndesMessageAttrsCreator : Parcelable.Creator<AndesMessageAttrs> {
    override fun createFromParcel(parcel: Parcel): AndesMessageAttrs {
        // Arguments are evaluated left to right, so reads run in write order: flag, title, body,
        // hierarchy name, type name, then three flagged actions.
        return AndesMessageAttrs(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            AndesMessageHierarchy.valueOf(parcel.readString()!!),
            AndesMessageType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else AndesMessageActionAttrs.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else AndesMessageActionAttrs.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else AndesMessageActionAttrs.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<AndesMessageAttrs?> {
        return arrayOfNulls(size)
    }
}
