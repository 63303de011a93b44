/*
 * Lets a seller start a new payment from a paged screen with an amount calculator page and, unless
 * the "fcm_integrated_mode" preference is set, a product catalog page. The cart is kept as the
 * presenter's Fields.CART field. The calculator and catalog callbacks read that field, change the
 * cart and write it back through updateCart, while the split button shows the amount, the item
 * count and whether paying is allowed. onCreate inflates the payment layout into the parent
 * container and binds it through bindingHolder. It then resets reversal preferences and tracking
 * state, picks the title from the seller flow, may show a Pix modal, and builds the tabs last.
 * Results from started activities go to both fragments before being mapped to a snackbar or a Pix
 * action.
 */
package com.mercadopago.payment.flow.fcu.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_face.C4
import com.google.android.gms.internal.mlkit_vision_face.N4
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.tabs.TabItem
import com.quanerex.android.security.security_preferences.ScreenLockPreferenceFlag
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowExtrasWrapper
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.core.CoreDependencies
import com.mercadopago.payment.flow.fcu.core.activities.PaymentInitializerActivity
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.utils.PreferenceHelper
import com.mercadopago.payment.flow.fcu.core.utils.tracker.TrackingConstants
import com.mercadopago.payment.flow.fcu.core.utils.tracker.TrackingHelper
import com.mercadopago.payment.flow.fcu.databinding.NewPaymentBinding
import com.mercadopago.payment.flow.fcu.databinding.ParentFragmentContainerBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolderImpl
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingProvider
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorAmountListener
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorPaymentFragment
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.module.newpayment.CalculatorTracking
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.AbstractCatalogFragment
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.CatalogContract
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.ProductCartAmount
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.activities.CartActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.CatalogListener
import com.mercadopago.payment.flow.fcu.pdv.widgets.ActionListener
import com.mercadopago.payment.flow.fcu.utils.SuccessivePaymentsTracker
import com.mercadopago.payment.flow.fcu.utils.adapters.PageConfig
import com.mercadopago.payment.flow.fcu.utils.adapters.TabPagerAdapter
import com.mercadopago.payment.flow.fcu.widget.ValueChangeListener
import com.mercadopago.payment.flow.fcu.widget.ViewPageDeepLink
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

/**
 *  Activity to create a new payment, with a calculator tab and a catalog tab.
 */
