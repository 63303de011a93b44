/*
 * A pill view that inflates a badge layout into this FrameLayout and fills it from a Pill or
 * BadgeValue with text, colours, an emoji or an icon, and an optional chevron. bindPill and
 * setupBadge both go through the same text, colour, emoji/icon and accessibility helpers, so every
 * bind writes to the views held by binding. setPillStates stores the initial and final pills for
 * animation code. startSparkAnimation reads the final pill and adds a lazily built sparkle view to
 * a container that the caller supplies. The four animator fields are only cancelled and cleared
 * here, in onDetachedFromWindow.
 */
package com.quanerex.android.wallet.home.api.common.pill.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener

import com.google.android.gms.internal.mlkit_vision_common.e3
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.BottomSheetActionDispatcher
import com.quanerex.android.wallet.api.WalletApiDrawables
import com.quanerex.android.wallet.api.WalletApiLayouts
import com.quanerex.android.wallet.api.databinding.WalletApiSectionsBadgePillViewBinding
import com.quanerex.android.wallet.home.api.common.model.BadgeValue
import com.quanerex.android.wallet.home.api.common.model.Chevron
import com.quanerex.android.wallet.home.api.common.pill.model.Pill
import com.quanerex.android.wallet.home.api.common.pill.model.PillEmoji
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import com.quanerex.android.wallet.home.api.utils.localDrawable

class HomePillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), PillAccessibilityConfigurator {
    /**
     * Created once in init from the inflated layout; every setup method writes through it.
     */
    internal val binding: WalletApiSectionsBadgePillViewBinding
    /**
     * These four animators are assigned outside this class; onDetachedFromWindow cancels each one
     * and sets it to null.
     */
    internal var initialAnimator: ObjectAnimator? = null
    internal var finalAnimator: ObjectAnimator? = null
    internal var initialColorAnimator: ValueAnimator? = null
    internal var finalColorAnimator: ValueAnimator? = null

    /**
     * Built on first use by getSparkAnimation and dropped on detach, so the next sparkle after a
     * reattach builds a fresh view.
     */
    private var sparkAnimation: CanvasAnimationView? = null
    var animationStarted: Boolean = false

    /**
     * Set only by setPillStates; startSparkAnimation treats a null final pill the same as a pill
     * with the sparkle disabled.
     */
    internal var finalPill: Pill? = null
    internal var initialPill: Pill? = null

    companion object {
        /**
         * Plays the sparkle animation centred on the pill when the pill is on screen and its final state
         * asks for it; otherwise only the cancel callback runs.
         */
        @JvmStatic
        fun startSparkAnimation(
            pillFinal: HomePillView,
            rootContainer: ViewGroup?,
            onCancelFadeInAnimation: () -> Unit,
            onFadeInAnimationEnd: () -> Unit,
        ) {
            // The system display metrics give the size of the whole device screen, not the size of
            // the window the pill sits in.
            val screenInfo = Resources.getSystem().displayMetrics
            val visibility = Rect()
            pillFinal.getGlobalVisibleRect(visibility)
            // Rect.intersect returns false when the pill's visible rect does not overlap the
            // screen, including the empty rect left for a fully hidden pill, and that sends the
            // call to the cancel branch.
            val fits = visibility.intersect(
                Rect(0, 0, screenInfo.widthPixels, screenInfo.heightPixels)
            )

            if (fits && pillFinal.finalPill?.sparkAnimationEnabled == true && rootContainer != null) {
                val location = IntArray(2)
                // The centre is the on-screen top-left plus half the size; with location (100,
                // 400), width 200 and height 60 the target is (200, 430).
                pillFinal.getLocationOnScreen(location)
                val imageX = location[0]
                val imageY = location[1]
                val centerImageX = imageX + pillFinal.width / 2
                val centerImageY = imageY + pillFinal.height / 2

                pillFinal.getSparkAnimation().apply {
                    // The view is added before the pre-draw listener is registered, so it has been
                    // laid out when SparkPositionRunnable runs once just before the next draw,
                    // with the centre target and both callbacks.
                    rootContainer.addView(this)
                    OneShotPreDrawListener.add(
                        this,
                        SparkPositionRunnable(
                            anchor = this,
                            targetX = centerImageX,
                            sparkAnimation = this,
                            targetY = centerImageY,
                            group = rootContainer,
                            homePillView = pillFinal,
                            endAction = onFadeInAnimationEnd,
                            cancelAction = onCancelFadeInAnimation
                        )
                    )
                }
            } else {
                // The cancel callback runs synchronously when the pill is off screen, the sparkle
                // is disabled or there is no container.
                onCancelFadeInAnimation()
            }
        }
    }

