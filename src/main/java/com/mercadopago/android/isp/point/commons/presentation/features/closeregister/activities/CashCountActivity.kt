/*
 * Lets the user enter a counted cash amount for a working day and continue. The amount and the
 * working day's balance go to CashCountPresenter, which answers through showConfirmPaymentDialog
 * with the difference and its sign. That callback packs these values into a confirmation fragment
 * and shows it in the one PointDialog made in onCreate. onCreate reads binding after
 * super.onCreate, so it relies on onBindToView having run by then. createPresenter gets the
 * session source from the service locator and sets up dependencies again once if that lookup
 * fails.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities

import android.os.Bundle
import android.view.View
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.DismissListener
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.PointDialog
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.CashCountPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CashCountConfirmPaymentFragment
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterBaseView
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterMarkerView
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.common.AmountEditTextInput
import com.mercadopago.payment.flow.fcu.core.common.BackPressListener
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.databinding.PointCashCountActivityBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.WorkingDay
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2
import java.math.BigDecimal
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class CashCountActivity : PointMvpAbstractActivity<CloseRegisterBaseView, CashCountPresenter>(),
    CloseRegisterBaseView,
    CloseRegisterMarkerView,
    BackPressListener,
    DismissListener {

    private var amountInput: AmountEditTextInput? = null

    private var pointDialog: PointDialog? = null
    /**
     * Stays null when the intent has no EXTRA_WORKING_DAY, and then a null balance is passed to
     * both the presenter and the dialog arguments.
     */
    private var workingDay: WorkingDay? = null

    private val layoutResId = LayoutRes.point_activity_cash_count

    private lateinit var binding: PointCashCountActivityBinding

    companion object {
        const val EXTRA_WORKING_DAY = "EXTRA_WORKING_DAY"
        const val CASH_COUNT_DIALOG_TAG = "CASH_COUNT_DIALOG_TAG"
    }

    override fun getLayoutResourceId() = layoutResId
    override fun getMvpView() = this
    override fun getFlowCategory(): String = "pos_management"

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = PointCashCountActivityBinding.bind(view)
    }

    /**
     * The session id picks the currency, which sets the input's decimal places, decimal display
     * and symbol.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        workingDay = intent.getParcelableExtra(EXTRA_WORKING_DAY)
        val sessionId = presenter.sessionId
        val currency = CurrencyFormatter2.getCurrency(sessionId)

        amountInput = binding.cashCountAmount.apply {
            setShowDecimalPlaces(currency.isShowDecimalPlaces)
            focusInput()
            // amountInput is assigned only after this apply block returns, so on a fresh onCreate
            // it is still null here and the input starts at BigDecimal.ZERO.
            setAmountNoClear(amountInput?.amount ?: BigDecimal.ZERO)
            setDecimalPlaces(currency.decimalPlaces)
            setCurrencySymbol(currency.symbol)
        }

        binding.cashCountContinueButton.setOnClickListener {
            // amountInput is set earlier in onCreate, before any click can arrive, so the non-null
            // assertion holds here.
            presenter.onContinueCashCountClicked(amountInput!!.amount, workingDay?.balanceAmount)
        }
        pointDialog = PointDialog()
    }

    /**
     * Reads the balance here rather than getting it from the presenter, so the dialog shows the
     * same value that was sent when continuing.
     */
    override fun showConfirmPaymentDialog(difference: BigDecimal, isPositiveDifference: Boolean) {
        val cashBalance = workingDay?.balanceAmount
        val cashPaymentFragment = CashCountConfirmPaymentFragment().apply {
            arguments = Bundle().apply {
                putSerializable("EXTRA_DIFFERENCE", difference)
                putSerializable("EXTRA_CASH_BALANCE", cashBalance)
                putBoolean("EXTRA_IS_POSITIVE_DIFFERENCE",
                    isPositiveDifference)
            }
        }
        // If the dialog is already on screen, its content is switched to the new fragment at once.
        // show is then called in both cases with the same tag.
        pointDialog?.apply {
            contentFragment = cashPaymentFragment
            if (pointDialog!!.isAdded) {
                pointDialog!!.showContentFragment()
            }
        }
        pointDialog?.show(supportFragmentManager, CASH_COUNT_DIALOG_TAG)
    }

    override fun createPresenter(): CashCountPresenter {
        val sessionRepository = try {
            ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Log the missing dependency and retry the lookup once
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            // This navigation is started before the retry, so the home screen is requested whether
            // or not the second lookup succeeds.
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null)
        }
        // resolveWithParams is cast to SessionInfoSource, so a different type here would throw
        // ClassCastException.
        return CashCountPresenter(sessionRepository as SessionInfoSource)
    }

    override fun getScreenName(): String {
        return "REMAINING_CASH"
    }
}
