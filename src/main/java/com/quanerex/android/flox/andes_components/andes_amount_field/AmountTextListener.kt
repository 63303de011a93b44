/*
 * Turns amount-field edits into Flox form updates: the text is validated and stored on the brick,
 * with flox::performEvent passed as the callback, and then any onChange event runs.
 */
package com.quanerex.android.flox.andes_components.andes_amount_field

import com.quanerex.android.andesui.amountfield.listener.OnAmountChangeListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AmountTextListener(
    private val flox: Flox,
    private val brick: FloxBrick<AndesAmountFieldBrickData>,
    private val data: AndesAmountFieldBrickData
) : OnAmountChangeListener {

    override fun onAmountChanged(text: String?) {
        // Null text skips both validation and onChange.
        text?.let {
            flox.formManager.updateBrickValueAfterValidate(
                brick,
                text,
                flox::performEvent
            )
            data.onChange?.let { onChange ->
                flox.performEvent(onChange)
            }
        }
    }
}
