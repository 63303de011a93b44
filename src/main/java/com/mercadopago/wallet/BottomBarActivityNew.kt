/*
 * Hosts the bottom-tab navigation screen on BaseNavigableActivity, creating a TabbarManager in
 * initTabbar and attaching or releasing its navigation view as the activity starts and stops. Tab
 * lists, configuration and stacks come from NavigationTabs and TabbarConfigProvider. onStop sets
 * pendingFragmentPop, and the next onResume passes the selected tab's top stack tag to the
 * fragment manager before clearing the flag. Behaviours for updates, security enrollment, deferred
 * deeplinks and short URLs are added before the collection reaches the base class, and activity
 * results are forwarded to every attached fragment.
 */
package com.mercadopago.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.cross_app_links.core.behaviour.DeferredDeeplinkBehaviour
import com.quanerex.android.inappupdates.core.presentation.behaviours.OptionalInAppUpdateBehaviour
import com.quanerex.android.mlwebkit.page.config.PageConfig
import com.quanerex.android.mlwebkit.page.config.PageConfigExtender
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionRequester
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import com.quanerex.android.navigation_manager.core.client.tabbar.TabbarClient
import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver
import com.quanerex.android.navigation_manager.tabbar.TabbarConfigProvider
import com.quanerex.android.navigation_manager.tabbar.TabbarManager
import com.quanerex.android.navigation_manager.tabbar.controller.TabbarNavigationController
import com.quanerex.android.navigation_manager.tabbar.refresh.TabbarRefreshManager
import com.quanerex.android.navigation_manager.tabbar.tab.TabbarUI
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.safe_guard.core.actions.inappupdates.InAppUpdatesBuilder
import com.quanerex.android.security.security_ui.SecurityEnrollmentBehaviour
import com.mercadopago.wallet.navigation.NavigationTabs
import com.mercadopago.wallet.navigation.activities.ActivitiesNavigationHandler
import com.mercadopago.wallet.navigation.webkit.WebkitNavigator
import com.mercadopago.wallet.shorturl.ShortUrlBehaviour

class BottomBarActivityNew : BaseNavigableActivity(), PageConfigExtender {
    /**
     * Set in onStop and handled once in the next onResume; it starts false, so the first resume
     * does nothing extra.
     */
    var pendingFragmentPop = false
    /**
     * Null until initTabbar runs; every use goes through a safe call, so start, stop and tab
     * selection do nothing before then.
     */
    var tabbarController: TabbarManager? = null

    override val layoutResId get() = R.layout.bottombar_layout

    override fun showTabbar(show: Boolean) {
        // The state is recorded first, then the container is reset to full width and height (-1 in
        // both places) so that hiding leaves the content full-screen.
        isTabbarShown = show
        val view = findViewById<FragmentContainerView>(R.id.fragment_container_view)
        view.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
        if (show) {
            val layoutParams = view.layoutParams
            if (layoutParams != null) {
                // Leaves room for the tab bar below the content.
                val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val metrics = DisplayMetrics()
                manager.defaultDisplay.getMetrics(metrics)
                // The height comes from the whole display: a 2000 px tall display and a 160 px tab
                // bar dimension give 1840 px, and toInt truncates any fractional dimension.
                layoutParams.height = metrics.heightPixels -
                        resources.getDimension(R.dimen.navigation_manager_tabbar_height).toInt()
            }
        }
        val ui = findViewById<TabbarUI>(R.id.tabbar_ui)
        // The TabbarUI, its container and its shadow are toggled together; each ends up VISIBLE
        // when shown and GONE otherwise.
        ui.visibility = if (show) View.VISIBLE else View.GONE
        ui.tabbarContainer.visibility = if (show) View.VISIBLE else View.GONE
        ui.tabbarShadow.visibility = if (!show) View.GONE else View.VISIBLE
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        with(behaviourCollection) {
            // Optional in-app update behaviour.
            add(OptionalInAppUpdateBehaviour())

            // Security enrollment behaviour.
            add(SecurityEnrollmentBehaviour())

            val mL = DeferredDeeplinkBehaviour()
            // The refresh status is read from the TabbarRefreshManager singleton and assigned
            // before the behaviour is added.
            mL.refreshTabBarStatus = TabbarRefreshManager.getInstance().getRefreshStatus()
            add(mL)

            // Short Url support
            add(ShortUrlBehaviour())

            val ezCollaborator = getComponent(CollaboratorComponent::class.java)
            // With no CollaboratorComponent present the shield setting is skipped.
            if (ezCollaborator != null) {
                ezCollaborator.showShield = false
            }
        }
        // The base class receives the collection only after all of these additions.
        super.onBehavioursCreated(behaviourCollection)
    }



    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Notification permission is requested on every creation, with project and context options
        // passed to the requester.
        PermissionRequester(this).requestPermission(
                mapOf(
                        OptionType.PROJECT to "mercadopago-android",
                        OptionType.CONTEXT to "main"
                ),
                Permission.PostNotifications
        )

