/*
 * Copies the address and the address list from an AddressesUiModel into the view model's two
 * live-data holders, acting as a one-argument function object.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.addresses

import com.quanerex.android.remedy.unified_onboarding.challenges.addresses.model.AddressesUiModel
import kotlin.jvm.internal.Lambda

internal class AddressesViewModelInitWidgets1(private val viewModel: AddressesViewModel) :
    Lambda<Unit>(1), Function1<AddressesUiModel, Unit> {

    override fun invoke(model: AddressesUiModel) {
        viewModel.addressLiveData.l(model.address)
        viewModel.addressListLiveData.l(model.addressList)
    }
}
