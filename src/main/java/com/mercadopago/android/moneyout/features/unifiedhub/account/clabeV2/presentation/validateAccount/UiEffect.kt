/*
 * Sealed set of screen effects, two objects and four data classes, so a when over UiEffect can be
 * exhaustive.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

sealed class UiEffect {
    object SuccessEffect : UiEffect() {
        /**
         * A type check suffices because SuccessEffect is a singleton.
         */
        override fun equals(other: Any?): Boolean =
            other is SuccessEffect

        /**
         * A fixed constant stays consistent with equals.
         */
        override fun hashCode(): Int =
            -2084926057

        override fun toString(): String =
            "ValidForm"
    }

    /**
     * Keeps default identity equals and toString, unlike SuccessEffect.
     */
    object DismissEffect : UiEffect()

    /**
     * Defaults to not finishing; toString logs it as GoToCalculator.
     */
    data class ContinueEffect(val shouldFinishActivity: Boolean = false) : UiEffect() {
        override fun toString(): String =
            "GoToCalculator(shouldFinishActivity=$shouldFinishActivity)"
    }

    data class ShowMessageEffect(val deeplink: String) : UiEffect() {
        override fun toString(): String =
            "NavigateWithDeeplink(deeplink=$deeplink)"
    }

    /**
     * Bank and concept errors default to null; the other three must be passed, though null is
     * allowed.
     */
    data class InvalidFormEffect(
        val bankNameError: String? = null,
        val holderNameError: String?,
        val accountNumberError: String?,
        val referenceNumberError: String?,
        val conceptError: String? = null,
    ) : UiEffect() {
        override fun toString(): String =
            "InvalidForm(bankNameError=$bankNameError, holderNameError=$holderNameError, " +
                "accountNumberError=$accountNumberError, referenceNumberError=$referenceNumberError, " +
                "conceptError=$conceptError)"
    }

    /**
     * Logged as Redirect, keeping the activity by default.
     */
    data class NavigateEffect(
        val deeplink: String,
        val shouldFinishActivity: Boolean = false,
    ) : UiEffect() {
        override fun toString(): String =
            "Redirect(deeplink=$deeplink, shouldFinishActivity=$shouldFinishActivity)"
    }
}
