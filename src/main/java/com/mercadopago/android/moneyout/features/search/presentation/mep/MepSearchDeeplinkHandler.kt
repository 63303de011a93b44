package com.mercadopago.android.moneyout.features.search.presentation.mep

// Kind 0 saves the input with its profile id; any other kind saves it as a unified search.
class MepSearchDeeplinkHandler(val fragment: MepSearchFragment, val kind: Int) : (String, String?) -> Unit {

    override fun invoke(deeplink: String, profileId: String?) {
        when (kind) {
            0 -> {
                // Kind 0 requires a non-null profileId; null throws NullPointerException.
                fragment.recentViewModel.saveUserInput(deeplink, profileId!!)
                fragment.navigateWithQuery(deeplink)
            }
            else -> {
                // A null profileId is saved as "default". Both kinds save before navigating.
                fragment.recentViewModel.saveUserInputByUnifiedSearch(profileId ?: "default")
                fragment.navigateWithQuery(deeplink)
            }
        }
    }
}
