/*
 * Declares a dependency module object that holds handles, all typed a, for the unified hub's use
 * cases. Five handles are built with single blocks that combine other handles from this same
 * object: each block calls b() on its sources, casts the results to concrete use-case types and
 * passes them to a fragment use-case bundle constructor. The remaining handles are lateinit
 * properties whose setters are private, so only code inside this object can assign them. Because
 * the blocks read lateinit fields, those fields must be assigned before any block runs, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.delegate.a
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.GetAmbiguityBottomSheetDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardMP3ProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardMP3StaticDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardStaticData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenMepDashboardProfiles
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenSearchProfilesUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedDashboardMP3FragmentUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedMepDashboardFragmentUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedSearchFragmentMP3UseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedSearchFragmentUseCases

/**
 * Being a Kotlin object, it has a single instance, so every handle here is shared by all code that
 * reads it.
 */
public object UnifiedUseCasesModule : com.quanerex.android.crab_di_android.core.module.b() {

    /**
     * Pairs the non-MP3 search profile source with the non-Mep dashboard static data; each cast
     * throws ClassCastException if b() returns a value of another type.
     */
    internal val unifiedSearchFragmentUseCases: a = single {
        UnifiedSearchFragmentUseCases(
            listenSearchProfilesUseCases.b() as ListenSearchProfilesUseCases,
            listenDashboardStaticDataUseCase.b() as ListenDashboardStaticData
        )
    }

    /**
     * The MP3 search variant still casts its profile source to ListenSearchProfilesUseCases, the
     * same type as the non-MP3 search, and adds a third dependency, the ambiguity bottom sheet
     * data, which no other bundle here takes.
     */
    internal val unifiedSearchFragmentMp3UseCases: a = single {
        UnifiedSearchFragmentMP3UseCases(
            listenSearchProfilesMp3UseCases.b() as ListenSearchProfilesUseCases,
            listenDashboardMP3StaticDataUseCase.b() as ListenDashboardMP3StaticDataUseCase,
            getAmbiguityBottomSheetDataUseCase.b() as GetAmbiguityBottomSheetDataUseCase
        )
    }

    /**
     * Unlike the bundles around it, this one has no single block; it is a lateinit with a private
     * setter, so reading it before it is assigned throws.
     */
    internal lateinit var unifiedDashboardFragmentUseCases: a
        private set

    /**
     * Built from the public MP3 profiles handle and the private MP3 static data handle, which this
     * block shares with the MP3 search bundle above.
     */
    internal val unifiedDashboardMP3FragmentUseCases: a = single {
        UnifiedDashboardMP3FragmentUseCases(
            listenDashboardMP3ProfilesUseCase.b() as ListenDashboardMP3ProfilesUseCase,
            listenDashboardMP3StaticDataUseCase.b() as ListenDashboardMP3StaticDataUseCase
        )
    }

    /**
     * Its static data source is the same handle the Mep search bundle below uses, so both bundles
     * read one handle rather than two.
     */
    internal val unifiedMepDashboardFragmentUseCases: a = single {
        UnifiedMepDashboardFragmentUseCases(
            listenMepDashboardProfilesUseCase.b() as ListenMepDashboardProfiles,
            listenMepDashboardStaticDataUseCase.b() as ListenDashboardStaticData
        )
    }

    /**
     * Reuses the UnifiedSearchFragmentUseCases class from the first bundle but feeds it the Mep
     * profile search and Mep static data handles, so the two search handles hold the same type
     * built from different sources.
     */
    internal val unifiedMepSearchFragmentUseCases: a = single {
        UnifiedSearchFragmentUseCases(
            listenMepSearchProfilesUseCases.b() as ListenSearchProfilesUseCases,
            listenMepDashboardStaticDataUseCase.b() as ListenDashboardStaticData
        )
    }

    /**
     * From here on, public lateinit handles with private setters can be read by other code but
     * written only inside this object.
     */
    lateinit var saveLocalAccountFavoriteStateUseCase: a
        private set

    lateinit var saveLocalAccountFavoriteStateMP3UseCase: a
        private set

    lateinit var loadMepDashboardResponseUseCase: a
        private set

