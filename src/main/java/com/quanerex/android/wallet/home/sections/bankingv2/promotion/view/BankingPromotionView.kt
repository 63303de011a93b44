/*
 * Renders a banking promotion card from a BankingPromotionResponse onto a layout inflated on first
 * use. render fills the title, emoji or icon, pill, action title, chevron, background tint,
 * accessibility data and outer margins in turn. When the response has a link, a touch listener
 * swaps the tint on press and restores it on release or cancel; on release it passes the link to
 * the holder's handleDeepLink. The other section callbacks do nothing, isAttached reports false
 * and getEventManager returns null.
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
import androidx.core.view.isVisible
import com.quanerex.android.wallet.home.api.utils.localDrawable
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import android.graphics.Color
import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_common.h3
import com.google.android.gms.internal.mlkit_vision_common.i3
import com.quanerex.android.andesui.feedback.screen.header.ImageLoadListener
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.common.model.Chevron
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.common.pill.model.Pill
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.api.sections.banking.BankingSection
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.sections.bankingv2.model.Inset
import com.quanerex.android.wallet.home.sections.bankingv2.promotion.model.BankingPromotionResponse
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder
import com.quanerex.android.wallet.home.sections.databinding.OptinV2ComponentBinding
import com.quanerex.android.wallet.home.sections.utils.ImageLoaderUtils
import com.quanerex.android.wallet.home.sections.utils.TextStyleUtils

/**
 * Only render, the private setup helpers and the touch listener in the companion carry behavior;
 * the remaining interface members are inert.
 */
class BankingPromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr), BankingSection, ActionableComponent {

    /**
     * sectionId and componentId are read when a touch is released, not at render time, so the
     * values current at that moment go to handleDeepLink.
     */
    override var sectionId: String? = null
    override var componentId: String? = null
    override var eventData: MutableMap<Any, Any>? = null

