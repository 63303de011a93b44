/*
 * Builds the header of a failure screen: it inflates a layout holding a title, overline,
 * description, highlight, an asset container, a card and a tappable error-code row, then styles
 * those views. The constructors inflate and bind the views. setErrorCodeConfiguration fills the
 * error-code row with coloured text and a bold code, and makes every part of the row copy the code
 * to the clipboard. setupTextComponents pads the visible texts, adjusts the row when the title or
 * description is hidden, and stores the card flag. The next onLayout reads that flag to show and
 * elevate the card once.
 */
package com.quanerex.android.errorhandler.v2.ui.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBold
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBolds
import com.quanerex.android.errorhandler.v2.ColorResources
import com.quanerex.android.errorhandler.v2.DimenResources
import com.quanerex.android.errorhandler.v2.FontResources
import com.quanerex.android.errorhandler.v2.IdResources
import com.quanerex.android.errorhandler.v2.LayoutResources
import com.quanerex.android.errorhandler.v2.StringResources
import com.quanerex.android.errorhandler.v2.ui.utils.ViewUtils

internal class FailureHeaderView : FailureScreenBaseView {

    companion object

    /**
     * Set by setupTextComponents and cleared by the next onLayout, so the card styling runs once
     * per setup call rather than on every layout pass.
     */
    private var isCardEnabled = false

    /**
     * The initializer runs before either constructor body, and initViews then replaces this value
     * with the card found in the inflated layout. onLayout styles only that replacement.
     */
    private var card: CardView = CardView(context)

