/*
 * Shows the addresses modal when Flox fires the matching event. The performer casts the event
 * data, converts it with toModel and stores the result in a Bundle under "model_args". It then
 * builds an AddressesFragment whose listener forwards callbacks to the same Flox, wraps it in a
 * CustomModal and adds it through a fragment transaction tagged "custom_modal". If the data is
 * null or no activity is available, nothing is shown.
 */
package com.quanerex.android.acquisition.commons.flox.performers.addressesmodal

import android.os.Bundle
import com.quanerex.android.acquisition.commons.flox.containers.reviewlayout.ReviewModalAction
import com.quanerex.android.acquisition.commons.presentation.modal.ui.CustomModal
import com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment.AddressesFragment
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * Shows the addresses modal built from the event's data.
 */
class AddressesModalPerformer : EventPerformer {

    /**
     * A non-null payload of another type makes the cast throw instead of being skipped.
     */
    override fun perform(flox: Flox, event: FloxEvent<Any?>, performerCallback: PerformerCallback) {
        (event.data as AddressesModalEventData?)?.let { data ->
            val floxAddressSelectionListener: FloxAddressesListener = FloxAddressesListener(flox = flox)
            // Without a live activity there is no fragment manager, so the event is dropped
            // silently.
            flox.safeActivity?.let {
                val fragmentManager = it.supportFragmentManager
                val addressesModalModel = data.toModel()
                Bundle().also { bundle ->
                    bundle.putSerializable("model_args", addressesModalModel)
                    AddressesFragment().also { addressesFragment ->
                        addressesFragment.arguments = bundle
                        // The fragment's arguments and listener are both set before the modal is
                        // added.
                        addressesFragment.eventPerformer = floxAddressSelectionListener
                        // Both ReviewModalAction objects share the activity's fragment manager and
                        // differ only in their numeric argument.
                        CustomModal.create(
                            addressesFragment,
                            ReviewModalAction(fragmentManager, 2),
                            ReviewModalAction(fragmentManager, 3)
                        ).also { addressesModal ->
                            fragmentManager.beginTransaction().let { transaction ->
                                if (!addressesModal.isAdded) {
                                    // The transaction is committed only when the modal is not
                                    // already added; otherwise it is left uncommitted.
                                    transaction.add(addressesModal, "custom_modal")
                                    transaction.commit()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
