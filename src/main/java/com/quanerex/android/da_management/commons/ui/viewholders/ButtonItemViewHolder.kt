/*
 * Configures one button for a list item from an Item: title, hierarchy with a fixed medium size,
 * an icon found by drawable name, start alignment, and a click that forwards the first action to
 * viewAction. Each part is applied only when its field is non-null, so fields absent from a new
 * item leave the button as an earlier bind set it.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.da_management.commons.entities.ui.Item
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.styles.TextAlignment
import com.quanerex.android.da_management.databinding.ButtonItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ButtonItemViewHolder(
    private val view: View,
    private val viewAction: (ItemAction) -> Unit,
) : BaseItemViewHolder(view) {
    val binding by lazy {
        ButtonItemBinding.bind(view)
    }

    override fun bind(data: Any) {
        val buttonItem = data as Item
        buttonItem.title?.run {
            binding.daItemButton.text = this
        }
        buttonItem.hierarchy?.run {
            // The size is forced to MEDIUM only when a hierarchy is given, and an item without one
            // keeps the current size.
            binding.daItemButton.setHierarchy(this)
            binding.daItemButton.setSize(AndesButtonSize.MEDIUM)
        }
        buttonItem.icon?.run {
            CoroutineScope(Dispatchers.Main).launch {
                // Resolves the icon name to a drawable of the app
                val button = binding.daItemButton
                val iconRes = button.context.resources.getIdentifier(this@run, "drawable", button.context.packageName)
                // getIdentifier returns 0 when no drawable has that name, so an unknown name
                // leaves the button's icon unchanged.
                if (iconRes != 0) {
                    ContextCompat.getDrawable(button.context, iconRes)?.let { button.setIconDrawable(it) }
                }
            }
        }
        buttonItem.styles?.run {
            val textAlign = textAlignment?.textAlign
            // Only START and LEFT match; any other alignment, or none, leaves the layout params as
            // they are.
            if (textAlign == TextAlignment.START.textAlign || textAlign == TextAlignment.LEFT.textAlign) {
                // The cast throws ClassCastException unless the button's params are
                // ConstraintLayout params.
                binding.daItemButton.layoutParams = (binding.daItemButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Start or left aligned buttons leave this constraint unset (-1)
                    v = -1
                }
            }
        }
        // Only the first action is wired; with no actions, any listener from an earlier bind stays
        // attached.
        buttonItem.actions?.firstOrNull()
            ?.run {
                binding.daItemButton.setOnClickListener { viewAction(this) }
            }
    }
}
