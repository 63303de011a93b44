package com.quanerex.android.congrats.domain.feedbackscreen.usecase

import org.robolectric.RuntimeEnvironment
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.congrats.core.track.CongratsTracker
import com.quanerex.android.congrats.domain.feedbackscreen.repository.FeedbackScreenRepository
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.RetryTransactionResponse
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.quanerex.android.congrats.model.payaction.RetryPaymentData
import com.quanerex.android.congrats.model.row.message.MessageRow
import com.quanerex.android.melidata.MeliDataTracker
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/**
 * The feedback screen can't be loaded (network failure) and the caller gave no data for a
 * params-based fallback: the use case answers with the "check your activities" screen, whose
 * texts come from the string lookup the dependency resolver provides, and whose close action is
 * the caller's deeplink.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackScreenUseCaseFallbackTest {

    private class OfflineRepository : FeedbackScreenRepository {
        override suspend fun getFeedbackScreen(checkoutSessionId: String): Result<Response<FeedbackModel>> =
            Result.failure(IOException("network down"))

        override suspend fun retryTransaction(
            reauthToken: String,
            checkoutSessionId: String,
            data: RetryPaymentData,
        ): Result<Response<RetryTransactionResponse>> = Result.failure(IOException("network down"))
    }

    @Test
    fun `a failed load without fallback params gives the check-activities screen`() {
        val context = RuntimeEnvironment.getApplication()
        StringLookupProvider.initialize(context)
        val useCase = FeedbackScreenUseCase(
            OfflineRepository(),
            FeedbackScreenFallbackMAUseCase(StringLookupProvider.getInstance()),
            CongratsTracker(MeliDataTracker.INSTANCE)
        )

        val result = runBlocking { useCase("cho-123", deeplink = "mercadopago://home") }

        val model = result.getOrThrow()
        assertEquals(ScreenType.Processing, model.screenType)
        assertEquals("We are processing your operation", model.header.title)
        assertEquals(DeeplinkAction("mercadopago://home", true), model.header.action)
        val message = model.body.orEmpty().single() as MessageRow
        assertEquals("Check its status in your activity in a few minutes.", message.text)
        assertTrue(model.footer != null)
    }
}
