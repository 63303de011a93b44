/*
 * Dispatches a one-argument callback to one of 30 behaviours selected by caseIndex, casting the
 * stored target and the argument p1 to the types that branch expects. The branches cover the
 * calculator and QR screens, preset selection, a view-binding lifecycle hook, site manager
 * creation, congrats rows and remedy views, a semantics description, and coupon screen states.
 * Case 4 returns the new SiteManagerImpl and cases 5 to 21 return a row's createView result; the
 * rest return Unit. A target or argument of the wrong type for the chosen branch throws
 * ClassCastException.
 */
package com.quanerex.android.cashout.presentation.express

import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto.PresetDto
import com.quanerex.android.cashout.presentation.tecban.selectamount.view.PresetSelectListener
import com.quanerex.android.ccapcommons.extensions.FragmentViewBindingDelegate
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.commons.site.configurator.SiteCommonsConfigurator
import com.quanerex.android.commons.site.manager.SiteManagerImpl
import com.quanerex.android.congrats.CongratsDimens
import com.quanerex.android.congrats.model.remedies.cvvrecovery.CvvRecoveryRow
import com.quanerex.android.congrats.model.remedies.highrisk.HighRiskRow
import com.quanerex.android.congrats.model.remedies.silverbullet.SilverBulletRow
import com.quanerex.android.congrats.model.row.autoreturn.AutoReturnRow
import com.quanerex.android.congrats.model.row.buttoninfo.ButtonInfoRow
import com.quanerex.android.congrats.model.row.codes.TicketsCodesRow
import com.quanerex.android.congrats.model.row.divider.DividerLineRow
import com.quanerex.android.congrats.model.row.doublepaymentmethodinfo.DoublePaymentMethodInfoRow
import com.quanerex.android.congrats.model.row.downloadapp.DownloadAppRow
import com.quanerex.android.congrats.model.row.expensesplit.ExpenseSplitRow
import com.quanerex.android.congrats.model.row.fragment.CustomViewRow
import com.quanerex.android.congrats.model.row.infodivider.InfoDividerRow
import com.quanerex.android.congrats.model.row.instruction.InstructionsStepsRow
import com.quanerex.android.congrats.model.row.operationinfo.OperationInfoRow
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentMethodInfoRow
import com.quanerex.android.congrats.model.row.realestates.RealEstatesRow
import com.quanerex.android.congrats.model.row.transactionmethodsummary.TransactionMethodSummaryRow
import com.quanerex.android.congrats.presentation.ui.components.remedies.cvv.CvvRecoveryRemedyView
import com.quanerex.android.congrats.presentation.ui.components.remedies.highrisk.HighRiskRemedyView
import com.quanerex.android.congrats.presentation.ui.components.row.flowinfo.FlowInfoRow2
import com.quanerex.android.congrats.presentation.ui.components.row.operationinfo.OperationInfoRow2
import com.quanerex.android.congrats.v2.viewmodel.LoadingState
import com.quanerex.android.coupon.activities.CouponActivity
import com.quanerex.android.coupon.activities.CouponResponseScreenActivity
import com.quanerex.android.coupon.core.BaseMVVMActivity
import com.quanerex.android.coupon.core.ViewState2
import com.quanerex.android.coupon.CouponStrings
import com.quanerex.android.coupon.utils.CouponHelper
import com.quanerex.android.coupon.utils.CouponStringUtils
import com.quanerex.android.coupon.viewmodel.CouponResponseScreenViewModel
import com.quanerex.android.coupon.viewmodel.CouponViewModel
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import java.io.IOException

