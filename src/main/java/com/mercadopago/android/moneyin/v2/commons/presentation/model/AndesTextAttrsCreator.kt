/*
 * Rebuilds AndesTextAttrs from a Parcel in the write order of AndesTextAttrs.writeToParcel.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTextColorApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTextFontWeightApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTextStyleApiModel

class AndesTextAttrsCreator : Parcelable.Creator<AndesTextAttrs> {

    /**
     * Text comes first. Then, for each enum, a flag of 0 gives null with no further read, and any
     * other value reads a name for valueOf, which throws if the name matches no current constant.
     */
    override fun createFromParcel(parcel: Parcel): AndesTextAttrs {
        return AndesTextAttrs(
            parcel.readString(),
            if (parcel.readInt() == 0) null else AndesTextFontWeightApiModel.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else AndesTextStyleApiModel.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else AndesTextColorApiModel.valueOf(parcel.readString()!!)
        )
    }

    override fun newArray(size: Int): Array<AndesTextAttrs?> {
        return arrayOfNulls(size)
    }
}
