/*
 * Packs many unrelated UI and data callbacks into one invokable object. The constructor stores a
 * target, a payload and a case index, and invoke() casts the target and payload to the types that
 * case expects, then runs that case's work. The cases cover one-tap onboarding and dialog events,
 * add-card options, installment row text, transfer dashboard menus, selling dependency lookup,
 * referrer campaign parsing and opening the store page. No state is shared between cases, and each
 * call reads only the three constructor values. Callers must pair each index with matching target
 * and payload types, or the casts throw ClassCastException.
 */
package com.mercadopago.android.px.internal.features.one_tap

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.compose.ui.platform.ComposeView

import com.quanerex.android.analytics.GATracker
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardform.internal.CardFormTapToEverything
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.px.PxViewIds
import com.mercadopago.android.px.core.commons.extensions.orIfNull
import com.mercadopago.android.px.internal.datasource.spandata.discovery.DiscoverySpanData
import com.mercadopago.android.px.internal.features.modal.presentation.ModalEvent
import com.mercadopago.android.px.internal.features.modal.presentation.PXModalItem
import com.mercadopago.android.px.internal.features.onboarding.presentation.OnboardingAction
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model.OptionMethodBM
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.sheet_options.NewPaymentMethodBottomSheetFragment
import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentViewHolder
import com.mercadopago.android.px.internal.features.one_tap.slider.PaymentMethodFragment
import com.mercadopago.android.px.internal.features.one_tap.slider.PaymentMethodPresenter
import com.mercadopago.android.px.internal.features.one_tap.unified_installments.presentation.State
import com.mercadopago.android.px.internal.features.one_tap.unified_installments.presentation.UnifiedInstallmentsFragment
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemediesFragment
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeFragment
import com.mercadopago.android.px.internal.util.BroadcastHelper
import com.mercadopago.android.px.internal.view.MPShimmerTextView
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.events.AddNewCardEvent
import com.mercadopago.android.px.tracking.internal.model.AddNewCardTM
import com.mercadopago.android.transfers_dashboard.core.TransfersStringIds
import com.mercadopago.android.transfers_dashboard.core.TransfersViewIds
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.VoiceOfCostumer2
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.TransferDashboardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardPresenter
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateFTUActivity
import com.mercadopago.mpos.fcu.features.pos.activity.PosActionClickListener
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.presenter.NewIntegratorsPaymentPresenter
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.selling.core.presentation.BaseBindingFragment
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.BindingBuilder
import com.mercadopago.selling.di.model.SellingListenerHolder
import com.mercadopago.selling.navigation_framework.di.DefaultViewModelProviderHelper
import com.mercadopago.selling.payment.actions.PaymentActionsColors
import com.mercadopago.selling.payment.actions.PaymentActionsStrings
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlaPCJInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlaPSJInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlaSingleInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlbPSJInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlcPCJInstallmentRowContent
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlcPSJInstallmentRowContent
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PCJInstallmentRowContent
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PSJInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.LeftContent
import com.mercadopago.selling.payment.errors.domain.model.attributes.ButtonActionDestination
import com.mercadopago.selling.payment.errors.presentation.PaymentErrorFragment
import com.mercadopago.selling.unified.congrats.utils.timer.DefaultTimerStarter
import com.mercadopago.selling.utils.commons.modal.model.ModalActions
import com.mercadopago.wallet.about.compose.AboutComposeFragment

import kotlin.jvm.internal.Ref
import kotlin.math.hypot

/**
 * Deferred action whose behaviour is selected by [caseIndex], acting on [target] with [payload].
 */
