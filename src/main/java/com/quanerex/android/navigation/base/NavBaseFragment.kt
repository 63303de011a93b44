/*
 * Hosts a navigation menu that is rendered through a flox engine. On attach it registers for login
 * callbacks and a "RELOAD_NAVIGATION" broadcast, then builds a flox from the configurator each
 * subclass supplies. On view creation it inflates the menu layout once and creates a presenter
 * that loads stored data on an IO coroutine and requests sections navigation. Badge counts arrive
 * through one of two channels chosen by a flag; they are subscribed in onStart and removed in
 * onStop, and each count updates both the badge pill and the accessibility description. Login,
 * being unhidden, and a pending-refresh flag on resume each trigger a fresh sections request.
 */
package com.quanerex.android.navigation.base

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.login.LoginListener
import com.quanerex.android.commons.core.login.LoginStrategyRegistry
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.FloxFragment
import com.quanerex.android.flox.engine.LegacyFloxHolder
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning.ReceiverRegistrationHelper
import com.quanerex.android.navigation.navmenu.bricks.notifications.BadgeCountListener
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationsBadgeHolder
import com.quanerex.android.navigation.navmenu.broadcast.ReloadReceiver
import com.quanerex.android.notifications_helpers.badge.storage.BroadcastBadgeStore
import com.quanerex.android.notifications_helpers.badge.storage.NotificationCountRepository
import com.quanerex.android.ui_sections.IdResources
import com.quanerex.android.ui_sections.LayoutResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class NavBaseFragment :
    FloxFragment(),
    NavigationItem,
    LoginListener {

    // region Declared Views
    internal var navMenuContent: FrameLayout? = null
    // endregion

    // region Dependencies
    internal var flox: Flox? = null
    /**
     * Recreated on every onViewCreated and cleared in onDestroyView, so calls through it are
     * null-safe and do nothing while no view exists.
     */
    internal var navigationPresenter: NavBasePresenter? = null
    // endregion

    // region Variables
    private var rootView: View? = null
    /**
     * Read and reset only in onResume, so a request asked for while the fragment is paused runs
     * once when it resumes.
     */
    internal var isRefreshNeeded = false
    // endregion

    // region Listeners
    private val menuBroadcastReceiver = ReloadReceiver().also { it.fragment = this }

    // region Dispatchers
    private val notificationBadgeDispatcher = NotificationsBadgeHolder()

    /**
     * Only one of the two badge holders is wired up per start, depending on
     * NotificationCountRepository.isNewBadgeEnabled().
     */
    private val badgeStorageDispatcher = BroadcastBadgeStore()

    // region Fragment Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Paired with the unregister in onDestroyView; while registered, onLogin re-requests the
        // menu sections.
        LoginStrategyRegistry.register(this)

        val filter = IntentFilter("RELOAD_NAVIGATION")
        // From API 33 the receiver is registered through the helper, and on older versions
        // directly on the context; either way onDetach unregisters it.
        if (Build.VERSION.SDK_INT >= 33) {
            this.context?.let {
                ReceiverRegistrationHelper.registerReceiver(it, menuBroadcastReceiver, filter)
            }
        } else {
            this.context?.registerReceiver(menuBroadcastReceiver, filter)
        }

        // The configurator must resolve into the holder before its builder is built, so the flox
        // reflects the subclass configuration for this flow id.
        val floxHolder = LegacyFloxHolder(context, getFlowId())
        createConfigurator().resolve(floxHolder, context)
        flox = floxHolder.builder.build()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Enables operator support on the collaborator component once behaviours exist; it is
        // skipped when no such component is present.
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is kept across view destruction, so inflation, the content lookup and the
        // sharedBrick reset happen only on the first call, and later calls return the same view.
        if (rootView === null) {
            rootView = inflater.inflate(
                LayoutResources.ui_sections_nav_menu,
                container,
                false
            )

            navMenuContent = rootView?.findViewById(IdResources.nav_menu_content)

            // sharedBrick lives in the companion, so every instance shares it and the latest first
            // inflation replaces it.
            sharedBrick = FloxBrick<Any>()
        }

        // The view is tracked on every onCreateView that has a deeplink, including calls that
        // reuse the cached root view.
        deeplink?.let {
            MeliDataTracker.trackView(it).send()
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navigationPresenter = NavBasePresenter(this, lifecycleScope).apply {
            // This job runs on Dispatchers.IO, outside lifecycleScope, so it is cancelled by hand
            // in onStop and onDestroyView.
            job = CoroutineScope(Dispatchers.IO).launch {
                loadFromStorage()
            }

            requestSectionsNavigation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        navigationPresenter?.job?.cancel()
        navigationPresenter = null

        LoginStrategyRegistry.unregister(this)
    }

    override fun onDetach() {
        // The fragment reference is dropped before unregistering, so a reload that is already
        // dispatched no longer reaches this fragment.
        menuBroadcastReceiver.fragment = null
        context?.unregisterReceiver(menuBroadcastReceiver)
        super.onDetach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            // Becoming visible counts as opening the menu, matching the event published on resume,
            // and refreshes the sections.
            DataDispatcher.publish("menu_opened", Bundle.EMPTY)
            navigationPresenter?.requestSectionsNavigation()
        }
    }

    override fun onLogin() {
        navigationPresenter?.requestSectionsNavigation()
    }

    override fun onResume() {
        super.onResume()

        if (isRefreshNeeded) {
            navigationPresenter?.requestSectionsNavigation()
            isRefreshNeeded = false
        }

        DataDispatcher.publish("menu_opened", Bundle.EMPTY)
    }

    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        // onStop checks the same flag to pick which channel to unsubscribe, so it must give the
        // same answer for the whole start/stop pair.
        if (NotificationCountRepository.isNewBadgeEnabled()) {
            badgeStorageDispatcher.listener = {
                this@NavBaseFragment.setBadgeCount(it.counter)
                this@NavBaseFragment.updateBadgeDescription(it.counter)
            }

            DataDispatcher.subscribe("BROADCAST_BADGE", badgeStorageDispatcher.dispatcher)
        } else {
            notificationBadgeDispatcher.listener = BadgeCountListener {
                this@NavBaseFragment.setBadgeCount(it)
                this@NavBaseFragment.updateBadgeDescription(it)
            }

            EventBus.register("NOTIF_BADGE", notificationBadgeDispatcher.handler)
        }
    }

    override fun onStop() {
        super.onStop()
        if (NotificationCountRepository.isNewBadgeEnabled()) {
            DataDispatcher.unsubscribe("BROADCAST_BADGE", badgeStorageDispatcher.dispatcher)
        } else {
            EventBus.unregister("NOTIF_BADGE", notificationBadgeDispatcher.handler)
        }
        // Stopping also cancels any in-flight storage load; a new one starts only when the view is
        // created again.
        navigationPresenter?.job?.cancel()
    }

    // region Presenter Methods

    fun setBadgeCount(data: Int) {
        navMenuContent?.findViewById<AndesBadgePill>(IdResources.nav_menu_notif_badge_label)?.let {
            // A zero count hides the pill, while any other count shows its text, for example 3
            // shows "3".
            if (data == 0) {
                it.visibility = View.GONE
            } else {
                it.setText("$data")
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The description is built from the visible badge text and set on the text view's parent; it
     * returns early when the text is blank or the parent is not a ViewGroup.
     */
    fun updateBadgeDescription(newCount: Int) {
        val notificationTextView =
            navMenuContent?.findViewById<TextView>(IdResources.drawer_navigation_badge_text)

        // Get the badge text as the base description
        val baseDescription = notificationTextView?.text.toString().takeIf { it.isNotBlank() }
            ?: return // Exit the function

        // Get the parent ViewGroup to update its contentDescription
        val contentContainer = notificationTextView?.parent as? ViewGroup
            ?: return // Exit if parent is not a ViewGroup

        // Combine the new count with the base description and update the parent container
        contentContainer.contentDescription = if (newCount == 0) {
            // For example, with text "Notifications" a count of 4 gives "Notifications, 4", and a
            // count of 0 leaves just "Notifications".
            baseDescription
        } else {
            "$baseDescription, $newCount"
        }

        // Clearing the tooltip keeps the new content description from also appearing as a tooltip.
        TooltipCompat.setTooltipText(contentContainer, null)
    }

    // endregion

    /**
     * The label of the broadcast badge pill for a positive count.
     */
    fun getBadgeLabelText(count: Int): String = "$count"

    // endregion

    // region Abstract Methods
    abstract fun createConfigurator(): NavigationAction

    /**
     * The flox instance id; the section id unless a subclass names its own flow.
     */
    open fun getFlowId(): String = sectionId

    /**
     * The page_id the sections-navigation request asks for.
     */
    fun getPageId(): String = sectionId

    // endregion

    companion object {
        /**
         * Reading this before any instance has inflated its view throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var sharedBrick: FloxBrick<*>
    }
}
