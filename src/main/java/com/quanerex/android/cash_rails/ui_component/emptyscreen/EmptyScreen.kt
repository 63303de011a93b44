/*
 * Shows an empty-state layout. The constructor inflates and attaches the layout once, and
 * bindAttrs then fills its icon, title and description from an EmptyScreenModel.
 */
package com.quanerex.android.cash_rails.ui_component.emptyscreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.quanerex.android.cash_rails.commons.presentation.extension.loadImage
import com.quanerex.android.cash_rails.ui_component.CashRailsUiResources
import com.quanerex.android.cash_rails.ui_component.databinding.EmptyScreenBinding
import com.quanerex.android.cash_rails.ui_component.emptyscreen.model.EmptyScreenModel

internal class EmptyScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: EmptyScreenBinding

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so the inflated
        // root, not this view, is what the binding receives.
        val contentView = LayoutInflater
            .from(context)
            .inflate(
                CashRailsUiResources.cash_rails_ui_component_empty_screen,
                this,
                false
            )
        this.addView(contentView)
        // The binding is assigned after addView, so every later setter works on views already
        // attached to this layout.
        binding = EmptyScreenBinding.bind(contentView)
    }

    private fun setupTitle(title: String?) {
        binding.textTitle.text = title
    }

    private fun setupDescription(
        description: String?
    ) {
        // The description is parsed as legacy-mode HTML, so markup tags render as styled text
        // rather than as literal characters.
        binding.textDescription.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    /**
     * Each call overwrites all three fields, so binding a new model replaces everything shown
     * before.
     */
    internal fun bindAttrs(attrs: EmptyScreenModel) {
        binding.imgIcon.loadImage(attrs.icon)
        setupTitle(attrs.title)
        setupDescription(attrs.description)
    }
}
