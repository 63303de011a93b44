/*
 * Describes how the account view is shown: as a card or full screen, each holding the optional
 * ValidatorInfo to display, or hidden with no data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account

import android.os.Parcelable
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ValidatorInfo
import kotlinx.parcelize.Parcelize

sealed class AccountState : Parcelable {

    @Parcelize
    data class CardState(val validatorInfo: ValidatorInfo?) : AccountState()

    @Parcelize
    data class FullScreenState(val validatorInfo: ValidatorInfo?) : AccountState()

    @Parcelize
    data object HideState : AccountState()
}
