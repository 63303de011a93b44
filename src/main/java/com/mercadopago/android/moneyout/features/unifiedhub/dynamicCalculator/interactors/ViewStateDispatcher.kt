/*
 * Routes many unrelated callbacks through one function object: each instance keeps a target and a
 * case index, and every call picks the branch for that index, casts the target and the argument to
 * the types that branch expects, and acts on them. Most branches update a screen (card scanners,
 * forms, error views, dollar MEP flows) and return Unit, while a few build and return a value:
 * view models from a resolver, a modified Modifier or a copied SearchState. The instance keeps no
 * state of its own between calls; handlers, pending runnables, attempt counters and bindings all
 * belong to the target. A target whose type does not match its index makes the casts throw
 * ClassCastException, so the pair given at construction must agree.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.andesui.AndesDrawableIds
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfigBuilder
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view.HeaderActionRunner
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.commons.extensions.buildContactLabel
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountInvoker
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction2
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountActionListener
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.presentation.GenericFormButtonState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.di.NicknameViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScanUpdateTask
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerActivity
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerMP3Activity
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerMP3SetupTask
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ErrorBadgeContent
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ScanOutcome
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ScanningBadgeContent
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ScanningCardStatusContent
import com.mercadopago.android.moneyout.features.unifiedhub.search.di.SearchViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantActivity
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.AmbiguityBottomSheetData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status.StatusCallbackDispatcher
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.GridPhoneContactPreviews
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.PhoneContactPreviewParam
import com.mercadopago.android.multiplayer.commons.DrawableResources
import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.core.mvvm.ViewState2
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.entities.entrypoint.view.MplayerEntryPointActivity
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenAction2
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.view.FeedbackScreenActivity
import com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view.InteractionScreenActivity
import com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view.InteractionScreenComposeActivity
import com.mercadopago.android.multiplayer.commons.entities.receipt.ReceiptFragment
import com.mercadopago.android.multiplayer.commons.entities.receipt.view.ReceiptActivity
import com.mercadopago.android.multiplayer.commons.entities.redirector.view.AbstractRedirectorActivity
import com.mercadopago.android.multiplayer.commons.extensions.setTextOrHide
import com.mercadopago.android.multiplayer.commons.tracking.TrackingHelper
import com.mercadopago.android.multiplayer.commons.utils.CongratsMapper
import com.mercadopago.android.multiplayer.commons.utils.NavigationUtils
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.UiUtils
import com.mercadopago.android.multiplayer.commons.utils.UserType
import com.mercadopago.android.multiplayer.crypto.entities.congrats.view.CryptoCongratsActivity
import com.mercadopago.android.multiplayer.crypto.entities.entrypoint.view.CryptoEntryPointActivity
import com.mercadopago.android.multiplayer.crypto.entities.redirector.view.CryptoRedirectorActivity
import com.mercadopago.android.multiplayer.dollarmep.DollarMepStrings
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse
import com.mercadopago.android.multiplayer.dollarmep.entities.calculator.view.DollarMepCalculatorActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.calculator.viewmodel.CalculatorViewEvent
import com.mercadopago.android.multiplayer.dollarmep.entities.congrats.view.DollarMepCongratsActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.congrats.view.DollarMepCongratsCCapActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.adapter.DashboardRowsAdapter
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.view.DollarMepDashboardActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.viewmodel.DashboardEvent
import com.mercadopago.android.multiplayer.dollarmep.entities.entrypoint.view.DollarMepEntryPointActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.entrypoint.viewmodel.EntryPointEvent
import com.mercadopago.android.multiplayer.dollarmep.entities.invite.view.DollarMepInviteActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.invite.view.DollarMepInviteCongratsActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.invite.viewmodel.InviteViewState
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.ActionHandler2
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.ReviewAndConfirmV2Activity
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ReviewAndConfirmUiState
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view.ReviewAndConfirmActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.viewmodel.ReviewAndConfirmEvent
import com.mercadopago.android.multiplayer.dollarmep.utils.DollarMepNavigator
import com.mercadopago.android.multiplayer.fundsmovements.adapters.AccountsAdapter
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.Accounts
import com.mercadopago.android.px.R as PxR
import com.mercadopago.selling.utils.extensions.orZero

/**
 * Both properties are fixed at construction, so one instance always runs the same branch against
 * the same receiver, however many times it is invoked; the caller supplies only the argument.
 */
