/*
 * Wires the unified dashboard's blocs to their use cases and exposes them as two handler bundles.
 * Each private bloc provider calls a companion create function, which pulls one or more use cases
 * from UnifiedUseCasesModule and passes them to the bloc's constructor by named argument. The
 * public blocBaseFactory and blocBaseMP3Factory providers then fetch those bloc providers with get
 * and hand them to DashboardBlocHandlers and SiteBlocHandlers. Resolution therefore runs from a
 * factory, through the bloc providers, down to the use-case providers, and touches nothing beyond
 * this module and UnifiedUseCasesModule. Five blocs (journey id, crowd-in texts, flow id, location
 * suggestion and clipboard) appear in both bundles, while the MP3 and MLM blocs go only into
 * SiteBlocHandlers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.DashboardBlocHandlers
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleClipboardConfigurationBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleDeleteLocalDataBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleDeleteLocalDataMP3Bloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleDeleteLocalProfileByIdBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleDeleteLocalProfileMP3ByIdBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLoadValidationAndResponseDataBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLoadValidationAndSellerResponseDataBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLoadValidationAndSellerResponseDataMP3Bloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLocationSuggestionBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandlePhoneContactsBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandlePhoneContactsMP3Bloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandlePrefetchDataDashboardMP3Bloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleSaveCrowdInTextsBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleSaveFlowIdBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleSaveJourneyIdBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleUpdateSellerOrDashboardDataBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleUpdateSellerOrDashboardMP3DataBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleShowDashboardMP3SkeletonBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.SiteBlocHandlers
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.UndoDeleteProfileBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.UndoDeleteSuggestedBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.UndoDeleteSuggestedMP3Bloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.UpdateDashboardDataBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mep.HandleLoadMepResponseDataBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mep.MepPhoneContactsBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mlm.HandleMLMLoadValidationAndResponseDataBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mlm.HandleMLMUpdateDashboardDataBloc

/**
 * Registers every dashboard bloc as a singleton and the two factories that bundle them.
 */
public class UnifiedBlocBaseModule : DependencyModule() {

    /**
     * UnifiedUseCasesModule is referenced without a constructor call, so it is a Kotlin object,
     * and every create function below reads its use-case providers from that one instance. It sits
     * above the bloc providers because Kotlin runs property initializers in source order. If a
     * provider lambda ran during construction and this field came later, the lambda would still
     * see it unset.
     */
    private val useCasesModule = UnifiedUseCasesModule

