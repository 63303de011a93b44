/*
 * Shows a cart item carousel inside a bottom sheet, with an action footer below it, and sends
 * tracking events when items are added or removed. Construction inflates the layout and keeps the
 * sheet from its binding. renderCarousel then stores the cart delegate, fills the carousel and
 * builds the footer from the carousel's title and amount. It places the carousel and footer in a
 * vertical column as the sheet's content. The view registers itself as the carousel's listener, so
 * its ProductCarouselTracker methods receive the carousel's add, remove, click, view and swipe
 * callbacks.
 */
package com.quanerex.android.instore_ui_components.core.itemsCarousel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.cart.scp.cart.CartDelegate
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore_ui_components.core.ColorResources
import com.quanerex.android.instore_ui_components.core.DrawableRes
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.BottomSheetBinding
import com.quanerex.android.instore_ui_components.core.footer.FooterView2
import com.quanerex.android.instore_ui_components.core.footer.model.Amount
import com.quanerex.android.instore_ui_components.core.footer.model.CustomAction
import com.quanerex.android.instore_ui_components.core.footer.model.Footer
import com.quanerex.android.instore_ui_components.core.footer.response.Text
import com.quanerex.android.instore_ui_components.core.internal.tracking.TrackingHandler
import com.quanerex.android.instore_ui_components.core.internal.tracking.dto.TrackingEvent
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.CarouselViewImp
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.ProductCarouselTracker
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Carousel
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentInterface
import com.quanerex.android.instore_ui_components.core.utils.ColorParser
import com.quanerex.android.melidata.TrackType
import java.util.HashMap

