/*
 * Shows the cart to be paid, lets the user remove items by swipe or in a delete mode, and lets the
 * user pick or add a discount before checkout. createPresenter reads the cart from the launching
 * intent and builds CartPresenter from dependencies taken from ServiceLocator. After that, the
 * screen reads the cart through presenter.cartModel rather than through the cart field. onCreate
 * wires up the list, the eight click targets and the swipe helper, then calls exitDeleteMode,
 * which sets the normal layout and draws the discount summary. A discount comes back from
 * DiscountActivity through onActivityResult under request code 100, and the edited cart goes back
 * to the caller through finishWithCart.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.activities

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_face.C4
import com.google.android.gms.internal.mlkit_vision_face.w4
import com.quanerex.android.andesui.button.d
import com.quanerex.android.andesui.button.hierarchy.BackgroundCustomColorConfig
import com.quanerex.android.andesui.button.hierarchy.TextColorConfig
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.ColorResources
import com.mercadopago.payment.flow.fcu.DimenResources
import com.mercadopago.payment.flow.fcu.DrawableRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.activities.PaymentInitializerActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.databinding.CartV3Binding
import com.mercadopago.payment.flow.fcu.di.DependencyParameters
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Discount
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.DiscountType
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.adapters.CartAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.adapters.CartItemContract
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.fragments.CartFragmentCallbacks
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.fragments.RecentDiscountsBottomSheetDialog
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.model.CartDiscountModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.presenters.CartPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.utils.SwipeActionCallback
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.utils.SwipeButtonState
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.views.CartView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.activities.DiscountActivity
import com.mercadopago.payment.flow.fcu.utils.StringUtils
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers

/**
 * Acts as its own MVP view, as the adapter's CartItemContract and as the fragment callback target,
 * so the adapter, dialogs and presenter all call back into this one instance.
 */
