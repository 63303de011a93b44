/*
 * Turns nickname-screen events into changes on a UserNicknameActivity, working as a plain function
 * object whose behaviour is fixed by the mode given at construction. In mode 0 it unwraps a
 * one-shot status event and writes into the activity's binding and fields. Values stored there on
 * SuccessState and StaticTextSuccessState, such as the response time, modal icon, original name
 * and text params, are read again by later loading, save and back-press handling. Mode 1 either
 * finishes the screen or builds and launches a confirmation modal; when a response time is known,
 * it also registers a new mode 2 handler as the modal's button listener. Mode 2 hands the typed
 * nickname to the view model's save.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation

import android.os.Bundle
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.ImageViewExtensions
import com.mercadopago.android.digital_accounts_components.dialog.modal.DaCardModalDialogActivity
import com.mercadopago.android.digital_accounts_components.dialog.modal.ModalExtraDataListener
import com.mercadopago.android.digital_accounts_components.dialog.modal.ModalListenerRegistry
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.ErrorFieldState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.ErrorSaveNicknameState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.ErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.LoadingState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.NicknameStatus
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.NicknameStatusEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.ResetStateButtonState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.StaticConfigSuccessState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.StaticTextSuccessState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.SuccessFieldState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.SuccessSaveNicknameState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.SuccessState

/**
 * Callback of the nickname screen. Mode 0 handles status updates, mode 1 handles the back press
 * and any other mode handles the primary button of the confirmation modal.
 */
