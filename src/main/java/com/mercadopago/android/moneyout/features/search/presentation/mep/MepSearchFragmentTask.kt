/*
 * Supplies values and actions the fragment needs, with kind choosing which. Kind 0 builds and
 * initializes a ContactsContainer, stores it on the fragment and returns its view model factory.
 * Kind 1 creates the SearchMEPViewModel from the search module, and the remaining kinds run a
 * fragment action and return Unit.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mep

import android.app.Application
import com.mercadopago.android.mpcontacts.core.utils.ContactData
import com.mercadopago.android.mpcontacts.core.v2.presentation.di.ContactsContainer

// Each kind selects one of the fragment's parameterless callbacks.
class MepSearchFragmentTask(val fragment: MepSearchFragment, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val application: Application? = fragment.requireActivity().application
            if (application != null) {
                ContactsContainer(application).also { fragment.contactsContainer = it }.initialize()
            }
            // If no container was stored, this throws ClassNotFoundException instead of returning
            // null.
            fragment.contactsContainer?.viewModelFactory() ?: throw ClassNotFoundException()
        }
        1 -> fragment.searchModule.searchMEPViewModel.create(fragment)
        2 -> {
            fragment.hideKeyboard()
            Unit
        }
        3 -> {
            fragment.contactSynchronizerViewModel.startGetContacts(true, ContactData.MERCADO_PAGO, "input_unified")
            Unit
        }
        else -> {
            fragment.onActionClicked()
            Unit
        }
    }
}
