/*
 * Sealed set of three item variants: a header, content info items and a footer, each holding only
 * the data its layout needs.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction

sealed class CongratsItemState {

    class DrawHeader(
        val imageId: String,
        val headerTitle: String,
        val headerCaption: String?
    ) : CongratsItemState()

    class DrawContentInfoItem(
        val imageId: String?,
        val primaryText: String,
        val irrelevantAction: IrrelevantAction?
    ) : CongratsItemState()

    /**
     * Either button state may be null.
     */
    class DrawFooter(
        val primaryButtonState: ButtonState?,
        val optionButtonState: ButtonState?
    ) : CongratsItemState()
}
