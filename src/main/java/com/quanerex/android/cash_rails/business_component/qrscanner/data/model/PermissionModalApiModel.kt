/*
 * Permission modal content: a title, an odr string and an optional list of feedback buttons.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.data.model

import com.quanerex.android.cash_rails.business_component.feedback.data.model.ButtonApiModel

data class PermissionModalApiModel(
    val title: String?,
    val odr: String?,
    val buttons: List<ButtonApiModel>?
)
