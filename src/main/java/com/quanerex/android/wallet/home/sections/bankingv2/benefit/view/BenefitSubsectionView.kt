/*
 * Renders one banking benefit row from a BenefitResponse: an icon, a title, an optional amount
 * line, and an optional chevron and tap target for a deep link. A shimmer skeleton covers the
 * content until the response is present and marked loaded. bindData and updateContent both lead
 * into setView. bindData also stores the deep-link handler that later clicks use, and
 * updateContent wraps the refresh in animations on the amount value. The banking event, action,
 * update and hidden-state callbacks do nothing here.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.benefit.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.measurement.v
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.singleplayer.billpayments.common.extensions.onError
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingAction
import com.quanerex.android.wallet.home.api.sections.banking.BankingEvent
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionModel
import com.quanerex.android.wallet.home.api.sections.banking.BankingUpdate
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.ViewState
import com.quanerex.android.wallet.home.sections.ColorResources
import com.quanerex.android.wallet.home.sections.DrawableResources
import com.quanerex.android.wallet.home.sections.bankingv2.benefit.model.AmountBenefit
import com.quanerex.android.wallet.home.sections.bankingv2.benefit.model.BenefitResponse
import com.quanerex.android.wallet.home.sections.databinding.BankingV2BenefitBinding
import com.quanerex.android.wallet.home.sections.utils.animateSwitch
import com.quanerex.android.wallet.home.sections.utils.appendRequestData

class BenefitSubsectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BankingSectionComponent, ActionableComponent {

    /**
     * Read when the container is clicked, not when bound, so values set after setView still reach
     * the deep-link handler along with sectionId and componentId.
     */
    override var eventData: Map<Any, Any>? = null
    override var sectionId: String? = null
    override var componentId: String? = null
    /**
     * Set by bindData; until then it is null and taps on the container do nothing.
     */
    private var tracking: DeepLinkHandler? = null

    /**
     * Inflated straight into this FrameLayout as its parent, so the layout's views become children
     * of this view.
     */
    private val binding: BankingV2BenefitBinding =
        BankingV2BenefitBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Always reads null and ignores assignments; deep links go through the handler given to
     * bindData instead.
     */
    override var eventManager: SectionDeepLinkListener?
        get() = null
        set(value) {
            // no-op
        }

    override fun bindData(modelData: Any?, trackingHandler: DeepLinkHandler?, viewState: ViewState?) {
        tracking = trackingHandler
        // The model must be a BenefitResponse or null, and any other type throws
        // ClassCastException; null shows the skeleton.
        setView(modelData as BenefitResponse?)
    }

    override fun updateContent(model: BankingSectionModel?) {
        // Same cast rule as bindData; the tracking handler from the last bindData stays in use.
        val benefit = model as BenefitResponse?
        binding.amountValue.animateSwitch(400, false, null)
        setView(benefit)
        binding.amountValue.animateSwitch(400, true, null)
    }

    override fun onBankingEvent(event: BankingEvent?) {
        // no-op
    }

    override fun onBankingAction(action: BankingAction?) {
        // no-op
    }

    override fun onBankingUpdate(update: BankingUpdate?) {
        // no-op
    }

    override fun isCollapsible(): Boolean = false

    override fun setHiddenState(hidden: Boolean) {
        // no-op
    }

    override fun setHiddenContentVisibility(visible: Boolean) {
        // no-op
    }

    //region UI Stuff

    private fun setView(benefit: BenefitResponse?) {
        // A null response only shows the skeleton; views filled by an earlier call keep their
        // content.
        if (benefit == null) {
            showOrHideSkeleton(true)
        } else {
            // The backgroundShape getter builds a fresh shape on each call.
            setupBackgroundPressed(backgroundShape)
            setupIcon(benefit.icon)
            setupTitle(benefit.title)
            setupAmount(benefit.amount)
            val route = benefit.deeplink
            with (binding) {
                // With a deep link the container becomes clickable and reported to accessibility
                // services, and the chevron shows; without one the container is dropped from
                // accessibility and the chevron is removed from layout.
                if (route != null) {
                    container.setOnClickListener { tracking?.handleDeepLink(route, sectionId, componentId, eventData) }
                    container.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
                    bankingv2ImageChevron.visibility = View.VISIBLE
                } else {
                    container.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                    bankingv2ImageChevron.visibility = View.GONE
                }
            }
            benefit.run {
                val contentDescription = benefit.description
                val title = benefit.title
                
                // The spoken label is overridden only when a description exists; for example,
                // title "Cashback" and description "up to 5%" give "Cashback, up to 5%".
                if (contentDescription != null) {
                    binding.container.contentDescription = "${title.orEmpty()}, $contentDescription"
                }
            }
            
            binding.bankingv2ImageChevron.setImageResource(DrawableResources.cards_home_chevron_black_color)
            // Even a non-null response keeps the skeleton over the content while isLoaded is
            // false.
            showOrHideSkeleton(!benefit.isLoaded)
        }
    }

    private fun setupAmount(amountBenefit: AmountBenefit?) {
        with (binding) {
            // A null amount hides the whole amount row, and the label and value texts are then
            // cleared to null.
            bankingv2LinearAmountBenefit.visibility = if (amountBenefit == null) View.GONE else View.VISIBLE
            amountLabel.text = amountBenefit?.label
            amountValue.text = amountBenefit?.value
            // TextView.setTextSize(float) uses sp units, so both texts are 14sp whatever the
            // layout declares.
            amountValue.textSize = 14f
            amountLabel.textSize = 14f
        }
    }

    private fun setupBackgroundPressed(background: Drawable) {
        // Only the pressed state gets the shape, so the container shows it while pressed and has
        // no drawable in other states.
        val stateDrawable = StateListDrawable()
        stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), background)
        binding.container.background = stateDrawable
    }

    private fun setupIcon(imageUrl: String?) {
        binding.icon.run {
            // A null or empty URL falls back to the bundled card icon and forces the view visible.
            if (imageUrl.isNullOrEmpty()) {
                visibility = View.VISIBLE
                setImageResource(DrawableResources.wallet_home_banking_benefit_ic_card)
            } else {
                val request = OnDemandResources.createImageRequest()
                request.load(imageUrl)
                // Hide the icon when the remote image can't be loaded
                request.onError {
                    visibility = View.GONE
                }
                request.appendRequestData()
                // The load finishes asynchronously, so the error callback may hide the icon after
                // this method returns.
                request.into(this)
            }
        }
    }

    private fun setupTitle(title: String?) {
        binding.title.text = title
    }

    /**
     * Public so callers can toggle the skeleton directly; the skeleton and the benefit content
     * container always end up with opposite visibility.
     */
    fun showOrHideSkeleton(show: Boolean) {
        binding.skeleton.shimmer.run {
            visibility = if (show) View.VISIBLE else View.GONE
            // A shimmer whose loaded flag is set is stopped first, and autoStart then follows the
            // requested state.
            if (loaded) {
                stopShimmer()
            }
            autoStart = show
        }
        binding.bankingv2ContainerInBenefit.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Computed on every read, so each access yields a new drawable colored with the andes_gray_010
     * resource.
     */
    private val backgroundShape: GradientDrawable
        get() = v.b(0).apply {
            setColor(ContextCompat.getColor(context, ColorResources.andes_gray_010))
        }

    //endregion

    companion object {
        const val EMPTY_VALUE = 0
    }
}
