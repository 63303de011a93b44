/*
 * Maps an integer id to a value built on each call: trusted-device and scoped-session use cases,
 * view models, services, coroutine dispatchers, a barcode format table, card-form objects, or a
 * side effect on CardFormHelper. Nothing is cached here, so most branches hand out a new object
 * every time, and unknown ids get a new Compose state holder.
 */
package com.quanerex.android.authentication.devicesigning.domain

import androidx.compose.runtime.mutableStateOf
import com.quanerex.android.authentication.logout.domain.usecase.status.LogoutActionExecutionUseCase
import com.quanerex.android.authscopedsession.scopedsession.data.usecase.GetSessionUseCase
import com.quanerex.android.authscopedsession.scopedsession.data.usecase.ExpireSessionUseCase
import com.quanerex.android.authscopedsession.scopedsession.data.usecase.SaveSessionUseCase
import com.quanerex.android.authscopedsession.scopedsession.data.usecase.ScopedSessionUseCaseFactory
import com.quanerex.android.authscopedsession.scopedsession.data.usecase.SessionRepositoryHolder
import com.quanerex.android.authscopedsession.scopedsession.domain.ScopedSessionManager
import com.quanerex.android.authsocialaccount.socialaccount.viewmodel.CredentialManagerActivityViewModel
import com.quanerex.android.authsocialaccount.socialaccount.viewmodel.SocialActivityViewModel
import com.quanerex.android.authsocialaccount.socialaccount.infrastructure.service.SocialAccountService
import com.quanerex.android.autosuggest.ui.accessibility.AccessibilityHelper
import com.quanerex.android.barcode.internal.provider.mlkit.MlKitFormats
import com.quanerex.android.cardform.di.CardFormContainer
import com.quanerex.android.cardform.presentation.helpers.CardFormHelper
import com.quanerex.android.cardform.presentation.viewmodel.factory.CardFormFeedbackViewModelFactory
import com.quanerex.android.cardform.presentation.viewmodel.factory.CardFormScanCardViewModelFactory
import com.quanerex.android.cardform.scanner.CardOcrScanner
import com.mercadopago.android.px.addons.BehaviourProvider
import kotlinx.coroutines.Dispatchers

/**
 * Supplies the value selected by [providerId] each time it is invoked.
 */
internal class ProviderFactory(private val providerId: Int) : () -> Any? {
    override fun invoke(): Any? = when (providerId) {
        // These go through TrustedDeviceInstance's provide functions, so each call builds a new
        // use case around the shared repository instead of reusing that object's lazy ones.
        0 -> TrustedDeviceInstance.provideTrustedUsersListUseCase()
        1 -> TrustedDeviceInstance.provideRemoveUserFromTrustedListUseCase()
        2 -> TrustedDeviceInstance.provideSaveTrustedUserUseCase()
        3 -> LogoutActionExecutionUseCase.emptyAction()
        // Ids 4 to 8 each wrap the repository held by ScopedSessionManager at call time, and all
        // but id 8 also take its tracker.
        4 -> SaveSessionUseCase(ScopedSessionManager.repository, ScopedSessionManager.tracker)
        5 -> GetSessionUseCase(ScopedSessionManager.repository, ScopedSessionManager.tracker)
        6 -> ExpireSessionUseCase(ScopedSessionManager.repository, ScopedSessionManager.tracker)
        7 -> ScopedSessionUseCaseFactory(ScopedSessionManager.repository, ScopedSessionManager.tracker)
        8 -> SessionRepositoryHolder(ScopedSessionManager.repository)
        9 -> SocialActivityViewModel()
        10 -> CredentialManagerActivityViewModel()
        // Wall-clock milliseconds read at invocation, boxed as Any.
        11 -> System.currentTimeMillis()
        12 -> SocialAccountService()
        13 -> AccessibilityHelper()
        // LinkedHashMap keeps insertion order: linear formats go in first, then two-dimensional
        // ones overwrite any equal keys, and key 0 is set last so it always maps to ALL_FORMATS.
        14 -> LinkedHashMap<Int, String>().apply {
            putAll(MlKitFormats.linearFormats)
            putAll(MlKitFormats.twoDimensionalFormats)
            put(0, "ALL_FORMATS")
        }
        15 -> Dispatchers.Main
        16 -> Dispatchers.Default
        17 -> Dispatchers.IO
        18 -> CardFormContainer()
        19 -> BehaviourProvider.getTrackingBehaviour("card_form")
        20 -> {
            // Ids 20 and 21 only flip CardFormHelper.enabled and return Unit, so callers invoke
            // them for the side effect rather than the value.
            CardFormHelper.enabled = true
            Unit
        }
        21 -> {
            CardFormHelper.enabled = false
            Unit
        }
        22 -> CardFormFeedbackViewModelFactory()
        // The !! throws NullPointerException when the shared container has no viewModelModule yet;
        // id 27 reads the same factory.
        23 -> CardFormContainer.getInstance().viewModelModule!!.viewModelFactory
        24 -> CardFormScanCardViewModelFactory()
        25 -> CardOcrScanner()
        26 -> Unit
        27 -> CardFormContainer.getInstance().viewModelModule!!.viewModelFactory
        28 -> Unit
        else -> mutableStateOf(0)
    }
}
