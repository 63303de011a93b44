/*
 * Binds a button row from a ButtonComponent. Text, enabled state, hierarchy and size come directly
 * from its property, the icon is loaded in a coroutine on the main dispatcher, and a click sends
 * the item's action to viewAction. When property is null, nothing on the button is changed.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder

import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.da_management.commons.entities.remote.ButtonComponent
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import com.quanerex.android.da_management.databinding.ButtonComponentBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.ComponentViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * ViewHolder that manages the display logic for [ButtonComponent]s.
 */
class ButtonComponentViewHolder(
    private val viewAction: (ItemAction) -> Unit,
    private val binding: ButtonComponentBinding
) : ComponentViewHolder(binding) {
    override fun bind(data: DaComponentUiModel) {
        // Throws ClassCastException if the item's propertyUiModel is not a ButtonComponent.
        val buttonComponent = data.propertyUiModel as ButtonComponent
        buttonComponent.property?.let {
            binding.button.apply {
                text = it.text
                // A null isEnabled, hierarchy or size leaves the button's current setting as it
                // is.
                it.isEnabled?.let { isEnabled = it }
                it.hierarchy?.let {
                    setHierarchy(AndesButtonHierarchy.a(it))
                }
                it.size?.let {
                    u.v(AndesButtonSize, it, this)
                }
                // The drawable loads in a new coroutine, so the icon appears after bind returns. A
                // null drawable sets no icon, and a missing iconAlignment falls back to LEFT.
                it.icon?.let { icon ->
                    CoroutineScope(Dispatchers.Main).launch {
                        try {
                            DrawableLoader.loadDrawable(icon)?.let { drawable ->
                                setIconDrawable(
                                    drawable,
                                    it.iconAlignment?.let { alignment ->
                                        AndesButtonIconOrientation.a(alignment)
                                    } ?: AndesButtonIconOrientation.LEFT
                                )
                            }
                        } catch (e: IOException) {
                            // Only IOException is caught here; the failure is logged under a fixed
                            // tag, and no icon is set.
                            DaSingletonUtils.logError("ODR_ERROR")
                        }
                    }
                }
                // The click listener is registered only when the item carries an action.
                data.action?.let { action ->
                    setOnClickListener { viewAction(action) }
                }
            }
        }
    }
}
