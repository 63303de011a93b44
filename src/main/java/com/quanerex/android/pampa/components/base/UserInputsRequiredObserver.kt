/*
 * Calls the component's input-required report only when the observed value is true; false is
 * ignored.
 */
package com.quanerex.android.pampa.components.base

internal class UserInputsRequiredObserver(private val baseComponent: PampaBaseComponent) : Function1<Boolean, Unit> {
    override fun invoke(userInputsRequired: Boolean) {
        if (userInputsRequired) baseComponent.reportUserInputRequired()
    }
}