    /**
     * Each provider lambda passes its receiver on as the DependencyResolver argument. It passes
     * this@UnifiedBlocBaseModule as the module, because companion functions have no enclosing
     * instance and need the module explicitly to reach useCasesModule and the private providers.
     */
    private val handleLoadMepResponseDataBloc = single { createLoadMepResponseDataBloc(this@UnifiedBlocBaseModule, this) }
    private val handleClipboardConfigurationBloc = single { createClipboardConfigurationBloc(this@UnifiedBlocBaseModule, this) }
    /**
     * Its use case comes from the same deleteLocalDataUseCase provider that also feeds the two
     * non-MP3 load-validation blocs, so local data deletion on that side goes through one use-case
     * provider.
     */
    private val handleDeleteLocalDataBloc = single { createDeleteLocalDataBloc(this@UnifiedBlocBaseModule, this) }
    private val handleDeleteLocalProfileByIdBloc = single { createDeleteLocalProfileByIdBloc(this@UnifiedBlocBaseModule, this) }
    private val handleLoadValidationAndResponseDataBloc = single { createLoadValidationAndResponseDataBloc(this@UnifiedBlocBaseModule, this) }
    private val handleLocationSuggestionBloc = single { createLocationSuggestionBloc(this@UnifiedBlocBaseModule, this) }
    /**
     * This phone contacts bloc goes only into DashboardBlocHandlers; SiteBlocHandlers receives the
     * MP3 variant declared further down instead.
     */
    private val handlePhoneContactsBloc = single { createPhoneContactsBloc(this@UnifiedBlocBaseModule, this) }
    /**
     * The Mep phone contacts bloc is registered apart from handlePhoneContactsBloc and is built on
     * its own loadMepPhoneContactsUseCase. Both still end up side by side in
     * DashboardBlocHandlers.
     */
    private val handleMepPhoneContactsBloc = single { createMepPhoneContactsBloc(this@UnifiedBlocBaseModule, this) }
    private val handleSaveCrowdInTextsBloc = single { createSaveCrowdInTextsBloc(this@UnifiedBlocBaseModule, this) }
    /**
     * The flow id, journey id, crowd-in texts, location suggestion and clipboard providers are the
     * only ones read by both factories. Per the class comment's singleton registration, each
     * bundle receives the same instance of these five blocs.
     */
    private val handleSaveFlowIdBloc = single { createSaveFlowIdBloc(this@UnifiedBlocBaseModule, this) }
    private val handleSaveJourneyIdBloc = single { createSaveJourneyIdBloc(this@UnifiedBlocBaseModule, this) }
    private val handleUndoDeleteSuggestedBloc = single { createUndoDeleteSuggestedBloc(this@UnifiedBlocBaseModule, this) }
    private val handleUpdateDashboardDataBloc = single { createUpdateDashboardDataBloc(this@UnifiedBlocBaseModule, this) }
    private val handleUpdateSellerOrDashboardDataBloc = single { createUpdateSellerOrDashboardDataBloc(this@UnifiedBlocBaseModule, this) }
    private val handleUndoDeleteProfileBloc = single { createUndoDeleteProfileBloc(this@UnifiedBlocBaseModule, this) }
    /**
     * The seller-response load bloc and the seller update bloc below are read only by
     * blocBaseFactory, even though they sit beside the MP3 providers.
     */
    private val handleLoadValidationAndSellerResponseDataBloc = single { createLoadValidationAndSellerResponseDataBloc(this@UnifiedBlocBaseModule, this) }
    /**
     * The MP3 providers from here down to handlePrefetchDataDashboardMP3Bloc are read only by
     * blocBaseMP3Factory. Removing one means removing its named argument from SiteBlocHandlers as
     * well.
     */
    private val handleUpdateSellerOrDashboardMP3DataBloc = single { createUpdateSellerOrDashboardMP3DataBloc(this@UnifiedBlocBaseModule, this) }
    private val handleDeleteLocalProfileMP3ByIdBloc = single { createDeleteLocalProfileMP3ByIdBloc(this@UnifiedBlocBaseModule, this) }
    private val handlePhoneContactsMP3Bloc = single { createPhoneContactsMP3Bloc(this@UnifiedBlocBaseModule, this) }
    private val handleUndoDeleteSuggestedMP3Bloc = single { createUndoDeleteSuggestedMP3Bloc(this@UnifiedBlocBaseModule, this) }
    private val handleLoadValidationAndSellerResponseDataMP3Bloc = single { createLoadValidationAndSellerResponseDataMP3Bloc(this@UnifiedBlocBaseModule, this) }
    private val handleDeleteLocalDataMP3Bloc = single { createDeleteLocalDataMP3Bloc(this@UnifiedBlocBaseModule, this) }
    private val handleShowDashboardMP3SkeletonBloc = single { createShowDashboardMP3SkeletonBloc(this@UnifiedBlocBaseModule, this) }
    private val handlePrefetchDataDashboardMP3Bloc = single { createPrefetchDataDashboardMP3Bloc(this@UnifiedBlocBaseModule, this) }
    /**
     * The two MLM blocs are also read only by blocBaseMP3Factory, so SiteBlocHandlers is the one
     * bundle that carries them.
     */
    private val handleMLMLoadValidationAndResponseDataBloc = single { createMLMLoadValidationAndResponseDataBloc(this@UnifiedBlocBaseModule, this) }
    private val handleMLMUpdateDashboardDataBloc = single { createMLMUpdateDashboardDataBloc(this@UnifiedBlocBaseModule, this) }

    /**
     * This factory is public so other modules can resolve the bundle. It reads sixteen of the
     * private bloc providers, including both Mep blocs, and none of the MP3 or MLM ones.
     */
    public val blocBaseFactory = single { createBlocBaseFactory(this@UnifiedBlocBaseModule, this) }

