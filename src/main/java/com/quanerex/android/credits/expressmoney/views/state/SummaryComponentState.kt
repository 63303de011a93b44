/*
 * Lists the states a summary component can draw: a description block with an image and texts,
 * plain text, a detail action with a list of rows, a tappable link, and a list of complex rows.
 * Each subclass carries only the data its part needs.
 */
package com.quanerex.android.credits.expressmoney.views.state

import com.quanerex.android.credits.expressmoney.model.entities.Row
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction

sealed class SummaryComponentState {

    class DrawDescriptionContent(
        val descriptionImage: String,
        val descriptionPrimaryText: String,
        val descriptionSecondaryText: String?
    ) :
        SummaryComponentState()

    class DrawContentText(val text: String) : SummaryComponentState()

    /**
     * The content action may be null while the rows are still drawn.
     */
    class DrawContentDetailAction(
        val contentAction: IrrelevantAction?,
        val conditions: ArrayList<Row>
    ) : SummaryComponentState()

    class DrawLinkText(val linkText: String, val linkAction: Action) : SummaryComponentState()


    /**
     * The list itself may be null.
     */
    class DrawComplexRowList(val complexRowList: List<ComplexRowState>?) : SummaryComponentState()

}
