/*
 * Routes eight kinds of CardFormFragment callback through one function object. Its fixed branch
 * number decides how the single argument is cast and applied. The branches cover CVV help
 * visibility and text, the bottom sheet, configuration reloads, card drawer number and security
 * code, app bar progress, UI effects, and drawing a new card. UI effects carry most of the logic:
 * they toggle loading indicators, turn error states into a feedback screen or error handler
 * messages, and return or hand over a successful card result. Every branch returns Unit. All
 * branches except 1 and 3 cast the argument directly, so a wrong argument type throws
 * ClassCastException.
 */
package com.quanerex.android.cardform.presentation.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.F0
import com.google.android.gms.internal.mlkit_vision_face.Z3
import com.google.android.gms.internal.mlkit_vision_face.b4
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.data.model.body.CardCvvHelpDto
import com.quanerex.android.cardform.data.model.response.CardUi
import com.quanerex.android.cardform.presentation.helpers.NetworkErrorHelper
import com.quanerex.android.cardform.presentation.model.CardDrawerData
import com.quanerex.android.cardform.presentation.model.InputFormat
import com.quanerex.android.cardform.presentation.model.UiEffect
import com.quanerex.android.cardform.presentation.model.UserAction
import com.quanerex.android.cardform.presentation.model.CardResultUi
import com.quanerex.android.cardform.presentation.model.ErrorState2
import com.quanerex.android.cardform.presentation.ui.formentry.FormType
import com.quanerex.android.cardform.presentation.viewmodel.CardNameState
import com.quanerex.android.ccapcommons.extensions.k
import com.quanerex.android.ccapcommons.extensions.q
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import java.net.UnknownHostException

/**
 * Each instance is bound to one fragment and one branch. Branch values above 6 or below 0 all
 * reach the final path, which expects a CardUi.
 */
