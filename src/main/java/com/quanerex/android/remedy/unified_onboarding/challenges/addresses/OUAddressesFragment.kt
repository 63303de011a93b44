/*
 * Binds an AddressesViewModel to an onboarding screen. createViewModel builds the view model
 * through a factory fed with the challenge response. observeViewModel watches two result streams
 * with one observer class, told apart by an integer tag. finishAddressesFlow combines the view
 * model's current address id with a chosen id into addressIdResult.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.addresses

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.portable_widget.extensions.useValue
import com.quanerex.android.remedy.Layouts
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.unified_onboarding.core.base.ComponentViewModel
import com.quanerex.android.remedy.unified_onboarding.core.base.OuBaseFragment
import com.quanerex.android.remedy.unified_onboarding.widgets.addresses_widget.AddressesWidget
import com.quanerex.android.remedy.unified_onboarding.widgets.addresses_widget.AddressesWidgetListener

class OUAddressesFragment : OuBaseFragment<AddressesViewModel>(),
    AddressesWidgetListener {

    private var addressesWidget: AddressesWidget? = null

    override fun getLayoutId(): Int = Layouts.remedy_fragment_ou_address

    override fun observeViewModel() {
        viewModel.apply {
            // Tag 0 routes addressesResult and tag 1 routes errorResult through the same observer
            // class; both are tied to the view lifecycle rather than the fragment's.
            addressesResult.f(
                viewLifecycleOwner,
                AddressesFragmentObserver(
                    this@OUAddressesFragment,
                    0
                )
            )
            errorResult.f(viewLifecycleOwner, AddressesFragmentObserver(this@OUAddressesFragment, 1))
        }
    }

    fun finishAddressesFlow(addressId: String) {
        viewModel.apply {
            addressIdFlow.useValue {
                // The mapper receives the view model's own address id first and the caller's id
                // second.
                addressIdResult.l(addressIdMapper.map(address.id, addressId))
            }
        }
    }

    override fun createViewModel(challengeResponse: ChallengeResponse): ComponentViewModel {
        // Scoped to this fragment, so get returns the already-created instance when one exists
        // instead of calling the factory again.
        return ViewModelProvider(
            this,
            AddressesViewModelFactory(challengeResponse, 0)
        )
            .get(AddressesViewModel::class.java)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
