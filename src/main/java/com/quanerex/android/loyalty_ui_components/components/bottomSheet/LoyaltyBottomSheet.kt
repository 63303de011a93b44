/*
 * Shows a web page, given by a deeplink in the fragment arguments, inside a bottom-sheet dialog
 * whose height is a fraction of the screen. onViewCreated reads the arguments, sizes the sheet and
 * close button, loads WebkitPageFragment into the container, subscribes to DataDispatcher and may
 * start a timeout thread. extendsPageConfig attaches BottomSheetLoadInterceptor, which clears
 * isLoading once the page finishes loading. Dismissal by back key, dispatcher event or timeout
 * ends in onDismiss, which unsubscribes and finishes hostActivity.
 */
package com.quanerex.android.loyalty_ui_components.components.bottomSheet

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.loyalty.webview.action.CallbackEventListener
import com.quanerex.android.loyalty_ui_components.components.bottomSheet.interceptors.BottomSheetLoadInterceptor
import com.quanerex.android.loyalty_ui_components.components.bottomSheet.interfaces.TimeoutManager
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyUiComponentsBottomSheetBinding
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import kotlin.math.roundToInt

class LoyaltyBottomSheet: BaseModal<LoyaltyUiComponentsBottomSheetBinding>(), TimeoutManager, WebkitPageConfigProvider {

    var showCloseIcon = false
    var isLoading = false
    var timeOut: Long = 0L
    /**
     * Finished in onDismiss, so closing the sheet also closes this activity.
     */
    var hostActivity: BottomSheetActivity? = null
    var deeplink = ""
    /**
     * Clamped to 0..1 when read; 1 makes the sheet full height, and values below 1 add a top
     * margin to the container.
     */
    private var fullScreenRatio = 1f
    private var draggable = true
    private var backgroundColor = ""

    /**
     * Any event published under BOTTOMSHEET_TAG closes the sheet; its value is ignored.
     */
    val dispatcherListener = CallbackEventListener{
            value -> dismiss()
    }