    /**
     * Both constructors call initViews, so the child views are bound whether the view is created
     * in code or from XML attributes.
     */
    constructor(context: Context)
        : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?)
        : super(context, attrs) {
        initViews()
    }

    fun initViews() {
        // Inflating with this as the root attaches the layout's views to this FrameLayout-based
        // view. The findViewById lookups below search that inflated tree.
        val root: View = LayoutInflater.from(context).inflate(LayoutResources.error_handler_core_failure_screen_simple_header, this)
        errorContainer = root.findViewById(IdResources.failurescreen_container_error_code) as ConstraintLayout
        errorImage = root.findViewById(IdResources.failure_error_code_image) as ImageView
        overline = root.findViewById(IdResources.failurescreen_header_overline) as TextView
        description = root.findViewById(IdResources.failurescreen_header_description) as AndesTextView
        title = root.findViewById(IdResources.failurescreen_header_title) as TextView
        errorCode = root.findViewById(IdResources.failurescreen_header_error_code) as AndesTextView
        highlight = root.findViewById(IdResources.failurescreen_header_highlight) as TextView
        assetContainer = root.findViewById(IdResources.failurescreen_header_image) as FrameLayout
        card = root.findViewById(IdResources.failurescreen_header_card) as CardView
        // Gives the header a generated id only when none is set, so an id assigned in XML or by a
        // caller is kept.
        if (id == View.NO_ID) id = View.generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Lets children draw past this view's bounds instead of being clipped at its edges.
        clipChildren = false
    }

    /**
     * Appends rather than replaces, so successive calls build one string from differently coloured
     * pieces. Each call also resets visibility from its own text, so a later call with empty text
     * hides the view even if earlier text is present.
     */
    private fun setTextWithColor(view: AndesTextView, text: String?, color: AndesColor) {
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!text.isNullOrEmpty()) {
            SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(
                        color.resolveColor(context)
                    ),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.append(this)
            }
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Card styling waits until after super.onLayout, when the children have been laid out.
        // Clearing the flag first keeps later layout passes from repeating it.
        if (isCardEnabled) {
            isCardEnabled = false
            card.clipToPadding = false
            card.visibility = View.VISIBLE
            card.elevation =
                card.resources.getDimension(R.dimen.andes_card_elevated_shadow)
            ViewUtils.applyElevation(assetContainer)
            ViewUtils.applyElevation(title)
            ViewUtils.applyElevation(description)
            ViewUtils.applyElevation(errorCode)
            ViewUtils.applyElevation(highlight)
            ViewUtils.applyElevation(overline)
        }
    }

    internal fun setErrorCodeConfiguration(code: String?, errorDescription: String?) {
        // A null or empty code hides the whole error row: the text, the icon and the container.
        if (code.isNullOrEmpty()) {
            errorCode.visibility = View.GONE
            errorImage.visibility = View.GONE
            errorContainer.visibility = View.GONE
        } else {
            errorImage.setColorFilter(
                AndesColor(
                    AndesColorTokens.andesColorAccent500,
                    R.color.andes_color_blue_500
                ).resolveColor(context)
            )
            errorImage.visibility = View.VISIBLE
            errorCode.visibility = View.VISIBLE
            errorContainer.visibility = View.VISIBLE
            errorContainer.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.andes_transparent
                )
            )
            // Two appends give the row text the form "<description><code>". The lead-in is gray
            // and the code is blue. When errorDescription is null, the default lead-in string is
            // used.
            setTextWithColor(
                errorCode,
                errorDescription ?: resources.getString(StringResources.error_handler_core_error_code),
                AndesColor(R.color.andes_gray_550)
            )
            setTextWithColor(errorCode, code, AndesColor(
                AndesColorTokens.andesColorAccent500,
                R.color.andes_color_blue_500
            ))
            // The container, the text and the icon each get a listener, so tapping any part of the
            // row copies the same code.
            val tapContainer = View.OnClickListener { copyErrorCode(code) }
            errorContainer.setOnClickListener(tapContainer)
            val tapText = View.OnClickListener { copyErrorCode(code) }
            errorCode.setOnClickListener(tapText)
            val tapImage = View.OnClickListener { copyErrorCode(code) }
            errorImage.setOnClickListener(tapImage)
            // The bold span runs from the first place the code appears to the end of the text. For
            // "Error code: AB12" the code starts at index 12, so characters 12 to 16 are bold.
            errorCode.setBodyBolds(AndesBodyBolds(listOf(
                AndesBodyBold(
                    errorCode.text.indexOf(code),
                    errorCode.text.length
                )
            )))
        }
    }

    // Puts the error code on the clipboard when one of the error code views is tapped.
    private fun copyErrorCode(code: String) {
        // Returns without copying if the service is not a ClipboardManager.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // The code is used as both the clip label and the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText(code, code))
    }

    override fun setupTextComponents(feedbackText: FailureScreenText, cardEnabled: Boolean) {
        super.setupTextComponents(feedbackText, cardEnabled)
        // Only stores the flag here; the card itself is made visible and elevated in the next
        // onLayout.
        isCardEnabled = cardEnabled

        // The first visible text view gets the card padding below it, the following ones the vertical padding.
        with(arrayOf(description, highlight, title, overline)) {
            var applyTopPadding = true
            val padding = resources.getDimensionPixelSize(DimenResources.error_handler_core_failurescreen_header_body_card_padding)
            val verticalPadding = resources.getDimensionPixelSize(DimenResources.error_handler_core_failurescreen_header_body_padding_vertical)
            this.forEach {
                if (it.visibility == View.VISIBLE) {
                    // Visible views get horizontal padding only when the card is enabled. For
                    // example, with the card on and the description hidden, the highlight gets the
                    // card padding below it, and the title and overline get the vertical padding.
                    it.setPadding(
                        if (isCardEnabled) padding else 0,
                        0,
                        if (isCardEnabled) padding else 0,
                        when {
                            applyTopPadding -> {
                                applyTopPadding = false
                                if (isCardEnabled) padding else 0
                            }
                            else -> verticalPadding
                        }
                    )
                }
            }
        }

        // The row is made clickable here even though its listeners are attached in
        // setErrorCodeConfiguration.
        errorContainer.isClickable = true
        errorContainer.isFocusable = true
        errorCode.isClickable = true
        errorCode.isFocusable = true

        // Without a title, the row shows just the padded code text. Clearing the listeners only
        // removes listeners that already exist, so a later setErrorCodeConfiguration call attaches
        // them again. The views stay focusable.
        if (!feedbackText.isTitleShown) {
            errorCode.setPadding(
                context.resources.getDimensionPixelSize(DimenResources.error_handler_core_failurescreen_error_padding),
                context.resources.getDimensionPixelSize(DimenResources.error_handler_core_failure_top_bottom_padding),
                context.resources.getDimensionPixelSize(DimenResources.error_handler_core_failurescreen_error_padding),
                context.resources.getDimensionPixelSize(DimenResources.error_handler_core_failure_top_bottom_padding)
            )
            errorImage.visibility = View.GONE
            errorContainer.setOnClickListener(null)
            errorCode.setOnClickListener(null)
            errorImage.setOnClickListener(null)
            errorContainer.isClickable = false
            errorCode.isClickable = false
        }

        if (!feedbackText.isDescriptionShown) {
            // IntRange(0, length) makes the exclusive end equal the text length, so the whole
            // current text turns the disabled colour. Text appended later is not affected.
            errorCode.setSubstringColor(
                AndesColor(
                    R.color.andes_text_color_disabled,
                ).resolveColor(errorCode.context),
                IntRange(0, errorCode.text.length),
            )
            // SRC_IN replaces the icon's colour with the disabled colour while keeping its shape.
            errorImage.setColorFilter(
                AndesColor(
                    R.color.andes_text_color_disabled,
                ).resolveColor(context),
                PorterDuff.Mode.SRC_IN
            )
            errorContainer.setBackgroundColor(
                ContextCompat.getColor(context, R.color.andes_transparent)
            )
        }
    }


    /**
     * Applies a size, font and colour from resources to the title, description and error code. The
     * size is read with getDimension, which returns pixels, so it is applied with COMPLEX_UNIT_PX.
     */
    fun applyTextStyles() {
        listOf(
            TextViewStyle(
                title,
                DimenResources.error_handler_core_failure_screen_title_size_restyled,
                FontResources.inter_bold,
                ColorResources.error_handler_core_failure_screen_title_description_restyled_color
            ),
            TextViewStyle(
                description,
                DimenResources.error_handler_core_failure_screen_description_size_restyled,
                FontResources.inter_regular,
                ColorResources.error_handler_core_failure_screen_title_description_restyled_color
            ),
            TextViewStyle(
                errorCode,
                DimenResources.error_handler_core_failure_screen_error_code_size_restyled,
                FontResources.inter_regular,
                ColorResources.error_handler_core_failure_screen_error_code_restyled_color
            )
        ).forEach { textViewStyle ->
            textViewStyle.apply {
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(textSizeSpRes)
                )
                textView.typeface = ResourcesCompat.getFont(context, fontRes)
                textView.setTextColor(ContextCompat.getColor(context, colorRes))
            }
        }

        // Passes null body bolds to the error code after the restyle above.
        errorCode.setBodyBolds(null)
    }

    /**
     * Pairs a text view with the resource ids that applyTextStyles reads for its size, font and
     * colour.
     */
    internal data class TextViewStyle(
        val textView: TextView,
        @DimenRes val textSizeSpRes: Int,
        @FontRes val fontRes: Int,
        @ColorRes val colorRes: Int
    )
}

/**
 * Colours the characters from range.first up to range.last (exclusive, clamped to the text) with
 * [color], keeping the spans the text already has.
 */
private fun AndesTextView.setSubstringColor(color: Int, range: IntRange) {
    // range.last is treated as an exclusive end and clamped to the text length. For example,
    // IntRange(0, 9) on a 9-character text colours indices 0 to 8.
    val end = minOf(range.last, text.length)
    // Leaves the text unchanged for a negative start or an empty span, such as empty text, where
    // end is 0.
    if (range.first < 0 || range.first >= end) return
    // Copies the current text along with its spans into a new SpannableString and sets it back, so
    // earlier colours and bolds outside the range remain.
    text = SpannableString(text).apply {
        setSpan(ForegroundColorSpan(color), range.first, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
