package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.hub.model.Actions
import com.mercadopago.android.moneyin.v2.recurrence.accounts.model.RecurrenceAccountsModel
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
internal data class OldRecurrenceAccountsDebinModel(
    val accounts: List<Account>?,
    val accountsActions: List<Actions>?,
    val assets: Map<String, String>,
    val tooltip: TooltipApiModel
) : RecurrenceAccountsModel(), Parcelable
