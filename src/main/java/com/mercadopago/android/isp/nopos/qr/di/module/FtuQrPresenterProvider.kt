/*
 * Builds an FtuQrPresenter for a DI scope. Its LifecycleOwner comes from the scope's instances,
 * and its four other dependencies come from the global DiContainer service locator. The owner is
 * resolved first, so a scope without one throws before any locator lookup happens.
 */
package com.mercadopago.android.isp.nopos.qr.di.module

import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalytics
import com.mercadopago.android.isp.nopos.qr.presenters.FtuQrPresenter
import com.mercadopago.android.isp.point.commons.domain.usecase.PointUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

internal object FtuQrPresenterProvider : (DiScope) -> FtuQrPresenter {

    override fun invoke(params: DiScope): FtuQrPresenter {
        // Falls back to any instance whose class is assignable to LifecycleOwner
        val lifecycleOwner = (
            params.instances.firstOrNull {
                // The first pass asks InstanceChecker whether an instance is of class
                // LifecycleOwner, and null entries in the scope are skipped.
                it != null && InstanceChecker.isOfClass(it, LifecycleOwner::class.java)
            } ?: params.instances.firstOrNull {
                // This second pass runs only when the first finds nothing. If neither pass
                // matches, the exception names the missing LifecycleOwner type.
                it != null && LifecycleOwner::class.java.isAssignableFrom(it.javaClass)
            }
        ) as? LifecycleOwner ?: throw ParameterNotFoundException("No value found for type '${LifecycleOwner::class.qualifiedName}'")

        // These lookups all pass a null second argument and ignore the scope, so they resolve from
        // the shared locator and not from the caller's instances.
        val serviceLocator = DiContainer.serviceLocator
        val onboardingModel = serviceLocator.get(OnboardingStateModel::class.java, null)
        val qrAnalytics = serviceLocator.get(QrAnalytics::class.java, null)
        val sessionRepository = serviceLocator.get(SessionRepository::class.java, null)
        val pointUseCase = serviceLocator.get(PointUseCase::class.java, null)

        // The arguments are positional, so they must stay in the order the FtuQrPresenter
        // constructor declares.
        return FtuQrPresenter(lifecycleOwner, onboardingModel, qrAnalytics, sessionRepository, pointUseCase)
    }
}
