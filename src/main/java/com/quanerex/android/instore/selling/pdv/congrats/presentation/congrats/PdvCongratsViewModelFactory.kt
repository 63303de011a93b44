/*
 * Builds PdvCongratsViewModel for a ViewModelProvider by resolving each dependency from the
 * ServiceInjector locator; create never reads modelClass.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.di.impl.ServiceInjector
import com.quanerex.android.instore.selling.pdv.congrats.analytics.PdvCongratsAnalytics
import com.quanerex.android.instore.selling.pdv.congrats.data.repository.CongratsRepository
import com.quanerex.android.instore.selling.pdv.congrats.domain.usecase.CongratsUseCase
import com.quanerex.android.instore.selling.pdv.congrats.domain.usecase.PdvCongratsListeners
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.ReceiptDeeplinkBuilder
import com.mercadopago.selling.core.domain.usecase.IsSmartPosUseCase
import com.mercadopago.selling.utils.audio.PaymentSoundManager

class PdvCongratsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(ServiceInjector) {
        // The arguments follow the PdvCongratsViewModel constructor order, and the sixth is the
        // ServiceInjector itself, the receiver of with. Because T is erased, the cast to T is
        // unchecked, so a PdvCongratsViewModel is returned whatever class is requested.
        PdvCongratsViewModel(
            resolve(CongratsUseCase::class.java),
            resolve(PdvCongratsListeners::class.java),
            resolve(ReceiptDeeplinkBuilder::class.java),
            resolve(CongratsRepository::class.java),
            resolve(PdvCongratsAnalytics::class.java),
            this,
            resolve(IsSmartPosUseCase::class.java),
            resolve(PaymentSoundManager::class.java)
        ) as T
    }
}
