/*
 * Fills a navigation fragment's menu container with Flox-built content and keeps its notification
 * badge current. loadFromStorage reads a stored event JSON for the section, seeding it from a
 * bundled fallback when empty, then performs that event and applies the brick keyed by the view's
 * title. requestSectionsNavigation sends a GET request event instead, and BrickRequestPerformer
 * applies the resulting brick on completion. applyBrick compares each brick with the shared
 * NavBaseFragment.sharedBrick, rebuilding the container only when the content differs and
 * refreshing just the badge otherwise.
 */
package com.quanerex.android.navigation.base

import android.view.View
import androidx.core.content.edit
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.utils.versionchecker.VersionChecker
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationBadgeBuilder
import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemsJsonReader
import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount
import com.quanerex.android.notifications_helpers.badge.storage.NotificationCountRepository
import com.quanerex.android.ui_sections.IdResources
import com.quanerex.android.ui_sections.utils.FallbackAssetReader
import com.quanerex.android.ui_sections.utils.NavSettingsPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every method casts view to NavBaseFragment, so passing any other NavigationItem makes those
 * calls throw ClassCastException.
 */
class NavBasePresenter(
    val view: NavigationItem,
    val coroutineScope: CoroutineScope?
) {

    var job: Job? = null

    /**
     * Equal content means the built views are kept and only the badge is refreshed; any other
     * brick replaces the container's children.
     */
    suspend fun applyBrick(newBrick: FloxBrick<*>) {
        if (isSameContent(newBrick, NavBaseFragment.sharedBrick)) {
            // Same content as the one already shown: only the notification badge is refreshed
            val context = (view as NavBaseFragment).flox?.safeActivity
            if (context != null) {
                // Chooses between the count kept by NotificationBadgeBuilder's storage and the
                // broadcast counter, depending on whether the new badge is enabled.
                if (!NotificationCountRepository.isNewBadgeEnabled()) {
                    val badge = NotificationBadgeBuilder.BadgeStorage.getBadgeCount(context)
                    (view as NavBaseFragment).setBadgeCount(badge)
                } else {
                    val broadcastCount = NotificationCountRepository.getBroadcastNotificationCounter()
                    val fragment = view as NavBaseFragment
                    fragment.navMenuContent
                        ?.findViewById<AndesBadgePill>(IdResources.nav_menu_notif_badge_label)
                        ?.let { badgePill ->
                            badgePill.post {
                                updateBadgeContent(broadcastCount, fragment, badgePill)
                            }
                        }

                }
            }
        } else {
            // Stored before building so the next call with equal content takes the badge-only
            // branch.
            NavBaseFragment.sharedBrick = newBrick
            (view as NavBaseFragment).flox?.buildBrick(newBrick)?.run {
                // Clearing first leaves exactly one built brick view in the container; nothing
                // changes if buildBrick returns null.
                view.navMenuContent?.removeAllViews()
                view.navMenuContent?.addView(this)
                view.navMenuContent?.invalidate()
            }
        }
    }

    /**
     * Compares with the bricks' equals on Dispatchers.IO, suspending the caller until the result
     * is ready.
     */
    private suspend fun isSameContent(newBrick: FloxBrick<*>, localBrick: FloxBrick<*>): Boolean =
        withContext(Dispatchers.IO) {
            newBrick == localBrick
        }

    fun loadFromStorage() {
        // Does nothing when no coroutine scope was supplied.
        coroutineScope?.launch {
            // Seed the stored settings from the bundled fallback when nothing is saved yet
            if (NavSettingsPreferences
                    .getNavSettings((view as NavBaseFragment).flox?.safeActivity)
                    .getString(view.sectionId, "").isEmpty()
            ) {
                // The fallback asset named by the configurator is saved under the section id, so
                // later calls read the stored value instead.
                NavSettingsPreferences.getNavSettings((view as NavBaseFragment).flox?.safeActivity).edit {
                    putString(
                        view.sectionId,
                        FallbackAssetReader.read(
                            (view as NavBaseFragment).flox?.safeActivity!!,
                            (view as NavBaseFragment).createConfigurator().name
                        )
                    )
                }
            }
            // Read back after seeding; the default "" applies only if nothing was stored.
            val jsonEventData: String = NavSettingsPreferences
                .getNavSettings((view as NavBaseFragment).flox?.safeActivity)
                .getString(view.sectionId, "")
            // Gson returns null for empty JSON, in which case a null event is passed on.
            val eventList: FloxEvent<ExecuteEventsData>? =
                (view as NavBaseFragment).flox?.getFloxGsonParser()?.gson?.fromJson(
                    jsonEventData,
                    object : TypeToken<FloxEvent<ExecuteEventsData>>() {}.type
                )
            // The stored event runs before the lookup so the brick for the title can exist when
            // applyBrick is called.
            withContext(Dispatchers.Main) {
                (view as NavBaseFragment).flox?.performEvent(eventList)
                (view as NavBaseFragment).flox?.getBrick(view.title)?.let {
                    applyBrick(it)
                }
            }
        }
    }

    fun requestSectionsNavigation() {
        // Without a Flox instance no request is built; the same holds when no application context
        // is available.
        val flox = (view as NavBaseFragment).flox ?: return
        flox.safeActivity?.applicationContext?.let { context ->
            val loudsFW = VersionChecker.getVersionInfo(context, "com.quanerex")
            // has_companion is true only when a version is found for the "com.quanerex"
            // package.
            val hasRecListFW = loudsFW != null

            val queryParams: MutableList<FloxRequestParameter> = ArrayList()
            val pageIdQueryParam = FloxRequestParameter(FloxRequestParameter.FloxRequestParameterBuilder().apply {
                key = "page_id"
                value = view.getPageId()
            })
            queryParams.add(pageIdQueryParam)

            val hasCompanionQueryParam = FloxRequestParameter(FloxRequestParameter.FloxRequestParameterBuilder().apply {
                key = "has_companion"
                value = hasRecListFW
            })
            queryParams.add(hasCompanionQueryParam)

            val headers: MutableList<FloxRequestParameter> = ArrayList()
            val buildItemsHeader = FloxRequestParameter(FloxRequestParameter.FloxRequestParameterBuilder().apply {
                key = "X-Tabbar-Items"
                // Joined with the default ", " separator, for example two items a and b become "a,
                // b".
                value = TabBarItemsJsonReader.readTabBarItems().joinToString()
            })
            headers.add(buildItemsHeader)

            val requestEvent = FloxEvent.FloxEventBuilder<RequestEventData>().apply {
                data = RequestEventData.RequestEventDataBuilder().apply {
                    path = "page"
                    // A null or empty access token sends the request as not authenticated.
                    authenticationMode =
                        if (AuthenticationFacade.getAccessToken().isNullOrEmpty())
                            "not_authenticated" else "authenticated"
                    loadingMode = "custom"
                    errorMode = "custom"
                    this.queryParams = queryParams
                    this.headers = headers
                    timeout = 5_000
                }.create("https://api.sections.example/mobile/sections-navigation-wrapper/", "get")
            }.create("request")
            // The performer's onComplete looks up the brick by title and applies it through this
            // presenter.
            flox.performEvent(requestEvent, BrickRequestPerformer(flox, this@NavBasePresenter))
        }
    }

    /**
     * A counter above zero shows the pill with the fragment's label text, for example 3 becomes
     * getBadgeLabelText(3); zero or a negative counter hides it with GONE.
     */
    private fun updateBadgeContent(broadcastCount: BroadcastCount, view: NavigationItem, badgePill: AndesBadgePill?) {
        val badge = broadcastCount.counter
        if (badge > 0) {
            badgePill?.apply {
                setText((view as NavBaseFragment).getBadgeLabelText(badge))
                visibility = View.VISIBLE
            }
        } else {
            badgePill?.apply {
                visibility = View.GONE
            }
        }
    }
}
