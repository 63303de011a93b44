/*
 * Dispatches one Function1 callback to one of twenty-nine numbered behaviours, or to a fallback,
 * using the case index fixed at construction together with the captured object. Most cases cast
 * the call argument to a semantics receiver, a lazy list scope, a load result, a data model or a
 * dependency resolver, and then set accessibility text, update views, navigate to another screen
 * or build an object. The captured object and the index are the only state, and no call replaces
 * either one. The captured value and the argument must both have the types the chosen case
 * expects, or a cast throws ClassCastException.
 */
package com.quanerex.android.mp_home.sections.benefits.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import okio.buffer
import okio.source
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.core.preferences.TaskRunnable
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.ActionClickListener
import com.quanerex.android.mp_home.sections.benefits.domain.BenefitItemModel
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.RotationPillContainer
import com.quanerex.android.mp_home.sections.creditcard.presentation.pill.RotationPillSDUIComponent
import com.quanerex.android.mp_home.sections.delivery.domain.StatusTrackerCard
import com.quanerex.android.mp_home.sections.xsell.domain.XSellItemModel
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackItemContent
import com.quanerex.android.multiwidget.widgets.action_banner.view.ActionBannerWidgetView
import com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils.RotationPillViewHolder
import com.quanerex.android.navigation.base.NavBaseFragment
import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import com.quanerex.android.navigation_manager.tabbar.api.TabBarConfigurationManager
import com.quanerex.android.navigation_manager.tabbar.refresh.TabBarRefreshActivity
import com.quanerex.android.navigation_manager.tabbar.tab.BroadcastBadgeTabUi
import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentActionRunnable
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import com.quanerex.android.nfcpayments.flows.databinding.StepConstraintBinding
import com.quanerex.android.nfcpayments.flows.informativeScreen.view.InformativeActivity
import com.quanerex.android.nfcpayments.flows.informativeScreen.view.InformativeStepsAdapter
import com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view.OnboardingNFCStepsAdapter
import com.quanerex.android.nfcpayments.flows.tap2pause.presentation.view.Tap2PauseActivity
import com.quanerex.android.nfcpayments.flows.util.ResourceResult
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.InitialEntryPayFragment
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.informativesteps.InformativeStepAdapter
import com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.dto.EducationalFeedbackDTO
import com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.ui.EducationalFeedbackActivity
import com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.ui.EducationalFeedbackInvoker
import com.quanerex.android.nfcpushprovisioning.flows.extensions.syncLoadOdr
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDTO
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.HubActivity
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.dto.ModalState
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.viewmodel.OnboardingViewModel
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.SuperTokenAuthenticationActivity
import com.quanerex.android.opb_redirect.di.DependenciesInjector
import com.quanerex.android.pay_preference.PayPreferenceAction
import com.quanerex.android.pay_preference.PayPreferenceActivity
import com.quanerex.android.pay_preference.PayPreferenceStringIds
import com.quanerex.android.pay_preference.di.PresentationModule
import com.quanerex.android.pay_preference.di.util.DependencyContainer
import com.quanerex.android.pay_preference.error_ux.CheckoutErrorUxAdapter
import com.quanerex.android.pay_preference.error_ux.PxErrorUxHolder
import com.quanerex.android.pay_preference.model.CheckoutCredentials
import com.quanerex.android.performance.tools.tti.TtiReporter
import com.quanerex.android.ui_sections.IdResources
import com.mercadopago.android.px.core.presentation.errorux.ErrorUxException
import com.mercadopago.android.px.core.presentation.errorux.PxErrorUx
import com.mercadopago.android.px.core.presentation.mapper.DisplayErrorFromDM
import java.io.File
import okio.Buffer

/**
 * Shared callback that runs one of several behaviours, chosen by [caseIndex],
 * against the [captured] object.
 */
