/*
 * Inflates the operation info layout into a focusable ConstraintLayout and gives it a single
 * spoken description. That description joins the digits of the title with the subtitle's
 * accessibility text. PlaceholderFormatter then inserts the result into a localized template.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.operationinfo

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.ccapcommons.util.PlaceholderFormatter
import com.quanerex.android.congrats.R
import com.quanerex.android.congrats.databinding.OperationInfoViewBinding

internal class OperationInfoRow2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: OperationInfoViewBinding

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so the binding
        // wraps the inflated child rather than this container.
        val view = LayoutInflater.from(context).inflate(R.layout.congrats_sdk_operation_info_view, this, false)
        addView(view)
        binding = OperationInfoViewBinding.bind(view)
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        val paymentInfoNumber = StringBuilder()

        // Only the digits of the title are read out
        binding.paymentInfoTitle.text.forEach { char ->
            if (char.isDigit()) paymentInfoNumber.append(char)
        }

        // For a title "Operation #12345" and subtitle text "Approved", this gives "12345,
        // Approved".
        val accessibilityOperationInfo =
            "$paymentInfoNumber, " + binding.paymentInfoSubTitle.accessibilityText

        return PlaceholderFormatter.format(
            context.getString(R.string.congrats_sdk_accessibility_operation),
            accessibilityOperationInfo
        )
    }

    companion object {
        /**
         * Passed as defStyleAttr when callers give none, which in Android means no default style
         * attribute is applied.
         */
        private const val DEFAULT_VALUE = 0
    }
}
