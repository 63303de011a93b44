/*
 * Hosts the inflated help layout inside a constraint layout and gives screen readers one
 * description made from the help title and description text.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.help

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.congrats.CongratsLayouts
import com.quanerex.android.congrats.databinding.HelpViewBinding

internal class HelpRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated unattached so the binding can wrap its root, then added to this view
     * as a child, so binding is ready as soon as construction ends.
     */
    val binding: HelpViewBinding = HelpViewBinding.bind(
        LayoutInflater.from(context).inflate(CongratsLayouts.congrats_sdk_help_view, this, false).apply {
            addView(this)
        }
    )

    /**
     * Making the row focusable and important for accessibility lets a screen reader treat it as
     * one element that reads getContentDescription.
     */
    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        val titleAccessibility = binding.helpTitle.getAccessibilityText()

        val descriptionAccessibility = binding.helpDescription.getAccessibilityText()

        // Example: title "Help" and description "Call us" are read as "Help, Call us."
        return "$titleAccessibility, ${descriptionAccessibility}."
    }
}
