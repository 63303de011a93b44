/*
 * Renders a Limits empty state from an EmptyStateApiModel into a layout with an image, a title, a
 * subtitle and an action button. The layout is inflated and bound once, at construction, so its
 * views exist before render is called. render fills each part only when the matching model field
 * is present. The action button hands its ButtonApiModel to onActionButtonClickListener.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.commons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.D4
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.da_ops_management.core.R
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ButtonApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel
import com.quanerex.android.da_ops_management.core.common.presentation.utils.extension.applyHierarchy
import com.quanerex.android.da_ops_management.core.common.presentation.utils.extension.applySize
import com.quanerex.android.da_ops_management.core.common.presentation.utils.extension.applyText
import com.quanerex.android.da_ops_management.core.databinding.LimitsEmptyStateBinding
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.EmptyStateApiModel
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage

/**
 * Empty state for Limits
 * @property [binding] [LimitsEmptyStateBinding] instance binding for the default views inside this Empty state
 */
internal class LimitsEmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot false so that inflate returns the layout's own root, which is
     * then added to this view and passed to bind; with attachToRoot true, inflate would return
     * this LinearLayout and that is what bind would receive.
     */
    private val binding = LayoutInflater
        .from(context)
        .inflate(R.layout.da_ops_management_core_limits_empty_state, this, false)
        .apply { addView(this) }
        .let(LimitsEmptyStateBinding::bind)

    /**
     * The click action callback, used to link actions with each action button.
     */
    var onActionButtonClickListener: ((ButtonApiModel) -> Unit)? = null

    private fun setupActionButton(button: ButtonApiModel) = with(binding.btnAction) {
        // A null text or accessibility text becomes an empty string, so a value set by an earlier
        // render is overwritten rather than kept.
        text = button.text.orEmpty()
        contentDescription = button.accessibilityText.orEmpty()
        applySize(button.size, AndesButtonSize.MEDIUM)
        applyHierarchy(button.hierarchy)
        D4.g(this) {
            // The listener is read when this lambda runs, not when the button is set up, so a
            // listener assigned after render still receives this button; with no listener set,
            // nothing happens.
            onActionButtonClickListener?.invoke(button)
        }
    }

    /**
     * Through ImageLoadCallback, the image view stays hidden while the URL loads and after a
     * failure, and is shown only once the drawable arrives.
     */
    private fun setupImage(image: String) = with(binding.ivImage) {
        canvasLoadImage(
            imageUrl = image,
            callback = ImageLoadCallback(this)
        )
    }

    private fun setupSubTitle(itemSubTitle: TextApiModel) = with(binding.tvSubTitle) {
        applyText(itemSubTitle)
    }

    private fun setupTitle(itemTitle: TextApiModel) = with(binding.tvTitle) {
        applyText(itemTitle)
    }

    /**
     * Renders the empty state using [EmptyStateApiModel] as data
     * @param data entity to present in the view
     */
    fun render(data: EmptyStateApiModel) {
        // A null field skips its setup step, so that view keeps whatever the layout or an earlier
        // render gave it; rendering again with a partial model does not clear the parts that are
        // missing.
        data.image?.let(::setupImage)
        data.title?.let(::setupTitle)
        data.description?.let(::setupSubTitle)
        data.button?.let(::setupActionButton)
    }
}
