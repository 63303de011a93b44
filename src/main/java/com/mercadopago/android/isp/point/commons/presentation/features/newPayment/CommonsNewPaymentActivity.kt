/*
 * Runs the new-payment screen on top of the base payment activity, adding a point-of-sale (POS)
 * selector in the toolbar and routing calculator amounts and cart buttons into the omnichannel
 * catalog when it is showing. The presenter is built from service-locator dependencies, and most
 * methods read POS, seller-flow and settings state through it. setupToolbar either opens the POS
 * screen for result 152 or builds a selector: a dialog on tablets in landscape, a bottom sheet
 * otherwise. handleResult, onPosSelected and onPosDeleted then refresh the label, hide the
 * selector or restart that loop. Cart actions go to the catalog as EventBus posts on "oc_catalog".
 */
package com.mercadopago.android.isp.point.commons.presentation.features.newPayment

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.G4
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.mercadopago.android.isp.point.commons.data.model.omni.ProductItemOmnichannelDTO
import com.mercadopago.android.isp.point.commons.data.repository.DataSourceRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.android.isp.point.commons.presentation.features.calculator.CalculatorPaymentFragment as CommonsCalculatorPaymentFragment
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.DismissListener
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.PointDialog
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.CloseRegisterActivity
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.CatalogOmnichannelFragment
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.actions.CartAction
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.listener.OmnichannelListener
import com.mercadopago.android.isp.point.commons.presentation.features.payment.NewPaymentPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics.PaymentAnalytics
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OpenPosActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.fragment.PosSelectionCallback
import com.mercadopago.android.isp.point.commons.presentation.features.pos.fragment.StorePosSelectionFragment
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.activities.NewPaymentActivity
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.views.ToolbarButton
import com.mercadopago.payment.flow.fcu.databinding.NewPaymentBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorPaymentFragment
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.module.webview.base.SiteDomains
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.widget.Webkit2DeepLink
import com.mercadopago.payment.flow.fcu.widget.toUri
import java.math.BigDecimal
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

/**
 * Open for subclasses through getOpenPosActivityClass and openSettingFlow, while most lifecycle
 * and flow overrides are final. It also receives omnichannel, POS-selection and dismiss callbacks.
 */
