/*
 * Base activity that handles item actions, reports their tracking data, shows error screens and
 * fills the options menu from navbar items. Each action handler here first calls trackAction,
 * which sends the track path and data through utils only when a track exists. onCreateOptionsMenu
 * stores the menu, and setupNavbarItems later loads icons on the IO dispatcher and edits that menu
 * on the main thread. If the menu has not been created yet, those edits do nothing. Menu item
 * clicks go to ActivityMenuItemListener, and openLink starts a SafeIntent for a URI string.
 */
package com.quanerex.android.da_management.commons.ui.activities

import android.content.ActivityNotFoundException
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.M3
import com.google.android.gms.internal.mlkit_vision_common.P
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.crab_di_android.core.module.ChartDelegate
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.NavbarItem
import com.quanerex.android.da_management.commons.entities.ui.Track
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.UnsupportedEncodingException

abstract class DaGenericActivity : DaBaseActivity() {
    /**
     * Stays null until onCreateOptionsMenu runs, so the safe calls in setupNavbarItems skip any
     * menu update made before then.
     */
    private var menu: Menu? = null
    private val chartDelegate = ChartDelegate(this, 17)

    abstract fun getContentView(): View

    fun onMessageAction(action: ItemAction.MessageAction2) {
        trackAction(action)
        when (action) {
            is ItemAction.MessageAction2.SnackBarAction2 -> {
                P.e(
                    this,
                    getContentView(),
                    action.snackbarType,
                    action.message,
                    action.duration
                )
            }

            is ItemAction.MessageAction2.ToastAction -> {
                // action.duration goes straight to Toast.makeText, so it should be
                // Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
                Toast.makeText(applicationContext, action.message, action.duration).show()
            }
        }
    }

    open fun onShareAction(action: ItemAction.ShareAction) {
        trackAction(action)
        // The value is a Base64 encoded image that gets shared
        action.value?.let { decodedImage ->
            val decodedImageBytes = Base64.decode(decodedImage, 0)
            M3.e(
                this,
                "",
                M3.d(
                    this,
                    decodedImageBytes
                )
            )
        }
    }

    /**
     * These base handlers only track; overrides that act on the action need to keep the
     * trackAction call if the event is still to be reported.
     */
    open fun onIntentAction(action: ItemAction.IntentAction) {
        this.trackAction(action)
    }

    /**
     * The exception is declared for Java callers, since the base body only tracks.
     */
    @Throws(UnsupportedEncodingException::class)
    open fun onBottomSheetAction(action: ItemAction.BottomSheetAction) {
        this.trackAction(action)
    }

    open fun onRadioButtonAction(action: ItemAction.RadioButtonAction) {
        this.trackAction(action)
    }

    open fun onButtonAction(action: ItemAction.ButtonAction2) {
        this.trackAction(action)
    }

    /**
     * getContentView() must be a ViewGroup or the cast throws ClassCastException; the activity
     * class name serves as the screen name, and onReloadTapped, when given, becomes the retry
     * action.
     */
    fun showError(
        exception: Exception,
        onReloadTapped: (() -> Unit)? = null
    ) {
        hideProgress()
        val errorView = ErrorScreenPresenter(
            viewGroup = getContentView() as ViewGroup,
            exception = exception,
            screenName = this@DaGenericActivity.javaClass.name,
            retryAction = onReloadTapped,
            utils = utils,
        )
        errorView.showErrorView()
    }

    /**
     * Path and data are forwarded unchanged; an action without a track is ignored.
     */
    fun trackAction(itemAction: ItemAction) {
        val track = itemAction.track
        track?.let {
            utils.trackEvent3(
                track.path,
                track.data,
            )
        }
    }

    /**
     * Final so subclasses cannot replace the menu capture, and returning true lets the menu be
     * displayed even though its items are added later.
     */
    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu

        return true
    }

    fun setupNavbarItems(navbarItem: List<NavbarItem>) {
        // Icon loading runs on the IO dispatcher inside lifecycleScope, so it is cancelled when
        // the activity is destroyed.
        this.lifecycleScope.launch(Dispatchers.IO) {
            navbarItem.forEach {
                // Items missing either an icon or an action link are skipped.
                if (it.icon != null && it.actionLink != null) {
                    try {
                        val drawable = DrawableLoader.instance.loadDrawable(
                            name = it.icon,
                            displayMetrics = this@DaGenericActivity.resources.displayMetrics
                        )
                        withContext(Dispatchers.Main) {
                            // The menu is cleared before each add, so only the last item that
                            // loads is left: with three valid items, only the third appears.
                            menu?.clear()
                            menu
                                ?.add(
                                    it.text ?: getString(R.string.da_components_help_button)
                                )
                                ?.setIcon(drawable)
                                ?.setOnMenuItemClickListener(ActivityMenuItemListener(this@DaGenericActivity, it, 0))
                                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                        }
                    } catch (ioException: IOException) {
                        // A failed icon load is reported to the tracker with a fixed tag and only
                        // that item is skipped; other exception types are not caught here.
                        withContext(Dispatchers.Main) {
                            DaSingletonUtils.activityNotFoundTracker.track(
                                "ODR_ERROR"
                            )
                        }
                    }
                }
            }
        }
    }

    open fun openLink(actionLink: String, track: Track?) {
        try {
            // Tracking is sent before the activity starts, so it is recorded even when no activity
            // can handle the link.
            track?.let { utils.trackEvent3(it.path, it.data) }
            startActivity(SafeIntent(this, Uri.parse(actionLink)))
        } catch (activityNotFoundException: ActivityNotFoundException) {
            DaSingletonUtils.activityNotFoundTracker.track("ACTIVITY_NOT_FOUND")
        }
    }
}
