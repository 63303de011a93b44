/*
 * Draws one horizontal banking info row with an icon, a colored pill label, a message and an
 * optional link arrow, or a shimmering skeleton while its data is not valid. render is the main
 * path: it casts the model to InfoRowResponse, then either fills each view from it or shows the
 * skeletons. When an icon has no local drawable, the on-demand loader reports back through
 * onFetchFailure and onRenderSuccess, which hide or show the icon view. Section id, component id
 * and event data are only stored by their setters and returned by their getters, and the remaining
 * lifecycle hooks do nothing.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.inforow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.wallet.home.api.utils.localDrawable
import android.graphics.Color
import com.google.android.gms.internal.mlkit_vision_common.X3
import android.content.res.Resources
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.cardsbanking.cardshome.CardsHomeColors
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.api.sections.banking.BankingSection
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsLayouts
import com.quanerex.android.wallet.home.sections.activities.widgets.ClickDispatcher
import com.quanerex.android.wallet.home.sections.bankingv2.model.InfoRowResponse
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder
import com.quanerex.android.wallet.home.sections.databinding.BankingPillBinding

class InfoRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BankingSection, OdrViewCallback, ActionableComponent {

    /**
     * Bound once in init and used by every later view update, so it must be assigned before render
     * or the loader callbacks run.
     */
    private val binding: BankingPillBinding
    private var sectionId: String? = null
    private var componentId: String? = null
    private var eventData: Map<*, *>? = null

    init {
        // Inflates the row layout into this LinearLayout itself, which makes the row its own
        // parent container.
        val view = inflate(context, WalletHomeSectionsLayouts.wallet_home_sections_bankingv2_info_row, this)
        binding = BankingPillBinding.bind(view)

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Twenty dp converted with the system display density and truncated, so a density of 2.625
        // gives 52.5, which becomes 52 px on each side; the top and bottom padding stay zero.
        val horizontalPadding = (HORIZONTAL_SPACING * Resources.getSystem().displayMetrics.density).toInt()
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        orientation = HORIZONTAL
    }

    override fun attachView(holder: BankingViewHolder) {
        // No-op
    }

    override fun bindData(model: BankingEventSource) {
        // No-op
    }

    override fun detachView(holder: BankingViewHolder) {
        // No-op
    }

    override fun getComponentId(): String? = componentId

    override fun getEventData(): Map<*, *>? = eventData

    fun getEventManager(): SectionDeepLinkListener? = null

    override fun getSectionId(): String? = sectionId

    override fun isAttached(): Boolean = false

    /**
     * Called when the on-demand icon fetch fails, so the row shows no icon rather than an empty
     * image slot.
     */
    override fun onFetchFailure(fetchContentView: View) {
        binding.iconImage.visibility = View.GONE
    }

    override fun onFetchSuccess(fetchContentView: View) {
        super.onFetchSuccess(fetchContentView)
    }

    override fun onRenderFailure(fetchContentView: View) {
        // No-op
    }

    /**
     * Shows the icon only once the loaded image has rendered, which pairs with the fetch path in
     * render leaving visibility untouched.
     */
    override fun onRenderSuccess(fetchContentView: View) {
        binding.iconImage.visibility = View.VISIBLE
    }

    override fun onViewRecycled(holder: BankingViewHolder) {
        // No-op
    }

    override fun render(
        model: BankingEventSource,
        holder: BankingViewHolder,
        renderStrategy: SectionUpdateListener
    ) {
        // Any model other than InfoRowResponse throws ClassCastException here, so callers must
        // pass that type.
        val safeModel = model as InfoRowResponse
        if (safeModel.isValid()) {
            binding.skeletonBackgroundTitle.visibility = View.GONE
            binding.skeletonBackgroundPill.visibility = View.GONE
            binding.titleSkeleton.apply {
                // Stops a running shimmer and turns off auto start, so the skeleton stays still
                // while real content is shown.
                if (this.isShimmerStarted()) this.hideShimmer()
                setAutoStart(false)
            }

            binding.pillSkeleton.apply {
                if (this.isShimmerStarted()) this.hideShimmer()
                setAutoStart(false)
            }

            setSelectableBackgroundWithRipple()

            val icon = safeModel.getIcon()
            val iconView = binding.iconImage
            if (icon != null) {
                // A local drawable is tried first, and only when none is found does the on-demand
                // loader take over, with this view as its callback.
                val icn = context?.let { localDrawable(it, icon) }
                if (icn != null) {
                    iconView.setImageDrawable(icn)
                    iconView.visibility = View.VISIBLE
                } else {
                    // Falls back to loading the icon on demand
                    OdrIconLoader.loadIcon(icon, this, iconView)
                }
            } else {
                iconView.visibility = View.GONE
            }

            val pill = safeModel.getPill()
            val pillBackground = binding.pillBackground
            if (pill != null) {
                val radius = X3.b(20, context)
                pillBackground.visibility = View.VISIBLE
                // Without a background color the pill keeps whatever background it had before,
                // while it is still made visible.
                pill.getBackgroundColor()?.let {
                    pillBackground.background = ReflectionHelper.createGradientDrawable(0).apply {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // read, so colors must come in a form such as #RRGGBB.
                        setColor(Color.parseColor(it))
                        cornerRadius = radius
                    }
                }

                // Any non-empty pill icon value shows the same bundled up-arrow drawable; the
                // value itself only decides whether the arrow appears.
                if (pill.getIcon()?.isNotEmpty() == true) {
                    val pillIcon = WalletHomeSectionsDrawables.wallet_home_sections_asset_pill_up_dynamic
                    binding.pillArrowUpImage.apply {
                        setImageResource(pillIcon)
                        visibility = View.VISIBLE
                    }
                }

                val labelText = binding.labelText
                pill.getText()?.let {
                    labelText.text = it
                }

                pill.getTextColor()?.let {
                    labelText.setTextColor(Color.parseColor(it))
                }

                // Text sizes here are in scaled pixels, 12 for the pill label and 14 for the
                // message below.
                labelText.textSize = INFO_ROW_LABEL_FONT_SIZE
                labelText.visibility = View.VISIBLE
            } else {
                pillBackground.visibility = View.GONE
            }

            val messageTextView = binding.messageText
            // The message view is shown even when the text is null, keeping whatever text it
            // already had.
            safeModel.getText()?.let {
                messageTextView.text = it
            }
            messageTextView.visibility = View.VISIBLE
            messageTextView.textSize = DISCLAIMER_FONT_SIZE
            // Moves the spoken label onto the message and hides the pill label from accessibility
            // services, so its text is not read on its own.
            setAccessibilityText(safeModel.getAccessibilityText())

            val link = binding.viewMoreImage
            // A null or empty link hides the arrow and sets a plain primary background; otherwise
            // the row becomes clickable.
            if (safeModel.getLink().isNullOrEmpty()) {
                link.visibility = View.GONE
                setBackgroundColor(resources.getColor(CardsHomeColors.ui_components_android_color_primary))
            } else {
                val textArrowUrl = safeModel.getLink()
                val eventData = safeModel.getEventData()
                link.visibility = View.VISIBLE
                // The dispatcher receives the holder, the link, this view and the model's event
                // data, so a tap can forward all of them.
                setOnClickListener(ClickDispatcher(2, holder, textArrowUrl, this, eventData))
            }
        } else {
            // Invalid data shows both skeleton backgrounds and lets their shimmers start and
            // restart automatically until a valid model arrives.
            binding.skeletonBackgroundTitle.visibility = View.VISIBLE
            binding.titleSkeleton.apply {
                startIfEnabled()
                setAutoStart(true)
            }
            binding.skeletonBackgroundPill.visibility = View.VISIBLE
            binding.pillSkeleton.apply {
                startIfEnabled()
                setAutoStart(true)
            }
        }
    }

    fun setAccessibilityText(label: String?) {
        // A null label leaves any earlier content description in place.
        label?.let { binding.messageText.contentDescription = it }
        binding.labelText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun setComponentId(id: String?) {
        componentId = id
    }

    override fun setEventData(eventData: Map<*, *>?) {
        this.eventData = eventData
    }

    override fun setEventManager(manager: SectionDeepLinkListener) {
        // No-op
    }

    override fun setSectionId(id: String?) {
        sectionId = id
    }

    /**
     * Swaps the root background for the banking ripple drawable, resolved against the current
     * theme.
     */
    fun setSelectableBackgroundWithRipple() {
        binding.root.background = ResourcesCompat.getDrawable(
            resources,
            WalletHomeSectionsDrawables.wallet_home_sections_banking_ripple,
            context.theme
        )
    }

    /**
     * Same swap as the ripple variant but with the state background drawable; nothing in this
     * class calls it.
     */
    fun setSelectableBackgroundWithoutRipple() {
        binding.root.background = ResourcesCompat.getDrawable(
            resources,
            WalletHomeSectionsDrawables.wallet_home_sections_banking_state_background,
            context.theme
        )
    }


    fun setHiddenState(isHidden: Boolean) {
        // No-op
    }

    fun setHiddenContentVisibility(hide: Boolean) {
        // No-op
    }

    companion object {
        /**
         * Padding in dp, converted to pixels in init.
         */
        private const val HORIZONTAL_SPACING = 20
        private const val INFO_ROW_LABEL_FONT_SIZE = 12f
        private const val DISCLAIMER_FONT_SIZE = 14f
    }
}
