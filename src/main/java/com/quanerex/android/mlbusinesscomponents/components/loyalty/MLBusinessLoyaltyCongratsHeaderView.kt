/*
 * Builds a loyalty congratulations header with a progress ring, an image, a title, a subtitle, a
 * link button and an accessibility description. bindLoyaltyData drives everything, handing each
 * optional part to a private setter that shows its view only when the data is present, and stores
 * the result action handler weakly. The companion's colour check and text helper are shared by the
 * title, subtitle and ring setters, and each of these falls back when a colour string is not a hex
 * value.
 */
package com.quanerex.android.mlbusinesscomponents.components.loyalty

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.parseAsHtml
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.mlbusinesscomponents.LayoutIds
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsIds
import com.quanerex.android.mlbusinesscomponents.components.loyalty.model.LoyaltyProgressData
import com.quanerex.android.mlbusinesscomponents.components.loyalty.model.LoyaltyTextData
import com.mercadopago.android.px.internal.features.business_result.FetchCardTokenUseCase
import com.mercadopago.android.px.internal.view.ResultActionHandler
import java.lang.ref.WeakReference
import java.util.regex.Pattern

class MLBusinessLoyaltyCongratsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * This block must stay above the view properties: initializers run in declaration order, so
     * the findViewById calls below only find children once this inflation has run.
     */
    init {
        inflate(context, LayoutIds.ml_view_business_loyalty_congrats_header, this)
    }

    val progressRing: LoyaltyProgress = findViewById(MlBusinessComponentsIds.loyaltyCongratsHeaderRing)
    val headerImage: AppCompatImageView = findViewById(MlBusinessComponentsIds.loyaltyCongratsHeaderImage)
    val loyaltyContainer: ConstraintLayout = findViewById(MlBusinessComponentsIds.loyaltyContainer)
    val titleView: TextView = findViewById(MlBusinessComponentsIds.loyaltyCongratsHeaderTitle)
    val centeredTitleView: TextView = findViewById(MlBusinessComponentsIds.loyaltyCongratsHeaderCenteredTitle)
    val subtitleView: TextView = findViewById(MlBusinessComponentsIds.loyaltyCongratsHeaderSubtitle)
    val contentContainer: ConstraintLayout = findViewById(MlBusinessComponentsIds.loyaltyCongratsHeaderContent)
    val buttonView: TextView = findViewById(MlBusinessComponentsIds.loyaltyCongratsButton)
    var resultActionHandlerRef: WeakReference<ResultActionHandler?>? = null

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Accepts a # followed by exactly 8, 6 or 3 hex digits, so "#1A2B3C" passes while "1A2B3C"
         * and "#1A2B3" fail. Null or blank input returns false before any matching.
         */
        fun isValidHexColor(hex: String?): Boolean {
            if (hex.isNullOrBlank()) return false
            val pattern = Pattern.compile("^#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")
            val matcher = pattern.matcher(hex)
            return matcher.matches()
        }

        /**
         * Renders the text as HTML and colours it black unless textColor passes the hex check. It
         * caps the text at three lines only when limitLines is true; false or null leaves maxLines
         * as it was.
         */
        fun applyTextData(textData: LoyaltyTextData, limitLines: Boolean?, textView: TextView) {
            textView.text = textData.text?.parseAsHtml()
            val textColor = textData.textColor
            if (isValidHexColor(textColor)) {
                textView.setTextColor(Color.parseColor(textColor))
            } else {
                textView.setTextColor(Color.parseColor("#000000"))
            }
            if (limitLines == true)  textView.maxLines = 3
        }
    }

    /**
     * The ring, image and button steps only ever make their views visible, so data missing on a
     * later bind leaves earlier content shown. Only the subtitle is hidden again when it is
     * absent.
     */
    fun bindLoyaltyData(
        businessLoyaltyRingData: FetchCardTokenUseCase,
        resultActionHandler: ResultActionHandler?
    ) {
        // Ring
        businessLoyaltyRingData.progressData?.let {
            setProgress(it)
        }

        // Header Image
        businessLoyaltyRingData.headerData.img?.let {
            setImage(it)
        }

        setTitle(businessLoyaltyRingData)

        setSubtitle(businessLoyaltyRingData.subtitleData)

        // Button
        businessLoyaltyRingData.buttonData.let { buttonData ->
            buttonData.target?.let { target ->
                setButton(buttonData, target)
            }
        }

        // Accessibility
        setAccessibilityText(businessLoyaltyRingData.headerData.accessibilityText)

        // ActionHandler
        this.resultActionHandlerRef = WeakReference(resultActionHandler)
    }

    /**
     * With no subtitle text and no button label (for example subtitleData null and label null),
     * the title goes into the centered view without a line cap and the loyalty container is
     * hidden. Otherwise the regular title view is used, capped at three lines when longTitle is
     * true.
     */
    private fun setTitle(businessLoyaltyRingData: LoyaltyHeaderData) {
        if (businessLoyaltyRingData.subtitleData?.text == null && businessLoyaltyRingData.buttonData.label == null) {
            businessLoyaltyRingData.let {
                applyTextData(it.titleData, false, centeredTitleView)
                centeredTitleView.visibility = View.VISIBLE
                // Hide the loyalty container
                loyaltyContainer.visibility = View.GONE
            }
        } else {
            applyTextData(businessLoyaltyRingData.titleData, businessLoyaltyRingData.headerData.longTitle, titleView)
        }
    }

    private fun setAccessibilityText(accessibilityText: String?) {
        accessibilityText?.let { text ->
            contentContainer.contentDescription = text
        }
    }

    private fun setImage(imageUrl: String) {
        headerImage.apply {
            visibility = View.VISIBLE
            canvasLoadImage(imageUrl, { result ->
                if (result.isSuccess) result.data?.createDrawable()
            })
        }
    }

    /**
     * Colour, progress and animation are applied only when the colour passes the hex check. The
     * symbol is set either way, so a colour such as "red" shows a ring with just its number.
     */
    private fun setProgress(progressData: LoyaltyProgressData) {
        progressRing.apply {
            visibility = View.VISIBLE
            if (isValidHexColor(progressData.color)) {
                progressData.color.let {
                    setColorText(Color.parseColor(it))
                    setColorProgress(Color.parseColor(it))
                }
                setProgress(progressData.progress)
                setAnimation()
            }
            setNumber(progressData.symbol)
        }
    }

    /**
     * The subtitle is shown only when both the data and its text are non-null; otherwise the view
     * is set to GONE.
     */
    private fun setSubtitle(subtitleData: LoyaltyTextData?) {
        val subtitle = subtitleData?.text
        subtitleView.run {
            if (subtitleData != null && subtitle != null) {
                text = subtitle.parseAsHtml()
                subtitleData.textColor.let {
                    if (isValidHexColor(it)) setTextColor(Color.parseColor(it)) else setTextColor(Color.parseColor("#000000"))
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setButton(buttonData: LoyaltyButtonModel, target: String) {
        // A null or empty label, or an empty target, returns here and leaves the button untouched.
        buttonData.label?.takeIf { it.isNotEmpty() } ?: return
        target.takeIf { it.isNotEmpty() } ?: return
        buttonView.apply {
            visibility = View.VISIBLE
            text = buttonData.label
            setOnClickListener {
                // Opens the button's target link
                this@MLBusinessLoyaltyCongratsHeaderView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
            }
        }
    }
}
