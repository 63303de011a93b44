/*
 * Rebuilds AccountsV2Attrs from a Parcel by reading values in the exact order writeToParcel wrote
 * them. Kotlin evaluates constructor arguments left to right, so each readInt flag is consumed
 * just before the value it guards.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesSnackBarAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesTextAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.EmptyStateAttrs

class AccountsV2AttrsCreator : Parcelable.Creator<AccountsV2Attrs> {

    /**
     * A flag of 0 yields null without reading further. Any other value lets the matching CREATOR
     * read the nested fields. Both actions use ActionAttrs.CREATOR, so only their position tells
     * back from help.
     */
    override fun createFromParcel(source: Parcel) = AccountsV2Attrs(
        if (source.readInt() == 0) null else AndesTextAttrs.CREATOR.createFromParcel(source),
        source.readString(),
        source.readParcelable(AccountsV2Attrs::class.java.classLoader),
        if (source.readInt() == 0) null else AccountsV2HubAttrs.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else EmptyStateAttrs.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else AndesSnackBarAttrs.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(source),
    )

    /**
     * Supplies a null-filled array of the requested size, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<AccountsV2Attrs?> = arrayOfNulls(size)
}
