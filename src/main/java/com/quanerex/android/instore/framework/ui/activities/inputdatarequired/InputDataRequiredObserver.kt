/*
 * Applies one kind of view-model update to ISInputDataRequiredActivity's views, with each instance
 * acting as a function that receives the emitted value. The kind fixed at construction picks both
 * the branch of invoke that runs and the type the value is cast to. The branches toggle progress,
 * configure the input field from a RequiredAction, report errors through ErrorPresenter or on the
 * field itself, set up the action button and pass store responses to the activity's
 * dispatchingHandler. The required-action branch attaches InputTextWatcher, so later edits reach
 * the view model's processNewInput.
 */
package com.quanerex.android.instore.framework.ui.activities.inputdatarequired

import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.google.android.gms.internal.mlkit_vision_common.w4
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.DispatchingClickListener
import com.quanerex.android.instore.core.ui.resources.ResourcesProvider
import com.quanerex.android.instore.core.utils.ErrorPresenter
import com.quanerex.android.instore.dtos.RequiredAction
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.model.errorux.ISError

/**
 * Observes changes and does mutations to the activity itself.
 */
class InputDataRequiredObserver(
    val activity: ISInputDataRequiredActivity,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Kind codes 0 to 8 select the branches of invoke; any other kind falls through to the title
     * branch.
     */
    companion object {
        private const val OBSERVER_PROGRESS = 0
        private const val OBSERVER_STORE_RESPONSE = 1
        private const val OBSERVER_HEADER_ERROR = 2
        private const val OBSERVER_ERROR = 3
        private const val SUCCESS_ACTION_TEXT = 4
        private const val OBSERVER_KEYBOARD = 5
        private const val OBSERVER_SUCCESS_ACTION_CLICK_ENABLE = 6
        private const val OBSERVER_REQUIRED_ACTION = 7
        private const val OBSERVER_FRAME_ERROR = 8
    }

    @Suppress("ComplexMethod")
    override fun invoke(mutation: Any?) {
        // The cast in each branch throws if the value has a different type, and the Boolean,
        // String and object casts also throw on null.
        when (kind) {
            OBSERVER_PROGRESS -> {
                val progressMutation = mutation as Boolean
                progressMutation.let {
                    if (it) {
                        activity.binding.progressView.visibility = View.VISIBLE
                        activity.binding.toolbar.showProgress()
                    } else {
                        activity.binding.progressView.visibility = View.GONE
                        activity.binding.toolbar.hideProgress()
                    }
                }
            }
            OBSERVER_REQUIRED_ACTION -> {
                val requiredActionMutation = mutation as RequiredAction
                activity.binding.inputTextfield.label = requiredActionMutation.inputTitle
                val inputFieldType = requiredActionMutation.inputType
                // The type is compared ignoring case, so "Number" or "DECIMAL" both give
                // TYPE_CLASS_NUMBER, and any other value, such as "text", gives TYPE_CLASS_TEXT.
                activity.binding.inputTextfield.inputType =
                    if (inputFieldType.equals(
                            "number",
                            true
                        ) ||
                        inputFieldType.equals(
                            "decimal",
                            true
                        )
                    ) {
                        InputType.TYPE_CLASS_NUMBER
                    } else {
                        InputType.TYPE_CLASS_TEXT
                    }

                val maxLength = requiredActionMutation.maxLength
                // Replaces the field's filters with this single length limit, so a maxLength of 10
                // stops input at ten characters.
                activity.binding.inputTextfield.setTextFilters(listOf(InputFilter.LengthFilter(maxLength)))
                // The watcher is attached before the current text is processed, so edits made
                // after this point also reach the view model.
                activity.binding.inputTextfield.setTextWatcher(InputTextWatcher(activity))
                // Feeds the text already in the field into the view model, trimmed and empty when
                // null; the watcher forwards later text untrimmed.
                activity.viewModel.processNewInput(
                    activity.binding.inputTextfield.text?.trim()?.toString() ?: ""
                )
            }
            OBSERVER_ERROR -> {
                val errorMutation = mutation as ISError
                errorMutation.let {
                    ErrorPresenter.showErrorMessage(
                        activity.binding.rootView,
                        it.codeError,
                        ISInputDataRequiredActivity.TAG,
                        null,
                        it.messageError,
                        it.throwable,
                        null
                    )
                }
            }
            OBSERVER_STORE_RESPONSE -> {
                val storeResponseMutation = mutation as StoreResponse
                // The activity is passed along with the response so the handler can act on it.
                activity.dispatchingHandler.dispatchStoreResponse(storeResponseMutation, activity)
            }
            OBSERVER_HEADER_ERROR -> {
                val headerError = mutation as String
                // The helper text carries the message, and the ERROR state styles the field to
                // show it.
                activity.binding.inputTextfield.helper = headerError
                activity.binding.inputTextfield.state = AndesTextfieldState.ERROR
            }
            OBSERVER_KEYBOARD -> {
                val showKeyboard = mutation as Boolean
                if (showKeyboard) {
                    activity.binding.inputTextfield.F0()
                    t4.f(activity)
                } else {
                    t4.d(activity)
                }
            }
            // The click listener is installed again each time new button text arrives.
            SUCCESS_ACTION_TEXT -> {
                val actionText = mutation as String
                activity.binding.actionButton.text = actionText
                activity.binding.actionButton.setOnClickListener(DispatchingClickListener(activity, 26))
            }
            OBSERVER_SUCCESS_ACTION_CLICK_ENABLE -> {
                val isFormFilled = mutation as Boolean
                // The value is true once the form counts as filled, which makes the button
                // clickable.
                activity.binding.actionButton.isEnabled = isFormFilled
            }
            OBSERVER_FRAME_ERROR -> {
                // Nullable cast, so a null error code is accepted and passed on as null.
                val errorCode = mutation as Int?
                activity.binding.insInputDataRequiredFrameError.visibility = View.VISIBLE
                ErrorPresenter.showErrorScreen(
                    activity.binding.insInputDataRequiredFrameError,
                    tag = ISInputDataRequiredActivity.TAG,
                    resourcesProvider = ResourcesProvider(activity.resources),
                    errorCode = errorCode
                )
            }
            else -> {
                // Reached for any kind outside 0 to 8, and the value must then be a String title.
                val titleMutation = mutation as String
                w4.f(titleMutation, activity.binding.insInputDataRequiredTvTitle)
            }
        }
    }
}
