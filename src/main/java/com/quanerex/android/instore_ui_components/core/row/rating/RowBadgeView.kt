/*
 * Draws a badge made of text, an image and an optional countdown timer inside a LinearLayout. The
 * constructor picks one of two layouts from badgeType, inflates it and wraps it in a
 * RatingViewHolder. The setters below all write into that holder's views. setBadge is the entry
 * point: it stores the badge's bottomSheet in badgeData, sends each content entry to setText or
 * setImage, and then applies the background tint and the timer. When a timer finishes, its
 * callback clears the clicked flag and sets the text, image, container and timer to fixed hex
 * colors.
 */
package com.quanerex.android.instore_ui_components.core.row.rating

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher
import com.quanerex.android.instore_ui_components.core.ColorResources
import com.quanerex.android.instore_ui_components.core.FontResourceIds
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.RatingLargeBinding
import com.quanerex.android.instore_ui_components.core.databinding.RatingViewBinding
import com.quanerex.android.instore_ui_components.core.row.model.Badge
import com.quanerex.android.instore_ui_components.core.row.model.SubItem
import com.quanerex.android.instore_ui_components.core.timer.TimerCallback
import com.quanerex.android.instore_ui_components.core.timer.model.TimerBannerModel
import com.quanerex.android.instore_ui_components.core.utils.ColorParser
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper

class RowBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val badgeType: BadgeType = BadgeType.DEFAULT
) : LinearLayout(context, attrs, defStyleAttr), RatingView {

    /**
     * Runs during construction. This is safe because constructor properties such as badgeType are
     * assigned before body initializers run.
     */
    @JvmField
    val binding = getBinding()

    @JvmField
    val badgeData = BadgeData()

    /**
     * Set to true when a RatingClickListener is attached, and set back to false when the timer
     * finishes.
     */
    @JvmField
    var clicked: Boolean = false

    /**
     * The layout id and the binding class are both chosen from the same badgeType, so the bind
     * call always gets the view hierarchy it expects.
     */
    private fun getBinding(): RatingViewHolder {
        val layoutId = when (badgeType) {
            BadgeType.LARGE -> InstoreLayoutIds.instore_ui_components_core_rating_large_view
            else -> InstoreLayoutIds.instore_ui_components_core_rating_view
        }
        // Inflating with attachToRoot false still uses this view to build layout params, so the
        // view has to be added to this view in the next step.
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        addView(view)

        return when (badgeType) {
            BadgeType.LARGE -> RatingViewHolder(ratingLargeBinding = RatingLargeBinding.bind(view))
            else -> RatingViewHolder(ratingViewBinding = RatingViewBinding.bind(view))
        }
    }

    /**
     * Entries whose type is neither "text" nor "image" are skipped. For example, content [text,
     * image] calls setText and then setImage. The background is tinted after the content on
     * purpose: setText can replace the container's background with a new shape, and a tint applied
     * earlier would be lost.
     */
    fun setBadge(badge: Badge?) {
        val content = badge?.content
        if (badge != null && !content.isNullOrEmpty()) {
            badgeData.items = badge.bottomSheet

            content.forEach {
                when (it.type) {
                    "text" -> setText(it)
                    "image" -> setImage(it)
                }
            }

            badge.backgroundColor?.let(::setBackgroundColor)
            badge.timer?.let(::setTimer)
        } else {
            // Only the container is hidden here. The visibility of the text, image and timer views
            // is left as it was.
            binding.container?.visibility = GONE
        }
    }

    /**
     * Tints whatever drawable the container currently has as its background. The semi-black
     * resource color is passed as the fallback for parseColorOrFallback. If the container or its
     * background is null, nothing happens.
     */
    override fun setBackgroundColor(backgroundColor: String) {
        (ContextCompat.getColor(context, ColorResources.instore_ui_components_core_semi_black)).apply {
            binding.container?.background?.setTint(
                ColorParser.parseColorOrFallback(
                    this,
                    backgroundColor
                )
            )
        }
    }

    /**
     * A color tints the image itself, while a background color tints the image view's background
     * drawable. Both use SRC_ATOP.
     */
    override fun setImage(subItem: SubItem) {
        binding.image?.apply {
            ImageLoaderProvider.create().run {
                load(subItem.content)
                into(this@apply)
            }

            val updatedColor = subItem.color

            updatedColor?.let {
                with(ContextCompat.getColor(context, ColorResources.instore_ui_components_core_semi_black)) {
                    val color = ColorParser.parseColorOrFallback(this, updatedColor)
                    val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                    this@apply.setColorFilter(colorFilter)
                }
            }
            subItem.background?.let {
                val color = with(ContextCompat.getColor(context, ColorResources.instore_ui_components_core_semi_black)) {
                    ColorParser.parseColorOrFallback(this, it)

                }
                val colorFilter = PorterDuffColorFilter(
                    color, PorterDuff.Mode.SRC_ATOP
                )

                background.setColorFilter(colorFilter)
            }

            visibility = VISIBLE
        }
    }

    /**
     * Wraps the listener in a ClickDispatcher and passes it to the platform's View.OnClickListener
     * overload.
     */
    override fun setOnClickListener(clickListener: RatingClickListener) {
        clicked = true
        setOnClickListener(ClickDispatcher(this, clickListener, 19))
    }

    /**
     * A style border value becomes the corner radius of a new shape. The value is converted to an
     * integer and then to a float before the shape replaces the container background.
     */
    override fun setText(subItem: SubItem) {
        subItem.style?.let { style ->
            style.border?.let {
                val radius = it.toInt()
                val shape = ReflectionHelper.createGradientDrawable(0)
                shape.cornerRadius = radius.toFloat()
                binding.container?.background = shape
            }
        }

        binding.text?.apply {
            text = subItem.content

            val default = ContextCompat.getColor(context, ColorResources.instore_ui_components_core_semi_black)
            val color = ColorParser.parseColorOrFallback(default, subItem.color)

            setTextColor(color)

            // If compressible is null or false, the current ellipsize setting is kept.
            subItem.compressible?.let {
                if (it) {
                    ellipsize = TextUtils.TruncateAt.END
                }
            }

            // Any weight other than "semibold" loads the regular font. If a font resource is
            // missing, the error is reported and the semibold font is loaded instead. Whenever a
            // font lookup returns null, Typeface.DEFAULT is used.
            subItem.style?.fontWeight?.let {
                typeface = try {
                    if (it == "semibold") {
                        ResourcesCompat.getFont(this@RowBadgeView.context, FontResourceIds.andes_font_semibold) ?: Typeface.DEFAULT
                    } else {
                        ResourcesCompat.getFont(this@RowBadgeView.context, FontResourceIds.andes_font_regular) ?: Typeface.DEFAULT
                    }

                } catch (e: Resources.NotFoundException) {
                    CrashReporter.trackException(TrackableException("Resource not found: $it"))
                    ResourcesCompat.getFont(this@RowBadgeView.context, FontResourceIds.andes_font_semibold) ?: Typeface.DEFAULT
                }
            }

            subItem.style?.fontSize?.let {
                // The size is applied in sp, so it scales with the user's font-size setting.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toInt().toFloat())
            }

            visibility = VISIBLE
        }
    }

    /**
     * The timer view is made visible only when the binding has one, because the apply block
     * returns that view. onTick does nothing, and only onFinish changes the badge's appearance.
     */
    override fun setTimer(timer: TimerBannerModel) {
        binding.timer?.apply {
            bindModel(
                timer,
                object : TimerCallback {
                    override fun onTick(millisUntilFinished: Long) = Unit

                    override fun onFinish() {
                        clicked = false

                        binding.text?.setTextColor(ColorParser.parseColorOrFallback(ColorResources.andes_gray_450, "#75000000"))

                        binding.image?.let {
                            val colorFilter = PorterDuffColorFilter(
                                ColorParser.parseColorOrFallback(ColorResources.andes_gray_550, "#26000000"),
                                PorterDuff.Mode.SRC_ATOP
                            )
                            it.background.setColorFilter(colorFilter)
                        }

                        // Goes through this view's own override, so the container's background
                        // tint is replaced.
                        this@RowBadgeView.setBackgroundColor("#0A000000")

                        binding.timer?.setTextColor("#75000000")

                        binding.timer?.setBackgroundColor("#26000000")
                    }
                },
                false
            )

            this
        }?.visibility = VISIBLE
    }

    /**
     * Read only by getBinding to choose between the large layout and the default layout.
     */
    enum class BadgeType {
        DEFAULT, LARGE
    }

    companion object
}
