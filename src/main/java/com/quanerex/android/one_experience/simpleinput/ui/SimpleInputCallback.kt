/*
 * Renders each UiState onto SimpleInputActivity: every non-null field of the state triggers one UI
 * effect, applied in a fixed order from screen layout and loading views through navigation,
 * snackbar, modal, clipboard paste, focus, errors and finally a mobile action. Buttons, modal
 * buttons, modal dismissal and snackbar actions lead back into the activity's viewModel, and the
 * button paths cast it to SimpleInputViewModel and pass the text field's current text. The class
 * keeps no state of its own; it reads and writes the activity's binding and viewModel on every
 * call. Because later steps run after earlier ones in one invocation, a state with several fields
 * set ends with the effect of the last one.
 */
package com.quanerex.android.one_experience.simpleinput.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.action.ModalAction
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.one_experience.commons.di.ErrorTrackerProvider
import com.quanerex.android.one_experience.commons.di.SnackbarFactory
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.CardModal
import com.quanerex.android.one_experience.commons.domain.entity.FullModal
import com.quanerex.android.one_experience.commons.domain.entity.ModalVariation
import com.quanerex.android.one_experience.commons.extensions.applyText
import com.quanerex.android.one_experience.commons.extensions.bindButton
import com.quanerex.android.one_experience.commons.extensions.bindTextField
import com.quanerex.android.one_experience.commons.extensions.toAndesDuration
import com.quanerex.android.one_experience.commons.extensions.toAndesModal
import com.quanerex.android.one_experience.commons.extensions.toAndesSnackbarType
import com.quanerex.android.one_experience.commons.ui.entity.NavigationResult
import com.quanerex.android.one_experience.commons.utils.AccessibilityUtils
import com.quanerex.android.one_experience.commons.utils.AndesColorResolver
import com.quanerex.android.one_experience.commons.utils.ButtonFactory
import com.quanerex.android.one_experience.commons.utils.ButtonGroupFactory
import com.quanerex.android.one_experience.commons.utils.ClipboardManagerAccessException
import com.quanerex.android.one_experience.commons.utils.DebouncedClickListener
import com.quanerex.android.one_experience.commons.utils.openDeeplink
import com.quanerex.android.one_experience.simpleinput.ui.entity.UiState
import kotlinx.coroutines.launch

/**
 * Implements the function type (UiState) -> Unit, so an instance can be passed wherever such a
 * function is expected and handles a single state per invocation.
 */
class SimpleInputCallback(private val activity: SimpleInputActivity) : (UiState) -> Unit {

