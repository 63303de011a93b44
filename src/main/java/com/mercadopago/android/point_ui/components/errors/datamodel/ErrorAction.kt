package com.mercadopago.android.point_ui.components.errors.datamodel

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

/**
 * An action in a view to describe to the user what they can do.
 *
 * @property title The title of the action.
 * @property titleRes The string res of the title of the action.
 * @property style The style of the action.
 * @property actionViewId Used to derive the view id of the action's button.
 * @property callback Fired on action clicked.
 */
data class ErrorAction(
    val title: String? = null,
    val titleRes: Int? = null,
    val style: AndesButtonHierarchy = AndesButtonHierarchy.LOUD,
    val actionViewId: String? = "error_default_id",
    val callback: () -> Unit
)
