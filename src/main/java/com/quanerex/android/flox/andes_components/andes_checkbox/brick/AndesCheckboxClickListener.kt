/*
 * Handles a checkbox click by reading its status, passing the matching text value to the form
 * manager and then firing the brick's onChange event.
 */
package com.quanerex.android.flox.andes_components.andes_checkbox.brick

import android.view.View
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus

class AndesCheckboxClickListener(private val bindingContext: BindingContext) : View.OnClickListener {
    override fun onClick(view: View?) {
        bindingContext.run {
            val value = when (checkbox.status) {
                AndesCheckboxStatus.SELECTED -> "checked"
                AndesCheckboxStatus.UNSELECTED -> "unchecked"
                AndesCheckboxStatus.UNDEFINED -> "indeterminate"
            }
            // Nothing is validated or stored when formManager is null, but onChange below still
            // fires.
            flox.formManager?.updateBrickValueAfterValidate(brick, value, flox::performEvent)
            brick.data?.let {
                it.onChange?.let { flox.performEvent(it)}
            }
        }
    }
}
