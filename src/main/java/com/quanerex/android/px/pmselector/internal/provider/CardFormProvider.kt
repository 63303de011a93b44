/*
 * Holds an optional CardForm and lazily pulls validation and authorization providers from
 * ConfigurationModule.instance, which must be set before first access.
 */
package com.quanerex.android.px.pmselector.internal.provider

import com.quanerex.android.cardform.CardForm
import com.quanerex.android.px.pmselector.internal.core.ConfigurationModule

class CardFormProvider {
    var cardForm: CardForm? = null
    val validationProvider = lazy { ConfigurationModule.instance.getValidationProvider() }
    val authorizationProvider = lazy { ConfigurationModule.instance.authorizationProvider.value }
}
