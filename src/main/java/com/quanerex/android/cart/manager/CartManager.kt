/*
 * Keeps one process-wide cart manager that decides whether the cart is ENABLED and adds a cart
 * action item to activity menus. init must run first, because nearly every static method
 * dereferences instance with !!. attachMenu recomputes state through updateState, adds the menu
 * item and its tooltip popup through createMenuItem, and then registerActivity ties a CartBadge to
 * the CartServiceManager callback lists. releaseActivity undoes this for one activity, and reset
 * swaps in a fresh manager. Item and cart calls reach CartServiceManager only while state is
 * ENABLED; in any other state refreshQuantity dispatches a zero count instead.
 */
package com.quanerex.android.cart.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andes_integrations.compose.configurator.DispatcherListener
import com.quanerex.android.acquisition.commons.core.domain.MultiActionClickListener
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.authentication.Session
import com.quanerex.android.cart.facade.CartFacade
import com.quanerex.android.cart.facade.toolset.flag.CartFeatureFlagBuyer
import com.quanerex.android.cart.facade.toolset.flag.CartFeatureFlagSite
import com.quanerex.android.cart.facade.toolset.flag.GlobalDiscoveryFeatureFlag
import com.quanerex.android.cart.manager.adapters.CartSelectorAdapter
import com.quanerex.android.cart.manager.commands.AddItemCommand
import com.quanerex.android.cart.manager.commands.Command
import com.quanerex.android.cart.manager.model.CartInfo
import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.model.cartitemsquantity.CartItemsQuantityUpdated
import com.quanerex.android.cart.manager.model.item.Item
import com.quanerex.android.cart.manager.model.item.Quantity
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.CartSession
import com.quanerex.android.cart.manager.networking.callbacks.AddItemCallback
import com.quanerex.android.cart.manager.networking.delegate.RemoveAllItemsDelegate
import com.quanerex.android.cart.manager.networking.dto.AddItemBody
import com.quanerex.android.cart.manager.networking.dto.CartShippingBody
import com.quanerex.android.cart.manager.utils.CartLocationUtils
import com.quanerex.android.cart.scp.cart.CartActivity
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.preferences.SitePreferences
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.navigation_manager.tabbar.util.TabbarItemsHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import retrofit2.Call
import java.util.concurrent.ConcurrentHashMap
import java.util.LinkedHashMap

/**
 * The companion holds this instance, and with it a Context and Activity keys, for the life of the
 * process unless releaseActivity or reset drops them; the private constructor means instances come
 * only from init and reset.
 */
