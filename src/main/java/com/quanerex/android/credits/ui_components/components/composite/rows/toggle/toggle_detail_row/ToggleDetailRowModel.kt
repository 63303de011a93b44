/*
 * Holds the data for a toggle detail row: main and secondary text, the switch, its alignment and
 * the modifiers list. The model is Serializable. update overwrites every property in place, so
 * code that already holds this instance sees the new values.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_detail_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchAlignment
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
data class ToggleDetailRowModel(
    var mainText: TextViewBasicModel,
    var secondaryText: TextViewBasicModel,
    var switch: SwitchBasicModel,
    var switchAlignment: SwitchAlignment? = SwitchAlignment.TOP,
    override var modifiers: List<String>?
) : ComponentModel2,
    Serializable,
    Updatable<ToggleDetailRowModel> {

    /**
     * Assignments copy references, so after the call both models share the same sub-model objects.
     */
    override fun update(model: ToggleDetailRowModel) {
        mainText = model.mainText
        secondaryText = model.secondaryText
        switch = model.switch
        switchAlignment = model.switchAlignment
        modifiers = model.modifiers
    }
}
