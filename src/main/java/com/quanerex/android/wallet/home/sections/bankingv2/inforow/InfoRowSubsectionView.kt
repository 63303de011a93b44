/*
 * Renders one banking info row from an InfoRowResponse: an icon, an optional coloured pill with
 * text, a main text and, when a link is present, a chevron and click handler. bind is the only
 * method with real work, and it picks one of two states from isValid. A valid response fills the
 * row and stops the shimmers. An invalid one shows shimmering placeholders. When the icon name
 * does not resolve locally, OdrImageLoader is handed this view as its OdrCallback, and the fetch
 * and render callbacks below then set the icon's visibility.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.inforow

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_common.G
import com.google.android.gms.internal.mlkit_vision_face.f4
import com.google.android.gms.internal.mlkit_vision_face.o4
import com.google.android.gms.internal.mlkit_vision_face.r4
import com.quanerex.android.addresses.core.framework.flox.bricks.data.GradientDrawableFactory
import com.quanerex.android.cardsbanking.cardshome.CardsHomeColors
import com.quanerex.android.home.core.utils.DimensionUtils
import com.quanerex.android.home.core.utils.odr.OdrCallback
import com.quanerex.android.home.core.utils.odr.OdrImageLoader
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionModel
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionView
import com.quanerex.android.wallet.home.api.view.BankingEventListener
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.sections.LayoutRes
import com.quanerex.android.wallet.home.sections.SectionColors
import com.quanerex.android.wallet.home.sections.bankingv2.model.InfoRowResponse
import com.quanerex.android.wallet.home.sections.bankingv2.view.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.databinding.InfoRowSubsectionBinding

/**
 * Besides bind, only the OdrCallback fetch and render methods change the view. The tracking and
 * event-manager members return fixed values, and the lifecycle hooks are empty.
 */
class InfoRowSubsectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BankingSectionView, OdrCallback, ActionableComponent {

    /**
     * Assigned in init right after inflation, so every later method can use it without a null
     * check.
     */
    private val binding: InfoRowSubsectionBinding
    /**
     * None of these three ActionableComponent fields is assigned in this class.
     */
    override var sectionId: String? = null
    override var componentId: String? = null
    override var eventData: Map<*, *>? = null

    init {
        // Inflating with this as the root attaches the layout's children here, which is why the
        // binding can bind to this view itself.
        LayoutInflater.from(context)
            .inflate(LayoutRes.wallet_home_sections_bankingv2_info_row, this)
        this.binding = InfoRowSubsectionBinding.bind(this)

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // The same value pads the left and right sides, and the top and bottom stay zero.
        val sidePadding = G.h(20)
        setPadding(sidePadding, 0, sidePadding, 0)
        orientation = HORIZONTAL
    }

    /**
     * bind applies this ripple variant for valid rows. The non-ripple variant below is not called
     * in this class.
     */
    fun setSelectableBackgroundWithRipple() {
        binding.mainLayout.background =
            ResourcesCompat.getDrawable(resources, SectionColors.wallet_home_sections_banking_ripple, context.theme)
    }

    fun setSelectableBackgroundWithoutRipple() {
        binding.mainLayout.background =
            ResourcesCompat.getDrawable(resources, SectionColors.wallet_home_sections_banking_state_background, context.theme)
    }

