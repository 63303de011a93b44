/*
 * Drives a close-register screen. On attach it checks whether the site is pre-init and reads the
 * saved point of sale. If no close is in progress or has failed, it loads the current shift and
 * pushes view actions for the balance and for each register operation. closeRegister sends the
 * counted cash, or null, to the model to close the shift. onErrorRetry replays whichever step last
 * failed, guided by the loadFailed and closeFailed flags that persist across reattaches.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.InputDataDispatcher
import com.quanerex.android.wallet.home.api.instantActions.domain.usecase.ActionDispatcher
import com.mercadopago.android.isp.point.commons.data.model.preinit.isPreInitSite
import com.mercadopago.android.isp.point.commons.di.module.DiFunctionDispatcher
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterView
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.pdv.vo.close_register.RegisterOperation
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import kotlinx.coroutines.launch
import java.math.BigDecimal

class CloseRegisterPresenter(
    private val model: CloseRegisterModel,
    private val igniteUseCase: IgniteUseCase,
    private val sessionRepository: SessionInfoSource,
    lifecycleOwner: LifecycleOwner
) : MvpPointPresenter<CloseRegisterView>(lifecycleOwner) {

    /**
     * Set true only when loadShift returns null; onErrorRetry checks it before closeFailed, so a
     * failed load is retried ahead of a failed close.
     */
    private var loadFailed: Boolean = false
    /**
     * Set when a close starts, either by closeRegister or automatically for a non-open shift, and
     * cleared only after a successful close; while true, attachView skips reloading the shift.
     */
    private var closing: Boolean = false
    private var closeFailed: Boolean = false
    /**
     * Stays true on non-pre-init sites; on pre-init sites it is true only if a saved POS exists
     * with softwareEnabled set.
     */
    private var preInitSiteEnabled: Boolean = false
    private var preInitSiteAvailable: Boolean = false
    /**
     * Holds the last loadShift result and is null after a failed load.
     */
    private var currentShift: PosShift? = null

    override fun attachView(view: CloseRegisterView) {
        super.attachView(view)

        scope.launch {
            preInitSiteAvailable = isPreInitSite(igniteUseCase)
            // On pre-init sites the saved POS must have its software enabled
            preInitSiteEnabled = if (preInitSiteAvailable) {
                val savedPos = model.savedPos()
                savedPos != null && savedPos.softwareEnabled
            } else {
                true
            }
        }

        // Without a saved POS nothing beyond the pre-init check runs.
        model.savedPos()?.also { pos ->
            if (pos.isClosed) {
                // A closed POS gets the AFTER_CLOSING action and, when both flags are clear, also
                // the BEFORE_CLOSING one below.
                runView(SavedPosViewAction(pos, AFTER_CLOSING))
            }

            if (!closing && !closeFailed) {
                runView(ViewActionRunner(2))
                runView(SavedPosViewAction(pos, BEFORE_CLOSING))
                scope.launch {
                    loadCashBalance()
                    // Reads the flag written by the coroutine launched above; for example, a
                    // non-pre-init site whose POS has cash management gets action 28, and every
                    // other combination gets 29.
                    if (preInitSiteEnabled && pos.cashManagementEnabled) {
                        runView(
                            DiFunctionDispatcher(
                                28
                            )
                        )
                    } else {
                        runView(
                            DiFunctionDispatcher(
                                29
                            )
                        )
                    }
                }
            }

        }
    }

    private suspend fun loadCashBalance() {
        currentShift = model.loadShift()
        currentShift?.also { shift ->
            if (shift.workingDay.workingDayStatus == "OPEN") {
                loadFailed = false
                runView(ActionDispatcher(shift, 29))
                runView(ViewActionRunner(3))
                // A null or empty list skips the loop, a null operation or null type is skipped by
                // return@forEach, and CASH, QR, POINT and ALL map to 3, 2, 1 and 0; any other type
                // adds nothing.
                shift.register?.operations?.takeIf { it.isNotEmpty() }?.forEach { operation ->
                    when (operation?.type ?: return@forEach) {
                        "CASH" -> {
                            runView(
                                RegisterOperationViewAction(
                                    operation,
                                    this,
                                    3
                                )
                            )
                        }

                        "QR" -> {
                            runView(
                                RegisterOperationViewAction(
                                    operation,
                                    this,
                                    2
                                )
                            )
                        }

                        "POINT" -> {
                            runView(
                                RegisterOperationViewAction(
                                    operation,
                                    this,
                                    1
                                )
                            )
                        }

                        "ALL" -> {
                            runView(
                                RegisterOperationViewAction(
                                    operation,
                                    this,
                                    0
                                )
                            )
                        }
                    }
                }
                runView(ViewActionRunner(4))
            } else {
                closing = true
                runView(ViewActionRunner(0))
                // The result of closeShift is not inspected here; closeFailed becomes true once it
                // returns, so onErrorRetry then reruns the close through closeRegister.
                scope.launch {
                    model.closeShift(null)
                    closeFailed = true
                    runView(ViewActionRunner(6))
                }
            }
        } ?: run {
            loadFailed = true
            runView(ViewActionRunner(5))
        }
    }

    /**
     * The cash count reaches the model only when cashEnabled is true. A non-null shift clears both
     * flags and, if a saved POS still exists, shows the result. A null shift sets closeFailed but
     * leaves closing true, so a reattach will not reload the shift.
     */
    fun closeRegister(cashCount: BigDecimal, cashEnabled: Boolean) {
        closing = true
        runView(ViewActionRunner(1))

        scope.launch {
            model.closeShift(
                if (cashEnabled)
                    cashCount
                else
                    null
            )?.also { posShift ->
                closeFailed = false
                closing = false
                model.savedPos()?.let { pos ->
                    runView(
                        InputDataDispatcher(
                            posShift,
                            pos,
                            24
                        )
                    )
                }
            } ?: run {
                closeFailed = true
                runView(
                    DiFunctionDispatcher(
                        27
                    )
                )
            }
        }
    }

    fun onErrorRetry() {
        if (loadFailed) {
            scope.launch {
                loadCashBalance()
            }
        } else if (closeFailed) {
            // Always retries with no cash count, so closeShift receives null even if cash was
            // counted before.
            closeRegister(BigDecimal.ZERO, false)
        }
    }

    fun operationsLabel(operation: RegisterOperation?): Int {
        // Only a count of exactly 1 gets the singular label; a null operation, a null count or 0
        // gets the plural one.
        return if (operation?.operations == 1) {
            FcuStringIds.one_operation
        } else {
            FcuStringIds.operations
        }
    }

    /**
     * Passed to SavedPosViewAction to mark which phase of the close the saved POS is shown for.
     */
    companion object {
        const val BEFORE_CLOSING = 1
        const val AFTER_CLOSING = 0
    }
}