open class CommonsNewPaymentActivity : NewPaymentActivity(),
    OmnichannelListener, PosSelectionCallback, DismissListener {

    /**
     * Created only on the tablet-landscape, multi-POS path of setupToolbar and null on every other
     * path.
     */
    var pointDialog: PointDialog? = null
    /**
     * Set only on the phone, multi-POS path of setupToolbar, so the null-safe calls on it
     * elsewhere do nothing in other layouts.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Stays null until setupToolbar swaps in the toolbar with a button; updateToolbarButtonText
     * does nothing while it is null.
     */
    var toolbar: MeliToolbar? = null
    var toolbarButton: ToolbarButton? = null

    /**
     * The base handling runs first. Code 152 comes back from the POS screen started by
     * setupToolbar or onPosDeleted, and any other code gets only the base handling.
     */
    final override fun handleResult(requestCode: Int) {
        super.handleResult(requestCode)
        when (requestCode) {
            // Result of the POS selection screen
            152 -> {
                hidePosSelector()
                setupToolbar()
                showOpenPosSuccessSnackbar()
            }
            CLOSE_REGISTER_REQUEST_CODE -> startActivity(Intent(this, CloseRegisterActivity::class.java))
        }
    }

    // Resolves a dependency, re-initialising the dependency graph once if it is missing
    private inline fun <reified T> resolveDependency(): T =
        try {
            // If this lookup throws, the graph is rebuilt and home navigation is started, and then
            // the lookup is tried once more.
            ServiceLocator.resolve(T::class.java, null) as T
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            // This second lookup is outside the try, so a second DependencyNotFoundException
            // reaches the caller.
            ServiceLocator.resolve(T::class.java, null) as T
        }

    /**
     * Each argument is resolved by its own call, so the recovery path can run for any one of them;
     * PaymentAnalytics is the only collaborator built directly.
     */
    override fun createPresenter() =
        NewPaymentPresenter(
            resolveDependency<StorePosModel>(),
            resolveDependency<IgniteUseCase>(),
            cartPaymentPresenter = resolveDependency<CartPaymentPresenter>(),
            pointFlowMarker = resolveDependency<PointFlowMarker>(),
            flowNavigator = resolveDependency<FlowNavigator>(),
            flowStateRepository = resolveDependency<FlowStateRepository>(),
            receiptRepo = resolveDependency<ReceiptRepo>(),
            terminalRepo = resolveDependency<TerminalRepo>(),
            analytics = PaymentAnalytics(),
            statusRepo = resolveDependency<StatusRepo>(),
            pixKeyModel = resolveDependency<PixKeyModel>(),
            paymentHelper = resolveDependency<PaymentHelper>(),
            sessionInfoSource = resolveDependency<SessionInfoSource>(),
            settingFlowUseCase = resolveDependency<SettingFlowUseCase>(),
            settingsRepo = resolveDependency<SettingsRepo>()
        )

    /**
     * Used by the single-POS toolbar button and by onResume; onPosDeleted starts OpenPosActivity
     * directly instead.
     */
    open fun getOpenPosActivityClass(): Class<*> = OpenPosActivity::class.java

    /**
     * Goes through super.getPresenter, which keeps it from looping back into the getPresenter
     * override below, and the cast throws if the base presenter is of another type.
     */
    open fun getNewPaymentPresenter(): NewPaymentPresenter {
        return super.getPresenter() as NewPaymentPresenter
    }

    /**
     * Empty by default; handleBackPressed calls it when the setting-flow preference is true.
     */
    open fun openSettingFlow() {
    }

    /**
     * Only when the new value is the empty string and the presenter holds a Cart field is the
     * catalog fragment observed again and handed that cart. For example, "" with a cart shows it,
     * and "15" does nothing extra.
     */
    final override fun onValueChanged(value: String, notify: Boolean?) {
        super.onValueChanged(value, notify)
        val cart = getNewPaymentPresenter().getField(Fields.CART) as? Cart
        if (cart != null && value == "") {
            observeCatalogFragment()
            catalogFragment?.showCart(cart)
        }
    }

    /**
     * On tablets in landscape pointDialog must already have been created by setupToolbar, because
     * of the non-null assertion.
     */
    fun hidePosSelector() {
        if (resources.getBoolean(R.bool.isTabletLandscape)) {
            pointDialog!!.dismiss()
        } else {
            // On phones this passes STATE_COLLAPSED to the bottom sheet behavior and does nothing
            // while that is null.
            bottomSheetBehavior?.F(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    fun showOpenPosSuccessSnackbar() {
        // Falls back to an empty POS name when no POS is selected, so the message is still
        // formatted.
        val selectedPos =
            (getNewPaymentPresenter().posRepository as PosRepositoryImpl).getNewSelectedPos()?.posName ?: ""
        val messageOpenPosSuccess =
            getString(R.string.point_open_pos_success_message, selectedPos)

        AndesSnackbar(
            this,
            binding.root,
            AndesSnackbarType.NEUTRAL,
            messageOpenPosSuccess,
            AndesSnackbarDuration.SHORT
        ).apply {
            AndesSnackbarAction(getString(R.string.point_open_pos_success_action)) {
                dismiss()
            }
            n()
        }
    }

    fun updateToolbarButtonText() {
        val selectedPos = (getNewPaymentPresenter().posRepository as PosRepositoryImpl).getNewSelectedPos()
        // Returns early when nothing is selected or setupToolbar has not set the toolbar, so the
        // button keeps its old text.
        if (selectedPos == null || toolbar == null) return

        toolbarButton?.apply {
            // Joins name and store, so posName "Front" and storeDescription "Main St" give "Front
            // | Main St".
            setButtonText(String.format("%s | %s", selectedPos.posName, selectedPos.storeDescription))
        }
    }

    final override fun initTabs() {
        // Tab setup is given to the presenter's native-catalog check, and the base tab setup is
        // not run here.
        getNewPaymentPresenter().verifyIfIsNativeCatalog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the help item is handled here; it tracks a "faq" event with context "Calculator"
        // and then opens a help page.
        return if (item.itemId == com.mercadopago.payment.flow.fcu.R.id.help_button) {
            val tracker = getNewPaymentPresenter().tracker
            tracker.setPath("faq")
            val eventData = EventData()
            eventData.set("context", "Calculator")
            tracker.setEventData(eventData)
            tracker.trackEvent()

            // The "ttp" seller flow gets its own help page id, and every other flow uses the
            // calculator page id.
            val ids =
                if ((getNewPaymentPresenter().sellerFlowRepository as SellerFlowRepositoryImpl).getSellerFlow() == "ttp") {
                    CommonsPaymentActionsHelperIDS.CALCULATOR_TTP_PAGE_ID
                } else {
                    CommonsPaymentActionsHelperIDS.CALCULATOR_PAGE_ID
                }
            val siteName = SiteId.valueOfCheckingNullability(AuthenticationInstance.siteId).name
            // The domain is looked up by the site enum's name, and the help path segment is
            // "ajuda" for MLB and "ayuda" for every other site.
            val siteDomain = SiteDomains.DOMAIN_ALL_SITES[siteName] as String?
            val resolveUrl = if (SiteId.valueOfCheckingNullability(AuthenticationInstance.siteId) == SiteId.MLB)
                    "ajuda"
                else
                    "ayuda"

            val externalDeepLink = "https://www.$siteDomain/$resolveUrl/" + ids.helperId
            val webkitDeepLink = Webkit2DeepLink(externalDeepLink).toUri()
            val webkitInternalDeepLink = DeepLinkNavigator.createWebkitInternalDeeplink(this, webkitDeepLink)
            // The URL is wrapped as a webkit deep link and opened in-app, and returning true marks
            // the item as consumed.
            startActivity(webkitInternalDeepLink)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Swiping between tabs is off, so tab changes come from code such as handleBackPressed setting
     * pager.currentItem.
     */
    final override fun isPagingEnabled() = false

    override fun getCalculatorFragment(): CalculatorPaymentFragment {
        // After a restore, the calculator fragment is found by CALCULATOR_FRAGMENT, and the cast
        // requires a fragment with that tag.
        return if (savedState != null) {
            supportFragmentManager.findFragmentByTag(CALCULATOR_FRAGMENT) as CommonsCalculatorPaymentFragment
        } else {
            // Defaults to false when the intent or the extra is absent, and the value is passed to
            // the new fragment as "arg_will_update_later".
            val willUpdateLater =
                intent?.getBooleanExtra("version_blacklist_will_update_later_extra", false) ?: false
            CommonsCalculatorPaymentFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("arg_will_update_later", willUpdateLater)
                }
            }
        }
    }

    /**
     * Each back press does only one step, in order: close an open selector, else leave the catalog
     * tab, else open the setting flow, else go home.
     */
    open fun handleBackPressed() {
        val isOpenCalculator = bottomSheetBehavior?.let {
            // The sheet counts as open when y equals STATE_EXPANDED or STATE_HALF_EXPANDED, and a
            // null behavior counts as closed.
            it.y == BottomSheetBehavior.STATE_EXPANDED || it.y == BottomSheetBehavior.STATE_HALF_EXPANDED
        } ?: false

        if (isOpenCalculator || pointDialog?.isVisible == true) {
            hidePosSelector()
        } else if ((requireBinding(null) as NewPaymentBinding).pager.currentItem == 1) {
            // Leaving the catalog tab goes back to the calculator tab
            bindingDelegate.requireBinding { pager.currentItem = 0 }
        } else if (
            ((getNewPaymentPresenter().settingFlowUseCase.repository as DataSourceRepositoryImpl)
                .dataSource as PreferencesDataSourceImpl).getBoolean(SETTING_FLOW, false)
        ) {
            openSettingFlow()
        } else {
            goToHome()
        }
    }

    /**
     * Needs both the available-POS data and a selected POS, and otherwise returns without touching
     * the toolbar. handleResult calls it again after the POS screen, which rebuilds the selector.
     */
    fun setupToolbar() {
        val storeActivity = (getNewPaymentPresenter().posRepository as PosRepositoryImpl).getAvailablePos()
        val selectedPos = (getNewPaymentPresenter().posRepository as PosRepositoryImpl).getNewSelectedPos()
        if (selectedPos == null || storeActivity == null) return

        with(storeActivity) {
            // A single store uses its own management flag, and several stores count as managed.
            // For example, one store with management disabled leaves the default toolbar.
            val hasPosManagement =
                if (stores.size == 1) stores[0].isPosManagementEnabled else true

            if (stores.isNotEmpty() && hasPosManagement) {
                // Clears the title and puts the toolbar with a button in place as the support
                // action bar before the button is looked up inside it.
                this@CommonsNewPaymentActivity.title = ""
                supportActionBar?.h()
                toolbar = findViewById(R.id.toolbar_with_button) as MeliToolbar?
                setSupportActionBar(toolbar)
                toolbar?.visibility = View.VISIBLE
                toolbarButton = toolbar?.findViewById(R.id.toolbar_button)

                supportActionBar!!.s(true)
                supportActionBar!!.u(true)
                // With only one POS the button shows a fixed label and opens the POS screen for
                // result 152, which handleResult picks up.
                if (storeActivity.isOnlyOnePos) {
                    toolbarButton?.apply {
                        setButtonText(this@CommonsNewPaymentActivity.getString(R.string.point_your_pos))
                    }
                    toolbarButton?.setOnClickListener {
                        startActivityForResult(
                            Intent(this@CommonsNewPaymentActivity, getOpenPosActivityClass()),
                            152
                        )
                    }
                } else {
                    // Reads the selection again; when it is null no selector is built and an error
                    // is logged, but the label and listener below are still set.
                    val storePosModel = (getNewPaymentPresenter().posRepository as PosRepositoryImpl).getNewSelectedPos()
                    if (storePosModel != null) {
                        val posSelectionFragment = StorePosSelectionFragment.newInstance(
                            storePosModel,
                            false
                        )

                        // On tablets in landscape the selector is shown in a dialog;
                        // showContentFragment runs only when the dialog is already added, and
                        // otherwise the dialog is just given the fragment.
                        if (resources.getBoolean(R.bool.isTabletLandscape)) {
                            pointDialog = PointDialog().apply {
                                contentFragment = posSelectionFragment
                                if (isAdded) showContentFragment()
                            }
                        } else {
                            // On phones the bottom sheet is attached to splitButton with a
                            // callback bound to this activity, and tapping the shadow hides the
                            // selector.
                            bottomSheetBehavior = BottomSheetBehavior.from(binding.splitButton)
                            bottomSheetBehavior?.E(0)
                            bottomSheetBehavior?.B(NewPaymentSheetCallback(this@CommonsNewPaymentActivity))
                            binding.shadow.setOnClickListener {
                                hidePosSelector()
                            }

                            // Pushed with STORE_POS_FRAGMENT_TAG into the container inside the
                            // sheet.
                            pushFragmentNoAnimation(
                                posSelectionFragment,
                                R.id.point_store_pos_select_container,
                                STORE_POS_FRAGMENT_TAG
                            )
                        }
                    } else {
                        MposLogger.instance.logError()
                    }

                    toolbarButton?.apply {
                        setButtonText(String.format("%s | %s", selectedPos.posName, selectedPos.storeDescription))
                    }
                    // The button opens whichever selector this layout built: it shows the dialog,
                    // or passes STATE_EXPANDED to the sheet behavior.
                    toolbarButton?.setListener { _ ->
                        if (resources.getBoolean(R.bool.isTabletLandscape)) {
                            pointDialog?.show(supportFragmentManager, null)
                        } else {
                            bottomSheetBehavior?.F(BottomSheetBehavior.STATE_EXPANDED)
                        }
                    }
                }
            }
        }
    }

    final override fun onRetry2() {

    }

    /**
     * The pos argument is not read; the label is rebuilt from the repository's selection, and then
     * the selector is hidden.
     */
    final override fun onPosSelected(pos: SavedPos) {
        updateToolbarButtonText()
        hidePosSelector()
    }

    /**
     * Uses request code 152 so that, on return, handleResult rebuilds the toolbar and shows the
     * success snackbar.
     */
    override fun onPosDeleted(pos: SavedPos) {
        val intent = Intent(this, OpenPosActivity::class.java).apply {
            putExtra("SELECTED_POS", pos)
            putExtra("SHOULD_RETURN_RESULT", true)
            putExtra("ENABLE_POS_CHANGE", true)
        }
        startActivityForResult(intent, 152)
    }

    /**
     * Hands back the same instance as getNewPaymentPresenter, which reads the base presenter
     * through super.
     */
    override fun getPresenter(): MvpPresenter<*> {
        return getNewPaymentPresenter()
    }

    /**
     * setupToolbar runs before updateToolbarButtonText. Once the toolbar is set, that later call
     * replaces the button text with "name | store", also in the single-POS case.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        if (intent.getBooleanExtra("OPEN_POS_SUCCESS", false)) {
            showOpenPosSuccessSnackbar()
        }

        // Registered with this activity as lifecycle owner, so back presses go through
        // CommonsNewPaymentBackCallback.
        onBackPressedDispatcher.addCallback(
            this, CommonsNewPaymentBackCallback(this)
        )

        updateToolbarButtonText()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The help menu is left out only for the "qr" seller flow, and returning true still lets
        // the menu display.
        if ((getNewPaymentPresenter().sellerFlowRepository as SellerFlowRepositoryImpl).getSellerFlow() != "qr") {
            menuInflater.inflate(R.menu.point_help, menu)
        }
        return true
    }

    /**
     * On each resume a selected POS that still has to be opened sends the user to the open-POS
     * screen and ends this one.
     */
    public override fun onResume() {
        super.onResume()
        val pos = getNewPaymentPresenter().savedPosRepository.getNewSelectedPos()
        if (pos != null && pos.mustOpenPos()) {
            val intent = Intent(this, getOpenPosActivityClass())
            startActivity(intent)
            finishView()
        }
        // STATE_COLLAPSED is passed to the sheet behavior on every resume, even when the activity
        // is finishing.
        bottomSheetBehavior?.F(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * Amounts go into the omnichannel cart only while that catalog fragment is showing, and in
     * every other case go to the base implementation.
     */
    final override fun addNewAmount(value: BigDecimal) {
        val fragment = catalogFragment
        if (fragment is CatalogOmnichannelFragment) {
            getNewPaymentPresenter().resetAmount()

            // The cast requires a non-null DESCRIPTION field.
            val description = getNewPaymentPresenter().getField(Fields.DESCRIPTION) as String
            val presenter = fragment.getPresenter()

            val isQrFlow =
                (presenter.sellerFlowRepository as SellerFlowRepositoryImpl).getSellerFlow() == "qr"
            if (isQrFlow) {
                val flowStateRepository = presenter.flowStateRepository
                // A missing or non-Boolean IS_BIMO_ACTIVE value counts as false, so the currency
                // is copied into the cart only in the QR flow with that flag true.
                val isBimoActive = G4.c(flowStateRepository, CommonFields.IS_BIMO_ACTIVE) as? Boolean ?: false
                if (isBimoActive) {
                    presenter.cartData?.currencyId = flowStateRepository.getValue(
                        flowStateRepository.getCurrentFlow(),
                        CommonFields.CURRENCY
                    ) as? String
                }
            }

            // The id is the presenter's prefix plus "AMOUNT", so a prefix "X_" gives "X_AMOUNT".
            val product = ProductItemOmnichannelDTO(
                "${presenter.amountIdPrefix}AMOUNT",
                value,
                1,
                description = description
            )
            val cart = presenter.cartData?.copy()
            // With no cart yet the product waits in pendingProducts and the cart button appears;
            // otherwise it is added to the cart copy with the cart's currency and sent back
            // through updateCart.
            if (cart == null) {
                presenter.pendingProducts.add(product)
                presenter.runView { showCartButton() }
            } else {
                cart.products?.add(product.copy(currencyId = cart.currencyId))
                presenter.updateCart(cart)
            }
            return
        }
        return super.addNewAmount(value)
    }

    /**
     * With the omnichannel catalog showing, the cart-detail request is posted to the catalog over
     * EventBus and tracked, and goToCart is skipped.
     */
    final override fun onPrimaryAction() {
        val fragment = catalogFragment
        if (fragment is CatalogOmnichannelFragment) {
            val presenter = fragment.getPresenter()
            val bundle = Bundle()
            bundle.putString("action", CartAction.OpenCartDetail.action)
            bundle.putSerializable("data", presenter.cartData)
            EventBus.post("oc_catalog", bundle)
            val tracker = presenter.tracker
            tracker.setPath("payment/catalogue/open_cart_detail")
            tracker.trackEvent()
            return
        }
        return goToCart()
    }

    /**
     * A CreateCart request is posted only when the catalog cart has products. A null or empty
     * product list, or any other fragment, falls through to the base action.
     */
    override fun onSecondaryAction() {
        val fragment = catalogFragment as? CatalogOmnichannelFragment
        if (fragment != null) {
            val products = fragment.getPresenter().cartData?.products
            if (!products.isNullOrEmpty()) {
                val presenter = fragment.getPresenter()
                val bundle = Bundle()
                bundle.putString("action", CartAction.CreateCart.action)
                bundle.putSerializable("data", presenter.cartData)
                EventBus.post("oc_catalog", bundle)
                // Loading is shown after the post, and the catalog's reply is handled outside this
                // method.
                presenter.runView { showLoading() }
                return
            }
        }
        return super.onSecondaryAction()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Handled in handleResult to start the close-register screen, next to 152 which is used
         * for the POS screen.
         */
        const val CLOSE_REGISTER_REQUEST_CODE = 153
        /**
         * Preference key read in handleBackPressed to choose openSettingFlow over going home.
         */
        const val SETTING_FLOW = "setting_flow"
        /**
         * Tag used by getCalculatorFragment to find the calculator fragment after a restore.
         */
        const val CALCULATOR_FRAGMENT = "calculator_fragment"

        /**
         * Tag for the POS selection fragment pushed into the bottom sheet container.
         */
        private const val STORE_POS_FRAGMENT_TAG = "STORE_POS_FRAGMENT_TAG"
    }
}
