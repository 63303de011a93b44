/*
 * Lets a flow of IntroScreenModel feed a collector of IntroScreenResult by acting as the adapter
 * between the two.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.IntroScreenResult
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import kotlinx.coroutines.flow.FlowCollector

/** Maps each local model into a success result for the downstream collector. */
class LocalContentMapFlow(
    private val downstream: FlowCollector<IntroScreenResult>,
    private val useCase: GetContentLocalUseCaseImpl
): FlowCollector<IntroScreenModel> {
    /**
     * Each model received leads to exactly one downstream emit, and this call suspends until
     * downstream has taken that emit.
     */
    override suspend fun emit(value: IntroScreenModel) = downstream.emit(IntroScreenResult.Success(value))
}
