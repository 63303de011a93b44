/*
 * Lets the user pick or change a point of sale, saves it and hands off to the TTP flow engine. The
 * presenter is built from module singletons, and the window is reset to a white background both on
 * create and on every resume. Once a working day arrives, the activity takes one of three routes.
 * Unverified stores go to a separate flow step. Callers that asked for a result get the day back.
 * Everything else starts the flow for the presenter's selected POS.
 */
package com.mercadopago.android.isp.point.softpos.features.openregister.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.D3
import com.google.android.gms.internal.mlkit_vision_common.u3
import com.quanerex.android.andes_integrations.integrations.g
import com.quanerex.android.andesui.b
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OpenPosActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.OpenPosPresenter
import com.mercadopago.android.isp.point.softpos.core.flowengine.di.TtpFlowEngineModuleV2
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PointOfSaleRepositoryImpl
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.WorkingDay

class OpenRegisterActivity : OpenPosActivity() {

    /**
     * The POS is saved through the concrete repository type, so posStorage must be a
     * PointOfSaleRepositoryImpl or the cast throws ClassCastException.
     */
    override fun handleSavedPos(pos: SavedPos) {
        (posStorage as PointOfSaleRepositoryImpl).savePos(pos)
        navigateToFlowEngine()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        theme.applyStyle(g.MeliOverlay_AndesColorScheme_ML, true)
        super.onCreate(savedInstanceState)
        setupWhiteBackground()
    }

    override fun onResume() {
        super.onResume()
        u3.a(this)
        setupWhiteBackground()
    }

    override fun onPosChanged(pos: SavedPos) {
        (posStorage as PointOfSaleRepositoryImpl).savePos(pos)
        savedPos = pos
        collapseBottomSheet()
        setupPosToolbar()
        presenter.selectPos(pos)
        binding.posList.refresh()
    }

    override fun createPresenter(): OpenPosPresenter {
        return OpenPosPresenter(
            BaseModuleCrabDI.posModePresentationContract,
            SoftposAnalyticsModule.posAnalytics,
            TtpFlowEngineModuleV2.nativeFlowContract
        )
    }

    override fun handleWorkingDay(day: WorkingDay?) {
        hideKeyboard()

        when {
            savedPos.isUnverifiedStore() -> {
                // Unverified stores are sent to flow step 117 instead of the regular flow
                TtpFlowEngineModuleV2.flowEngine.buildIntent(117).apply {
                    startActivity(this)
                    finish()
                }
            }

            // This branch applies only when the intent extra is true and a day exists. A null day
            // with the flag set falls through to the flow engine.
            intent.getBooleanExtra(SHOULD_RETURN_RESULT, false) && day != null -> {
                returnWorkingDay(day)
            }

            else -> {
                navigateToFlowEngine()
            }
        }
    }

    fun setupWhiteBackground() {
        supportActionBar?.hide()
        window.setBackgroundDrawableResource(android.R.color.white)
        findViewById<View>(android.R.id.content)?.setBackgroundColor(android.graphics.Color.WHITE)
        D3.b(this, b.andesColorWhite)
    }

    /**
     * Starts the flow for the presenter's selected POS with FLAG_ACTIVITY_NEW_TASK and a null
     * third argument. It then finishes this activity so it does not stay behind the flow.
     */
    fun navigateToFlowEngine() {
        TtpFlowEngineModuleV2.flowEngine.startFlow(
            presenter.selectedPos.id,
            Intent.FLAG_ACTIVITY_NEW_TASK,
            null
        )
        finish()
    }

    companion object {
        private const val SHOULD_RETURN_RESULT = "SHOULD_RETURN_RESULT"
    }
}
