package com.quanerex.android.security.native_reauth.domain.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Information about the use of account money.
 */
data class AccountMoneyInfo(
    @field:SerializedName("use_account_money_with_another_pm") var useAccountMoneyWithAnotherPm: Boolean? = null,
    @field:SerializedName("skip_password") var skipPassword: Boolean? = null,
    @field:SerializedName("is_account_money_with_another_pm_enabled") var isAccountMoneyWithAnotherPmEnabled: Boolean? = null,
) : Serializable
