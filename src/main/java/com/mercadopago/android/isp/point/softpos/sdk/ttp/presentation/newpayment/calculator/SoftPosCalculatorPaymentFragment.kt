/*
 * Runs a payment calculator screen whose presenter is assembled from shared module singletons.
 * When the view is created it asks the presenter for the NFC antenna location, or records UNKNOWN
 * when there is no context, and saves the keyboard's size and margins. It then fetches a
 * contingency message on the IO dispatcher; if one exists it shows it and, after a short delay,
 * reapplies the saved keyboard size and constraints. A state collector gives the three preset
 * amount buttons their click listeners once prefixed amounts are ready. selectAmount pushes a
 * chosen or cleared amount to the amount view, the presenter, the host activity and analytics.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.calculator

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.android.isp.point.commons.presentation.features.calculator.params.KeyboardParams
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsDataModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.CalculatorViewAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.state.PrefixedAmountsReadyState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.state.SoftPosCalculatorPaymentState
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorAmountListener
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorPaymentFragment
import com.mercadopago.payment.flow.fcu.module.calculator.presenter.CalculatorPaymentPresenter
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class SoftPosCalculatorPaymentFragment : CalculatorPaymentFragment() {

    /**
     * Saved keyboard width, height and margins. It stays null until the keyboard has been
     * measured, either directly in onViewCreated or by CalculatorLayoutListener; while null, the
     * layout restore after the contingency message does nothing.
     */
    var calculatorParams: KeyboardParams? = null

    /**
     * Casts the base presenter so the SoftPos-specific members are reachable; a presenter of any
     * other type would throw ClassCastException here.
     */
    override fun getPresenter() = super.getPresenter() as SoftPosCalculatorPaymentPresenter

    // The presenter argument between the logger and the NFC antenna info keeps its default value
    override fun createPresenter(): CalculatorPaymentPresenter = SoftPosCalculatorPaymentPresenter(
        flowManager = TtpFlowEngineModule.flowManager.value,
        stateRepository = CommonsRepositoryModule.flowStateRepository.value,
        view = this,
        personalizeNotEditable = false,
        calculatorDataModel = BaseModuleCrabDI.calculatorPaymentModel.value,
        calculatorPaymentAnalytics = SoftposAnalyticsModule.softPosCalculatorPaymentAnalytics.value,
        getContingencyMessageUseCase = UseCaseModule.getContingencyMessageUseCase.value,
        getNfcAntennaPositionUseCase = UseCaseModule.nfcAntennaPositionUseCase.value,
        validateVersionAndroid = BaseModuleCrabDI.validateVersionAndroid.value,
        loggerUseCase = SoftposModule.loggerUseCase.value,
        getNfcAntennaInfo = BaseModuleCrabDI.getNfcAntennaInfo.value,
        getPrefixedAmountUseCase = UseCaseModule.getPrefixedAmountsIgniteUseCase.value,
        dataSource = CommonsDataModule.dataSource.value
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment's context is nullable when it is not attached, so the application context
        // is passed when available and UNKNOWN is stored otherwise.
        val currentContext: Context? = context
        if (currentContext != null) {
            getPresenter().getNfcAntennaLocation(currentContext.applicationContext)
        } else {
            getPresenter().saveNfcAntennaPosition(NfcAntennaPosition.UNKNOWN)
        }

        // Remembers the keyboard's original size and margins once it has been laid out
        calculatorPaymentBinding?.keyboard?.let {
            // Width and height are only final once the view is laid out with no pending layout
            // request; otherwise the values are captured later by a layout listener.
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                // If the keyboard's params are not margin params, every margin falls back to 0.
                val params = it.layoutParams as? ViewGroup.MarginLayoutParams
                calculatorParams = KeyboardParams(
                    width = it.width,
                    height = it.height,
                    marginStart = params?.marginStart ?: 0,
                    marginTop = params?.topMargin ?: 0,
                    marginEnd = params?.marginEnd ?: 0,
                    marginBottom = params?.bottomMargin ?: 0
                )
            } else {
                // The listener is never removed, so each later layout change of the keyboard
                // overwrites calculatorParams again.
                it.addOnLayoutChangeListener(CalculatorLayoutListener(this))
            }
        }

        calculatorPaymentBinding?.let { binding ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The use case runs on the IO dispatcher, and the result is handled back in the
                // view lifecycle scope.
                val getContingencyMessageInfo = withContext(Dispatchers.IO) {
                    getPresenter().getContingencyMessageUseCase.invoke()
                }

                // A null result leaves the real estates view untouched, skips the keyboard restore
                // and leaves the scroll action unchanged.
                getContingencyMessageInfo?.let {
                    binding.realEstatesView.setRealEstateId(it.screenId, it.extras)
                    binding.realEstatesView.visibility = View.VISIBLE

                    // Restores the keyboard's size and constraints after the contingency message is shown
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Waits 100 ms after the message view is made visible, then reapplies the
                        // saved keyboard geometry.
                        delay(100)
                        calculatorParams?.let { params ->
                            calculatorPaymentBinding?.let {
                                val cl = it.container
                                // New ConstraintLayout params with the saved size replace the
                                // keyboard's current ones; for example, saved values of 1080 by
                                // 600 with 16 px margins give a fixed 1080 x 600 box with those
                                // margins. Replacing the params drops its constraints, so they are
                                // reconnected below.
                                val constraintParams = ConstraintLayout.LayoutParams(params.width, params.height).apply {
                                    setMargins(params.marginStart, params.marginTop, params.marginEnd, params.marginBottom)
                                }

                                val keyboard = it.keyboard
                                keyboard.layoutParams = constraintParams

                                // Clones the container's current constraints, then pins the
                                // keyboard's start, end and bottom to the container and its top
                                // under the description field before writing the set back.
                                val set = ConstraintSet()
                                set.clone(cl)
                                set.connect(
                                    keyboard.id, ConstraintSet.START,
                                    cl.id, ConstraintSet.START
                                )
                                set.connect(
                                    keyboard.id, ConstraintSet.TOP,
                                    it.etDescription.id, ConstraintSet.BOTTOM
                                )
                                set.connect(
                                    keyboard.id, ConstraintSet.END,
                                    cl.id, ConstraintSet.END
                                )
                                set.connect(
                                    keyboard.id, ConstraintSet.BOTTOM,
                                    cl.id, ConstraintSet.BOTTOM
                                )
                                set.applyTo(cl)
                            }
                        }
                    }

                    // Runs only when a contingency message was returned.
                    changeScrollViewAction(true)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the lifecycle is below STARTED,
            // distinctUntilChanged skips repeated equal states, and collectLatest cancels handling
            // of an older state when a newer one arrives.
            getPresenter().state.flowWithLifecycle(lifecycle).distinctUntilChanged().observe().collectLatest { state ->
                if (state is PrefixedAmountsReadyState) {
                    calculatorPaymentBinding?.apply {
                        val prefixedAmountsData = state.amounts
                        // Each button's listener gets the binding, the shared amounts and this
                        // fragment, plus a fixed position of 0, 1 or 2 (left, center, right).
                        preSetAmountLeft.setOnClickListener(PresetAmountClickListener(this, prefixedAmountsData, this@SoftPosCalculatorPaymentFragment, 0))
                        preSetAmountCenter.setOnClickListener(PresetAmountClickListener(this, prefixedAmountsData, this@SoftPosCalculatorPaymentFragment, 1))
                        preSetAmountRight.setOnClickListener(PresetAmountClickListener(this, prefixedAmountsData, this@SoftPosCalculatorPaymentFragment, 2))
                    }
                }
            }
        }

        // The resulting PrefixedAmountsReadyState is handled by the collector launched above.
        getPresenter().loadPrefixedAmounts()

        // Repeats the antenna lookup from the start of onViewCreated, using the same fallback to
        // UNKNOWN when the context is null.
        val context2: Context? = context
        if (context2 != null) {
            val applicationContext = context2.applicationContext
            getPresenter().getNfcAntennaLocation(applicationContext)
        } else {
            getPresenter().saveNfcAntennaPosition(NfcAntennaPosition.UNKNOWN)
        }
    }

    /**
     * Wraps the state flow in ObserveStateFlow before it is collected.
     */
    private fun Flow<SoftPosCalculatorPaymentState>.observe(): Flow<SoftPosCalculatorPaymentState> = ObserveStateFlow(this)

    companion object

    /**
     * Stores the keyboard's geometry on every layout change; a null view or params without margins
     * yield zeros.
     */
    private class CalculatorLayoutListener(val fragment: SoftPosCalculatorPaymentFragment) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            fragment.calculatorParams = KeyboardParams(
                width = v?.width ?: 0,
                height = v?.height ?: 0,
                marginStart = (v?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                marginTop = (v?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                marginEnd = (v?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                marginBottom = (v?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }
    }

    /**
     * shouldSelect true clears the amount to zero; false applies amountData. For example, false
     * with 500 sets the amount to 500 and tracks "selected", while true sets 0 and tracks
     * "unselected".
     */
    fun selectAmount(
        shouldSelect: Boolean,
        amountData: BigDecimal,
        index: Int
    ) {
        val amount = when (shouldSelect) {
            // The double constructor gives a BigDecimal equal to zero.
            true -> BigDecimal(0.0)
            false -> amountData
        }
        calculatorPaymentBinding?.let {
            (it.amountView.apply {
                // The presenter receives the value read back from the amount view after setAmount,
                // not the local amount.
                setAmount(amount)
                getPresenter().updateAmount(this.amount)
                getPresenter().setLastAmount(this.amount)
            })

            // The host activity is told about the change only if it implements
            // CalculatorAmountListener.
            when (val attachedActivity = activity) {
                is CalculatorAmountListener -> attachedActivity.onAmountChange(amount)
            }

            val state = when (shouldSelect) {
                true -> "unselected"
                false -> "selected"
            }
            // Tracking happens only when the analytics object is a CalculatorViewAnalytics. The
            // event holds the state, the button's own amountData even when the amount was cleared,
            // and its position.
            getPresenter().analytics.let {
                if (it is CalculatorViewAnalytics) {
                    it.setPath("payment/calculator/prefixed_amounts")
                    val eventData = EventData(hashMapOf<String, Any?>("state" to state))
                    eventData.set("amount", amountData)
                    eventData.set("position", index)
                    it.setEventData(eventData)
                    it.trackEvent()
                }
            }
        }
    }
}
