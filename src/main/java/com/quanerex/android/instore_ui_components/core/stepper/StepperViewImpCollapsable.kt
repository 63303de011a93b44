/*
 * A collapsable stepper whose minus, plus, content and summary views live in one bound container.
 * It settles quantity changes with a one-second CountDownTimer. When the timer finishes, it
 * compares the quantity recorded by the last expand with presenter.value. If they differ it swaps
 * the controls for a spinner, otherwise it restores them and expands. In both cases it reports
 * presenter.value to the listener. expand shrinks the container toward collapsedHeight, and
 * collapse widens it to the expandedWidth that measureContainer records from the parent.
 */
package com.quanerex.android.instore_ui_components.core.stepper

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.utils.AnimationsUtils
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity
import com.quanerex.android.discounts.payers.vsp.ui.StoreViewModel
import com.quanerex.android.instore.buyerqr.ui.SwitchActionRunnable
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore_ui_components.core.ColorRes
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.DrawableRes
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.StringRes
import com.quanerex.android.instore_ui_components.core.common.CanvasImageLoader
import com.quanerex.android.instore_ui_components.core.databinding.StepperViewCollapsableBinding
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselDelegateCallback
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Stepper

class StepperViewImpCollapsable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), StepperViewWithDelegate {

    private val presenter = StepperPresenter()

    private val binding: StepperViewCollapsableBinding
    /**
     * A one-shot timer built in init. Nothing in this class calls start or cancel on it.
     */
    private val timer: CountDownTimer
    private var listener: StepperListener? = null
    /**
     * Baseline set by expand. onFinish compares it with presenter.value to choose between the
     * loading state and restoring the controls.
     */
    private var currentQuantity = DEFAULT_QUANTITY
    /**
     * Small stepper height in pixels. expand also uses it as the width the container shrinks
     * toward.
     */
    private val collapsedHeight: Int
    /**
     * Stays 0 until measureContainer reads the parent's measured width. collapse passes it to
     * AnimationsUtils.b.
     */
    private var expandedWidth = 0
    /**
     * Read only by setQuantityLimit. When it is null, a quantity limit has no effect.
     */
    private var snackBarDelegate: CarouselDelegateCallback? = null

    /**
     * The view is inflated with attachToRoot false and then added by hand, so the returned root is
     * the view the binding is bound to.
     */
    init {
        val view = LayoutInflater.from(context).inflate(
            InstoreLayoutIds.instore_ui_components_core_stepper_view_collapsable,
            this,
            false
        )
        this.addView(view)
        binding = StepperViewCollapsableBinding.bind(view)

        // These run before setStepper, so the icon choice and the summary check read a presenter
        // that has not been bound yet.
        showOverlay()
        increase()
        // timer is a val, so it has to be assigned here in init.
        timer = getTimer()
        // Queued on the container's message queue, so it runs after the constructor returns rather
        // than inside it.
        binding.instoreUiComponentsCoreStepperCollapsableContainer.post(SwitchActionRunnable(this, 12))
        collapsedHeight = resources.getDimensionPixelSize(DimenRes.andes_inputstepper_height_small)
        with(binding) {
            // Plus, minus and summary each get a StepperCollapsableClickListener built with this
            // view and a distinct index (0, 1, 2).
            instoreUiComponentsCoreStepperPlus.setOnClickListener(StepperCollapsableClickListener(this@StepperViewImpCollapsable, 0))
            instoreUiComponentsCoreStepperMinus.setOnClickListener(StepperCollapsableClickListener(this@StepperViewImpCollapsable, 1))
            summary.setOnClickListener(StepperCollapsableClickListener(this@StepperViewImpCollapsable, 2))
        }
    }

    /**
     * The duration and the interval are both 1000 ms, so the work happens in onFinish about one
     * second after start.
     */
    private fun getTimer() = object : CountDownTimer(1000, 1000) {

        override fun onFinish() {
            // Example: expand recorded 2 and a tap on plus made presenter.value 3. The controls
            // hide and the spinner shows. If the value is back at 2, the controls are restored and
            // expand runs.
            if (currentQuantity != presenter.value) {
                binding.instoreUiComponentsCoreStepperMinus.visibility = View.GONE
                binding.instoreUiComponentsCoreStepperPlus.visibility = View.GONE
                binding.content.visibility = View.GONE
                binding.loadingSpinner.visibility = View.VISIBLE
            } else {
                showAllControls()
                expand()
            }
            // Sent in both branches, always with the presenter's current value.
            listener?.onItemChanged(presenter.value, ComponentProvider(this@StepperViewImpCollapsable, 23))
        }

        override fun onTick(millisUntilFinished: Long) {
            // No-Op
        }
    }

    /**
     * Quantity reaches the listener only through onItemChanged in the timer.
     */
    override fun setQuantity(quantity: Int) {
        // No-Op
    }

    /**
     * The same text goes to both the expanded content and the collapsed summary.
     */
    override fun showText(text: String?) {
        binding.content.text = text
        binding.summary.text = text
    }

    override fun hide() {
        binding.instoreUiComponentsCoreStepperCollapsableContainer.visibility = GONE
    }

    override fun show() {
        showAllControls()
        expand()
    }

    override fun enable() {
        // No-Op
    }

    override fun disable() {
        // No-Op
    }

