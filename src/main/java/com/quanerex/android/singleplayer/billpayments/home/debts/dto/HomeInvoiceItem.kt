/*
 * Serializable model for one invoice entry, holding id, label, value and a DateDebts date, each of
 * them reassignable after construction.
 */
package com.quanerex.android.singleplayer.billpayments.home.debts.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.home.dto.DateDebts
import java.io.Serializable

@Model
class HomeInvoiceItem(
        var id: String,
        var label: String,
        var value: String,
        var date: DateDebts
) : Serializable