class ResultDispatcher(private val target: Any, private val caseIndex: Int) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {
  /**
   * Indexes 0 to 28 each have their own branch; any other value, negatives included, falls through
   * to the ViewState2 branch at the end.
   */
  override public operator fun invoke(p1: kotlin.Any?): kotlin.Any? = when (caseIndex) {
    0 -> {
        // Stores the chosen place id on the calculator view model; CalculatorAction's launch
        // branch requires it to be non-null before it opens QrActivity.
        val placeId = p1 as String
        (target as CalculatorActivity).viewModel.selectedPlace = placeId
        Unit
    }
    // p1 is ignored here; only the QR view model's createOrder is called.
    1 -> {
        (target as QrActivity).qrViewModel.createOrder()
        Unit
    }
    2 -> {
        val preset = p1 as PresetDto
        (target as PresetSelectListener).invoke(preset)
        Unit
    }
    3 -> {
        // Registers the observer returned by the delegate's getFragmentViewLiveDataObserver on the
        // lifecycle of the LifecycleOwner passed as p1.
        val lifecycle = (p1 as LifecycleOwner).lifecycle
        val delegate = target as FragmentViewBindingDelegate<*>
        lifecycle.addObserver(delegate.getFragmentViewLiveDataObserver())
        Unit
    }
    // p1 is unused; the caller gets a new SiteManagerImpl built over the configurator's
    // setterDataSource.
    4 -> SiteManagerImpl((target as SiteCommonsConfigurator).setterDataSource)
    // Cases 5 to 21 share one shape: cast target to the row type for that index and return its
    // createView for the Fragment in p1.
    5 -> (target as CvvRecoveryRow).createView(p1 as Fragment)
    6 -> (target as HighRiskRow).createView(p1 as Fragment)
    7 -> (target as SilverBulletRow).createView(p1 as Fragment)
    8 -> (target as AutoReturnRow).createView(p1 as Fragment)
    9 -> (target as ButtonInfoRow).createView(p1 as Fragment)
    10 -> (target as TicketsCodesRow).createView(p1 as Fragment)
    11 -> (target as DividerLineRow).createView(p1 as Fragment)
    12 -> (target as DoublePaymentMethodInfoRow).createView(p1 as Fragment)
    13 -> (target as DownloadAppRow).createView(p1 as Fragment)
    14 -> (target as ExpenseSplitRow).createView(p1 as Fragment)
    15 -> (target as CustomViewRow).createView(p1 as Fragment)
    16 -> (target as InfoDividerRow).createView(p1 as Fragment)
    17 -> (target as InstructionsStepsRow).createView(p1 as Fragment)
    18 -> (target as OperationInfoRow).createView(p1 as Fragment)
    19 -> (target as PaymentMethodInfoRow).createView(p1 as Fragment)
    20 -> (target as RealEstatesRow).createView(p1 as Fragment)
    21 -> (target as TransactionMethodSummaryRow).createView(p1 as Fragment)
    22 -> {
        // The button is stored on the remedy view before it is added, then gets a bottom margin of
        // congrats_sdk_spacing_16 and starts disabled.
        val action = p1 as AndesButton
        (target as CvvRecoveryRemedyView).button = action
        (target as CvvRecoveryRemedyView).addView(action)
        action.setMarginsOptional(bottom = CongratsDimens.congrats_sdk_spacing_16)
        action.isEnabled = false
        Unit
    }
    23 -> {
        val it = p1 as AndesButton
        (target as HighRiskRemedyView).addView(it)
        Unit
    }
    24 -> {
        // A null view is skipped here and in case 25, so passing null adds nothing.
        val obj = p1 as View?
        if (obj != null) {
                (target as FlowInfoRow2).binding.content.root.addView(obj)
            }
        Unit
    }
    25 -> {
        val obj = p1 as View?
        if (obj != null) {
                (target as OperationInfoRow2).binding.container.root.addView(obj)
            }
        Unit
    }
    26 -> {
        val it = p1 as SemanticsPropertyReceiver
        // Copies the running loading state's current message into the content description of the
        // semantics receiver passed as p1.
        val currentMessage = (target as LoadingState.Running).currentMessage
        it.contentDescription = currentMessage
        Unit
    }
    27 -> {
        val state = p1 as CouponViewModel.CouponViewState
        val context = (target as CouponActivity)
        // On Success the coupon screen is filled in; on Failure the code shows a connection
        // snackbar, reloads intent data for a logged-in user, or redirects to login.
        when (state) {
            is CouponViewModel.CouponViewState.Success -> {
                val couponInputResponse = state.response
                context.showLayoutView()
                // Each response field overwrites the screen only when CouponStringUtils.isNotEmpty
                // accepts it, so empty values leave the current code, label, button text, title
                // and brand unchanged.
                if (CouponStringUtils.isNotEmpty(couponInputResponse.code)) {
                    val code = couponInputResponse.code
                    context.couponCode = code
                    context.codeInput?.setText(code)
                }
                if (CouponStringUtils.isNotEmpty(couponInputResponse.inputTitle)) {
                    val label = couponInputResponse.inputTitle
                    context.codeInput?.setLabel(label)
                }
                if (CouponStringUtils.isNotEmpty(couponInputResponse.buttonTitle)) {
                    val title = couponInputResponse.buttonTitle
                    context.verifyButton?.setText(title)
                }
                if (CouponStringUtils.isNotEmpty(couponInputResponse.title)) {
                    context.customTitle = couponInputResponse.title
                }
                if (CouponStringUtils.isNotEmpty(couponInputResponse.campaignBrand)) {
                    context.campaignBrand = couponInputResponse.campaignBrand
                }
                // An auto-sendable coupon is submitted by clicking the verify button in code and
                // then finishing; updateTitle below still runs, because finish does not return
                // from this branch.
                if (couponInputResponse.isAutoSendable) {
                    context.isAutoSendable = couponInputResponse.isAutoSendable
                    context.showLoadingView()
                    context.verifyButton?.performClick()
                    context.finish()
                }
                context.updateTitle()
            }
            is CouponViewModel.CouponViewState.Failure -> {
                val throwable = state.exception
                // IOException is checked first, so a network failure shows the snackbar even for a
                // user who is not logged in.
                if (throwable is IOException) {
                    val message3 = context.getString(CouponStrings.coupon_error_conexion)
                    context.showErrorSnackbar(message3)
                } else if (AuthenticationFacade.isUserLogged()) {
                    context.loadIntentData()
                } else {
                    context.redirectToLogin()
                }
            }
        }
        Unit
    }
    28 -> {
        val result = p1 as CouponResponseScreenViewModel.CouponScreenState
        val couponScreenActivity = (target as CouponResponseScreenActivity)
        when (result) {
            is CouponResponseScreenViewModel.CouponScreenState.Success -> {
                // Each Success both stores the body in savedState as a CouponResponseState and
                // binds it to the view.
                val couponResponseBody = result.response

                // success result
                couponScreenActivity.savedState =
                    CouponResponseScreenActivity.CouponResponseState(couponResponseBody)
                couponScreenActivity.showLayoutView()
                couponScreenActivity.bindResponse(couponResponseBody)
            }
            is CouponResponseScreenViewModel.CouponScreenState.Failure -> {
                val throwable = result.exception
                // Only IOException gets the connection-failure text; every other throwable gets
                // the generic error text.
                if (throwable is IOException) {
                    couponScreenActivity.showErrorSnackbar("Falló la conexión")
                } else {
                    couponScreenActivity.showErrorSnackbar("Ocurrió un error")
                }
            }
        }
        Unit
    }
    else -> {
        val state = p1 as ViewState2
        val couponActivity = target as BaseMVVMActivity
        when (state) {
            is ViewState2.Error -> {
                // A null error code is passed to the error context as 0.
                val code = state.code ?: 0
                // Loading and layout views are hidden so the error screen shown in mainContainer
                // is the visible content; a CouponHelper dialog is shown after it.
                couponActivity.loadingView.visibility = View.GONE
                couponActivity.layoutView.visibility = View.GONE

                // The error context uses the fixed strings "Home" and "Coupon" around the code, is
                // given a new Throwable, and offers no primary action.
                ErrorHandler.showScreenErrorFor(
                    container = couponActivity.mainContainer,
                    e = Throwable(),
                    errorContextBuilder = ErrorContextBuilder(
                        "Home",
                        code,
                        "Coupon"
                    ).build(),
                    primaryAction = null)

                CouponHelper.showDialog(couponActivity)
            }
            // Layout and Loading are objects, so they are matched by equality rather than by type.
            ViewState2.Layout -> couponActivity.showLayoutView()
            ViewState2.Loading -> couponActivity.showLoadingView()
        }
        Unit
    }
  }
}
