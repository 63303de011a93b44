/*
 * Hosts the cart screen: it builds a CartPresenter from the launch URI's query parameters, shows a
 * spinner or skeleton while the presenter loads, and shows an error snackbar with a retry action
 * when loading fails. Cart data and options are cached in the CartSession singleton. onResume
 * decides whether to reuse that cache or request a fresh cart, and events, new intents and results
 * from other screens mark the session or presenter so the next resume refetches. The options menu
 * is filled from cart options, either registered with CartManager or given a search icon. Error,
 * login and rotation state are saved across recreation and read back in onCreate and
 * onRestoreInstanceState.
 */
package com.quanerex.android.cart.scp.cart

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.autosuggest.utils.AutosuggestDeepLinkLauncher
import com.quanerex.android.cart.layout.CartViewIds
import com.quanerex.android.cart.layout.LayoutIds
import com.quanerex.android.cart.layout.MenuResources
import com.quanerex.android.cart.layout.StringResourceIds
import com.quanerex.android.cart.scp.activeitems.ActiveItemsFragment
import com.quanerex.android.cart.scp.cart.ui.CartViewPager
import com.quanerex.android.cart.scp.cart.ui.animations.CartLoadingType
import com.quanerex.android.cart.scp.cart.ui.animations.skeleton.CartSkeletonLayout
import com.quanerex.android.cart.scp.cart.ui.animations.skeleton.SkeletonFinishListener
import com.quanerex.android.cart.scp.utils.CartTracker
import com.quanerex.android.cart.scp.utils.CrossFadeAnimations
import com.quanerex.android.cart.scp.utils.trackers.DontTrackMelidataConfiguration
import com.quanerex.android.cart.manager.CartManager
import com.quanerex.android.cart.manager.model.ItemSection
import com.quanerex.android.cart.manager.model.cartOptions.CartOptions
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.CartSession
import com.quanerex.android.cart.manager.networking.callbacks.CallbackMarker
import com.quanerex.android.cart.manager.networking.callbacks.CartOptionsCallback
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.preferences.SitePreferences
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.errorhandler.v2.StringResources
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore_ui_components.core.itemsCarousel.ItemsCarouselView
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import com.quanerex.android.uicomponents.mvp.MvpView
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.LinkedHashMap

