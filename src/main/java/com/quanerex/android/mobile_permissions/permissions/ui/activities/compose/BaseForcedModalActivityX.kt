package com.quanerex.android.mobile_permissions.permissions.ui.activities.compose

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_face.g3
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.ModalUiModel
import com.quanerex.android.mobile_permissions.permissions.utils.MelidataTrackerHelper
import com.quanerex.android.mobile_permissions.permissions.utils.PermissionRequestUtils

/**
 * Base class for an activity that is used to inform the user which
 * permissions are explicitly denied and how to enable these permissions.
 */
abstract class BaseForcedModalActivityX : BasePermissionModalActivityX<ForcedModal>() {

    /**
     * Null when the user did not come through the explanatory modal, so only that path is tagged
     * with the explanatory flow.
     */
    final override val flow: MelidataTrackerHelper.Flow?
        get() = if (comesFromExplanatoryModal) MelidataTrackerHelper.Flow.MODAL_EXPLANATORY else null

    final override val specificPath: MelidataTrackerHelper.SpecificPath
        get() = MelidataTrackerHelper.SpecificPath.MODAL_SETTINGS

    final override fun getSavedParcelable(): ForcedModal? = forcedModal

    final override fun onPrimaryAction() {
        trackModalAction(MelidataTrackerHelper.ActionModal.GO)
        // Set before leaving for the system settings screen, so the flag is already true when this
        // activity resumes.
        openedSettings = true
        PermissionRequestUtils.openSettings(this, requestedPermissions)
    }

    final override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from settings, so permissions the user
        // granted there are picked up without another tap.
        verifyPermissions()
    }

    @Composable
    final override fun ModalContent(modal: ForcedModal, isLoading: Boolean, onLoadingChange: (Boolean) -> Unit) {
        // Maps the parcelable data to a ModalUiModel, so subclass layouts never handle ForcedModal
        // directly.
        ForcedModalLayout(g3.d(modal, this), isLoading, onLoadingChange)
    }

    /**
     * Override this method with the Composable content
     *
     * @param modal     the modal data
     */
    @Composable
    abstract fun ForcedModalLayout(modal: ModalUiModel, isLoading: Boolean, onLoadingChange: (Boolean) -> Unit)
}