class CartActivity :
    PaymentInitializerActivity<CartView, CartPresenter>(),
    CartView,
    CartItemContract,
    CartFragmentCallbacks {

    /**
     * Returned by getLayoutResourceId for the base activity to inflate.
     */
    val layoutId = LayoutRes.activity_cart_v3
    /**
     * True while the list is in bulk delete mode. onBackPressed reads it to leave that mode
     * instead of closing, and exitDeleteMode clears it.
     */
    var isDeleteMode: Boolean = false

    lateinit var cart: Cart
    lateinit var adapter: CartAdapter
    lateinit var binding: CartV3Binding
    /**
     * Kept as a field because exitDeleteMode sets swipeEnabled on it and showDiscountOptions calls
     * refreshSelectedItem on it, so setupSwipeActionCallback must run before either of them.
     */
    lateinit var swipeToDeleteCallback: SwipeActionCallback

    override fun createPresenter(): CartPresenter {
        // A missing extra, or one that is not a Cart, gives an empty Cart, so the field always
        // holds a Cart. It is set here because the discount model params built next take it.
        cart = (intent.getParcelableExtra<Parcelable>("cart") as? Cart) ?: Cart()

        val discountModelParams = C4.d(
            getString(FcuStringIds.no_discount),
            cart,
        )
        // Each dependency goes through resolveOrReset, so a single missing entry resets the
        // container and starts home navigation before that lookup is retried.
        val discountModel = resolveOrReset(
            CartDiscountModel::class.java,
            discountModelParams,
        )
        val flowNavigator = resolveOrReset(
            FlowNavigator::class.java,
            null,
        )
        val flowStateRepository = resolveOrReset(
            FlowStateRepository::class.java,
            null,
        )
        val cartPaymentPresenter = resolveOrReset(
            CartPaymentPresenter::class.java,
            null,
        )
        val flowMarker = resolveOrReset(
            PointFlowMarker::class.java,
            null,
        )
        return CartPresenter(
            discountModel,
            flowNavigator,
            flowStateRepository,
            cartPaymentPresenter,
            flowMarker,
        )
    }

    // On a missing dependency: log it, reset the container, go home and look it up once more
    @Suppress("UNCHECKED_CAST")
    private fun <T> resolveOrReset(
        type: Class<T>,
        params: DependencyParameters?,
    ): T {
        // Only DependencyNotFoundException is caught. If the retry in the catch block throws
        // again, that exception is not caught and propagates out of createPresenter.
        val dependency: Any? =
            try {
                ServiceLocator.get(type, params)
            } catch (e: DependencyNotFoundException) {
                SharedHelpers.logDependencyError(e, MposLogger, "DI", "tag", "DI")
                ServiceLocator.reset()
                w4.d()
                HomeNavigator().navigateHome(this)
                ServiceLocator.get(type, params)
            }
        // The cast is unchecked because T is erased at runtime. The Class argument is only passed
        // on to the lookup.
        return dependency as T
    }

    /**
     * Back first leaves delete mode. Only a press made outside delete mode returns the cart to the
     * caller and closes the screen.
     */
    override fun onBackPressed() {
        if (isDeleteMode) {
            exitDeleteMode()
        } else {
            finishWithCart()
        }
    }

    override fun getLayoutResourceId(): Int = layoutId

    /**
     * binding is lateinit and onCreate reads it right after super.onCreate, so this override must
     * have run by then.
     */
    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = CartV3Binding.bind(view)
    }

    override fun getMvpView(): MvpView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val swipeDeleteItemIconWidth: Int = resources.getDimensionPixelSize(DimenResources.catalog_v3_delete_item_size)
        // Reads the cart through the presenter's model rather than the cart field, and this local
        // shadows that field.
        val cart = presenter.cartModel.cart
        setupRecyclerView(cart)

        binding.ivDiscountArrow.loadImageByNameFromODR("mpp_chevron_right_blue")
        // Each clickable view gets its own CartActivityClickListener bound to this activity with a
        // distinct index from 0 to 7. The order is back, discount percent, selected discount,
        // discount options, update cart, confirm update, checkout, delete all.
        binding.ivBack.setOnClickListener(
            CartActivityClickListener(
                this,
                0,
            ),
        )
        binding.discountPercentContainerView.setOnClickListener(
            CartActivityClickListener(
                this,
                1,
            ),
        )
        binding.selectedDiscountContainer.setOnClickListener(
            CartActivityClickListener(
                this,
                2,
            ),
        )
        binding.discountOptionsButton.setOnClickListener(
            CartActivityClickListener(
                this,
                3,
            ),
        )
        binding.ivUpdateCart.setOnClickListener(
            CartActivityClickListener(
                this,
                4,
            ),
        )
        binding.updateCartConfirm.setOnClickListener(
            CartActivityClickListener(
                this,
                5,
            ),
        )
        binding.btnCheckout.setOnClickListener(
            CartActivityClickListener(
                this,
                6,
            ),
        )
        binding.btnDeleteAllCartItems.setOnClickListener(
            CartActivityClickListener(
                this,
                7,
            ),
        )

        // Builds a button modifier from the remove-all color resources, with a background config
        // that has a pressed color and a text color config. It is applied to the delete-all button
        // below.
        val btnDeleteCartItems =
            d.a().apply {
                a =
                    BackgroundCustomColorConfig(
                        AndesColor(ColorResources.remove_all_cart_items_button),
                        AndesColor(ColorResources.remove_all_cart_items_button_pressed),
                        AndesColor(ColorResources.remove_all_cart_items_button),
                    )
                c =
                    TextColorConfig(
                        AndesColor(ColorResources.remove_all_cart_items_button_text),
                        AndesColor(ColorResources.remove_all_cart_items_button_text),
                    )
            }.a()

        binding.btnDeleteAllCartItems.setAndesButtonModifier(btnDeleteCartItems)

        // Must run before exitDeleteMode, which writes swipeToDeleteCallback.swipeEnabled; calling
        // it later would throw on the uninitialized lateinit field.
        setupSwipeActionCallback(swipeDeleteItemIconWidth)

        // Starts every launch in normal mode: checkout shown, delete-all hidden, swipe enabled,
        // and the discount summary drawn from the presenter's cart.
        exitDeleteMode()

        supportActionBar?.h()
        supportActionBar?.s(false)

        // Assigning this flag alone replaces any other system UI flags on the decor view. Together
        // with the white status bar set next, it draws the status bar icons dark.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor =
            applicationContext.getColor(
                com.quanerex.android.andesui.c.andes_white,
            )
    }

    private fun setupRecyclerView(cart: Cart) {
        adapter =
            CartAdapter(
                cart,
                this,
            )
        val layoutManager = LinearLayoutManager(this)
        binding.rvCartItems.apply {
            this.layoutManager = layoutManager
            // Null turns off RecyclerView's default item animations, so changes made through
            // notifyDataSetChanged redraw at once.
            itemAnimator = null
            adapter = this@CartActivity.adapter
        }
    }

    override fun onResume() {
        // Clears any loading state left from earlier, which also sets handled to false so
        // dispatchTouchEvent lets touches through again.
        setLoading(false)
        super.onResume()
    }

    private fun setupSwipeActionCallback(swipeDeleteItemIconWidth: Int) {
        val background = ColorDrawable(resources.getColor(ColorResources.background_delete_swipe))
        // The !! throws if the drawable cannot be loaded, which fails onCreate.
        val deleteIcon = ContextCompat.getDrawable(this, DrawableRes.ic_delete_swipe)!!
        swipeToDeleteCallback =
            SwipeActionCallback(
                context = this,
                background = background,
                deleteIcon = deleteIcon,
                itemTouchHelperContract = SwipeButtonState(CartSwipeActions(this)),
                deleteIconHeight = swipeDeleteItemIconWidth,
                deleteIconWidth = swipeDeleteItemIconWidth,
            )
        swipeToDeleteCallback.recyclerView = binding.rvCartItems
        // The callback's own touch listener and the ItemTouchHelper attached below both work on
        // this same RecyclerView.
        swipeToDeleteCallback.recyclerView.setOnTouchListener(swipeToDeleteCallback.onTouchListener)

        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(swipeToDeleteCallback.recyclerView)
    }

    /**
     * Returns the presenter's cart, not the cart field, with result code 1 and under the same
     * "cart" key the launching intent was read with.
     */
    fun finishWithCart() {
        val intent = Intent()
        intent.putExtra(
            "cart",
            presenter.cartModel.cart,
        )
        setResult(
            1,
            intent,
        )
        finishView()
    }

    /**
     * The separator is made INVISIBLE rather than GONE, so it keeps its space in the layout while
     * both discount containers are removed.
     */
    fun hideDiscountViews() {
        binding.discountSeparator.visibility = View.INVISIBLE
        binding.emptyDiscountContainer.visibility = View.GONE
        binding.selectedDiscountContainer.visibility = View.GONE
    }

    fun exitDeleteMode() {
        swipeToDeleteCallback.swipeEnabled = true
        isDeleteMode = false
        binding.ivUpdateCart.visibility = View.VISIBLE
        binding.updateCartConfirm.visibility = View.GONE
        binding.buttonsContainer.visibility = View.VISIBLE
        binding.btnCheckout.visibility = View.VISIBLE
        binding.btnDeleteAllCartItems.visibility = View.GONE
        binding.ivBack.visibility = View.VISIBLE

        // updateDiscountSummary reads adapter.editMode, so the flag has to be cleared before the
        // summary call below as well as before the rebind.
        adapter.editMode = false
        adapter.notifyDataSetChanged()
        updateDiscountSummary(presenter.cartModel.cart)
    }

    /**
     * In edit mode all discount views are hidden. Otherwise a cart with a discount shows the
     * selected container with its label, the negative amount and the subtotal. A null discount
     * shows only the empty container and leaves the subtotal text as it was.
     */
    fun updateDiscountSummary(cart: Cart) {
        if (adapter.editMode) {
            hideDiscountViews()
        } else {
            binding.discountSeparator.visibility = View.VISIBLE
            val discount = cart.discount
            val discountViewSelected =
                binding.selectedDiscountContainer
            val discountViewEmpty =
                binding.emptyDiscountContainer
            if (discount != null) {
                discountViewEmpty.visibility =
                    View.GONE
                discountViewSelected.visibility =
                    View.VISIBLE

                binding.discountPercentLabel.text =
                    when (discount.type) {
                        // A percent discount of value 15 is passed into the discount_description
                        // string as the text "15 %".
                        DiscountType.PERCENT ->
                            getString(
                                FcuStringIds.discount_description,
                                "${discount.value} %",
                            )
                        // Amount and no-discount types fill the same string with an empty
                        // argument, so only the fixed text of discount_description shows.
                        DiscountType.AMOUNT,
                        DiscountType.NOT_DISCOUNT,
                        -> {
                                StringUtils.empty(
                                    String.Companion,
                                )
                                getString(
                                    FcuStringIds.discount_description,
                                    "",
                                )
                            }
                    }
                // A discountAmount of 200, for example, shows as "- " followed by 200 formatted as
                // currency.
                binding.discountAmountValue.text =
                    "- ${formatCurrency(
                        cart.discountAmount,
                    )}"
                binding.subtotalAmount.text = formatCurrency(cart.subtotalAmount)
            } else {
                discountViewEmpty.visibility =
                    View.VISIBLE
                discountViewSelected.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Swaps the buttons for the progress indicator. While loading, buttonsContainer is INVISIBLE
     * and keeps its space; when not loading, the progress view is GONE. handled mirrors isLoading
     * and gates dispatchTouchEvent.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.buttonsContainer.visibility =
            if (isLoading) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        binding.checkoutProgress.visibility =
            if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        handled = isLoading
    }

    fun showDiscountOptions() {
        var cartDiscounts = presenter.cartModel.discounts
        // With no recent discounts yet, the user goes straight to DiscountActivity; otherwise the
        // recent list is offered in a bottom sheet.
        if (cartDiscounts.isEmpty()) {
            val discountDetailsIntent =
                Intent(
                    this,
                    DiscountActivity::class.java,
                ).let {
                    // setPackage limits the intent to this app's own package, and the INTERNAL
                    // extra is passed as true.
                    it.setPackage(this.packageName)
                    it.putExtra(
                        "INTERNAL",
                        true,
                    )
                }
            // Request code 100 is the one onActivityResult matches to handle the discount result.
            startActivityForResult(
                discountDetailsIntent,
                100,
            )
            overridePendingTransition(AnimResources.slide_in_up_fast, AnimResources.hold)
        } else {
            // Called on the swipe callback before the dialog opens. The discounts are then read
            // again so the dialog gets the model's current list.
            swipeToDeleteCallback.refreshSelectedItem()
            cartDiscounts = presenter.cartModel.discounts
            RecentDiscountsBottomSheetDialog(this, cartDiscounts).apply {
                show(
                    supportFragmentManager,
                    "RECENT_DISCOUNTS_DIALOG_TAG",
                )
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 100 is handled; any other request code is ignored.
        when (requestCode) {
            100 -> {
                val cart = presenter.cartModel.cart
                when (resultCode) {
                    // Result 0 refreshes the cart. If the returned intent carries a "discount"
                    // extra, it is stored as a recent discount and the total is refreshed with
                    // true. Result 1 only refreshes the cart, and any other result code is
                    // ignored.
                    RESULT_NONE -> {
                        presenter.updateCart(cart)
                        if (data != null) {
                            val addedDiscount = data.getParcelableExtra<Discount?>("discount")
                            if (addedDiscount != null) {
                                presenter.cartModel.addRecentDiscount(addedDiscount)
                                presenter.refreshTotal(true)
                            }
                        }
                    }
                    1 -> {
                        presenter.updateCart(cart)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The value 0 is compared against DiscountActivity's result code in onActivityResult.
         */
        const val RESULT_NONE = 0
    }

    /**
     * While handled is true, which setLoading(true) sets, every touch is reported as consumed and
     * never reaches any view, so the screen cannot be used during loading.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (handled) {
            return true
        }
        return super.dispatchTouchEvent(event)
    }
}
