/*
 * Holds bodies run lazily for the dashboard fragment, each chosen by caseIndex when invoke is
 * called. The first two cases create view models, and the third builds a contacts view-model
 * factory. The fourth reads the "args_uri" argument, and the remaining cases cause side effects
 * and return Unit. Every case reads or writes state on the shared fragment.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mla

import android.net.Uri
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction
import com.mercadopago.android.moneyout.utils.MLABaseFragment
import com.mercadopago.android.mpcontacts.core.utils.ContactData
import com.mercadopago.android.mpcontacts.core.v2.presentation.di.ContactsContainer

/**
 * caseIndex is fixed at construction. Any value outside 0 to 6 falls to the else branch, which
 * pops navigation.
 */
class DashboardLazyProvider(val fragment: DashboardFragment, val caseIndex: Int): Function0<Any?> {
    override operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> return fragment.viewModelModule.dashboardViewModel.create(fragment)
            1 -> return fragment.viewModelModule.recentViewModel.create(fragment)
            2 -> {
                // requireActivity throws if the fragment is not attached to an activity, so this
                // case must only run after attachment.
                val application = fragment.requireActivity().application
                if (application != null) {
                    val contactsContainer = ContactsContainer(application)
                    // The container is stored on the fragment before buildDependencies runs, so
                    // the return below reads this new container.
                    fragment.contactsViewModelFactory = contactsContainer
                    contactsContainer.buildDependencies()
                }
                // Falls back to a container built earlier when no application is available
                return fragment.contactsViewModelFactory?.createFactory() ?: throw ClassNotFoundException()
            }

            3 -> {
                // Returns null when the fragment has no arguments or holds no Uri under this key.
                return fragment.arguments?.getParcelable<Uri>("args_uri")
            }

            4 -> {
                fragment.contactSynchronizerViewModel.startGetContacts(
                    true,
                    ContactData.MERCADO_PAGO,
                    "input_unified"
                )
                return Unit
            }

            5 -> {
                // Switches the body to its loading state before the skipped-modal event is
                // dispatched; case 6 dispatches the same event without the loader.
                fragment.viewModel.onEvent(DashboardAction.ShowBodyLoading)
                fragment.dispatchSkippedModalEvent()
                return Unit
            }

            6 -> {
                fragment.dispatchSkippedModalEvent()
                return Unit
            }

            else -> {
                MLABaseFragment.popNavigation(fragment)
                return Unit
            }
        }

    }
}