    /**
     * Example: value 2 loads the minus icon, while 1, 0 and any negative value load the trash
     * icon.
     */
    override fun showOverlay() {
        binding.instoreUiComponentsCoreStepperMinus.visibility = VISIBLE
        // A single item shows the trash icon instead of the minus icon
        val iconId = if (presenter.value > 1) {
            resources.getString(StringRes.instore_ui_components_core_minus_icon_id)
        } else {
            resources.getString(StringRes.instore_ui_components_core_trash_icon_id)
        }
        val loader = CanvasImageLoader.Builder()
        loader.withView(binding.instoreUiComponentsCoreStepperMinus)
        loader.withIconId(iconId)
        loader.load()
    }

    /**
     * Works only when a delegate is set. The delegate is cast with as to StoreActivity and its
     * view model to StoreViewModel, so a delegate of any other type throws ClassCastException.
     */
    override fun setQuantityLimit(quantityLimit: Int) {
        snackBarDelegate?.let {
            ((it as StoreActivity).getViewModel() as StoreViewModel).showMaxItemQuantitySnackBar(quantityLimit)
        }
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

    override fun reset() {
        // No-Op
    }

    /**
     * The summary is only hidden here when the value is 0. It is never shown here, because expand
     * sets it visible for non-zero values.
     */
    override fun increase() {
        binding.instoreUiComponentsCoreStepperPlus.visibility = VISIBLE
        val iconId = resources.getString(StringRes.instore_ui_components_core_plus_icon_id)
        val loader = CanvasImageLoader.Builder()
        loader.withView(binding.instoreUiComponentsCoreStepperPlus)
        loader.withIconId(iconId)
        loader.load()

        if (presenter.value == 0) {
            binding.summary.visibility = GONE
        }
    }

    override fun decrease() {
        binding.instoreUiComponentsCoreStepperCollapsableContainer.visibility = VISIBLE
    }

    /**
     * Records the baseline for the timer. Example: with collapsedHeight 96 px and a container
     * width of 300 px, AnimationsUtils.b is called with 96. At a width of 96 px the call is
     * skipped.
     */
    fun expand() {
        currentQuantity = presenter.value
        binding.apply {
            if (instoreUiComponentsCoreStepperCollapsableContainer.width > collapsedHeight) {
                AnimationsUtils.b(instoreUiComponentsCoreStepperCollapsableContainer, 300L, collapsedHeight)
            }
            instoreUiComponentsCoreStepperCollapsableContainer.setBackgroundResource(DrawableRes.instore_ui_components_core_stepper_border_background)
            instoreUiComponentsCoreStepperPlus.setBackgroundResource(DrawableRes.instore_ui_components_core_stepper_border_background)
            instoreUiComponentsCoreStepperMinus.setBackgroundResource(DrawableRes.instore_ui_components_core_stepper_border_background)
            summary.visibility = if (presenter.value == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Calls AnimationsUtils.b with no condition. If measureContainer never ran, expandedWidth is
     * 0. INVISIBLE keeps the summary's space in the layout, unlike GONE.
     */
    fun collapse() {
        binding.apply {
            AnimationsUtils.b(instoreUiComponentsCoreStepperCollapsableContainer, 300L, expandedWidth)
            instoreUiComponentsCoreStepperCollapsableContainer.setBackgroundResource(DrawableRes.instore_ui_components_core_stepper_border_background_full)
            instoreUiComponentsCoreStepperPlus.setBackgroundResource(DrawableRes.instore_ui_components_core_stepper_border_background_full)
            instoreUiComponentsCoreStepperMinus.setBackgroundResource(DrawableRes.instore_ui_components_core_stepper_border_background_full)
            summary.visibility = View.INVISIBLE
        }
    }

    /**
     * Undoes the loading state set in onFinish: the controls come back and the spinner is removed.
     */
    fun showAllControls() {
        binding.instoreUiComponentsCoreStepperMinus.visibility = VISIBLE
        binding.instoreUiComponentsCoreStepperPlus.visibility = VISIBLE
        binding.content.visibility = VISIBLE
        binding.loadingSpinner.visibility = GONE
    }

    /**
     * Only the plus icon is tinted in this class. Both left-color methods do nothing.
     */
    override fun setDisabledLeftViewColor() {
        // No-Op
    }

    override fun setDisabledRightViewColor() {
        val color = AndesColorUtils.getColorFromAttr(this.context, ColorRes.andesColorGray250)
        binding.instoreUiComponentsCoreStepperPlus.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    override fun setEnabledLeftViewColor() {
        // No-Op
    }

    override fun setEnabledRightViewColor() {
        val color = AndesColorUtils.getColorFromAttr(this.context, ColorRes.andesColorAccent500)
        binding.instoreUiComponentsCoreStepperPlus.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    override fun setClickable(clickable: Boolean) {
        // No-Op
    }

    override fun setListener(listener: StepperListener?) {
        this.listener = listener
    }

    override fun setSnackBarDelegate(itemQuantityLimitDelegate: CarouselDelegateCallback?) {
        snackBarDelegate = itemQuantityLimitDelegate
    }

    companion object {
        /**
         * Starting value of currentQuantity, in place until expand first runs.
         */
        const val DEFAULT_QUANTITY = 0

        // Remembers the parent's measured width as the width to expand to
        @JvmStatic
        fun measureContainer(collapsable: StepperViewImpCollapsable) {
            (collapsable.binding.instoreUiComponentsCoreStepperCollapsableContainer.parent as? ViewGroup)?.let {
                // measuredWidth is 0 until the parent has been measured. If the parent is null or
                // is not a ViewGroup, expandedWidth keeps its old value.
                collapsable.expandedWidth = it.measuredWidth
            }
        }
    }
}
