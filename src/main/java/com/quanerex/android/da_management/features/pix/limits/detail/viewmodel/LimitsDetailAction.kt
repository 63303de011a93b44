/*
 * Defines the three outcomes the limits detail screen can receive: showing a confirmation dialog
 * with its data, a dismissal, or closing.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.viewmodel

import com.quanerex.android.da_management.features.pix.limits.detail.models.ConfirmationDialogDto

sealed class LimitsDetailAction {

    data class ConfirmLimits(val confirmationDialog: ConfirmationDialogDto) : LimitsDetailAction()

    object Dismissed : LimitsDetailAction()

    object Closed : LimitsDetailAction()
}