    /**
     * Despite its name, this factory yields SiteBlocHandlers, built from fifteen providers: the
     * five shared with blocBaseFactory plus every MP3 and MLM bloc. Together the two factories
     * read all twenty-six bloc providers above.
     */
    public val blocBaseMP3Factory = single { createBlocBaseMP3Factory(this@UnifiedBlocBaseModule, this) }

    /**
     * The internal companion holds every construction step, so the instance itself only declares
     * providers. Each function receives the module and the resolver as plain parameters.
     */
    internal companion object {

        /**
         * Each bloc is resolved through get on its provider and passed by parameter name, so the
         * argument order is free, but every name must match a DashboardBlocHandlers parameter.
         * Adding a bloc to this bundle takes a new provider above plus a line here.
         */
        private fun createBlocBaseFactory(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.DashboardBlocHandlers {
            return DashboardBlocHandlers(
                handleUpdateDashboardDataBloc = module.handleUpdateDashboardDataBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.UpdateDashboardDataBloc>(),
                handleDeleteLocalProfileByIdBloc = module.handleDeleteLocalProfileByIdBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleDeleteLocalProfileByIdBloc>(),
                handlePhoneContactsBloc = module.handlePhoneContactsBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandlePhoneContactsBloc>(),
                handleSaveJourneyIdBloc = module.handleSaveJourneyIdBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleSaveJourneyIdBloc>(),
                handleSaveCrowdInTextsBloc = module.handleSaveCrowdInTextsBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleSaveCrowdInTextsBloc>(),
                handleUndoDeleteSuggestedBloc = module.handleUndoDeleteSuggestedBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.UndoDeleteSuggestedBloc>(),
                handleSaveFlowIdBloc = module.handleSaveFlowIdBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleSaveFlowIdBloc>(),
                handleLocationSuggestionBloc = module.handleLocationSuggestionBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLocationSuggestionBloc>(),
                handleLoadValidationAndResponseDataBloc = module.handleLoadValidationAndResponseDataBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLoadValidationAndResponseDataBloc>(),
                handleClipboardConfigurationBloc = module.handleClipboardConfigurationBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleClipboardConfigurationBloc>(),
                handleDeleteLocalDataBloc = module.handleDeleteLocalDataBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleDeleteLocalDataBloc>(),
                handleLoadMepResponseDataBloc = module.handleLoadMepResponseDataBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mep.HandleLoadMepResponseDataBloc>(),
                handleMepPhoneContactsBloc = module.handleMepPhoneContactsBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mep.MepPhoneContactsBloc>(),
                handleLoadValidationAndSellerResponseDataBloc = module.handleLoadValidationAndSellerResponseDataBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLoadValidationAndSellerResponseDataBloc>(),
                handleUpdateSellerOrDashboardDataBloc = module.handleUpdateSellerOrDashboardDataBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleUpdateSellerOrDashboardDataBloc>(),
                handleUndoDeleteProfileBloc = module.handleUndoDeleteProfileBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.UndoDeleteProfileBloc>()
            )
        }
        /**
         * This works the same way as createBlocBaseFactory, but for SiteBlocHandlers. Its first
         * five arguments reuse the shared providers, and the rest draw on the MP3 and the two MLM
         * providers, which no other factory reads.
         */
        private fun createBlocBaseMP3Factory(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.SiteBlocHandlers {
            return SiteBlocHandlers(
                handleSaveJourneyIdBloc = module.handleSaveJourneyIdBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleSaveJourneyIdBloc>(),
                handleSaveCrowdInTextsBloc = module.handleSaveCrowdInTextsBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleSaveCrowdInTextsBloc>(),
                handleSaveFlowIdBloc = module.handleSaveFlowIdBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleSaveFlowIdBloc>(),
                handleLocationSuggestionBloc = module.handleLocationSuggestionBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLocationSuggestionBloc>(),
                handleClipboardConfigurationBloc = module.handleClipboardConfigurationBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleClipboardConfigurationBloc>(),
                handleUpdateSellerOrDashboardMP3DataBloc = module.handleUpdateSellerOrDashboardMP3DataBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleUpdateSellerOrDashboardMP3DataBloc>(),
                handleDeleteLocalProfileMP3ByIdBloc = module.handleDeleteLocalProfileMP3ByIdBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleDeleteLocalProfileMP3ByIdBloc>(),
                handlePhoneContactsMP3Bloc = module.handlePhoneContactsMP3Bloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandlePhoneContactsMP3Bloc>(),
                handleUndoDeleteSuggestedMP3Bloc = module.handleUndoDeleteSuggestedMP3Bloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.UndoDeleteSuggestedMP3Bloc>(),
                handleLoadValidationAndSellerResponseDataMP3Bloc = module.handleLoadValidationAndSellerResponseDataMP3Bloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLoadValidationAndSellerResponseDataMP3Bloc>(),
                handleDeleteLocalDataMP3Bloc = module.handleDeleteLocalDataMP3Bloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleDeleteLocalDataMP3Bloc>(),
                handleShowDashboardMP3SkeletonBloc = module.handleShowDashboardMP3SkeletonBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleShowDashboardMP3SkeletonBloc>(),
                handlePrefetchDataDashboardMP3Bloc = module.handlePrefetchDataDashboardMP3Bloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandlePrefetchDataDashboardMP3Bloc>(),
                handleMLMLoadValidationAndResponseDataBloc = module.handleMLMLoadValidationAndResponseDataBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mlm.HandleMLMLoadValidationAndResponseDataBloc>(),
                handleMLMUpdateDashboardDataBloc = module.handleMLMUpdateDashboardDataBloc.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mlm.HandleMLMUpdateDashboardDataBloc>()
            )
        }
        /**
         * The clipboard bloc is the one non-load bloc that takes two use cases. The first comes
         * from getFlowConfigDataByKeyUseCase, resolved as DashboardRepositoryUseCase. The second
         * comes from getJourneyIdValueUseCase, resolved as TransferRepositoryUseCase2, a provider
         * that createLocationSuggestionBloc reads as well.
         */
        private fun createClipboardConfigurationBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleClipboardConfigurationBloc {
            return HandleClipboardConfigurationBloc(
                getFlowConfigDataByKeyUseCase = module.useCasesModule.getFlowConfigDataByKeyUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DashboardRepositoryUseCase>(),
                getJourneyIdValueUseCase = module.useCasesModule.getJourneyIdValueUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.TransferRepositoryUseCase2>()
            )
        }
        /**
         * This reads deleteLocalDataUseCase with the type DeleteLocalDataUseCase2. The same
         * provider and type are used by createLoadValidationAndResponseDataBloc and
         * createLoadValidationAndSellerResponseDataBloc, so a change to this use case reaches all
         * three blocs.
         */
        private fun createDeleteLocalDataBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleDeleteLocalDataBloc {
            return HandleDeleteLocalDataBloc(
                deleteLocalDataUseCase = module.useCasesModule.deleteLocalDataUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase2>()
            )
        }
        /**
         * This reads deleteLocalDataMP3UseCase resolved as DeleteLocalDataUseCase, a different
         * type argument from the non-MP3 bloc's DeleteLocalDataUseCase2. Moving either bloc to the
         * other provider would mean changing the type in its get call too. The same provider also
         * feeds the MP3 seller load bloc and the MLM load bloc.
         */
        private fun createDeleteLocalDataMP3Bloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleDeleteLocalDataMP3Bloc {
            return HandleDeleteLocalDataMP3Bloc(
                deleteLocalDataUseCase = module.useCasesModule.deleteLocalDataMP3UseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase>()
            )
        }
        /**
         * The bloc has a single dependency: the delete-by-id use case is passed under the
         * parameter name deleteLocalProfileByIdUseCase.
         */
        private fun createDeleteLocalProfileByIdBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleDeleteLocalProfileByIdBloc {
            return HandleDeleteLocalProfileByIdBloc(
                deleteLocalProfileByIdUseCase = module.useCasesModule.deleteLocalProfileByIdUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalProfileByIdUseCase>()
            )
        }
        /**
         * The MP3 by-id delete bloc's constructor names its one parameter useCase, unlike its
         * non-MP3 counterpart, and it reads a separate MP3 provider.
         */
        private fun createDeleteLocalProfileMP3ByIdBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleDeleteLocalProfileMP3ByIdBloc {
            return HandleDeleteLocalProfileMP3ByIdBloc(
                useCase = module.useCasesModule.deleteLocalProfileMP3ByIdUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalProfileMP3ByIdUseCase>()
            )
        }
        /**
         * The Mep loader takes a response use case and a delete use case. The delete one comes
         * from deleteMepLocalDataUseCase, resolved as DeleteLocalDataUseCase, the same type the
         * MP3 blocs use, but from its own provider, so Mep local data is not cleared through the
         * MP3 provider.
         */
        private fun createLoadMepResponseDataBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mep.HandleLoadMepResponseDataBloc {
            return HandleLoadMepResponseDataBloc(
                loadMepDashboardResponseUseCase = module.useCasesModule.loadMepDashboardResponseUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMepDashboardResponseUseCase>(),
                deleteLocalDataUseCase = module.useCasesModule.deleteMepLocalDataUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase>()
            )
        }
        /**
         * This bloc combines three use cases: a response loader, a validation use case read from
         * getDashboardValidationUseCase as GetDashboardHeaderUseCase, and the shared
         * DeleteLocalDataUseCase2 provider. Its loadDashboardResponseUseCase provider is also the
         * only dependency of UpdateDashboardDataBloc.
         */
        private fun createLoadValidationAndResponseDataBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLoadValidationAndResponseDataBloc {
            return HandleLoadValidationAndResponseDataBloc(
                loadDashboardResponseUseCase = module.useCasesModule.loadDashboardResponseUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadDashboardResponseUseCase>(),
                getDashboardValidationUseCase = module.useCasesModule.getDashboardValidationUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardHeaderUseCase>(),
                deleteLocalDataUseCase = module.useCasesModule.deleteLocalDataUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase2>()
            )
        }
        /**
         * Four use cases go into this bloc. Validation comes from getDashboardValidationMLBUseCase
         * resolved as GetDashboardProfilesUseCase. The mode setter comes from
         * setRecurrentModeTypeUseCase resolved as SetTransferModeUseCase, the one provider that
         * this bloc, its MP3 counterpart and the MLM load bloc all read.
         */
        private fun createLoadValidationAndSellerResponseDataBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLoadValidationAndSellerResponseDataBloc {
            return HandleLoadValidationAndSellerResponseDataBloc(
                loadSellerOrDashboardResponseUseCase = module.useCasesModule.loadSellerOrDashboardResponseUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardResponseUseCase>(),
                getDashboardValidationUseCase = module.useCasesModule.getDashboardValidationMLBUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardProfilesUseCase>(),
                deleteLocalDataUseCase = module.useCasesModule.deleteLocalDataUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase2>(),
                setRecurrentModeTypeUseCase = module.useCasesModule.setRecurrentModeTypeUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SetTransferModeUseCase>()
            )
        }
        /**
         * This mirrors createLoadValidationAndSellerResponseDataBloc parameter for parameter.
         * Every provider is swapped for its MP3 one except setRecurrentModeTypeUseCase, which
         * stays shared. Validation here is resolved as GetDashboardStaticDataUseCase.
         */
        private fun createLoadValidationAndSellerResponseDataMP3Bloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLoadValidationAndSellerResponseDataMP3Bloc {
            return HandleLoadValidationAndSellerResponseDataMP3Bloc(
                loadSellerOrDashboardResponseUseCase = module.useCasesModule.loadSellerOrDashboardMP3ResponseUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardMP3ResponseUseCase>(),
                getDashboardValidationUseCase = module.useCasesModule.getDashboardValidationMLBMP3UseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardStaticDataUseCase>(),
                deleteLocalDataUseCase = module.useCasesModule.deleteLocalDataMP3UseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase>(),
                setRecurrentModeTypeUseCase = module.useCasesModule.setRecurrentModeTypeUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SetTransferModeUseCase>()
            )
        }
        /**
         * The location suggestion bloc needs only the journey-id value use case, resolved as
         * TransferRepositoryUseCase2 from the provider the clipboard bloc also uses.
         */
        private fun createLocationSuggestionBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLocationSuggestionBloc {
            return HandleLocationSuggestionBloc(
                getJourneyIdValueUseCase = module.useCasesModule.getJourneyIdValueUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.TransferRepositoryUseCase2>()
            )
        }
        /**
         * The MLM load bloc has its own response use case, loadMLMDashboardResponseUseCase. Its
         * validation, delete and mode-type providers are the same three the MP3 seller load bloc
         * reads, so changing any of them affects both blocs.
         */
        private fun createMLMLoadValidationAndResponseDataBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mlm.HandleMLMLoadValidationAndResponseDataBloc {
            return HandleMLMLoadValidationAndResponseDataBloc(
                loadDashboardResponseUseCase = module.useCasesModule.loadMLMDashboardResponseUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMLMDashboardResponseUseCase>(),
                getDashboardValidationUseCase = module.useCasesModule.getDashboardValidationMLBMP3UseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardStaticDataUseCase>(),
                deleteLocalDataUseCase = module.useCasesModule.deleteLocalDataMP3UseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase>(),
                setRecurrentModeTypeUseCase = module.useCasesModule.setRecurrentModeTypeUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SetTransferModeUseCase>()
            )
        }
        /**
         * The MLM update bloc takes only the response loader, and it reads the same
         * loadMLMDashboardResponseUseCase provider as createMLMLoadValidationAndResponseDataBloc.
         */
        private fun createMLMUpdateDashboardDataBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mlm.HandleMLMUpdateDashboardDataBloc {
            return HandleMLMUpdateDashboardDataBloc(
                loadDashboardResponseUseCase = module.useCasesModule.loadMLMDashboardResponseUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMLMDashboardResponseUseCase>()
            )
        }
        /**
         * The Mep contacts bloc is built on loadMepPhoneContactsUseCase, a provider no other bloc
         * here reads.
         */
        private fun createMepPhoneContactsBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mep.MepPhoneContactsBloc {
            return MepPhoneContactsBloc(
                loadMepPhoneContactsUseCase = module.useCasesModule.loadMepPhoneContactsUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMepPhoneContactsUseCase>()
            )
        }
        /**
         * This builds the non-MP3 contacts bloc from loadPhoneContactsUseCase; the MP3 variant
         * below uses a separate provider and type.
         */
        private fun createPhoneContactsBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandlePhoneContactsBloc {
            return HandlePhoneContactsBloc(
                loadPhoneContactsUseCase = module.useCasesModule.loadPhoneContactsUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadPhoneContactsUseCase>()
            )
        }
        /**
         * The MP3 contacts bloc reads loadPhoneContactsMP3UseCase, resolved as
         * LoadPhoneContactsMP3UseCase, rather than the provider createPhoneContactsBloc uses.
         */
        private fun createPhoneContactsMP3Bloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandlePhoneContactsMP3Bloc {
            return HandlePhoneContactsMP3Bloc(
                loadPhoneContactsUseCase = module.useCasesModule.loadPhoneContactsMP3UseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadPhoneContactsMP3UseCase>()
            )
        }
        /**
         * The prefetch bloc takes a cache-presence check and a loader. getHasDashboardMP3CacheData
         * is also the skeleton bloc's dependency, and loadSellerOrDashboardMP3ResponseUseCase is
         * also read by the MP3 seller load and MP3 update blocs. This bloc therefore draws on the
         * same providers as the ones that show and refresh the MP3 dashboard.
         */
        private fun createPrefetchDataDashboardMP3Bloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandlePrefetchDataDashboardMP3Bloc {
            return HandlePrefetchDataDashboardMP3Bloc(
                hasCacheDataUseCase = module.useCasesModule.getHasDashboardMP3CacheData.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.HasCacheDataUseCase>(),
                loadDashboardDataUseCase = module.useCasesModule.loadSellerOrDashboardMP3ResponseUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardMP3ResponseUseCase>()
            )
        }
        /**
         * The crowd-in texts use case is resolved as CrowdingUseCase from the
         * dashboard.domain.usecases package. It is the only type in this module taken from outside
         * unifiedDashboard.domain.usescases.
         */
        private fun createSaveCrowdInTextsBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleSaveCrowdInTextsBloc {
            return HandleSaveCrowdInTextsBloc(
                getAllCrowdingTextUseCase = module.useCasesModule.getAllCrowdingTextUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.CrowdingUseCase>()
            )
        }
        /**
         * The flow id bloc wraps saveFlowIdUseCase alone, and both handler bundles receive it.
         */
        private fun createSaveFlowIdBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleSaveFlowIdBloc {
            return HandleSaveFlowIdBloc(
                saveFlowIdUseCase = module.useCasesModule.saveFlowIdUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveFlowIdUseCase>()
            )
        }
        /**
         * The journey id bloc receives saveJourneyIdFromUriUseCase and is placed in both handler
         * bundles.
         */
        private fun createSaveJourneyIdBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleSaveJourneyIdBloc {
            return HandleSaveJourneyIdBloc(
                saveJourneyIdFromUriUseCase = module.useCasesModule.saveJourneyIdFromUriUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveJourneyIdFromUriUseCase>()
            )
        }
        /**
         * The skeleton bloc reads the same HasCacheDataUseCase provider as the prefetch bloc,
         * under the parameter name useCase.
         */
        private fun createShowDashboardMP3SkeletonBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleShowDashboardMP3SkeletonBloc {
            return HandleShowDashboardMP3SkeletonBloc(
                useCase = module.useCasesModule.getHasDashboardMP3CacheData.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.HasCacheDataUseCase>()
            )
        }
        /**
         * The undo-profile bloc gets its use case from undoDeleteLocalProfileUseCase, resolved as
         * ResetProfileItemsUseCase. It is passed as useCase and used only by
         * DashboardBlocHandlers.
         */
        private fun createUndoDeleteProfileBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.UndoDeleteProfileBloc {
            return UndoDeleteProfileBloc(
                useCase = module.useCasesModule.undoDeleteLocalProfileUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ResetProfileItemsUseCase>()
            )
        }
        /**
         * The non-MP3 undo for suggestions reads undoDeleteSuggestedUseCase; its MP3 counterpart
         * below reads a separate provider and type.
         */
        private fun createUndoDeleteSuggestedBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.UndoDeleteSuggestedBloc {
            return UndoDeleteSuggestedBloc(
                unDoDeleteSuggestedUseCase = module.useCasesModule.undoDeleteSuggestedUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UndoDeleteSuggestedUseCase>()
            )
        }
        /**
         * The MP3 undo bloc uses the same parameter name, unDoDeleteSuggestedUseCase, as the
         * non-MP3 one, but reads undoDeleteSuggestedMP3UseCase resolved as
         * UndoDeleteSuggestedMP3UseCase.
         */
        private fun createUndoDeleteSuggestedMP3Bloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.UndoDeleteSuggestedMP3Bloc {
            return UndoDeleteSuggestedMP3Bloc(
                unDoDeleteSuggestedUseCase = module.useCasesModule.undoDeleteSuggestedMP3UseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UndoDeleteSuggestedMP3UseCase>()
            )
        }
        /**
         * This bloc reads the same loadDashboardResponseUseCase provider as
         * createLoadValidationAndResponseDataBloc, so both reload through one response use case.
         */
        private fun createUpdateDashboardDataBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.UpdateDashboardDataBloc {
            return UpdateDashboardDataBloc(
                loadDashboardResponseUseCase = module.useCasesModule.loadDashboardResponseUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadDashboardResponseUseCase>()
            )
        }
        /**
         * This bloc shares loadSellerOrDashboardResponseUseCase with the non-MP3 seller load bloc,
         * passing it under the parameter name useCase.
         */
        private fun createUpdateSellerOrDashboardDataBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleUpdateSellerOrDashboardDataBloc {
            return HandleUpdateSellerOrDashboardDataBloc(
                useCase = module.useCasesModule.loadSellerOrDashboardResponseUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardResponseUseCase>()
            )
        }
        /**
         * The MP3 update bloc reads loadSellerOrDashboardMP3ResponseUseCase, the provider also
         * read by the MP3 seller load bloc and the prefetch bloc, so all three go through one
         * loader provider.
         */
        private fun createUpdateSellerOrDashboardMP3DataBloc(module : UnifiedBlocBaseModule, dependencyResolver: DependencyResolver) : com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleUpdateSellerOrDashboardMP3DataBloc {
            return HandleUpdateSellerOrDashboardMP3DataBloc(
                useCase = module.useCasesModule.loadSellerOrDashboardMP3ResponseUseCase.get<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardMP3ResponseUseCase>()
            )
        }
    }
}
