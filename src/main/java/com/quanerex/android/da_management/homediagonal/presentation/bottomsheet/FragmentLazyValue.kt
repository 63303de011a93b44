/*
 * Produces the value behind one of PixHomeTransferFragment's lazy properties, chosen by caseIndex:
 * 0 inflates the view binding, 1 obtains PixHomeTransferViewModel through a ViewModelProvider
 * using PixHomeTransferViewModelFactory, and any other index assembles a DelegateAdapter from five
 * component adapters. invoke returns Any, so each caller must cast the result to the type its
 * index produces, and a wrong index fails only at that cast.
 */
package com.quanerex.android.da_management.homediagonal.presentation.bottomsheet

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.da_management.homediagonal.commons.adapter.DelegateAdapter
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferFragmentBinding
import com.quanerex.android.da_management.homediagonal.presentation.adapter.component.message.MessageComponentAdapter
import com.quanerex.android.da_management.homediagonal.presentation.adapter.component.session.SessionComponentAdapter
import com.quanerex.android.da_management.homediagonal.presentation.adapter.component.transferinput.TransferInputAdapter
import com.quanerex.android.da_management.homediagonal.presentation.adapter.component.transferreceive.TransferReceiveAdapter
import com.quanerex.android.da_management.homediagonal.presentation.bottomsheet.factory.PixHomeTransferViewModelFactory
import com.mercadopago.android.digital_accounts_components.activities.EmptyViewModelStoreOwner

/** Lazy initializers of the fragment's binding (0), view model (1) and list adapter (other). */
class FragmentLazyValue(
    val fragment: PixHomeTransferFragment,
    val caseIndex: Int,
) : Function0<Any> {
    /**
     * Every branch reads from the fragment, so invoke should run only once the fragment is
     * attached to its host.
     */
    override operator fun invoke(): Any = when (caseIndex) {
            0 -> {
                PixHomeTransferFragmentBinding.inflate(fragment.layoutInflater)
            }
            1 -> {
                // requireActivity throws IllegalStateException if the fragment has no activity,
                // and the factory receives that activity as its Context.
                ViewModelProvider(
                    EmptyViewModelStoreOwner,
                    PixHomeTransferViewModelFactory(fragment.requireActivity()),
                ).get(PixHomeTransferViewModel::class.java)
            }
            else -> {
                // Delegates are registered in the order of the add calls, and builder.delegates
                // passes that list on to DelegateAdapter.
                val builder = DelegateAdapter.Builder()
                val journeyId = fragment.journeyId
                val flowId = fragment.flowId
                builder.add(MessageComponentAdapter(fragment, journeyId, flowId))
                builder.add(TransferInputAdapter(fragment))
                // The fragment's own smartSuggestionsAdapter is registered, which is the same
                // property that FragmentObserver fills with suggestions and tracking ids.
                builder.add(fragment.smartSuggestionsAdapter)
                builder.add(TransferReceiveAdapter(fragment))
                builder.add(SessionComponentAdapter(fragment))
                if (builder.count == 0) {
                    throw IllegalArgumentException("Register at least one adapter")
                }
                DelegateAdapter(builder.delegates)
            }
        }
}