class PresentationLambda(
    val captured: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Side-effect cases return Unit. Case 13 returns a Boolean, case 23 a Buffer and case 24 a
     * String. Cases 2, 6, 12, 22, 26, 27 and the fallback return whatever the called function
     * returns. A nullable argument is accepted only where the case casts to a nullable type (9,
     * 10, 19, 20, 21); in every other case a null argument fails its cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val captured = captured as BenefitItemModel
                val text = captured.accessibilityText
                // When the model has no accessibility text, the receiver's existing content
                // description is left as it was rather than cleared.
                if (text != null) {
                    receiver.contentDescription = text
                }
                return Unit
            }
            1 -> {
                val scope = p1 as LazyListScope
                val captured = captured as BenefitsProperties
                val items = captured.items
                // The item count comes from the list size and the key argument is null, so items
                // are keyed by position. Reordering the list will therefore not keep per-item
                // state attached to the same item.
                scope.items(
                    items.size,
                    null,
                    BenefitsCarouselItemsDefault3(BenefitsCarouselItemsDefault1, items),
                    composableLambdaInstance(-632812321, true, BenefitsCarouselItemsDefault4(items, captured)),
                )
                return Unit
            }
            // Forwards to the component's static helper, which writes the pill container's
            // description into the semantics receiver.
            2 -> return RotationPillSDUIComponent.applyContentDescription(captured as RotationPillContainer, p1 as SemanticsPropertyReceiver)
            3 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val captured = captured as StatusTrackerCard
                val text = captured.accessibilityText
                // Unlike cases 0, 4 and 5, this assignment has no null check, so the tracker
                // card's text is always written.
                receiver.contentDescription = text
                return Unit
            }
            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val captured = captured as XSellItemModel
                val dismiss = captured.dismiss
                // The text is read from the dismiss element rather than from the item itself. A
                // missing dismiss element and a dismiss element without text both leave the
                // description untouched.
                val text = dismiss?.accessibilityText
                if (text != null) {
                    receiver.contentDescription = text
                }
                return Unit
            }
            5 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val captured = captured as StackItemContent
                // The stack item's content must be an XSellItemModel, or this cast throws. The
                // item's own accessibility text is used here, not the dismiss text that case 4
                // reads.
                val item = captured.item as XSellItemModel
                val text = item.accessibilityText
                if (text != null) {
                    receiver.contentDescription = text
                }
                return Unit
            }
            6 -> {
                // Delegates the image load failure to the banner view's handler, passing the image
                // view and the error.
                return ActionBannerWidgetView.onImageLoadError(
                    captured as AppCompatImageView,
                    p1 as Throwable,
                )
            }
            7 -> {
                // The Throwable is cast only to check its type. The visible result is the same for
                // every error.
                p1 as Throwable
                val holder = captured as RotationPillViewHolder
                holder.icon.visibility = 8
                val message = holder.message
                val layoutParams = message.layoutParams as ViewGroup.MarginLayoutParams
                // The 16 dp value is converted to pixels for the device density. The layout params
                // are then assigned back to the view, because changing the margin on the params
                // object alone does not trigger a new layout.
                layoutParams.marginStart = dpToPxByDensity(16)
                message.layoutParams = layoutParams
                return Unit
            }
            8 -> {
                p1 as BroadcastCount
                val fragment = captured as NavBaseFragment
                // If the fragment has no nav menu content, or the badge view is not found, the
                // lookup is null and nothing is posted.
                val label = fragment.navMenuContent?.findViewById<AndesBadgePill>(IdResources.nav_menu_notif_badge_label)
                // Posting the runnable to the label view defers the badge update to that view's
                // message queue instead of running it inside this callback.
                label?.post(TaskRunnable(17, p1, fragment, label))
                return Unit
            }
            9 -> {
                // The cast accepts a null Throwable, so the interactive time is reported whether
                // or not an error was passed.
                p1 as Throwable?
                TtiReporter.reportFullyInteractive(captured as BaseNavigableActivity)
                return Unit
            }
            10 -> {
                p1 as Throwable?
                (captured as TabBarConfigurationManager).scope.cancel()
                return Unit
            }
            11 -> {
                p1 as String
                val activity = captured as TabBarRefreshActivity
                // The refresh is tracked as finished before the recreate intent is built, so
                // tracking happens even if navigation fails later.
                activity.trackRefresh(p1, "finished")
                val uriBuilder = Uri.parse("exampleapp://tabbar_recreate").buildUpon()
                val intentData = activity.intent?.data
                val callback = intentData?.getQueryParameter("callback")
                val value = callback ?: ""
                // The callback query parameter is copied only when it is present and not blank.
                // For example, incoming data with callback=x produces
                // callback=x&from_refresh=true, while a missing or blank callback produces only
                // from_refresh=true.
                if (!value.isBlank()) {
                    uriBuilder.appendQueryParameter("callback", value)
                }
                uriBuilder.appendQueryParameter("from_refresh", "true")
                val intent = SafeIntent(activity, uriBuilder.build()).apply {
                    addFlags(32768)
                    addFlags(268435456)
                    addFlags(67108864)
                    addFlags(65536)
                }
                // The recreate intent is started before this activity finishes, so the tab bar
                // screen is replaced and not simply closed.
                activity.startActivity(intent)
                activity.finish()
                return Unit
            }
            12 -> {
                // Forwards the new broadcast count to the tab's badge handler.
                return BroadcastBadgeTabUi.onBadgeCountChanged(
                    captured as BroadcastBadgeTabUi,
                    p1 as BroadcastCount,
                )
            }
            13 -> {
                p1 as LocalCard
                // Works as a predicate: the result is true only when the argument card has the
                // same id as the captured card.
                return p1.id == (captured as LocalCard).id
            }
            14 -> {
                p1 as ResourceResult
                // Only a successful load stops the shimmer. On a failure the shimmer stays as it
                // is.
                if (p1 is ResourceResult.Success) {
                    val binding = captured as StepConstraintBinding
                    binding.mainImageShimmer.setAutoStart(false)
                    // INVISIBLE keeps the shimmer's layout space, so the constraint layout around
                    // it does not shift when loading ends.
                    binding.mainImageShimmer.visibility = View.INVISIBLE
                }
                return Unit
            }
            15 -> {
                p1 as ResourceResult
                if (p1 is ResourceResult.Success) {
                    val activity = captured as InformativeActivity
                    activity.informativeScreenMainImageShimmer.setAutoStart(false)
                    // The shimmer is removed from the layout with GONE, and the real image is
                    // shown in its place.
                    activity.informativeScreenMainImageShimmer.visibility = View.GONE
                    activity.informativeScreenMainImage.visibility = View.VISIBLE
                }
                return Unit
            }
            16 -> {
                p1 as ResourceResult
                if (p1 is ResourceResult.Success) {
                    val holder = captured as InformativeStepsAdapter.InformativeStepViewHolder
                    holder.shimmerView.setAutoStart(false)
                    // The shimmer becomes INVISIBLE rather than GONE, so the step row keeps its
                    // height after the image loads.
                    holder.shimmerView.visibility = View.INVISIBLE
                }
                return Unit
            }
            17 -> {
                p1 as ResourceResult
                if (p1 is ResourceResult.Success) {
                    val holder = captured as OnboardingNFCStepsAdapter.StepViewHolder
                    // After a successful load the placeholder shimmer is swapped for the icon. For
                    // any other result both views keep their current visibility.
                    holder.iconShimmer.visibility = View.GONE
                    holder.icon.visibility = View.VISIBLE
                }
                return Unit
            }
            18 -> {
                p1 as ResourceResult
                val activity = captured as Tap2PauseActivity
                when (p1) {
                    is ResourceResult.Success -> {
                        // On success the help button is tinted with the white colour resolved from
                        // the activity context. Result subtypes other than Success and Failure
                        // fall through with no change.
                        val colorHelpButton = ContextCompat.getColor(activity, ColorResources.andes_white)
                        activity.binding.tap2pauseHelpButton.setColorFilter(colorHelpButton)
                        t4.m(activity.binding.tap2pauseHelpButton)
                    }
                    is ResourceResult.Failure -> {
                        t4.g(activity.binding.tap2pauseHelpButton)
                    }
                }
                return Unit
            }
            19 -> {
                // A null action list is ignored. The fragment is cast and its view model is
                // accessed only when a list is present.
                p1 as List<Any?>?
                if (p1 != null) {
                    (captured as InitialEntryPayFragment).paymentViewModel.value.handleAction(p1)
                }
                return Unit
            }
            20 -> {
                val dto = p1 as EducationalFeedbackDTO?
                val activity = captured as EducationalFeedbackActivity
                // The init actions go to the command bus before the null checks, so this call runs
                // even when the DTO is null. In that case it receives null actions.
                CommandExecutor.execute(activity.commandBus, dto?.initActions)
                val content = dto?.content
                // The screen is built only when both the DTO and its content are present.
                // Otherwise the error branch below runs.
                if (dto != null && content != null) {
                    val icon = content.header?.icon
                    if (icon != null) {
                        activity.binding.educationalImage.syncLoadOdr(icon)
                    } else {
                        activity.binding.educationalImage.visibility = View.GONE
                    }
                    val description = content.header?.description?.text
                    // The description text is assigned even when the header or its description is
                    // null. The view is made visible in both cases, unlike the title, which is
                    // hidden when absent.
                    activity.binding.educationalDescription.text = description
                    activity.binding.educationalDescription.visibility = View.VISIBLE
                    val title = content.header?.title
                    if (title != null) {
                        activity.binding.educationalTitle.text = title
                        activity.binding.educationalTitle.visibility = View.VISIBLE
                    } else {
                        activity.binding.educationalTitle.visibility = View.GONE
                    }
                    val steps = content.body
                    // When a step list exists, the steps RecyclerView gets a vertical linear
                    // layout manager and an adapter over the body. Without a list, the
                    // RecyclerView is hidden.
                    if (steps != null) {
                        activity.binding.educationalSteps.layoutManager =
                            LinearLayoutManager(activity)
                        activity.binding.educationalSteps.adapter =
                            InformativeStepAdapter(steps)

                        activity.binding.educationalSteps.visibility = View.VISIBLE
                    } else {
                        activity.binding.educationalSteps.visibility = View.GONE
                    }
                    content.mainButton?.let { model ->
                        activity.binding.educationalButton.text = model.label

                        activity.binding.educationalButton.hierarchy =
                            model.hierarchy ?: AndesButtonHierarchy.LOUD
                        activity.binding.educationalButton.setOnClickListener(
                            ActionClickListener(
                                activity,
                                model,
                                23
                            )
                        )
                        activity.binding.educationalButton.visibility = View.VISIBLE
                    } ?: run {
                        activity.binding.educationalButton.visibility = View.GONE
                    }

                    activity.binding.educationalCloseButton.setOnClickListener(
                        com.quanerex.android.mp_search.widgets.searchbar.view.ActionClickListener(
                            activity,
                            10,
                        )
                    )
                    // The DTO's init actions are passed to the activity a second time, here
                    // through executeCommands, after all views have been bound.
                    activity.executeCommands(dto.initActions)
                } else {
                    // When the DTO or its content is null, an error is shown with an invoker
                    // created from this activity and passed as the error's action.
                    activity.showError(
                        IllegalStateException("Could not get content model in Education Feedback"),
                        EducationalFeedbackInvoker(activity, 1)
                    )
                }
                return Unit
            }
            21 -> {
                val dto = p1 as HubDTO?
                val activity = captured as HubActivity
                if (dto != null) {
                    // The hub actions run before the screen is built from the same DTO. A null DTO
                    // leaves the screen unchanged.
                    activity.executeCommands(dto.actions)
                    activity.hubViewModel.buildScreen(dto)
                }
                return Unit
            }
            22 -> {
                // Forwards each modal state change to the onboarding view model's handler.
                return OnboardingViewModel.onModalStateChanged(
                    captured as OnboardingViewModel,
                    p1 as ModalState,
                )
            }
            23 -> {
                // The argument is only type-checked. The file that is read is always the captured
                // one.
                p1 as File
                // Reads the whole captured file into a buffer
                return (captured as File).source().buffer().use { source ->
                    val result = Buffer()
                    // Closing the source with use happens after this copy, so the returned Buffer
                    // holds the data independently of the closed file.
                    result.c0(source)
                    result
                }
            }
            24 -> {
                p1 as String
                // Ends the trimmed text with a period unless it is empty or already has one
                return p1.trim().let { input ->
                    val lastChar = input.lastOrNull()
                    // For example, "  Done " becomes "Done.", "Done." stays "Done.", and input
                    // made only of spaces trims to "" and is returned empty.
                    if (input.isEmpty() || lastChar == '.') {
                        input
                    } else {
                        "$input."
                    }
                }
            }
            25 -> {
                p1 as OnBackPressedCallback
                val activity = captured as SuperTokenAuthenticationActivity
                // Pressing back cancels the pending confirmation through the activity's view model
                // instead of letting the default back handling run here.
                activity.viewModel.cancelConfirmation()
                return Unit
            }
            26 -> {
                // Builds the use case from the data module using the given resolver.
                return DependenciesInjector.DataModule.createBacenTrackUnloggedUseCase(
                    captured as DependenciesInjector.DataModule,
                    p1 as DependencyResolver,
                )
            }
            27 -> {
                // Builds the view model from the view model module using the given resolver.
                return DependenciesInjector.ViewModelModule.createServerSideViewModel(
                    captured as DependenciesInjector.ViewModelModule,
                    p1 as DependencyResolver,
                )
            }
            28 -> {
                p1 as PayPreferenceAction
                val activity = captured as PayPreferenceActivity
                when (p1) {
                    is PayPreferenceAction.Dismiss -> {
                        // Dismiss hides the error view and shows the loading view again without
                        // starting anything new.
                        activity.errorView.visibility = View.GONE
                        activity.loadingView.visibility = View.VISIBLE
                    }
                    is PayPreferenceAction.Retry -> {
                        // The current intent data is turned into a string and passed as close_uri,
                        // so the login screen can return to it. If the intent has no data, this
                        // becomes the text "null".
                        val closeUri = activity.intent.data.toString()
                        val uri = Uri.parse(activity.getString(PayPreferenceStringIds.pay_preference_deeplink_login))
                            .buildUpon()
                            .appendQueryParameter("close_uri", closeUri)
                            .build()

                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            // Setting the package limits the deep link to this app's own
                            // activities.
                            setPackage(activity.packageName)
                            data = uri
                        }

                        activity.startActivity(intent)
                        // The activity finishes right after starting login, so the retry continues
                        // in the new screen.
                        activity.finish()
                    }
                    is PayPreferenceAction.ShowError -> {
                        activity.errorView.visibility = View.VISIBLE

                        PxErrorUxHolder(
                            PxErrorUx(CheckoutErrorUxAdapter(p1.checkoutCredentials))
                        ).errorUx.a(
                            activity,
                            activity.errorView,
                            PxErrorUx.c(
                                PxErrorUx.ErrorType.FULL_SCREEN,
                                when (val displayError = p1.error.displayError) {
                                    // Without a display error, a default error is built from the
                                    // exception and the error's UX code. The code falls back to 12
                                    // when errorUxCode returns null.
                                    null -> ErrorUxException.ErrorUxDefaultException(
                                        p1.exception,
                                        p1.error.errorUxCode() ?: 12
                                    )
                                    else -> ErrorUxException.ErrorUxCustomException(
                                        p1.exception,
                                        DisplayErrorFromDM.map(displayError)
                                    )
                                },
                                EnrollmentActionRunnable(
                                    activity,
                                    p1,
                                    8
                                )
                            )
                        )

                        // The loading view is hidden only after the error UI has been attached to
                        // the error view.
                        activity.loadingView.visibility = View.GONE
                    }
                    is PayPreferenceAction.StartCheckout -> {
                        val checkout = p1
                            .checkoutEvent
                            .getContentIfNotHandled()
                        // The checkout is started only when getContentIfNotHandled yields a value.
                        // After that the shared dependency container is cleared, so dependencies
                        // registered for this flow do not stay around.
                        if (checkout != null) {
                            checkout.b(1, activity)
                            DependencyContainer.dependencies.clear()
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Any case index outside 0 to 28, including negative values, ends here and creates
                // the pay preference view model from the captured credentials and the resolver.
                return PresentationModule.createPayPreferenceViewModel(
                    captured as CheckoutCredentials,
                    p1 as DependencyResolver,
                )
            }
        }
    }
}