    init {
        // The layout is inflated without attaching, then added by also(::addView), so the binding
        // wraps a child that is already in this FrameLayout.
        binding = WalletApiSectionsBadgePillViewBinding.bind(
            LayoutInflater
                .from(context)
                .inflate(WalletApiLayouts.wallet_api_sections_badge_pill_view, this, false)
                .also(::addView)
        )
    }

    private fun getSparkAnimation(): CanvasAnimationView {
        if (sparkAnimation == null) {
            sparkAnimation = CanvasAnimationView(context).apply {
                // The size is 235 x 86 dp at the system density; at density 2.75 that gives 646 x
                // 236 px after truncation.
                layoutParams = LinearLayout.LayoutParams(
                    (235 * Resources.getSystem().displayMetrics.density).toInt(),
                    (86 * Resources.getSystem().displayMetrics.density).toInt(),
                )
                // A Z of 100 draws the sparkle above any sibling in the root container with a
                // lower elevation.
                setZ(100f)
                setAnimationSource(
                    CanvasResource.LocalFile("sparkles_animation.json")
                )
            }
        }
        // The value cannot be null here because the branch above assigns it whenever it was null.
        return sparkAnimation!!
    }

    fun bindPill(
        pill: Pill?,
        chevron: Chevron?,
    ) {
        // A null pill hides badgeCdi, but the chevron and accessibility steps below still run.
        setupBankingPill(pill)

        // A null chevron leaves viewMore as it was, so a chevron shown by an earlier bind stays
        // visible. The background is always reset to the black chevron drawable and is tinted only
        // when a colour is given.
        chevron.takeIf { it != null }?.let {
            val chevronColor = it.color

            binding.viewMore
                .apply {
                    setBackgroundResource(
                        WalletApiDrawables.wallet_api_sections_banking_chevron_black_color
                    )
                    chevronColor?.let { color ->
                        background.setTint(
                            colorOrDefault(
                                null,
                                Color.BLACK,
                                color,
                            )
                        )
                    }
                    setVisibility(VISIBLE)
                }
        }

        // The content description falls back to the pill text when no accessibility text is given.
        setupAccessibility(pill?.accessibilityText, pill?.text, chevron)
    }

    fun setupBadge(badgeValue: BadgeValue?) {
        // Unlike setupBankingPill, this path also sets accessibility, and it passes no chevron.
        setupWidgetPill(badgeValue)
    }

    fun setupEmojiOrIcon(pillEmoji: PillEmoji?, iconLogo: String?) {
        // Emoji text that is not empty wins. An emoji with empty text and an icon "x" falls
        // through to setupIcon("x").
        if (pillEmoji?.text?.isNotEmpty() == true) {
            setupEmoji(pillEmoji)
        } else {
            setupIcon(iconLogo)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Each animator is cancelled before its reference is dropped, so nothing keeps running
        // against a detached view.
        initialAnimator?.cancel()
        initialAnimator = null
        finalAnimator?.cancel()
        finalAnimator = null
        initialColorAnimator?.cancel()
        initialColorAnimator = null
        finalColorAnimator?.cancel()
        finalColorAnimator = null
        sparkAnimation = null
    }

    override fun setupText(text: String?) {
        // The text is cut to fit 160 px as measured with a default TextPaint, not with
        // badgeCdiText's own paint. Where it is cut therefore does not depend on the font size
        // shown on screen.
        val titleText = TextUtils.ellipsize(
            text,
            TextPaint(),
            160f,
            TextUtils.TruncateAt.END,
        )
        binding.badgeCdiText.text = titleText ?: ""
    }

    private fun setupEmojiLayout(pillEmoji: PillEmoji) = with(binding) {
        badgeCdiImageContainer.visibility = VISIBLE
        badgeCdiImage.visibility = GONE
        badgeCdiEmoji.visibility = VISIBLE
        badgeCdiEmoji.text = pillEmoji.text
        // The size is in dp and defaults to 9 when the emoji has none.
        badgeCdiEmoji.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            pillEmoji.size?.toFloat() ?: 9f
        )
    }

