/*
 * Lets a collector of IntroScreenModel receive IntroScreenResponse values by converting each one
 * with the repository's mapper and forwarding it in arrival order.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.repositories

import com.quanerex.android.mercadopago_login.login.introscreen.data.models.IntroScreenResponse
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import kotlinx.coroutines.flow.FlowCollector

// Maps each local response to the domain model before passing it downstream
internal class IntroScreenResponseCollector(
    private val downstream: FlowCollector<IntroScreenModel>,
    private val repository: ContentLocalRepositoryImpl
) : FlowCollector<IntroScreenResponse> {

    override suspend fun emit(value: IntroScreenResponse) {
        // The flag is always false here, whatever the response's source.
        val mappedValue = repository.mapper.toIntroScreenModel(value, isIntroFromBackup = false)
        // Suspends until the downstream collector has handled the value.
        downstream.emit(mappedValue)
    }
}
