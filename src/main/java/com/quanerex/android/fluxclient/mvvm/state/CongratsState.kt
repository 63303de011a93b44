/*
 * Sealed state whose only variant carries a list of onboarding content blocks.
 */
package com.quanerex.android.fluxclient.mvvm.state

sealed class CongratsState {
    class CongratsItemsState(val congratsItemList: List<OnboardingContentState>) : CongratsState()
}
