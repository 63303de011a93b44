/*
 * Binds one shortcut tile in a RecyclerView: a round background with separate pressed and default
 * states, an icon styled from the same style object, a title, an optional rounded discount label,
 * a spoken description and a pulse animation for placeholder tiles. The child views are looked up
 * once when the holder is built, and each bind method then changes them directly, so the methods
 * can be called in any order. bindImageStyle also stops the loading shimmer, so a tile leaves its
 * skeleton look as soon as a style is bound. animateSiblings slides the parent list's other tagged
 * children off along straight paths, and the remote render callbacks mostly defer to their
 * interface defaults.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Path
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color
import com.google.android.gms.internal.mlkit_vision_common.X3
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.home.core.utils.DeviceBlacklist
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.view.SectionActionListener
import com.quanerex.android.wallet.home.sections.ColorIds
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.ViewIds
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsEventMarker
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsFilterMarker
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsSheetAdapter
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsDiscountLabel
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsEditAccessibility
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsImageStyle
import com.quanerex.android.wallet.home.sections.utils.AnimationListener

@SuppressWarnings("TooManyFunctions")
class ShortcutsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OdrViewCallback, ShortcutsFilterMarker {

    /**
     * These lookups run in the constructor, and each property has a non-null type, so a layout
     * that lacks any of these ids fails when the holder is created.
     */
    val titleView: TextView = itemView.findViewById(ViewIds.action_shortcut_title)
    val backgroundView: AppCompatImageView = itemView.findViewById(ViewIds.action_shortcut_image_background)
    val iconView: ShortcutsIconView = itemView.findViewById(ViewIds.action_shortcut_image_remote)
    val discountLabel: TextView = itemView.findViewById(ViewIds.action_shortcut_label)
    val awareText: TextView = itemView.findViewById(ViewIds.action_aware)

    val addRemoveButton: View = itemView.findViewById(ViewIds.add_remove_shortcut)
    val placeholderView: ImageView = itemView.findViewById(ViewIds.action_shortcut_placeholder)
    val shortcutsLayout: ConstraintLayout = itemView.findViewById(ViewIds.constraint_shortcuts)
    val skeleton: ShimmerFrameLayout = itemView.findViewById(ViewIds.wallet_home_shortcut_skeleton)
    val pulseView: View = itemView.findViewById(ViewIds.pulse)

    var listener: ShortcutsViewRefresher? = null
    var adapter: ShortcutsSheetAdapter? = null
    var favoritesAdapter: ShortcutsSheetAdapter? = null
    var sectionView: SectionActionListener? = null
    var accessibilityDelegate: ShortcutsEventMarker? = null

    var isSelected: Boolean = false
    var discountShown: Boolean = false
    var isEditing = false
    var isDragging = false
    var isAnimating: Boolean = false
    /**
     * Both positions start at DEFAULT_POSITION, which is 0, until the surrounding code assigns
     * them.
     */
    var sheetIndex = DEFAULT_POSITION
    var pendingPosition: Int = DEFAULT_POSITION

    /**
     * A null style leaves the tile unchanged. The pressed flag only picks the colour of the
     * pressed-state circle: the resolved pressed colour when true, or the plain background colour
     * when false. The default state always gets the bordered shape.
     */
    fun bindImageStyle(style: ShortcutsImageStyle?, pressed: Boolean) {
        style?.let {
            with(itemView.context) {
                val updatedView = backgroundView
                // The circle's intrinsic size comes from the shared item-size dimension, so the
                // pressed circle matches the tile.
                val size = resources.getDimensionPixelSize(DimenIds.wallet_home_sections_shortcut_item_size)
                val circle = if (pressed) {
                    createCircleDrawable(it.resolveBackgroundColorPressed(itemView.context), size)
                } else {
                    createCircleDrawable(Color.parseColor(style.backgroundColor), size)
                }
                try {
                    val drawable = ContextCompat.getDrawable(this, WalletHomeSectionsDrawables.wallet_home_sections_circle_shortcut_with_border)
                        as GradientDrawable
                    drawable.setColor(Color.parseColor(style.backgroundColor))
                    // The stroke is 2 pixels wide. If the style has no border colour, the fixed
                    // fallback colour is used instead. setStroke returns Unit and never null, so
                    // the elvis branch runs only when borderColor is null.
                    style.borderColor?.let { drawable.setStroke(2, Color.parseColor(it)) }
                        ?: drawable.setStroke(2, Color.parseColor("#ededed"))

                    updatedView.setPressedBackground(circle, drawable)
                } catch (e: Exception) {
                    updatedView.setPressedBackground(
                        circle,
                        createCircleDrawable(Color.parseColor(style.backgroundColor), size)
                    )
                }
                hideSkeleton()
                iconView.applyStyle(style, pressed)
            }
        }
    }

    /**
     * Runs only when the label is complete and discountShown is false. A null label or an
     * incomplete one does nothing.
     */
    fun bindDiscountLabel(label: ShortcutsDiscountLabel?) {
        if (label?.isComplete == true && !discountShown) {
            val updatedView = discountLabel
            with(updatedView.context) {
                val strokeWidth = X3.b(1, this)
                val radius = X3.b(20, this).toFloat()
                val backgroundColor = label.backgroundColor
                val borderColor = label.borderColor
                // The pressed and default drawables are built the same way, so the label looks the
                // same whether or not it is pressed.
                val pressed = ReflectionHelper.createGradientDrawable(0).apply {
                    setColor(Color.parseColor(backgroundColor))
                    cornerRadius = radius
                    borderColor?.let { setStroke(strokeWidth, Color.parseColor(it)) }
                }
                val default = ReflectionHelper.createGradientDrawable(0).apply {
                    setColor(Color.parseColor(backgroundColor))
                    cornerRadius = radius
                    borderColor?.let { setStroke(strokeWidth, Color.parseColor(it)) }
                }
                updatedView.setPressedBackground(pressed, default)
                // bringToFront keeps the label drawn above the tile's other siblings in its
                // parent.
                updatedView.bringToFront()
                updatedView.visibility = View.VISIBLE
                updatedView.text = label.text
                updatedView.setTextColor(Color.parseColor(label.textColor))
                // The label is left out of accessibility, so it is not announced apart from the
                // tile's own description.
                updatedView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    /**
     * A null title leaves the view untouched. When pressed is false the title is dimmed to 15%
     * alpha. When pressed is true its current alpha is left as it is.
     */
    fun bindTitle(title: String?, pressed: Boolean) {
        title?.let {
            titleView.apply {
                if (!pressed) this@apply.alpha = 0.15f
                // Two lines only when the title has more than one word
                val words = title.toString().split(Regex("\\s+")).dropLastWhile { it.isEmpty() }.toTypedArray()
                // For example, "Send money" splits into 2 words and gets 2 lines, while
                // "Transfers" stays on 1.
                this.maxLines = if (words.size > 1) 2 else 1
                this.text = title
                this.visibility = View.VISIBLE
            }
        }
    }

    fun setComponentData(section: String?, identifier: String?, map: Map<String, Any>?) {
        (itemView as ActionableComponent).apply {
            this.sectionId = section
            this.componentId = identifier
            this.eventData = map
        }
    }

    fun createPlaceholderDrawable() = ReflectionHelper.createGradientDrawable(0).apply {
        setColor(
            ContextCompat.getColor(itemView.context, ColorIds.wallet_home_sections_place_holder_shortcut)
        )
        // The radius is 20dp cut down to whole pixels, for example a density of 2.75 gives 55
        // pixels.
        this.cornerRadius = (20 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
    }

    @SuppressWarnings("NestedBlockDepth")
    fun animateSiblings() {
        // A detached holder has no parent and does nothing. A parent that is not a RecyclerView
        // would make the cast throw.
        if (itemView.parent != null) {
            val container = itemView.parent as RecyclerView
            // The loop starts at this holder's adapter position and uses it as a child index of
            // the container.
            var position = bindingAdapterPosition

            while (position < container.childCount) {
                val sibling = container.getChildAt(position)

                // Only children whose tag is non-null and differs from this item's tag are moved.
                if (sibling.tag != itemView.tag && sibling.tag != null) {
                    val location = IntArray(2)
                    sibling.getLocationOnScreen(location)

                    val destination = PointF()
                    // A child whose left edge is more than one width from the screen's left slides
                    // left by its own width. For example, x 250 and width 100 gives 150, so it
                    // moves by -100. Otherwise, for example at x 50, it moves right by three
                    // widths and up by its height plus 16dp rounded down. With a height of 120 and
                    // a density of 2, that is up by 152.
                    if (location[0] - sibling.width > 0) {
                        destination.x = (-sibling.width).toFloat()
                    } else {
                        destination.x = (sibling.width * 3).toFloat()
                        destination.y = (
                            -sibling.height - (
                                Resources.getSystem().displayMetrics.density *
                                    16
                                )
                                .toInt()
                            )
                            .toFloat()
                    }

                    val path = Path()
                    path.rLineTo(destination.x, destination.y)
                    // A fresh Path starts at the origin, so rLineTo draws a straight line from
                    // zero translation to the destination, and the animator drives translationX
                    // and translationY along it in 500 ms.
                    val animator = ObjectAnimator.ofFloat(sibling, "translationX", "translationY", path).apply {
                        duration = 500L
                        repeatCount = 0
                        interpolator = AccelerateDecelerateInterpolator()
                    }
                    animator.start()
                }
                position++
            }
        }
    }

    fun hideSkeleton() = skeleton.run {
        // The shimmer is hidden only if it has started, and auto start is then turned off.
        if (isShimmerStarted()) hideShimmer()
        setAutoStart(false)
    }

    /**
     * A null or empty text sets no delegate and makes the title important for accessibility
     * instead. Otherwise, when both accessibility is non-null and isSelected is true, the remove
     * or add wording is appended according to deletable. For example, "Pay" with deletable true
     * becomes "Pay, " followed by the remove text. A null deletable keeps the bare text. The
     * isSelected parameter shadows the property of the same name.
     */
    fun setAccessibilityText(text: String?, accessibility: ShortcutsEditAccessibility?, isSelected: Boolean?, deletable: Boolean?) {
        text?.takeIf { it.isNotEmpty() }?.let {
            val delegateText =
                if (accessibility != null && isSelected == true) {
                    if (deletable == true) "$text, ${accessibility.remove}" else if (deletable == false) "$text, ${accessibility.add}" else text
                } else {
                    text
                }
            ViewCompat.setAccessibilityDelegate(
                itemView,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        // The description is set after the default setup, so it replaces the
                        // content description the view would otherwise report.
                        info.contentDescription = delegateText
                    }
                }
            )
        } ?: run { titleView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES }
    }

    fun showPulse(color: Int, isPlaceholder: Boolean) {
        // Placeholder tiles always show the pulse view. On blacklisted devices it stays visible
        // but does not animate.
        val pulseVisibility = if (isPlaceholder) View.VISIBLE else View.GONE
        pulseView.visibility = pulseVisibility
        iconView.apply {
            if (isPlaceholder) {
                val drawableWrapper = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color)
                }
                background = LayerDrawable(arrayOf(drawableWrapper))
                // The pulse is placed below the icon in z order, so the growing ring shows around
                // the coloured oval rather than over it.
                pulseView.z = -1F
                z = 0F
                if (!DeviceBlacklist.isBlacklisted(Build.VERSION.SDK_INT, Build.MANUFACTURER, DeviceBlacklist.specialModels)) {
                    pulseView.visibility = View.VISIBLE
                    // After a 500 ms delay, the pulse fades from 0.8 alpha to 0 while it grows to
                    // 1.36 times its size, over 1200 ms, with all three animators running
                    // together.
                    val alpha = ObjectAnimator.ofFloat(pulseView, "alpha", 0.8F, 0.0F).apply {
                        duration = 1200L
                        startDelay = 500L
                    }
                    val explosionX = ObjectAnimator.ofFloat(pulseView, "scaleX", 1.36F).apply {
                        duration = 1200L
                        startDelay = 500L
                    }
                    val explosionY = ObjectAnimator.ofFloat(pulseView, "scaleY", 1.36F).apply {
                        duration = 1200L
                        startDelay = 500L
                    }
                    val set = AnimatorSet().apply {
                        playTogether(explosionX, explosionY, alpha)
                        addListener(AnimationListener())
                    }
                    set.start()
                }
            } else {
                // Non-placeholder tiles lose the oval background, and the pulse view stays hidden.
                background = null
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        fun createCircleDrawable(color: Int, size: Int) = ShapeDrawable(OvalShape()).apply {
            // The intrinsic size gives the shape a real size even when it is used alone, for
            // example as a state in a StateListDrawable.
            intrinsicHeight = size
            intrinsicWidth = size
            paint.color = color
        }

        @Suppress("DEPRECATION")
        fun View.setPressedBackground(pressed: Drawable?, default: Drawable?) {
            val states = StateListDrawable()
            states.addState(intArrayOf(android.R.attr.state_pressed), pressed)
            // The empty state set matches every state, and a StateListDrawable uses the first
            // state that matches. The default therefore has to be added after the pressed state,
            // or the pressed drawable would never show.
            states.addState(intArrayOf(), default)
            background = states
        }
    }

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }

    override fun onFetchFailure(view: View) {
        super.onFetchFailure(view)
    }

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    /**
     * Render failures are ignored; only the other three callbacks forward to the OdrViewCallback defaults.
     */
    override fun onRenderFailure(view: View) {
        // No op
    }
}
