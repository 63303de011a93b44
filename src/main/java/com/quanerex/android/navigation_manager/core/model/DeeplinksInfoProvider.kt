/*
 * Holds process-wide navigation data and answers lookups on it. setNavigationData stores the
 * deeplink route map, tab bar elements, allow lists, webkit fragment provider and handled
 * destinations, and passes all but the handled destinations to one lazily created
 * NavigationConfigurator. getDeeplinkClass turns a tab position into a fragment class, through the
 * webkit provider for webview uris or through the route map otherwise.
 * getDestinationStateForPosition passes that class name to the handled-destination flags. Writes
 * are synchronized on the object and reads are not, so setNavigationData must run before any
 * lookup.
 */
package com.quanerex.android.navigation_manager.core.model

import android.net.Uri
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.navigation_manager.core.domain.entity.HandledDestination
import com.quanerex.android.navigation_manager.core.navigation.WebKitFragmentProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object DeeplinksInfoProvider {

    private var _navigableDeepLinks: HashMap<String, NavigableScreen>? = null
    private var _tabBarElements: List<TabBarElement>? = null
    private var _urlAllowList: List<String>? = null
    private var _fromAllowList: List<String>? = null
    private var _webKitFragmentProvider: WebKitFragmentProvider? = null

    /**
     * Volatile so unsynchronized readers see the list last set by either setter; each setter
     * replaces the whole reference.
     */
    @Volatile
    private var _handledDestinations: List<HandledDestination> = emptyList()

    /**
     * One configurator for the whole process, created on first access.
     */
    private val deeplinksInfo by lazy { NavigationConfigurator() }

    fun getNavigationConfigurator(): NavigationConfigurator = deeplinksInfo

    /**
     * Returns a copy, so callers cannot change the stored list.
     */
    fun getHandledDestinations(): List<HandledDestination> = _handledDestinations.toList()

    /**
     * Walks every tab bar element and its deeplinks in order and returns the first non-null screen
     * class for an element at positionIndex. A uri whose lookup gives null falls through to the
     * next uri. Throws TrackableException when no element has that position or none of its uris
     * resolve.
     */
    fun getDeeplinkClass(positionIndex: Int): Class<*> {
        val tabBarElementList = getNavigationConfigurator().tabBarElements
        for (element in tabBarElementList) {
            for (uri in element.deeplinks) {
                if (element.position == positionIndex) {
                    val screen = if (getNavigationConfigurator().isWebviewHost(uri)) {
                        val webkitEngineId = uri.getQueryParameter("webkit-engine") ?: ""
                        val screenId = when {
                            // The feature flag, default false, forces PAGE whatever the query
                            // parameter says. Otherwise "2" gives PAGE, and "1", any other value
                            // or a missing parameter gives LANDING. Example: webkit-engine=2 with
                            // the flag off resolves to PAGE.
                            FeatureFlagChecker.isFeatureEnabled("nav_manager_is_webkit_page_fragment_enabled", false) -> EngineType.PAGE
                            webkitEngineId == "1" -> EngineType.LANDING
                            webkitEngineId == "2" -> EngineType.PAGE
                            else -> EngineType.LANDING
                        }
                        getNavigationConfigurator().webKitFragmentProvider.getFragmentClass(screenId)
                    } else {
                        // lookup key is scheme://host, with the path appended when there is one
                        _navigableDeepLinks?.get(
                            if (!uri.path.isNullOrEmpty()) {
                                "${uri.scheme}://${uri.host}${uri.path}"
                            } else {
                                "${uri.scheme}://${uri.host}"
                            }
                        )?.getScreenFragment()
                    }
                    if (screen != null) return screen
                }
            }
        }
        throw TrackableException("No matching navigable deeplink found for position: $positionIndex")
    }

    /**
     * The screen of the route map for this deeplink, looked up by scheme://host plus the path, as
     * getDeeplinkClass does; null when the map has none or is not set yet.
     */
    fun getNavigableScreen(uri: Uri): NavigableScreen? =
        _navigableDeepLinks?.get(
            if (!uri.path.isNullOrEmpty()) {
                "${uri.scheme}://${uri.host}${uri.path}"
            } else {
                "${uri.scheme}://${uri.host}"
            }
        )

    /**
     * Synchronized on the object, so the setters run one at a time. handledDestinations defaults
     * to empty and is stored as passed, while setHandledDestinations stores a copy.
     */
    @Synchronized
    fun setNavigationData(
        navigableDeepLinks: HashMap<String, NavigableScreen>,
        tabBarElements: List<TabBarElement>,
        urlAllowList: List<String>,
        fromAllowList: List<String>,
        webKitFragmentProvider: WebKitFragmentProvider,
        handledDestinations: List<HandledDestination> = emptyList()
    ) {
        _navigableDeepLinks = navigableDeepLinks
        _tabBarElements = tabBarElements
        _urlAllowList = urlAllowList
        _fromAllowList = fromAllowList
        _webKitFragmentProvider = webKitFragmentProvider
        _handledDestinations = handledDestinations
        // getDeeplinkClass reads the tab bar and webkit provider from the configurator, not from
        // the fields above.
        getNavigationConfigurator().initialize(
            navigableDeepLinks = navigableDeepLinks,
            tabBarElements = tabBarElements,
            urlAllowList = urlAllowList,
            fromAllowList = fromAllowList,
            webKitFragmentProvider = webKitFragmentProvider
        )
    }

    @Synchronized
    fun setFromAllowList(fromAllowList: List<String>?) {
        _fromAllowList = fromAllowList
    }

    @Synchronized
    fun setHandledDestinations(destinations: List<HandledDestination>) {
        _handledDestinations = destinations.toList()
    }

    /**
     * Returns true for a webview deeplink whose url is not on the allow list,
     * or when the allow list has not been loaded yet.
     */
    suspend fun isUnhandledWebview(deeplink: Uri): Boolean = if (getNavigationConfigurator().isWebviewHost(deeplink)) {
        // A missing url parameter becomes an empty string, which is still checked against the
        // patterns.
        val url = deeplink.getQueryParameter("url").orEmpty()
        // The null check covers setNavigationData not having run yet and short-circuits before the
        // configurator is asked.
        _urlAllowList == null || !getNavigationConfigurator().isUrlAllowed(url)
    } else {
        false
    }

    /**
     * Returns the state of a destination given its full qualified class name.
     * Returns [NavigationModel] with memoryTab = false and multipleInstance = false when [fragment] is empty
     * or not handled.
     */
    fun getHandledDestinationState(fragment: String): NavigationModel =
        if (fragment.isNotEmpty()) {
            // The first destination with exactly this name wins, and a match with null flags also
            // gives the default model.
            _handledDestinations.find { it.fragmentName == fragment }
                ?.flags
                ?.let { flag ->
                    NavigationModel(flag.attachableDepth, flag.attachableHorizontal)
                } ?: NavigationModel(false, false)
        } else {
            NavigationModel(false, false)
        }

    fun getDestinationStateForPosition(position: Int): NavigationModel =
        try {
            // Class.name is the fully qualified name, the form getHandledDestinationState compares
            // against.
            val destinationClass = getDeeplinkClass(position).name
            getHandledDestinationState(destinationClass)
        } catch (e: TrackableException) {
            e.printStackTrace()
            // return default values when no deeplink matches the position
            NavigationModel(false, false)
        }

    /**
     * Same text as the literals in isUnhandledWebview and NavigationConfigurator.isWebviewHost, so
     * changing only one makes them disagree.
     */
    const val URL_QUERY_PARAM_KEY = "url"
    const val WEBKIT_HOST = "webview"
    const val REPLACE_SCREEN_QUERY_PARAM_KEY = "replace_screen"
}
