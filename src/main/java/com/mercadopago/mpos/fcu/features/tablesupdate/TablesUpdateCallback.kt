/*
 * Runs one of three follow-up actions on the tables-update screen, chosen by `action`. Value 0
 * retries the table update. Value 1 clears the chosen device, moves to the connect-device step and
 * closes the screen. Any other value resets the device and connection fields, marks the tables as
 * not updated and advances the flow.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate

import com.google.android.gms.internal.mlkit_vision_face.G4
import com.mercadopago.mpos.fcu.navigation.MposFlowNavigator
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.navigation.repositories.MposFlowStateRepository
import com.mercadopago.mpos.fcu.pair.device.ConnectingDeviceActivity

class TablesUpdateCallback(val activity: TablesUpdateActivity, val action: Int): () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // Used as the retry action of the update-error dialog, which the presenter builds
                // with action 0.
                activity.presenter.callUpdateTables()
            }
            1 -> {
                G4.d(MposFlowStateRepository.instance, FieldsMpos.CONNECTION_COMPLETED, null)
                activity.presenter.setField(FieldsMpos.DEVICE_CHOSEN, null)

                val presenter = activity.presenter
                // If the flow manager is not an `MposFlowNavigator`, or `createStepIntent` returns
                // null, both paths fall back to the reset-flags intent built with 99.
                val navigator = presenter.flowManager as? MposFlowNavigator
                val intent = if (navigator != null) {
                    navigator.createStepIntent(
                        ConnectingDeviceActivity(),
                        ActionsMpos.ConnectDevice.name
                    ) ?: presenter.getIntentResetFlags(99)
                } else {
                    presenter.getIntentResetFlags(99)
                }
                activity.startActivity(intent)
                // The activity finishes right after the new one starts, so the tables-update
                // screen does not stay behind the next step.
                activity.finish()
            }
            else -> {
                val presenter = activity.presenter
                presenter.setField(FieldsMpos.DEVICE, null)
                presenter.setField(FieldsMpos.DEVICE_CHOSEN, null)
                presenter.setField(FieldsMpos.FTU_COMPLETED, null)
                presenter.setField(FieldsMpos.CONNECTION_COMPLETED, null)
                presenter.setField(FieldsMpos.TABLES_UPDATED, false)
                // The flow advances before the view finishes, so the next step is started while
                // this screen is still alive.
                presenter.next()
                presenter.runView { finish() }
            }
        }
    }

}
