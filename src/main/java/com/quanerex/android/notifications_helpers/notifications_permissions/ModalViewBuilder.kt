/*
 * Shows a full-screen modal that the user cannot dismiss, built from the Modal passed as the
 * "modal" intent extra, and closes when a PERMISSIONS_RESULT event arrives. onCreate subscribes to
 * the event bus and reads the flow variant. It then lets the Modal fill an inflated binding and
 * shows the result inside containerModal. Any setup failure is reported to error tracking instead
 * of crashing.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.cash_rails.commons.errorHandler.ModalButtonsCreator
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.notifications_helpers.notifications_permissions.databinding.ModalViewBinding
import com.quanerex.android.notifications_helpers.notifications_permissions.models.Modal
import com.quanerex.android.notifications_helpers.notifications_permissions.tracks.NotificationTracks

class ModalViewBuilder : AbstractActivity(), Subscriber {
    val buttonGroupCreator = ModalButtonsCreator(this, 2)
    /**
     * Holds "recover" only until onCreate replaces it with the helper's variant, which is the
     * value both the view track and modal.edit receive.
     */
    var flowType: String = "recover"
    var modal: Modal? = null
    val permissionManager by lazy { NotificationPermissionHelper() }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // An extra of another type becomes null through the safe cast and ends in the same
        // finish-and-report path as a missing extra.
        if (intent.hasExtra("modal")) {
            val parcelableExtra: Parcelable? = intent.getParcelableExtra("modal")
            this.modal = parcelableExtra as? Modal
        }
        // Subscribing before the try means even a failed setup is matched by the unsubscribe in
        // onDestroy.
        EventBus.subscribe("PERMISSIONS_RESULT", this)
        try {
            val modal = this.modal
            if (modal == null) {
                finish()
                // finish() only schedules closing, so the throw is what skips the remaining setup;
                // the catch records it.
                throw Exception("Modal variable was not initialized")
            }
            this.flowType = permissionManager.getPermissionVariant()
            setContentView(R.layout.notifications_helpers_notifications_permissions_modal_view)
            NotificationTracks.trackView("modal", modal.modalContext, this.flowType)
            ModalViewInflater()
            val container = findViewById<View>(R.id.containerModal) as ViewGroup
            // attachToRoot is false, so these views are not added to containerModal here; the
            // binding hands them to modal.edit and then to the modal.
            val binding = ModalViewBinding.bind(
                LayoutInflater.from(this)
                    .inflate(R.layout.notifications_helpers_notifications_permissions_modal_view, container, false)
            )
            val content: ConstraintLayout = modal.edit(this, binding, this.flowType)
            val modalBuilder = AndesModalFactory.fullModalBuilder(content)
            modalBuilder.buttonGroupCreator = this.buttonGroupCreator
            // User dismissal is off, so the screen closes through finish(), for example in
            // onEvent.
            modalBuilder.isDismissible = false
            modalBuilder.build().show(this, R.id.containerModal, null)
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(Throwable("An error occurred getting the extra data from the Intent", e))
        }
    }

    // Any dispatched permission result closes this screen.
    override fun onEvent(bundle: Bundle) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe("PERMISSIONS_RESULT", this)
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
