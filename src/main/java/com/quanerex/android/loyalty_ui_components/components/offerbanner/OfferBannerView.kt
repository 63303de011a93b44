/*
 * Renders a promotional banner row from OfferBannerData. bindOfferBanner is the entry point: it
 * fills the text view, through LoyaltyTextUtils when the text carries an image tag and otherwise
 * as HTML or plain spans, then applies the text style, minimum height, icon, gradient background,
 * chevron tint and content description, and finally sends a show event. The binding is created
 * once in init and is shared by every method. Click handling is set up apart from binding: callers
 * use setupActionChevron or setupMLActionChevron, and each shows the chevron only for a non-empty
 * link.
 */
package com.quanerex.android.loyalty_ui_components.components.offerbanner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.quanerex.android.cash_rails.map.presentation.brands.adapter.viewholder.NewsClickListener
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.login.MultiClickListener
import com.quanerex.android.loyalty_ui_components.components.R
import com.quanerex.android.loyalty_ui_components.components.databinding.OfferBannerBinding
import com.quanerex.android.loyalty_ui_components.components.models.GradientModel
import com.quanerex.android.loyalty_ui_components.components.offerbanner.model.BannerModel
import com.quanerex.android.loyalty_ui_components.components.offerbanner.model.OfferBannerData
import com.quanerex.android.loyalty_ui_components.components.utils.DisplayUtils
import com.quanerex.android.loyalty_ui_components.components.utils.LoyaltyTextUtils
import com.quanerex.android.loyalty_ui_components.components.utils.ScreenTracker
import com.quanerex.android.loyalty_ui_components.components.utils.decoration.GradientShaderFactory
import com.quanerex.android.melidata.MeliDataTracker

class OfferBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init right after inflation, so it is set before any method can run.
     */
    lateinit var binding: OfferBannerBinding

    init {
        // Inflating with this view as the root attaches the layout's children to it, and the bind
        // call below needs those children in place to find them.
        LayoutInflater.from(context).inflate(R.layout.loyalty_ui_components_offer_banner_layout, this)
        binding = OfferBannerBinding.bind(this)
    }

    /**
     * @param bannerModel
     * The method to call this binding is: bindOfferBanner
     */
    private fun setupBanner(bannerModel: BannerModel?) {
        // A null model or null height gives a minimum height of 0. Otherwise the dp value is
        // converted with DisplayUtils and cut to whole pixels by toInt.
        minHeight = DisplayUtils.dpToPxWithContext(bannerModel?.sectionHeight ?: 0f, context).toInt()
    }


    /**
     * Sets chevron colour, using the text colour of the banner's text style
     *
     * @param textColour
     * The method to call this binding is: [bindOfferBanner]
     */
    private fun setupChevronColour(textColour: String?){
        if (!textColour.isNullOrEmpty() ){
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // any non-empty colour must be in a format it accepts, such as #RRGGBB.
            binding.chevron.setColorFilter(Color.parseColor(textColour))
        }
    }

    /**
     * @param gradientModel
     * The method to call this binding is: bindOfferBanner
     */
    private fun setupGradient(gradientModel: GradientModel?){
        // A null gradient leaves the current background as it is.
        gradientModel?.let { gradient ->
            val shaderFactory = GradientShaderFactory(gradient)
            val drawable = PaintDrawable()
            drawable.shape = RectShape()
            // A shader factory lets the drawable rebuild the gradient shader for whatever size it
            // is drawn at, instead of fixing the gradient to one size.
            drawable.shaderFactory = shaderFactory
            // Replaces any background set earlier.
            background = drawable
        }

    }

    /**
     * Setups action when the banner is clicked, using deeplink from ActionModel, and shows the chevron
     *
     * @param link
     * @param deepLink
     */
    fun setupActionChevron(link: String?, deepLink : (String) -> Unit ) {
        // The chevron shows only when there is a link to open. bindOfferBanner does not call this
        // method, so callers must call it themselves to get click handling.
        binding.chevron.visibility = if (!link.isNullOrEmpty()) VISIBLE else GONE
        if ( !link.isNullOrEmpty() ) {
            setOnClickListener(NewsClickListener(link, 1,deepLink)
            )
        }
    }

    /**
     * Setups action when the banner is clicked, using deeplink from ActionModel, and shows the chevron
     *
     * @param link
     * @param level
     * meli level
     */
    fun setupMLActionChevron(link: String?, level: Int?) {
        // Follows the same visibility rule as setupActionChevron. Here the click listener also
        // receives the level and the chevron view.
        binding.chevron.visibility = if (!link.isNullOrEmpty()) VISIBLE else GONE
        if ( !link.isNullOrEmpty() ) {
            setOnClickListener(MultiClickListener(2,level, link,binding.chevron)
            )
        }
    }

    /**
     *
     * Sets content description
     *
     * @param offerBanner offer banner
     */
    private fun setupAccessibility(offerBanner: OfferBannerData) {
        // A null accessibility text becomes an empty description.
        this.contentDescription = if ( offerBanner.accessibilityText != null  )
            offerBanner.accessibilityText else ""
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This bindOfferBanner method calls the methods above.
     *
     * @param offerBanner offer banner model
     */
    fun bindOfferBanner(offerBanner: OfferBannerData) {
        val bannerModel = offerBanner.bannerModel

        // The skeleton is shown before any content is bound. The plain-text branch below fades it
        // out, while the image-tag branches pass it to LoyaltyTextUtils.bindText.
        binding.skeleton.visibility = VISIBLE
        if (bannerModel != null) {
            bannerModel.text?.let {
                // Text that already holds a full image tag is passed on unchanged.
                if (it.contains("{img:")) {
                    LoyaltyTextUtils.bindText(
                        text = it,
                        textView = binding.loyaltyUiComponentsTextOfferBanner,
                        hiddenTextView = binding.loyaltyUiComponentsImageHidden,
                        skeletonAnimation = binding.skeleton,
                        textSize = bannerModel.textStyleModel?.textSize?.toFloat(),
                        isTextScaleEnabled = false,
                        lineSpacingMultiplier = 1.4f,
                        listener = null
                    )
                } else {
                    val legalImage = bannerModel.odrImage // image tag url
                    // A bare {img} placeholder is filled in with the banner's odrImage. For
                    // example, "Pay {img} now" with odrImage "a" becomes "Pay {img:a} now", and
                    // replace fills in every occurrence. Without an odrImage the placeholder stays
                    // in the text and is shown as plain text below.
                    if (it.contains("{img}") && !legalImage.isNullOrEmpty()) {
                        val tag = "{img:" + bannerModel.odrImage + "}"
                        val text = it.replace("{img}", tag)
                        LoyaltyTextUtils.bindText(
                            text = text,
                            textView = binding.loyaltyUiComponentsTextOfferBanner,
                            hiddenTextView = binding.loyaltyUiComponentsImageHidden,
                            skeletonAnimation = binding.skeleton,
                            textSize = bannerModel.textStyleModel?.textSize?.toFloat(),
                            isTextScaleEnabled = false,
                            lineSpacingMultiplier = 1.4f,
                            listener = null
                        )
                    } else {
                        // Fades the skeleton out over 500 ms and removes it from the layout only
                        // when the fade ends.
                        binding.skeleton.animate().apply {
                            alpha(0f)
                            duration = 500
                            withEndAction { visibility = GONE }
                        }.start()
                        // Any "<" marks the text as HTML, and FROM_HTML_MODE_COMPACT separates
                        // block elements with single line breaks. Text without a "<" is wrapped as
                        // it is.
                        val newContent: Spanned = if (it.contains("<")) {
                            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        } else {
                            SpannableString(it)
                        }
                        binding.loyaltyUiComponentsTextOfferBanner.text = newContent
                    }
                }
            }
            val text = binding.loyaltyUiComponentsTextOfferBanner
            // Runs after the content is bound, so these settings take priority over any set in the
            // branches above.
            bannerModel.textStyleModel?.let {
                if (!it.fontStyle.isNullOrEmpty()) {
                    LoyaltyTextUtils.setFontStyle(text, it.fontStyle)
                }
                if (it.hasTextSize()) {
                    // The !! throws on a null textSize, so this relies on hasTextSize() returning
                    // true only when a size is present. The size is applied in sp.
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.textSize!!.toFloat())
                }
                if (!it.textColor.isNullOrEmpty()) {
                    text.setTextColor(Color.parseColor(it.textColor))
                }
            }
        }

        setupBanner(offerBanner.bannerModel)
        // Icon loading is skipped when there is no icon model or no image endpoint.
        offerBanner.iconOfferModel?.let {
            it.image?.let { endpoint ->
                CanvasManager.getInstance().loadImage(
                    context = binding.icon.context,
                    endpoint = endpoint,
                    icon = binding.icon
                )
            }
        }
        setupGradient(offerBanner.bannerModel?.gradientModel)
        // The chevron is tinted with the same colour as the text.
        setupChevronColour(offerBanner.bannerModel?.textStyleModel?.textColor)
        setupAccessibility(offerBanner)
        ScreenTracker()
        // Each null field is sent as an empty string, so the event always carries all three keys.
        MeliDataTracker.trackShow("/loyalty/news/fold")
            .withData("content_text", offerBanner.bannerModel?.text ?:"")
            .withData("deeplink", offerBanner.actionModel?.link ?: "")
            .withData("accessibility_text",offerBanner.accessibilityText ?: "")
            .send()

    }
}
