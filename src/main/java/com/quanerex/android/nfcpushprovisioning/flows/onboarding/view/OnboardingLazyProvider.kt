/*
 * Produces the onboarding activity's lazily created values from one class, and the type code picks
 * which one. The choices are a reauth handler, a view model factory built over a storage-backed
 * compatibility checker, or the result of the view model's getView. The last branch reads the view
 * model, wallet and reauth result from the activity, so it must run only after those are
 * available.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.view

import android.content.pm.PackageManager
import com.quanerex.android.nfcpushprovisioning.core.feature.compatibility.CompatibilityChecker
import com.quanerex.android.nfcpushprovisioning.core.feature.compatibility.storage.CompatibilityStorageImpl
import com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.ReauthHandler
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.viewmodel.OnboardingViewModelFactory

/**
 * Lazy initializers used by [OnboardingActivity]; [type] selects which value is produced.
 */
class OnboardingLazyProvider(
    val activity: OnboardingActivity,
    val type: Int
) : () -> Any {

    /**
     * The return type is Any, so each caller must cast the value to what its code expects.
     */
    override fun invoke(): Any = when (type) {
        LAZY_REAUTH_HANDLER -> ReauthHandler(activity.reauthListener)

        LAZY_VIEW_MODEL_FACTORY -> {
            val compatibilityStorage =
                CompatibilityStorageImpl(activity)
            val compatibilityChecker =
                CompatibilityChecker(compatibilityStorage)

            OnboardingViewModelFactory(
                activity,
                compatibilityChecker
            )
        }

        else -> {
            // Any type other than 0 or 1 lands here, not only LAZY_VIEW_PROPERTIES. The flag
            // reports host card emulation support, not plain NFC.
            activity.viewModel.getView(
                activity.wallet,
                activity.packageManager.hasSystemFeature(HCE_FEATURE),
                activity.reauthResult?.reauthId,
                activity.reauthResult?.reauthToken
            )
        }
    }

    companion object {
        const val LAZY_REAUTH_HANDLER = 0
        const val LAZY_VIEW_MODEL_FACTORY = 1
        const val LAZY_VIEW_PROPERTIES = 2
    }
}

private const val HCE_FEATURE = PackageManager.FEATURE_NFC_HOST_CARD_EMULATION
