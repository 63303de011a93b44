/*
 * Shows an onboarding screen from one layout that init inflates into this ConstraintLayout,
 * caching its header text, footer row, footer thumbnail, footer text and button container. Callers
 * fill the screen by assigning properties; each setter stores its value and, when non-null, pushes
 * it into the cached child views. Header and footer text get the same steps: HTML binding, then
 * font style, size, alignment and line spacing from the model's font properties. The footer row
 * shows only while footerText is non-null, and buttons and click actions are added on top of the
 * inflated layout.
 */
package com.quanerex.android.credits.merchant.enrollment.views.builders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.fluxclient.utils.HtmlUtils

class KycOnboardingView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val inflatedView: View

    val headerTextView: TextView
    val footerRow: ConstraintLayout
    val footerThumbnail: ImageView
    val footerTextView: TextView
    val buttonContainer: LinearLayout

    var headerText: TextModel? = null
        set(value) {
            field = value
            value?.let {
                headerTextView.apply {
                    HtmlUtils.bindHtmlText(textView, it.text)
                    customFontStyle = TextFontStyle.fromString(it.fontProperties.fontStyle)
                    customFontSize = FontSize.parse(it.fontProperties.fontSize)
                    // The alignment is upper-cased before valueOf, so "center" and "CENTER"
                    // resolve alike, while a string naming no constant throws
                    // IllegalArgumentException.
                    customAlignment = TextAlignment.valueOf(it.fontProperties.alignment.uppercase())
                    customLineSpacing = it.fontProperties.lineSpacing ?: 1.5f
                }

            }
        }

    /**
     * A null name leaves the thumbnail's current drawable in place; only a non-null name is
     * loaded.
     */
    var footerIcon: String? = null
        set(value) {
            field = value
            value?.let {
                footerThumbnail.loadDrawableByName(it)
            }
        }

    var footerText: TextModel? = null
        set(value){
            field = value
            value?.let {
                // Unlike headerText, a null value hides the whole footer row.
                footerRow.visibility = View.VISIBLE
                footerTextView.apply {
                    HtmlUtils.bindHtmlText(textView, it.text)
                    customFontStyle = TextFontStyle.fromString(it.fontProperties.fontStyle)
                    customFontSize = FontSize.parse(it.fontProperties.fontSize)
                    customAlignment = TextAlignment.valueOf(it.fontProperties.alignment.uppercase())
                    customLineSpacing = it.fontProperties.lineSpacing ?: 1.5f
                    // Inside this class LayoutParams is ConstraintLayout.LayoutParams, where a
                    // width of 0 means match-constraint.
                    layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                    // Only the left padding changes, to 100 raw pixels, while the other three
                    // sides keep their current values.
                    setPadding(100, paddingTop, paddingRight, paddingBottom)
                }
            } ?: let { footerRow.visibility = View.GONE }
        }

    /**
     * Each non-null assignment appends the button to the container and nothing removes an earlier
     * one, so two assignments leave two buttons.
     */
    var confirmButton: AndesButton? = null
        set(value) {
            field = value
            value?.let {
                buttonContainer.addView(it)
            }
        }

    init {
        // With attachToRoot true the call returns this view itself rather than the layout's root,
        // so inflatedView is this ConstraintLayout.
        inflatedView = LayoutInflater.from(context).inflate(EnrollmentLayoutIds.enrollment_kyc_onboading, this, true)
        headerTextView = inflatedView.findViewById(EnrollmentViewIds.kyc_onboarding_header_row)
        footerRow = inflatedView.findViewById(EnrollmentViewIds.kyc_onboarding_footer_row)
        footerThumbnail = inflatedView.findViewById(EnrollmentViewIds.footer_row_thumbnail)
        footerTextView = inflatedView.findViewById(EnrollmentViewIds.footer_row_text)
        buttonContainer = inflatedView.findViewById(EnrollmentViewIds.kyc_onboarding_button_container)

        // Since inflatedView is this view, this sets its own params to fill the parent.
        inflatedView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * A null action leaves any existing listener in place; a non-null one becomes a click listener
     * on the footer text only.
     */
    fun setFooterAction(action: (() -> Unit)? = null) {
        action?.let { onClick -> footerTextView.setOnClickListener { onClick() } }
    }


}
