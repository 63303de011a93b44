/*
 * Each invoke supplies one fragment dependency or runs one fragment action, chosen by index. The
 * result is typed Any?, so callers must cast it. Indexes 0 and 3 run actions and return Unit.
 * Indexes 1, 2, 5 and 6 build a PermissionManager, a view binding, a location suggestion and the
 * view model. Index 4 reads the back-button flag. Any other index builds the contacts container
 * and returns its factory.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3

import android.view.ViewGroup
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.transfer_components.suggestion.geoloc.TCOLocationSuggestion
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.UnifiedDashboardMp3ActivityBinding
import com.mercadopago.android.mpcontacts.core.v2.presentation.di.ContactsContainer

/** Lazily provides one of the fragment's dependencies or actions, selected by [index]. */
class FragmentFactory(
    val fragment: UnifiedDashboardMP3Fragment,
    val index: Int
) : () -> Any? {
    override fun invoke(): Any? = when(index) {
        0 -> {
            fragment.sharedViewModel.reloadData()
            Unit
        }
        1 -> fragment.context?.let { PermissionManager(it) }
        // The content view supplies layout params only, because attachToRoot is false and the view
        // is never added to it.
        2 -> UnifiedDashboardMp3ActivityBinding.bind(
            fragment.layoutInflater.inflate(
                R.layout.moneyout_activity_unified_dashboard_mp3,
                fragment.activity?.findViewById<ViewGroup>(android.R.id.content),
                false
            )
        )
        3 -> {
            fragment.sendSkippedModalEvent()
            Unit
        }
        // Gives false when arguments are null or lack the key. The hosting activity sets it to
        // true.
        4 -> fragment.arguments?.getBoolean("SHOW_BACK_BUTTON") ?: false
        5 -> fragment.activity?.let {
            TCOLocationSuggestion(it, it)
        }
        6 -> with(fragment.viewModelModule) { unifiedDashboardMP3ViewModel.create(fragment.requireActivity()) }
        else -> {
            fragment.requireActivity().application?.let { application ->
                ContactsContainer(application).apply {
                    // The container is stored on the fragment, so the factory call below finds it.
                    // Without an application, it throws ClassNotFoundException unless an earlier
                    // container exists.
                    fragment.contactsDi = this
                    buildDependencies()
                }
            }
            // Falls back to a previously built container when no application is available
            fragment.contactsDi?.createFactory() ?: throw ClassNotFoundException()
        }
    }
}
