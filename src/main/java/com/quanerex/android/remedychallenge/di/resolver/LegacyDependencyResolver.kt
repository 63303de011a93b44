/*
 * Serves DependencyResolver requests from the RemedyChallengeDi singleton, which must first be set
 * up through RemedyChallengeConfigure.configure(context). Every getter except app monitoring and
 * 3-DS behaviour reads it and throws IllegalStateException when it is missing. View models come
 * from its view model factory and are scoped to the activity when one is given. Use cases are read
 * as values from its repository, and the tracker is taken directly. Nothing is cached here, so
 * each call looks up the current instance again.
 */
package com.quanerex.android.remedychallenge.di.resolver

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remedychallenge.core.track.Tracker
import com.quanerex.android.remedychallenge.core.usecase.DeeplinkTimeout
import com.quanerex.android.remedychallenge.di.RemedyChallengeDi
import com.quanerex.android.remedychallenge.feature.facevalidation.domain.usecase.FaceValidationNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.viewmodel.FaceValidationViewModel
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsAuthUseCase
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.ThreeDomainServerViewModel
import com.quanerex.android.remedychallenge.feature.tte.domain.usecase.TapToEverythingNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.TapToEverythingViewModel
import com.mercadopago.android.px.addons.BehaviourProvider
import com.mercadopago.android.px.addons.ThreeDSBehaviour

/**
 * Implementation of DependencyResolver using Legacy DI (RemedyChallengeDi).
 */
internal class LegacyDependencyResolver : DependencyResolver {

    /**
     * This is a getter, not a stored field, so an instance set after this resolver was created is
     * still picked up; when the instance is null, error() throws IllegalStateException carrying
     * the setup hint.
     */
    private val dependencies: RemedyChallengeDi
        get() = RemedyChallengeDi.instance
            ?: error(
                "Remedies Challenge isn't initialized. " +
                    "Please initialize it with RemedyChallengeConfigure.configure(context)"
            )

    override fun getFaceValidationViewModel(activity: ComponentActivity?): FaceValidationViewModel {
        return if (activity != null) {
            // With an activity, ViewModelProvider returns the instance already held in that
            // activity's ViewModelStore for this class, or creates one with the factory and stores
            // it, so repeated calls on the same activity share one view model.
            ViewModelProvider(
                activity,
                dependencies.viewModelFactory
            ).get(FaceValidationViewModel::class.java)
        } else {
            // Without an activity, the factory is called directly, which gives a new instance on
            // each call that no ViewModelStore owns or clears.
            dependencies.viewModelFactory.create(FaceValidationViewModel::class.java)
        }
    }

    override fun getThreeDomainServerViewModel(activity: ComponentActivity?): ThreeDomainServerViewModel {
        return if (activity != null) {
            // Uses the same split between activity-scoped and unscoped instances as the face
            // validation getter.
            ViewModelProvider(
                activity,
                dependencies.viewModelFactory
            ).get(ThreeDomainServerViewModel::class.java)
        } else {
            dependencies.viewModelFactory.create(ThreeDomainServerViewModel::class.java)
        }
    }

    override fun getTapToEverythingViewModel(activity: ComponentActivity?): TapToEverythingViewModel {
        return if (activity != null) {
            ViewModelProvider(
                activity,
                dependencies.viewModelFactory
            ).get(TapToEverythingViewModel::class.java)
        } else {
            dependencies.viewModelFactory.create(TapToEverythingViewModel::class.java)
        }
    }

    /**
     * Use cases are unwrapped through value on the repository's properties at each call.
     */
    override fun getFaceValidationNotifyResultUseCase(): FaceValidationNotifyResultUseCase {
        return dependencies.repository.faceValidationNotifyResultUseCase.value
    }

    override fun getTapToEverythingNotifyResultUseCase(): TapToEverythingNotifyResultUseCase {
        return dependencies.repository.tapToEverythingNotifyResultUseCase.value
    }

    override fun getThreeDsAuthUseCase(): ThreeDsAuthUseCase {
        return dependencies.repository.threeDsAuthUseCase.value
    }

    override fun getThreeDsNotifyResultUseCase(): ThreeDsNotifyResultUseCase {
        return dependencies.repository.threeDsNotifyResultUseCase.value
    }

    override fun getModifyDeeplinkWithTimeoutUseCase(): DeeplinkTimeout {
        return dependencies.repository.modifyDeeplinkWithTimeoutUseCase.value
    }

    override fun getTracker(): Tracker {
        // The tracker is a plain property of the instance, read with no value unwrapping, unlike
        // the use cases.
        return dependencies.tracker
    }

    override fun getAppMonitoring(): AppMonitoring {
        return AppMonitoring
    }

    override fun getThreeDSBehaviour(): ThreeDSBehaviour {
        // Does not touch RemedyChallengeDi, so this getter and getAppMonitoring still work before
        // configuration.
        return BehaviourProvider.getThreeDSBehaviour()
    }
}