    /**
     * localDrawable is tried first. When it returns null, the icon is loaded through ImageLoaderProvider.
     * Any exception hides the whole image container.
     */
    private fun setupIconLayout(iconLogo: String) {
        try {
            // The container, image and emoji visibilities are switched only after the load step
            // returns without throwing. The catch hides only the container and leaves the image
            // and emoji visibilities as they were.
            val icon = localDrawable(context, iconLogo)
            if (icon != null) {
                binding.badgeCdiImage.setImageDrawable(icon)
            } else {
                ImageLoaderProvider.create().apply {
                    resource(iconLogo)
                    e3.b(
                        this,
                        BottomSheetActionDispatcher(binding, 29)
                    )
                }.into(binding.badgeCdiImage)
            }
            binding.badgeCdiImageContainer.visibility = VISIBLE
            binding.badgeCdiImage.visibility = VISIBLE
            binding.badgeCdiEmoji.visibility = GONE
        } catch (exception: Exception) {
            binding.badgeCdiImageContainer.visibility = GONE
        }
    }

    private fun setupWidgetPill(badgeValue: BadgeValue?) {
        // A null badge hides badgeCdi and skips text, colours, emoji, icon and accessibility.
        badgeValue?.let {
            with(binding) {
                badgeCdi.visibility = VISIBLE
                setupText(it.text)
                // A null colour leaves the current colour alone, so colours from an earlier bind
                // carry over.
                it.textColor?.let(::setBadgeTextColor)
                it.backgroundColor?.let(::setBadgeBackgroundColor)
                setupEmojiOrIcon(it.emoji, it.icon)
                setupAccessibility(it.accessibilityText, it.text, null)
            }
        } ?: kotlin.run {
            binding.badgeCdi.visibility = GONE
        }
    }

    fun setupBankingPill(pill: Pill?) {
        pill?.let {
            with(binding) {
                badgeCdi.visibility = VISIBLE
                setupText(it.text)
                it.textColor?.let(::setBadgeTextColor)
                it.backgroundColor?.let(::setBadgeBackgroundColor)
                setupEmojiOrIcon(it.emoji, it.icon)
            }
        } ?: kotlin.run {
            binding.badgeCdi.visibility = GONE
        }
    }

    override fun setupEmoji(emoji: PillEmoji?) {
        // Empty emoji text hides the whole image container, an icon included. Through
        // setupEmojiOrIcon this branch is never reached, because that path calls setupEmoji only
        // with non-empty text.
        if (emoji?.text?.isNotEmpty() == true) {
            setupEmojiLayout(emoji)
        } else {
            binding.badgeCdiImageContainer.visibility = GONE
        }
    }

    override fun setupIcon(icon: String?) {
        // An empty icon hides only badgeCdiImage and leaves the container and emoji visibility
        // unchanged.
        if (icon?.isNotEmpty() == true) {
            setupIconLayout(icon)
        } else {
            binding.badgeCdiImage.visibility = GONE
        }
    }

    /**
     * The same resolved colour goes to both text and emoji. andes_blue_mp_500 is passed to colorOrDefault as
     * the default.
     */
    override fun setBadgeTextColor(color: String?) {
        val defaultColor = ContextCompat.getColor(
            context,
            ColorResources.andes_blue_mp_500
        )
        binding.badgeCdiText.setTextColor(
            colorOrDefault(
                null,
                defaultColor,
                color,
            ),
        )
        binding.badgeCdiEmoji.setTextColor(
            colorOrDefault(
                null,
                defaultColor,
                color,
            ),
        )
    }

    /**
     * The pill drawable is reset on every call before tinting. andes_blue_mp_100 is passed to colorOrDefault
     * as the default.
     */
    override fun setBadgeBackgroundColor(color: String?) {
        with(binding.badgeCdi) {
            background = ContextCompat.getDrawable(
                context,
                WalletApiDrawables.wallet_api_banking_pill_background
            )
            val defaultColor = ContextCompat.getColor(
                context,
                ColorResources.andes_blue_mp_100
            )
            backgroundTintList = ColorStateList.valueOf(
                colorOrDefault(
                    null,
                    defaultColor,
                    color,
                ),
            )
        }
    }

    override fun setupAccessibility(accessibilityText: String?, text: String?, chevron: Chevron?) {
        // The description goes on the root container alone, and the children below are marked not
        // important, so accessibility services treat the pill as one element.
        binding.rootContainer.contentDescription = accessibilityText ?: text
        binding.badgeCdi.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.badgeCdiImage.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.badgeCdiText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.badgeCdiImageContainer.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.viewMore.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun setPillStates(initialState: Pill?, finalState: Pill?) {
        // This only stores both states; nothing is redrawn or rebound here.
        this.initialPill = initialState
        this.finalPill = finalState
    }
}