    /**
     * The layout is inflated with this view as parent the first time binding is read, which in
     * practice is the first render call.
     */
    private val binding by lazy {
        OptinV2ComponentBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    override fun attachView(holder: BankingViewHolder) {
        // no-op
    }

    override fun bindData(hierarchyData: BankingEventSource) {
        // no-op
    }

    override fun detachView(holder: BankingViewHolder) {
        // no-op
    }

    override fun getEventManager(): SectionDeepLinkListener? = null

    override fun isAttached(): Boolean = false

    override fun onViewRecycled(holder: BankingViewHolder) {
        // no-op
    }

    override fun render(
        source: BankingEventSource,
        holder: BankingViewHolder,
        listener: SectionUpdateListener?
    ) {
        // The elvis only catches a null result; a non-null source of another type makes the cast
        // throw ClassCastException instead of returning.
        val response = source as BankingPromotionResponse? ?: return

        setupTitle(response.title)
        val iconResponse: String? = response.icon
        val emojiResponse = response.emoji

        // A non-empty emoji takes priority and hides the icon; with no emoji and a null icon,
        // setIcon does nothing, so both views keep their earlier visibility.
        if (!emojiResponse.isNullOrEmpty()) {
            binding.walletHomeOptinV2Emoji.apply {
                text = emojiResponse
                isVisible = true
            }
            binding.walletHomeOptinV2Icon.isVisible = false
        } else {
            setIcon(iconResponse)
        }

        setupPill(response.pill)
        setupActionTitle(response.actionTitle)
        setupChevron(response.chevron)
        setBackgroundColor(response.backgroundColor)
        setupAccessibility(response)
        setupInsets(response.insets)

        // With a null or empty link no listener is installed, so this call adds no press tint or
        // deep link.
        if (!response.link.isNullOrEmpty()) {
            binding.root.setOnTouchListener(BankingPromotionView.Companion.handleTouch(this, response, holder))
        }
    }

    override fun setEventManager(eventManager: SectionDeepLinkListener) {
        // no-op
    }

    override fun setHiddenState(isHidden: Boolean) {
        // no-op
    }

    override fun setHiddenContentVisibility(isVisible: Boolean) {
        // no-op
    }

    /**
     * A null color leaves the tint unchanged. Color.parseColor accepts forms such as "#RRGGBB" or
     * "#AARRGGBB" and throws IllegalArgumentException for anything it cannot parse.
     */
    private fun setBackgroundColor(color: String?) {
        color?.let {
            val colorStateList = ColorStateList.valueOf(Color.parseColor(it))
            binding.root.backgroundTintList = colorStateList
        }
    }

    /**
     * A null icon name returns without touching either view. Otherwise the icon is shown and the
     * emoji hidden before any drawable is loaded.
     */
    private fun setIcon(hubIcon: String?) {
        hubIcon?.let { iconNameResponse ->
            binding.walletHomeOptinV2Icon.apply {
                isVisible = true
            }
            binding.walletHomeOptinV2Emoji.isVisible = false
            // This string goes into the local drawable lookup together with the icon name. Only a
            // non-null lookup result skips the remote load.
            val iconContentDescription =
                binding.walletHomeOptinV2Icon.context.getString(com.quanerex.android.wallet.home.sections.R.string.wallet_home_prefix_id)

            // Prefer a bundled drawable; otherwise load the icon remotely
            val nativeIcon = binding.walletHomeOptinV2Icon.context?.let { localDrawable(it, i3.a(iconNameResponse, iconContentDescription)) }

            if (nativeIcon != null) {
                binding.walletHomeOptinV2Icon.setImageDrawable(nativeIcon)
            } else {
                // The loader gets the icon name as its resource and a load listener bound to the
                // icon view. It then passes through ImageLoaderUtils.initialize before into()
                // targets the icon view.
                ImageLoaderProvider.create().apply {
                    resource(iconNameResponse)
                    h3.b(this, ImageLoadListener(binding.walletHomeOptinV2Icon, 28))
                }.also {
                    ImageLoaderUtils.initialize(it)
                }.into(binding.walletHomeOptinV2Icon)
            }
        }
    }

    /**
     * A non-null accessibilityText is used as is; only when it is null is the fallback built from
     * the title, pill and action texts.
     */
    private fun setupAccessibility(response: BankingPromotionResponse) {
        binding.root.contentDescription = response.accessibilityText ?: androidx.media3.exoplayer.h.o(
            response.title?.text,
            ", ",
            response.pill?.text,
            ", ",
            response.actionTitle?.text
        )
        // The delegate is replaced on every render, so it always reflects the current response's
        // link, even when that link is null.
        setupClickableAccessibility(response.link)
    }

    /**
     * A null actionTitle leaves the button as it was. Otherwise the text passes through
     * toSpannedText so HTML markup renders, and the button is visible only when the text is
     * non-empty.
     */
    private fun setupActionTitle(actionTitle: HomeAndesText?) {
        actionTitle?.let {
            binding.actionButton.apply {
                text = it.text.toSpannedText()
                setTextColor(it.color)
                setFontWeight(it.weight)
                TextStyleUtils.applyTextSize(this, it.size)
                isVisible = it.text.isNullOrEmpty().not()
            }
        }
    }

    /**
     * A null chevron hides the icon. Otherwise the chevron color is resolved with the white
     * resource passed as the default, and the result tints the image.
     */
    private fun setupChevron(chevron: Chevron?) {
        binding.chevron.apply {
            if (chevron != null) {
                isVisible = true
                val color = chevron.color
                val toColor = colorOrDefault(
                    null,
                    ContextCompat.getColor(context, com.quanerex.android.cardsbanking.cardshome.R.color.white),
                    color
                )
                setColorFilter(toColor)
            } else {
                isVisible = false
            }
        }
    }

    private fun setupClickableAccessibility(link: String?) {
        ViewCompat.setAccessibilityDelegate(binding.root, ClickableAccessibilityDelegate(link))
    }

    private fun setupInsets(insets: Inset?) {
        insets?.let {
            // Insets are dp values scaled by the system display density. For example, a top of 8
            // at density 2.75 gives 22 px, and the fixed side value of 16 gives 44 px.
            val verticalInsetsTop = it.external?.top?.let { top -> (top * Resources.getSystem().displayMetrics.density).toInt() }
            val verticalInsetsBottom = it.external?.bottom?.let { bottom -> (bottom * Resources.getSystem().displayMetrics.density).toInt() }
            // A null insets object skips this block entirely, so earlier margins remain. The
            // root's layout params must be MarginLayoutParams for the cast to succeed.
            val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            val horizontalInsets = (16 * Resources.getSystem().displayMetrics.density).toInt()
            // Side margins are always 16. A missing top falls back to 0 and a missing bottom to
            // the side value, so with no external insets the dp inputs are (16, 0, 16, 16).
            layoutParams.setMargins(
                horizontalInsets,
                verticalInsetsTop ?: (0 * Resources.getSystem().displayMetrics.density).toInt(),
                horizontalInsets,
                verticalInsetsBottom ?: horizontalInsets
            )
            binding.root.layoutParams = layoutParams
        }
    }

    /**
     * A null pill leaves the badge untouched. Otherwise the pill's own isVisible flag decides
     * visibility, and the badge is bound whether or not it is shown.
     */
    private fun setupPill(pill: Pill?) {
        pill?.let {
            binding.walletHomeOptinV2Badge.apply {
                isVisible = it.isVisible
                bind(it, null)
            }
        }
    }

    /**
     * Mirrors setupActionTitle for the title view: a null title changes nothing, and an empty text
     * hides the view.
     */
    private fun setupTitle(title: HomeAndesText?) {
        binding.title.apply {
            title?.let {
                text = it.text.toSpannedText()
                setTextColor(it.color)
                setFontWeight(it.weight)
                TextStyleUtils.applyTextSize(this, it.size)
                isVisible = it.text.isNullOrEmpty().not()
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        /**
         * The listener returns true for down, cancel and up so the view keeps receiving the
         * gesture. Any other action, such as a move, returns false.
         */
        internal fun handleTouch(
            view: BankingPromotionView,
            response: BankingPromotionResponse?,
            holder: BankingViewHolder
        ) = View.OnTouchListener { _, event: MotionEvent? ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // This calls the private String overload of setBackgroundColor. A null
                    // pressedColor leaves the current tint in place.
                    view.setBackgroundColor(response?.pressedColor)
                    true
                }
                MotionEvent.ACTION_CANCEL -> {
                    view.setBackgroundColor(response?.backgroundColor)
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // The tint is restored before the deep link fires. Release uses the response's
                    // own eventData, not the view's eventData field.
                    view.setBackgroundColor(response?.backgroundColor)
                    holder.handleDeepLink(
                        response?.link,
                        view.sectionId,
                        view.componentId,
                        response?.eventData
                    )
                    true
                }

                else -> false
            }
        }

        /**
         * Null input becomes an empty string, giving an empty Spanned. From API 24 (N) the text
         * goes through AndroidUtils.fromHtml; below that it uses the single-argument
         * Html.fromHtml.
         */
        @JvmStatic
        fun String?.toSpannedText(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AndroidUtils.fromHtml(this ?: "")
        } else {
            Html.fromHtml(this ?: "")
        }
    }
}
