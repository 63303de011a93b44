package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.animation.doOnEnd
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.mlwebkit.core.action.api.WebKitScriptBridge
import com.quanerex.android.mlwebkit.pagenativeactions.R
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.quanerex.android.uicomponents.toolbar.MeliToolbar

/**
 * The page's toolbar as its native actions reach it through WebKitPageNativeActionApi: the toolbar
 * itself, the overlay view that dims it while the page disables it, and the state the disable and
 * enable actions share (enabled, the saved overlay and status bar colours).
 */
class ToolBarApi(
    val toolbar: MeliToolbar,
    val overlayView: View,
    activity: FragmentActivity?,
) {
    /**
     * The hosting activity, held weakly: null once it is gone.
     */
    val activity: FragmentActivity? by WeakDelegate(activity)

    /**
     * False while the page keeps the toolbar disabled (dimmed, not clickable).
     */
    var enabled: Boolean = true

    var isToolbarVisible: Boolean = true

    /**
     * Whether the page shows a top bar at all (its "bar_visibility" setup, kept in
     * [isToolbarVisible]); a full screen mode only hides the bar for a while and leaves this as it
     * is.
     */
    val hasTopBar: Boolean
        get() = isToolbarVisible

    /**
     * The overlay colour a disable applied, null when none is shown.
     */
    var overlayColor: Int? = null

    /**
     * The status bar colour saved by a disable, restored by the next enable.
     */
    var statusBarColor: Int? = null

    fun setElevation(elevation: Float) {
        toolbar.elevation = elevation
    }

    /**
     * Colours the toolbar's content: the title and the navigation and overflow icons.
     */
    fun setContentColor(@ColorInt color: Int) {
        toolbar.setTitleColorInt(color)
        toolbar.navigationIcon?.setTint(color)
        toolbar.overflowIcon?.setTint(color)
    }

    fun setContentColor(hexColor: String) {
        setContentColor(Color.parseColor(hexColor))
    }

    /**
     * Shows ([View.VISIBLE]) or hides ([View.GONE]) the toolbar. Animated, it slides in from above
     * or out upwards over [duration] ms (its height); otherwise it changes at once.
     */
    fun animateVisibility(visibility: Int, duration: Long, animated: Boolean) {
        toolbar.animate().cancel()
        if (!animated || duration <= 0L) {
            toolbar.translationY = 0f
            toolbar.visibility = visibility
            return
        }
        val hiddenOffset = -toolbar.height.toFloat()
        if (visibility == View.VISIBLE) {
            toolbar.translationY = hiddenOffset
            toolbar.visibility = View.VISIBLE
            toolbar.animate().translationY(0f).setDuration(duration).start()
        } else {
            toolbar.animate().translationY(hiddenOffset).setDuration(duration).withEndAction {
                toolbar.visibility = visibility
                toolbar.translationY = 0f
            }.start()
        }
    }

    /**
     * Fades the overlay and the status bar from the first colour of each pair to the second (a
     * null end leaves that one as it is), then runs onEnd. A fade to transparent also clears the
     * overlay's tint when it arrives.
     */
    fun animateColors(
        overlayColors: Pair<Int, Int?>,
        statusBarColors: Pair<Int, Int?>,
        duration: Long,
        onEnd: () -> Unit = {},
    ) {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration)
        animator.addUpdateListener(
            ToolBarColorAnimator(
                backgroundEndColor = overlayColors.second,
                statusBarEndColor = statusBarColors.second,
                backgroundStartColor = overlayColors.first,
                toolBarApi = this,
                clearTintAtEnd = overlayColors.second == Color.TRANSPARENT,
                statusBarStartColor = statusBarColors.first,
            )
        )
        animator.doOnEnd { onEnd() }
        animator.start()
    }
    /**
     * Shows the on-demand resource [icon] as the toolbar's right button, read out as [srLabel]. A
     * tap tells the page (custom_navigation_icon_clicked, with the icon name) through [bridge].
     * False when the resource can't be loaded; the toolbar is then left as it is.
     */
    internal suspend fun setRightButtonIcon(
        icon: String,
        srLabel: String?,
        activity: FragmentActivity,
        bridge: WebKitScriptBridge,
    ): Boolean {
        val drawable = loadOdrIcon(activity, icon) ?: return false
        withContext(Dispatchers.Main) {
            showRightButton(drawable, srLabel).setOnMenuItemClickListener(NavigationIconClickListener(bridge, icon))
        }
        return true
    }

    /**
     * Whether the on-demand resource [icon] can be loaded; when it can, it is shown as the
     * toolbar's right button, read out as [srLabel] (a tap listener set by an earlier setup_bar
     * stays). Without a context nothing is loaded: false, and [contextErrorTag] is logged.
     */
    internal suspend fun isOdrResourceAvailable(
        icon: String,
        srLabel: String?,
        context: Context?,
        contextErrorTag: String,
    ): Boolean {
        if (context == null) {
            Log.w(LOG_TAG, contextErrorTag)
            return false
        }
        val drawable = loadOdrIcon(context, icon) ?: return false
        withContext(Dispatchers.Main) { showRightButton(drawable, srLabel) }
        return true
    }

    /** The icon's bitmap from on-demand resources, null when it can't be had. */
    private suspend fun loadOdrIcon(context: Context, icon: String): Drawable? =
        runCatching { OnDemandResources.getDownloader().download(icon).getOrNull() }
            .getOrNull()
            ?.let { BitmapDrawable(context.resources, it) }

    /** The right button's menu item, added the first time, with [drawable] as its icon. */
    private fun showRightButton(drawable: Drawable, srLabel: String?): MenuItem {
        val menu = toolbar.menu
        val item = menu.findItem(R.id.webkit_page_toolbar_right_button)
            ?: menu.add(Menu.NONE, R.id.webkit_page_toolbar_right_button, Menu.NONE, srLabel.orEmpty())
                .apply { setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }
        item.icon = drawable
        item.title = srLabel.orEmpty()
        MenuItemCompat.setContentDescription(item, srLabel)
        item.isVisible = true
        return item
    }

    private companion object {
        const val LOG_TAG = "WebkitToolBarApi"
    }
}