    lateinit var loadMepPhoneContactsUseCase: a
        private set

    lateinit var loadPhoneContactsUseCase: a
        private set

    lateinit var loadPhoneContactsMP3UseCase: a
        private set

    lateinit var listenDashboardProfilesUseCase: a
        private set

    lateinit var listenDashboardMP3ProfilesUseCase: a
        private set

    /**
     * These four handles are fully private, so no code outside this object can read them; within
     * it, only the single blocks above read them.
     */
    private lateinit var listenDashboardStaticDataUseCase: a

    private lateinit var listenDashboardMP3StaticDataUseCase: a

    private lateinit var listenMepDashboardStaticDataUseCase: a

    private lateinit var listenMepDashboardProfilesUseCase: a

    lateinit var deleteMepLocalDataUseCase: a
        private set

    lateinit var listenSearchProfilesUseCases: a
        private set

    lateinit var listenSearchProfilesMp3UseCases: a
        private set

    lateinit var listenMepSearchProfilesUseCases: a
        private set

    lateinit var loadDashboardResponseUseCase: a
        private set

    lateinit var loadMLMDashboardResponseUseCase: a
        private set

    lateinit var loadSellerOrDashboardResponseUseCase: a
        private set

    lateinit var loadSellerOrDashboardMP3ResponseUseCase: a
        private set

    lateinit var getAmbiguityBottomSheetDataUseCase: a
        private set

    lateinit var getJourneyIdValueUseCase: a
        private set

    lateinit var saveJourneyIdFromUriUseCase: a
        private set

    /**
     * Internal, so visible only inside the same Kotlin module, while most handles around it are
     * public.
     */
    internal lateinit var getPixKeysUseCase: a
        private set

    lateinit var undoDeleteSuggestedUseCase: a
        private set

    lateinit var undoDeleteSuggestedMP3UseCase: a
        private set

    lateinit var deleteLocalProfileByIdUseCase: a
        private set

    lateinit var deleteLocalProfileMP3ByIdUseCase: a
        private set

    lateinit var undoDeleteLocalProfileUseCase: a
        private set

    lateinit var deleteRemoteProfileByIdUseCase: a
        private set

    lateinit var deleteLocalDataUseCase: a
        private set

    lateinit var deleteLocalDataMP3UseCase: a
        private set

    lateinit var getAllCrowdingTextUseCase: a
        private set

    lateinit var getDashboardValidationUseCase: a
        private set

    lateinit var getDashboardValidationMLBUseCase: a
        private set

    lateinit var getDashboardValidationMLBMP3UseCase: a
        private set

    lateinit var getFlowConfigDataByKeyUseCase: a
        private set

    lateinit var getInputValidationUseCase: a
        private set

    lateinit var getInputValidationMP3UseCase: a
        private set

    lateinit var getInputAccountCheckUseCase: a
        private set

    lateinit var getInputAccountCheckMP3UseCase: a
        private set

    lateinit var getTemplateIdUseCase: a
        private set

    lateinit var saveTemplateIdUseCase: a
        private set

    lateinit var getFlowIdUseCase: a
        private set

    lateinit var saveFlowIdUseCase: a
        private set

    lateinit var getInputMepValidationUseCase: a
        private set

    lateinit var getTransferSessionRepositoryUseCase: a
        private set

    lateinit var listenSearchRegexUseCase: a
        private set

    lateinit var listenSearchRegexMP3UseCase: a
        private set

    lateinit var getConfigTextsUseCase: a
        private set

    lateinit var getHasDashboardMP3CacheData: a
        private set

    lateinit var getInputMLMValidationUseCase: a
        private set

    lateinit var clabeFormUseCases: a
        private set

    /**
     * These two favorite-account handles are internal as well, unlike the public
     * saveLocalAccountFavoriteState pair declared earlier.
     */
    internal lateinit var saveUnifiedFavoriteAccountUseCase: a
        private set

    internal lateinit var saveUnifiedFavoriteAccountMP3UseCase: a
        private set

    /**
     * Like the other lateinit handles, it must be assigned inside this object before anything
     * reads it.
     */
    lateinit var setRecurrentModeTypeUseCase: a
        private set
}
