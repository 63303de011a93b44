/*
 * Shows a web page inside a bottom sheet. onCreate passes the launching intent's webkit_deeplink
 * parameter to loadUrl. loadUrl adds fixed query flags to it, builds a content layout holding a
 * progress view, starts a WebkitPageFragment and puts the layout into the sheet. The page's native
 * actions reach onCollapse and resizeBottomSheet through WishlistsBsActionHandler and
 * BottomSheetCallback. A flagged loadUrl call stores its url as a success message instead of
 * loading it, and onCollapse uses that message before finishing.
 */
package com.quanerex.android.wishlists.ui.bottomsheet

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.net.toUri
import com.google.android.gms.internal.mlkit_vision_common.n3
import com.google.android.gms.internal.mlkit_vision_common.o3
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.wishlists.di.WishlistsModule
import com.quanerex.android.wishlists.manager.BookmarksWrapper
import com.quanerex.android.wishlists.ui.base.BaseWebkitPageActivity
import com.quanerex.android.wishlists.ui.bottomsheet.nativeaction.CallbackNativeAction
import com.quanerex.android.wishlists.ui.bottomsheet.nativeaction.CloseNativeAction
import com.quanerex.android.wishlists.ui.bottomsheet.nativeaction.NavigationNativeAction
import com.quanerex.android.wishlists.ui.bottomsheet.nativeaction.ResizeHeightNativeAction
import com.quanerex.android.wishlists.ui.bottomsheet.nativeaction.ScrollNativeAction
import com.quanerex.android.wishlists.ui.progress.ProgressLabelView
import com.quanerex.android.wishlists.wishlists.R
import com.quanerex.android.wishlists.wishlists.databinding.WishlistsBottomSheetBinding
import kotlinx.coroutines.cancel

