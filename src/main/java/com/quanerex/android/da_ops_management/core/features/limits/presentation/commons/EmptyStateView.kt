/*
 * Custom LinearLayout that shows an empty state made of an image, a title, a subtitle and an
 * action button, each filled from a server model. The constructor inflates and binds the layout
 * once, and render then applies only the parts of the model that are non-null. Button clicks go to
 * a listener that is stored separately and read at click time, so setOnActionButtonClickListener
 * works whether it is called before or after render.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.commons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.T2
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.da_ops_management.core.LayoutResourceIds
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ButtonApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel
import com.quanerex.android.da_ops_management.core.common.presentation.utils.extension.applyHierarchy
import com.quanerex.android.da_ops_management.core.common.presentation.utils.extension.applySize
import com.quanerex.android.da_ops_management.core.common.presentation.utils.extension.applyTextModel
import com.quanerex.android.da_ops_management.core.databinding.LimitsEmptyStateBinding
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.EmptyStateApiModel
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage

internal class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * When this is null, clicks do nothing; replacing it also changes what buttons that are
     * already rendered call.
     */
    private var actionButtonListener: ((ButtonApiModel) -> Unit)? = null

    private val binding: LimitsEmptyStateBinding

    init {
        // The layout is inflated with attachToRoot false and then added, so the binding is bound
        // to the inflated root itself.
        val view = LayoutInflater.from(context)
            .inflate(LayoutResourceIds.da_ops_management_core_limits_empty_state, this, false)
        addView(view)
        binding = LimitsEmptyStateBinding.bind(view)
    }

    private fun setupActionButton(model: ButtonApiModel) = with(binding.actionButton) {
        // Empty strings are used when the text or accessibility text is missing.
        text = model.text.orEmpty()
        contentDescription = model.accessibilityText.orEmpty()
        applySize(model.size, AndesButtonSize.MEDIUM)
        applyHierarchy(model.hierarchy)
        T2.b(this) {
            // The handler receives the model that was rendered, so it can act on that button's
            // fields.
            actionButtonListener?.invoke(model)
        }
    }

    private fun setupImage(image: String) {
        val imageView = binding.emptyImage
        // The callback keeps the image hidden until it has loaded.
        imageView.canvasLoadImage(image, callback = EmptyStateImageCallback(imageView))
    }

    private fun setupSubTitle(model: TextApiModel) {
        binding.tvSubTitle.applyTextModel(model)
    }

    private fun setupTitle(model: TextApiModel) {
        binding.tvTitle.applyTextModel(model)
    }

    fun render(model: EmptyStateApiModel) {
        // Null parts are skipped rather than cleared, so rendering a second model keeps the
        // earlier values for any fields it lacks.
        model.image?.let(::setupImage)
        model.title?.let(::setupTitle)
        model.description?.let(::setupSubTitle)
        model.button?.let(::setupActionButton)
    }

    fun setOnActionButtonClickListener(listener: ((ButtonApiModel) -> Unit)?) {
        this.actionButtonListener = listener
    }
}
