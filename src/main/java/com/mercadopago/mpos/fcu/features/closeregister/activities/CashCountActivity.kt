/*
 * Lets the user enter a counted cash amount for a working day and shows a dialog to confirm a
 * difference. onCreate reads the WorkingDay from the intent, sets up the amount field from the
 * presenter's site currency, attaches the continue listener and creates one PointDialog. Those
 * steps go through binding, which only onBindToView fills; because they use safe calls, a null
 * binding leaves the field and button unset. showConfirmPaymentDialog later packs the difference,
 * the working day's balance and the sign flag into a fresh fragment shown in that dialog.
 */
package com.mercadopago.mpos.fcu.features.closeregister.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.ClickActionListener
import com.mercadopago.mpos.fcu.features.closeregister.DismissListener
import com.mercadopago.mpos.fcu.features.closeregister.PointDialog
import com.mercadopago.mpos.fcu.features.closeregister.presenters.CashCountPresenter
import com.mercadopago.mpos.fcu.features.closeregister.views.CashCountConfirmPaymentFragment
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterCallbacks
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterStatusView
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
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class CashCountActivity : PointMvpAbstractActivity<CloseRegisterStatusView, CashCountPresenter>(),
    CloseRegisterStatusView, CloseRegisterCallbacks, BackPressListener, DismissListener {
    /**
     * Stays null until onBindToView binds the layout, and every use goes through a safe call.
     */
    var binding: PointCashCountActivityBinding? = null
    var amountInput: AmountEditTextInput? = null
    /**
     * Null when the intent lacks EXTRA_WORKING_DAY, and in that case the dialog receives a null
     * balance.
     */
    var workingDay: WorkingDay? = null
    /**
     * Created once in onCreate and reused by every showConfirmPaymentDialog call, which swaps its
     * content fragment.
     */
    var pointDialog: PointDialog? = null
    val layoutId: Int = LayoutRes.point_activity_cash_count

    override fun getMvpView(): MvpView = this
    override fun getLayoutResourceId(): Int = layoutId
    override fun getFlowCategory(): String = "pos_management"

    /**
     * On a missing dependency this logs, re-registers the module, requests home navigation and
     * looks up once more. A second failure propagates.
     */
    override fun createPresenter(): CashCountPresenter {
        val sessionRepository: SessionInfoSource = try {
            ServiceLocator.resolveWithParams<SessionInfoSource>(
                SessionInfoSource::class.java, null
            )
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams<SessionInfoSource>(
                SessionInfoSource::class.java, null
            )
        }
        return CashCountPresenter(sessionRepository)
    }

    override fun getScreenName(): String = "REMAINING_CASH"

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = PointCashCountActivityBinding.bind(view)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        workingDay = getIntent().getParcelableExtra<WorkingDay?>(EXTRA_WORKING_DAY)
        // Reads the presenter's site id, so the presenter has to be in place by the time this
        // runs; the decimal places and symbol below follow that site.
        val currency = CurrencyFormatter2.getCurrency(presenter.siteId)
        amountInput = binding?.cashCountAmount?.let { amountInput ->
            amountInput.showDecimalPlaces = currency.isShowDecimalPlaces
            amountInput.focusInput()
            // On a fresh instance the amountInput property is still null here, because it is
            // assigned only after this block returns, so amount falls back to BigDecimal.ZERO.
            val amount = this.amountInput?.amount ?: BigDecimal.ZERO
            amountInput.amountNoClear = amount
            amountInput.decimalPlaces = currency.decimalPlaces
            amountInput.currencySymbol = currency.symbol
            // Returning the view makes the property point at the configured field; if binding is
            // null, the property stays null.
            amountInput
        }
        binding?.cashCountContinueButton?.setOnClickListener(ClickActionListener(this, 1))
        pointDialog = PointDialog()
    }

    /**
     * Each call builds a new fragment with its own arguments. For example, difference 50 with
     * isPositiveDifference true is stored under EXTRA_DIFFERENCE and EXTRA_IS_POSITIVE_DIFFERENCE,
     * next to the working day's balance.
     */
    fun showConfirmPaymentDialog(difference: BigDecimal, isPositiveDifference: Boolean) {
        val balance = workingDay?.balanceAmount
        val confirmPaymentFragment: Fragment = CashCountConfirmPaymentFragment()
        val arguments = Bundle().apply {
            putSerializable(EXTRA_DIFFERENCE, difference)
            putSerializable(EXTRA_CASH_BALANCE, balance)
            putBoolean(EXTRA_IS_POSITIVE_DIFFERENCE, isPositiveDifference)
        }
        confirmPaymentFragment.setArguments(arguments)
        pointDialog?.setContentFragment(confirmPaymentFragment)
        // When the dialog is already attached, the new content is shown through
        // showContentFragment. show is then called in both cases with the same tag.
        if (pointDialog?.isAdded == true) {
            pointDialog?.showContentFragment()
        }
        pointDialog?.show(getSupportFragmentManager(), CASH_COUNT_DIALOG_TAG)
    }

    companion object {
        const val EXTRA_WORKING_DAY: String = "EXTRA_WORKING_DAY"
        private const val CASH_COUNT_DIALOG_TAG = "CASH_COUNT_DIALOG_TAG"
        const val EXTRA_CASH_BALANCE: String = "EXTRA_CASH_BALANCE"
        const val EXTRA_IS_POSITIVE_DIFFERENCE: String = "EXTRA_IS_POSITIVE_DIFFERENCE"
        const val EXTRA_DIFFERENCE: String = "EXTRA_DIFFERENCE"
    }
}