class WishlistsBsActivity :
    BaseWebkitPageActivity(),
    WebkitPageConfigProvider {

    /**
     * Only a loadUrl call with flagged true sets this, and nothing in this class sets it back to
     * false.
     */
    private var flagged: Boolean = false
    /**
     * Holds the url string from a flagged loadUrl call; it is not a page to load.
     */
    private var successMessage: String? = null
    private var bookmarksWrapper: BookmarksWrapper? = null
    /**
     * This is assigned in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WishlistsBottomSheetBinding
    /**
     * This stays null until loadUrl builds it, so the resize paths change nothing before a page is
     * loaded.
     */
    var contentLayout: LinearLayout? = null
    private var progressView: ProgressLabelView? = null

    /**
     * Each call builds a new config. The handler numbers passed here must match the branches in
     * WishlistsBsActionHandler, where 0 collapses, 1 scrolls and any other value resizes.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        // Handler action types: 0 = close, 1 = scroll, 2 = resize
        return WebkitPageConfig(
            interceptors = WebkitPageInterceptors(errorInterceptors = listOf(this)),
            actionApis = listOf(
                CloseNativeAction(WishlistsBsActionHandler(this, 0)),
                NavigationNativeAction(BottomSheetCallback(this, 0)),
                ScrollNativeAction(WishlistsBsActionHandler(this, 1)),
                ResizeHeightNativeAction(
                    WishlistsBsActionHandler(this, 2)
                ),
                CallbackNativeAction(BottomSheetCallback(this, 1))
            )
        )
    }

    /**
     * Both branches finish; the flagged branch first passes the stored successMessage to n3.b.
     */
    override fun onCollapse() {
        if (flagged) {
            n3.b(this, successMessage)
            finish()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet slides up when it opens and slides down when it closes.
        overridePendingTransition(R.anim.wh_slide_in_up, R.anim.wh_slide_out_down)
        // This replaces the default back behaviour with the "back-pressed" event for as long as
        // the activity lives.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        // The binding must exist before loadUrl runs below, because loadUrl configures
        // binding.whWebviewAndesBs.
        binding = WishlistsBottomSheetBinding.inflate(layoutInflater)
        // The wrapper is kept so that onDestroy can cancel its view model.
        bookmarksWrapper = WishlistsModule(applicationContext, "").createWishlistManager()

        setContentView(binding.root)

        // With no intent data or no webkit_deeplink parameter, nothing is loaded and the sheet is
        // left without content.
        intent.data?.getQueryParameter("webkit_deeplink")?.let {
            // flagged is false, so the url is loaded rather than stored as a message.
            loadUrl(it, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The stay animations keep the screen still during these lifecycle changes.
        overridePendingTransition(R.anim.wh_webview_stay, R.anim.wh_webview_stay)
        // cancel comes from kotlinx.coroutines and cancels the view model's coroutine scope, if a
        // view model is present.
        bookmarksWrapper?.viewModel?.cancel()
    }

    override suspend fun onLoadFinished(url: String?, error: WebKitCoreError.LoadWebViewError?) {
        // super finishes the activity on an error; the progress view is removed in both cases.
        super.onLoadFinished(url, error)
        contentLayout?.removeView(progressView)
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.wh_webview_stay, R.anim.wh_webview_stay)
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(R.anim.wh_webview_stay, R.anim.wh_webview_stay)
    }

    /**
     * flagged true stores url and loads nothing. Otherwise a non-null url is rewritten and shown
     * in a newly built content layout.
     */
    fun loadUrl(url: String?, flagged: Boolean?) {
        if (url.isNullOrBlank()) {
            finish()
        }
        if (flagged == true) {
            this.flagged = flagged
            this.successMessage = url
        } else if (url != null) {
            // Applies o3.d three times with the pairs bar_visibility/gone,
            // authentication_mode/required and loading_mode/none, and each result is passed into
            // the next call.
            val uri = o3.d(
                o3.d(
                    o3.d(url.toUri(), "bar_visibility", "gone"),
                    "authentication_mode",
                    "required"
                ),
                "loading_mode",
                "none"
            )
            deeplink = uri
            // The item id sits one level down: the rewritten uri's url parameter is parsed as a
            // Uri of its own. For example, if that parameter ends in ?item_id=42, itemId becomes
            // "42".
            itemId = Uri.parse(uri?.getQueryParameter("url")).getQueryParameter("item_id")
            // The label and the close button position are read from the caller's url, not from the
            // rewritten uri.
            loadingLabel = url.toUri().getQueryParameter("loading_label")
            closeButtonPosition =
                url.toUri().getQueryParameter("close_button_position") ?: "outside"

            // This uses the current bottomSheetHeight, which is 920 unless resizeBottomSheet has
            // already changed it.
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                bottomSheetHeight
            )
            // Each call builds a new progress view and a new layout, replacing the ones from any
            // earlier call.
            progressView = ProgressLabelView(this, loadingLabel)

            contentLayout = LinearLayout(this).apply {
                id = R.id.wh_bottomsheet_component
                layoutParams = params
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(progressView)
            }
            // A view that is not attached yet is its own rootView, so the fragment goes into the
            // container with the wh_bottomsheet_component id. The commit runs only later, after
            // setContent below has placed that container in the sheet.
            contentLayout?.rootView?.let { view ->
                showWebkitFragment(deeplink!!, view)
            }
            // Only the exact value "outside" shows the outer close button, only "inside" shows the
            // inner one, and any other value shows neither.
            with(binding.whWebviewAndesBs) {
                removeContent()
                setLayoutParams(
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                setFitContent(true)
                setShowOutsideCloseButton(closeButtonPosition == "outside")
                setShowInsideCloseButton(closeButtonPosition == "inside")
                setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                // Back presses are left to the BackPressListener registered in onCreate.
                setCollapsableOnBack(false)
                setBottomSheetListener(this@WishlistsBsActivity)
                contentLayout?.let {
                    setContent(it)
                    expand()
                }
            }
        }
    }

    /**
     * Resize the bottomsheet to a new height.
     * @param setResponsive Responsive height flag
     * @param newHeight New height to set for the bottomSheet.
     */
    fun resizeBottomSheet(setResponsive: Boolean?, newHeight: Int) {
        // The requested height is recorded even when clamping applies, so the scroll "up" and
        // "down" actions can reapply it later.
        defaultBottomSheetHeight = newHeight
        // The cap is 66% of the screen height. On a 2000px screen it is 1320, so a responsive
        // request for 1500 gives 1320, while a null or false flag keeps 1500.
        val maxHeight = Resources.getSystem().displayMetrics.heightPixels * 0.66
        bottomSheetHeight = if (setResponsive == true) {
            if (newHeight > maxHeight.toInt()) maxHeight.toInt() else newHeight
        } else defaultBottomSheetHeight
        // This does nothing if loadUrl has not yet built the content layout.
        contentLayout?.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            bottomSheetHeight
        )
        with(binding) {
            whWebviewAndesBs.setFitContent(true)
        }
    }

    companion object {
        /**
         * A compile-time constant 0, read as WishlistsBsActivity.DEFAULT_INDEX.
         */
        const val DEFAULT_INDEX = 0
    }
}
