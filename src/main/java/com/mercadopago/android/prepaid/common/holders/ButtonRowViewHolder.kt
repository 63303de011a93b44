/*
 * Binds a button-row component onto a single button. The first child component of type "text" sets
 * the label, and the row's styles set its margins. The button is enabled when a click event
 * exists, unless the component's properties override that. bind must run before getView or
 * onVisibilityChanged, since both read the lateinit binding.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.google.android.gms.internal.mlkit_vision_face.y0
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.HolderButtonRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.EventUtils

class ButtonRowViewHolder(itemView: View, actionsInterface: ScreenActions) :
    BaseViewHolder2(itemView, actionsInterface) {

    /**
     * Assigned in bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HolderButtonRowBinding

    /**
     * The id is ignored: every lookup returns the one button.
     */
    override fun getView(id: String?) = binding.buttonRowButton

    override fun bind(row: Any, onRemoveRow: ProgressIndicatorAction) {
        val component = row as Component
        binding = HolderButtonRowBinding.bind(itemView)

        // Only the first "text" child is used; with none, the label and styles are left untouched.
        // Inside apply, value is the child's, not the row's.
        component.value?.components?.firstOrNull { it.type == "text" }?.apply {
            component.styles?.let {
                applyMargins(binding.buttonRowButton, it)
                y0.c(binding.buttonRowButton, it)
            }
            binding.buttonRowButton.text = value?.text
        }

        // Enabled when a click event exists, unless the properties say otherwise
        var enabled = EventUtils.findEventByType("click", component.events) != null
        // For example, a click event with properties.enabled false gives a disabled button, and no
        // event with enabled true gives an enabled one.
        component.properties?.enabled?.let { enabled = it }
        binding.buttonRowButton.isEnabled = enabled
        component.events?.let {
            bindEvents(it, itemView, component.extraData)
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // This overwrites the state computed in bind, so a button without a click event becomes
        // enabled once shown.
        binding.buttonRowButton.isEnabled = isVisible
    }
}
