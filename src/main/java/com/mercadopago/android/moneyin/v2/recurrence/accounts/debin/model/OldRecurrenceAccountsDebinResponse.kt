package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.accounts.model.RecurrenceAccountsModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
internal data class OldRecurrenceAccountsDebinResponse(
    override val model: OldRecurrenceAccountsDebinModel?,
    override val redirect: String?,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>?
) : RecurrenceBaseResponse<RecurrenceAccountsModel>(), Parcelable
