/*
 * Wires the dashboard's search blocs for three flows (a default one, an MP3 one and a MEP one) and
 * bundles each flow's blocs into one registry object. Each bloc is declared through single with a
 * tag ("normal", "mp3" or "mep"), so the same bloc class can be defined several times with
 * different use cases from UnifiedUseCasesModule and repositories from CommonsModule. The three
 * registries read those bloc delegates with get(), so building a registry also builds its blocs. A
 * single MutableStateFlow, passed to the constructor, is handed to every bloc that takes a
 * _searchState, so all of them hold the same search state object.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.ClearSnackBarMessagesSearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.FilterByQuerySearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.HandleMLMValidateSearchAccountQuerySearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.HandleRegexAndFilterByQueryBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.HandleSetFavoriteAccountSearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.HandleSetFavoriteAccountSearchMP3Bloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.HandleShowSnackBarMessagesSearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.HandleValidateContactDataSearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.HandleValidateSearchAccountCheckActionQuerySearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchBlocRegistry
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchHandlers
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.ValidateContactMlmDataSearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.mep.ContactDataValidationHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.mep.MepSearchValidationBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.mep.SearchHandlersHolder
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state flow comes from the caller rather than being created here, so the caller and every
 * bloc built here refer to the same instance. Its value type is nullable, so the caller may start
 * it at null.
 */
