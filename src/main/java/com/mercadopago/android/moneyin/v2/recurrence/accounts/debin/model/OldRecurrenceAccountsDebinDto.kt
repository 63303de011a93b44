package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.accounts.model.RecurrenceAccountsDto
import kotlinx.parcelize.Parcelize

@Generated
@Keep
@Parcelize
internal class OldRecurrenceAccountsDebinDto(
    override val model: OldRecurrenceAccountsDebinModel,
    override val texts: Map<String, String>,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    val assets: Map<String, String>
) : RecurrenceAccountsDto(), Parcelable
