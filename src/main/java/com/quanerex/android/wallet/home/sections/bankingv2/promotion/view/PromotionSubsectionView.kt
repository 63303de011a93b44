/*
 * Fills a promotion card, an inflated layout, from a BankingPromotionResponse: title, emoji or
 * icon, pill, action title, chevron, background tint, accessibility text and margins. bind is the
 * single entry point and calls one setup helper per part, and most helpers leave their views
 * untouched when their part of the response is null, so earlier state survives such a rebind. Taps
 * go through a raw touch listener that swaps the tint between the normal and pressed colors and
 * hands the link to the DeepLinkHandler on release. sectionId and componentId are read at release
 * time, not at bind time.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.promotion.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.gms.internal.mlkit_vision_common.j6
import com.google.android.gms.internal.mlkit_vision_common.n6
import com.quanerex.android.on.demand.resources.core.ImageRequestFactory
import com.quanerex.android.singleplayer.billpayments.common.extensions.MapExtensions
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.common.model.Chevron
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.common.pill.model.Pill
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingWarning
import com.quanerex.android.wallet.home.api.sections.banking.OnCloseSectionListener
import com.quanerex.android.wallet.home.api.sections.banking.OnSectionEventListener
import com.quanerex.android.wallet.home.api.sections.banking.OnSectionStateListener
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.ViewEventListener
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.bankingv2.model.Inset
import com.quanerex.android.wallet.home.sections.bankingv2.promotion.model.BankingPromotionResponse
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeOptinV2ComponentBinding
import com.quanerex.android.wallet.home.sections.utils.IconResourceUtils
import com.quanerex.android.wallet.home.sections.utils.ImageRequestUtils
import com.quanerex.android.wallet.home.sections.utils.TextStyleUtils

class PromotionSubsectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    BankingSectionComponent,
    ActionableComponent<BankingPromotionResponse> {

    /**
     * Assigned once in init from the view inflated there; every helper reaches its child views
     * through it.
     */
    private val binding: WalletHomeOptinV2ComponentBinding

    /**
     * sectionId and componentId are passed to handleDeepLink when a touch is released. The touch
     * handler forwards response.eventData, not the eventData property.
     */
    override var sectionId: String? = null
    override var componentId: String? = null
    override var eventData: Map<Any?, Any?>? = null

    init {
        // Inflated with attachToRoot false and then added explicitly, so bind receives the
        // layout's own root rather than this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.wallet_home_optin_v2_component, this, false)
        addView(view)
        binding = WalletHomeOptinV2ComponentBinding.bind(view)
    }

    fun setHiddenState(hidden: Boolean) {}

    fun setHiddenContentVisibility(visible: Boolean) {}

    override fun setOnCloseSectionListener(listener: OnCloseSectionListener?) {}

    override fun setOnSectionEventListener(listener: OnSectionEventListener?) {}

    override fun setOnSectionStateListener(listener: OnSectionStateListener?) {}

    override fun isDismissible(): Boolean = false

    override fun onWarningEvent(warning: BankingWarning?) {}

    fun getEventManager(): SectionDeepLinkListener? = null

    override fun setEventManager(eventManager: SectionDeepLinkListener?) {}

    /**
     * With no accessibilityText, a title "Earn", pill "New" and action "Start" give the
     * description "Earn, New, Start".
     */
    private fun setupAccessibility(response: BankingPromotionResponse) {
        // Falls back to a description built from the visible texts
        binding.root.contentDescription = response.accessibilityText
            ?: "${response.title?.text}, ${response.pill?.text}, ${response.actionTitle?.text}"
        // Installs the delegate with the link as given, whether or not it is null.
        setupClickableAccessibility(response.link)
    }

    override fun bind(
        response: BankingPromotionResponse?,
        trackingHandler: DeepLinkHandler?,
        listener: ViewEventListener?
    ) {
        // A null response leaves the whole view as it was.
        if (response != null) {
            setupTitle(response.title)
            val icon = response.icon
            val emoji = response.emoji
            // A non-empty emoji wins over the icon. If the emoji is empty and the icon is null,
            // neither view's visibility is changed.
            if (!emoji.isNullOrEmpty()) {
                val emojiView = binding.walletHomeOptinV2Emoji
                emojiView.text = emoji
                emojiView.visibility = View.VISIBLE
                binding.walletHomeOptinV2Icon.visibility = View.GONE
            } else {
                setIcon(icon)
            }
            setupPill(response.pill)
            setupActionTitle(response.actionTitle)
            setupChevron(response.chevron)
            // Calls the private String overload below, which tints the root, not
            // View.setBackgroundColor(Int).
            setBackgroundColor(response.backgroundColor)
            setupAccessibility(response)
            setupInsets(response.inset)
            // Both a handler and a non-empty link are needed. Otherwise no listener is set here,
            // and one installed by an earlier bind stays in place.
            if (trackingHandler != null && !response.link.isNullOrEmpty()) {
                // Shows the pressed color while touched and opens the link on release
                binding.root.setOnTouchListener { _, event ->
                    when (event?.action) {
                        // The normal tint is restored before the link is dispatched. Returning
                        // true for ACTION_DOWN is what makes the root receive the later UP or
                        // CANCEL.
                        MotionEvent.ACTION_UP -> {
                            setBackgroundColor(response.backgroundColor)
                            trackingHandler.handleDeepLink(response.link, sectionId, componentId, response.eventData)
                            true
                        }
                        MotionEvent.ACTION_DOWN -> {
                            setBackgroundColor(response.pressedBackgroundColor)
                            true
                        }
                        // Fires when a parent takes over the gesture, for example a scroll. The
                        // tint is restored and no link is opened.
                        MotionEvent.ACTION_CANCEL -> {
                            setBackgroundColor(response.backgroundColor)
                            true
                        }
                        else -> false
                    }
                }
            }
        }
    }

    /**
     * A null title keeps the previous text and style. Visibility depends on the raw text, so an
     * HTML string that renders as blank still shows the view.
     */
    private fun setupTitle(title: HomeAndesText?) {
        val titleView = binding.walletHomeOptinV2Title
        if (title != null) {
            titleView.text = toSpanned(title.text)
            titleView.setTextColor(title.color)
            titleView.setFontWeight(title.weight)
            TextStyleUtils.setStyle(titleView, title.style)
            titleView.visibility = if (title.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Same rules as setupTitle: null keeps prior state, and empty raw text hides the view.
     */
    private fun setupActionTitle(actionTitle: HomeAndesText?) {
        if (actionTitle != null) {
            val actionTitleView = binding.walletHomeOptinV2ActionTitle
            actionTitleView.text = toSpanned(actionTitle.text)
            actionTitleView.setTextColor(actionTitle.color)
            actionTitleView.setFontWeight(actionTitle.weight)
            TextStyleUtils.setStyle(actionTitleView, actionTitle.style)
            actionTitleView.visibility = if (actionTitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * A null icon changes nothing. A non-null one shows the icon view and hides the emoji view
     * before loading.
     */
    private fun setIcon(icon: String?) {
        if (icon != null) {
            with(binding.walletHomeOptinV2Icon) {
                visibility = View.VISIBLE
                binding.walletHomeOptinV2Emoji.visibility = View.GONE
                // This resource prefix is combined with the icon name by IconResourceUtils to
                // build the local resource name.
                val prefix = context.getString(R.string.wallet_home_prefix_id)
                // Uses a bundled drawable when available, otherwise loads it on demand
                val drawable = context?.let { j6.g(it, IconResourceUtils.getResourceName(icon, prefix)) }
                if (drawable != null) {
                    setImageDrawable(drawable)
                } else {
                    val request = ImageRequestFactory.create()
                    request.withName(icon)
                    // If the on-demand load fails, the icon view is hidden, so no empty slot is
                    // left.
                    MapExtensions.setOnErrorListener(request) {
                        visibility = View.GONE
                    }
                    ImageRequestUtils.configure(request)
                    // Here this is the icon view from the enclosing with block, so the image loads
                    // into it.
                    request.into(this)
                }
            }
        }
    }

    /**
     * The pill is bound even when pill.visible is false and the badge is gone.
     */
    private fun setupPill(pill: Pill?) {
        if (pill != null) {
            binding.walletHomeOptinV2Badge.visibility = if (pill.visible) View.VISIBLE else View.GONE
            binding.walletHomeOptinV2Badge.bind(pill, null)
        }
    }

    /**
     * The horizontal margins are always 16 dp. The top defaults to 0 and the bottom defaults to 16
     * dp. For example, values with top 8 and bottom missing give 16, 8, 16, 16 dp before
     * conversion. A null inset keeps the current margins.
     */
    private fun setupInsets(inset: Inset?) {
        if (inset != null) {
            val top = inset.values?.let { MapExtensions.dpToPx(it.top) }
            val bottom = inset.values?.let { MapExtensions.dpToPx(it.bottom) }
            // The cast requires the root to already have MarginLayoutParams from its parent.
            val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            val horizontalMargin = MapExtensions.dpToPx(16)
            params.setMargins(
                horizontalMargin,
                top ?: MapExtensions.dpToPx(0),
                horizontalMargin,
                bottom ?: horizontalMargin
            )
            // Reassigning the params makes the view request a new layout with the new margins.
            binding.root.layoutParams = params
        }
    }

    /**
     * Replaces the root's accessibility delegate on every bind.
     */
    private fun setupClickableAccessibility(value: String?) {
        ViewCompat.setAccessibilityDelegate(binding.root, ClickableAccessibilityDelegate(value))
    }

    /**
     * A null chevron hides the view. Otherwise the tint comes from n6.r, given a white color
     * resource and chevron.color.
     */
    private fun setupChevron(chevron: Chevron?) {
        val chevronView = binding.walletHomeOptinV2Chevron
        if (chevron != null) {
            chevronView.visibility = View.VISIBLE
            chevronView.setColorFilter(
                n6.r(null, ContextCompat.getColor(chevronView.context, R.color.white), chevron.color)
            )
        } else {
            chevronView.visibility = View.GONE
        }
    }

    /**
     * A null color leaves the current tint. So a missing pressed color means a press shows no
     * visual change.
     */
    private fun setBackgroundColor(color: String?) {
        if (color != null) {
            binding.root.backgroundTintList = ColorStateList.valueOf(n6.t(color))
        }
    }

    companion object {
        /**
         * A null value becomes an empty Spanned. API 24 and above use the legacy HTML mode; older
         * devices use the deprecated single-argument overload, which the suppression covers.
         */
        @Suppress("DEPRECATION")
        private fun toSpanned(value: String?): Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(value.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(value.orEmpty())
            }
    }
}
