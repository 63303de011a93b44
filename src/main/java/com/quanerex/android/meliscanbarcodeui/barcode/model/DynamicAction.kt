package com.quanerex.android.meliscanbarcodeui.barcode.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Dynamic actions used on flow.
 *
 * @param id Action ID
 * @param style How the action is presented to the user
 * @param label The actual action name to be used
 * @param contentDescription The description for accessibility
 * @param type How the action is executed
 * @param value The information related to the action to be executed
 */
@Model
data class DynamicAction(
    val id: String?,
    val style: String?,
    val label: String?,
    val contentDescription: String?,
    val type: String?,
    val value: String?
)
