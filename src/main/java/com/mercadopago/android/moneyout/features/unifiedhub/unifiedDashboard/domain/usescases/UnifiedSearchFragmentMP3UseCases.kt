/*
 * Groups the search profiles listener, the MP3 static data listener and the ambiguity bottom sheet
 * data use case into one value. Being a data class, it gets generated equality and copy.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.GetAmbiguityBottomSheetDataUseCase

data class UnifiedSearchFragmentMP3UseCases(
    val listenSearchProfiles: ListenSearchProfilesUseCases,
    val listenDashboardStaticData: ListenDashboardMP3StaticDataUseCase,
    val getAmbiguityBottomSheetDataUseCase: GetAmbiguityBottomSheetDataUseCase
)
