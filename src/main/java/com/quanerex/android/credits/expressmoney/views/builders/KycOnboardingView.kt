/*
 * Inflates an onboarding layout into itself and caches its header text, footer row, thumbnail,
 * footer text and button container. Callers fill the screen by assigning properties whose setters
 * push each model straight into those cached views. A null value leaves the current content
 * untouched, except for footerText, where null hides the footer row. The order of assignment does
 * not matter, except that each confirmButton assignment adds another view.
 */
package com.quanerex.android.credits.expressmoney.views.builders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.expressmoney.R
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.fluxclient.utils.HtmlUtils

class KycOnboardingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * With attachToRoot true, inflate returns the root it was given, so rootView is this view
     * itself.
     */
    private val rootView: View =
        LayoutInflater.from(context).inflate(R.layout.express_money_kyc_onboarding, this, true)

    /**
     * These lookups must stay below rootView, since property initialisers run in declaration
     * order.
     */
    private val headerRow = rootView.findViewById<TextView>(R.id.kyc_onboarding_header_row)
    private val footerRow = rootView.findViewById<ConstraintLayout>(R.id.kyc_onboarding_footer_row)
    private val footerThumbnail = rootView.findViewById<ImageView>(R.id.footer_row_thumbnail)
    private val footerRowText = rootView.findViewById<TextView>(R.id.footer_row_text)
    private val buttonContainer =
        rootView.findViewById<LinearLayout>(R.id.kyc_onboarding_button_container)

    init {
        rootView.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
    }

    var headerText: TextModel? = null
        set(value) {
            field = value
            // A null model leaves the previous header text and style in place.
            value?.let { it ->
                HtmlUtils.setMarkDownText(headerRow.textView, it.text)

                headerRow.customFontStyle = TextFontStyle.fromString(it.fontProperties.fontStyle)
                headerRow.customFontSize = FontSize.parse(it.fontProperties.fontSize)
                // The alignment string is upper-cased to match the enum constant, e.g. "center"
                // becomes CENTER; valueOf throws IllegalArgumentException for any other name.
                headerRow.customAlignment = TextAlignment.valueOf(it.fontProperties.alignment.uppercase())
                // Falls back to 1.5f when no line spacing is given.
                headerRow.customLineSpacing = it.fontProperties?.lineSpacing ?: 1.5f
            }
        }

    var footerIcon: String? = null
        set(value) {
            field = value
            value?.let {
                // The string is used as a drawable resource name; null keeps the current
                // thumbnail.
                ViewUtils.loadDrawableByName(footerThumbnail, it)
            }
        }

    var footerText: TextModel? = null
        set(value) {
            field = value
            with(footerRow) {
                val model = value
                // A null model hides the whole footer row, but the text keeps its earlier content.
                if (model == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    HtmlUtils.setMarkDownText(footerRowText.textView, model.text)

                    footerRowText.customFontStyle = TextFontStyle.fromString(model.fontProperties.fontStyle)
                    footerRowText.customFontSize = FontSize.parse(model.fontProperties.fontSize)
                    footerRowText.customAlignment = TextAlignment.valueOf(model.fontProperties.alignment.uppercase())
                    footerRowText.customLineSpacing = model.fontProperties?.lineSpacing ?: 1.5f
                }
                // Runs for both branches: width 0 is match-constraint in ConstraintLayout, and the
                // left padding is set to a fixed 100 pixels.
                footerRowText.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                footerRowText.setPadding(100, footerRowText.paddingTop, footerRowText.paddingRight, footerRowText.paddingBottom)
            }
        }

    var confirmButton: AndesButton? = null
        set(value) {
            field = value
            value?.let {
                // Each assignment appends to the container, and earlier buttons stay there; a
                // button that already has a parent makes addView throw.
                buttonContainer.addView(it)
            }
        }

    /**
     * The listener goes on the footer text only, not the whole row; null keeps any listener set
     * before.
     */
    fun setFooterAction(action: (() -> Unit)? = null) {
        action?.let { actionValue ->
            footerRowText.setOnClickListener { actionValue() }
        }
    }

    companion object {
        /**
         * Holds 0, the same value as View.VISIBLE.
         */
        internal const val VISIBLE = 0
    }
}
