/*
 * Binds an underlapping row, a strip under the minicard with a title, an optional icon and an
 * optional chevron, to an UnderlappingRowModel. Child views are resolved lazily through
 * UnderlappingRowViewFactory initializers and cached, and the public getters cast them to concrete
 * types. populate drives the work: chevron, title, height, icon placement via bindIcon, font
 * scaling, action registration with setAccessibility, and finally applyBackground. Every step runs
 * inside populate's try block, so a failure is logged instead of thrown.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.underlappingrow

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.acquisition.commons.core.domain.MultiActionClickListener
import com.quanerex.android.cardsminicard.cardwidget.R
import com.quanerex.android.cardsminicard.cardwidget.card.MinicardActionable
import com.quanerex.android.cardsminicard.cardwidget.models.TextUtils
import com.quanerex.android.cardsminicard.cardwidget.models.UnderlappingRowModel
import com.quanerex.android.cardsminicard.cardwidget.utils.BackgroundImageHelper
import com.quanerex.android.cardsminicard.cardwidget.utils.IconAlignEnum
import com.quanerex.android.cardsminicard.cardwidget.utils.MiniCardLogger
import com.quanerex.android.cardsminicard.cardwidget.utils.scaleTextSizes
import com.quanerex.android.cardsminicard.cardwidget.utils.toPx
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout
import java.util.Locale

/**
 * Holds no state beyond the lazily resolved views, so populate can be called again and works on
 * the same cached view instances.
 */
