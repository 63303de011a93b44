/*
 * Renders one benefit row of the banking section from a BenefitResponse. Both render and bindData
 * cast their model to BenefitResponse and go through setView. setView fills in the icon, title and
 * amount, connects the click to the holder's action listener, and switches between the content and
 * a shimmer placeholder. render is the only place that stores the BankingViewHolder, so a click
 * propagates nothing until render has run. The attach, detach, recycle, hidden-state and
 * event-manager hooks do nothing.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.benefit.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.h3
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.feedback.screen.header.ImageLoadListener
import com.quanerex.android.cardsbanking.cardshome.CardsHomeDrawables
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.api.sections.banking.BankingSection
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.bankingv2.benefit.model.AmountBenefit
import com.quanerex.android.wallet.home.sections.bankingv2.benefit.model.BenefitResponse
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder
import com.quanerex.android.wallet.home.sections.databinding.BankingBenefitBinding
import com.quanerex.android.wallet.home.sections.utils.ImageLoaderUtils
import com.quanerex.android.wallet.home.sections.utils.ViewAnimationUtils2

/**
 * Banking row that shows a benefit: icon, title, an optional amount and an optional link.
 */
internal class BenefitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    BankingSection,
    ActionableComponent {

    private val binding: BankingBenefitBinding
    override var sectionId: String? = null
    override var componentId: String? = null
    override var eventData: Map<*, *>? = null
    /**
     * Null until render runs, so the click listener's safe call does nothing before then.
     */
    private var sectionContext: BankingViewHolder? = null

    /**
     * The layout is inflated with this FrameLayout as its parent before bind runs, so bind finds
     * the child views inside this view.
     */
    init {
        LayoutInflater.from(context).inflate(
            WalletHomeViewIds.wallet_home_sections_bankingv2_benefit,
            this
        )
        binding = BankingBenefitBinding.bind(this)
    }

    /**
     * Each read builds a new gray-filled drawable, which setView uses as the pressed-state
     * background.
     */
    private val backgroundShape: GradientDrawable
        get() {
            val baseLayerShape = ReflectionHelper.createGradientDrawable(DEFAULT_VALUE)
            baseLayerShape.setColor(ContextCompat.getColor(context, ColorResources.andes_gray_010))
            return baseLayerShape
        }

    /**
     * A null benefit only shows the loader. A non-null benefit has every field applied first. The
     * loader then shows only when the title is null, so the content is already filled in even
     * while it is hidden.
     */
    private fun setView(benefit: BenefitResponse?) {
        if (benefit != null) {
            setupBackgroundPressed(backgroundShape)
            setupIcon(benefit.icon)
            setupTitle(benefit.title)
            setupAmount(benefit.amount)

            val deeplink = benefit.link

            // With a link, the container is clickable, exposed to accessibility and shows the
            // chevron. Without a link, it is hidden from accessibility and the chevron is removed.
            if (deeplink != null) {
                binding.containerOutBenefit.setOnClickListener {
                    sectionContext?.actionListener?.propagateAction(deeplink)
                }
                binding.containerOutBenefit.importantForAccessibility =
                    IMPORTANT_FOR_ACCESSIBILITY_YES
                binding.bankingv2ImageChevron.visibility = VISIBLE
            } else {
                binding.containerOutBenefit.importantForAccessibility =
                    IMPORTANT_FOR_ACCESSIBILITY_NO
                binding.bankingv2ImageChevron.visibility = GONE
            }

            val accessibilityText = benefit.accessibilityText
            val titleText = benefit.title
            // Title "Cashback" with text "3 days left" gives "Cashback, 3 days left". A null title
            // gives ", 3 days left".
            if (accessibilityText != null) {
                binding.containerOutBenefit.contentDescription =
                    "${titleText.orEmpty()}, $accessibilityText"
            }

            binding.bankingv2ImageChevron.setImageResource(CardsHomeDrawables.cards_home_chevron_black_color)

            showLoading(!benefit.isValid)
        } else {
            showLoading(true)
        }
    }

    /**
     * A null amount hides the amount row and sets both texts to null. Otherwise the symbol and the
     * joined amount from getFullAmount are shown. Both sizes are reset to 14sp on every call.
     */
    private fun setupAmount(amount: AmountBenefit?) {
        val isListVisible = amount != null
        binding.bankingv2LinearAmountBenefit.visibility = if (!isListVisible) GONE else VISIBLE

        val amountSymbol = amount?.currencySymbol
        binding.textAmountSymbolBenefit.text = amountSymbol

        val senderPreview = amount?.getFullAmount()
        binding.textAmountBenefit.text = senderPreview

        binding.textAmountBenefit.textSize = 14f
        binding.textAmountSymbolBenefit.textSize = 14f
    }

    /**
     * Only the pressed state has a drawable, so the container has no background when it is not
     * pressed.
     */
    private fun setupBackgroundPressed(backgroundShape: Drawable) {
        val stateListDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), backgroundShape)
        }
        binding.containerOutBenefit.background = stateListDrawable
    }

    /**
     * A null or empty icon uses the bundled card drawable and makes the image visible. Otherwise a
     * loader is configured with the icon as its resource and then loads it into the image view.
     */
    private fun setupIcon(icon: String?) {
        val imageView = binding.imageIconBenefit
        if (icon.isNullOrEmpty()) {
            imageView.visibility = VISIBLE
            imageView.setImageResource(WalletHomeSectionsDrawables.wallet_home_banking_benefit_ic_card)
        } else {
            val loader = ImageLoaderProvider.create().apply {
                resource(icon)
                h3.b(this, ImageLoadListener(imageView, 25))
                ImageLoaderUtils.initialize(this)
            }
            loader.into(imageView)
        }
    }

    private fun setupTitle(title: String?) {
        binding.textTitleBenefit.text = title
    }

    override fun attachView(context: BankingViewHolder?) {}

    /**
     * Always false, because attachView stores nothing.
     */
    override fun isAttached(): Boolean {
        return false
    }

    /**
     * animateFade runs on the amount text before setView with false and after it with true. Unlike
     * render, this does not store a holder. The cast throws ClassCastException for any other
     * BankingEventSource.
     */
    override fun bindData(data: BankingEventSource) {
        val benefitData = data as BenefitResponse
        ViewAnimationUtils2.animateFade(binding.textAmountBenefit, 400, false, null)
        setView(benefitData)
        ViewAnimationUtils2.animateFade(binding.textAmountBenefit, 400, true, null)
    }

    /**
     * The shimmer and the content container are mutually exclusive: true shows the shimmer and
     * hides the content, and false does the reverse. A started shimmer is hidden first, and
     * auto-start follows the flag.
     */
    internal fun showLoading(showLoading: Boolean) {
        with(binding.includeShimmer.shimmerFrameLayout) {
            visibility = if (showLoading) VISIBLE else GONE
            if (isShimmerStarted) hideShimmer()
            setAutoStart(showLoading)
        }

        binding.bankingv2ContainerInBenefit.visibility = if (!showLoading) VISIBLE else GONE
    }

    override fun detachView(context: BankingViewHolder?) {}

    override fun onViewRecycled(context: BankingViewHolder?) {}

    override fun render(
        model: BankingEventSource,
        context: BankingViewHolder,
        actions: SectionUpdateListener
    ) {
        val data = model as BenefitResponse
        sectionContext = context
        setView(data)
    }

    override fun setEventManager(p0: SectionDeepLinkListener?) {}

    override fun getEventManager(): SectionDeepLinkListener? {
        return null
    }

    override fun setHiddenContentVisibility(visible: Boolean) {}

    override fun setHiddenState(hidden: Boolean) {}

    companion object {
        /**
         * Passed to createGradientDrawable when the pressed background is built.
         */
        const val DEFAULT_VALUE = 0
    }
}