class ViewStateDispatcher(val target: Any, val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Returns the object built by cases 2, 5, 7 and 10 and Unit from every other branch; any index
     * outside 0 to 28, negative ones included, falls into the final else branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Validates the bound text field against the description's rules in list order and
                // keeps only the first failure. Example: rules [not empty, max length] with an
                // empty text stop at the first rule, its errorMessage becomes the helper text and
                // the second rule is never checked.
                val instance = target as AmountDescriptionBinder
                val textfield = instance.textField
                // A null text is validated as an empty string, so every rule receives a non-null
                // String.
                val text = textfield.text.orEmpty()
                var validationError: String? = null
                for (validation in instance.description.validations) {
                    if (!validation.isValid(text)) {
                        validationError = validation.errorMessage
                        break
                    }
                }

                // Both branches store isValid before calling onValidationChange, so a listener
                // that reads instance.isValid sees the new value.
                if (validationError != null) {
                    instance.isValid = false
                    instance.onValidationChange(false)
                    textfield.state = AndesTextfieldState.ERROR
                    textfield.helper = validationError
                } else {
                    textfield.state = AndesTextfieldState.IDLE
                    // The helper is cleared on success so an error message from an earlier failing
                    // input does not stay under a now-valid field.
                    textfield.helper = null
                    instance.isValid = true
                    instance.onValidationChange(true)
                }
                return Unit
            }
            1 -> {
                (target as GenericFormButtonState).updateButtonState()
                return Unit
            }
            2 -> {
                // Returns whatever the module builds from the resolver; the argument must be a
                // DependencyResolver or the cast throws.
                return NicknameViewModelModule.provideUserNicknameViewModel(
                    target as NicknameViewModelModule,
                    arg as DependencyResolver
                )
            }
            3 -> {
                // Reacts to one scan outcome on CardScannerActivity. The activity's handler holds
                // two pending runnables, timeout and reset, and each branch decides which of them
                // to cancel and which to post again, so this ordering decides what the scanner
                // does next.
                val result = arg as ScanOutcome
                val requiredPermissions = CardScannerActivity.REQUIRED_PERMISSIONS

                val activity = target as CardScannerActivity
                val isTriple = result is ScanOutcome.TextTriple

                // The handler and both runnables are read once so that every branch cancels and
                // posts the same instances the activity scheduled; removeCallbacks only removes a
                // runnable that is the same object.
                val handler = activity.handler
                val timeout = activity.timeoutRunnable
                val reset = activity.resetRunnable

                // A three-text outcome shows the warning badge: the first text is displayed and
                // the second becomes the spoken description. Visibility 0 is View.VISIBLE.
                if (isTriple) {
                    val triple = result as ScanOutcome.TextTriple
                    val resId = MoneyoutDrawable.moneyout_custom_badge_warning
                    val drawable = ContextCompat.getDrawable(activity, resId)
                    val binding = activity.binding

                    binding.badgeInformationText.text = triple.first
                    val labelCard = triple.second
                    with(binding.badgeInformationText) {
                        contentDescription = labelCard
                        // Sends an accessibility event right after the description is set, so the
                        // updated badge is reported to accessibility services.
                        sendAccessibilityEvent(8)
                    }
                    val binding1 = binding
                    binding1.badgeInformation.visibility = 0

                    val viewModelConfiguration = activity.cardScannerViewModel.configurationModel
                    if (viewModelConfiguration != null) {
                        val currentAttempts = activity.cardScannerViewModel.amountAttempts
                        val maxAttempts = viewModelConfiguration.attempts
                        // The manual input button appears only when the attempt count equals the
                        // configured maximum exactly, and the count then restarts at 0. Example:
                        // attempts 3 and amountAttempts 3 show the button and zero the counter;
                        // amountAttempts 2 changes nothing. A missing configuration or a null
                        // attempts value never shows it from here.
                        if (maxAttempts != null && currentAttempts == maxAttempts) {
                            activity.cardScannerViewModel.amountAttempts = 0
                            binding1.inputManualButton.visibility = 0
                        }
                    }
                    with(binding1.badgeInformationText) {
                        background = drawable
                    }

                    // Both runnables are cancelled and nothing new is posted, so neither the reset
                    // nor the timeout fires after this outcome until another outcome schedules one
                    // again.
                    handler.removeCallbacks(reset)
                    handler.removeCallbacks(timeout)
                } else if (result is ScanOutcome.LabeledTextTriple) {
                    val labeledTextTriple = result as ScanOutcome.LabeledTextTriple
                    handler.removeCallbacks(reset)
                    handler.removeCallbacks(timeout)

                    val backgroundRes = MoneyoutDrawable.moneyout_custom_badge_warning
                    val badgeBackground = ContextCompat.getDrawable(activity, backgroundRes)
                    val binding2 = activity.binding

                    binding2.badgeInformationText.text = labeledTextTriple.first
                    val labelCard2 = labeledTextTriple.second
                    with(binding2.badgeInformationText) {
                        contentDescription = labelCard2
                        sendAccessibilityEvent(8)
                    }
                    val binding3 = binding2
                    binding3.badgeInformation.visibility = 0

                    binding3.inputManualButton.visibility = 0
                    with(binding3.badgeInformationText) {
                        background = badgeBackground
                    }
                } else if (result is ScanOutcome.TextSextet) {
                    // A six-text outcome is the success path: pending runnables are cancelled, E()
                    // is called on the image analysis when one exists, and the badge text and
                    // description come from the first and third texts.
                    val sextet = result as ScanOutcome.TextSextet
                    val successRes = MoneyoutDrawable.moneyout_custom_badge_success
                    val successBackground = ContextCompat.getDrawable(activity, successRes)
                    val currentBinding = activity.binding

                    handler.removeCallbacks(reset)
                    handler.removeCallbacks(timeout)

                    val imageAnalysis = activity.imageAnalysis
                    if (imageAnalysis != null) {
                        imageAnalysis.E()
                    }
                    currentBinding.badgeInformation.visibility = 0
                    // Visibility 4 is View.INVISIBLE, so the manual button is hidden but keeps its
                    // place in the layout.
                    currentBinding.inputManualButton.visibility = 4

                    val successText = sextet.first
                    with(currentBinding.badgeInformationText) {
                        text = successText
                        contentDescription = sextet.third
                        sendAccessibilityEvent(8)
                    }

                    // The success drawable is not applied here; it goes to CardScanUpdateTask,
                    // which the handler runs 1000 ms later with the binding and the same outcome,
                    // while the loading animation plays in between.
                    activity.startLoadingAnimation()
                    handler.postDelayed(
                        CardScanUpdateTask(
                            currentBinding,
                            sextet,
                            activity,
                            successBackground
                        ), 1000L
                    )
                } else if (result is ScanOutcome.TextSingle) {
                    // A single-text outcome cancels only reset and leaves any pending timeout in
                    // place, then shows the text and hides the manual button.
                    val targetText = result as ScanOutcome.TextSingle
                    val overlayActive = activity.binding

                    handler.removeCallbacks(reset)
                    overlayActive.badgeInformation.visibility = 0

                    val displayText = targetText.value
                    overlayActive.badgeInformationText.text = displayText
                    overlayActive.inputManualButton.visibility = 4

                    activity.startLoadingAnimation()
                    // Reset is posted again with a 2000 ms delay. Example: an outcome at t=0 makes
                    // reset run at t=2000 unless a later outcome removes it first.
                    handler.postDelayed(reset, 2000L)

                    // Clears the overlay's error flag, starts its animator only when not already
                    // started so a running animation is not restarted, and invalidates the overlay
                    // so it redraws.
                    activity.scanOverlay?.apply {
                        hasError = false
                        if (!animator.isStarted) animator.start()
                        invalidate()
                    }
                } else {
                    // Every other outcome restarts the timeout: when the configuration has a
                    // timeout, both runnables are cancelled and timeout is posted after that many
                    // milliseconds. Example: timeout 5000 makes timeoutRunnable run 5 s later, and
                    // each such outcome pushes it back. A null configuration or timeout leaves
                    // pending runnables untouched.
                    val currentVies = activity.cardScannerViewModel.configurationModel
                    if (currentVies != null) {
                        val waitTime = currentVies.timeout?.toLong()
                        if (waitTime != null) {
                            handler.removeCallbacks(reset)
                            handler.removeCallbacks(timeout)
                            handler.postDelayed(timeout, waitTime)
                        }
                    }
                }
                return Unit
            }
            4 -> {
                // Same flow for CardScannerMP3Activity, except the status is drawn by replacing
                // Compose content on composeViewCardScannerStatus instead of setting badge text
                // views, and the handler and reset runnable are mainHandler and retryRunnable.
                val result = arg as ScanOutcome
                val requiredPermissions = CardScannerMP3Activity.REQUIRED_PERMISSIONS
                val activity = target as CardScannerMP3Activity

                val isTriple = result is ScanOutcome.TextTriple

                val handler = activity.mainHandler
                val timeout = activity.timeoutRunnable
                val reset = activity.retryRunnable

                if (isTriple) {
                    val currentTriple = result as ScanOutcome.TextTriple
                    val binding = activity.binding

                    val errorContent = ErrorBadgeContent(currentTriple)
                    // setContent replaces whatever the status view showed before, so only the
                    // status of the latest outcome stays on screen.
                    binding.composeViewCardScannerStatus.setContent(
                        composableLambdaInstance(-1920138510, true, errorContent) as @Composable () -> Unit
                    )

                    val viewModelConfiguration = activity.cardScannerViewModel.configurationModel
                    if (viewModelConfiguration != null) {
                        val currentAttempts = activity.cardScannerViewModel.amountAttempts
                        val maxAttempts = viewModelConfiguration.attempts
                        // Same attempt rule as the other scanner: the manual button appears only
                        // when the count equals the configured maximum, and the count restarts at
                        // 0.
                        if (maxAttempts != null && currentAttempts == maxAttempts) {
                            activity.cardScannerViewModel.amountAttempts = 0
                            val manualButton = binding.composeViewInputManualButton
                            manualButton.visibility = 0
                        }
                    }

                    handler.removeCallbacks(reset)
                    handler.removeCallbacks(timeout)
                } else if (result is ScanOutcome.LabeledTextTriple) {
                    // Pending runnables are cancelled before the scanning status is shown, and the
                    // manual button is made visible without any attempt check.
                    val labeledTextTriple = result as ScanOutcome.LabeledTextTriple

                    handler.removeCallbacks(reset)
                    handler.removeCallbacks(timeout)

                    val binding = activity.binding

                    val composeContent = ScanningCardStatusContent(labeledTextTriple)
                    binding.composeViewCardScannerStatus.setContent(
                        composableLambdaInstance(117812516, true, composeContent) as @Composable () -> Unit
                    )
                    val manualButton = binding.composeViewInputManualButton
                    manualButton.visibility = 0
                } else if (result is ScanOutcome.TextSextet) {
                    // Success path: analysis is stopped through E() when present, the manual
                    // button becomes INVISIBLE, and CardScannerMP3SetupTask runs 1000 ms later
                    // with the activity, binding and scanned outcome.
                    val sextet = result as ScanOutcome.TextSextet
                    ContextCompat.getDrawable(activity, MoneyoutDrawable.moneyout_custom_badge_success)
                    val binding = activity.binding

                    handler.removeCallbacks(reset)
                    handler.removeCallbacks(timeout)

                    activity.imageAnalysis?.E()

                    binding.composeViewInputManualButton.visibility = 4

                    handler.postDelayed(
                        CardScannerMP3SetupTask(
                            activity = activity,
                            binding = binding,
                            card = sextet
                        ), 1000L
                    )
                } else if (result is ScanOutcome.TextSingle) {
                    // As in the other scanner, only the retry runnable is cancelled, so a pending
                    // timeout still fires; retry is posted again after 2000 ms.
                    val textSingle = result as ScanOutcome.TextSingle
                    val binding = activity.binding

                    handler.removeCallbacks(reset)

                    val badgeContent = ScanningBadgeContent(textSingle)
                    binding.composeViewCardScannerStatus.setContent(
                        composableLambdaInstance(1111012242, true, badgeContent) as @Composable () -> Unit
                    )
                    binding.composeViewInputManualButton.visibility = 4

                    val loadingBackground = ContextCompat.getDrawable(activity, MoneyoutDrawable.moneyout_custom_badge_loading)
                    val isLoadingBackground = loadingBackground is LayerDrawable

                    handler.postDelayed(reset, 2000L)

                    // The overlay error flag is cleared and the animator is started only when
                    // idle, then the overlay is invalidated to redraw.
                    activity.scanOverlay
                        ?.apply {
                            hasError = false
                            if (!animator.isStarted) animator.start()
                            invalidate()
                        }
                } else if (result is ScanOutcome.TextPair) {
                    val currentVies = activity.cardScannerViewModel.configurationModel
                    if (currentVies != null) {
                        val waitTime = currentVies.timeout
                        if (waitTime != null) {
                            val longValue = waitTime.toLong()
                            handler.removeCallbacks(reset)
                            handler.removeCallbacks(timeout)
                            handler.postDelayed(timeout, longValue)
                        }
                    }
                }
                return Unit
            }
            5 -> {
                // Returns the search view model built by the module from the resolver passed as
                // the argument.
                return SearchViewModelModule.provideSearchViewModel(
                    target as SearchViewModelModule,
                    arg as DependencyResolver
                )
            }
            6 -> {
                // Only a redirect event acts: its deeplink is parsed into a Uri and started
                // through SafeIntent with the activity as context. Debug and empty events do
                // nothing.
                val event = arg as TransferAssistantViewModel.Event2
                val transferAssistantActivity = TransferAssistantActivity.REQUEST_CODE
                when (event) {
                    is TransferAssistantViewModel.Event2.Redirect2 -> {
                        val deeplink = event.deeplink
                        (target as TransferAssistantActivity).let { ctx -> ctx.startActivity(SafeIntent(ctx, Uri.parse(deeplink))) }
                    }
                    is TransferAssistantViewModel.Event2.Debug -> Unit
                    is TransferAssistantViewModel.Event2.Empty -> Unit
                }
                return Unit
            }
            7 -> {
                // Returns a new Modifier with an alpha of moneyOut0F appended, so the incoming
                // chain is kept and the faded element sits after it.
                return (arg as Modifier).alpha(
                    (target as ComposeDimens).moneyOut0F
                )
            }
            8 -> {
                // Builds the accessibility label from the profile description and favorite flag; a
                // null favorite counts as false and a null label becomes an empty string.
                val securyReceiver = arg as SemanticsPropertyReceiver
                val contentDescription = target as ProfileItem
                val cardDescription = contentDescription.description
                val favorite = contentDescription.isFavorite
                val trackingString = buildContactLabel(cardDescription, favorite ?: false)
                securyReceiver.contentDescription = trackingString ?: ""
                return Unit
            }
            9 -> {
                // Adds the phone contact grid items to the lazy list, using the parameter's title
                // and contacts together with a fixed icon name and a sample description text.
                val lazyListSource = arg as LazyListScope
                val carousel = target as PhoneContactPreviewParam
                val header = carousel.title
                val contacts = carousel.phoneContacts
                val dependency = StatusCallbackDispatcher(0x10)
                val fallbackMessage = SearchDashboardAction(0x15)
                GridPhoneContactPreviews.phoneContactGridItems(
                    lazyListSource,
                    header,
                    contacts,
                    "ic_profile",
                    dependency,
                    fallbackMessage,
                    "Descripci\u00f3n de ejemplo"
                )
                return Unit
            }
            10 -> {
                // copy returns a new SearchState with only the ambiguity sheet data replaced; the
                // incoming state object is left as it was.
                return (arg as SearchState).copy(
                    ambiguityBottomSheetData = target as AmbiguityBottomSheetData
                )
            }
            11 -> {
                // Renders a ViewState2 on a BaseBindingActivity; only the API error state builds
                // its screen here, the other states call activity methods.
                val viewState = arg as ViewState2
                val base = BaseBindingActivity.DEFAULT_PARAMETERS

                when (viewState) {
                    is ViewState2.ApiErrorState -> {
                        val errorContext = viewState.errorContext
                        val error = viewState.error
                        val view = viewState.view
                        val extra = viewState.tracking

                        val context = (target as BaseBindingActivity).binding
                        val spinner = context.loadingSpinner
                        // Visibility 8 is View.GONE: the spinner and content are removed from
                        // layout and the error container becomes the only visible part.
                        spinner.visibility = 8

                        val bodyLayout = context.baseLayoutView
                        bodyLayout.visibility = 8

                        val errorContainer = context.baseErrorView
                        errorContainer.visibility = 0

                        val baseErrorBinding = target.binding
                        val errorContent = baseErrorBinding.baseErrorView
                        val mpContext = errorContent.context
                        // A fresh FrameLayout filling the error container (-1 is MATCH_PARENT on
                        // both axes) is added on each API error, and the error screen is drawn
                        // into that child.
                        val dynamicContainer = FrameLayout(mpContext)
                        val viewParams = FrameLayout.LayoutParams(-1, -1)
                        errorContent.addView(dynamicContainer, viewParams)

                        when {
                            // The share receipt screen is used only when the error value is "05"
                            // and sharing is enabled; a null error context compares null with
                            // "05", which is false, and goes to the generic screen.
                            errorContext?.errorValue == "05" && viewState.isShareReceiptEnabled -> {
                                val builder = ErrorContextBuilder(
                                    "P2P",
                                    "05".toInt(),
                                    target.javaClass.simpleName
                                )
                                // Missing detail becomes an empty string and a missing status code
                                // becomes 0 through orZero, so the builder always gets non-null
                                // values.
                                builder.setDetail(errorContext?.detail ?: "")
                                builder.setStatusCode(errorContext?.statusCode.orZero())
                                val errorContextInstance = builder.build()

                                val action = ValidateAccountInvoker(target, 20)
                                val formatter = dynamicContainer.context
                                val title =
                                    formatter.getString(StringResources.multiplayer_commons_share_receipt_error_title)
                                val description =
                                    formatter.getString(StringResources.multiplayer_commons_share_receipt_error_description)
                                val refreshLabel =
                                    formatter.getString(StringResources.multiplayer_commons_share_receipt_error_action_text)
                                val supportLabel =
                                    formatter.getString(StringResources.multiplayer_commons_share_receipt_error_support)

                                // The primary button wraps the action in a CallbackAction2 and
                                // then in a ValidateAccountInvoker; the screen also offers support
                                // contact and a copyable code.
                                val configurableButton = CallbackAction2(action, formatter, 16)
                                val builderConfig = ScreenConfigBuilder(title, description)
                                builderConfig.setPrimaryAction(refreshLabel, ValidateAccountInvoker(configurableButton, 25))
                                builderConfig.setInfoContactSupport(supportLabel)
                                builderConfig.setCopyCode(true)
                                val screenProps = builderConfig.build()
                                ErrorHandler.showScreenError(
                                    dynamicContainer,
                                    errorContextInstance,
                                    screenProps
                                )
                            }
                            else -> {
                                // Generic path: the error context is built from the four fields of
                                // the view state's context, each possibly null.
                                val generatedContext = BaseBindingActivity.buildErrorContext(
                                    errorContext?.errorValue,
                                    errorContext?.statusCode,
                                    errorContext?.screen,
                                    errorContext?.detail
                                )
                                // takeIf keeps a value only when canShowAction is true; then the
                                // screen gets an action with an empty label that runs
                                // HeaderActionRunner with the tracking, error and view, otherwise
                                // no action at all.
                                val maybeShowAction = target.canShowAction.takeIf { it }

                                val defaultAction = if (maybeShowAction != null) {
                                    HeaderActionRunner(
                                        13,
                                        target,
                                        extra,
                                        error,
                                        view
                                    ).let { ScreenAction("", it) }
                                } else {
                                    null
                                }

                                // The error handler always gets a throwable: the state's
                                // exception, or a new Exception carrying the detail, or "Unknown
                                // error" when the detail is missing too.
                                val compatThrowable =
                                    viewState.exception ?: Exception(errorContext?.detail ?: "Unknown error")

                                ErrorHandler.showScreenErrorFor(
                                    dynamicContainer,
                                    compatThrowable,
                                    generatedContext,
                                    defaultAction
                                )
                            }
                        }
                        // After either screen the keyboard is hidden, and the toolbar is set up
                        // only when it is GONE, so a toolbar already showing is not set up again.
                        UiUtils.hideKeyboard(target)
                        if (target.toolbar.visibility == 8) {
                            target.setupToolbar()
                        }
                    }
                    is ViewState2.LayoutState -> {
                        (target as BaseBindingActivity).showContent()
                    }
                    is ViewState2.LoadingState -> {
                        (target as BaseBindingActivity).showLoading()
                    }
                    is ViewState2.DefaultErrorState -> Unit
                    is ViewState2.DetailedErrorState -> {
                        // Detailed errors go to the activity's showError; the default error state
                        // does nothing in this branch.
                        BaseBindingActivity.showError(
                            target as BaseBindingActivity,
                            viewState.error,
                            viewState.errorContext
                        )
                    }
                }
                return Unit
            }
            12 -> {
                // Hands the RunOnce a listener bound to the entry point activity; cases 14 to 18,
                // 20 and 21 follow the same pattern with another activity and a different listener
                // index.
                val runOnce = arg as RunOnce
                val multiplayerEntryPoint = MplayerEntryPointActivity.REQUEST_CODE
                val entryPointActivity = target as MplayerEntryPointActivity
                val listener = AccountActionListener(entryPointActivity, 2)

                runOnce.runOnce(listener)
                return Unit
            }
            13 -> {
                // The tracking event, when present, is sent before the action is handled, so it is
                // recorded even if handling the action navigates away.
                val action = arg as FeedbackScreenAction2
                val track = action.track
                track?.send()

                val deeplinkAction = action.action
                FeedbackScreenActivity.handleAction(target as FeedbackScreenActivity, deeplinkAction)

                return Unit
            }

            14 -> {
                val runOnce = arg as RunOnce
                val interactionScreenActivity = InteractionScreenActivity.REQUEST_CODE
                val interactionActivity = target as InteractionScreenActivity
                val startListener = AccountActionListener(interactionActivity, 3)

                runOnce.runOnce(startListener)
                return Unit
            }
            15 -> {
                val runOnce = arg as RunOnce
                val initialCount = InteractionScreenComposeActivity.INITIAL_COUNT
                val activity = target as InteractionScreenComposeActivity
                val shareListener = AccountActionListener(activity, 4)

                runOnce.runOnce(shareListener)
                return Unit
            }
            16 -> {
                val runOnce = arg as RunOnce
                val startCode = ReceiptFragment.REQUEST_CODE
                val receiptFragment = target as ReceiptFragment
                val listener = AccountActionListener(receiptFragment, 5)

                runOnce.runOnce(listener)
                return Unit
            }
            17 -> {
                val runOnce = arg as RunOnce
                val receiptActionCode = ReceiptActivity.DEFAULT_CODE
                val receiptActivity = target as ReceiptActivity
                val receiptListener = AccountActionListener(receiptActivity, 6)

                runOnce.runOnce(receiptListener)
                return Unit
            }
            18 -> {
                val runOnce = arg as RunOnce
                val code = AbstractRedirectorActivity.DEFAULT_CODE
                val redirectorActivity = target as AbstractRedirectorActivity
                val registerListener = AccountActionListener(redirectorActivity, 7)

                runOnce.runOnce(registerListener)
                return Unit
            }
            19 -> {
                // On a failure the congrats header image is switched to a fixed Andes icon; no
                // other part of the screen changes.
                val throwable = arg as Throwable
                val crashApp = CryptoCongratsActivity.REQUEST_CODE
                val congratsActivity = target as CryptoCongratsActivity
                val chatIcon = congratsActivity.binding16.header.imageView

                chatIcon.setImageResource(AndesDrawableIds.andes_comunicacion_answer_16)
                return Unit
            }
            20 -> {
                val runOnce = arg as RunOnce
                val arbitraryConstant = CryptoEntryPointActivity.initialValue
                val entryPointActivity = target as CryptoEntryPointActivity
                val listener = AccountActionListener(entryPointActivity, 9)

                runOnce.runOnce(listener)
                return Unit
            }
            21 -> {
                val runOnce = arg as RunOnce
                val commonCode = CryptoRedirectorActivity.STABLE
                val redirectorActivity = target as CryptoRedirectorActivity
                val callback = AccountActionListener(redirectorActivity, 10)

                runOnce.runOnce(callback)
                return Unit
            }
            22 -> {
                // A checkout event opens ReviewAndConfirmActivity through the calculator's result
                // launcher, so the result returns to the calculator; the response and idempotency
                // key travel as the "RYC_DATA" and "idempotency_key" extras.
                val event = arg as CalculatorViewEvent
                val requiredStableConstant = DollarMepCalculatorActivity.STABLE
                val calculatorActivity = target as DollarMepCalculatorActivity

                when (event) {
                    is CalculatorViewEvent.GoToCheckout -> {
                        with(DollarMepNavigator) {
                            val response = event.response
                            val launcher = calculatorActivity.resultLauncher
                            val intent = Intent(calculatorActivity, ReviewAndConfirmActivity::class.java).apply {
                                putExtra("RYC_DATA", response)
                                putExtra("idempotency_key", event.idempotencyKey)
                            }
                            launcher.launch(intent, null)
                        }
                    }
                    is CalculatorViewEvent.ShowErrorMessage -> {
                        val statusCode = event.status
                        with(calculatorActivity) {
                            // Loading is stopped and submit re-enabled before the snackbar
                            // appears, so the user can try again; the snackbar carries error code
                            // "44" with the event's status and detail.
                            binding.continueButton.setLoading(false)
                            setSubmitEnabled(true)
                            val statusMessage = getString(StringResources.multiplayer_commons_failure_message)
                            showSnackBar(
                                message = statusMessage,
                                codeError = "44",
                                statusCode = statusCode,
                                detailError = event.detail
                            )
                        }
                    }
                }
                return Unit
            }
            23 -> {
                // Every dashboard event ends with showContent, so the dashboard leaves its loading
                // state whichever branch runs.
                val event = arg as DashboardEvent
                val dashboardCode = DollarMepDashboardActivity.REQUEST_CODE
                val dashboardActivity = target as DollarMepDashboardActivity

                when (event) {
                    is DashboardEvent.ShowInfo -> {
                        val rows = event.content
                        with(dashboardActivity) {
                            TrackingHelper.trackPathOnly(
                                tracker,
                                "/mplayer/dollar_mep/dashboard"
                            )

                            // Each ShowInfo sets a new layout manager and adapter on the list,
                            // replacing any earlier rows; nested scrolling is off, and a null
                            // title is handled by setTextOrHide.
                            val viewBinding = binding20
                            val title = viewBinding.value.txtTitle
                            setTextOrHide(rows.title, title)

                            val recycler = viewBinding.value.recyclerView
                            recycler.isNestedScrollingEnabled = false
                            val layoutManager = LinearLayoutManager(recycler.context)
                            recycler.layoutManager = layoutManager
                            val dataSet = rows.rows
                            val dashboardAdapter =
                                DashboardRowsAdapter(dataSet, dashboardActivity)
                            recycler.adapter = dashboardAdapter

                            showContent()
                        }
                    }
                    is DashboardEvent.GoToCalculator -> {
                        with(dashboardActivity) {
                            val userid = event.user
                            // The calculator is launched for the event's user with the UserId type
                            // value and no prefilled input, through the dashboard's result
                            // launcher.
                            val userIdValue = UserType.UserId.value
                            val launcher = resultLauncher

                            DollarMepNavigator.launchCalculator(
                                dashboardActivity,
                                userid,
                                userIdValue,
                                null,
                                launcher
                            )
                            showContent()
                        }
                    }
                    is DashboardEvent.ShowInteractionScreen -> {
                        val interactionScreen = event.interactionScreen
                        NavigationUtils.openInteractionScreen(
                            dashboardActivity,
                            interactionScreen,
                            dashboardActivity.resultLauncher
                        )
                        dashboardActivity.showContent()
                    }
                    is DashboardEvent.ShowMessageError -> {
                        val errorDetails = event
                        with(dashboardActivity) {
                            // The error message is formatted with the event title, and the
                            // snackbar carries the event's own error and status codes.
                            val message = getString(
                                DollarMepStrings.dollarmep_contact_check_error_message,
                                errorDetails.title
                            )
                            showSnackBar(
                                message = message,
                                codeError = errorDetails.codeError,
                                statusCode = errorDetails.statusCode
                            )
                            showContent()
                        }
                    }
                }
                return Unit
            }
            24 -> {
                // Continue and interaction screen events save the pill state before leaving the
                // screen; the calculator event navigates without saving it.
                val event = arg as EntryPointEvent
                val requiredRequestCode = DollarMepEntryPointActivity.REQUEST_CODE
                val entryPointActivity = target as DollarMepEntryPointActivity

                when (event) {
                    is EntryPointEvent.ContinueEvent -> {
                        entryPointActivity.savePillState(event.pillDollarMep)
                        entryPointActivity.launchDestination(entryPointActivity.resultLauncher)
                    }
                    is EntryPointEvent.ShowInteractionScreenEvent -> {
                        entryPointActivity.savePillState(event.pillDollarMep)
                        NavigationUtils.openInteractionScreen(
                            entryPointActivity,
                            event.interactionScreen,
                            entryPointActivity.resultLauncher
                        )
                    }
                    is EntryPointEvent.GoToCalculatorEvent -> {
                        with(DollarMepNavigator) {
                            launchCalculator(
                                entryPointActivity,
                                event.user,
                                event.userType,
                                event.userInput,
                                entryPointActivity.resultLauncher
                            )
                        }
                    }
                }
                return Unit
            }
            25 -> {
                // For a congrats state the invite screen shows its content and opens the congrats
                // activity. collector_id comes from the launching intent's query: missing data, a
                // missing parameter or a non-numeric value all give 0. Example: "collector_id=123"
                // gives 123, "collector_id=abc" gives 0.
                val viewState = arg as InviteViewState
                val fragment = DollarMepInviteActivity.requestCode
                when (viewState) {
                    is InviteViewState.ShowCongrats -> {
                        val congratsData = viewState.data
                        val inviteActivity = target as DollarMepInviteActivity
                        with(inviteActivity) {
                            showContent()
                            val collectorId = intent.data
                                ?.getQueryParameter("collector_id")
                                ?.toLongOrNull()
                                ?: 0L
                            val launcher = deeplinkLauncher
                            val congratsIntent = Intent(this, DollarMepInviteCongratsActivity::class.java).apply {
                                putExtra("congrats_data", congratsData)
                                putExtra("collector_id", collectorId)
                            }
                            launcher.launch(congratsIntent, null)
                        }
                    }
                }
                return Unit
            }
            26 -> {
                // For the v2 review screen, finished and error events both push the same UI state
                // update through copyFrom before navigating or showing the error; both congrats
                // events do nothing here.
                val event = arg as ReviewAndConfirmEvent
                val compatIndex = ReviewAndConfirmV2Activity.CALLBACK_INDEX
                val reviewActivity = target as ReviewAndConfirmV2Activity
                val indexToCheckCase = event

                when (indexToCheckCase) {
                    is ReviewAndConfirmEvent.FinishedProgress -> {
                        val redirectionDeeplink = indexToCheckCase.redirectDeeplink
                        reviewActivity.uiState.value = ReviewAndConfirmUiState.copyFrom(
                            reviewActivity.currentUiState, null, false, true, 7
                        )
                        reviewActivity.navigateToDeeplink(redirectionDeeplink)
                    }
                    is ReviewAndConfirmEvent.ShowErrorMessage -> {
                        reviewActivity.uiState.value = ReviewAndConfirmUiState.copyFrom(
                            reviewActivity.currentUiState, null, false, true, 7
                        )
                        // Error code 45 is passed with the event status and detail; the error's
                        // action is an ActionHandler2 bound to the activity.
                        val errorCode = "45".toInt()
                        val statusMessage = reviewActivity.getString(DollarMepStrings.dollarmep_review_and_confirm_failure_message)
                        reviewActivity.showError(
                            code = errorCode,
                            status = indexToCheckCase.status,
                            detail = indexToCheckCase.detail,
                            message = statusMessage,
                            action = ActionHandler2(reviewActivity, 5)
                        )
                    }
                    is ReviewAndConfirmEvent.ShowCongrats, is ReviewAndConfirmEvent.ShowSimpleCongrats -> Unit
                }
                return Unit
            }
            27 -> {
                // The description is set only when the amount has accessibility text; otherwise
                // the receiver's semantics stay as they were.
                val receiver = arg as SemanticsPropertyReceiver
                val amountInfo = target as TransferCheckoutRyCResponse.Amount
                val accessibilityText = amountInfo.accessibilityText
                if (accessibilityText != null) {
                    receiver.contentDescription = accessibilityText
                }
                return Unit
            }
            28 -> {
                // The older review screen shows each outcome on its confirm button or opens a
                // congrats activity.
                val event = arg as ReviewAndConfirmEvent
                val defaultConfig = ReviewAndConfirmActivity.DEFAULT_STATE
                val reviewActivity = target as ReviewAndConfirmActivity
                val pillArrayIndex = event

                when (pillArrayIndex) {
                    is ReviewAndConfirmEvent.FinishedProgress -> {
                        with(reviewActivity) {
                            val status = pillArrayIndex.status
                            // Maps the status string to the first matching congrats status.
                            // APPROVED gives green and a check icon, PENDING gives orange and a
                            // pending icon, and anything else, including a status with no match
                            // (null), gives red and the error icon.
                            val indexInventory = CongratsMapper.Status.values().firstOrNull { it.status == status }
                            val colorPair = when (indexInventory) {
                                CongratsMapper.Status.APPROVED -> Pair(ColorResources.andes_green_500, PxR.drawable.px_badge_check_icon)
                                CongratsMapper.Status.PENDING -> Pair(ColorResources.andes_orange_500, PxR.drawable.px_badge_pending_icon)
                                else -> Pair(ColorResources.andes_red_500, DrawableResources.multiplayer_commons_ic_error)
                            }
                            val (colorRes, iconRes) = colorPair
                            binding18.confirmButton.finishLoading(colorRes, iconRes)
                        }
                    }
                    is ReviewAndConfirmEvent.ShowErrorMessage -> {
                        with(reviewActivity) {
                            // The button is enabled and its loading reset before the snackbar with
                            // code "45" appears, so the user can confirm again.
                            val buttonProgress = binding18.confirmButton
                            buttonProgress.isEnabled = true
                            buttonProgress.resetLoading()
                            val status = pillArrayIndex.status
                            val stringMessage = reviewActivity.getString(DollarMepStrings.dollarmep_review_and_confirm_failure_message)
                            val detail = pillArrayIndex.detail
                            showSnackBar(
                                message = stringMessage,
                                codeError = "45",
                                statusCode = status,
                                detailError = detail
                            )
                        }
                    }
                    is ReviewAndConfirmEvent.ShowCongrats -> {
                        // A full congrats event opens the CCap congrats activity, while a simple
                        // congrats event opens the plain one; both pass the event data.
                        DollarMepNavigator.openCCapCongrats(
                            reviewActivity,
                            pillArrayIndex.data,
                            DollarMepCongratsCCapActivity::class.java
                        )
                    }
                    is ReviewAndConfirmEvent.ShowSimpleCongrats -> {
                        DollarMepNavigator.openCongrats(
                            reviewActivity,
                            pillArrayIndex.data,
                            DollarMepCongratsActivity::class.java
                        )
                    }
                }
                return Unit
            }
            else -> {
                // Any index not handled above is treated as an account click: the argument must be
                // an Accounts value and the target an AccountsAdapter.
                val accountData = arg as Accounts
                (target as AccountsAdapter).onItemClick(accountData)
                return Unit
            }
        }
    }
}
