/*
 * Reports validation success on every emission, whether the observed value is true or false.
 */
package com.quanerex.android.pampa.components.base

internal class ValidationSuccessObserver(private val baseComponent: PampaBaseComponent) : Function1<Boolean, Unit> {
    override fun invoke(validationSuccess: Boolean) {
        baseComponent.reportValidationSuccess()
    }
}
