/*
 * Holds an original and a new purchase amount with a currency, an optional tax factor, optional
 * tip options and a tip maximum as one serializable value.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.amountselection.ui.manual.widget.Currency
import com.quanerex.android.instore.dtos.checkout.PurchaseAmount
import java.io.Serializable
import java.math.BigDecimal

/**
 * Java serialization of this object fails at runtime if any non-null field's type is not itself
 * Serializable.
 */
@Model
data class ISUpdateTipDataRequest(
    val version: Int?,
    val originalPurchaseAmount: PurchaseAmount,
    val newPurchaseAmount: PurchaseAmount,
    val taxFactor: BigDecimal?,
    val currency: Currency,
    val tipOptions: List<ISTipOption>?,
    val tipMaxAmount: ISTipMaxAmount
) : Serializable
