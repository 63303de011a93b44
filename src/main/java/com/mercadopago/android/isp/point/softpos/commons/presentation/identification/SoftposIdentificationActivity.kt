/*
 * Screen that builds the identification presenter from dependencies held in the
 * dependency-injection modules and runs common setup each time it resumes. The parent activity
 * asks for the presenter through createPresenter, and this class only decides where the
 * presenter's collaborators come from.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.identification

import androidx.compose.runtime.internal.StabilityInferred
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.activities.IdentificationActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.presenters.IdentificationPresenter
import com.mercadopago.android.isp.point.commons.di.CommonsDi

@StabilityInferred(parameters = 1)
class SoftposIdentificationActivity : IdentificationActivity() {
    /**
     * Each collaborator is fetched with get() at the moment the parent asks for a presenter, so
     * the modules must already hold these bindings by then.
     */
    override fun createPresenter(): IdentificationPresenter = IdentificationPresenter(
        BaseModuleCrabDI.identificationModel.get(),
        BaseModuleCrabDI.tracker.get(),
        TtpFlowEngineModule.flowManager.get(),
        CommonsRepositoryModule.flowStateRepository.get(),
        SoftposAnalyticsModule.identificationAnalytics.get(),
        CommonsRepositoryModule.sessionRepository.get(),
    )

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume(), so the parent's resume work is done before the common
        // setup; it repeats on every return to the foreground, not only the first start.
        CommonsDi.init(this)
    }
}
