/*
 * Runs the softpos new-payment screen on top of the common new-payment activity, supplying a
 * softpos calculator fragment, a softpos presenter and the softpos open-POS activity class. The
 * presenter is assembled from module providers plus a card reader use case built around this
 * activity. On attach it installs SplitCompat; on create it sets up logging and prefetches card
 * reader animations; before each start it sets the lock skip flag; on each resume it reinitializes
 * CommonsDi. Back presses end attestation before the base handling, and a deleted POS opens POS
 * selection for a result.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.isp.point.commons.presentation.features.newPayment.CommonsNewPaymentActivity
import com.mercadopago.android.isp.point.commons.presentation.features.payment.NewPaymentPresenter
import com.mercadopago.android.isp.point.commons.utils.extensions.prefetchAnimationsFromODR
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.utils.assets.SoftposAssets
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.calculator.SoftPosCalculatorPaymentFragment
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.pos.SoftposOpenPosActivity
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorPaymentFragment
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.google.android.play.core.splitcompat.SplitCompat
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class SoftPosNewPaymentActivity : CommonsNewPaymentActivity() {
    override fun getCalculatorFragment(): CalculatorPaymentFragment =
        if (savedInstanceState != null) {
            // On recreation the fragment manager has already restored the calculator under this
            // tag, so it is reused instead of building a second one.
            supportFragmentManager.findFragmentByTag("calculator_fragment") as SoftPosCalculatorPaymentFragment
        } else {
            // Defaults to false when there is no intent or the extra is absent, and is passed to
            // the fragment under its own argument key.
            val isWillUpdateLater = this.intent?.getBooleanExtra("version_blacklist_will_update_later_extra", false) ?: false
            SoftPosCalculatorPaymentFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("arg_will_update_later", isWillUpdateLater)
                }
            }
        }

    override fun onPosDeleted(pos: SavedPos) {
        // The deleted POS is sent as the current selection, asking the POS screen to return a
        // result and to allow changing the POS.
        val intent = Intent(this, SoftposOpenPosActivity::class.java).apply {
            putExtra("SELECTED_POS", pos)
            putExtra("SHOULD_RETURN_RESULT", true)
            putExtra("ENABLE_POS_CHANGE", true)
        }
        // The reply from the POS screen comes back tagged with request code 152.
        startActivityForResult(intent, 152)
    }

    override fun handleBackPressed() {
        // Attestation is finished before the base class handles the back press, so it is closed
        // before the screen may leave.
        getNewPaymentPresenter().finishAttestation()
        super.handleBackPressed()
    }

    /**
     * Each dependency is resolved from its module provider when the presenter is created; only the
     * card reader use case is built here, combining the TTP repository with a value derived from
     * this activity.
     */
    override fun createPresenter(): NewPaymentPresenter = SoftPosNewPaymentPresenter(
        BaseModuleCrabDI.storePosModel.get(),
        UseCaseModule.getInitiativeUseCase.get(),
        BaseModuleCrabDI.paymentInitializerMpos.get(),
        BaseModuleCrabDI.commonsInitializer.get(),
        TtpFlowEngineModule.flowManager.get(),
        CommonsRepositoryModule.flowStateRepository.get(),
        CommonsRepositoryModule.integrationRepository.get(),
        CommonsRepositoryModule.paymentHistoryRepository.get(),
        SoftposAnalyticsModule.softPosNewPaymentAnalytics.get(),
        CommonsRepositoryModule.sellerRepository.get(),
        BaseModuleCrabDI.pixKeyModel.get(),
        BaseModuleCrabDI.reversalsHelper.get(),
        CommonsRepositoryModule.sessionRepository.get(),
        UseCaseModule.settingFlowUseCase.get(),
        SoftposModule.loggerUseCase.get(),
        TtpCardReaderUseCase(
            CommonsRepositoryModule.ttpRepository.get(),
            t4.b(this)
        ),
        SoftposAnalyticsModule.attestationAnalytics.get(),
        CommonsRepositoryModule.posRepository.get(),
        SoftposModule.sdkSoftPosFlowSelectedUseCase.get()
    )

    override fun getOpenPosActivityClass(): Class<*> = SoftposOpenPosActivity::class.java
    /**
     * Narrows to the type returned by createPresenter so calls like finishAttestation and
     * setUpLogger are reachable.
     */
    override fun getNewPaymentPresenter() = super.getNewPaymentPresenter() as SoftPosNewPaymentPresenter

    override fun getPresenter() = getNewPaymentPresenter()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Installed after the base context is attached so classes and resources from dynamic
        // feature splits are usable in this activity.
        SplitCompat.install(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getNewPaymentPresenter().setUpLogger()
        // Starts fetching the card reader animation assets named in SoftposAssets ahead of their
        // use.
        prefetchAnimationsFromODR(SoftposAssets.CARD_READER_ASSET_NAMES)
    }

    override fun onResume() {
        super.onResume()
        // Reruns on every resume, handing CommonsDi this activity as the context.
        CommonsDi.init(this)
    }

    override fun onStart() {
        // Set before super.onStart so the flag is already true when the base start logic runs.
        LockSettings.instance.skipLock = true
        super.onStart()
    }
}
