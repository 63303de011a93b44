/*
 * Turns each one-shot account manager status into changes on the owning activity. The event is
 * consumed first, then a branch per status type renders the account list, shows progress or
 * errors, reacts to a deletion result, or launches a confirmation modal. All screen state lives on
 * the activity (binding, lazily created adapter, loaded strings, modal launcher, view model,
 * accountId), and this class only reads and writes it. The modal titles and labels look up keys in
 * the strings map stored by TextsLoaded, and those null-safe lookups yield null until that status
 * has been handled.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import androidx.core.view.isVisible
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.utils.ThemeUtils
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.dialog.modal.DaCardModalDialogActivity
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import com.mercadopago.android.digital_accounts_components.extensions.formatWith
import com.mercadopago.android.digital_accounts_components.utils.SnackbarUtils
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.AccountDeleteError
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.AccountManagerStatus
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.Close
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.ConfirmAccountDeletion
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.ConfirmProfileDeletion
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.DeleteSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.Loading
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.ProfileDeleteError
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.ProfileDeleted
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.ShowAccounts
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.ShowError
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status.TextsLoaded
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.TransferDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.util.DynamicEventNotifier

/**
 * Observes the account manager status events and updates the screen.
 */
internal class AccountManagerStatusObserver(private val activity: AccountManagerActivity) :
    Function1<ConsumableEvent<AccountManagerStatus>, Unit> {

    /**
     * Being a Function1 over ConsumableEvent, this object can be handed directly to anything that
     * takes such a callback.
     */
    override fun invoke(event: ConsumableEvent<AccountManagerStatus>) {
        // A status is handled only when consume() returns non-null; otherwise nothing happens.
        event.consume()?.let { status ->
            when (status) {
                is ShowAccounts -> {
                    // date is the ShowAccounts payload, the source of the accounts, the action bar
                    // title and the tracking data used below.
                    val date = status.data
                    // The list is refreshed before the RecyclerView gets a new vertical
                    // LinearLayoutManager and the adapter from adapterLazy. Lazy hands back one
                    // instance, so repeated ShowAccounts events reattach the same adapter.
                    activity.refreshList()
                    activity.binding.listItemContainer.apply {
                        layoutManager = LinearLayoutManager(activity)
                        adapter = activity.adapterLazy.value
                    }

                    // The accounts are submitted only after the adapter is attached to the
                    // container.
                    activity.adapterLazy.value.submitList(date.accounts)

                    activity.supportActionBar?.title = date.title
                    // The action bar background takes its color from the theme's brand fill
                    // attribute, so it follows whatever Andes theme the activity uses.
                    activity.supportActionBar?.setBackgroundDrawable(
                        ColorDrawable(ThemeUtils.getThemeAttributeData(activity, R.attr.andesColorFillBrand))
                    )
                    // Zero elevation removes the shadow under the action bar.
                    activity.supportActionBar?.elevation = 0f

                    // Tracking runs only after the list and action bar have been set up.
                    activity.trackEvent(date.track)
                }
                is Loading -> {
                    // The list is hidden so that the progress view is what the user sees while
                    // loading.
                    activity.binding.listItemContainer.isVisible = false
                    activity.showProgressView()
                }
                is Close -> {
                    activity.finish()
                }
                is ShowError -> {
                    // The error screen is shown only when the activity has a content view; with
                    // none, the error is dropped. The screen name string and the
                    // ShowAndTrackErrorScreen callback are passed along to the shared handler.
                    activity.contentView?.let {
                        showErrorScreenFor(it, "AccountManagerActivity", status.exception, false, ShowAndTrackErrorScreen(activity), null)
                    }
                }
                is TextsLoaded -> {
                    // Kept on the activity because the confirmation branches below read their
                    // texts from it.
                    activity.strings = status.text
                }
                is DeleteSuccess -> {
                    val bundle = Bundle()
                    // An empty bundle is published on the dashboard update topic so that
                    // subscribers can refresh. The success snackbar follows, then the accounts for
                    // activity.accountId are fetched again.
                    DataDispatcher.publish("mo:update_dashboard_data", bundle)
                    SnackbarUtils.show(activity.binding.container, status.message, AndesSnackbarType.SUCCESS)
                    activity.viewModel.getAccountsData(activity.accountId)
                }
                is ProfileDeleted -> {
                    // Every registered listener gets the message before navigation, since this
                    // screen finishes right after.
                    for (listener in DynamicEventNotifier.listeners) {
                        listener.onMessage(status.message)
                    }
                    // FLAG_ACTIVITY_CLEAR_TOP brings back an existing dashboard in the task and
                    // removes the activities above it. finish() closes this screen in either case.
                    activity.startActivity(
                        Intent(activity, TransferDashboardActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    )
                    activity.finish()
                }
                is AccountDeleteError -> {
                    // After an error snackbar, the list is refreshed.
                    SnackbarUtils.show(activity.binding.container, status.message, AndesSnackbarType.ERROR)
                    activity.refreshList()
                }
                is ProfileDeleteError -> {
                    SnackbarUtils.show(activity.binding.container, status.message, AndesSnackbarType.ERROR)
                    activity.refreshList()
                }
                is ConfirmProfileDeletion -> {
                    // The profile modal starts from the activity's base delete modal and replaces
                    // the asset, title and labels. The title formats status.name into the profile
                    // title string.
                    val modalConfiguration =
                        activity.buildDeleteModal("").copy(
                            mainAsset = ModalConfiguration.MainAsset(
                                type = ModalConfiguration.MainAsset.Type.ODR,
                                url = status.image
                            ),
                            title = ModalConfiguration.Title(
                                text = activity.strings?.get("deletion_confirmation_profile_title")
                                    .formatWith(status.name)
                            ),
                            labels = listOf(
                                ModalConfiguration.Label(text = activity.strings?.get("deletion_confirmation_account_subtitle"))
                            )
                        )
                    // The "PROFILE" tag is paired with the activity's own accountId, not with an
                    // id taken from the status.
                    val extraData = ModalExtraData("PROFILE", activity.accountId)
                    val modalIntent =
                        DaCardModalDialogActivity.createIntent(activity, modalConfiguration, extraData)
                    // The modal is started through the activity's launcher with no launch options.
                    activity.modalLauncher.launch(modalIntent, null)
                }
                is ConfirmAccountDeletion -> {
                    // The account modal is built from the base modal for status.accountId and
                    // keeps its labels; only the asset and title, which formats accountName into
                    // the account title string, are replaced.
                    val modalConfiguration =
                        activity.buildDeleteModal(status.accountId).copy(
                            mainAsset = ModalConfiguration.MainAsset(
                                type = ModalConfiguration.MainAsset.Type.ODR,
                                url = status.accountImage
                            ),
                            title = ModalConfiguration.Title(
                                text = activity.strings?.get("deletion_confirmation_account_title")
                                    .formatWith(status.accountName)
                            )
                        )
                    val extraData = ModalExtraData("ACCOUNT", status.accountId)
                    val modalIntent =
                        DaCardModalDialogActivity.createIntent(activity, modalConfiguration, extraData)
                            .also {
                                // The account name travels as a separate extra alongside the
                                // ModalExtraData tag.
                                it.putExtra("account_name", status.accountName)
                            }
                    activity.modalLauncher.launch(modalIntent, null)
                }
            }
        }
    }
}
