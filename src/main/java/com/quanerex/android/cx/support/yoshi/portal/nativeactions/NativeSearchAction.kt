/*
 * Sets up native search in the page toolbar when the page action native_search runs, choosing
 * between two variants on the portal activity. The v2 path runs if the activity's Andes search
 * flag is on or the launching intent marks an error redirect. It inflates the v2 menu, hides the
 * v2 search item and puts a custom search layout into the toolbar. It opens the search box when
 * the item is tapped or when the intent URL already carries a q parameter. Otherwise the legacy
 * path inflates the older menu, styles its SearchView and wires the focus and query listeners.
 * Both paths store the page API and the menu item on the activity, and SearchBarOpenAction later
 * reads them from there.
 */
package com.quanerex.android.cx.support.yoshi.portal.nativeactions

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import com.quanerex.android.action.bar.IdRes
import com.quanerex.android.cx.support.yoshi.YoshiIds
import com.quanerex.android.cx.support.yoshi.YoshiLayouts
import com.quanerex.android.cx.support.yoshi.YoshiMenus
import com.quanerex.android.cx.support.yoshi.portal.CxPortalActWK2
import com.quanerex.android.cx.support.yoshi.portal.SearchQueryListener
import com.quanerex.android.cx.support.yoshi.util.CxSupportIntentUtil
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus
import kotlin.jvm.internal.Ref

@Suppress("ComplexCondition", "CyclomaticComplexMethod", "LongMethod")
class NativeSearchAction(private val cxPortal: PortalNativeActionsCallback) : PageNativeActionsApi {
    companion object

    override fun getActionContext(): NativeActionContext = NativeActionContext.COMPONENT

    override fun getAction(): String {
        return "native_search"
    }

    @Suppress("LongMethod")
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val pageApi = api as WebKitPageNativeActionApi

        val toolbar = pageApi.toolBarApi?.toolbar
        return if (toolbar != null) {
            (cxPortal as CxPortalActWK2).run {
                // The comparison ignores case, so an extra of "TRUE" also selects the v2 path.
                if (isAndesSearchEnabled || CxSupportIntentUtil.getIntentExtra(intent, "isErrorRedirect").equals("true", ignoreCase = true)) {
                    nativeActionApi = pageApi
                    meliToolbar = toolbar
                    toolbar.inflateMenu(YoshiMenus.cx_support_yoshi_menu_v2)
                    // The v2 item starts hidden; SearchVisibilityAction looks up the same id to
                    // show it later at the page's request.
                    searchMenuItem = toolbar.menu?.findItem(YoshiIds.action_search_v2)?.apply {
                        isVisible = false
                    }
                    toolbar.setCustomView(
                        this,
                        YoshiLayouts.cx_support_yoshi_andes_search_view
                    )
                    // A tap opens the search box with no preset query and switches the toolbar to
                    // its search style. Returning true consumes the click.
                    searchMenuItem?.setOnMenuItemClickListener { item ->
                        showSearchbox(item, pageApi, null)
                        setToolbarStyle(toolbar, true)
                        true
                    }
                    // Example: an url extra ending in ?q=refund yields searchQuery "refund". If
                    // the url extra has no q parameter, the result is null.
                    searchQuery = CxSupportIntentUtil.getIntentExtra(intent, "url")?.let {
                        Uri.parse(it).getQueryParameter("q")
                    }
                    // A non-blank query opens the search box at once with that text, as if the
                    // user had tapped the item.
                    if (!searchQuery.isNullOrBlank()) {
                        searchMenuItem?.let {
                            showSearchbox(it, pageApi, searchQuery)
                        }
                        setToolbarStyle(toolbar, true)
                    }

                } else {
                    nativeActionApi = pageApi
                    toolbar.inflateMenu(YoshiMenus.cx_support_yoshi_menu)
                    // Unlike the v2 item, the legacy item is visible from the start.
                    searchMenuItem = toolbar.menu?.findItem(YoshiIds.action_search)?.apply {
                        isVisible = true
                    }
                    // The SearchView is the item's action view. If that view has another type, the
                    // safe cast gives null and the styling below does nothing.
                    legacySearchView = searchMenuItem?.actionView as? SearchView
                    // Int.MAX_VALUE removes the width cap, so the expanded view can span the
                    // toolbar.
                    legacySearchView?.maxWidth = Int.MAX_VALUE
                    legacySearchView?.setIconifiedByDefault(true)
                    legacySearchView?.findViewById<View>(IdRes.search_plate)?.setBackgroundColor(Color.TRANSPARENT)

                    val searchTextView =
                        legacySearchView?.findViewById<EditText>(IdRes.search_src_text)
                    val searchCloseButton =
                        legacySearchView?.findViewById<AppCompatImageView>(IdRes.search_close_btn)

                    // The remaining wiring needs both the text field and the close button. If
                    // either lookup fails, no listeners are set.
                    if (searchTextView != null && searchCloseButton != null) {
                        val searchMag = legacySearchView?.findViewById<ImageView>(IdRes.search_button)

                        // The magnifier icon is tinted white for every app key other than the one
                        // compared here.
                        if (appKey != "mercadolibre" && searchMag != null) {
                            searchMag.setColorFilter(Color.WHITE)
                        }
                        searchTextView.apply {
                            setPadding(0, 0, 0, 0)
                        }
                        // The close button is disabled and its image removed; it is still passed
                        // to the query listener below.
                        searchCloseButton.apply {
                            isEnabled = false
                            setImageDrawable(null)
                        }
                        searchTextView.hint = "Buscar.."
                        // Expanding the search view switches the toolbar to its search style and
                        // tells the page through a native_search_focus event.
                        legacySearchView?.setOnSearchClickListener {
                            setToolbarStyle(toolbar, true)
                            pageApi.eventBus?.let { WebKitEventBus.publish("native_search_focus", null) }
                        }

                        updateSearchUrl(pageUrl)
                        // The flag starts true and is shared with SearchQueryListener through a
                        // mutable holder, so the listener can read and change it across callbacks.
                        val querySubmitted = Ref.BooleanRef().apply { element = true }
                        legacySearchView?.setOnQueryTextListener(
                            SearchQueryListener(this, pageApi, querySubmitted, searchCloseButton)
                        )
                    }
                }
            }
            JsResult.success()
        } else JsResult.error("Error getting toolbar")
    }
}