class CardFormFragmentHandler(
    val fragment: CardFormFragment,
    val branch: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val fragment = fragment
        when (branch) {
            0 -> {
                // The help view is shown only for a ConfirmAction whose title and tooltip text are
                // both non-empty; any other action hides it. Branch 2 is where those texts are
                // filled, so while they are empty the view stays GONE even on confirm.
                val raw = p1 as UserAction
                with(CardFormFragment.Companion) {
                    fragment.binding.cardCvvHelpView.apply {
                        visibility =
                            if (raw is UserAction.ConfirmAction && !(title.isNullOrEmpty() || tooltipDescription.isNullOrEmpty())) View.VISIBLE else View.GONE
                    }
                }
            }
            1 -> {
                with(CardFormFragment.Companion) {
                    // The argument is ignored here; only the fragment's bottom sheet is used.
                    fragment.bottomSheet.value.A()
                }
            }
            2 -> {
                val raw = p1 as CardCvvHelpDto
                with(CardFormFragment.Companion) {
                    // Both texts must be non-empty before either is copied. A DTO with an empty
                    // tooltip leaves the previous title and tooltip in place. The title is also
                    // written directly into the view's title text.
                    if (raw.title.isNotEmpty() && raw.tooltipDescription.isNotEmpty()) {
                        fragment.binding.cardCvvHelpView.apply {
                            title = raw.title
                            tooltipDescription = raw.tooltipDescription
                            binding.titleText.text = raw.title
                        }
                    }
                }
            }
            3 -> {
                with(CardFormFragment.Companion) {
                    // This uses an is check rather than a cast, so any other state passes through
                    // with no effect.
                    if (p1 is CardNameState.LoadConfigurations) {
                        fragment.viewModel.loadConfigurations()
                    }
                }
            }
            4 -> {
                val raw = p1 as InputFormat
                with(CardFormFragment.Companion) {
                    with(fragment) {
                        val configs = com.dalleza.android.carddrawer.configuration.g(requireContext())
                        // Only pattern input and plain input change the drawer; masked and
                        // filtered input are ignored.
                        when (raw) {
                            is InputFormat.MaskedInput -> { }
                            is InputFormat.PatternInput -> {
                                // A missing pattern falls back to intArrayOf(4, 4, 4, 4), spread
                                // as varargs into b4.f together with the input. The result becomes
                                // the drawn card number.
                                fragment.cardDrawerView.card.number =
                                    b4.f(
                                        raw.input,
                                        *(raw.pattern ?: intArrayOf(4, 4, 4, 4))
                                    )
                                // Only a non-null pattern can reshape the drawer. contentEquals
                                // compares element by element: a pattern of 4, 6, 5 against a
                                // stored 4, 4, 4, 4 differs and triggers an update, while an equal
                                // pattern skips it. A null cardDrawerData also skips the update.
                                raw.pattern?.let { newPattern ->
                                    val cardNumberPatternFromDrawer =
                                        cardDrawerData?.cardNumberPattern
                                    if (!newPattern.contentEquals(cardNumberPatternFromDrawer)) {
                                        cardDrawerData?.updateCardPattern(newPattern)
                                            ?.let { cardDrawerView.z(it) }
                                    }
                                }
                            }
                            is InputFormat.PlainInput -> {
                                // Plain input goes to the drawn card's security code.
                                fragment.cardDrawerView.card.setSecCode(raw.input)
                            }
                            is InputFormat.FilteredInput -> { }
                        }
                    }
                }
            }
            5 -> {
                val raw = p1 as Int
                with(CardFormFragment.Companion) {
                    // The integer is passed through unchanged as the app bar progress value.
                    fragment.binding.appBar.progress.updateProgress(raw)
                }
            }
            6 -> {
                val raw = p1 as UiEffect
                with(CardFormFragment.Companion) {
                    when (raw) {
                        is UiEffect.UiLoading -> {
                            fragment.apply {
                                // For a button-level load, buttonProgress is handed to F0.d and
                                // the next button is disabled behind the validating label.
                                // Otherwise the included progress view is made visible.
                                if (raw.isLoadingButton()) {
                                    binding.apply {
                                        F0.d(buttonProgress)
                                        val loadingLabel =
                                            getString(R.string.cardform_validating)
                                        nextButton.apply {
                                            text = loadingLabel
                                            isEnabled = false
                                        }
                                    }
                                } else {
                                    binding.includedProgress.root.visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                        is ErrorState2 -> {
                            fragment.apply {
                                // Loading is dismissed before showError is checked, so a hidden
                                // error still clears loading.
                                dismissLoading()

                                if (raw.showError) {
                                    when (raw) {
                                        is ErrorState2.FeedbackScreenError -> {
                                            // The three error fields travel as extras under these
                                            // keys, and the feedback activity is started through
                                            // feedbackLauncher.
                                            val intent = Intent(
                                                requireContext(),
                                                CardFormFeedbackScreenActivity::class.java
                                            ).apply {
                                                putExtra(
                                                    "ERROR_TYPE_EXTRA",
                                                    raw.errorType
                                                )
                                                putExtra(
                                                    "ERROR_CAUSE_EXTRA",
                                                    raw.errorCause
                                                )
                                                putExtra(
                                                    "ERROR_CONTENT_EXTRA",
                                                    raw.errorContent
                                                )
                                            }
                                            feedbackLauncher.launch(intent)
                                        }
                                        is ErrorState2.ConnectionError, is ErrorState2.TimeOutError -> {
                                            // Connection and timeout errors run the network error
                                            // helper and are both reported with a new
                                            // UnknownHostException. The error context pairs the
                                            // state with the current form step's name, so
                                            // currentIndex must be a valid index into
                                            // FormType.getValues().
                                            NetworkErrorHelper.onNetworkError(fragment)
                                            binding.rootCardForm.apply {
                                                ErrorHandler.g(
                                                    this,
                                                    UnknownHostException(),
                                                    Z3.b(
                                                        raw,
                                                        FormType.getValues()[FormEntryNavigator.currentIndex].name
                                                    ),
                                                    null
                                                )
                                            }
                                        }
                                        else -> {
                                            binding.rootCardForm.apply {
                                                val errorContext = Z3.b(
                                                    raw,
                                                    FormType.getValues()[FormEntryNavigator.currentIndex].name
                                                )
                                                // A non-zero messageResource takes priority and is
                                                // resolved to text, or to an empty string when
                                                // resources is null. A value of 0 falls through to
                                                // the state's own message.
                                                val message = if (
                                                    raw.messageResource != 0
                                                ) resources?.getString(raw.messageResource) ?: "" else raw.message

                                                ErrorHandler.d(
                                                    this,
                                                    errorContext,
                                                    com.quanerex.android.errorhandler.v2.core.model.o(
                                                        message
                                                    ).apply {
                                                        c(SnackBarDuration.LONG)
                                                    }.a()
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        is CardResultUi -> {
                            fragment.apply {
                                // Loading is cleared for every card result, but only a success
                                // goes further.
                                dismissLoading()

                                if (raw is CardResultUi.CardResultSuccess) {
                                    // The success_callback argument is used only when q() accepts
                                    // it, and is then passed to the activity's k.
                                    arguments
                                        ?.getString("success_callback")
                                        .takeIf { it.q() }
                                        ?.let { deeplink ->
                                            activity?.k(deeplink)
                                        }

                                    val result = raw.data

                                    activity?.apply {
                                        // With resultViaFragment set, the result goes to
                                        // handleResult. Otherwise it is set as RESULT_OK with the
                                        // built intent and the activity finishes, using 0 as the
                                        // enter animation and exitAnimation as the exit.
                                        if (resultViaFragment) {
                                            handleResult(result)
                                        } else {
                                            setResult(
                                                Activity.RESULT_OK,
                                                createResultIntent(result)
                                            )
                                            finish()
                                            overridePendingTransition(0, exitAnimation)
                                        }

                                        // This runs on both result paths, but like the rest of
                                        // this block only when the fragment still has an activity.
                                        com.quanerex.android.mobileactions.actions.registration.c.b(result)
                                    }
                                }
                            }
                        }
                        is UiEffect.ShowSnackBar -> {
                            fragment.apply {
                                binding.apply {
                                    // A neutral snackbar with normal duration is anchored to the
                                    // binding root and uses its context.
                                    AndesSnackbar(
                                        context = root.context,
                                        parent = root,
                                        type = AndesSnackbarType.NEUTRAL,
                                        text = raw.message,
                                        duration = AndesSnackbarDuration.NORMAL
                                    ).n()
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Each call builds a new CardDrawerData from the fragment context and the card
                // before passing it to cardDrawerView.z.
                val raw = p1 as CardUi
                with(CardFormFragment.Companion) {
                    fragment.cardDrawerView.z(
                        CardDrawerData(fragment.requireContext(), raw)
                    )
                }
            }
        }
        return Unit
    }
}
