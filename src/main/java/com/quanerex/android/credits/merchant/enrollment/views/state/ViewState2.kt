/*
 * Models the kinds of blocks a view can show, with one subclass per kind, each carrying only the
 * texts, actions or rows that block needs. Because the class is sealed, a when over a ViewState2
 * can cover every subclass without an else branch.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.credits.merchant.enrollment.model.entities.Row
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction

sealed class ViewState2 {

    class DescriptionState(
        val descriptionImage: String,
        val descriptionPrimaryText: String,
        val secondaryText: String?
    ) : ViewState2()

    class CardState(
        val cardText: String,
        val action: Action?
    ) : ViewState2()

    class ListState(
        val items: List<DetailItemState>?,
        val text: String?
    ) : ViewState2()

    class ConditionsState(
        val action: IrrelevantAction?,
        val conditions: ArrayList<Row>
    ) : ViewState2()

    class LinkState(
        val linkText: String,
        val linkAction: Action
    ) : ViewState2()

    class TextState(
        val text: String
    ) : ViewState2()
}
