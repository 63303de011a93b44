package com.quanerex.android.mobile_permissions.permissions.ui.activities.compose

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_face.g3
import com.quanerex.android.mobile_permissions.permissions.models.ExplanatoryModal
import com.quanerex.android.mobile_permissions.permissions.models.ModalUiModel
import com.quanerex.android.mobile_permissions.permissions.utils.MelidataTrackerHelper

/**
 * Base class for an activity that is used to give explanations
 * before the dialog asking for permissions is shown.
 */
abstract class BaseExplanatoryModalActivityX : BasePermissionModalActivityX<ExplanatoryModal>() {

    final override val specificPath: MelidataTrackerHelper.SpecificPath
        get() = MelidataTrackerHelper.SpecificPath.MODAL_EXPLANATORY

    final override fun getSavedParcelable(): ExplanatoryModal? = explanatoryModal

    final override fun onPrimaryAction() {
        trackModalAction(MelidataTrackerHelper.ActionModal.GO)
        // Set before the request so the flag is already true when any forced modal that follows
        // reads it in its flow getter.
        comesFromExplanatoryModal = true
        launchPermissionRequest()
    }

    @Composable
    final override fun ModalContent(modal: ExplanatoryModal, isLoading: Boolean, onLoadingChange: (Boolean) -> Unit) {
        // Maps the parcelable data to a ModalUiModel, so subclass layouts never handle
        // ExplanatoryModal directly.
        ExplanatoryModalLayout(g3.c(modal, this), isLoading, onLoadingChange)
    }

    /**
     * Override this method with the Composable content
     *
     * @param modal     the modal data
     */
    @Composable
    abstract fun ExplanatoryModalLayout(modal: ModalUiModel, isLoading: Boolean, onLoadingChange: (Boolean) -> Unit)
}