internal class UnifiedBlocSearchModule(
    private val _searchState: MutableStateFlow<SearchTitlePointer?>
) : DependencyModule() {

    /**
     * Held as fields so every factory block below reads use cases and repositories through the
     * same two modules. The MP3 and MEP variants pick differently named entries from them.
     */
    private val useCasesModule = UnifiedUseCasesModule
    private val commonsModule = CommonsModule

    // Bloc REGISTRY - Single Instance
    internal val blocSearchFactory: DependencyDelegate<SearchHandlers> = single<SearchHandlers>("") {
        // This block reads bloc properties declared further down the class. Kotlin initializes
        // properties in declaration order, so those fields are still null while the constructor
        // runs. The block must therefore only be evaluated after construction finishes, not during
        // it. All seven entries come from the "normal"-tagged blocs.
        SearchHandlers(
            filterByQueryBloc = handleFilterByQueryBloc.get(),
            setFavoriteAccountSearchBloc = handleSetFavoriteAccountSearchBloc.get(),
            clearSnackBarMessagesSearchBloc = handleClearSnackBarMessagesSearchBloc.get(),
            validateSearchActionQuerySearchBloc = handleValidateSearchActionQuerySearchBloc.get(),
            validateContactDataSearchBloc = handleValidateContactDataSearchBloc.get(),
            regexAndFilterByQueryBloc = handleRegexAndFilterByQueryBloc.get(),
            validateSearchAccountCheckActionQuerySearchBloc = handleValidateSearchAccountCheckActionQuerySearchBloc.get()
        )
    }

    // Bloc REGISTRY - Single Instance MP3
    internal val blocSearchMP3Factory: DependencyDelegate<SearchBlocRegistry> = single<SearchBlocRegistry>("") {
        // Gathers nine blocs for the MP3 flow. Six are the MP3-tagged variants of filter,
        // favorite, clear, contact validation, regex filter and account check. The other three are
        // the two MLM validation blocs and the snackbar display bloc, which appear only in this
        // registry.
        SearchBlocRegistry(
            filterByQueryMP3Bloc = handleFilterByQueryMP3Bloc.get(),
            setFavoriteAccountSearchMP3Bloc = handleSetFavoriteAccountSearchMP3Bloc.get(),
            clearSnackBarMessagesSearchMP3Bloc = handleClearSnackBarMessagesSearchMP3Bloc.get(),
            validateContactDataSearchMP3Bloc = handleValidateContactDataSearchMP3Bloc.get(),
            regexAndFilterByQueryMP3Bloc = handleRegexAndFilterByQueryMP3Bloc.get(),
            validateSearchAccountCheckActionQuerySearchMP3Bloc = handleValidateSearchAccountCheckActionQuerySearchMP3Bloc.get(),
            mlmValidateSearchAccountQuerySearchBloc = handleMLMValidateSearchAccountQuerySearchBloc.get(),
            mlmValidateContactDataSearchBloc = handleMLMValidateContactDataSearchBloc.get(),
            showSnackBarMessagesSearchBloc = handleShowSnackBarMessagesSearchBloc.get()
        )
    }

    // Bloc REGISTRY - Single Instance
    internal val blocMepSearchFactory: DependencyDelegate<SearchHandlersHolder> = single<SearchHandlersHolder>("") {
        // The MEP registry holds four blocs. Its filter and validation blocs are MEP-specific, but
        // it reads the same "normal" clear-snackbar delegate that SearchHandlers uses instead of a
        // separate one.
        SearchHandlersHolder(
            filterByQueryBloc = handleMepFilterByQueryBloc.get(),
            clearSnackBarMessagesSearchBloc = handleClearSnackBarMessagesSearchBloc.get(),
            mepValidateSearchActionQuerySearchBloc = handleMepValidateSearchActionQuerySearchBloc.get(),
            mepValidateContactDataSearchBloc = handleMepValidateContactDataSearchBloc.get(),
        )
    }

    // Bloc ---------
    private val handleFilterByQueryBloc = single<FilterByQuerySearchBloc>("normal") {
        // The three FilterByQuerySearchBloc definitions differ only in the listen-profiles use
        // case they receive: the normal one here, then MP3 and MEP below. The tag is what keeps
        // the three definitions of one type apart.
        FilterByQuerySearchBloc(
            listenSearchProfilesUseCases = useCasesModule.listenSearchProfilesUseCases.get()
        )
    }

    // Bloc MP3 ---------
    private val handleFilterByQueryMP3Bloc = single<FilterByQuerySearchBloc>("mp3") {
        FilterByQuerySearchBloc(
            listenSearchProfilesUseCases = useCasesModule.listenSearchProfilesMp3UseCases.get()
        )
    }

    // Bloc MEP ---------
    private val handleMepFilterByQueryBloc = single<FilterByQuerySearchBloc>("mep") {
        FilterByQuerySearchBloc(
            listenSearchProfilesUseCases = useCasesModule.listenMepSearchProfilesUseCases.get()
        )
    }

    // Bloc --------
    private val handleSetFavoriteAccountSearchBloc = single<HandleSetFavoriteAccountSearchBloc>("normal") {
        // Favorites take both a local-state use case and a unified save use case.
        // crowdingRepository is the same CommonsModule entry in the normal and MP3 variants; only
        // the two use cases differ.
        HandleSetFavoriteAccountSearchBloc(
            saveLocalAccountFavoriteStateUseCase = useCasesModule.saveLocalAccountFavoriteStateUseCase.get(),
            saveUnifiedFavoriteAccountUseCase = useCasesModule.saveUnifiedFavoriteAccountUseCase.get(),
            crowdingRepository = commonsModule.crowdingRepository.get()
        )
    }
    // Bloc MP3 --------
    private val handleSetFavoriteAccountSearchMP3Bloc = single<HandleSetFavoriteAccountSearchMP3Bloc>("mp3") {
        HandleSetFavoriteAccountSearchMP3Bloc(
            saveLocalAccountFavoriteStateUseCase = useCasesModule.saveLocalAccountFavoriteStateMP3UseCase.get(),
            saveUnifiedFavoriteAccountUseCase = useCasesModule.saveUnifiedFavoriteAccountMP3UseCase.get(),
            crowdingRepository = commonsModule.crowdingRepository.get()
        )
    }

    // Bloc --------
    private val handleClearSnackBarMessagesSearchBloc = single<ClearSnackBarMessagesSearchBloc>("normal") {
        // Takes no dependencies, so this and the MP3 definition below are built identically. They
        // differ only by tag and by which registry reads them.
        ClearSnackBarMessagesSearchBloc()
    }
    // Bloc MP3 --------
    private val handleClearSnackBarMessagesSearchMP3Bloc = single<ClearSnackBarMessagesSearchBloc>("mp3") {
        ClearSnackBarMessagesSearchBloc()
    }

    // Bloc --------
    private val handleValidateContactDataSearchBloc = single<HandleValidateContactDataSearchBloc>("normal") {
        // The normal contact-data bloc and the normal SearchBloc both draw on the same
        // getInputValidationUseCase entry, so default-flow contact validation and search
        // validation use one input-validation source.
        HandleValidateContactDataSearchBloc(
            getInputValidationUseCase = useCasesModule.getInputValidationUseCase.get(),
            crowdingRepository = commonsModule.crowdingRepository.get()
        )
    }
    // Bloc MP3 --------
    private val handleValidateContactDataSearchMP3Bloc = single<HandleValidateContactDataSearchBloc>("mp3") {
        HandleValidateContactDataSearchBloc(
            getInputValidationUseCase = useCasesModule.getInputValidationMP3UseCase.get(),
            crowdingRepository = commonsModule.crowdingRepository.get()
        )
    }

    // Bloc MEP --------
    private val handleMepValidateContactDataSearchBloc = single<ContactDataValidationHandler>("mep") {
        // Unlike the default and MP3 contact blocs, the MEP handler gets no crowdingRepository. It
        // receives only the MEP input validation use case, which it shares with
        // MepSearchValidationBloc.
        ContactDataValidationHandler(
            getInputMepValidationUseCase = useCasesModule.getInputMepValidationUseCase.get()
        )
    }

    // Bloc SEARCH --------
    private val handleValidateSearchActionQuerySearchBloc = single<SearchBloc>("normal") {
        // One of the blocs given _searchState. Every bloc that receives it in this module gets the
        // same flow object, across all three flows.
        SearchBloc(
            _searchState = _searchState,
            getInputValidationUseCase = useCasesModule.getInputValidationUseCase.get(),
            crowdingRepository = commonsModule.crowdingRepository.get()
        )
    }

    // Bloc MEP SEARCH --------
    private val handleMepValidateSearchActionQuerySearchBloc = single<MepSearchValidationBloc>("mep") {
        // MEP counterpart of SearchBloc. It shares the same state flow, but its validation comes
        // from getInputMepValidationUseCase and no crowdingRepository is passed.
        MepSearchValidationBloc(
            _searchState = _searchState,
            getInputMepValidationUseCase = useCasesModule.getInputMepValidationUseCase.get()
        )
    }

    // Bloc ---------
    private val handleRegexAndFilterByQueryBloc = single<HandleRegexAndFilterByQueryBloc>("normal") {
        // Combines a profiles-listening use case with a regex use case. The MP3 variant below
        // swaps both for their MP3 entries.
        HandleRegexAndFilterByQueryBloc(
            listenSearchProfilesUseCases = useCasesModule.listenSearchProfilesUseCases.get(),
            listenSearchRegexUseCase = useCasesModule.listenSearchRegexUseCase.get()
        )
    }

    // Bloc MP3 ---------
    private val handleRegexAndFilterByQueryMP3Bloc = single<HandleRegexAndFilterByQueryBloc>("mp3") {
        HandleRegexAndFilterByQueryBloc(
            listenSearchProfilesUseCases = useCasesModule.listenSearchProfilesMp3UseCases.get(),
            listenSearchRegexUseCase = useCasesModule.listenSearchRegexMP3UseCase.get()
        )
    }

    // Bloc --------
    private val handleValidateSearchAccountCheckActionQuerySearchBloc = single<HandleValidateSearchAccountCheckActionQuerySearchBloc>("normal") {
        // Account-check bloc with the shared state flow and four use cases. Only
        // getInputAccountCheckUseCase differs from the MP3 variant below; the transfer session,
        // journey id and template id use cases are the same entries in both.
        HandleValidateSearchAccountCheckActionQuerySearchBloc(
            _searchState = _searchState,
            getInputAccountCheckUseCase = useCasesModule.getInputAccountCheckUseCase.get(),
            getTransferSessionRepositoryUseCase = useCasesModule.getTransferSessionRepositoryUseCase.get(),
            getJourneyIdValueUseCase = useCasesModule.getJourneyIdValueUseCase.get(),
            getTemplateIdUseCase = useCasesModule.getTemplateIdUseCase.get()
        )
    }

    // Bloc MP3 --------
    private val handleValidateSearchAccountCheckActionQuerySearchMP3Bloc = single<HandleValidateSearchAccountCheckActionQuerySearchBloc>("mp3") {
        HandleValidateSearchAccountCheckActionQuerySearchBloc(
            _searchState = _searchState,
            getInputAccountCheckUseCase = useCasesModule.getInputAccountCheckMP3UseCase.get(),
            getTransferSessionRepositoryUseCase = useCasesModule.getTransferSessionRepositoryUseCase.get(),
            getJourneyIdValueUseCase = useCasesModule.getJourneyIdValueUseCase.get(),
            getTemplateIdUseCase = useCasesModule.getTemplateIdUseCase.get()
        )
    }

    // Bloc --------
    private val handleMLMValidateSearchAccountQuerySearchBloc = single<HandleMLMValidateSearchAccountQuerySearchBloc>("mp3") {
        // Tagged "mp3" and read only by SearchBlocRegistry. It combines
        // getInputMLMValidationUseCase with the CLABE form repository and CLABE form use cases
        // taken from the two modules.
        HandleMLMValidateSearchAccountQuerySearchBloc(
            _searchState = _searchState,
            getInputMLMValidationUseCase = useCasesModule.getInputMLMValidationUseCase.get(),
            clabeFormRepository = commonsModule.clabeFormRepository.get(),
            clabeFormUseCases = useCasesModule.clabeFormUseCases.get()
        )
    }

    // Bloc --------
    private val handleMLMValidateContactDataSearchBloc = single<ValidateContactMlmDataSearchBloc>("mp3") {
        // Uses the same getInputMLMValidationUseCase entry as the MLM account bloc above and also
        // receives the shared state flow.
        ValidateContactMlmDataSearchBloc(
            _searchState = _searchState,
            getInputValidationMLMUseCase = useCasesModule.getInputMLMValidationUseCase.get(),
        )
    }

    // Bloc --------
    private val handleShowSnackBarMessagesSearchBloc = single<HandleShowSnackBarMessagesSearchBloc>("mp3") {
        // Dependency-free, like the clear-snackbar blocs. Only the MP3 registry has a bloc for
        // showing snackbar messages; the other two registries only clear them.
        HandleShowSnackBarMessagesSearchBloc()
    }
}