    /**
     * Passes this sheet to BottomSheetLoadInterceptor so page-load completion can update
     * isLoading; no bridge feature interceptors are added.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        val interceptor = listOf<Any>()
        val listener = WebkitPageInterceptors(
            bridgeConnectedListeners = mutableListOf(BottomSheetLoadInterceptor(this))
        )
        return WebkitPageConfig(interceptorsBridgeFeatures = interceptor, interceptors = listener)
    }

    override val contentInflater: (LayoutInflater, ViewGroup?, Boolean) -> LoyaltyUiComponentsBottomSheetBinding =
        LoyaltyUiComponentsBottomSheetBinding::inflate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Only the release of the back key is consumed and dismisses; its press and all other keys
        // fall through unhandled.
        dialog.setOnKeyListener { _, keyCode, event ->
            var handled = false
            when (event.action) {
                KeyEvent.ACTION_UP -> when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        dismiss()
                        handled = true
                    }
                }

                else -> {
                    handled = false
                }
            }
            handled
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Undoes the subscribe in onViewCreated so later dispatcher events no longer reach this
        // listener.
        DataDispatcher.unsubscribe(BOTTOMSHEET_TAG, dispatcherListener)
        hostActivity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to defaults: an empty deeplink dismisses at once, the ratio
        // is 1, dragging is allowed and a zero timeout starts no timer.
        deeplink = arguments?.getString(DEEPLINK, "") ?: ""
        backgroundColor = arguments?.getString(BOTTOM_SHEET_BACKGROUND, "") ?: ""
        // For example, 1.5 becomes 1 and -0.2 becomes 0.
        fullScreenRatio = arguments?.getFloat(FULL_SCREEN_RATIO, 1f)?.coerceIn(0f..1f) ?: 1f
        showCloseIcon = arguments?.getBoolean(CLOSE_ICON, false) ?: false
        draggable = arguments?.getBoolean(BOTTOM_SHEET_MODAL_DRAGGABLE, true) ?: true
        timeOut = arguments?.getLong(TIME_OUT) ?: 0L

        val dialog = dialog as BottomSheetDialog
        val bottomSheet: FrameLayout? = dialog
            .findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) as? FrameLayout
        bottomSheet?.let { frameLayout ->
            val bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
            val displayMetrics = requireContext().resources.displayMetrics
            val height = displayMetrics.heightPixels
            val array = requireContext().theme.obtainStyledAttributes(
                intArrayOf(
                    com.google.android.material.R.attr.actionBarSize
                )
            )
            val actionBar = array.getDimension(0, 0.0f)
            // For example, with 2000 px screen height, a 56 px action bar and ratio 0.5, (2000 +
            // 56) * 0.5 gives 1028; each step truncates toward zero.
            val dialogHeight =
                ((height + actionBar).toInt() * fullScreenRatio).toInt()
            bottomSheetBehavior.F(BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.E(dialogHeight)
            bottomSheetBehavior.x_2 = draggable

            // With the close icon flag and full height the button spans the sheet; with the flag
            // and a partial sheet it loses the elevation; otherwise it also loses its own height
            // and bottom margin, for example 1028 - (48 + 8) - 16 = 956.
            content.closeButton.layoutParams.height = when {
                showCloseIcon && fullScreenRatio == 1f -> dialogHeight
                showCloseIcon && fullScreenRatio < 1f -> {
                    dialogHeight - requireContext().resources
                        .getDimension(
                            com.google.android.material.R.dimen.design_bottom_sheet_elevation
                        ).roundToInt()
                }
                else -> {
                    val marginBottom =  binding.closeButton.run {
                        (layoutParams.height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0))
                    }
                    dialogHeight - marginBottom - requireContext().resources
                        .getDimension(
                            com.google.android.material.R.dimen.design_bottom_sheet_elevation
                        ).roundToInt()
                }
            }

            // The sheet frame gets the same computed height as the content is sized against.
            bottomSheet.layoutParams.height = dialogHeight
        }

        if (showCloseIcon) {
            binding.closeButton.visibility = View.GONE
        }

        if (deeplink.isNotEmpty()) {
            // The deeplink is parsed and wrapped in SafeIntent, and that intent's data becomes the
            // page URL.
            val uri = SafeIntent(
                requireContext(),
                Uri.parse(deeplink)
            ).data
            val fragment = WebkitPageFragment.newInstance(url = uri)
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(content.container.id, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        } else {
            dismiss()
        }

        // Pushes the page down by the same elevation amount subtracted from the close button
        // height on partial sheets.
        if (fullScreenRatio < 1f) {
            content.container.layoutParams.apply {
                this as FrameLayout.LayoutParams
                topMargin = requireContext().resources
                    .getDimension(
                        com.google.android.material.R.dimen.design_bottom_sheet_elevation
                    ).roundToInt()
            }
        }

        // The stored value is hex without the leading #, for example "FF0000" becomes "#FF0000";
        // parseColor throws IllegalArgumentException on text it cannot read. SRC_ATOP tints the
        // drawable while keeping its alpha shape.
        if (backgroundColor.isNotEmpty()) {
            binding.backgroundView.background.colorFilter = PorterDuffColorFilter(
                Color.parseColor("#$backgroundColor"), PorterDuff.Mode.SRC_ATOP
            )
        }
        // force orientation to portrait
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Subscription is removed again in onDismiss.
        DataDispatcher.subscribe(BOTTOMSHEET_TAG, dispatcherListener)
        if (timeOut != 0L) {
            // A background thread waits timeOut milliseconds, for example 5000 for five seconds,
            // then dismisses on the UI thread only if isLoading is still true; with no activity
            // nothing runs.
            Thread {
                Thread.sleep(timeOut)
                if (isLoading) {
                    activity?.runOnUiThread { dismiss() }
                }
            }.start()
        }
    }

    /**
     * Keys of the fragment arguments read in onViewCreated, plus the DataDispatcher channel the
     * sheet listens on.
     */
    companion object {
        const val DEEPLINK = "DEEPLINK"
        const val CLOSE_ICON = "CLOSE_ICON"
        const val FULL_SCREEN_RATIO = "FULL_SCREEN_RATIO"
        const val BOTTOM_SHEET_MODAL_DRAGGABLE = "BOTTOM_SHEET_MODAL_DRAGGABLE"
        const val BOTTOMSHEET_TAG = "BOTTOMSHEET_DISPATCHER"
        const val TIME_OUT = "TIME_OUT"
        const val BOTTOM_SHEET_BACKGROUND = "BOTTOM_SHEET_BACKGROUND"
    }

}
