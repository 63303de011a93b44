/*
 * Models the states an express-money view can be in as a closed set, so a `when` over them can be
 * exhaustive without an else branch. Each variant holds only the data its part of the view needs,
 * with some of it optional, such as the secondary description text and the conditions action.
 */
package com.quanerex.android.credits.expressmoney.views.state

import com.quanerex.android.credits.expressmoney.model.entities.Row
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction

sealed class ExpressMoneyViewState {
    class TextState(val text: String) : ExpressMoneyViewState()
    class DescriptionState(
        val descriptionImage: String,
        val descriptionPrimaryText: String,
        val descriptionSecondaryText: String?) : ExpressMoneyViewState()

    class ConditionsState(val action: IrrelevantAction?,
                          val conditions: ArrayList<Row>) : ExpressMoneyViewState()

    class LinkState(val linkText: String,
                    val linkAction: Action) : ExpressMoneyViewState()

    /**
     * The list itself may be null, which is a separate case from an empty list.
     */
    class ItemsState(val items: List<ItemState>?) : ExpressMoneyViewState()
}