        // Run the in-app updates safe guard.
        InAppUpdatesBuilder(this).build()
    }

    override fun onTabbarReady() {
        // Left empty intentionally
    }

    override fun onStart() {
        super.onStart()
        // Attaches the navigation view each time the activity becomes visible, pairing with the
        // release in onStop.
        tabbarController?.attachNavigationView(findViewById<TabbarUI>(R.id.tabbar_ui)
                .navigationView)
        val actionBar = supportActionBar
        actionBar?.h()
    }

    override fun onStop() {
        super.onStop()
            tabbarController?.apply {
                val bav = findViewById<TabbarUI>(R.id.tabbar_ui).navigationView
                // A BottomNavigationView is released by setting null; anything else, including a
                // null view, is set back as it is.
                if ((bav as Any?) is BottomNavigationView) {
                    setNavigationView(null)
                } else {
                    setNavigationView(bav)
                }
            }
        // Tells the next onResume to handle the selected tab's top stack tag.
        pendingFragmentPop = true
    }

    public override val navigationItems: List<*>
        get() = NavigationTabs.navigationItemsLazy.value

    public override val tabbarItemsList: List<*>
        get() = NavigationTabs.tabItemsLazy.value

    public override val tabbarConfigMap: HashMap<*, *>
        get() = NavigationTabs.configMapLazy.value

    override fun extendsPageConfig(): PageConfig {
        return PageConfig(navigationHandler = ActivitiesNavigationHandler(this))
    }

    override fun onTabbarHidden() {
        // Left empty intentionally
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initTabbar() {
        // The manager is stored before binding so that onStart, onStop and setSelectedTab can
        // reach it.
        val controller = TabbarManager(TabbarClient(this), this)
        tabbarController = controller
        controller.bind(findViewById<TabbarUI>(R.id.tabbar_ui), null)
    }

    public override fun setSelectedTab(tabIndex: Int) {
        tabbarController?.let { controller ->
            val bav = findViewById<TabbarUI>(R.id.tabbar_ui).navigationView
            // Without a navigation view the request is ignored; otherwise the position is stored
            // before the tab is selected with the manager's context.
            if (bav != null) {
                val context = controller.context
                bav.selectedPosition = tabIndex
                bav.selectTab(tabIndex, context)
            }
        }
    }

    public override fun restoreStatusBarColor() {
        // The color is rewritten only when the flag check passes and the current status bar color
        // differs from the brand color, with the window flag added before the color is set.
        if (FeatureFlagChecker.isFeatureEnabled("restore_status_bar_enabled", true)) {
            if (window.statusBarColor != ContextCompat.getColor(this, R.color.andes_brand_color)) {
                window.addFlags(Int.MIN_VALUE)
                window.statusBarColor = ContextCompat.getColor(this, R.color.andes_brand_color)
            }
        }
    }

    public override fun createTabbarController(navigationReceiver: NavigationReceiver): TabbarNavigationController {
        return TabbarNavigationController(navigationReceiver, false)
    }

    public override val tabbarStacks: ArrayList<*>
        get() = TabbarConfigProvider.getInstance(applicationContext).getTabbarStacks(false)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base handling runs first, then each fragment currently in the manager gets the same
        // request code, result code and data.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingFragmentPop) {
            // With no navigation controller or no top tag for the selected tab nothing is called,
            // but the flag is still cleared.
            getNavigationController()?.let {
                val stackManager = it.getStackManager()
                val currentTab = it.getTabState().selectedTab
                stackManager.getTopTag(currentTab)?.let { tag ->
                    supportFragmentManager.E(tag)
                }
            }
            pendingFragmentPop = false
        }
    }

    /**
     * A new WebkitNavigator is returned on every call.
     */
    override fun createWebkitNavigator(): WebkitNavigator = WebkitNavigator()

}
