/*
 * Builds the two view models of this flow from one shared set of data sources, dispatcher, use
 * cases and analytics, choosing by the class the provider asks for. Each branch passes its own
 * subset of the constructor values. The single analytics object is downcast to the interface that
 * each view model expects.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mpoc.data.datasource.preferences.PreferencesDataSource
import com.quanerex.android.mpoc.datasource.MpocRemoteDataSource
import com.quanerex.android.mpoc.datasource.repository.MpocRepository
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.MyPinPadSetFlowConfigurationUseCase
import com.mercadopago.android.isp.point.mpoc.tte.feature.usecase.GetTablesUseCase
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.attestation.AttestationAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.attestation.AttestationViewModel
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.cardreader.CardReaderAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.cardreader.CardReaderViewModel
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.commons.TteAnalytics
import kotlinx.coroutines.CoroutineDispatcher

class ViewModelFactory2 constructor(
    val facade: MpocRemoteDataSource,
    val dispatcher: CoroutineDispatcher,
    val analytics: TteAnalytics,
    val igniteRepository: MpocRepository,
    val dataSource: PreferencesDataSource,
    val getTablesUseCase: GetTablesUseCase,
    val myPinPadSetFlowConfigurationUseCase: MyPinPadSetFlowConfigurationUseCase
) : ViewModelProvider.Factory {

    /**
     * These unchecked casts hold because a branch runs only when the requested class accepts the
     * instance it builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tested in order with isAssignableFrom, so a request for a supertype also
        // matches. For example, asking for ViewModel itself returns a CardReaderViewModel.
        return when {
            modelClass.isAssignableFrom(CardReaderViewModel::class.java) -> {
                // Throws ClassCastException unless the analytics object also implements
                // CardReaderAnalytics. The attestation branch has the same requirement for
                // AttestationAnalytics.
                CardReaderViewModel(
                    facade,
                    dispatcher,
                    getTablesUseCase,
                    analytics as CardReaderAnalytics
                ) as T
            }
            modelClass.isAssignableFrom(AttestationViewModel::class.java) -> {
                AttestationViewModel(
                    facade, dispatcher, getTablesUseCase, myPinPadSetFlowConfigurationUseCase,
                    igniteRepository, dataSource, analytics as AttestationAnalytics
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
