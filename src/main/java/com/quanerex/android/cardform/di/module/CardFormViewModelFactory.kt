/*
 * Creates the card form's view models from shared modules. Each create request is checked against
 * four view model classes in turn, and the matching one is built from the injected use cases,
 * repository, tracker and saved-state handle. Repositories and the tracker come from lazy holders,
 * so the first view model that needs them triggers their construction and later ones reuse the
 * same instances.
 */
package com.quanerex.android.cardform.di.module

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.quanerex.android.cardform.data.model.body.CardCvvHelpDto
import com.quanerex.android.cardform.data.repository.CardDataRepository
import com.quanerex.android.cardform.presentation.viewmodel.CardFormFeedbackScreenViewModel
import com.quanerex.android.cardform.presentation.viewmodel.InputFormViewModel
import com.quanerex.android.cardform.presentation.viewmodel.webview.CardFormWebViewModel
import com.quanerex.android.cardform.restyle.viewmodel.CardFormViewModel
import com.quanerex.android.cardform.service.CardFormServiceHolder

/**
 * The saved-state owner supplies the handle passed to create, and null means no default arguments
 * are put into that handle.
 */
class CardFormViewModelFactory(private val useCaseModule: UseCaseModule2, private val repositoryModule: RepositoryModule2, private val trackerModule: TrackerModule, private val configurationProvider: IntentModule?, owner: SavedStateRegistryOwner, private val cvvHelp: CardCvvHelpDto?, private val defaultConfigurationFactory: DefaultConfigurationFactory) : AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // isAssignableFrom is true when the requested class is this class or one of its
        // supertypes. A request for plain ViewModel therefore matches this first branch, so the
        // order of the checks decides which class is built.
        if (modelClass.isAssignableFrom(InputFormViewModel::class.java)) {
            return InputFormViewModel(handle, repositoryModule.cardRepository.value as CardDataRepository, useCaseModule.cardTokenUseCase, useCaseModule.validationUseCase, useCaseModule.paymentMethodsUseCase, useCaseModule.identificationUseCase, useCaseModule.formUseCase, trackerModule.tracker, cvvHelp) as T
        }
        if (modelClass.isAssignableFrom(CardFormWebViewModel::class.java)) {
            // With no configuration provider, the web view model receives null in place of the
            // service holder.
            return CardFormWebViewModel(useCaseModule.cvvHelpUseCase, useCaseModule.feedbackUseCase, useCaseModule.paymentMethodsUseCase, trackerModule.tracker, if (configurationProvider != null) configurationProvider.service.value as CardFormServiceHolder else null) as T
        }
        if (modelClass.isAssignableFrom(CardFormFeedbackScreenViewModel::class.java)) {
            return CardFormFeedbackScreenViewModel(trackerModule.tracker) as T
        }
        if (modelClass.isAssignableFrom(CardFormViewModel::class.java)) {
            return CardFormViewModel(useCaseModule.formUseCase, useCaseModule.tokenizationUseCase, useCaseModule.cardTokenUseCase, useCaseModule.validationUseCase, useCaseModule.paymentMethodsUseCase, useCaseModule.identificationUseCase, trackerModule.tracker, handle, defaultConfigurationFactory.cardModel) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
