/*
 * A plain card button section. It parses its raw data into a StandardButtonModel and gives clicks
 * to a base listener that delegates to a CardButtonClickHandler built for the same button and
 * container.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button

import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.cardsminicard.cardwidget.card.MinicardActionable
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.clicklistener.BaseButtonClickListener
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.clicklistener.CardButtonClickHandler
import com.quanerex.android.cardsminicard.cardwidget.models.StandardButtonModel
import com.quanerex.android.cardsminicard.cardwidget.utils.GsonHelper
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout

class StandardButtonSection(
    sectionsViewContainer: LinearLayout,
    data: Map<String, Any?>,
    buttonPosition: String,
    sectionListener: MinicardActionable,
    index: Int,
    buttonOrientation: String
) : CardButtonSection(
    sectionsViewContainer,
    data,
    buttonPosition,
    sectionListener,
    index,
    buttonOrientation
) {

    /**
     * A Gson round trip from the map to JSON to the model; keys the model has no field for are
     * ignored.
     */
    val buttonModel: StandardButtonModel =
        GsonHelper.instance.let { it.fromJson(it.toJson(data), StandardButtonModel::class.java) }

    override fun createClickListener(
        btn: StandardButtonModel,
        container: ActionableConstraintLayout
    ): View.OnClickListener {
        // Unlike the NFC section, no redirector or status is passed here; the listener gets only
        // this section, the model and the handler.
        return BaseButtonClickListener(
            this,
            btn,
            CardButtonClickHandler(this, btn, container)
        )
    }
}