class OneTapActionFunction(
    val target: Any?, val payload: Any?,
    val caseIndex: Int
) : () -> Any? {
    /**
     * Copies target and payload into locals once, then branches on caseIndex. Most acting cases
     * return Unit, and cases 15 to 25 return a computed value. Any index that no branch names
     * falls into the else branch, so it sends the rate-app event before its casts can fail.
     */
    override fun invoke(): Any? {
        val target = this.target
        val payloadSum = this.payload
        return when (caseIndex) {
            // Case 0 wraps only the onboarding action's value in an OnboardingEvent.Action and
            // hands it to the one-tap view model.
            0 -> {
                (target as OneTapFragment).viewModel
                    .onOnboardingEvent(OnboardingEvent.Action((payloadSum as OnboardingAction).value))
                Unit
            }
            1 -> {
                // Case 1 forwards only the action carried by the tapped modal item to the one-tap
                // dialog handler, not the item itself.
                val payloadSum1 = payloadSum
                (target as OneTapFragment).viewModel
                    .onDialogEvent(DialogEvent.ActionSelected((payloadSum1 as ModalEvent.ModalActionItem).action))
                Unit
            }
            // Case 2 passes the whole dismissed modal item to the one-tap view model.
            2 -> {
                (target as OneTapFragment).viewModel.onPXModalDismissEvent(payloadSum as PXModalItem)
                Unit
            }
            // Case 3 runs the option picked in the new-payment-method sheet, choosing the
            // behaviour from the action's type.
            3 -> {
                val sheet = target as NewPaymentMethodBottomSheetFragment
                // When sheetHelper is present, it shows the slider shimmer and starts an
                // add-new-card trace on the one-tap view model before the option runs. When
                // sheetHelper is null, the option still runs without these steps.
                sheet.sheetHelper?.let { helper ->
                    val oneTap = helper.oneTapFragment
                    oneTap.binding.slider.showShimmer()
                    val model = oneTap.viewModel
                    DiscoverySpanData()
                    model.onStartTrace(DiscoverySpanData.AddNewCard())
                }
                val action = payloadSum as OptionMethodBM.Action
                when (action.type) {
                    // DEEPLINK does nothing when action.target is null.
                    OptionMethodBM.Action.Type.DEEPLINK -> action.target?.also {
                        try {
                            val intent = BroadcastHelper.getDeepLinkIntent(sheet.requireContext(), it)
                            sheet.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            sheet.viewModel.onTrackActivityNotFoundFriction(
                                MercadoPagoError.createNotRecoverable(e.localizedMessage.orIfNull(""))
                            )
                        }
                    }
                    OptionMethodBM.Action.Type.STANDARD -> {
                        // STANDARD needs both a parent fragment and its fragmentManager. If either
                        // is null, neither the tracking event nor the card form happens. Otherwise
                        // the form starts with request code 106 and the one-tap fragment id.
                        sheet.parentFragment?.fragmentManager?.let {
                            sheet.viewModel.track(AddNewCardEvent(AddNewCardTM.NEW_CARD.value))
                            sheet.viewModel.cardFormWrapper.createCardForm()
                                .start(it, 106, PxViewIds.one_tap_fragment)
                        }
                    }
                    // WEB_PAY uses requireParentFragment, so it throws IllegalStateException when
                    // the sheet has no parent, unlike the silent skip in STANDARD.
                    OptionMethodBM.Action.Type.WEB_PAY -> {
                        sheet.viewModel.cardFormWrapper.createWebPayCardForm()
                            .start(sheet.requireParentFragment(), 953)
                    }
                    OptionMethodBM.Action.Type.TTE -> {
                        // The TTE event is tracked before the card form is built, so it is
                        // recorded even if building or starting fails.
                        sheet.viewModel.track(AddNewCardEvent(AddNewCardTM.TTE_CARD.value))
                        val wrapper = sheet.viewModel.cardFormWrapper
                        // Logged-in users add the card with their access token, otherwise the public key is used
                        val builder =
                            if (!wrapper.forcePublicKey && AuthenticationFacade.getAccessToken() != null) {
                                CardFormTapToEverything.Builder.withAccessToken(
                                    wrapper.siteId,
                                    wrapper.tracker.flowId,
                                    wrapper.productId
                                )
                            } else {
                                CardFormTapToEverything.Builder.withPublicKey(
                                    wrapper.publicKey,
                                    wrapper.siteId,
                                    wrapper.tracker.flowId,
                                    wrapper.productId
                                )
                            }
                        // These flags and the tracker's session id must be set before build().
                        // startForResult uses the sheet's own activityResultLauncher, so the
                        // result comes back to the sheet.
                        builder.fromPx = true
                        builder.oneTapFlow = true
                        builder.sessionId = wrapper.tracker.sessionId
                        builder.build().startForResult(sheet, sheet.activityResultLauncher)
                    }
                    // MORE_OPTIONS starts no form and only slides the sheet's option list out.
                    OptionMethodBM.Action.Type.MORE_OPTIONS -> sheet.slideOutOptions()
                }
                Unit
            }
            // Case 4 stops the text shimmer, then reports to the holder's eventTracker with its
            // animationIndex and two fixed labels.
            4 -> {
                (target as MPShimmerTextView).stopShimmer()
                val holder = payloadSum as InstallmentViewHolder
                holder.eventTracker.invoke(holder.animationIndex, "TEXT", "MIRROR")
                Unit
            }
            5 -> {
                // Case 5 reaches the dialog listener through the fragment's presenter. The
                // presenter must be a PaymentMethodPresenter, or the cast throws.
                val item = payloadSum as PXModalItem
                ((target as PaymentMethodFragment)
                    .presenter as PaymentMethodPresenter)
                    .dialogListener
                    .onDialogButtonClick(item)
                Unit
            }
            6 -> {
                // Case 6 plays a circular reveal on whichever payment-method container has just
                // become selected.
                val action = payloadSum as State.PaymentMethodChanged
                (target as UnifiedInstallmentsFragment).let {

                    val selected = action.paymentMethodOptionsVM.secondPaymentMethod
                    val previous = action.previousOptionVM
                    // The second method is checked first, and the first method is only considered
                    // when the second does not qualify. A container animates only when its option
                    // is selected and its paymentTypeId differs from the previous option's. With
                    // no previous option, the safe call yields null, so any non-null type counts
                    // as a change. For example, previous "credit_card" and a selected second
                    // option with "debit_card" reveal the second container.
                    if (selected.selected && selected.paymentTypeId != previous?.paymentTypeId) {
                        // checkNotNull throws IllegalStateException when the binding or the
                        // container is null.
                        val view = checkNotNull(it.binding?.secondPaymentMethodContainer)
                        // The reveal grows from the container's top-left corner, starting at
                        // radius 0 and ending at the diagonal of the fragment's root view. For
                        // example, a 300 by 400 root gives an end radius of 500.
                        val animator = ViewAnimationUtils.createCircularReveal(
                            view,
                            0,
                            0,
                            0f,
                            hypot(it.requireView().width.toDouble(), it.requireView().height.toDouble()).toFloat()
                        )
                        // Both reveals use the same linear, 400 ms timing.
                        animator.interpolator = LinearInterpolator()
                        animator.duration = 400L
                        animator.start()
                    } else {
                        val firstSelected = action.paymentMethodOptionsVM.firstPaymentMethod
                        if (firstSelected.selected && firstSelected.paymentTypeId != previous?.paymentTypeId) {
                            val view = checkNotNull(it.binding?.firstPaymentMethodContainer)
                            // The first container's reveal starts from its bottom-right corner
                            // instead, so the two options animate from opposite sides.
                            val animator = ViewAnimationUtils.createCircularReveal(
                                view,
                                view.width,
                                view.height,
                                0f,
                                hypot(it.requireView().width.toDouble(), it.requireView().height.toDouble()).toFloat()
                            )
                            animator.interpolator = LinearInterpolator()
                            animator.duration = 400L
                            animator.start()
                        }
                    }
                }
                Unit
            }
            7 -> {
                // Case 7 passes the dismissed modal item to the remedies view model.
                val viewModel = (target as RemediesFragment).viewModel
                viewModel.onPXModalDismissEvent(payloadSum as PXModalItem)
                Unit
            }
            8 -> {
                (payloadSum as SecurityCodeFragment).takeIf {
                    !(target as MercadoPagoError).isRecoverable
                }?.activity?.onBackPressed()
                Unit
            }
            9 -> {
                // Case 9 tracks the screen only when the action has a track value, and then always
                // opens the action's link.
                val action = target as VoiceOfCostumer2
                (payloadSum as TransferDashboardActivity).let {
                    action.track?.let { track ->
                        it.trackScreen(track)
                    }
                    it.openDeeplink(action.link)
                }
                Unit
            }
            10 -> {
                // Case 10 retitles the help and profile items. The menu must contain both ids,
                // because findItem's result is used without a null check.
                val that = (target as TransferDashboardActivity)
                (payloadSum as Menu).findItem(TransfersViewIds.help_menu_item).title =
                    that.getString(TransfersStringIds.moneyout_transferdashboard_help_button_menu_item_title)

                (payloadSum as Menu).findItem(TransfersViewIds.profile_menu_item).title =
                    that.getString(TransfersStringIds.moneyout_transferdashboard_profile_button_menu_item_title)
                // The screen announcement is sent after both titles are set.
                that.binding.contentContainer.announceForAccessibility(that.getString(TransfersStringIds.moneyout_transferdashboard_announce_screen))
                Unit
            }
            // Case 11 updates the country configuration from the authenticated site id. A null or
            // blank id skips the update.
            11 -> {
                (payloadSum as Context).let { context ->
                    AuthenticationFacade.getSiteId()?.takeIf { it.isNotBlank() }
                        ?.let { siteId ->
                            CountryConfigManager.updateCountry(context, SiteId.valueOf(siteId))
                        }
                }
                Unit
            }
            12 -> {
                // Case 12 reads the "referrer" extra and appends it to a fixed base URL, so Uri
                // can split the referrer text into query parameters. For example,
                // "utm_source=x&gclid=y" yields utm_source "x" and gclid "y". A missing extra is
                // interpolated as the text "null".
                val referrerString = (payloadSum as Intent).extras?.getString("referrer")
                val uri = Uri.parse("http://www.dummy.com?$referrerString")
                val utmSource = uri.getQueryParameter("utm_source")
                // The campaign is set whenever utm_source or gclid is missing or blank, and is
                // left unchanged only when both are present. For example, "utm_source=x" alone
                // sets the campaign to "utm_source=x".
                if (utmSource.isNullOrBlank() || uri.getQueryParameter("gclid").isNullOrBlank()) {
                    GATracker.instance.campaign = uri.query
                }
                Unit
            }
            13 -> {
                (target as IdealReadCardActivity).let { activity ->
                    (activity.presenter as IdealReadCardPresenter).tracker.run {
                        setPath("shield/continue")
                        trackEvent()
                    }
                    (activity.presenter as IdealReadCardPresenter).onAttachHook()

                    val reader = payloadSum as BluetoothReader
                    MposOTAUpdateFTUActivity.onFirmwareUpdateAvailable(
                        activity,
                        reader,
                        reader.device.name
                    )
                }
                Unit
            }
            14 -> {
                (target as PosActionClickListener).onClick(payloadSum as ViewGroup)
                Unit
            }
            // Case 15 returns whatever startViewFlow returns for the integrator data.
            15 -> (target as NewIntegratorsPaymentPresenter).startViewFlow(payloadSum as IntegratorData)
            16 -> {
                // Case 16 runs the target function and returns its result. Only
                // DependencyNotFoundException is caught, in which case the case returns null. Any
                // other exception propagates to the caller.
                try {
                    (target as () -> Any?).invoke()
                } catch (e: DependencyNotFoundException) {
                    val fragment = payloadSum as BaseBindingFragment<*>
                    e.message
                    // The missing dependency is reported only when a listener is registered. The
                    // listener receives a callback that finishes the fragment's activity, and
                    // requireActivity throws if the fragment is detached by the time it runs.
                    SellingListenerHolder.getListener()?.onMissingDependency {
                        fragment.requireActivity().finish()
                    }
                    null
                }
            }
            17 -> {
                // Case 17 caches one scoped instance per baseClass. The payload factory runs only
                // when no entry exists, so later calls return the stored instance without calling
                // the factory again. Casting to Any throws when the factory returns null.
                val builder = target as BindingBuilder

                builder.takeIf { !it.container.scoped.containsKey(it.baseClass) }?.container?.scoped?.put(
                    builder.baseClass,
                    (payloadSum as () -> Any?)() as Any
                )

                // The result is read back from the map, so it is the cached instance even when the
                // put was skipped.
                builder.container.scoped[builder.baseClass]
            }
            // Cases 18 to 25 build the left side of an installment row from the input's quantity
            // and installment amount. They differ in the quantity text, the extra label and its
            // colour. Case 18 shows the quantity with "x", the formatted amount and an
            // interest-free label in the positive colour. For example, quantity 3 shows "3x".
            18 -> (payloadSum as MlbPSJInstallmentRowFactory).run {
                LeftContent(
                    "${(target as InstallmentRowFactoryInput).installmentCost.quantity}x",
                    currencyFormatter.format(target.installmentAmount),
                    resourceProvider.resolveString(PaymentActionsStrings.isp_sf_payment_actions_interest_free),
                    PaymentActionsColors.andes_text_color_positive
                )
            }
            // Case 19 produces a single text of the quantity followed by the resolved installments
            // word, with no amount or label.
            19 -> (payloadSum as MlcPCJInstallmentRowContent).let {
                LeftContent(
                    "${(target as InstallmentRowFactoryInput).installmentCost.quantity} ${it.resourceProvider.resolveString(PaymentActionsStrings.isp_sf_payment_actions_installments)}"
                )
            }
            20 -> (payloadSum as MlcPSJInstallmentRowContent).let {
                // Case 20 uses the literal words "cuotas" and "de" around the quantity and amount,
                // plus the interest-free label in the positive colour.
                LeftContent("${(target as InstallmentRowFactoryInput).installmentCost.quantity} cuotas",
                    "de ${it.currencyFormatter.format(target.installmentAmount)}",
                    it.resourceProvider.resolveString(PaymentActionsStrings.isp_sf_payment_actions_interest_free),
                    PaymentActionsColors.andes_text_color_positive
                )
            }
            21 -> {
                (target as InstallmentRowFactoryInput).let {
                    // Case 21 gives only the "x" quantity and the formatted amount, with no label
                    // or colour.
                    LeftContent(
                        "${it.installmentCost.quantity}x",
                        (payloadSum as PCJInstallmentRowContent).currencyFormatter.format(it.installmentAmount)
                    )
                }
            }
            22 -> {
                (payloadSum as PSJInstallmentRowFactory).let { factory ->
                    (target as InstallmentRowFactoryInput).let {
                        // Case 22 matches case 18's layout but takes its formatter and resources
                        // from a PSJInstallmentRowFactory.
                        LeftContent(
                            "${it.installmentCost.quantity}x",
                            factory.currencyFormatter.format(it.installmentAmount),
                            factory.resourceProvider.resolveString(PaymentActionsStrings.isp_sf_payment_actions_interest_free),
                            PaymentActionsColors.andes_text_color_positive
                        )
                    }
                }
            }
            23 -> {
                (payloadSum as MlaSingleInstallmentRowFactory).let { factory ->
                    (target as InstallmentRowFactoryInput).let {
                        // Case 23 shows the factory's caution label in the caution colour.
                        LeftContent(
                            "${it.installmentCost.quantity}x",
                            factory.currencyFormatter.format(it.installmentAmount),
                            factory.resourceProvider.cautionLabel,
                            PaymentActionsColors.andes_text_color_caution
                        )
                    }
                }
            }
            24 -> {
                (payloadSum as MlaPSJInstallmentRowFactory).let { factory ->
                    (target as InstallmentRowFactoryInput).let {
                        // Case 24 shows the interest-free label in the positive colour.
                        LeftContent(
                            "${it.installmentCost.quantity}x",
                            factory.currencyFormatter.format(it.installmentAmount),
                            factory.resourceProvider.interestFreeLabel,
                            PaymentActionsColors.andes_text_color_positive
                        )
                    }
                }
            }
            25 -> {
                (payloadSum as MlaPCJInstallmentRowFactory).let { factory ->
                    (target as InstallmentRowFactoryInput).let {
                        // Case 25 shows the highlight label in blue.
                        LeftContent(
                            "${it.installmentCost.quantity}x",
                            factory.currencyFormatter.format(it.installmentAmount),
                            factory.resourceProvider.highlightLabel,
                            PaymentActionsColors.andes_blue_mp_600
                        )
                    }
                }
            }
            26 -> {
                (target as PaymentErrorFragment).viewModel?.dispatch(payloadSum as ButtonActionDestination)
                Unit
            }
            27 -> {
                (target as DefaultViewModelProviderHelper<*>).invoke()
                (payloadSum as DefaultTimerStarter).timerController.timer.job?.cancel()
                Unit
            }
            28 -> {
                // Case 28 sends DISMISS to the payload callback only when the shared boolean ref
                // is true. Otherwise it does nothing.
                with(payloadSum as (ModalActions) -> Unit) {
                    if ((target as Ref.BooleanRef).element)
                        this(ModalActions.DISMISS)
                }
                Unit
            }
            else -> {
                // The rate-app event is sent first, so it is recorded even when no store screen
                // can be opened.
                MeliDataTracker.trackEvent("/about/rate_app").send()
                val ctx = (payloadSum as ComposeView).context
                (target as AboutComposeFragment).let {
                    try {
                        // It tries the market scheme first and falls back to the web store URL
                        // when no app handles that scheme. NEW_TASK lets the view's context start
                        // the activity. The fallback is not guarded, so a second
                        // ActivityNotFoundException propagates.
                        ctx.startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ctx.packageName)
                            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    } catch (e: ActivityNotFoundException) {
                        ctx.startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    "http://play.google.com/store/apps/details?id=" + ctx.packageName
                                )
                            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                }
                Unit
            }
        }
    }
}
