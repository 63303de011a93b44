/*
 * Rebuilds a ValidatorInfo from a Parcel by reading its sixteen constructor arguments
 * positionally, so whatever writes the parcel must write them in this same order and with the same
 * types.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

class ValidatorInfoCreator : Parcelable.Creator<ValidatorInfo> {
    override fun createFromParcel(parcel: Parcel): ValidatorInfo = parcel.run {
        // Each nullable Icon, Account or Button is preceded by an int flag: 0 yields null and
        // reads nothing more, while any other value means that object's data follows.
        ValidatorInfo(
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            if (readInt() == 0) null else parcelableCreator<Icon>().createFromParcel(this),
            readString(),
            readString(),
            if (readInt() == 0) null else parcelableCreator<Account>().createFromParcel(this),
            readString(),
            readString(),
            if (readInt() == 0) null else parcelableCreator<Button>().createFromParcel(this),
            if (readInt() == 0) null else parcelableCreator<Button>().createFromParcel(this),
            readParcelable(ValidatorInfo::class.java.classLoader),
            readParcelable(ValidatorInfo::class.java.classLoader),
            readString()
        )
    }

    /**
     * Every slot of the returned array starts as null.
     */
    override fun newArray(size: Int): Array<ValidatorInfo?> = arrayOfNulls(size)
}
