/*
 * Shows the first-time QR screen inside a point flow: createPresenter resolves its collaborators
 * from FcuDependencyContainer and hands them to FtuQrPresenter, and openFlow starts FcuFlow and
 * closes this activity. Every lookup follows one pattern: get, and on DependencyNotFoundException
 * log it, call b3.a and h4.c with this activity, then get once more.
 */
package com.mercadopago.mpos.fcu.features.ftu.qr

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_common.V2
import com.google.android.gms.internal.mlkit_vision_common.b3
import com.google.android.gms.internal.mlkit_vision_face.h4
import com.quanerex.android.discounts.payers.commons.listener.ErrorLogUtils
import com.mercadopago.android.isp.nopos.qr.activities.FtuQrActivity
import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalyticsTracker
import com.mercadopago.android.isp.nopos.qr.presenters.FtuQrPresenter
import com.mercadopago.android.isp.point.commons.contracts.flow.PointFlowContract
import com.mercadopago.android.isp.point.commons.domain.usecase.PointDomainUseCase
import com.mercadopago.payment.flow.fcu.core.flow.FcuFlow
import com.mercadopago.payment.flow.fcu.core.log.FcuLogTags
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FcuRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.FcuDependencyContainer
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

class MposFtuQrActivity : FtuQrActivity(), PointFlowContract {

    /**
     * Resolves model, repository and use case in that order, each with its own retry, so a lookup
     * that still fails stops the later ones.
     */
    public override fun createPresenter(): FtuQrPresenter {
        // On a missing dependency: log it, run the recovery hooks and resolve again
        val model: OnboardingStateModel = try {
            FcuDependencyContainer.get(OnboardingStateModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogUtils.logException(e, FcuLogTags, "DI", "tag", "DI")
            b3.a(this)
            h4.c(this)
            // This second lookup is not caught, so if it also fails the exception leaves
            // createPresenter.
            FcuDependencyContainer.get(OnboardingStateModel::class.java, null)
        }

        // Built directly rather than looked up, so it never goes through the retry.
        val tracker = QrAnalyticsTracker()

        val repository: FcuRepository = try {
            FcuDependencyContainer.get(FcuRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogUtils.logException(e, FcuLogTags, "DI", "tag", "DI")
            b3.a(this)
            h4.c(this)
            FcuDependencyContainer.get(FcuRepository::class.java, null)
        }

        val useCase: PointDomainUseCase = try {
            FcuDependencyContainer.get(PointDomainUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogUtils.logException(e, FcuLogTags, "DI", "tag", "DI")
            b3.a(this)
            h4.c(this)
            FcuDependencyContainer.get(PointDomainUseCase::class.java, null)
        }

        // The activity itself is passed as the presenter's first argument.
        return FtuQrPresenter(this, model, tracker, repository, useCase)
    }

    override fun openFlow() {
        val flow: FcuFlow = try {
            FcuDependencyContainer.get(FcuFlow::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogUtils.logException(e, FcuLogTags, "DI", "tag", "DI")
            b3.a(this)
            h4.c(this)
            FcuDependencyContainer.get(FcuFlow::class.java, null)
        }
        // FLAG_ACTIVITY_NEW_TASK asks Android to start the flow's screen in a new task.
        flow.open(97, Intent.FLAG_ACTIVITY_NEW_TASK, V2.b("FLOW_ID" to 129))
        // Finishing after open removes this screen from the back stack, so going back does not
        // return here.
        finish()
    }
}
