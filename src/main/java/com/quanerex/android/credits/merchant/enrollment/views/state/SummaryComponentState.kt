/*
 * Sealed state values, each carrying the data needed to draw one part of a summary component, from
 * card and link text to row lists and detail conditions.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.credits.merchant.enrollment.model.entities.Row
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction

sealed class SummaryComponentState {
    class DrawCardText(val cardText: String, val action: Action?) : SummaryComponentState()
    /**
     * Both fields are nullable, so a receiver must handle a missing list or footer.
     */
    class DrawComplexRowList(val complexRowList: List<ComplexRowState>?, val footerText: String?) : SummaryComponentState()
    class DrawContentDetailAction(val contentAction: IrrelevantAction?, val conditions: ArrayList<Row>) : SummaryComponentState()
    class DrawContentText(val text: String) : SummaryComponentState()
    /**
     * Image and primary text are required here; only the secondary text may be absent.
     */
    class DrawDescriptionContent(
        val descriptionImage: String,
        val descriptionPrimaryText: String,
        val descriptionSecondaryText: String?
    ) : SummaryComponentState()
    /**
     * The link action is non-null here, unlike the card action in DrawCardText.
     */
    class DrawLinkText(val linkText: String, val linkAction: Action) : SummaryComponentState()
}
