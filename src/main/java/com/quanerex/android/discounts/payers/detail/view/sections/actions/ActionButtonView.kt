/*
 * Shows one detail-screen action as a tappable button, or a placeholder when there is no usable
 * action. bindAction fills the view: it first makes sure the shared detail container holds a
 * tracking object, then sets label, icon, background color and size from the action, falling back
 * on bad colors or sizes. It calls setFormat and setSize, which also form the ActionView contract,
 * and the click listener it installs sends the stored action through ActionState to tracking.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.actions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import com.google.android.gms.internal.mlkit_vision_face.d0
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.commons.view.ui.ActionSizeType
import com.quanerex.android.discounts.payers.core.di.CoreComponent
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.detail.domain.model.content.actions.DetailAction
import com.quanerex.android.discounts.payers.detail.tracking.DetailTracker
import com.quanerex.android.discounts.payers.detail.tracking.DetailTracking
import com.quanerex.android.discounts.payers.core.di.DiProvider
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import java.util.Locale
import kotlin.jvm.JvmOverloads

open class ActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ActionView {

    private val labelView: TextView
    private val iconView: CanvasImageView
    private val container: LinearLayout
    private val switcher: ViewSwitcher
    /**
     * Holds the tracking object and the last valid bound action so the click listener can report
     * it.
     */
    private val state: ActionState

    init {
        // Zero width with weight 1 lets sibling buttons in a horizontal row share the width
        // evenly.
        layoutParams = TableLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        inflate(context, R.layout.discounts_payers_detail_action, this)
        labelView = findViewById(
            R.id.discounts_payers_details_action_label
        )
        iconView = findViewById(
            R.id.discounts_payers_details_action_icon
        )
        container = findViewById(R.id.action_button_container)
        switcher = findViewById(
            R.id.discounts_payers_details_action_switcher
        )
        state = ActionState()
    }

    fun bindAction(
        action: DetailAction?,
        size: String?
    ) {
        // Tracking is built only once per container and then reused; an existing detailTracker is
        // kept rather than replaced.
        val detailContainer = DiProvider.detailContainer()
        val applicationContext = context.applicationContext
        if (detailContainer.detailTracking == null) {
            val coreTracker = (detailContainer.coreComponent as CoreComponent).provideTracker(applicationContext)
            if (detailContainer.detailTracker == null) {
                detailContainer.detailTracker = DetailTracker()
            }
            detailContainer.detailTracking = DetailTracking(coreTracker, detailContainer.detailTracker)
        }
        state.tracking = detailContainer.detailTracking
        // Null or invalid actions show the placeholder child, and state.action is not updated in
        // that branch.
        if (action == null || !action.isValid) {
            switcher.displayedChild = MISSING_VALUES_TAB
        } else {
            switcher.displayedChild = VALUES_TAB
            state.action = action

            val text = action.label
            val textColor = action.format.textColor

            // Parsing the color before setting the text means an unparsable color hides the label
            // instead of showing it in the default color.
            try {
                val parsedTextColor = Color.parseColor(textColor)
                labelView.visibility = View.VISIBLE
                labelView.text = text
                labelView.setTextColor(parsedTextColor)
            } catch (e: IllegalArgumentException) {
                labelView.visibility = View.GONE
            }

            if (action.icon == null) {
                iconView.visibility = View.GONE
            } else {
                iconView.visibility = View.VISIBLE
                ImageLoader2.builder().apply {
                    view = iconView
                    url(action.icon)
                    prefix = "discounts_payers_"
                }.load()

                if (null != action.format) {
                    iconView.setColorFilter(
                        Color.parseColor(
                            action.format.textColor
                        )
                    )
                }
            }

            setFormat(action.format.backgroundColor)

            // A size of "small" becomes "SMALL" and maps to ActionSizeType.SMALL, while a null
            // size goes straight to SMALL.
            val sizeStr = if (size == null) ActionSizeType.SMALL.name else size.uppercase(Locale.getDefault())
            try {
                setSize(ActionSizeType.valueOf(sizeStr))
            } catch (e: IllegalArgumentException) {
                setSize(ActionSizeType.SMALL)
                d0.f(e)
            }
        }
        // The listener is set on the inner container in both branches, so taps on the placeholder
        // also reach state.track().
        container.setOnClickListener { state.track() }
    }

    /**
     * Recolors only the action_shape layer, so the container background must be a LayerDrawable
     * whose action_shape layer is a GradientDrawable. On an unparsable color the background is
     * left as it was and the label is hidden.
     */
    override fun setFormat(color: String) {
        val actionContainer = container
        try {
            val colorInt = Color.parseColor(color)
            val actionContainerBackground = actionContainer.background as LayerDrawable
            val backgroundShape =
                actionContainerBackground.findDrawableByLayerId(R.id.action_shape) as GradientDrawable
            backgroundShape.setColor(colorInt)
            actionContainer.background = actionContainerBackground
        } catch (e: IllegalArgumentException) {
            labelView.visibility = View.GONE
        }
    }

    /**
     * Each dimension resource is turned into pixels and applied symmetrically: the same margin
     * above and below the container, and the same padding above and below.
     */
    override fun setSize(type: ActionSizeType) {
        val actionContainer = container
        // Changes the container's existing params in place rather than creating new ones.
        val actionContainerLayoutParams = actionContainer.layoutParams as MarginLayoutParams
        val labelMargins = type.labelMargins
        val textToLabelPadding = type.textToLabelPadding
        val fontSize = type.fontSize

        val labelHeight = resources.getDimensionPixelSize(labelMargins)
        val separator = resources.getDimensionPixelOffset(textToLabelPadding)
        val fontSizeInt = resources.getDimensionPixelSize(fontSize)

        actionContainerLayoutParams.apply {
            topMargin = labelHeight
            bottomMargin = labelHeight
        }

        actionContainer.setPadding(0, separator, 0, separator)
        // The size is given in pixels because getDimensionPixelSize has already scaled it. For
        // example, a 14sp dimen at a scale of 2 yields 28 px, which is used as is.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeInt.toFloat())
    }

    companion object {
        /**
         * These are indices of the switcher's children, so they must match the child order in the
         * layout.
         */
        private const val VALUES_TAB = 0
        private const val MISSING_VALUES_TAB = 1
    }
}
