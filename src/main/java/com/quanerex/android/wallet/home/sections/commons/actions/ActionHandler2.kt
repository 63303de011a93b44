package com.quanerex.android.wallet.home.sections.commons.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.quanerex.android.andesui.b
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.navigation.navmenu.events.LogoutDialogClickListener
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.WalletHomeStrings
import com.quanerex.android.wallet.home.sections.commons.domain.Action

/**
 * Runs section actions by their mode. Modes are compared case-insensitively, so "push" and "PUSH"
 * behave the same.
 */
object ActionHandler2 {

    /**
     * Handle actions with the given handlers.
     *
     * @param actions The list of actions to handle, can be null, empty, or mixed in any sort of way.
     * Each action will be checked and handled accordingly.
     * @param section The [SectionViewHolder] to get the right context from.
     * @param pushActionHandler Function that will be called when an action with PUSH mode is found. Passes the action's URL.
     * @param logoutActionHandler Function that will be called when an action with LOGOUT mode is found. Passes the action's URL.
     */
    fun handleActions(
        actions: List<Action?>?,
        section: SectionViewHolder,
        pushActionHandler: ((String?) -> Unit)?,
        logoutActionHandler: ((String?) -> Unit)?,
    ) {
        // Actions run in list order. A null action, or one with a null mode, falls to the
        // unknown-mode branch while the remaining actions still run.
        actions?.forEach {
            when (it?.mode?.uppercase()) {
                "PUSH" -> {
                    val url = it?.url
                    // A null or empty url never reaches the push handler; a message goes to
                    // AppMonitoring instead.
                    if (!url.isNullOrEmpty()) {
                        pushActionHandler?.invoke(url)
                    } else {
                        AppMonitoring.logs.e(
                            "Cannot push null or empty deeplink"
                        )
                    }
                }
                "LOGOUT" -> {
                    // The logout handler runs before the confirmation dialog is built, and it may
                    // receive a null url. The dialog is shown even when no handler was given.
                    logoutActionHandler?.invoke(it?.url)

                    val errorDialog = section.itemView.context
                    val errorDialogBuilder = AlertDialog.Builder(errorDialog)
                        .setMessage(errorDialog.getText(WalletHomeStrings.wallet_home_sections_logout_question))
                        .setPositiveButton(
                            WalletHomeStrings.wallet_home_sections_logout_positive,
                            LogoutDialogClickListener(3)
                        )
                        .setNegativeButton(
                            WalletHomeStrings.wallet_home_sections_logout_negative,
                            LogoutDialogClickListener(4)
                        ).create()

                    // AlertDialog creates its buttons only when shown, so show() must come before
                    // getButton or the recoloring fails.
                    with(errorDialogBuilder) {
                        show()
                        getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                            AndesColorUtils.getColorFromAttr(
                                errorDialog,
                                b.andesColorAccent
                            )
                        )
                        getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                            AndesColorUtils.getColorFromAttr(
                                errorDialog,
                                b.andesColorAccent
                            )
                        )
                    }
                }
                "COPY_TO_CLIPBOARD" -> {
                    // A null text skips the copy. The text is also used as the clip's label. If
                    // the service is not a ClipboardManager, nothing is copied.
                    it?.text?.let { text ->
                        val clipboard =
                            section.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE)
                                    as? ClipboardManager
                        clipboard?.setPrimaryClip(ClipData.newPlainText(text, text))
                    }
                }
                "SHOW_SNACKBAR" -> {
                    // A missing style falls back to NEUTRAL, a missing duration to NORMAL, and a
                    // missing text to an empty message.
                    AndesSnackbar(
                        section.itemView.context,
                        section.itemView,
                        AndesSnackbarType.Companion.a(it?.style ?: "NEUTRAL"),
                        it?.text ?: "",
                        AndesSnackbarDuration.Companion.a(it?.duration ?: "NORMAL")
                    ).n()
                }
                else -> AppMonitoring.errorTracking.addCustomError(
                    Throwable("Unknown action mode: ${it?.mode} in ${ActionHandler2::class.java.canonicalName}")
                )
            }
        }
    }

    /**
     * Handle actions without a handler for logout actions.
     *
     * @param actions The list of actions to handle, can be null, empty, or mixed in any sort of way.
     * Each action will be checked and handled accordingly.
     * @param section The [SectionViewHolder] to get the right context from.
     * @param pushNativeAlertFallback Function that will be called when an action with PUSH mode is found. Passes the action's URL.
     */
    fun handleActionsWithoutFallback(
        actions: List<Action?>?,
        section: SectionViewHolder,
        pushNativeAlertFallback: ((String?) -> Unit)?,
    ) {
        // Behaves like handleActions with no logout handler: LOGOUT still shows the dialog but
        // calls nothing before it.
        handleActions(actions, section, pushNativeAlertFallback, null)
    }
}
