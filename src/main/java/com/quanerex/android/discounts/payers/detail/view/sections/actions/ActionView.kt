/*
 * Shows one action button inside a table row and binds it from a detail action. bindAction first
 * makes sure a shared detail tracker exists and hands it to the presenter. A valid action then
 * fills the label, icon, background colour and size, while a null or invalid action flips the
 * switcher to its other child. setFormat and setSize are called from bindAction and work on the
 * button container that init looked up. The click listener is attached in both branches.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.actions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import android.widget.ViewSwitcher

import com.google.android.gms.internal.mlkit_vision_common.m3
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.commons.view.ui.ActionSizeType
import com.quanerex.android.discounts.payers.core.di.CoreDependencies
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.detail.domain.model.content.actions.DetailAction
import com.quanerex.android.discounts.payers.detail.tracking.DetailTracker
import com.quanerex.android.discounts.payers.detail.tracking.DetailTrackingMarker
import com.quanerex.android.credits.ui_components.components.composite.containers.media_container.ClickActionDispatcher
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

import java.util.Locale

open class ActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ActionViewContract {

    /**
     * These four views are assigned once in init, after the layout is inflated into this view.
     */
    val buttonContainer: LinearLayout
    val label: TextView
    val icon: CanvasImageView
    val switcher: ViewSwitcher
    /**
     * The presenter keeps the bound action and the tracker; bindAction reads the action back from
     * it after storing it.
     */
    val presenter = ActionPresenter()

    init {
        // Zero width with weight 1 makes sibling actions in a table row share its width equally.
        val tableParams =
            TableLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f)
        setLayoutParams(tableParams)

        // Inflating with this as root attaches the layout, so the findViewById calls below search
        // it.
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_detail_action, this)
        label = findViewById(PayersViewIds.discounts_payers_details_action_label)
        icon = findViewById(PayersViewIds.discounts_payers_details_action_icon)
        buttonContainer = findViewById(PayersViewIds.action_button_container)
        switcher = findViewById(PayersViewIds.discounts_payers_details_action_switcher)
    }

    final override fun bindAction(action: DetailAction?, size: String?) {
        // The tracker is cached on the shared dependency object, so it is built once and reused by
        // later binds.
        val dependencies = DependencyProvider.getDetailDependencies()
        val applicationContext = context.applicationContext
        // Create the detail tracker on first use
        if (dependencies.detailTracker == null) {
            // The cast assumes the core dependencies are a CoreDependencies instance; any other
            // type throws here.
            val coreTracker = (dependencies.coreDependencies as CoreDependencies).getTracker(applicationContext)
            // An existing tracking marker is reused, so only a missing one is created.
            if (dependencies.trackingMarker == null) {
                dependencies.trackingMarker = DetailTrackingMarker()
            }
            dependencies.detailTracker = DetailTracker(coreTracker, dependencies.trackingMarker)
        }

        presenter.tracker = dependencies.detailTracker

        // A null action or one that is not valid shows switcher child 1 instead of the button.
        if (action != null && action.isValid) {
            switcher.displayedChild = 0
            presenter.action = action

            val buttonText = action.label
            val textColor = presenter.action.style.getTextColor()
            try {
                // parseColor throws for text it cannot read, for example "#12GG45", and the label
                // is then hidden instead of shown uncoloured.
                val buttonLabelColor = Color.parseColor(textColor)
                label.visibility = VISIBLE
                label.text = buttonText
                label.setTextColor(buttonLabelColor)
            } catch (e: IllegalArgumentException) {
                label.visibility = GONE
            }

            if (presenter.action.iconUrl == null) {
                icon.visibility = GONE
            } else {
                val iconUrl = presenter.action.iconUrl
                icon.visibility = VISIBLE
                // The loader is given its target view, URL and prefix before load() is called.
                val imageLoader = ImageLoader.builder()
                imageLoader.imageContainer = icon
                imageLoader.setImageUrl(iconUrl)
                imageLoader.prefix = "discounts_payers_"
                imageLoader.load()
                if (null != presenter.action.style) {
                    // The icon is tinted with the same text colour as the label.
                    icon.setColorFilter(Color.parseColor(presenter.action.style.getTextColor()))
                }
            }

            setFormat(presenter.action.style.backgroundColor)

            // A size of "small" becomes "SMALL", and a null size falls back to SMALL. A name with
            // no matching constant also ends in SMALL in the catch.
            val type = size?.uppercase(Locale.getDefault()) ?: ActionSizeType.SMALL.name
            try {
                setSize(ActionSizeType.valueOf(type))
            } catch (e: IllegalArgumentException) {
                setSize(ActionSizeType.SMALL)
                m3.a(e)
            }
        } else {
            switcher.displayedChild = 1
        }

        // The listener is set whether or not the action was valid.
        buttonContainer.setOnClickListener(ClickActionDispatcher(this, 27))
    }

    /**
     * This expects the container background to be a LayerDrawable with a GradientDrawable under
     * the action_shape id. An unreadable colour hides the label, even when the label text was
     * fine.
     */
    override fun setFormat(color: String?) {
        try {
            val backgroundColor = Color.parseColor(color)
            val shape = buttonContainer.background as LayerDrawable

            val shapeDrawable = shape.findDrawableByLayerId(PayersViewIds.action_shape) as GradientDrawable
            shapeDrawable.setColor(backgroundColor)
            // The background is assigned again after its gradient layer has been recoloured.
            buttonContainer.background = shape
        } catch (e: IllegalArgumentException) {
            label.visibility = GONE
        }
    }

    /**
     * Margins, padding and font size come from the dimension resources that the size type names.
     * getDimensionPixelSize rounds, while getDimensionPixelOffset truncates.
     */
    override fun setSize(type: ActionSizeType) {
        val layoutParams = buttonContainer.layoutParams as MarginLayoutParams
        val labelMargins = type.labelMargins
        val textToLabelPadding = type.textToLabelPadding
        val fontSize = type.fontSize
        val margin = resources.getDimensionPixelSize(labelMargins)
        val padding = resources.getDimensionPixelOffset(textToLabelPadding)
        val fontSizeValue = resources.getDimensionPixelSize(fontSize)

        layoutParams.topMargin = margin
        layoutParams.bottomMargin = margin

        buttonContainer.setPadding(0, padding, 0, padding)
        // The size is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a second
        // time.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeValue.toFloat())
    }
}
