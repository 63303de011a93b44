/*
 * Supplies a signature screen whose presenter is assembled from module providers, and re-runs
 * common dependency initialization each time the screen resumes, after the parent's resume logic.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.signature

import androidx.compose.runtime.internal.StabilityInferred
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.activities.SignatureActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.presenters.SignaturePresenter
import com.mercadopago.android.isp.point.commons.di.CommonsDi

@StabilityInferred(parameters = 1)
class SoftposSignatureActivity : SignatureActivity() {

    /**
     * Each call builds a fresh presenter, fetching every dependency through its provider's get();
     * the arguments are positional, so their order must match the presenter's constructor.
     */
    public override fun createPresenter(): SignaturePresenter {
        return SignaturePresenter(
            CommonsRepositoryModule.sessionRepository.get(),
            SoftposAnalyticsModule.signatureAnalytics.get(),
            CommonsRepositoryModule.sellerRepository.get(),
            TtpFlowEngineModule.flowManager.get(),
            CommonsRepositoryModule.flowStateRepository.get()
        )
    }

    override fun onResume() {
        super.onResume()
        // Passing this activity runs the initialization on every resume, not just once at
        // creation, and only after the superclass resume has completed.
        CommonsDi.init(this)
    }
}
