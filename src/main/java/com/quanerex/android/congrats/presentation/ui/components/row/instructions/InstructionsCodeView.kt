/*
 * Wraps the custom item list layout and picks its spoken description from codeType. QR and barcode
 * rows are announced with a fixed description plus an image word. Any other value, including null,
 * reads the code text, its label and the copy button.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.instructions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.congrats.CongratsLayouts
import com.quanerex.android.congrats.CongratsSdkResourceIds
import com.quanerex.android.congrats.databinding.CustomItemListViewBinding
import com.quanerex.android.congrats.model.row.codes.CodeType

internal class InstructionsCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated unattached so the binding wraps the root, then added as a child, which makes
     * binding usable right after construction.
     */
    val binding: CustomItemListViewBinding = CustomItemListViewBinding.bind(
        LayoutInflater.from(context).inflate(CongratsLayouts.congrats_sdk_custom_item_list_view, this, false).apply {
        addView(this)
    })

    /**
     * Set from outside. While null, the description falls to the else branch.
     */
    var codeType: CodeType? = null

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        return when (codeType) {
            CodeType.QR -> {
                // Both resource strings are joined with a single space, and nothing from the
                // layout is read.
                context.getString(CongratsSdkResourceIds.congrats_sdk_accessibility_qr_description) + " " +
                    context.getString(CongratsSdkResourceIds.congrats_sdk_accessibility_image)
            }

            CodeType.BARCODE -> {
                context.getString(CongratsSdkResourceIds.congrats_sdk_accessibility_barcode_description) + " " +
                    context.getString(CongratsSdkResourceIds.congrats_sdk_accessibility_image)
            }

            else -> {
                // Example: code "1234", label "Reference" and button text "Copy" give "1234.
                // Reference Copy " followed by the localized button word.
                val code = binding.code.getAccessibilityText()
                val labelCode = binding.labelCode.getAccessibilityText()
                val button = binding.buttonCopy.text
                val accessibilityButton = context.getString(CongratsSdkResourceIds.congrats_sdk_accessibility_button)
                "$code. $labelCode $button $accessibilityButton"
            }
        }
    }

    internal companion object {
        const val DEFAULT_VALUE = 0
    }
}