open class NewPaymentActivity : PaymentInitializerActivity<ValueChangeListener, NewPaymentPresenter>(),
    ValueChangeListener,
    CatalogContract,
    CatalogListener,
    CalculatorAmountListener, ViewBindingProvider, ActionListener {
    /**
     * Binding of the parent container layout, assigned in onBindToView. Reading it before that has
     * run throws UninitializedPropertyAccessException, which would affect onCreate's
     * containerFeedback lookup and showReverseSuccessSnackbar.
     */
    lateinit var binding: ParentFragmentContainerBinding
    /**
     * Holds the NewPaymentBinding that onCreate inflates. Every requireBinding call and the pager
     * setup in setupTabs and onResume go through it, so they only work after onCreate has called
     * bind.
     */
    private val bindingHolder = ViewBindingHolderImpl<NewPaymentBinding>()
    /**
     * Rebuilt on every setupTabs call from the current tabFragments list.
     */
    private var pagerAdapter: TabPagerAdapter? = null
    private var tabFragments: ArrayList<PageConfig>? = null
    /**
     * On a restored state this is looked up by the "catalog_fragment" tag; otherwise it is
     * resolved from ServiceLocator. addNewAmount and onActivityResult forward to it only when it
     * is non-null.
     */
    var catalogFragment: AbstractCatalogFragment<*, *>? = null
    /**
     * Set by setupTabs through getCalculatorFragment. onSecondaryAction reads the entered amount
     * from it and onActivityResult forwards results to it.
     */
    var calculatorFragment: CalculatorPaymentFragment? = null
    var isFragmentReady = false
    /**
     * The Bundle given to onCreate. When it is non-null, the fragment manager is expected to hold
     * the restored fragments, so setupTabs and getCalculatorFragment look them up by tag instead
     * of creating new ones. onCreate stores it before calling initTabs.
     */
    private var savedState: Bundle? = null
    /**
     * Last calculator amount accepted by onAmountChange. It is reset to zero while the cart holds
     * products. onValueChanged checks it when a change does not come from the catalog.
     */
    private var lastAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Inverse of setupTabs' notOmni argument. onResume turns off pager swiping when it is true.
     */
    var isOmniChannel = false
    /**
     * The activity itself serves as the MVP view for the presenter.
     */
    final override fun getMvpView(): MvpView {
        return this
    }

    /**
     * Builds the presenter from ten dependencies located in ServiceLocator, plus a
     * CalculatorTracking passed as the sixth argument that is created directly, so that one never
     * takes the fallback path. Each missing dependency runs its own fallback, so two missing ones
     * start home navigation twice.
     */
    override fun createPresenter(): NewPaymentPresenter {
        // Each dependency is resolved from ServiceLocator in the order the NewPaymentPresenter
        // constructor takes them. If one is missing, the error is logged, the locator is reset,
        // ServiceLocator.restoreModules() runs, home navigation starts, and resolution is tried once more. If that second
        // attempt also throws, the exception leaves createPresenter.
        return NewPaymentPresenter(
            try {
                ServiceLocator.resolveWithParams(
                    CartPaymentPresenter::class.java,
                    null
                )
            } catch (e1: DependencyNotFoundException) {
                MposLogger.e("DI", e1)
                ServiceLocator.reset()
                ServiceLocator.restoreModules()
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolveWithParams(
                    CartPaymentPresenter::class.java,
                    null
                )
            },
            try {
                ServiceLocator.resolveWithParams(
                    CoreDependencies::class.java,
                    null
                )
            } catch (e1: DependencyNotFoundException) {
                MposLogger.e("DI", e1)
                ServiceLocator.reset()
                ServiceLocator.restoreModules()
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolveWithParams(
                    CoreDependencies::class.java,
                    null
                )
            },
            try {
                ServiceLocator.resolveWithParams(
                    ReceiptRepo::class.java,
                    null
                )
            } catch (e1: DependencyNotFoundException) {
                MposLogger.e("DI", e1)
                ServiceLocator.reset()
                ServiceLocator.restoreModules()
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolveWithParams(
                    ReceiptRepo::class.java,
                    null
                )
            },
            try {
                ServiceLocator.resolveWithParams(
                    TerminalRepo::class.java,
                    null
                )
            } catch (e1: DependencyNotFoundException) {
                MposLogger.e("DI", e1)
                ServiceLocator.reset()
                ServiceLocator.restoreModules()
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolveWithParams(
                    TerminalRepo::class.java,
                    null
                )
            },
            CalculatorTracking(),
            try {
                ServiceLocator.resolveWithParams(
                    StatusRepo::class.java,
                    null
                )
            } catch (e1: DependencyNotFoundException) {
                MposLogger.e("DI", e1)
                ServiceLocator.reset()
                ServiceLocator.restoreModules()
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolveWithParams(
                    StatusRepo::class.java,
                    null
                )
            },
            try {
                ServiceLocator.resolveWithParams(
                    SessionInfoSource::class.java,
                    null
                )
            } catch (e1: DependencyNotFoundException) {
                MposLogger.e("DI", e1)
                ServiceLocator.reset()
                ServiceLocator.restoreModules()
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolveWithParams(
                    SessionInfoSource::class.java,
                    null
                )
            },
            try {
                ServiceLocator.resolveWithParams(
                    FlowNavigator::class.java,
                    null
                )
            } catch (e1: DependencyNotFoundException) {
                MposLogger.e("DI", e1)
                ServiceLocator.reset()
                ServiceLocator.restoreModules()
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolveWithParams(
                    FlowNavigator::class.java,
                    null
                )
            },
            try {
                ServiceLocator.resolveWithParams(
                    FlowStateRepository::class.java,
                    null
                )
            } catch (e1: DependencyNotFoundException) {
                MposLogger.e("DI", e1)
                ServiceLocator.reset()
                ServiceLocator.restoreModules()
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolveWithParams(
                    FlowStateRepository::class.java,
                    null
                )
            },
            try {
                ServiceLocator.resolveWithParams(
                    PixKeyModel::class.java,
                    null
                )
            } catch (e1: DependencyNotFoundException) {
                MposLogger.e("DI", e1)
                ServiceLocator.reset()
                ServiceLocator.restoreModules()
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolveWithParams(
                    PixKeyModel::class.java,
                    null
                )
            },
            try {
                ServiceLocator.resolveWithParams(
                    PaymentHelper::class.java,
                    null
                )
            } catch (e1: DependencyNotFoundException) {
                MposLogger.e("DI", e1)
                ServiceLocator.reset()
                ServiceLocator.restoreModules()
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolveWithParams(
                    PaymentHelper::class.java,
                    null
                )
            }
        )
    }

    /**
     * The parent container layout; activity_new_payment is inflated into its containerFeedback
     * view in onCreate.
     */
    final override fun getLayoutResourceId(): Int {
        return R.layout.parent_fragment_container
    }

    /**
     * onActivityResult calls this only for RESULT_OK and passes the request code, so the values
     * matched here are request codes despite the parameter name. 998 starts the Pix creation
     * intent, 4 shows the reverse success snackbar, and any other code, such as 100 from goToCart,
     * does nothing here. Subclasses may override it to handle more codes.
     */
    open fun handleResult(resultCode: Int) {
        when (resultCode) {
            998 -> startActivity(
                presenter.pixFlow.getPixCreationIntent(this)
            )

            4 -> showReverseSuccessSnackbar()
            else -> {}
        }
    }

    /**
     * Default tab setup: not omni-channel and no deep link. Subclasses can override it to call
     * setupTabs with other arguments.
     */
    open fun initTabs() {
        setupTabs(true, null)
    }

    /**
     * Builds the page list and tab titles and attaches them to the pager. With the integrated-mode
     * preference false, tabFragments becomes [calculator at 0, catalog at 1] with two TabItems.
     * With it true, only the calculator page exists, although the catalog fragment is still
     * created.
     */
    fun setupTabs(notOmni: Boolean, link: ViewPageDeepLink?) {
        isOmniChannel = !notOmni
        tabFragments = ArrayList<PageConfig>()
        val pagerTitles: MutableList<TabItem> = ArrayList<TabItem>()
        // Setup calculator
        calculatorFragment = getCalculatorFragment()
        // The calculator gets the omni-channel flag before it is placed in a page.
        calculatorFragment?.setIsOmniChannelInitiative(isOmniChannel)
        // Setup catalog
        catalogFragment = if (savedState != null) {
            // The "as" cast targets a non-null type, so a restored state with no fragment under
            // this tag makes the cast throw instead of yielding null.
            supportFragmentManager.findFragmentByTag("catalog_fragment") as AbstractCatalogFragment<*, *>
        } else {
            // A missing or non-Cart field gives a new empty Cart. That cart, notOmni and the deep
            // link's URI (null without a link) are the parameters used to locate the catalog
            // fragment.
            val cart = presenter.getField(Fields.CART) as? Cart
            val initialCart = cart ?: Cart()
            ServiceLocator.resolveWithParams(
                AbstractCatalogFragment::class.java,
                C4.d(
                    initialCart,
                    notOmni,
                    link?.toDeepLinkUri()
                )
            )
        }
        // Add the order respectively
        // Calculator tab
        val titleTabCalculator = getString(R.string.point_value)
        // Index 0 keeps the calculator as the first page in every configuration.
        tabFragments?.add(
            0,
            PageConfig(titleTabCalculator, calculatorFragment, "calculator_fragment")
        )
        pagerTitles.add(TabItem(titleTabCalculator))
        // Catalog tab
        if (!((presenter.receiptRepository as ReceiptRepositoryImpl).dataSource as PreferencesDataSourceImpl).getBoolean("fcm_integrated_mode", false)) {
            // Reached only when "fcm_integrated_mode", read through the receipt repository's
            // preferences data source, is false or absent (the default is false).
            val titleTabCatalog = getString(R.string.payment_flow_fcu_your_products)
            tabFragments?.add(1, PageConfig(titleTabCatalog, catalogFragment, "catalog_fragment"))
            pagerTitles.add(TabItem(titleTabCatalog))
        }
        // The tags given to each PageConfig are the same ones findFragmentByTag uses on restore,
        // so they must stay in sync.
        pagerAdapter = TabPagerAdapter(supportFragmentManager, tabFragments)
        // Sets the adapter on the pager and gives the scrolling tabs the titles, with this
        // activity passed alongside them.
        val binding = bindingHolder.requireBinding { tabsBinding: NewPaymentBinding ->
            tabsBinding.pager.adapter = pagerAdapter
            tabsBinding.scrollingTabs.initializeTabs(pagerTitles, this)
        }
    }

    fun isCatalogFragmentInitialized() {
        // Only builds a reference to the catalog fragment property; the result is not used
        this::catalogFragment
    }

    /**
     * onResume combines this with isOmniChannel, so overriding it to false turns off swiping even
     * for non-omni screens.
     */
    open fun isPagingEnabled(): Boolean {
        return true
    }

    /**
     * Returns the restored fragment by the "calculator_fragment" tag, or a new instance built from
     * this activity's intent.
     */
    open fun getCalculatorFragment(): CalculatorPaymentFragment? {
        return if (savedState != null) {
            supportFragmentManager.findFragmentByTag("calculator_fragment") as CalculatorPaymentFragment
        } else {
            CalculatorPaymentFragment.getInstance(intent)
        }
    }

    fun setupPayment() {
        // Shows the loading state and starts the payment setup in the presenter's scope
        presenter.setupPayment()
    }

    /**
     * Anchored to the parent container's root, so it needs binding to be assigned. It is shown
     * from onCreate when the REVERSE_SUCCESS extra is true, and from handleResult for request code
     * 4.
     */
    fun showReverseSuccessSnackbar() {
        val snackbar = AndesSnackbar(
            this,
            binding.root,
            AndesSnackbarType.NEUTRAL,
            getString(R.string.core_reverse_success),
            AndesSnackbarDuration.LONG
        )
        snackbar.show()
    }

    /**
     * Stores the cart into the presenter field, even when it is null, and then asks the presenter
     * to refresh from it.
     */
    fun updateCart(cart: Cart?) {
        presenter.setField(Fields.CART, cart)
        presenter.refreshCart()
    }

    /**
     * Updates the split button with the displayed value, the cart's totalQuantity and an allowed
     * flag; without a cart the button is left unchanged. A change with fromCatalog == true is
     * always allowed. A null or false fromCatalog defers to isAmountAllowed(lastAmount), so after
     * lastAmount is zeroed by a product cart the decision is made for zero.
     */
    override fun onValueChanged(value: String, fromCatalog: Boolean?) {
        val cart = presenter.getField(Fields.CART) as? Cart
        if (cart != null) {
            val binding = requireBinding(null) as NewPaymentBinding
            val size = cart.totalQuantity
            val isAllowed = java.lang.Boolean.TRUE == fromCatalog || presenter.isAmountAllowed(
                lastAmount
            )
            binding.splitButton.update(
                value,
                size,
                isAllowed
            )
        }
    }

    /**
     * Adds the calculator amount to the cart as a ProductCartAmount labelled with the withdraw
     * summary string. updateCart runs even without a cart, which stores null, but the catalog is
     * asked to show the cart only when one exists.
     */
    override fun addNewAmount(value: BigDecimal) {
        val cart = presenter.getField(Fields.CART) as? Cart
        if (cart != null) {
            val productCartAmount = ProductCartAmount(
                value,
                getString(R.string.core_withdraw_amount_summary)
            )
            cart.addAmountValue(productCartAmount)
        }
        updateCart(cart)
        if (cart != null) {
            catalogFragment?.showCart(cart)
        }
    }

    /**
     * payment_channel is the seller flow, or "" when there is none. flow_origin is MENU only for
     * the "chooser" flow. For example, a null flow gives {payment_channel: "", flow_origin:
     * SHORTCUT}.
     */
    final override fun addTrackingViewParams(): Map<String, String> {
        val sellerFlow = (presenter.sellerFlowRepository as SellerFlowRepositoryImpl).getSellerFlow()
        val trackingParam = HashMap<String, String>()
        trackingParam["payment_channel"] =
            if (sellerFlow != null) sellerFlow else ""
        trackingParam["flow_origin"] =
            if ("chooser" == sellerFlow) TrackingConstants.MENU else TrackingConstants.SHORTCUT
        return trackingParam
    }

    /**
     * The split button's primary action opens the cart screen.
     */
    override fun onPrimaryAction() {
        goToCart()
    }

    /**
     * visible = true hides the split button but keeps its space (INVISIBLE) and shows the
     * progress. false shows the button and removes the progress from layout (GONE).
     */
    final override fun setLoading(visible: Boolean) {
        isLoading = true
        val binding = requireBinding(null) as NewPaymentBinding
        binding.splitButton.setVisibility(if (visible) View.INVISIBLE else View.VISIBLE)
        binding.splitProgress.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * Identifies this screen as the NewPayment action to the flow engine.
     */
    final override fun getName(): ActionId {
        return Actions.NewPayment
    }

    /**
     * Sends the cart, possibly null, under "cart" and the presenter's flow state with the current
     * step under "FlowExtras". The result returns through onActivityResult with request code 100.
     */
    open fun goToCart() {
        val intent = Intent(this, CartActivity::class.java)
        intent.putExtra("cart", presenter.getField(Fields.CART) as? Cart)
        intent.putExtra("FlowExtras", FlowExtrasWrapper(presenter.getFlowState(), step))
        startActivityForResult(intent, 100)
    }

    /**
     * A null result Intent is replaced with an empty one, so neither fragment receives null. Both
     * fragments see every result before handleResult runs. A non-OK result for request 998 tells
     * the Pix flow that the shield was dismissed.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val intent = data ?: Intent()
        catalogFragment?.onActivityResult(requestCode, resultCode, intent)
        calculatorFragment?.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            handleResult(requestCode)
        } else if (requestCode == 998) {
            presenter.pixFlow.pixShieldDismissed(this)
        }
    }

    /**
     * While the cart holds products, the typed amount is ignored: lastAmount becomes zero and the
     * button's enabled state is left as it was. For example, one product and value 50 gives
     * lastAmount 0. An empty cart with value 50 gives lastAmount 50 and enabled =
     * isAmountAllowed(50).
     */
    final override fun onAmountChange(value: BigDecimal) {
        val cart = presenter.getField(Fields.CART) as? Cart
        val productCarts = cart?.productCarts
        if (productCarts != null && !productCarts.isEmpty()) {
            lastAmount = BigDecimal.ZERO
            return
        }
        val allowed = presenter.isAmountAllowed(value)
        lastAmount = value
        (requireBinding(null) as NewPaymentBinding).splitButton.setEnabled(allowed)
    }

    /**
     * Runs the base binding first, then assigns the lateinit binding from the parent container
     * view.
     */
    final override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = ParentFragmentContainerBinding.bind(view)
    }

    /**
     * The order of steps matters: savedState and the bindingHolder binding must both be set before
     * initTabs runs at the end, because tab setup looks up fragments by tag and reads the pager
     * through the holder.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(false)

        this.savedState = savedInstanceState
        if (intent != null) {
            // The caller can pass REVERSE_SUCCESS = true to show the reverse success snackbar as
            // soon as the screen opens.
            val showReverseSnackbar = intent.getBooleanExtra("REVERSE_SUCCESS", false)
            if (showReverseSnackbar) {
                showReverseSuccessSnackbar()
            }
        }

        // The payment layout is inflated with attachToRoot false and added to containerFeedback by
        // hand. Its binding is then registered in the holder before any requireBinding call below.
        val inflaterProgress = layoutInflater.cloneInContext(this)
        val container = binding.containerFeedback
        val feedbackView = inflaterProgress.inflate(R.layout.activity_new_payment, container, false)
        container.addView(feedbackView)
        bindingHolder.bind(NewPaymentBinding.bind(feedbackView), this, this::class.java.name)

        ((presenter.settingsProvider.repository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putLong(0L, "last_reverse_timestamp")
        // Along with resetting last_reverse_timestamp to 0, this removes the stored
        // reversal_trx_ids from the default preferences. apply() writes the change asynchronously.
        val sp = PreferenceHelper.defaultPreferences
        val editor = sp.edit()
        editor.remove("reversal_trx_ids")
        editor.apply()
        val from = TrackingHelper.paymentFrom
        // Payments started here are tracked as coming from the calculator, and any earlier
        // tracking source and screen are cleared.
        TrackingHelper.paymentFrom = TrackingHelper.PaymentFrom.CALCULATOR
        TrackingHelper.currentSource = null
        TrackingHelper.currentScreen = null
        // Keep the keyboard hidden when the screen opens
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Hide the snackbar from the parent activity
        val snackbarContainer = findViewById<View>(R.id.container_feedback)
        snackbarContainer.setVisibility(View.GONE)
        // The screen height in dp is heightPixels / density. For example, 960 px at density 2.0
        // gives 480 dp, which is below 560, so ADJUST_PAN is used. 1280 px at density 2.0 gives
        // 640 dp, which keeps the keyboard always hidden.
        val metrics = resources.displayMetrics
        // Fix height issues for small devices, avoid covering the keypad
        if (metrics.heightPixels / metrics.density < 560f) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
        (requireBinding(null) as NewPaymentBinding).splitButton.setListener(this)
        // The title follows the seller flow. A null or unlisted flow gets the generic pay title.
        when ((presenter.sellerFlowRepository as SellerFlowRepositoryImpl).getSellerFlow()) {
            "share_social" -> setTitle(R.string.core_share_social)
            "point" -> setTitle(R.string.core_sell_point)
            "qr" -> setTitle(R.string.core_sell_qr)
            "cashCharge" -> setTitle(R.string.core_register_cash)
            else -> setTitle(R.string.core_pay)
        }
        // Both buttons and the dismiss action use NewPaymentPixCallback with indices 0, 1 and 2,
        // so the callback can tell primary, secondary and dismiss apart. Touching outside the
        // modal is allowed, and the built config is passed with this activity to N4.c.
        if (presenter.pixFlow.mustShowPixShield()) {
            val title = getString(R.string.point_text_title_pix_shield)
            val description = getString(R.string.point_text_description_pix_shield)
            val content = DialogConfigContent(title, description, "buflo_one_tap_payment_method_pix")
            val primaryButton = ButtonModalDialogConfig(
                AndesButtonHierarchy.LOUD,
                getString(R.string.point_text_button_shield),
                NewPaymentPixCallback(this, 0),
                "primary_button"
            )
            val secondaryButton = ButtonModalDialogConfig(
                AndesButtonHierarchy.TRANSPARENT,
                getString(R.string.core_not_now),
                NewPaymentPixCallback(this, 1),
                "secondary_button"
            )
            N4.c(
                this, ModalODRDialogConfig(
                    contents = listOf(content),
                    buttons = listOf(primaryButton, secondaryButton),
                    touchOutside = java.lang.Boolean.TRUE,
                    dismissCallback = NewPaymentPixCallback(this, 2),
                    cardContentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                )
            )
        }
        val resourceProvider = FcuConfigurations.resourceProvider
        // Runs last, once the payment binding and savedState are in place.
        initTabs()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up/home button leaves through goToHome and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            goToHome()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Paging is set twice, and the second call wins: swiping works only when the screen is not
     * omni-channel and isPagingEnabled is true. The pager then moves to page 1 in two cases. If
     * last_payment is set, it moves when successive_payments >= 3. Otherwise it moves when
     * successive_first is false and the count is < 3. For example, last_payment false, first false
     * and counter 1 moves to page 1, while last_payment true with counter 2 stays on the
     * calculator.
     */
    override fun onResume() {
        super.onResume()
        val resourceProvider = FcuConfigurations.resourceProvider
        val bar = supportActionBar
        bar?.G()
        (requireBinding(null) as NewPaymentBinding).pager.setPagingEnabled(isPagingEnabled())
        // Resets the split button to visible and removes the progress indicator whenever the
        // screen comes back.
        setLoading(false)
        val binding = bindingHolder.requireBinding { pagerBinding: NewPaymentBinding ->
            pagerBinding.pager.setPagingEnabled(!isOmniChannel && isPagingEnabled())
        }
        val counterRepository = SuccessivePaymentsTracker.counterRepository
        val lastPayment = ((counterRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("last_payment", false)
        val settings = SuccessivePaymentsTracker.lastPaymentRepository as PaymentRepositoryImpl
        val counter = (settings.dataSource as PreferencesDataSourceImpl).getInt("successive_payments", 0)
        val first = (settings.dataSource as PreferencesDataSourceImpl).getBoolean("successive_first", true)
        if (if (lastPayment) counter >= 3 else !first && counter < 3) {
            (requireBinding(null) as NewPaymentBinding).pager.setCurrentItem(1)
        }
        // Refreshes the cart last, so changes made in other screens, such as the cart screen, are
        // shown.
        presenter.refreshCart()
    }

    /**
     * The screen lock flag is set before the base onStart runs.
     */
    override fun onStart() {
        ScreenLockPreferenceFlag.enabled = true
        super.onStart()
    }

    /**
     * Does nothing unless the calculator fragment exists and returns an amount. The tracked amount
     * is the cart total when it is above zero, otherwise the calculator amount: a cart total of 30
     * with 10 typed tracks 30. Tracking needs a non-null seller flow, but the payment starts
     * either way.
     */
    override fun onSecondaryAction() {
        val amount = calculatorFragment?.getAmount()
        if (amount != null) {
            val totalCartAmount = presenter.getCart().totalCartAmount
            val newAmount = if (totalCartAmount > BigDecimal.ZERO) totalCartAmount else amount
            val flow = (presenter.sellerFlowRepository as SellerFlowRepositoryImpl).getSellerFlow()
            if (flow != null) {
                presenter.calculatorTracking.trackCalculatorPaymentCTA(
                    newAmount,
                    flow
                ).trackEvent()
            }
            presenter.viewHolder.startPayment()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Delegates to bindingHolder, passing the function through, and casts the result to
     * NewPaymentBinding. Callers in this class pass null and cast the result again.
     */
    final override fun requireBinding(function: Function1<*, *>?): ViewBinding {
        return bindingHolder.requireBinding(function) as NewPaymentBinding
    }
}
