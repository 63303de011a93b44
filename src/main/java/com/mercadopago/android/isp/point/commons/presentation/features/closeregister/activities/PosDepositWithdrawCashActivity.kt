/*
 * Lets the user enter a cash amount to deposit into or withdraw from a saved POS; the direction
 * comes from the IS_CASH_ENTRY_EXTRA flag, which defaults to deposit. onCreate reads the extras,
 * configures the currency input and sets the texts for that direction. The confirm progress button
 * stays disabled until the amount differs from zero. When the button's animation is cancelled, the
 * activity tracks a confirm event, returns the direction and amount with RESULT_OK and finishes.
 * When the animation finishes, it shows a direction-specific error message instead.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.V3
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.wallet.home.sections.modal.ui.ClickDispatcher
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers
import com.mercadopago.android.isp.point.commons.databinding.CashDepositWithdrawBinding
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterOverviewModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.PosDepositWithdrawCashPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.PosDepositWithdrawCashView
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.common.AmountChangeListener
import com.mercadopago.payment.flow.fcu.core.common.BackPressListener
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.widgets.AnimationCallback
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2
import com.mercadopago.payment.flow.fcu.widget.OnEditTextBackPressedListener
import java.math.BigDecimal
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class PosDepositWithdrawCashActivity : PointMvpAbstractActivity<PosDepositWithdrawCashView, PosDepositWithdrawCashPresenter>(),
    PosDepositWithdrawCashView, AmountChangeListener, BackPressListener, OnEditTextBackPressedListener, AnimationCallback {

    /**
     * Set in onBindToView; every later use goes through null-safe calls, so an unbound view
     * silently skips the work.
     */
    var binding: CashDepositWithdrawBinding? = null
    var savedPos: SavedPos? = null
    /**
     * True means deposit and false means withdraw; it selects the titles, the tracking event and
     * the error text.
     */
    var isCashEntry: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(true)
        savedPos = intent.getParcelableExtra("SAVED_POS_EXTRA")
        // A missing extra counts as a deposit.
        isCashEntry = intent.getBooleanExtra("IS_CASH_ENTRY_EXTRA", true)
        val currency = CurrencyFormatter2.getCurrency(AuthenticationFacade.getSiteId())
        // Positional destructuring: the third and fourth components of the site's currency become
        // the symbol and the decimal places, so the order of the currency type's components
        // matters.
        val (_, _, currencySymbol, decimalPlaces) = currency
        // If the view was not bound, the remaining setup is skipped entirely, including the button
        // listener and the texts.
        val binding = this.binding ?: return
        binding.cashDepositWithdrawAmountTextInput.run {
            keyDownListener = this@PosDepositWithdrawCashActivity
            backListener = this@PosDepositWithdrawCashActivity
            focusInput()
            this.decimalPlaces = decimalPlaces
            setCurrencySymbol(currencySymbol)
            setOnClickListener(ClickDispatcher(this, 9))
        }

        val posName = savedPos?.posName
        val storeDescription = savedPos?.storeDescription
        // Built with string templates, e.g. "Caja 1" and "Centro" give "Caja 1 | Centro"; a null
        // part is rendered as the text null.
        val storePosMessage = "${posName} | ${storeDescription}"

        binding.storePosText.text = storePosMessage
        binding.conceptEditText.backListener = this

        val confirmClickListener = PosDepositWithdrawClickListener(this, binding, 0)

        // Starts disabled; onAmountChanged is what enables it.
        binding.progressButton.apply {
            setOnClickListener(confirmClickListener)
            isEnabled = false
        }

        val title: String
        val buttonText: String
        val description: String
        if (isCashEntry) {
            title = getString(FcuStringIds.point_deposit_cash)
            buttonText = getString(FcuStringIds.point_deposit_babelctx_ingresar_dinero_en_efectivo)
            description = getString(FcuStringIds.point_pos_deposit_in)
        } else {
            title = getString(FcuStringIds.point_withdraw_cash)
            buttonText = getString(FcuStringIds.point_withdraw_babelctx_retirar_dinero_en_efectivo)
            description = getString(FcuStringIds.point_pos_widthraw_in)
        }

        // In tablet landscape the title combines the description and the POS text, e.g.
        // "<description> Caja 1 | Centro"; otherwise it is the plain title.
        val titleText = if (resources.getBoolean(BoolResources.isTabletLandscape)){
            "${description} ${storePosMessage}"
        } else {
            title
        }

        this.setTitle(titleText)
        binding.progressButton.setText(buttonText)
        binding.descriptionText.text = description

        // Makes this activity the receiver of onAnimationFinished and onAnimationCancelled.
        binding.progressButton.setAnimationListener(this)
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = CashDepositWithdrawBinding.bind(view)
    }

    override val flowCategory: String
        get() = "pos_management"

    override val layoutResourceId: Int
        get() = PointLayoutIdentifiers.commons_activity_pos_deposit_widthraw_cash

    /**
     * Re-reads the extra instead of using isCashEntry, with the same default; a null intent
     * compares as not true and yields CASH_OUT.
     */
    override val screenName: String
        get() = if (intent?.getBooleanExtra("IS_CASH_ENTRY_EXTRA", true) == true) {
            "CASH_IN"
        } else {
            "CASH_OUT"
        }

    override val mvpView: PosDepositWithdrawCashView
        get() = this

    /**
     * Same recovery as elsewhere: log, initialize the commons DI, navigate home, then look up
     * again without a catch, so a second failure propagates.
     */
    override fun createPresenter(): PosDepositWithdrawCashPresenter {
        // A missing dependency is logged and the lookup is tried once more
        val model: CloseRegisterOverviewModel = try {
            ServiceLocator.getDependency(CloseRegisterOverviewModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.getDependency(CloseRegisterOverviewModel::class.java, null)
        }
        val tracker: PosSellerTracker2 = try {
            ServiceLocator.getDependency(PosSellerTracker2::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.getDependency(PosSellerTracker2::class.java, null)
        }
        return PosDepositWithdrawCashPresenter(model, tracker)
    }

    override fun onAmountChanged() {
        val amount = binding?.cashDepositWithdrawAmountTextInput?.amount
        // The presenter's view is this activity
        val view = presenter.view as PosDepositWithdrawCashActivity
        // Only an amount equal to BigDecimal.ZERO keeps the confirm button disabled.
        val isEnabled = !BigDecimal.ZERO.equals(amount)
        view.binding?.progressButton?.isEnabled = isEnabled
    }

    /**
     * Completes the progress button's animation and notifies its listener, which is this activity.
     */
    fun stopLoading() {
        binding?.progressButton?.completeProgressAndNotify()
    }

    override fun onAnimationFinished() {
        // The error text follows the flow direction.
        val errorResId = if (isCashEntry) {
            FcuStringIds.point_pos_deposit_error
        } else {
            FcuStringIds.point_pos_widthraw_error
        }
        // Runs only when bound; it passes the container, the error text and a second
        // PosDepositWithdrawClickListener built with 1.
        binding?.run {
            V3.b(
                this@PosDepositWithdrawCashActivity,
                container,
                getString(errorResId),
                null,
                null,
                PosDepositWithdrawClickListener(this@PosDepositWithdrawCashActivity, this, 1)
            )
        }
    }

    /**
     * Reports the confirm event for the current direction before building the result, then returns
     * the direction flag and the entered amount to the caller.
     */
    override fun onAnimationCancelled() {
        val tracker: PosSellerTracker2 = presenter.tracker
        if (isCashEntry) {
            tracker.track("pos_management", "cash_in/confirm", null)
        } else {
            tracker.track("pos_management", "cash_out/confirm", null)
        }

        val result = Intent().apply {
            putExtra("IS_CASH_ENTRY_EXTRA", isCashEntry)
            // The amount is null if the view is no longer bound.
            putExtra("CASH_DEPOSIT_WITHDRAW_AMOUNT", binding?.cashDepositWithdrawAmountTextInput?.amount)
        }
        // The caller receives this through onActivityResult for the request code used in start.
        setResult(Activity.RESULT_OK, result)

        finish()
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, pos: SavedPos?, isCashEntry: Boolean) {
            val intent = Intent(activity, PosDepositWithdrawCashActivity::class.java).apply {
                putExtra("SAVED_POS_EXTRA", pos)
                putExtra("IS_CASH_ENTRY_EXTRA", isCashEntry)
            }
            activity.startActivityForResult(intent, 102)
        }
    }
}
