/*
 * Holds the title, optional subtitle, button orientation and button texts for a confirm dialog.
 */
package com.mercadopago.android.point_ui.components.custommodal

data class ConfirmDialogConfig(
    val title: String,
    val subtitle: String? = null,
    val buttonOrientation: ConfirmDialog.ButtonOrientation = ConfirmDialog.ButtonOrientation.HORIZONTAL,
    val textButtonCancel: String? = null,
    val textButtonConfirm: String? = null
) {
    /**
     * Positional shortcut for title and orientation only, where the subtitle and both button texts
     * default to null.
     */
    constructor(
        title: String,
        buttonOrientation: ConfirmDialog.ButtonOrientation = ConfirmDialog.ButtonOrientation.HORIZONTAL
    ) : this(title, null, buttonOrientation)
}
