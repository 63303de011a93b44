/*
 * Wires the card form's use cases at construction time. Three of them share the given tokenization
 * engine, and the rest wrap repositories taken from RepositoryModule2. Every repository property
 * is read with .value here, so creating this module builds all five repositories at once, and
 * later readers of those lazy properties receive the same instances.
 */
package com.quanerex.android.cardform.di.module

import com.quanerex.android.cardform.data.repository.CardDataRepository
import com.quanerex.android.cardform.data.repository.FormRepository
import com.quanerex.android.cardform.data.repository.InitInscriptionRepository
import com.quanerex.android.cardform.data.repository.InstallmentRepository
import com.quanerex.android.cardform.data.repository.MappingRepository
import com.quanerex.android.cardform.domain.AssociatedCardUseCase
import com.quanerex.android.cardform.domain.CardFormScannerSettingsUseCase
import com.quanerex.android.cardform.domain.CvvHelpUseCase
import com.quanerex.android.cardform.domain.FeedbackUseCase
import com.quanerex.android.cardform.domain.FormUseCase
import com.quanerex.android.cardform.domain.GetCardDataDetailsUseCase
import com.quanerex.android.cardform.domain.HandleRegistrationTokenUseCase
import com.quanerex.android.cardform.domain.PostTokenizeUseCase
import com.quanerex.android.cardform.domain.TokenizeUseCase
import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine

class UseCaseModule2(
    repositoryModule: RepositoryModule2,
    smartTokenizationEngine: SmartTokenizationEngine) {

    /**
     * The three engine-backed use cases share one SmartTokenizationEngine instance, so any state
     * it keeps is visible to all of them.
     */
    val cardTokenUseCase: TokenizeUseCase = TokenizeUseCase(smartTokenizationEngine)

    val validationUseCase: PostTokenizeUseCase = PostTokenizeUseCase(smartTokenizationEngine)

    val identificationUseCase: HandleRegistrationTokenUseCase = HandleRegistrationTokenUseCase(smartTokenizationEngine)

    val paymentMethodsUseCase: AssociatedCardUseCase = AssociatedCardUseCase(repositoryModule.formRepository.value as FormRepository)

    val cvvHelpUseCase: CvvHelpUseCase = CvvHelpUseCase(repositoryModule.paymentRepository.value as InitInscriptionRepository)

    val feedbackUseCase: FeedbackUseCase = FeedbackUseCase(repositoryModule.mappingRepository.value as MappingRepository)

    val formUseCase: FormUseCase = FormUseCase(repositoryModule.cardRepository.value as CardDataRepository)

    val installmentsUseCase: CardFormScannerSettingsUseCase = CardFormScannerSettingsUseCase(repositoryModule.installmentRepository.value as InstallmentRepository)

    /**
     * Reads the same cached card repository as formUseCase, so both use cases and the input form
     * view model work against one CardDataRepository.
     */
    val tokenizationUseCase: GetCardDataDetailsUseCase = GetCardDataDetailsUseCase(repositoryModule.cardRepository.value as CardDataRepository)
}