class ItemsCarouselView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CoordinatorLayout(
        context, attrs, defStyleAttr
    ),
    ProductCarouselTracker {

    // Set only by renderCarousel, before renderFooter runs. renderFooter dereferences it with !!,
    // so the footer must never be built before this is assigned, and setHeaderView does nothing
    // until it is.
    private var cartDelegate: CartDelegate? = null
    // These keep their last value: a carousel with a null title or subtitle leaves the earlier
    // value in place. The title also becomes the footer button's main text.
    private var title = ""
    private var subtitle = ""
    private val tracker =
        ItemsCarouselTracker(TrackingHandler())
    private val carouselView = CarouselViewImp(context)
    private val footerView = FooterView2(context)

    // Assigned in init from the inflated layout's binding, so it exists before any render call.
    private val bottomSheet: AndesBottomSheet

    init {
        // Inflates with this view as parent so that BottomSheetBinding.bind can find the sheet
        // among this view's own children.
        LayoutInflater.from(getContext())
            .inflate(
                InstoreLayoutIds.instore_ui_components_core_last_whim,
                this
            )
        val binding = BottomSheetBinding.bind(this)
        bottomSheet = binding.bottomSheet
    }

    fun renderCarousel(carousel: Carousel, delegate: CartDelegate) {
        this.cartDelegate = delegate
        carouselView.setListener(this)
        carouselView.showCarousel(carousel, delegate, false, "Cart")

        // These run after showCarousel, but before renderFooter reads title for the footer text.
        carousel.title?.let { title = it }
        carousel.subtitle?.let { subtitle = it }

        // The footer button gets the title as main text, empty secondary and accessory texts, the
        // carousel's amount, and a background color string.
        renderFooter(
            CustomAction(
                Text(title),
                Text(""),
                Text(""),
                carousel.amount as Amount,
                "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context,
                        ColorResources.andes_blue_ml_400
                    )
                )
            )
        )
        // The sheet title changes only when bottomSheetTitle is present, while the alignment and
        // margin settings are applied on every call.
        carousel.bottomSheetTitle?.let { setTitle(it) }
        bottomSheet.setTitleAlignment(AndesBottomSheetTitleAlignment.LEFT_ALIGN)
        bottomSheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
        // The carousel goes above the footer in a vertical column that wraps its content; that
        // column then becomes the sheet's content and the sheet is made visible.
        val bottomSheetLayout = LinearLayout(context)
        bottomSheetLayout.orientation = LinearLayout.VERTICAL
        bottomSheetLayout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        bottomSheetLayout.addView(carouselView)
        bottomSheetLayout.addView(footerView)
        bottomSheet.F()
        bottomSheet.setContent(bottomSheetLayout)
        bottomSheet.visibility = View.VISIBLE
    }

    // Copies every entry of trackingData onto an event at the add path, then sends it through
    // TrackingHandler.track; trackRemoveItem does the same with the remove path.
    override fun trackAddItem(trackingData: HashMap<String, Any>) {
        val addItemEvent = TrackingEvent(TrackType.EVENT, "/proximity/delivery/cart/items_carousel/item/add")
        for ((key, value) in trackingData.entries) {
            addItemEvent.addData(key, value)
        }
        TrackingHandler.track(addItemEvent)
    }

    override fun trackRemoveItem(trackingData: HashMap<String, Any>) {
        val removeItemEvent = TrackingEvent(TrackType.EVENT, "/proximity/delivery/cart/items_carousel/item/remove")
        for ((key, value) in trackingData.entries) {
            removeItemEvent.addData(key, value)
        }
        TrackingHandler.track(removeItemEvent)
    }

    private fun renderFooter(customAction: CustomAction) {
        // Only the action is passed in, so the stepper and disabled state come from Footer's own
        // defaults.
        val res = Footer(action = customAction)
        val footerListener =
            ItemsCarouselHolder(cartDelegate!!)
        // The model is written directly into the footer presenter's view bindings instead of being
        // passed through a footer setter.
        val footerContent = footerView.presenter.view
        val action = res.action
        val footerBinding = footerContent.binding
        val customButton = footerBinding.customButton
        customButton.model = action
        val buttonBinding = customButton.binding
        customButton.setText(buttonBinding.instoreUiComponentsCoreMainText, action.mainText)
        customButton.setText(buttonBinding.instoreUiComponentsCoreSecondaryText, action.secondaryText)
        // The accessory text is tinted with the secondary text's color, and only when that color
        // is non-null.
        action.secondaryText.color?.let {
            buttonBinding.instoreUiComponentsCoreAccessorySecondaryText.setTextColor(ColorParser.parse(it))
        }
        customButton.setText(buttonBinding.instoreUiComponentsCoreAccessorySecondaryText, action.accessorySecondaryText)
        // A drawable is loaded from the resource and tinted with the action's background color
        // string, parsed by ColorParser.
        val drawable = AppCompatResources.getDrawable(customButton.context, DrawableRes.ui_primary_action_button)!!
        drawable.setTint(ColorParser.parse(action.backgroundColor))
        buttonBinding.buttonContainer.background = drawable
        val stepper = res.stepper
        val stepperView = footerBinding.stepperView
        // The stepper is set up and shown only when present; otherwise it is GONE, so it takes no
        // space.
        if (stepper != null) {
            stepperView.visibility = View.VISIBLE
            stepperView.setupStepper(stepper)
        } else {
            stepperView.visibility = View.GONE
        }
        // A disabled footer keeps the stepper visible but ignores its clicks
        if (res.isDisabled) {
            stepperView.listener = null
            stepperView.minusButton.setOnClickListener(null)
            stepperView.plusButton.setOnClickListener(null)
        }
        footerContent.visibility = View.VISIBLE
        // Footer events go to an ItemsCarouselHolder built around the current cart delegate.
        footerView.itemsCarouselListener = footerListener
        footerView.binding.customButton.setMainTextGravity(Gravity.CENTER)
    }

    private fun setTitle(text: String) = bottomSheet.setTitleText(text)
    // Item click, view and swipe callbacks produce no tracking here.
    override fun trackItemClick(data: TrackingContentInterface) {}
    override fun trackItemView(data: TrackingContentInterface) {}
    override fun trackItemSwipe(data: TrackingContentInterface) {}
    // Installs the provider as the cart controller's onUpdateCart; a call made before
    // renderCarousel sets a delegate is dropped.
    override fun setHeaderView(onUpdateCart: ComponentProvider) {
        cartDelegate?.let { it.cartController.onUpdateCart = onUpdateCart }
    }
}