class CartActivity : MvpAbstractActivity<CartView?, CartPresenter>(), CartView,
    CallbackMarker, CartOptionsCallback, EventListener, CartMarker {

    var viewPager: CartViewPager? = null
    var spinner: AndesProgressIndicatorIndeterminate? = null
    var tabLayout: TabLayout? = null
    var root: ViewGroup? = null
    var cartLayout: LinearLayout? = null

    /**
     * Set after a failed load. While it is set, onResume shows the error view again instead of
     * reloading, unless rotated is true.
     */
    var errorCode: Int? = null

    var toolbar: Toolbar? = null

    var skeleton: CartSkeletonLayout? = null

    var itemsCarousel: ItemsCarouselView? = null

    var menu: Menu? = null

    /**
     * Cleared when the result for request 3000 arrives; saved and restored under LOGIN_KEY.
     */
    var loginPending = false

    var restoring = false

    /**
     * Set in onSaveInstanceState from bit 128 of changingConfigurations and read back in
     * onRestoreInstanceState. When true, onResume reloads even if errorCode is set.
     */
    var rotated = false

    /**
     * Keeps onCartOptionsFailure from inflating the search icon menu twice; saved across
     * recreation.
     */
    var searchMenuShown = false

    var actionBarSearch: ComponentProvider? = null

    /**
     * Records which loading view showLoading put up last, so hideLoading removes that same view.
     */
    var loadingType = CartLoadingType.SPINNER

    /**
     * The flow_info query parameter of the launch URI, or null when there is no intent or URI.
     * onCreate and createPresenter read the same parameter.
     */
    val flowInfo: String?
        get() = if (intent != null && intent.data != null) {
            intent.data!!.getQueryParameter("flow_info")
        } else {
            null
        }

    override val mvpView: MvpView
        get() = this

    /**
     * Finds the pager's page fragment by a tag built from the pager id and its current position.
     * Returns null when no fragment has that tag.
     */
    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentByTag("android:switcher:" + CartViewIds.cart_viewpager + ":" + viewPager!!.currentItem)

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    /**
     * Called for the coupons_actions events subscribed in onCreate. Flagging the session as
     * updated makes the next onResume within the 30-minute window refetch instead of reusing the
     * cached cart.
     */
    override fun onEvent(args: Bundle?) {
        CartSession.getInstance().updated = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            (requestCode == 8877) -> {
                if (resultCode == 1584 || resultCode == 1583) {
                    setResult(resultCode, data)
                    finish()
                }
            }
            (requestCode == 3000) -> {
                loginPending = false
                // A result of -1 clears the stored error, so the next onResume reloads the cart. A
                // result of 0 closes the cart. Any other result only clears loginPending.
                if (resultCode == -1) {
                    errorCode = null
                } else if (resultCode == 0) {
                    finish()
                }
            }
            (requestCode == 1000) -> {
                if (resultCode == RESULT_OK) {
                    // With no cart on the presenter, onResume skips the cache branch and requests
                    // a new cart.
                    presenter.cart = null
                }
            }
        }
    }

    override fun onBehavioursCreated(collection: BehaviourCollection) {
        super.onBehavioursCreated(collection)
        collection.addBehaviour(MelidataBehaviour())
        collection.addBehaviour(
            ActionBarBehaviour(
                ActionBarBehaviour.Builder()
                    .withActionItem(ActionBarType.of("BACK"))
            )
        )
        (collection.getBehaviour(
            MelidataBehaviour::class.java
        ))?.setMelidataConfiguration(DontTrackMelidataConfiguration())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data: Uri? = intent.data
        // The transition is suppressed when there is no URI or when its animation parameter is
        // false; the parameter defaults to true.
        if (data == null || !data.getBooleanQueryParameter("animation", true)) {
            overridePendingTransition(0, 0)
        }
        setContentView(LayoutIds.cart_activity)

        // Both loading views are built here but added to the layout only by showLoading. Their
        // tags let showLoading tell whether one is already shown.
        spinner = AndesProgressIndicatorIndeterminate(this, null).apply {
            tag = "TAG_SPINNER"
        }
        spinner?.apply { layoutParams = CoordinatorLayout.LayoutParams(-1, -1) }

        skeleton = CartSkeletonLayout(this).apply { tag = "show_skeleton" }
        skeleton?.apply { layoutParams = CoordinatorLayout.LayoutParams(-1, -1) }

        root = findViewById<ViewGroup>(CartViewIds.cart_viewpager)
        cartLayout = findViewById(CartViewIds.cart_activity_layout)
        if (cartLayout != null) {
            if (cartLayout!!.layoutParams is CoordinatorLayout.LayoutParams) {
                (cartLayout!!.layoutParams as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.ScrollingViewBehavior()
            }
        }
        // Registered for cart options results here and removed in onDestroy.
        CartServiceManager.getInstance().addCartOptionsCallback(this)
        if (savedInstanceState == null) {
            // A fresh start drops the session kept from an earlier cart
            CartSession.getInstance()
            CartSession.instance = null
            if (intent.data != null) {
                if (!TextUtils.isEmpty(intent.data!!.getQueryParameter("context"))) {
                    SitePreferences(this).getSiteId()
                    AuthenticationFacade.getUserId()
                    CartTracker.sendMelidataPath("/cart/go_to_my_cart", null, null)
                }
            }
        } else {
            // Reads back the state written by onSaveInstanceState.
            restoring = true
            errorCode = savedInstanceState.getSerializable("ERROR_KEY") as? Int
            loginPending = savedInstanceState.getBoolean("LOGIN_KEY")
            searchMenuShown = savedInstanceState.getBoolean("search_menu_shown")
        }
        val flowInfo = flowInfo
        // If the flow info JSON sets store_vertical to delivery or markets, presenter.message gets
        // a fixed value that later keeps updateMenu from attaching the CartManager menu. Empty or
        // unparseable flow info leaves message unchanged.
        if (flowInfo != null) {
            presenter.itemId = flowInfo
            var vertical: String? = null
            if (!flowInfo.isEmpty()) {
                try {
                    vertical =
                        JSONObject(presenter.itemId).get("store_vertical") as? String
                } catch (e: JSONException) {
                    // Flow info without a readable vertical leaves it unset
                }
            }
            if ("delivery" == vertical || "markets" == vertical) {
                presenter.message = "mercadopago"
            }
        }
        // The toolbar is taken from the ActionBarComponent only when an ActionBar component
        // exists; otherwise it stays null.
        toolbar = if (getComponent(ActionBar::class.java) != null) {
            (getComponent(ActionBarComponent::class.java))
            .view as Toolbar
        } else {
            null
        }
        DataDispatcher.subscribe("coupons_actions", this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Kept so that updateMenu and onCartOptionsFailure can fill the menu later, when cart
        // options arrive.
        this.menu = menu
        return true
    }

    /**
     * Each missing parameter falls back to the value used in the no-URI branch, so a URI without
     * parameters builds the same presenter as having no URI.
     */
    override fun createPresenter(): CartPresenter = if (intent.data != null) {
        CartPresenter(
            CartServiceManager.getInstance(),
            intent.data!!.getBooleanQueryParameter("show_saved_items", true),
            intent.data!!.getBooleanQueryParameter("show_search_button", true),
            intent.data!!.getBooleanQueryParameter("show_empty_cart", true),
            intent.data!!.getBooleanQueryParameter("show_skeleton", false),
            intent.data!!.getQueryParameter("flow_info"),
            intent.data!!.getQueryParameter("flow_type")
        )
    } else {
        CartPresenter(
            CartServiceManager.getInstance(),
            true,
            true,
            true,
            false,
            null as String?,
            null as String?
        )
    }
    override fun onDestroy() {
        super.onDestroy()
        val manager = CartServiceManager.getInstance()
        // Removal holds the lock on the callbacks collection itself.
        synchronized(manager.cartOptionsCallbacks) {
            manager.cartOptionsCallbacks.remove(this)
        }
        CartManager.releaseActivity(this)
        DataDispatcher.unsubscribe("coupons_actions", this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent forces the next onResume to refetch, as onEvent does.
        CartSession.getInstance().updated = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (CartViewIds.ui_components_action_bar_search_icon == item.itemId) {
            AutosuggestDeepLinkLauncher.openAutosuggest(this, null, null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Runs after onCreate, so the search_menu_shown value read here, with a default of false,
        // overwrites the one onCreate restored.
        rotated = savedInstanceState.getBoolean("ROTATED", false)
        searchMenuShown = savedInstanceState.getBoolean("search_menu_shown", false)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (AuthenticationFacade.isUserLogged()) {
            presenter.setupViewPager()
        }
        // The cache branch needs a cart already on the presenter. Example: last update at 10:00
        // and resume at 10:20 gives 20 minutes, which is within 30, so the cached cart is reused
        // unless the session is flagged updated. At 10:45 the difference is 45 and the cart is
        // refetched. The updated flag is cleared whenever a last update exists.
        if (rotated || errorCode == null) {
            if (presenter.cart != null) {
                val session = CartSession.getInstance()
                var doUpdate = true
                if (session!!.lastUpdate != null) {
                    if ((Calendar.getInstance().timeInMillis / 60000L) - (session.lastUpdate.timeInMillis / 60000L) <= 30) {
                        doUpdate = session.updated
                    }
                    session.updated = false
                }
                if (!doUpdate) {
                    // Reuse path: the presenter takes the session's cart if it differs and redraws
                    // from it without a network request.
                    if (presenter.cart != CartSession.getInstance().cart) {
                        presenter.cart = CartSession.getInstance().cart
                    }
                    presenter.setupViewPager()
                    presenter.onCartRetrieved(presenter.cart)
                    supportActionBar!!.setTitle(StringResourceIds.cart_activity_title)
                    return
                }
            }
            // Full reload: cart options come from the session when cached; otherwise fetchCart is
            // called on the service manager.
            presenter.setupViewPager()
            presenter.requestCartUpdate(presenter.itemId, presenter.message)
            val session2 = CartSession.getInstance()
            if (session2.cartOptions != null) {
                (presenter.view as CartActivity).updateMenu(session2.cartOptions)
            } else {
                (presenter.cartNetworking as CartServiceManager).fetchCart()
            }
        } else {
            // An earlier error remains and the activity was not rotated, so loading is hidden, the
            // tabs are removed and the snackbar for that error is shown again.
            val errorCode = errorCode
            val cartView = presenter.view as CartActivity
            cartView.hideLoading()
            cartView.tabLayout?.visibility = View.GONE
            cartView.showErrorView(errorCode)
        }
        supportActionBar!!.setTitle(StringResourceIds.cart_activity_title)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // rotated is true only when bit 128 is set in the configuration changes behind this save.
        rotated = (changingConfigurations and 128) == 128
        outState.putSerializable("ERROR_KEY", errorCode)
        outState.putBoolean("LOGIN_KEY", loginPending)
        outState.putBoolean("ROTATED", rotated)
        outState.putBoolean("search_menu_shown", searchMenuShown)
        super.onSaveInstanceState(outState)
    }

    override fun hideLoading() {
        // Each loading view is hidden only if it is the type showLoading last put up; a null view
        // is skipped.
        if (spinner != null && loadingType == CartLoadingType.SPINNER) {
            spinner!!.visibility = View.INVISIBLE
            CrossFadeAnimations.crossFadeOut(spinner, cartLayout, root)
        }
        val skeletonLayout = skeleton
        if (skeletonLayout != null && loadingType == CartLoadingType.SKELETON) {
            // The listener is given a CartActionTask with id 1, whose branch fades root in after a
            // 300 ms delay.
            val finishListener = SkeletonFinishListener(CartActionTask(this, 1), skeletonLayout)
            // The skeleton parts fade out one after another; the last one runs the finish listener
            if (skeletonLayout.isShowing) {
                skeletonLayout.fadeOut(skeletonLayout.firstGroup)
                skeletonLayout.fadeOut(skeletonLayout.secondGroup, 100L)
                skeletonLayout.fadeOut(skeletonLayout.thirdGroup, 100L)
                CartSkeletonLayout.fadeOutAndFinish(skeletonLayout.lastGroup, 200L, finishListener)
            }
        }
    }

    fun showErrorView(errorCode: Int?) {
        // Without root there is no place for the snackbar, so the error is neither shown nor
        // stored.
        if (root != null) {
            this.errorCode = errorCode
            val context: ErrorContext = ErrorContextBuilder(
                "Cart", errorCode,
                "CartActivity"
            ).build()
            val action = SnackBarAction(
                getString(StringResources.error_handler_core_retry_button),
                CartActionTask(this, 0)
            )
            ErrorHandler.showSnackBarErrorWithAction(root!!, Error(), context, action)
        }
    }

    override fun onCartOptionsFailure() {
        // Fallback when options cannot be loaded: only the search icon is offered, and only once.
        if (!searchMenuShown) {
            searchMenuShown = true
            menuInflater.inflate(MenuResources.ui_components_action_bar_search_icon_menu, menu)
        }
    }

    override fun onCartOptionsSuccess(options: CartOptions?) {
        updateMenu(options)
    }

    fun selectTab(id: String?, message: String?) {
        supportActionBar?.subtitle = message
        val fragment = this.currentFragment
        // Only an ActiveItemsFragment takes the new origin. The id is then also stored as the
        // presenter's message, and the cart and its options are requested again.
        if (fragment != null && fragment is ActiveItemsFragment) {
            fragment.setOrigin(id)
        }
        presenter.message = id
        presenter.setupViewPager()
        presenter.requestCartUpdate(presenter.itemId, presenter.message)
        (presenter.cartNetworking as CartServiceManager).fetchCart()
    }

    fun showRequestError(request: Request?, errorCode: Int?) {
        val context: ErrorContext = ErrorContextBuilder(
            "Cart", errorCode, "CartActivity"
        ).build()
        // root must be set here. With no request there is no retry action; otherwise retry runs
        // the fetch branch of CartActionTask.
        if (request == null) {
            ErrorHandler.showSnackBarErrorWithAction(root!!, Error(), context, null)
            return
        }
        var action = SnackBarAction(
            getString(StringResources.error_handler_core_retry_button),
            CartActionTask(
                this,
                request
            )
        )
        ErrorHandler.showSnackBarErrorWithAction(root!!, Error(), context, action)
    }

    fun setTabTitle(itemSection: ItemSection?, id: String?) {
        val origin = id
        val idx: Int
        // Example: the origin active titles the tab at index 0, and any other origin, null
        // included, titles the tab at index 1. A missing tab layout, section or tab leaves the
        // titles unchanged.
        if ("active" == origin) {
            idx = DEFAULT_INDEX
        } else {
            idx = 1
        }
        val layout = this.findViewById<TabLayout>(CartViewIds.cart_tab_layout) as? TabLayout
        if (layout != null && itemSection != null) {
            val title = itemSection.title
            val tab = layout.getTabAt(idx)
            if (tab != null) {
                tab.text = title
            }
        }
    }

    fun showLoading(loadingType: CartLoadingType?) {
        // A loading view is added only when cartLayout holds no view with its tag yet, so repeated
        // calls do not add it twice. A null type shows nothing.
        if (CartLoadingType.SPINNER == loadingType) {
            if (cartLayout!!.findViewWithTag<View>("TAG_SPINNER") == null && spinner != null) {
                CrossFadeAnimations.crossFadeIn(spinner, cartLayout, root)
                spinner!!.y0()
                this.loadingType = CartLoadingType.SPINNER
                return
            }
            return
        }
        if (CartLoadingType.SKELETON == loadingType && cartLayout!!.findViewWithTag<View>(
                "show_skeleton"
            ) == null && skeleton != null
        ) {
            CrossFadeAnimations.crossFadeIn(skeleton, cartLayout, root)
            this.loadingType = CartLoadingType.SKELETON
        }
    }

    fun updateMenu(options: CartOptions?) {
        if (menu != null) {
            menu!!.clear()
            // Example: a message other than the fixed value from onCreate, with options listing
            // two carts or having a target, attaches the CartManager menu. One cart with no
            // target, or a null message, leads to the search icon instead.
            if (presenter.message != null && presenter.message != "mercadopago" && options != null && (options.carts != null && options.carts.size > 1 || options.target != null)) {
                val menu1 = menu!!
                // The CartManager class lock covers creating the shared activity-to-menu map,
                // registering this activity's menu and attaching it, so concurrent callers share
                // one map.
                synchronized(CartManager::class.java) {
                    val manager = CartManager.instance
                    if (manager.activityMenus == null) {
                        manager.activityMenus = LinkedHashMap()
                    }
                    CartManager.instance.activityMenus!!.put(
                        this@CartActivity,
                        menu1
                    )
                    CartManager.attachMenu(this@CartActivity, menu1, this@CartActivity, "cart")
                }
            } else if (menuInflater != null) {
                // The search icon is shown unless the launch URI sets show_search_button to false.
                // With no URI it is always shown.
                if (this.intent.data != null) {
                    if (this.intent.data!!.getBooleanQueryParameter(
                            "show_search_button",
                            true
                        )
                    ) {
                        searchMenuShown = true
                        menuInflater.inflate(
                            MenuResources.ui_components_action_bar_search_icon_menu,
                            menu
                        )
                    }
                } else {
                    searchMenuShown = true
                    menuInflater.inflate(
                        MenuResources.ui_components_action_bar_search_icon_menu,
                        menu
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Index of the tab that setTabTitle titles for the active origin.
         */
        const val DEFAULT_INDEX = 0
    }
}