class UnderlappingRowSection(
    val sectionsViewContainer: ConstraintLayout,
    val sectionListener: MinicardActionable,
) {
    companion object {
        const val defaultZero = 0
    }

    /**
     * Each Lazy runs its factory, given this section and an index, only on first access to value,
     * and later reads reuse that result.
     */
    private val rootView = lazy(UnderlappingRowViewFactory(this, 0))
    private val rowLayout = lazy(UnderlappingRowViewFactory(this, 1))
    private val actionLayout = lazy(UnderlappingRowViewFactory(this, 2))
    private val titleView = lazy(UnderlappingRowViewFactory(this, 3))
    private val chevronView = lazy(UnderlappingRowViewFactory(this, 4))
    private val iconView = lazy(UnderlappingRowViewFactory(this, 5))

    /**
     * These casts throw ClassCastException if the factory returns another type; inside populate
     * that failure ends in the catch block.
     */
    fun getActionLayout() = actionLayout.value as ActionableConstraintLayout
    fun getChevronView() = chevronView.value as ImageView
    fun getTitleView() = titleView.value as TextView
    fun getRootView() = rootView.value as View

    fun populate(model: UnderlappingRowModel) {
        try {
            // With the chevron flag set, the chevron always gets the "cards_chevron_right" image,
            // tinted only when chevronColor is present. A false flag leaves its visibility as it
            // is.
            if (model.chevron) {
                val context = sectionsViewContainer.context
                BackgroundImageHelper.setBackgroundImage(
                    getChevronView(),
                    context,
                    "cards_chevron_right"
                )
                model.chevronColor?.also {
                    getChevronView().setColorFilter(Color.parseColor(it))
                }
                getChevronView().visibility = View.VISIBLE
            }

            val actionView = getTitleView()
            // A null title and a title with blank text both hide the title view, so no text is
            // applied in either case.
            model.title?.also {
                if (it.text.isNullOrBlank()) {
                    actionView.visibility = View.GONE
                } else {
                    TextUtils.applyTextModel(actionView, it)
                }
            } ?: run {
                actionView.visibility = View.GONE
            }
            // The model height defaults to 28 and gets 8 more before conversion, so a null height
            // gives toPx(36) and a height of 40 gives toPx(48); the width always matches the
            // parent.
            val height = model.height ?: 28
            (rowLayout.value as ConstraintLayout).apply {
                layoutParams.height = toPx(height + 8)
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // The icon is handled only when the model has an image string; bindIcon also ignores a
            // blank string.
            model.image?.also {
                bindIcon(it, model.imageAlignment)
            }

            scaleTextSizes(
                arrayListOf(actionView),
                getRootView().resources.configuration.fontScale,
            )

            // The action layout is registered with the listener before its click listener and
            // accessibility are set, so the click handler gets this section and the model
            // together.
            with(getActionLayout()) {
                sectionListener.setActionableData(model.componentId, model.eventData, this)

                setOnClickListener(
                    MultiActionClickListener(
                        21,
                        model,
                        this@UnderlappingRowSection,
                        this
                    )
                )
                setAccessibility(this, model)
            }
            with(rowLayout.value as ConstraintLayout) { }
            // Runs last, so the background is drawn after all the layout and visibility changes
            // above.
            applyBackground(
                model.backgroundColor,
                model.gradientLeftColor,
                model.gradientRightColor
            )
        } catch (exception: Exception) {
            // Logs the exception message together with the model, but only when error logging is
            // enabled.
            val errorTrackingManager = MiniCardLogger()
            if (errorTrackingManager.isErrorLoggingEnabled()) {
                errorTrackingManager.logError("Minicard - Error populating view Underlapping Row: ${exception.message}, Model: $model")
            }
        }
    }

    /**
     * Makes the action layout the single accessible element when there is both a visible title and
     * accessibility text. Otherwise it removes every part of the row from accessibility and also
     * makes the row itself unfocusable and unclickable.
     */
    fun setAccessibility(
        layout: ActionableConstraintLayout,
        data: UnderlappingRowModel
    ) {
        // All three conditions disable accessibility: a null title, a blank title text, or no
        // accessibilityText.
        if (data.title == null || data.title?.text.isNullOrBlank() || data.accessibilityText == null) {
            layout.contentDescription = null
            layout.isFocusable = false
            layout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            getTitleView().importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            (iconView.value as ImageView).importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            getChevronView().importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            (rowLayout.value as ConstraintLayout).apply {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                isFocusable = false
                isClickable = false
            }
            return
        }
        // The title stays on automatic importance while the icon and chevron are hidden from
        // accessibility, so the layout's content description is read in their place.
        layout.contentDescription = data.accessibilityText
        layout.isFocusable = true
        layout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        getTitleView().importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        (iconView.value as ImageView).importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        getChevronView().importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Places the icon relative to the title by editing the action layout's ConstraintSet, then
     * loads the image and shows the icon. A blank imageUrl skips all of this.
     */
    fun bindIcon(imageUrl: String, imageAlignment: String?) {
        if (imageUrl.isNotBlank()) {
            when {
                // The alignment is uppercased with the default locale and matched against
                // IconAlignEnum names. No alignment, an unknown value, or "left" all take the LEFT
                // branch, so a null alignment places the icon on the left.
                IconAlignEnum.values().firstOrNull {
                    it.name == (
                        imageAlignment?.uppercase(Locale.getDefault())
                            ?: ""
                        )
                }
                    == null ||
                    IconAlignEnum.LEFT == IconAlignEnum.values().firstOrNull {
                        it.name == (
                            imageAlignment?.uppercase(Locale.getDefault())
                                ?: ""
                        )
                    } -> {
                    // The title's start constraint is cleared, the icon's start is tied to the
                    // parent's start with toPx(5), and the title's start is chained to the icon's
                    // end with toPx(2).
                    val set = ConstraintSet()
                    set.clone(getActionLayout())
                    set.clear(R.id.underlappingRowTitle, 6)
                    set.connect(
                        R.id.underlappingRowIcon,
                        6,
                        0,
                        6,
                        toPx(5)
                    )
                    set.connect(
                        R.id.underlappingRowTitle,
                        6,
                        R.id.underlappingRowIcon,
                        7,
                        toPx(2)
                    )
                    set.applyTo(getActionLayout())
                }

                // Only the icon's start is tied to the title's end with toPx(2), so the title
                // keeps its existing start constraint.
                IconAlignEnum.RIGHT == IconAlignEnum.values().firstOrNull {
                    it.name == (
                        imageAlignment?.uppercase(Locale.getDefault())
                            ?: ""
                        )
                } -> {
                    var set = ConstraintSet()
                    set.clone(getActionLayout())
                    set.connect(
                        R.id.underlappingRowIcon,
                        6,
                        R.id.underlappingRowTitle,
                        7,
                        toPx(2)
                    )
                    set.applyTo(getActionLayout())
                }
            }
            // The image is loaded after the constraints are applied; an enum match outside LEFT
            // and RIGHT still loads and shows the icon without moving it.
            val context = getRootView().context
            BackgroundImageHelper.setBackgroundImage(iconView.value as ImageView, context, imageUrl)
            (iconView.value as ImageView).visibility = View.VISIBLE
        }
    }

    /**
     * Builds a new rectangle drawable for underlappingRowView every call. Both gradient colors
     * take priority over backgroundColor, so a model with all three gets the gradient.
     */
    fun applyBackground(
        backgroundColor: String?,
        gradientLeftColor: String?,
        gradientRightColor: String?
    ) {
        val rowView = getRootView().findViewById<View>(R.id.underlappingRowView)

        val radius = toPx(6).toFloat()
        // GradientDrawable reads radii as x,y pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two bottom corners are rounded with toPx(6).
        val cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)

        var gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setCornerRadii(cornerRadii)
        }

        when {
            // A gradient needs both ends non-empty; with only one gradient color, the code falls
            // through to backgroundColor.
            !gradientLeftColor.isNullOrEmpty() && !gradientRightColor.isNullOrEmpty() -> {
                gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                gradientDrawable.colors = intArrayOf(
                    Color.parseColor(gradientLeftColor),
                    Color.parseColor(gradientRightColor)
                )
            }
            !backgroundColor.isNullOrEmpty() -> {
                gradientDrawable.setColor(Color.parseColor(backgroundColor))
            }
        }
        // When no color is given, the drawable with no fill is still assigned and replaces any
        // earlier background.
        rowView.background = gradientDrawable
    }
}
