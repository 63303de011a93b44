/*
 * Serves as a base activity that hosts a WebkitPageFragment and reacts to the web page's
 * lifecycle. Its error interceptor declines every error, and a load that finishes with an error
 * closes the activity. Its bottom sheet callbacks do nothing, so subclasses override the ones they
 * need. The mutable fields hold the current deeplink, the item id, the loading label, the close
 * button position and the sheet heights, which subclasses fill in and read back.
 */
package com.quanerex.android.wishlists.ui.base

import android.net.Uri
import android.view.View
import androidx.fragment.app.commit
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener
import com.quanerex.android.mlwebkit.core.interceptors.ErrorInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

open class BaseWebkitPageActivity : AbstractActivity(),
    ErrorInterceptor,
    BridgeConnectedListener,
    AndesBottomSheetCallback {

    var deeplink: Uri? = null
    var itemId: String? = null
    var loadingLabel: String? = null
    var closeButtonPosition = "outside"
    /**
     * Both heights are in pixels and start at 920. bottomSheetHeight is the height that is
     * actually applied, while defaultBottomSheetHeight is the height most recently requested.
     */
    var bottomSheetHeight = 920
    var defaultBottomSheetHeight = 920
    /**
     * The callback takes effect only after a subclass adds it to the back dispatcher, as
     * WishlistsBsActivity does in onCreate.
     */
    val backPressedCallback = BackPressListener()
    override fun onExpand() {}

    override fun interceptError(error: WebKitCoreError): InterceptionResult {
        // Returning Unhandled for every error leaves all errors to other handling.
        return InterceptionResult.Unhandled
    }

    override suspend fun onLoadFinished(url: String?, error: WebKitCoreError.LoadWebViewError?) {
        // Any load error closes the activity, and subclasses that call super keep this behaviour.
        if (error != null) {
            finish()
        }
    }

    override fun onDismiss() {}

    override fun onHide() {}

    fun showWebkitFragment(deeplink: Uri, view: View) {
        val fragment = WebkitPageFragment.newInstance(deeplink = deeplink)
        // commit schedules the transaction instead of running it at once. replace looks up the
        // container by view.id, so that id must exist in the activity's views by the time the
        // transaction runs.
        supportFragmentManager.commit {
            replace(view.id, fragment)
        }
    }
}
