package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.accounts.model.AccountsError
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
data class RecurrenceAccountsDebinResponse(
    override val model: RecurrenceAccountsDebinModel?,
    override val redirect: String?,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>?
) : RecurrenceBaseResponse<AccountsError>(), Parcelable