class NicknameStateHandler(
    val activity: UserNicknameActivity,
    val mode: Int
) : (Any?) -> Unit {
    /**
     * Dispatches on mode for every call; the mode never changes after construction, so one
     * instance serves one role.
     */
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                // Input must be a ConsumableEvent holding a NicknameStatus, or the cast throws; an
                // event whose content was already taken yields null and the call does nothing, so
                // each status is applied at most once.
                val status = (input as ConsumableEvent<*>).getContentIfNotHandled() as NicknameStatus?
                if (status != null) {
                    when (status) {
                        is SuccessState -> {
                            val data = status.data
                            // isSubmitting set here decides how later LoadingState events are
                            // shown.
                            activity.isSubmitting = data.useLoadingButton
                            // nicknameId holds the save action's response time and serves as a
                            // delay base below; when it is null there is no animated save
                            // progress, no modal progress bar and no save listener.
                            activity.nicknameId = data.saveActionResponseTime
                            activity.binding.nicknameContainer.isVisible = true
                            activity.removeProgressView()
                            // Kept for mode 1, where it becomes the modal's main asset.
                            activity.nickname = data.confirmationModalIcon?.value
                            activity.track = data.track
                            val contact = data.contact
                            // The contact name at load time is the original nickname that mode 2
                            // passes to saveNickname.
                            activity.originalNickname = contact.name
                            val nicknameField = data.nickname
                            activity.nicknameHint = nicknameField.text
                            activity.binding.nameTextView.text = contact.name
                            ViewUtils.bindText(activity.binding.cuitCuil, contact.identification)
                            activity.binding.title.text = data.title
                            with(activity.binding.nickname) {
                                setText(nicknameField.text)
                                placeholder = nicknameField.placeholder
                                // The field's counter follows the maximum length validation from
                                // the payload.
                                counter = nicknameField.validations.maxLength.value
                                requestFocus()
                            }
                            val picture = contact.picture
                            val imageValue = picture?.value
                            val type = ImageType.from(picture?.type)
                            // A missing picture or missing initials fall back to an empty string,
                            // so the initials view can show blank.
                            val initials = picture?.initials ?: ""
                            // A non-empty image value shows the image view first; an unrecognised
                            // type switches back to initials in the else branch.
                            if (!imageValue.isNullOrEmpty()) {
                                activity.binding.profileInitials.isVisible = false
                                activity.binding.profileImage.isVisible = true

                                when (type) {
                                    ImageType.HTTP_URL -> {
                                        ImageViewExtensions.loadImage(
                                            activity.binding.profileImage,
                                            activity,
                                            imageValue
                                        )
                                    }
                                    ImageType.BASE64 -> {
                                        ImageLoaderProvider.create().withName(imageValue).into(activity.binding.profileImage)
                                    }
                                    else -> {
                                        activity.binding.profileImage.isVisible = false
                                        val initialsView = activity.binding.profileInitials
                                        initialsView.text = initials
                                        initialsView.isVisible = true
                                    }
                                }
                            } else {
                                // With no image value, only initials are shown, the same as the
                                // unknown-type case.
                                activity.binding.profileImage.isVisible = false
                                val initialsView = activity.binding.profileInitials
                                initialsView.text = initials
                                initialsView.isVisible = true
                            }

                            // A configured text from pendingParams wins over the payload's
                            // bottomText, but only if StaticTextSuccessState arrived before this
                            // SuccessState.
                            activity.binding.confirmNickname.text =
                                activity.pendingParams?.get("edit_profile_progress_primary_action")
                                    ?: data.bottomText
                        }
                        is ErrorState -> {
                            // Without a content view, no error screen is shown and the status is
                            // dropped; the retry action recreates the whole activity, which
                            // restarts the load.
                            val contentView = activity.contentView
                            if (contentView != null) {
                                showErrorScreenFor(
                                    contentView,
                                    UserNicknameActivity::class.java.simpleName,
                                    status.exception,
                                    false,
                                    { activity.recreate() },
                                    null
                                )
                            }
                        }
                        is NicknameStatusEmpty -> {
                            // An empty status closes the screen.
                            activity.finish()
                        }
                        is StaticConfigSuccessState -> {
                            // Only stored; no view changes here.
                            activity.staticConfig = status.config
                        }
                        is ErrorFieldState -> {
                            // Field errors block confirmation; this button's enabled flag, also
                            // set by SuccessFieldState and ResetStateButtonState, is what mode 1
                            // uses to choose between asking for confirmation and leaving.
                            activity.binding.confirmNickname.isEnabled = false
                            with(activity.binding.nickname) {
                                helper = status.message
                                state = AndesTextfieldState.ERROR
                            }
                        }
                        is LoadingState -> {
                            // Only isSubmitting=false reaches the full-screen progress, because
                            // once the first branch fails the else-if test reduces to
                            // !isSubmitting. For example, isSubmitting=true with
                            // shouldRefresh=true matches neither branch and leaves the screen
                            // untouched, which is the case after mode 1 has launched the modal.
                            val isUpdating = activity.isSubmitting
                            if (isUpdating && !activity.shouldRefresh) {
                                val delay = activity.nicknameId
                                if (isUpdating && delay != null) {
                                    with(activity.binding.confirmNickname) {
                                        // Inline button progress runs only before the modal has
                                        // been opened and only with a known response time; with
                                        // nicknameId 1400, it animates toward 200 over a duration
                                        // of 2000.
                                        setProgressLoadingText(
                                            activity.pendingParams?.get("edit_profile_loading")
                                        )
                                        progressIndicatorTo = 200
                                        progressIndicatorDuration = delay + 600L
                                        progressStatus = AndesButtonProgressAction.START
                                    }
                                }
                            } else if (!isUpdating || !activity.shouldRefresh) {
                                // Hides the form and shows the activity's progress view instead.
                                activity.binding.nicknameContainer.isVisible = false
                                activity.showProgressView()
                            }
                        }
                        is SuccessFieldState -> {
                            // A valid value re-enables confirmation and returns the field to its
                            // idle look.
                            activity.binding.confirmNickname.isEnabled = true
                            with(activity.binding.nickname) {
                                helper = status.message
                                state = AndesTextfieldState.IDLE
                            }
                        }
                        is ResetStateButtonState -> {
                            // Leaves the field idle but disables confirmation, so a back press in
                            // mode 1 finishes without a modal.
                            activity.binding.confirmNickname.isEnabled = false
                            with(activity.binding.nickname) {
                                helper = status.message
                                state = AndesTextfieldState.IDLE
                            }
                        }
                        is StaticTextSuccessState -> {
                            // These keyed texts feed the button labels, loading texts and modal
                            // titles looked up elsewhere in this handler.
                            activity.pendingParams = status.text
                        }
                        is SuccessSaveNicknameState -> {
                            // The modal gets a progress bar and save listener only when nicknameId
                            // is set, so only then is a close published to dismiss it.
                            if (activity.nicknameId != null) {
                                DataDispatcher.publish("da_modal_dialog_on_close", Bundle())
                            }
                            // Shortens any running button progress to a duration of 1 before the
                            // screen closes.
                            activity.binding.confirmNickname.progressIndicatorDuration = 1L
                            activity.trackEvent(activity.track)
                            val message = status.message
                            val nickname = status.nickname
                            // Every observer in ObserverRegistry is told of the save before the
                            // activity finishes.
                            for (observer in ObserverRegistry.observers) {
                                observer.onNicknameSaved(message, nickname)
                            }
                            activity.finish()
                        }
                        is ErrorSaveNicknameState -> {
                            if (activity.nicknameId != null) {
                                DataDispatcher.publish("da_modal_dialog_on_close", Bundle())
                            }
                            // Same closing steps as on success, but without tracking.
                            activity.binding.confirmNickname.progressIndicatorDuration = 1L
                            val message = status.message
                            val exception = status.exception
                            for (observer in ObserverRegistry.observers) {
                                // The arguments here are exception then message, the reverse of
                                // the order used in onNicknameSaved.
                                observer.onNicknameSaveError(exception, message)
                            }
                            activity.finish()
                        }
                    }
                }
            }
            1 -> {
                // An enabled confirm button means the field holds an accepted change; otherwise
                // back simply finishes.
                if (activity.binding.confirmNickname.isEnabled) {
                    // An empty field means the nickname will be removed, so the delete wording
                    // becomes the modal title.
                    val titleKey = if (activity.binding.nickname.text.toString().isEmpty()) {
                        "edit_profile_delete_confirm_message"
                    } else {
                        "edit_profile_confirm_message"
                    }
                    val contactId = activity.contactId
                    val exitButton = ModalConfiguration.ExitButton(ModalConfiguration.ExitButton.Type.CLOSE)
                    val primaryButton = ModalConfiguration.Button(
                        text = activity.pendingParams?.get("edit_profile_primary_action")
                    )
                    val secondaryButton = ModalConfiguration.Button(
                        text = activity.pendingParams?.get("edit_profile_secondary_action")
                    )
                    // contactId is passed as the first, positional argument of the configuration.
                    var configuration = ModalConfiguration(
                        contactId,
                        exitButton = exitButton,
                        primaryButton = primaryButton,
                        secondaryButton = secondaryButton,
                        orientationButtons = ModalConfiguration.OrientationButtons.HORIZONTAL
                    )
                    // The icon value stored on SuccessState is shown as an ODR-type main asset; it
                    // is null if the payload had no icon.
                    val asset = ModalConfiguration.MainAsset(ModalConfiguration.MainAsset.Type.ODR, activity.nickname)
                    configuration = configuration.copy(
                        mainAsset = asset,
                        title = ModalConfiguration.Title(activity.pendingParams?.get(titleKey))
                    )
                    val delay = activity.nicknameId
                    // With a known response time, the primary button gets a progress bar with the
                    // same 200 target and delay-plus-600 duration as the inline button, and the
                    // buttons stack vertically.
                    if (delay != null) {
                        val primaryText = activity.pendingParams?.get("edit_profile_primary_action")
                        val loadingText = activity.pendingParams?.get("edit_profile_confirm_loading_primary_action")
                        val progressBar = ModalConfiguration.Button.ProgressBar(
                            loadingText,
                            200,
                            duration = delay + 600L
                        )
                        configuration = configuration.copy(
                            primaryButton = ModalConfiguration.Button(text = primaryText, progressBar = progressBar),
                            orientationButtons = ModalConfiguration.OrientationButtons.VERTICAL
                        )
                        // The modal's primary button saves the nickname through mode 2 of this handler.
                        val listener = ModalExtraDataListener(NicknameStateHandler(activity, 2))
                        // The listener is both stored in the registry and subscribed to the click
                        // topic; this is the only place mode 2 gets wired, so without nicknameId
                        // the modal's primary button triggers no save from this handler.
                        ModalListenerRegistry.clickListener = listener
                        DataDispatcher.subscribe("da_modal_dialog_button_on_click", listener)
                    }
                    val intent = DaCardModalDialogActivity.newIntent(activity, configuration, null)
                    // Set before launching so that later LoadingState events leave the confirm
                    // button and the form alone while the modal is open.
                    activity.shouldRefresh = true
                    activity.modalLauncher.launch(intent, null)
                } else {
                    activity.finish()
                }
            }
            else -> {
                // Saves the field's current text, which may be empty, for the contact, passing the
                // name captured on SuccessState as the original.
                activity.viewModel.saveNickname(
                    activity.contactId,
                    activity.binding.nickname.text.toString(),
                    activity.originalNickname
                )
            }
        }
    }
}