@Suppress("StaticFieldLeak")
class CartManager private constructor(
    val context: Context,
    val eventHandler: CartInfoListener,
    val helper: CartContextHolder,
    val prefs: DestinationSharedPreferences
) {

    val facade: CartFacade = CartFacade()
    /**
     * These three maps are keyed by activityKey strings and are filled by createMenuItem and
     * emptied per activity by releaseActivity.
     */
    val tooltipWindows: ConcurrentHashMap<String, PopupWindow> = ConcurrentHashMap()
    val tooltipAdapters: ConcurrentHashMap<String, CartSelectorAdapter> = ConcurrentHashMap()
    val actionViews: ConcurrentHashMap<String, View?> = ConcurrentHashMap()
    /**
     * Nullable: releaseActivity sets it to null after the last presenter is removed, and
     * attachMenu creates a new map before registering; registerActivity uses !! on it.
     */
    var activityPresenters: ConcurrentHashMap<Activity, CartBadge>? = ConcurrentHashMap()
    var activityMenus: LinkedHashMap<Activity, Menu> = LinkedHashMap()
    /**
     * Stays UNKNOWN until updateState runs, and every action here treats any value other than
     * ENABLED as off.
     */
    var state = State.UNKNOWN

    companion object {
        /**
         * Passed as the menu item id, so findItem and removeItem can locate the cart entry in any
         * menu.
         */
        private const val MENU_ITEM_POSITION = 255
        private const val RECOMMENDATION_CONTEXT = "recommendations"

        @JvmField
        var instance: CartManager? = null

        @JvmStatic
        fun init(context: Context) {
            // A second call is a no-op. This check is not locked, so two concurrent first calls
            // could each build a manager.
            if (instance == null) {
                instance = CartManager(
                    context,
                    CartInfoListener(),
                    CartContextHolder(context),
                    DestinationSharedPreferences(SitePreferences(context
                    )))
                // Creates the service singleton only when it is absent, under the
                // CartServiceManager class lock.
                synchronized(CartServiceManager::class.java) {
                    if (CartServiceManager.instance == null) {
                        CartServiceManager.instance = CartServiceManager(context)
                    }
                }
                // Only the first instance's handler is registered here; a manager built by reset
                // keeps a listener that is not registered at this point.
                EventBus.register("CHECKOUT_COMPLETED_EVENT", instance!!.eventHandler)
                EventBus.register("auth_logout", DispatcherListener(2))
            }
        }

        /**
         * Throws if init never ran. Runs under the same class lock as attachMenu and
         * releaseActivity.
         */
        @JvmStatic
        fun reset() {
            synchronized(CartManager::class.java) {
                val tmpInstance = instance

                // Removes the cart item from every tracked menu before the old manager's maps are
                // dropped.
                for (menu in tmpInstance!!.activityMenus.values) {
                    menu.removeItem(MENU_ITEM_POSITION)
                }
                // The new manager starts in UNKNOWN with empty maps, so the next attachMenu must
                // recompute state and re-register.
                instance = CartManager(
                    tmpInstance.context,
                    CartInfoListener(),
                    CartContextHolder(tmpInstance.context),
                    DestinationSharedPreferences(SitePreferences(
                        tmpInstance.context
                    ))
                )
                CartSession.getInstance()
                // Clears the cart session singleton along with the manager.
                CartSession.instance = null
            }
        }

        /**
         * Safe to call before init, because instance?.run skips the body when there is no manager.
         */
        @JvmStatic
        fun releaseActivity(activity: AbstractActivity) {
            synchronized(CartManager::class.java) {
                instance?.run {
                    activityMenus.remove(activity)
                    // unregisterActivity runs before the badge leaves the map, because it looks
                    // the badge up there to remove its callbacks.
                    if (activityPresenters != null) {
                        unregisterActivity(activity)
                        activityPresenters!!.remove(activity)
                        if (activityPresenters!!.isEmpty()) {
                            activityPresenters = null
                        }
                    }
                    // The keys are rebuilt with activityKey, so they match what createMenuItem
                    // stored for the same activity object.
                    tooltipWindows.remove(activityKey(activity))
                    tooltipAdapters.remove(activityKey(activity))
                    actionViews.remove(activityKey(activity))
                }
            }
        }

        @JvmStatic
        fun updateState() {
            // Throws if init never ran.
            val manager = instance!!
            val context = manager.context
            CartServiceManager.getInstance()
            val platform = CartServiceManager.platform
            val isMercadoPago = "mercadopago" == platform
            GlobalDiscoveryFeatureFlag()
            CartFeatureFlagSite()
            val countryId = CountryConfigManager.getCountryConfig(context).siteId

            // Stays null when no user is logged in, which lets the site check below pass.
            var featureSiteId: SiteId? = null
            if (AuthenticationFacade.isUserLogged()) {
                val session: Session = AuthenticationFacade.getSession()!!
                featureSiteId = SiteId.valueOfCheckingNullability(session.siteId)
            }
            var enabled = false
            // The cart is only offered when the logged user's site matches the configured country.
            if (featureSiteId == null || countryId != null && countryId == featureSiteId) {
                CartFeatureFlagBuyer()
                // Inside the site gate, the "mercadopago" platform enables the cart without the
                // flag; otherwise "is_buyer_shopping_cart_enabled" decides, defaulting to false.
                if (isMercadoPago ||
                        FeatureFlagChecker.isFeatureEnabled(context, "is_buyer_shopping_cart_enabled",
                                false)) {
                    enabled = true
                }
            }

            manager.state = if (enabled) {
                State.ENABLED
            } else {
                State.DISABLED
            }
        }

        /**
         * The caller must make sure activityPresenters is non-null; attachMenu does this before
         * calling.
         */
        @JvmStatic
        fun registerActivity(activity: Activity, actionView: View?) {
            val badge = CartBadge(actionView, CartSession.getInstance(), activity)
            // The badge joins three service callback lists; unregisterActivity must remove it from
            // the same three, or the service keeps a reference to the activity.
            CartServiceManager.getInstance().addRequestFailureCallback(badge)
            CartServiceManager.getInstance().addAddItemCallback(badge)
            CartServiceManager.getInstance().addCartOptionsCallback(badge)
            // Replays cached cart info and options, so a new screen shows current data without
            // waiting for a request.
            val cartInfo: CartInfo? = badge.service.cartInfo
            if (cartInfo != null) {
                badge.applyBadgeIcon(cartInfo.badgeIcon)
            }
            if (CartSession.getInstance().cartOptions != null) {
                badge.onCartOptionsSuccess(badge.service.cartOptions)
            }

            // Replaces any earlier badge for this activity; attachMenu unregisters the old one
            // first, so its callbacks are not left behind.
            instance!!.activityPresenters!![activity] = badge
            if (instance!!.state == State.ENABLED) {
                // Fetches the cart only when it is enabled, the user is logged in and no options
                // are cached yet, which avoids a request for every screen.
                if (AuthenticationInstance.isUserLogged &&
                        CartSession.getInstance().cartOptions == null) {
                    CartServiceManager.getInstance().fetchCart()
                }
            }
        }

        @JvmStatic
        fun unregisterActivity(activity: Activity) {
            // Does not remove the badge from activityPresenters; releaseActivity does that
            // afterwards.
            val badge = instance!!.activityPresenters!![activity]
            if (badge != null) {
                CartServiceManager.getInstance().removeRequestFailureCallback(badge)
                val service = CartServiceManager.getInstance()
                // The removal from addItemCallbacks is made while holding that list's own monitor,
                // not through a service method as for the other two lists.
                synchronized(service.addItemCallbacks) {
                    service.addItemCallbacks.remove(badge)
                }
                CartServiceManager.getInstance().removeCartOptionsCallback(badge)
            }
        }

        @JvmStatic
        fun attachMenu(
            activity: Activity?,
            menu: Menu,
            customListener: CartActivity?,
            screenName: String?
        ) {
            synchronized(CartManager::class.java) {
                if (activity != null) {
                    // State is recomputed on every attach, so a login, logout or flag change shows
                    // up the next time a menu is built.
                    updateState()
                    if (instance!!.state == State.ENABLED) {
                        // Skip when the tab bar already shows the cart or the menu item exists.
                        val tabIds = TabbarItemsHolder.tabIds
                        // Nothing is added when the tab bar already has a "cart" tab or this menu
                        // already holds item 255, so repeated calls do not duplicate the item.
                        if ((tabIds == null || !tabIds.contains("cart")) &&
                                menu.findItem(MENU_ITEM_POSITION) == null) {
                            val manager = instance!!
                            if (manager.activityPresenters == null) {
                                manager.activityPresenters = ConcurrentHashMap()
                            }

                            // Re-attaching the same activity, for example after its menu is
                            // rebuilt, first detaches the old badge's callbacks before
                            // registerActivity stores the new one.
                            if (instance!!.activityPresenters!!.containsKey(activity)) {
                                unregisterActivity(activity)
                            }
                            registerActivity(activity,
                                createMenuItem(
                                    activity, menu,
                                    customListener,
                                    screenName
                                ).actionView
                            )
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun createMenuItem(
            activity: Activity,
            menu: Menu,
            customListener: CartActivity?,
            screenName: String?
        ): MenuItem {
            // Menu.NONE is 0, so the order value is 9999 and the cart item sorts after items with
            // a lower order.
            val menuItem = menu.add(Menu.NONE, MENU_ITEM_POSITION, Menu.NONE + 9999, "Cart")
            menuItem.setActionView(LayoutIds.cart_manager_menu_item)
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

            val actionView = menuItem.actionView
            // The action view is stored even when it is null; the tooltip and click handling below
            // are set up only when it exists.
            instance!!.actionViews[activityKey(activity)] = actionView

            if (actionView != null) {
                val tooltipView = activity.layoutInflater
                        .inflate(LayoutIds.cart_manager_tooltip_base_layout, null, false)
                // A focusable popup spanning the full width and sized to its content; it is passed
                // to the adapter and stored per activity.
                val popupWindow = PopupWindow(
                        tooltipView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                )
                val llm = LinearLayoutManager(activity.applicationContext,
                        LinearLayoutManager.VERTICAL, false)
                val adapter = CartSelectorAdapter(customListener, popupWindow)
                val recyclerView = tooltipView.findViewById<RecyclerView>(ResourceIds.cart_selector_recycler_view)
                recyclerView.visibility = View.VISIBLE
                recyclerView.layoutManager = llm
                recyclerView.adapter = adapter
                instance!!.tooltipWindows[activityKey(activity)] = popupWindow
                instance!!.tooltipAdapters[activityKey(activity)] = adapter
                actionView.setOnClickListener(MultiActionClickListener(
                        23,
                        activity,
                        screenName,
                        customListener))
            }
            return menuItem
        }

        /**
         * When the cart is off or no user is logged in, listeners still get an update: count 0 and
         * text "0", with a Portuguese label for SiteId.MLB and a Spanish one for every other site.
         */
        @JvmStatic
        fun refreshQuantity(clear: Boolean) {
            if (instance!!.state == State.ENABLED && AuthenticationInstance.isUserLogged) {
                CartServiceManager.getInstance().fetchItemsQuantity(clear)
            } else {
                val service = CartServiceManager.getInstance()
                val countryId = CountryConfigManager.getCountryConfig(service.context).siteId
                val quantityUpdated = CartItemsQuantityUpdated(
                    0, "0",
                    if (SiteId.MLB == countryId) "0 elementos adicionados"
                    else "0 elementos a\u00f1adidos", null, false)
                service.commandDispatcher.dispatch(quantityUpdated)
            }
        }

        /**
         * Does nothing unless state is ENABLED, and in that case callback is never invoked.
         */
        @JvmStatic
        fun addItem(itemId: String?, variationId: String?, quantity: Int,
                    note: String?,
                    itemKits: List<*>?,
                    callback: AddItemCallback?, source: String?) {
            val manager = instance!!
            if (manager.state == State.ENABLED) {
                val itemQuantity = Quantity()
                itemQuantity.setSelected(quantity)
                val item = Item()
                // itemId fills both the id and the itemId fields of the item.
                item.setId(itemId)
                item.setItemId(itemId)
                item.setVariationId(variationId)
                item.setQuantity(itemQuantity)
                item.setNote(note)
                item.setItemKits(itemKits)
                // The shipping body is built from the destination stored in preferences.
                val body = CartShippingBody.build(manager.prefs.getDestination())
                val service = CartServiceManager.getInstance()
                val command: Command = AddItemCommand(service.cartApi, item, body, "active",
                    service.context, callback, source, "", CartServiceManager.platform)
                val call: Call<CartResponse> = command.execute(service)
                // The call is kept in pendingCalls, mapped to the command that made it.
                service.pendingCalls[call] = command
            }
        }

        /**
         * The key joins the class and the hash code, for example "class
         * com.app.MainActivity-12345", so two live instances of one activity class get different
         * keys unless hashCode is overridden; null gives an empty key.
         */
        @JvmStatic
        fun activityKey(activity: Activity?): String {
            return if (activity != null) {
                "${activity.javaClass}-${activity.hashCode()}"
            } else ""
        }

        /**
         * Builds a recommendations deep link that lists each item. For items (A1, qty 3, variation
         * V9) and (B2, qty 0, no variation), the query becomes
         * context=recommendations&items=A1-3-V9,B2-1.
         */
        @JvmStatic
        fun openRecommendations(context: Context, items: ArrayList<AddItemBody>) {
            val intent = SafeIntent(context)
            val data = StringBuilder("meli://cart-congrats/recommendations?")
            if (!TextUtils.isEmpty(RECOMMENDATION_CONTEXT)) {
                data.append("context=$RECOMMENDATION_CONTEXT&")
            }
            data.append("items=")

            for (i in items.indices) {
                val item = items[i]
                // Any quantity of 1 or less is written as 1.
                data.append(item.itemId).append("-").append(if (item.quantity > 1) item.quantity else 1)
                if (!TextUtils.isEmpty(item.variationId)) {
                    data.append("-").append(item.variationId)
                }
                // A comma separates entries, and none is written after the last one.
                if (i + 1 < items.size)
                    data.append(",")
            }
            intent.data = Uri.parse(data.toString())
            intent.action = Intent.ACTION_VIEW
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            // The link is started only when some activity resolves it, so an unhandled link is
            // silently dropped.
            val activities = context.packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY)
            if (activities.isNotEmpty()) {
                context.startActivity(intent)
            }
        }

        /**
         * Only when ENABLED, this asks the API to remove all items for the current site and
         * payment method; RemoveAllItemsDelegate handles the asynchronous reply.
         */
        @JvmStatic
        fun refreshCart() {
            if (instance!!.state == State.ENABLED) CartServiceManager.getInstance().let {
                it.cartApi.removeAllItems(
                    CartLocationUtils.getSiteId(it.context),
                    it.paymentMethod).enqueue(RemoveAllItemsDelegate(it))
            }
        }

        /**
         * True only when the cart is ENABLED and "is_cart_congrats_enabled" is on, with the flag
         * defaulting to false.
         */
        @JvmStatic
        fun isCongratsEnabled(): Boolean {
            val manager = instance!!
            return State.ENABLED == manager.state && FeatureFlagChecker.isFeatureEnabled(manager.context,
                    "is_cart_congrats_enabled", false)
        }
    }
}
