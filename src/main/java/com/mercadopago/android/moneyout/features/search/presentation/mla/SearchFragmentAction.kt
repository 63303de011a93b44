/*
 * Runs one of five fragment actions chosen by kind and returns its result: 0 builds the contacts
 * factory, 1 creates the search view model, 2 pops navigation, 3 starts a contacts sync and any
 * other value hides the keyboard.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mla

import com.mercadopago.android.moneyout.utils.MLABaseFragment
import com.mercadopago.android.mpcontacts.core.utils.ContactData
import com.mercadopago.android.mpcontacts.core.v2.presentation.di.ContactsContainer

class SearchFragmentAction(
    private val fragment: SearchFragment,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val application = fragment.requireActivity().application
                // A new container is stored on the fragment before the factory is made; without an
                // application the earlier container is used, and if there is none
                // ClassNotFoundException is thrown.
                if (application != null) {
                    ContactsContainer(application)
                        .also { fragment.contactsContainer = it }
                        .buildDependencies()
                }
                fragment.contactsContainer?.createFactory() ?: throw ClassNotFoundException()
            }
            1 -> fragment.dashboardViewModelModule.searchViewModel.create(fragment) as SearchViewModel
            2 -> MLABaseFragment.popNavigation(fragment)
            3 -> {
                fragment.contactSynchronizerViewModel.value.startGetContacts(
                    true,
                    ContactData.MERCADO_PAGO,
                    "input_unified"
                )
            }
            else -> fragment.hideKeyboard()
        }
    }
}