    override fun bind(
        sectionModel: BankingSectionModel,
        deepLinkHandler: DeepLinkHandler,
        eventListener: BankingEventListener
    ) {
        // An unchecked cast: a model that is not an InfoRowResponse throws ClassCastException
        // here.
        val infoRowResponse = sectionModel as InfoRowResponse

        if (infoRowResponse.isValid) {
            binding.pInforowTextPlaceholder.visibility = View.GONE
            binding.iInforowText.visibility = View.GONE
            // hideShimmer runs only if the shimmer was started, and turning auto-start off keeps
            // it from restarting after a rebind.
            binding.pInforowTextShimmer.run {
                if (isShimmerStarted) hideShimmer()
                setAutoStart(false)
            }
            binding.iInforowTextShimmer.run {
                if (isShimmerStarted) hideShimmer()
                setAutoStart(false)
            }

            setSelectableBackgroundWithRipple()

            // With a null icon name the icon is hidden. Otherwise f4.a is tried first, and a null
            // result falls back to OdrImageLoader, whose callbacks decide visibility later.
            binding.iInforowIcon.run {
                infoRowResponse.icon?.let { iconNameOrURL ->
                    val iconDrawable: Drawable? =
                        this@InfoRowSubsectionView.context?.let { f4.a(it, iconNameOrURL) }
                    if (iconDrawable != null) {
                        setImageDrawable(iconDrawable)
                        visibility = View.VISIBLE
                    } else {
                        OdrImageLoader.load(iconNameOrURL, this@InfoRowSubsectionView, this)
                    }
                } ?: run { visibility = View.GONE }
            }

            // A null pill hides the whole tag container. Otherwise the container is shown and each
            // part is set only when its value is present.
            infoRowResponse.pill?.let { pillInfoRow ->
                val borderRadius = DimensionUtils.dpToPx(20, context)

                // Configure Pill background
                pillInfoRow.run {
                    binding.ruInforowTag.run {
                        visibility = View.VISIBLE

                        // With no backgroundColor the tag keeps whatever background it already
                        // had.
                        backgroundColor?.let {
                            val background = GradientDrawableFactory.create(GradientDrawable.RECTANGLE)
                            background.setColor(o4.d(it))
                            background.cornerRadius = borderRadius

                            setBackground(background)
                        }

                        // Configure pill icon
                        pillInfoRow.icon?.let { iconName ->
                            if (iconName.isNotEmpty()) {
                                // Any non-empty icon name shows this same drawable resource. An
                                // empty or null name leaves the icon view untouched.
                                val infoIconDrawable = SectionColors.wallet_home_sections_asset_pill_up_dynamic
                                binding.iInforow.run {
                                    setImageResource(infoIconDrawable)
                                    visibility = View.VISIBLE
                                }
                            }
                        }

                        // Configure text and it´s color.
                        binding.pInforowTag.run {
                            // A null text or textColor leaves the value from an earlier bind in
                            // place.
                            pillInfoRow.text?.let { pillText ->
                                this@run.text = pillText
                            }

                            pillInfoRow.textColor?.let { textColor ->
                                this@run.setTextColor(o4.d(textColor))
                            }

                            // Fixed at 12 for the pill, against 14 for the main text below,
                            // whatever the response contains.
                            this@run.textSize = 12F
                            visibility = View.VISIBLE
                        }
                    }
                }
            } ?: run {
                binding.ruInforowTag.visibility = View.GONE
            }

            binding.pInforowText.run {
                infoRowResponse.text?.let { infoRowText ->
                    text = infoRowText
                }

                visibility = View.VISIBLE
                textSize = 14F
            }

            // Runs for every valid row, even when accessibilityText is null.
            setAccessibilityText(infoRowResponse.accessibilityText)
            // An empty link string counts as no link, so the row gets no chevron and no click
            // listener.
            infoRowResponse.link?.takeIf { link -> link.isNotEmpty() }
                ?.also {
                    binding.iInforowChevron.visibility = View.VISIBLE
                    // The whole row is clickable. The listener gets the deep-link handler, the
                    // link, this view and the response's eventData.
                    setOnClickListener(
                        InfoRowClickListener(
                            deepLinkHandler,
                            infoRowResponse.link,
                            this,
                            infoRowResponse.eventData
                        )
                    )
                }
                ?: run {
                    // Rows without a link get a solid colour background on the root view instead
                    // of a chevron.
                    binding.iInforowChevron.visibility = View.GONE
                    setBackgroundColor(
                        resources.getColor(CardsHomeColors.ui_components_android_color_primary)
                    )
                }
        } else {
            // Loading state: both placeholders are shown and their shimmers started with
            // auto-start on. The icon, pill and chevron are left as they were.
            binding.run {
                pInforowTextPlaceholder.visibility = View.VISIBLE
                pInforowTextShimmer.run {
                    startShimmer()
                    setAutoStart(true)
                }

                iInforowText.visibility = View.VISIBLE
                iInforowTextShimmer.run {
                    startShimmer()
                    setAutoStart(true)
                }
            }
        }
    }

    /**
     * Sets the description only on the main text. The pill tag is always excluded from
     * accessibility, whether or not a description is given.
     */
    fun setAccessibilityText(accessibilityText: String?) {
        accessibilityText?.let {
            binding.pInforowText.contentDescription = it
        }

        binding.pInforowTag.run {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * This component always opts out of tracking.
     */
    override fun shouldTrack(): Boolean {
        return false
    }

    /**
     * There is no event manager: the getter always returns null and the setter ignores its
     * argument.
     */
    override fun getEventManager(): SectionDeepLinkListener? {
        return null
    }

    override fun setEventManager(eventManager: SectionDeepLinkListener) {
        // not applicable
    }

    override fun bindAnimated(sectionModel: BankingSectionModel) {
        // Not necessary.
    }

    override fun onAttached(deepLinkHandler: DeepLinkHandler) {
        // Not necessary.
    }

    override fun onDetached(deepLinkHandler: DeepLinkHandler) {
        // Not necessary.
    }

    override fun onHidden(deepLinkHandler: DeepLinkHandler) {
        // Not necessary.
    }

    /**
     * A successful fetch is passed to r4.e. Visibility changes only in onRenderSuccess.
     */
    override fun onFetchSuccess(view: View) {
        r4.e(view)
    }

    override fun onFetchFailure(view: View) {
        // The icon could not be fetched, so it is hidden.
        binding.iInforowIcon.visibility = View.GONE
    }

    /**
     * The icon becomes visible only once a fetched image has rendered.
     */
    override fun onRenderSuccess(view: View) {
        binding.iInforowIcon.visibility = View.VISIBLE
    }

    override fun onRenderFailure(view: View) {
        // Nothing to do; the view keeps its current state.
    }

    override fun setHiddenState(isHidden: Boolean) {
        // Not necessary.
    }

    override fun setHiddenContentVisibility(isVisible: Boolean) {
        // Not necessary.
    }

    companion object
}
