/*
 * Routes a sheet action by its "type" entry. Deeplinks open through the fragment, while favorites
 * and PIX key selection update the shared view model. Removing a suggested profile shows a
 * snackbar, enqueues DeleteSuggestedWorker and observes the work infos tagged with the profile id.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3

import androidx.lifecycle.lifecycleScope
import androidx.work.impl.WorkManagerImpl
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.workers.DeleteSuggestedWorker
import kotlinx.coroutines.launch

// Handles the actions dispatched from the profile details bottom sheet, then tracks them.
internal class DashboardActionHandler(private val fragment: UnifiedDashboardMP3Fragment) : Function2<HashMap<String, String>, Track?, Unit> {
    override fun invoke(actionData: HashMap<String, String>, track: Track?) {
        actionData["type"]?.let { type ->
            when (type) {
                "DEEPLINK" -> {
                    fragment.handleDeeplink(actionData["deeplink"], false)
                }

                "FAVORITE" -> {
                    // "status" goes through String?.toBoolean(), so a missing value or anything
                    // other than "true" (ignoring case) gives false. A missing name becomes an
                    // empty string.
                    fragment.sharedViewModel.setFavoriteAccount(
                        actionData["origin"],
                        actionData["profileId"],
                        actionData["status"].toBoolean(),
                        actionData["profileName"] ?: ""
                    )
                }

                "SUGGESTED" -> {
                    val id = actionData["profileId"]
                    val profileName = actionData["profileName"] ?: ""
                    id?.let {
                        fragment.suggestedSnackbar?.l()
                        // Because this runs in the view lifecycle scope, the snackbar coroutine is
                        // cancelled when the fragment's view is destroyed.
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            fragment.showDeleteSuggestedSnackBar(profileName, it)
                        }
                        // With no attached context, the snackbar still shows, but no worker is
                        // enqueued or observed.
                        fragment.context?.let { context ->
                            DeleteSuggestedWorker.Companion.enqueue(context, it)
                            WorkManagerImpl.getInstance(context).getWorkInfosByTagLiveData(it).observe(
                                fragment.viewLifecycleOwner,
                                UnifiedDashboardMP3Fragment.FunctionObserver(
                                    FragmentSnackbarCallback(fragment, profileName)
                                )
                            )
                        }
                    }
                }

                "SELECT" -> {
                    // Runs only when a PIX_KEY_TYPE entry exists. The flow is read from the intent
                    // data under "flow".
                    actionData["PIX_KEY_TYPE"]?.let {
                        fragment.sharedViewModel.setPixKeyType(
                            it,
                            fragment.sharedViewModel.getIntentData("flow"),
                        )
                    }
                }
            }
        }
        // Runs on every call, even when the type is missing or unknown, and the track may be null.
        fragment.trackEvent(track)
    }
}
