/*
 * Attached to an activity, this behaviour asks the permission helper to open the given Modal
 * through openModalWithFrequency, but only when the re-opt-in feature flag is on. The call runs in
 * a coroutine tied to the activity's lifecycle. Parcelling keeps only the Modal, so a restored
 * behaviour creates its helper again lazily.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.notifications_helpers.notifications_permissions.models.Modal
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.launch

class NotificationsHelpersBehaviour(private val modal: Modal) : Behaviour() {
    private val permissionManager by lazy { NotificationPermissionHelper() }

    private fun isReOptInEnabled(): Boolean {
        // false is passed as the default, so the re-opt-in flow stays off unless the flag turns it
        // on.
        return FeatureFlagChecker.isFeatureEnabled("notification_helpers_reoptin_flow_enabled", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isReOptInEnabled()) {
            // With no activity attached, nothing is launched.
            activity?.let {
                it.lifecycleScope.launch {
                    permissionManager.openModalWithFrequency(it, modal)
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the Modal is written, matching the single read in createFromParcel.
        dest.writeParcelable(modal, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsHelpersBehaviour> =
            object : Parcelable.Creator<NotificationsHelpersBehaviour> {
                // !! throws when the parcel holds no Modal; this class's loader is used to resolve
                // the Modal type.
                override fun createFromParcel(parcel: Parcel): NotificationsHelpersBehaviour {
                    return NotificationsHelpersBehaviour(
                        parcel.readParcelable<Modal>(NotificationsHelpersBehaviour::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<NotificationsHelpersBehaviour?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
