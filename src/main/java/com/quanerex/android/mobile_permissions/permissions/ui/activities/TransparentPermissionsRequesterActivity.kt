/*
 * Acts as an invisible router at the start of a request. With nothing to check, it publishes the
 * current result and closes. Otherwise it opens the matching explanatory screen, or goes straight
 * to proceedToRequest when no explanatory modal is set.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities

import android.content.Intent
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mobile_permissions.permissions.extensions.toBundle
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.ExplanatoryModalCardPermissionsRequesterActivityX
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.ExplanatoryModalPermissionsRequesterActivityX

/**
 * this activity is used to proceed showing explanatory modal permissions if needed
 * */
class TransparentPermissionsRequesterActivity : AbstractPermissionsRequesterActivity() {

    override fun setupScreen() {
        // An empty permissionsToCheck means there is nothing to ask for. The result bundle goes
        // out under "PERMISSIONS_RESULT" on both EventBus and DataDispatcher.
        if (permissionsToCheck.isEmpty()) {
            val bundle = permissionsResult().toBundle(null)
            EventBus.post("PERMISSIONS_RESULT", bundle)
            DataDispatcher.publish("PERMISSIONS_RESULT", bundle)
            finish()
        } else {
            explanatoryModal?.let {
                // Restyled flows use the compose screens, the rest the classic ones
                val activityClass = if (restyled && it.isFullScreen) {
                    ExplanatoryModalPermissionsRequesterActivityX::class.java
                } else if (restyled && explanatoryModal?.isFullScreen != true) {
                    ExplanatoryModalCardPermissionsRequesterActivityX::class.java
                } else if (explanatoryModal?.isFullScreen == true) {
                    ExplanatoryModalPermissionsRequesterActivity::class.java
                } else {
                    ExplanatoryModalCardPermissionsRequesterActivity::class.java
                }
                // All the request state, including the restyled flag, is passed as extras, so the
                // chosen screen starts from the same inputs.
                startActivity(
                    Intent(this, activityClass).apply {
                        putExtra("EXTRA_MODAL_EXPLANATORY", explanatoryModal)
                        putExtra("EXTRA_MODAL_FORCED", forcedModal)
                        putExtra("EXTRA_PERMISSIONS_GRANTED", permissionsGranted)
                        putExtra("EXTRA_PERMISSIONS_TO_CHECK", permissionsToCheck)
                        putExtra("EXTRA_OPTION_BUNDLE", optionBundle)
                        putExtra("EXTRA_TRANSACTION_ID", transactionId)
                        putExtra("EXTRA_IS_RESTYLED", restyled)
                    }
                )
                // Finishing right after the launch keeps this transparent screen from staying in
                // the back stack under the modal.
                finish()
            } ?: proceedToRequest()
        }
    }
}
