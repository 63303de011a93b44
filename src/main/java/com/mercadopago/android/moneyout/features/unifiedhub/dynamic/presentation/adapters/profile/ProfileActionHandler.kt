package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

// Forwards a list action to the holder, passing only the id, the title and the flag.
internal class ProfileActionHandler(private val holder: ProfileCardDelegateAdapter.ProfileCardDelegateHolder) : (String, String, String, Boolean) -> Unit {
    /**
     * The four-argument shape matches the onActionClick that ProfileCardListAdapter expects.
     */
    override fun invoke(id: String, trackPath: String, title: String, isOnboardingAction: Boolean) {
        holder.onActionClick(id, title, isOnboardingAction)
    }
}
