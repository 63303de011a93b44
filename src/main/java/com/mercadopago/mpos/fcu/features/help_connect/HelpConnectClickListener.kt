/*
 * Routes a click on the help-connect screen by the integer mode given at construction. Mode 0
 * opens contextual help for the presenter's selected reader and tracks the result. Mode 1 closes
 * the screen. Any other mode returns to device selection, either through the flow manager or
 * through a new step intent, depending on the legacy flag.
 */
package com.mercadopago.mpos.fcu.features.help_connect

import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.G4
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.features.device.chooser.activities.IdealSelectDeviceActivity
import com.mercadopago.mpos.fcu.navigation.FlowManagerMposImpl
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.utils.builders.ContextualHelpIntentBuilder

class HelpConnectClickListener(val activity: HelpConnectPointActivity, val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            // Opens the contextual help for the selected reader
            0 -> {
                // The cast throws ClassCastException if the presenter's repository is another
                // implementation. The builder may return null.
                val intent = ContextualHelpIntentBuilder.createIntent(
                    activity, (activity.presenter.deviceRepository as DeviceRepositoryImpl).readerSelected)
                intent?.let {
                    // The intent's data URI is tracked as a string. When there is no intent, null
                    // is tracked instead, so the event fires either way.
                    activity.presenter.trackContextualHelp(it.data.toString())
                    activity.startActivity(it)
                } ?: run {
                    activity.presenter.trackContextualHelp(null)
                }
            }
            1 -> activity.finish()
            else -> if ((G4.c(activity.presenter.fields, CommonFields.IS_LEGACY) as? Boolean) == true) {
                // This branch runs only when the flag is a Boolean true. A missing or non-Boolean
                // value goes to the else branch.
                activity.presenter.flowManager.navigateTo(3, null)
                activity.finish()
            } else {
                // This screen is not finished here, so it stays on the back stack behind device
                // selection.
                activity.startActivity((activity.flowManager as FlowManagerMposImpl).createStepIntent(IdealSelectDeviceActivity(), ActionsMpos.SelectDevice.name))
            }
        }
    }

}
