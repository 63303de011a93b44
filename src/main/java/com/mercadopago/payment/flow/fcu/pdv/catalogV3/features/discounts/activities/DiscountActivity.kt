/*
 * Lets the user key in a discount, either as a percentage or as a fixed amount, and returns it to
 * the launching screen. The activity is its own MVP view: createPresenter resolves a
 * DiscountModel2 and a FlowStateRepository from the ServiceLocator and builds the presenter around
 * them. Radio-group changes switch the presenter's discount type and reshape the amount field.
 * Every key press, erase and resume goes through updateProgress, which validates the amount and
 * passes the results to DiscountActionHandler and AllowAmountAction objects. The main keypad
 * action copies type and value into the presenter's discount and finishes with it as a result
 * extra.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.google.android.gms.internal.mlkit_vision_face.w4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.mercadopago.android.point_ui.components.keyboard.KeyboardListener
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.ClickActionListener
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.databinding.ActivityDiscountBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.DiscountType
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.models.DiscountModel2
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.presenters.AllowAmountAction
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.presenters.DiscountActionHandler
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.presenters.DiscountPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.views.DiscountView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.utils.PaymentAmountValidator
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency
import com.mercadopago.payment.flow.fcu.widget.amount.AmountView
import java.math.BigDecimal

class DiscountActivity : PointPaymentAbstractActivity<DiscountView, DiscountPresenter>(),
    DiscountView,
    RadioGroup.OnCheckedChangeListener,
    KeyboardListener {
    /**
     * Read from onCreate onward, so onBindToView must have assigned it by then; any earlier read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDiscountBinding
    override val layoutResourceId = LayoutRes.activity_discount

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = ActivityDiscountBinding.bind(view)
    }

    override fun createPresenter(): DiscountPresenter {
        // On a missing dependency the container is reinitialized and the user sent home before retrying
        val discountModel = (try {
            ServiceLocator.resolve(DiscountModel2::class.java, null)
        } catch (e: DependencyNotFoundException) {
            SharedHelpers.logDependencyError(e, MposLogger, "DI", "tag", "DI")
            ServiceLocator.reinitialize()
            w4.d()
            HomeNavigator().navigateHome(this)
            // This second resolve is outside the try, so a failure after reinitializing propagates
            // out of createPresenter.
            ServiceLocator.resolve(DiscountModel2::class.java, null)
        }) as DiscountModel2
        val flowStateRepository = (try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            SharedHelpers.logDependencyError(e, MposLogger, "DI", "tag", "DI")
            ServiceLocator.reinitialize()
            w4.d()
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        }) as FlowStateRepository
        // The activity passes itself as the view, which is why presenter.view can be cast back to
        // DiscountActivity below.
        return DiscountPresenter(this, discountModel, flowStateRepository)
    }

    override fun getMvpView(): DiscountView {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance
        // Routes percent/amount switches to onCheckedChanged.
        binding.discountType.setOnCheckedChangeListener(this)
        // The field starts in the percent layout until onCheckedChanged reconfigures it.
        configureAmountView()
        supportActionBar?.h()
        supportActionBar?.s(false)
        // A light status bar draws dark icons, to suit the primary background colour set next.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor =
            ColorTokenResolver.getThemeAttributeData(this, AndesColorTokens.andesColorBackgroundPrimary)
        // The keypad reports presses to onKeyPressed, onErasePressed and onMainActionPressed
        // through KeyboardListener.
        binding.calculatorContainer.setKeyWatcher(this)
        binding.discountCancel.setOnClickListener(ClickActionListener(this, 29))
    }

    /**
     * Does nothing when no user is logged in; otherwise stores the amount, runs the type-specific
     * checks only while the presenter has a view, and always recolours the erase key.
     */
    fun updateProgress(amount: BigDecimal) {
        if (!AuthenticationFacade.isUserLogged()) {
            return
        }
        binding.discountAmount.amount = amount
        presenter.view?.let { discountView ->
            when (presenter.discountType) {
                DiscountType.PERCENT -> {
                    val validator = PaymentAmountValidator()
                    // A percent is valid only strictly between 0 and 100: 50 passes, while 0 and
                    // 100 fail.
                    DiscountActionHandler(
                        discountView,
                        0
                    ).invoke(amount > BigDecimal.ZERO && amount < BigDecimal(100))
                    // An invalid percent leads to handler 1 only if it is also above the
                    // validator's maximum; otherwise neither follow-up call runs.
                    if (amount > BigDecimal.ZERO && amount < BigDecimal(100)) {
                        AllowAmountAction(discountView, 0)()
                    } else if (!validator.isBelowMaximum(amount)) {
                        DiscountActionHandler(
                            discountView,
                            1
                        ).invoke(validator.payerCost.maxAllowedAmount)
                    }
                }
                // A fixed amount is valid when it is positive and isBelowMaximum accepts it.
                DiscountType.AMOUNT -> {
                    val validator = PaymentAmountValidator()
                    DiscountActionHandler(
                        discountView,
                        2
                    ).invoke(amount > BigDecimal.ZERO && validator.isBelowMaximum(amount))
                    // A zero amount that is below the maximum triggers neither the allow action
                    // nor the maximum handler.
                    if (amount > BigDecimal.ZERO && validator.isBelowMaximum(amount)) {
                        AllowAmountAction(discountView, 1)()
                    } else if (!validator.isBelowMaximum(amount)) {
                        DiscountActionHandler(
                            discountView,
                            3
                        ).invoke(validator.payerCost.maxAllowedAmount)
                    }
                }
                else -> MposLogger.logMessage("invalid discount type")
            }
        }
        // compareTo ignores scale, so 0.00 counts as zero and turns the key gray, whereas
        // BigDecimal.equals would treat 0 and 0.00 as different.
        binding.calculatorContainer.setEraseButtonColor(if (amount.compareTo(BigDecimal.ZERO) == 0) Color.GRAY else Color.RED)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any id other than discount_percent maps to AMOUNT.
        val discountType = if (checkedId == FcuViewIds.discount_percent) DiscountType.PERCENT else DiscountType.AMOUNT
        presenter.apply {
            this.discountType = discountType
            // Both the presenter's type and the discount object's type are updated so they stay in
            // sync.
            discount.type = discountType
            if (discountType == DiscountType.PERCENT) {
                val discountView = presenter.view as DiscountActivity?
                discountView?.configureAmountView()
            } else {
                presenter.view?.let { discountView ->
                    val activity = discountView as DiscountActivity
                    activity.binding.discountAmount.setSettingBehavior(
                        AmountView.Setting(
                            maxLength = PaymentAmountValidator().payerCost.maxAllowedAmount.toString().length + 1
                        ),
                        if (activity.binding.discountAmount.supportsDecimals()) {
                            AmountView.ConfigCombinationFlag.PREFIX_DECIMAL
                        } else {
                            AmountView.ConfigCombinationFlag.PREFIX
                        }
                    )
                }
            }
        }
        // Revalidates the current entry under the new type, since a value such as 150 is
        // acceptable as an amount but not as a percent.
        updateProgress(binding.discountAmount.amount)
    }

    override fun onKeyPressed(c: Char) {
        // Digits map to 0–9 and other characters to -1; appendDigit decides whether the value
        // changes, and only a change triggers revalidation.
        val code = Character.getNumericValue(c)
        if (binding.discountAmount.appendDigit(code)) {
            updateProgress(binding.discountAmount.amount)
        }
    }

    override fun onErasePressed() {
        // Revalidates only when a digit was actually removed.
        if (binding.discountAmount.removeLastDigit()) {
            updateProgress(binding.discountAmount.amount)
        }
    }

    override fun onMainActionPressed() {
        presenter.apply {
            // The value is read from the field at the moment the key is pressed.
            val amountDiscount = binding.discountAmount.amount
            discount.type = discountType
            discount.value = amountDiscount
            (view as DiscountActivity?)?.apply {
                // The discount travels back under the "discount" extra on this activity's own
                // intent.
                setResult(DEFAULT_RESULT_CODE, intent.putExtra("discount", discount))
                finish()
            }
        }
    }

    /**
     * Finish the activity.
     */
    override fun finish() {
        super.finish()
        // Applies to every close, including the one after the main action, so the screen always
        // slides down.
        overridePendingTransition(AnimResources.hold, AnimResources.slide_out_down_fast)
    }

    /**
     * Acts only while the field is disabled, undoing maximumAmountNotAllowed by hiding the
     * feedback and showing the type selector again.
     */
    fun allowAmount() {
        if (!binding.discountAmount.isEnabled) {
            binding.discountAmount.isEnabled = true
            binding.discountFeedbackToast.visibility = View.GONE
            binding.discountType.visibility = View.VISIBLE
        }
    }

    /**
     * newValue must have at most two decimal places, because setScale(2) without a rounding mode
     * throws ArithmeticException otherwise.
     */
    fun maximumAmountNotAllowed(newValue: BigDecimal) {
        binding.discountType.visibility = View.GONE
        val feedbackText: String
        // Percent uses a fixed message; the amount message embeds newValue formatted as currency.
        if (presenter.discountType === DiscountType.PERCENT) {
            feedbackText = getString(FcuStringIds.discount_percentage_max_amount)
        } else {
            feedbackText =
                String.format(
                    getString(FcuStringIds.discount_value_max_amount),
                    formatCurrency(newValue.setScale(2))
                )
        }
        binding.discountFeedbackToast.setText(feedbackText)
        // Disabling the field is what lets allowAmount detect this state later.
        binding.discountAmount.isEnabled = false
    }

    /**
     * Percent layout: a "%" suffix and at most two characters, so entries run up to 99.
     */
    fun configureAmountView() {
        binding.discountAmount.setSettingBehavior(
            AmountView.Setting(suffix = "%", maxLength = 2),
            AmountView.ConfigCombinationFlag.SUFFIX
        )
    }

    companion object {
        /**
         * Result code passed to setResult when the discount is returned.
         */
        const val DEFAULT_RESULT_CODE = 0
    }

    override fun onResume() {
        super.onResume()
        // Revalidates on every resume so the buttons and feedback reflect the current amount and
        // login state.
        updateProgress(binding.discountAmount.amount)
    }
}