    /**
     * Each block is guarded by a null check on its own field, so a state carrying only a snackbar
     * touches nothing else on screen.
     */
    override fun invoke(state: UiState) {
        // A null screen skips all layout binding, including the button click wiring defined inside
        // this block.
        state.screen?.run {
            configuration?.run {
                navbarTitle?.let { title -> activity.title = title }
                // If the color cannot be resolved, the null result leaves the current background
                // unchanged.
                val color = AndesColorResolver.getValue(activity, backgroundAndesColor)
                color?.let {
                    activity.binding.root.setBackgroundColor(color.toInt())
                }
            }
            // setupNavBarButtons takes a list, so the single button is wrapped in a one-element
            // list.
            navbarButton?.let { navbarButton -> activity.setupNavBarButtons(listOf(navbarButton)) }
            header?.let { headerText ->
                activity.binding.header.let { header ->
                    header.applyText(headerText)
                    // Runs after the text is applied, so the accessibility setup sees the final
                    // header content.
                    AccessibilityUtils.makeAccessible(header)
                }
            }
            subtitle?.let { subtitleText ->
                activity.binding.simpleInputSubtitle
                    .applyText(subtitleText)
            }
            // The change handler gets the viewModel and the focus handler gets the primary button,
            // so both are rebuilt each time a screen with a text input arrives.
            textInput?.let { textInput ->
                activity.binding.simpleInputTextfield
                    .bindTextField(
                        textInput,
                        onTextChanged = TextFieldChangeHandler(activity.viewModel),
                        onFocusChanged = TextFieldFocusHandler(
                            primaryButton = activity.binding.simpleInputPrimaryButton,
                        ),
                    )
            }
            // Shared by all three buttons: runs the action with the current input text
            val onButtonClick: (Action) -> Unit = { action ->
                (activity.viewModel as SimpleInputViewModel)
                    .executeAction(action, activity.binding.simpleInputTextfield.text)
            }
            // All three buttons share onButtonClick, so they differ only in the Action each one
            // carries.
            primaryButton?.let { primaryButton ->
                activity.binding.simpleInputPrimaryButton.bindButton(
                    primaryButton,
                    onButtonClick,
                )
            }
            secondaryButton?.let { secondaryButton ->
                activity.binding.simpleInputSecondaryButton.bindButton(
                    secondaryButton,
                    onButtonClick,
                )
            }
            infoButton?.let { infoButton ->
                activity.binding.simpleInputInfoButton.bindButton(
                    infoButton,
                    onButtonClick,
                )
            }
        }

        // With two children in the flipper, showNext wraps, so Completed moves from child 1 to 0
        // and Cancelled from 0 to 1. The displayedChild checks keep a repeated state from flipping
        // the view back.
        state.loading?.let { loading ->
            when (loading) {
                // Dismissed only turns on the primary button's spinner and leaves the flipper
                // alone.
                NavigationResult.Dismissed -> {
                    activity.binding.simpleInputPrimaryButton.setLoading(true)
                }
                NavigationResult.Completed -> {
                    if (activity.binding.viewFlipper.displayedChild == 1) {
                        activity.binding.shimmerView.showShimmer()
                        activity.binding.viewFlipper.showNext()
                    }
                }
                NavigationResult.Cancelled -> {
                    // Cancelled always clears the button spinner, even when the flipper is already
                    // on child 1.
                    activity.binding.simpleInputPrimaryButton.setLoading(false)
                    if (activity.binding.viewFlipper.displayedChild == 0) {
                        activity.binding.viewFlipper.showNext()
                        activity.binding.shimmerView.hideShimmer()
                    }
                }
            }
        }
        state.redirect?.let {
            // removeFromStack is passed as clearTop to openDeeplink.
            activity.openDeeplink(it.deeplink, clearTop = it.removeFromStack)
        }
        // Only the presence of goBack matters; its value is never read.
        if (state.goBack != null) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
        state.showSnackbar?.let { snackbar ->
            val root = activity.binding.root
            val onClick = SnackbarActionHandler(activity.viewModel)
            // The action is attached only when both actionText and action are non-null; otherwise
            // the snackbar is built with a null action.
            val andesSnackbar = if (snackbar.actionText != null && snackbar.action != null) {
                SnackbarFactory.buildSnackbar(
                    activity,
                    root,
                    snackbar.style.toAndesSnackbarType(),
                    snackbar.message,
                    snackbar.duration.toAndesDuration(),
                    AndesSnackbarAction(
                        snackbar.actionText,
                        DebouncedClickListener { snackbar.action?.let { action -> onClick(action) } },
                    ),
                )
            } else {
                SnackbarFactory.buildSnackbar(
                    activity,
                    root,
                    snackbar.style.toAndesSnackbarType(),
                    snackbar.message,
                    snackbar.duration.toAndesDuration(),
                    null,
                )
            }
            andesSnackbar.show()
        }

        state.showModal?.let { modal ->
            val buttonGroupFactory = ButtonGroupFactory(SnackbarFactory, ButtonFactory(SnackbarFactory))
            // This repeats onButtonClick because that lambda exists only inside the screen block,
            // which may be skipped.
            val onModalButtonClick: (Action) -> Unit = { action ->
                (activity.viewModel as SimpleInputViewModel)
                    .executeAction(action, activity.binding.simpleInputTextfield.text)
            }
            val onShow = ModalShowHandler(activity.viewModel)
            // Only the Dismissed and Closed actions notify the viewModel; any other ModalAction
            // passes without a call.
            val onDismiss: (ModalAction) -> Unit = { action ->
                if (action is ModalAction.Dismissed || action is ModalAction.Closed) {
                    (activity.viewModel as SimpleInputViewModel).onModalDismiss()
                }
            }
            // A FullModal falls through to Unit, so only a CardModal is ever shown here.
            when (modal) {
                is CardModal -> {
                    // Maps each ModalVariation to the library's variation. LARGE_ILLUSTRATION
                    // becomes IMAGE, and every other value keeps its own name.
                    val variation = when (modal.contentVariation) {
                        ModalVariation.NONE -> AndesModalCardContentVariation.NONE
                        ModalVariation.LARGE_ILLUSTRATION -> AndesModalCardContentVariation.IMAGE
                        ModalVariation.SMALL_ILLUSTRATION -> AndesModalCardContentVariation.SMALL_ILLUSTRATION
                        ModalVariation.MEDIUM_ILLUSTRATION -> AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                        ModalVariation.THUMBNAIL -> AndesModalCardContentVariation.THUMBNAIL
                    }
                    val fixedHeader = modal.fixedHeader
                    val fixedButtons = modal.fixedButtons
                    val dismissible = modal.dismissible
                    // With no buttons, groupCreator stays null and the builder keeps its own
                    // default button group.
                    val groupCreator = modal.buttons?.let { buttons ->
                        ButtonGroupFactory.ButtonGroupCreator {
                            buttonGroupFactory.createButtonGroup(activity, buttons, onModalButtonClick)
                        }
                    }
                    val contents = arrayListOf<AndesModalContent>().apply {
                        addAll(modal.contents.map { it.toAndesModal(activity) })
                    }
                    // One content builds a single card, two or more build a carousel, and zero
                    // makes require throw IllegalArgumentException. The fixedButtons flag is
                    // applied only on the single-card path.
                    val fragment: AndesDialogFragment = if (contents.size == 1) {
                        AndesModalFactory.cardBuilder(contents.first()).apply {
                            groupCreator?.let { this.buttonGroupCreator = it }
                            setContentVariation(variation)
                            isHeaderFixed = fixedHeader
                            isButtonGroupFixed = fixedButtons
                            isDismissible = dismissible
                            onModalShowCallback = onShow
                            onActionDismissCallback = onDismiss
                        }.build()
                    } else {
                        require(contents.size > 1) { "Content list is empty on andes modal" }
                        AndesModalFactory.carouselBuilder(contents).apply {
                            groupCreator?.let { this.buttonGroupCreator = it }
                            setContentVariation(variation)
                            isHeaderFixed = fixedHeader
                            isDismissible = dismissible
                            onModalShowCallback = onShow
                            onActionDismissCallback = onDismiss
                        }.build()
                    }
                    // The fragment is shown with the activity as host, and the callbacks set above
                    // become active.
                    fragment.show(activity)
                }
                is FullModal -> Unit
            }
        }

        // onPaste is called with the text, or with null when the clipboard is empty, has no text,
        // or cannot be read.
        state.pasteFromClipboard?.let { onPaste ->
            val clipboardText = try {
                // If the system service is missing or is not a ClipboardManager, this exception is
                // thrown and then caught below so it can be tagged in the report.
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    ?: throw ClipboardManagerAccessException()

                // Only the first clip item is read. A null clip or null text yields null, and an
                // empty clip makes getItemAt throw, which the catch turns into null.
                clipboardManager
                    .primaryClip
                    ?.getItemAt(0)
                    ?.text
                    ?.toString()
            } catch (e: Exception) {
                // The attribute is true only when the manager itself could not be obtained, which
                // separates that case from read failures.
                ErrorTrackerProvider.getErrorTracker().reportError(
                    e = e,
                    message = "Error reading clipboard text",
                    attributes = mapOf(
                        "failed_to_retrieve_clipboard_manager" to (e is ClipboardManagerAccessException),
                    ),
                )
                null
            }

            // onPaste runs before the field is updated, so it sees the text before the field holds
            // it.
            onPaste(clipboardText)

            clipboardText?.let {
                // A null result leaves the field's current text untouched.
                activity.binding.simpleInputTextfield.text = it
            }
        }

        if (state.requestFocusOnTextfield != null) {
            // Looks up the inner edit text by editTextId, because focus and the keyboard must
            // target the editable view.
            val editTextField = activity.findViewById<AppCompatEditText>(
                activity.binding.simpleInputTextfield.editTextId,
            )
            val inputMethodManager = activity.getSystemService(InputMethodManager::class.java)
            editTextField.requestFocus()

            // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
            inputMethodManager.showSoftInput(editTextField, InputMethodManager.SHOW_IMPLICIT)
        }

        // errorValue is parsed as an integer with a fallback, so "404" gives 404, while "abc" or
        // null gives 99. A missing screen name becomes "Unknown Activity".
        state.error?.let {
            ErrorHandler.showError(
                activity.binding.root,
                Throwable(it.detail),
                ErrorContextBuilder(
                    it.owner,
                    it.errorValue?.toIntOrNull() ?: 99,
                    it.screen ?: "Unknown Activity",
                ).build(),
                null,
            )
        }

        // Resets the field to IDLE and shows the message as plain helper text.
        state.inputHelperMessage?.let {
            activity.binding.simpleInputTextfield.run {
                this.state = AndesTextfieldState.IDLE
                helper = it
            }
        }

        // This runs after the helper-message step, so if both are set the field ends in ERROR with
        // the error text. The announcement, focus action and selection event make screen readers
        // move to and read the error.
        state.inputErrorMessage?.let {
            activity.binding.simpleInputTextfield.run {
                this.state = AndesTextfieldState.ERROR
                helper = it
                announceForAccessibility(it)
                performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                    null,
                )
                sendAccessibilityEvent(
                    AccessibilityEvent.TYPE_VIEW_SELECTED,
                )
            }
        }

        // The keyboard is hidden first, using the root's window token and no flags.
        state.executeMobileAction?.let { mobileAction ->
            // dismiss keyboard
            activity.getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(
                activity.binding.root.windowToken,
                0,
            )
            // The action runs in the activity's lifecycleScope, so it is cancelled if the activity
            // is destroyed before it finishes.
            activity.lifecycleScope.launch {
                activity.executeActionSuspend(mobileAction.target)
            }
        }
    }
}
