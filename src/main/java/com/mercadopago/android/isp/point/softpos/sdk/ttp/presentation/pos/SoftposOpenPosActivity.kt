/*
 * Extends the shared open-point-of-sale screen with softpos wiring. The presenter is built from
 * objects fetched out of dependency-injection modules. Once a working day is ready, the screen
 * either hands off to the unverified-store step, returns the day to the caller, or advances the
 * flow engine and closes. Selecting a saved point of sale stores it in the repository and then
 * advances the flow. Deleting one re-selects it and rebuilds the selector in place.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.pos

import android.content.Intent
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowIdentifiable
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OpenPosActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.analytics.PosAnalytics
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.PosInteractor
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.OpenPosPresenter
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.WorkingDay
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class SoftposOpenPosActivity : OpenPosActivity() {

    /**
     * Each cast assumes the module's stored object implements the type the presenter expects; a
     * mismatch throws ClassCastException when the presenter is created.
     */
    override fun createPresenter() = OpenPosPresenter(
        BaseModuleCrabDI.openPosModel.get() as PosInteractor,
        SoftposAnalyticsModule.openPosAnalytics.get() as PosAnalytics,
        TtpFlowEngineModule.flow.get() as FlowIdentifiable
    )

    override fun onWorkingDayReady(day: WorkingDay?) {
        hideLoading()

        // An unverified store takes priority over the caller's request for a result, so in that
        // case the day is never returned.
        val isUnverifiedStore = selectedPos.isUnverifiedStore()
        if (isUnverifiedStore) {
            startActivity(TtpFlowEngineModule.flowManager.get().createIntent(UNVERIFIED_STORE))
            finish()
        } else {
            val shouldReturnResult = intent.getBooleanExtra(RETURN_RESULT_KEY, false)

            // A null day falls through to advancing the flow, even when the caller asked for a
            // result.
            if (shouldReturnResult && day != null) {
                returnWorkingDayResult(day)
            } else {
                launchFlowAndFinish()
            }
        }
    }

    fun launchFlowAndFinish() {
        // Reports completion of the presenter's flow step to the flow manager with the new-task
        // flag and no result data, then closes this screen.
        TtpFlowEngineModule.flowManager.get().onStepResult(presenter.flow.id, Intent.FLAG_ACTIVITY_NEW_TASK, null)

        finish()
    }

    override fun onPosSelected(pos: SavedPos) {
        (posRepository as PosRepositoryImpl).setNewSelectedPos(pos)
        launchFlowAndFinish()
    }

    override fun onPosDeleted(pos: SavedPos) {
        (posRepository as PosRepositoryImpl).setNewSelectedPos(pos)
        selectedPos = pos
        collapseSheet()
        setUpPosSelector()
        presenter.onSavedPosSelected(pos)
        binding.posSelector.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation.
        CommonsDi.init(this)
    }

    companion object {
        private const val UNVERIFIED_STORE = 117
        private const val RETURN_RESULT_KEY = "SHOULD_RETURN_RESULT"
    }
}
