/*
 * Routes values from one observed stream to the FTU activity, and the constructor's type picks how
 * every value is cast. Type 0 treats values as FtuViewEvent and drives the screen: it sets
 * results, opens deeplinks, finishes the activity, builds the full modal, opens settings or asks
 * for permissions. Type 1 shows a SnackbarMessage in the activity container, and any other type
 * hands a Throwable to resolveLocationError. Each instance must observe a stream whose values
 * match its type, or the cast throws.
 */
package com.quanerex.android.discounts.payers.addresses.ftu.view

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityAndesModalBuilder
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.detail.domain.model.content.actions.DetailAction

class FtuActivityObserver(private val activity: FtuActivity, private val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The cast is unchecked, so a null or any other kind of value throws here.
                val state = value as FtuViewEvent

                with(activity) {
                    when (state) {
                        FtuViewEvent.BackPressed -> onBackPressed()
                        is FtuViewEvent.AddressRetrieved -> {
                            val deeplink = state.deeplink
                            // The result is set before the deeplink is opened and finish runs, so
                            // the caller receives RESULT_OK even when no deeplink is present.
                            setResult(Activity.RESULT_OK)
                            if (deeplink != null) {
                                openDeeplink(deeplink)
                            }
                            finish()
                        }
                        is FtuViewEvent.LocationRetrieved -> {
                            val deeplink = state.deeplink
                            setResult(Activity.RESULT_OK)
                            if (deeplink != null) {
                                openDeeplink(deeplink)
                            }
                            finish()
                        }
                        is FtuViewEvent.OpenDeeplink -> {
                            // Unlike the retrieved events, this opens the link without setting a
                            // result or finishing, so the activity stays open.
                            openDeeplink(state.deeplink)
                        }
                        is FtuViewEvent.LoadModalContent -> {
                            val content = state.content
                            // The list follows button order, primary then secondary, and holds
                            // zero to two actions because either button may be absent.
                            val actionList = mutableListOf<DetailAction>()
                            val extra = "discounts_payers_ftu"
                            content.primaryButton?.let { action ->
                                val id = "allow"
                                val title = action.label
                                // When the hierarchy is missing, the emphasis falls back to
                                // "LOUD". For example, a primary button with no hierarchy becomes
                                // DetailAction("allow", label, "LOUD", false).
                                val emphasis = action.hierarchy?.name ?: "LOUD"
                                actionList.add(DetailAction(id, title, emphasis, false))
                            }
                            content.secondaryButton?.let { action ->
                                val id = "deeplink"
                                val title = action.label
                                val emphasis = action.hierarchy?.name ?: "LOUD"
                                // The secondary action gets id "deeplink" and null as its fourth
                                // argument, where the primary gets false.
                                actionList.add(DetailAction(id, title, emphasis, null))
                            }

                            // A missing title becomes an empty string, while the caption and asset
                            // pass through unchanged.
                            val title = content.body.title.orEmpty()
                            val caption = content.body.description
                            val asset = content.body.asset
                            // This is null when the content has no variation.
                            val backstart = content.contentVariation?.name

                            // The modal is tied to the activity's container id and view model, and
                            // the extra string passes as the last argument.
                            val modal = ProximityAndesModalBuilder.ProximityFullModal(this, title, caption, asset, backstart, R.id.ftu_activity_container, actionList, viewModel, null, extra)
                            modal.isDismissible = true
                            // This cast throws if the modal's context is not a FragmentActivity.
                            val fragmentActivity = modal.context as FragmentActivity
                            // When the modal has no tag, the fixed name "proximity_full_modal" is
                            // used.
                            modal.launcher.show(fragmentActivity, modal.dialog, modal.tag ?: "proximity_full_modal")
                        }
                        is FtuViewEvent.Retry -> openAppSettings()
                        is FtuViewEvent.Dismiss2 -> requestLocationPermission()
                        is FtuViewEvent.ShowPermissions -> permissionsModal.modal.show()
                    }
                }
            }
            1 -> {
                (value as SnackbarMessage).let { snackbarMessage ->
                    activity.showSnackbar(activity.container, snackbarMessage)
                }
            }
            else -> {
                (value as Throwable).let { error ->
                    activity.resolveLocationError(activity.container, error)
                }
            }
        }
    }
}
