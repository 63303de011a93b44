/*
 * Routes three kinds of callbacks for the dynamic profile screen into one handler, picked by the
 * kind value given at construction. A delete-button tap turns a profile id into a request to the
 * view model to show a delete modal. A consumed ProfileState event drives the screen: it fills the
 * list and toolbar, launches delete modals, shows snackbars, refreshes or closes the activity, and
 * shows error screens. Modal button results come back through a second instance of this same
 * class, built with kind 2 and subscribed to the dispatcher, which passes them to the activity's
 * onModalAction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import com.mercadopago.android.digital_accounts_components.dialog.modal.DaCardModalDialogActivity
import com.mercadopago.android.digital_accounts_components.dialog.modal.ModalExtraDataListener
import com.mercadopago.android.digital_accounts_components.dialog.modal.ModalListenerRegistry
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.models.DeleteModalType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.ProfileCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.SpacingItemDecoration
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.util.ProfileDeletionNotifier

// The kind flag selects the callback:
//   0 -> delete button of a profile card
//   1 -> observed ProfileState events
//   any other value -> modal results forwarded to the activity
class DynamicProfileActionHandler(
    private val activity: DynamicProfileActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * The value's runtime type must match the branch: a String for kind 0, a ConsumableEvent for
     * kind 1 and a ModalExtraData otherwise. Any other type fails its cast with a
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val id = value as String
                // shouldLoadData is set from the profile's isFavorite flag when a Success arrives,
                // so a true flag asks for the GROUPED modal and false or unset asks for
                // SINGLE_BUTTON.
                val type =
                    if (activity.shouldLoadData) DeleteModalType.GROUPED else DeleteModalType.SINGLE_BUTTON
                activity.viewModel.displayDeleteProfileModal(type, id)
            }
            1 -> {
                val stateEvent = value as ConsumableEvent<*>
                // A null result from consume leaves this branch with no work done. A payload that
                // is not a ProfileState fails the cast.
                val actionState = stateEvent.consume() as ProfileState?
                if (actionState != null) {
                    when (actionState) {
                        is Success -> {
                            val data = actionState.data
                            activity.selectedId = data.deleteProfileResponseTime
                            val profileTitle = data.title
                            activity.setTitle(profileTitle)
                            val track = data.track
                            // parseBoolean returns false for null or anything other than "true" in
                            // any case, so a missing key means not favorite.
                            activity.isFavorite =
                                java.lang.Boolean.parseBoolean(track?.extraData?.get("is_favorite"))
                            // A missing key gives 0, e.g. "3" becomes 3, but a non-numeric string
                            // such as "3a" throws NumberFormatException.
                            activity.totalAccounts = track?.extraData?.get("total_accounts")?.toInt() ?: 0
                            activity.trackEvent(track)

                            val recyclerView = activity.bindingLazy.value.recyclerView
                            // Each Success installs a fresh LinearLayoutManager, so a reload
                            // resets the list's layout state.
                            recyclerView.layoutManager = LinearLayoutManager(activity)

                            // Success can arrive again after a refresh, and this check stops a
                            // second spacing decoration from being stacked on the first and
                            // doubling the gaps.
                            if (recyclerView.itemDecorationCount == 0) {
                                val spacing =
                                    recyclerView.resources.getDimensionPixelSize(R.dimen.andes_modal_margin_20)
                                recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
                            }
                            recyclerView.itemDecorationCount

                            recyclerView.adapter = activity.contentLazy.value

                            val isFavorite = data.isFavorite
                            // A null flag leaves shouldLoadData and the card adapter's ownerLayout
                            // as they were. A non-null flag sets both, and the adapter is updated
                            // only if it already exists.
                            if (isFavorite != null) {
                                activity.shouldLoadData = isFavorite
                                val isOwner = isFavorite
                                val profileCardSectionAdapter = activity.profileAccountAdapter
                                if (profileCardSectionAdapter != null) {
                                    profileCardSectionAdapter.ownerLayout = isOwner
                                }
                            }

                            // The list content is the response's structure, submitted to the same
                            // adapter that was attached above.
                            activity.contentLazy.value.submitList(data.structure)
                            // A null title becomes an empty string before it is handed to the
                            // support action bar.
                            val title = profileTitle ?: ""
                            activity.supportActionBar?.E(title)
                            // The framework action bar is read separately from supportActionBar,
                            // and each use is null-checked, so a missing bar skips its styling
                            // without failing.
                            val actionBar = activity.actionBar
                            if (actionBar != null) {
                                actionBar.setBackgroundDrawable(
                                    ColorDrawable(
                                        ColorTokenResolver.getThemeAttributeData(activity, R.attr.andesColorFillBrand),
                                    ),
                                )
                            }
                            val actionBar2 = activity.actionBar
                            if (actionBar2 != null) {
                                actionBar2.elevation = 0.0f
                            }
                            // The progress view is removed only after the adapter, list and
                            // toolbar are set up.
                            activity.removeProgressView()
                        }
                        is ShowDeleteSingleAccountModal -> {
                            val text = actionState.text
                            // An empty account id is passed because this modal is about the
                            // profile's single account, not one picked from a list.
                            val configuration = DynamicProfileActivity.buildDeleteModalConfiguration("", text)
                            val mainAsset = ModalConfiguration.MainAsset(
                                ModalConfiguration.MainAsset.Type.ODR,
                                "ftu_delete_bank_account",
                            )
                            // Both texts come from the text map, so a missing key leaves a null
                            // title or label.
                            val title2 = ModalConfiguration.Title(text["deletion_confirmation_account_title"])
                            val label = ModalConfiguration.Label(text["deletion_confirmation_account_subtitle"])
                            // The copy overrides only the asset, title and labels, and keeps the
                            // rest of the built configuration.
                            val modalConfig = configuration.copy(
                                mainAsset = mainAsset,
                                title = title2,
                                labels = listOf(label),
                            )
                            // The PROFILE tag with an empty payload marks the modal's result as a
                            // profile-level action.
                            val extraData2 = ModalExtraData("PROFILE", "")
                            val intent = DaCardModalDialogActivity.Launcher.createIntent(activity, modalConfig, extraData2)
                            activity.modalLauncher.a(intent, null)
                        }
                        is ShowDeleteAccountModal -> {
                            val accountId = actionState.accountId
                            val text = actionState.text
                            val configuration = DynamicProfileActivity.buildDeleteModalConfiguration(accountId, text)
                            val mainAsset2 = ModalConfiguration.MainAsset(
                                ModalConfiguration.MainAsset.Type.ODR,
                                "ftu_delete_bank_account",
                            )
                            val title4 = ModalConfiguration.Title(text["deletion_confirmation_account_title"])
                            // Unlike the single-account modal, labels are not overridden here, so
                            // whatever the built configuration holds is kept.
                            val modalConfig2 = configuration.copy(mainAsset = mainAsset2, title = title4)
                            // The account id and its title travel with the modal so the result can identify the account.
                            val extraData3 = ModalExtraData("ACCOUNT", mapOf(accountId to actionState.title).toString())
                            // The payload is the map's toString form, e.g. account "42" titled
                            // "Savings" gives "{42=Savings}".
                            val intent = DaCardModalDialogActivity.Launcher.createIntent(activity, modalConfig2, extraData3)
                            activity.modalLauncher.a(intent, null)
                        }
                        is ShowDeleteProfileModal -> {
                            val id2 = activity.selectedId
                            // selectedId is the value stored by the last Success, and it may still
                            // be null if no Success has arrived yet.
                            val modalConfig = actionState.modalType.getConFiguration(actionState.text, id2)
                            val intent = DaCardModalDialogActivity.Launcher.createIntent(
                                activity,
                                modalConfig,
                                ModalExtraData("PROFILE", ""),
                            )
                            activity.modalLauncher.a(intent, null)
                            // The button listener is registered only when a selected id exists,
                            // and the delete outcomes below publish the close event under the same
                            // condition.
                            if (activity.selectedId != null) {
                                // Listen for the modal's button clicks and route them back through this handler.
                                val listener = ModalExtraDataListener(DynamicProfileActionHandler(activity, 2))
                                ModalListenerRegistry.listener = listener
                                DataDispatcher.subscribe("da_modal_dialog_button_on_click", listener)
                            }
                        }
                        is DeleteRecentAccountSuccess -> {
                            activity.showSnackbar(actionState.message, AndesSnackbarType.SUCCESS)
                            // After an account is deleted the profile is fetched again, and that
                            // fetch delivers the next Success that redraws the list.
                            activity.viewModel.getDynamicData(activity.profileId)
                        }
                        is DeleteRecentProfileSuccess -> {
                            if (activity.selectedId != null) {
                                // Publishing on the close topic is done only when the button
                                // listener was registered, keeping the two in step.
                                DataDispatcher.publish("da_modal_dialog_on_close", Bundle())
                            }
                            val message = actionState.message
                            // Every registered deletion listener gets the message before the
                            // activity finishes.
                            for (listener in ProfileDeletionNotifier.listeners) {
                                listener.onProfileDeleted(message)
                            }
                            // Finishing here ends the screen once the profile is gone.
                            activity.finish()
                        }
                        is OnLikedProfile -> {
                            ViewUtils.showSnackbar(
                                activity.bindingLazy.value.root,
                                actionState.message,
                                AndesSnackbarType.SUCCESS,
                            )
                        }
                        is OnErrorLikedProfile -> {
                            // The current list and the failed state go to the view model before
                            // the error snackbar is shown.
                            activity.viewModel.handleFavoriteState(
                                activity.contentLazy.value.currentList,
                                actionState.state,
                            )
                            ViewUtils.showSnackbar(
                                activity.bindingLazy.value.root,
                                actionState.message,
                                AndesSnackbarType.ERROR,
                            )
                        }
                        // ProfileEmpty is matched by equality, not by type, so it must be a single
                        // object.
                        ProfileEmpty -> {
                            activity.showProgressView()
                        }
                        is ProfileLoading -> {
                            activity.finish()
                        }
                        is ErrorEvent -> {
                            val contentView = activity.contentView
                            // With no content view the error is dropped and no error screen
                            // appears.
                            if (contentView != null) {
                                showErrorScreenFor(
                                    contentView,
                                    "DynamicProfileActivity",
                                    actionState.exception,
                                    false,
                                    DynamicProfileInitializer(activity, 4),
                                    null,
                                )
                            }
                        }
                        is DeleteRecentAccountError -> {
                            activity.showSnackbar(actionState.message, AndesSnackbarType.ERROR)
                            // The progress view is removed so the screen is usable again after a
                            // failed account deletion.
                            activity.removeProgressView()
                        }
                        is DeleteRecentProfileError -> {
                            // The close event is published on failure too, so the modal path ends
                            // the same way as on success.
                            if (activity.selectedId != null) {
                                DataDispatcher.publish("da_modal_dialog_on_close", Bundle())
                            }
                            activity.showSnackbar(actionState.message, AndesSnackbarType.ERROR)
                            activity.removeProgressView()
                        }
                        is OnErrorHandleLikeState -> {
                            val currentList = activity.contentLazy.value.currentList
                            val position = actionState.position
                            (currentList[position] as ProfileCardType).isFavorite = actionState.state
                            // The item is changed in place with no new list submitted, so this
                            // call is what makes that row redraw.
                            activity.contentLazy.value.notifyItemChanged(position)
                        }
                    }
                }
            }
            else -> {
                // This branch is reached for any kind other than 0 or 1, including the kind 2
                // listener created above.
                val modalData = value as ModalExtraData
                activity.onModalAction(modalData)
            }
        }
    }
}
