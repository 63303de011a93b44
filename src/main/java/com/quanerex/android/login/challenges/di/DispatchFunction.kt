/*
 * Picks one of many creation or formatting routines with a fixed integer, so a single class can
 * serve as the creation function for many dependency definitions. Indexes 0 to 27 treat the
 * argument as a DependencyResolver and call a creator on DomainModule, InfrastructureModule,
 * UiModule or ViewModelModule. Index 28 formats a map entry as text, and any other index only
 * checks that the argument is a ChallengeUiState and returns Unit.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.login.challenges.network.infrastructure.networking.HttpSignatureConstants
import com.quanerex.android.login.challenges.password.ui.model.ChallengeUiState

// Shared function object whose behaviour is selected by [index]
class DispatchFunction(val index: Int) : (Any?) -> Any? {
    /**
     * The index is not checked when the object is built; it is read on every call, and a value
     * with no branch, such as -1 or 30, falls through to else.
     */
    override fun invoke(x: Any?): Any? = when (index) {
        // For indexes 0 to 27 the cast runs before the creator, so passing null or anything that
        // is not a DependencyResolver throws and no creator is called.
        0 -> DomainModule.createGetHelpLinkUseCase(x as DependencyResolver)
        1 -> DomainModule.createPrivacyUrlResolver(x as DependencyResolver)
        2 -> DomainModule.createResolveLegalIdKeyUseCase(x as DependencyResolver)
        3 -> DomainModule.createBuildIdentificationAnswerUseCase(x as DependencyResolver)
        4 -> DomainModule.createGetIdentificationResponseUseCase(x as DependencyResolver)
        5 -> DomainModule.createIdentifyUserUseCase(x as DependencyResolver)
        6 -> DomainModule.createRestartPlanningUseCase(x as DependencyResolver)
        7 -> DomainModule.createGetPasswordRequestUseCase(x as DependencyResolver)
        8 -> DomainModule.createAnswerPasswordUseCase(x as DependencyResolver)
        9 -> DomainModule.createDeclinePasswordUseCase(x as DependencyResolver)
        10 -> InfrastructureModule.resolveDeviceIdStorage(x as DependencyResolver)
        11 -> InfrastructureModule.resolveParserFactory(x as DependencyResolver)
        12 -> InfrastructureModule.resolveAttestationService(x as DependencyResolver)
        13 -> InfrastructureModule.resolveRequestContextResourceProvider(x as DependencyResolver)
        14 -> InfrastructureModule.resolveBaseSchedulerProvider(x as DependencyResolver)
        15 -> InfrastructureModule.resolveLoginRepository(x as DependencyResolver)
        16 -> InfrastructureModule.resolveLoginPlannerService(x as DependencyResolver)
        17 -> InfrastructureModule.resolveRecaptchaService(x as DependencyResolver)
        18 -> UiModule.resolveErrorUiMapper(x as DependencyResolver)
        19 -> UiModule.resolveErrorToExceptionMapper(x as DependencyResolver)
        20 -> UiModule.resolveHeaderTitle(x as DependencyResolver)
        21 -> UiModule.resolvePasswordLabel(x as DependencyResolver)
        22 -> UiModule.resolveForgotPassword(x as DependencyResolver)
        23 -> UiModule.resolveUserInfo(x as DependencyResolver)
        24 -> UiModule.resolvePasswordVisibility(x as DependencyResolver)
        25 -> UiModule.resolvePasswordScreenStateMapper(x as DependencyResolver)
        // ViewModelModule passes 26 and 27 when it registers its two view models, so renumbering
        // these branches means changing those call sites too.
        26 -> ViewModelModule.createLoginIdentificationViewModel(x as DependencyResolver)
        27 -> ViewModelModule.createPasswordViewModel(x as DependencyResolver)
        // Joins key, separator and value with no spaces, so the entry ("id", 7) gives "id", then
        // KEY_VALUE_SEPARATOR, then "7"; a null key or value prints as "null".
        28 -> with(x as Map.Entry<*, *>) { "$key${HttpSignatureConstants.KEY_VALUE_SEPARATOR}$value" }
        else -> with(x as ChallengeUiState) { Unit }
    }
}
