/*
 * A LinearLayout stepper with a clickable container, a left and a right icon and a center text,
 * each found once in init after the layout is inflated. The Stepper model and this view are handed
 * to a StepperPresenter in setStepper, and show and reset drive that presenter's plus and minus
 * flags and call render. Quantity changes leave the view only through the StepperListener given to
 * setListener, which setQuantity forwards to. enable removes that listener and the icon click
 * handlers and greys the icons.
 */
package com.quanerex.android.instore_ui_components.core.stepper

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore_ui_components.core.ColorRes
import com.quanerex.android.instore_ui_components.core.ColorResources
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.ResourceIds
import com.quanerex.android.instore_ui_components.core.StringRes
import com.quanerex.android.instore_ui_components.core.common.CanvasImageLoader
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Stepper

class StepperViewImp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), StepperView {

    /**
     * One presenter per view. setStepper binds the model through it, and show and reset set its
     * isPlusEnabled and isMinusEnabled flags before each render into this view.
     */
    private val presenter: StepperPresenter = StepperPresenter()
    /**
     * Null until setListener is called. setQuantity notifies it only when it is set, and enable
     * sets it back to null.
     */
    private var listener: StepperListener? = null

    private val container: LinearLayout
    private val leftImage: CanvasImageView
    private val centerText: TextView
    private val rightImage: CanvasImageView

    /**
     * Inflation must come first, because every findViewById below searches the children it adds.
     * The four view vals are assigned only here.
     */
    init {
        inflate(context, InstoreLayoutIds.instore_ui_components_core_stepper_view, this)
        container = findViewById(ResourceIds.instore_ui_components_core_container)
        // The container, left image and right image each get their own StepperClickListener built
        // with this view and a distinct index (0, 1, 2). The center text gets none.
        container.setOnClickListener(StepperClickListener(this, 0))
        leftImage = findViewById(ResourceIds.instore_ui_components_core_left_image)
        leftImage.setOnClickListener(StepperClickListener(this, 1))
        centerText = findViewById(ResourceIds.instore_ui_components_core_center_text)
        rightImage = findViewById(ResourceIds.instore_ui_components_core_right_image)
        rightImage.setOnClickListener(StepperClickListener(this, 2))
    }

    /**
     * No view is updated here. The quantity is only passed to the listener, so with no listener
     * set the value is dropped.
     */
    override fun setQuantity(quantity: Int) {
        listener?.onQuantityChanged(quantity)
    }

    /**
     * The label is made visible before its text is set, so a null text still leaves a visible,
     * empty label.
     */
    override fun showText(text: String?) {
        centerText.visibility = VISIBLE
        centerText.text = text
    }

    /**
     * Only the container becomes GONE. decrease is what sets it back to VISIBLE.
     */
    override fun hide() {
        container.visibility = GONE
    }

    /**
     * Both icons get the accent tint. The plus flag is set and rendered, then the minus flag is
     * set and rendered again. The first render therefore sees the new plus flag together with
     * whatever minus flag was set before. The text color is then set to primary.
     */
    override fun show() {
        setEnabledRightViewColor()
        setEnabledLeftViewColor()
        presenter.apply {
            isPlusEnabled = true
            render(this@StepperViewImp)
            isMinusEnabled = true
            render(this@StepperViewImp)
        }
        centerText.setTextColor(ContextCompat.getColor(context, ColorResources.andes_text_color_primary))
    }

    /**
     * Drops the listener and the left and right click handlers, greys both icons and the text, and
     * marks both icons not enabled. The container keeps its click handler, and no method in this
     * class attaches the icon handlers again.
     */
    override fun enable() {
        listener = null
        leftImage.setOnClickListener(null)
        rightImage.setOnClickListener(null)
        setDisabledRightViewColor()
        setDisabledLeftViewColor()
        rightImage.isEnabled = false
        leftImage.isEnabled = false
        centerText.setTextColor(ContextCompat.getColor(context, ColorResources.andes_gray_250_solid))
    }

    override fun disable() {
        // No-Op
    }

    /**
     * Makes the left image visible and loads into it the minus icon, whose id is read from a
     * string resource.
     */
    override fun showOverlay() {
        leftImage.visibility = VISIBLE
        val iconId = resources.getString(StringRes.instore_ui_components_core_minus_icon_id)
        val loader = CanvasImageLoader.Builder()
        loader.withView(leftImage)
        loader.withIconId(iconId)
        loader.load()
    }

    override fun setStepper(stepper: Stepper?) {
        presenter.bind(stepper, this)
    }

    override fun setTitle(image: String) {
        // No-Op
    }

    override fun setIcon(componentProvider: ComponentProvider?) {
        // No-Op
    }

    /**
     * Mirrors show: both icons get the grey tint, each flag is cleared with a render after it, and
     * the text is greyed.
     */
    override fun reset() {
        setDisabledRightViewColor()
        setDisabledLeftViewColor()
        presenter.apply {
            isPlusEnabled = false
            render(this@StepperViewImp)
            isMinusEnabled = false
            render(this@StepperViewImp)
        }
        centerText.setTextColor(ContextCompat.getColor(context, ColorResources.andes_gray_250_solid))
    }

    /**
     * Same loading path as showOverlay, but for the right image with the plus icon id.
     */
    override fun increase() {
        rightImage.visibility = VISIBLE
        val iconId = resources.getString(StringRes.instore_ui_components_core_plus_icon_id)
        val loader = CanvasImageLoader.Builder()
        loader.withView(rightImage)
        loader.withIconId(iconId)
        loader.load()
    }

    override fun decrease() {
        container.visibility = VISIBLE
    }

    /**
     * Resolves a theme color attribute to a color. SRC_ATOP keeps the icon's alpha shape and
     * replaces its color.
     */
    fun tintIcon(view: CanvasImageView, colorAttr: Int) {
        val color = AndesColorUtils.getColorFromAttr(this.context, colorAttr)
        view.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Applies to the container and both images. The center text is left as it is.
     */
    override fun setClickable(clickable: Boolean) {
        container.isClickable = clickable
        leftImage.isClickable = clickable
        rightImage.isClickable = clickable
    }

    override fun setDisabledLeftViewColor() {
        this.tintIcon(this.leftImage, ColorRes.andesColorGray250)
    }

    override fun setDisabledRightViewColor() {
        this.tintIcon(this.rightImage, ColorRes.andesColorGray250)
    }

    override fun setEnabledLeftViewColor() {
        this.tintIcon(this.leftImage, ColorRes.andesColorAccent500)
    }

    override fun setEnabledRightViewColor() {
        this.tintIcon(this.rightImage, ColorRes.andesColorAccent500)
    }

    override fun setListener(listener: StepperListener?) {
        this.listener = listener
    }
}
