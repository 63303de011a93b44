package com.mercadopago.android.px.checkout_v5.ui

import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.mercadopago.android.px.checkout_v5.core.domain.model.BusinessContextReauthActionArguments
import com.mercadopago.android.px.checkout_v5.core.domain.model.ReauthMobileActionArguments
import com.mercadopago.android.px.checkout_v5.core.domain.model.WithdrawReauthMobileActionArguments

/**
 * What the reauthentication loading screen does next: build the operation for one of the three
 * kinds of arguments, close on an error, or return the built operation.
 */
internal sealed class BackPressListener {
    /** A payment experience to reauthenticate. */
    data class Trailing(val experienceInfo: ReauthMobileActionArguments) : BackPressListener()

    /** A withdraw to reauthenticate. */
    data class Withdraw(val experienceInfo: WithdrawReauthMobileActionArguments) : BackPressListener()

    /** A business context to reauthenticate. */
    data class Leading(val experienceInfo: BusinessContextReauthActionArguments) : BackPressListener()

    data class ErrorScreen(val message: String) : BackPressListener()

    data class Success(val experienceInfo: OperationInformation.Builder) : BackPressListener()
}
