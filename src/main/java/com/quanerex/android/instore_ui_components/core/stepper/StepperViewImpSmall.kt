/*
 * Renders a compact quantity stepper as a LinearLayout with a minus area, a center count and a
 * plus area, leaving all counting to its own StepperPresenter. setStepper binds a Stepper; taps on
 * the three regions then reach the presenter through SmallClickListener, and the presenter calls
 * back into this view to tint and load the icons and show the count. Each accepted change goes to
 * the StepperListener given to setListener, if one is set.
 */
package com.quanerex.android.instore_ui_components.core.stepper

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.common.CanvasImageLoader
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Stepper

class StepperViewImpSmall @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), StepperView2 {

    /**
     * Owned by this view and reached by SmallClickListener, which reads its value and calls its
     * decrement and increment.
     */
    val presenter = StepperPresenter()
    private val container: LinearLayout
    private val leftImageContainer: LinearLayout
    private val leftImage: CanvasImageView
    private val centerText: TextView
    private val rightImageContainer: LinearLayout
    private val rightImage: CanvasImageView
    private var listener: StepperListener? = null


    /**
     * Inflation must come first, since every findViewById below looks up a child of the inflated
     * layout; the action codes 0, 1 and 2 match the container, minus and plus branches of
     * SmallClickListener.
     */
    init {
        inflate(context, R.layout.instore_ui_components_core_stepper_view_small, this)
        container = findViewById(R.id.instore_ui_components_core_small_container)
        container.setOnClickListener(SmallClickListener(this, 0))
        leftImageContainer = findViewById(R.id.instore_ui_components_core_small_left_image_container)
        leftImageContainer.setOnClickListener(SmallClickListener(this, 1))
        leftImage = findViewById(R.id.instore_ui_components_core_small_left_image)
        centerText = findViewById(R.id.instore_ui_components_core_small_center_text)
        rightImageContainer = findViewById(R.id.instore_ui_components_core_small_right_image_container)
        rightImageContainer.setOnClickListener(SmallClickListener(this, 2))
        rightImage = findViewById(R.id.instore_ui_components_core_small_right_image)
    }

    /**
     * Only notifies the listener; the center text is updated by the presenter's separate showText
     * call.
     */
    override fun setQuantity(value: Int) {
        listener?.onQuantityChanged(value)
    }

    override fun showText(text: String?) {
        centerText.visibility = View.VISIBLE
        centerText.text = text
    }

    override fun hide() {
        container.visibility = View.GONE
    }

    /**
     * Restores both buttons and the primary text color; setting the presenter's flags to true is
     * what lets later decrement and increment calls pass their checks.
     */
    override fun show() {
        setEnabledRightViewColor()
        setEnabledLeftViewColor()
        presenter.rightEnabled = true
        presenter.updateRightButton(this)
        presenter.leftEnabled = true
        presenter.updateRightButton(this)
        centerText.setTextColor(ContextCompat.getColor(context, R.color.andes_text_color_primary))
    }

    /**
     * Removes the listener and both button click handlers, disables the buttons and tints them
     * gray, so later taps neither change the value nor reach a listener. The presenter calls this
     * from bind when the Stepper is marked disabled.
     */
    override fun enable() {
        listener = null
        leftImageContainer.setOnClickListener(null)
        rightImageContainer.setOnClickListener(null)
        setDisabledRightViewColor()
        setDisabledLeftViewColor()
        rightImageContainer.isEnabled = false
        leftImageContainer.isEnabled = false
        centerText.setTextColor(ContextCompat.getColor(context, R.color.andes_gray_250_solid))
    }

    override fun disable() {

    }

    /**
     * Called by the presenter on every left-button refresh, so the minus icon is reloaded each
     * time its tint is set.
     */
    override fun showOverlay() {
        leftImageContainer.visibility = View.VISIBLE
        val url = resources.getString(R.string.instore_ui_components_core_minus_icon_id)
        val imageRequest = CanvasImageLoader.CanvasImageRequest()
        imageRequest.into(leftImage)
        imageRequest.load(url)
        imageRequest.request()
    }

    override fun setStepper(stepper: Stepper) {
        presenter.bind(stepper, this)
    }

    override fun setTitle(image: String) {
    }

    override fun setComponentProvider(provider: ComponentProvider?) {
    }

    /**
     * Clearing leftEnabled and rightEnabled makes the presenter ignore both buttons until show
     * sets them again.
     */
    override fun reset() {
        setDisabledRightViewColor()
        setDisabledLeftViewColor()
        presenter.rightEnabled = false
        presenter.updateRightButton(this)
        presenter.leftEnabled = false
        presenter.updateRightButton(this)
        centerText.setTextColor(ContextCompat.getColor(context, R.color.andes_gray_250_solid))
    }

    /**
     * Loads the plus icon; the presenter calls this after every right-button tint update.
     */
    override fun increase() {
        rightImageContainer.visibility = View.VISIBLE
        val url = resources.getString(R.string.instore_ui_components_core_plus_icon_id)
        val imageRequest = CanvasImageLoader.CanvasImageRequest()
        imageRequest.into(rightImage)
        imageRequest.load(url)
        imageRequest.request()
    }

    override fun decrease() {
        container.visibility = View.VISIBLE
    }

    /**
     * Resolves the theme attribute res to a color and applies it with SRC_ATOP, which recolors the
     * icon's drawn pixels and leaves its transparent areas clear.
     */
    fun tintImage(v: CanvasImageView, res: Int) {
        val color = ColorTokenResolver.getThemeAttributeData(context, res)
        v.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    override fun setClickable(clickable: Boolean) {
        container.isClickable = clickable
        leftImageContainer.isClickable = clickable
        rightImageContainer.isClickable = clickable
    }

    override fun setDisabledLeftViewColor() {
        tintImage(leftImage, R.attr.andesColorGray250)
    }

    override fun setDisabledRightViewColor() {
        tintImage(rightImage, R.attr.andesColorGray250)
    }

    override fun setEnabledLeftViewColor() {
        tintImage(leftImage, R.attr.andesColorAccent500)
    }

    override fun setEnabledRightViewColor() {
        tintImage(rightImage, R.attr.andesColorAccent500)
    }

    /**
     * Passing null stops quantity reports, as enable also does.
     */
    override fun setListener(listener: StepperListener?) {
        this.listener = listener
    }
}
