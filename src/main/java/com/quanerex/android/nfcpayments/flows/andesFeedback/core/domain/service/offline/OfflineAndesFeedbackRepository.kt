/*
 * Builds the feedback screen from locally stored data and not from the network. The "type" query
 * parameter picks the stored screen through the service's factory. Its text, image, target and
 * tracking data are then mapped into one AndesFeedbackDTO with a single button. Any exception
 * raised while building or reading the stored screen is returned as OperationResult.Error.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.service.offline

import android.content.Context
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.model.AndesFeedbackDTO
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.model.AndesFeedbackHeader
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.service.FeedbackDataSource
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonHierarchy
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel

class OfflineAndesFeedbackRepository(
    private val offlineService: OfflineAndesFeedbackService,
    private val context: Context
) : FeedbackDataSource {

    companion object

    override suspend fun retrieveAndesFeedbackScreen(queryParams: Map<String, String>): OperationResult<AndesFeedbackDTO> {
        // If "type" is missing, the cast of null to String throws. This line sits outside the try,
        // so that exception reaches the caller and is not wrapped in an Error.
        val type = queryParams["type"] as String

        return try {
            // Screen content comes from locally stored offline data for the given type
            val result = offlineService.storageFactory.create(context, type)

            // The header takes its text and image from the stored screen. There is always exactly
            // one TRANSPARENT button, and that button and the DTO share the same trackingData.
            OperationResult.Success(
                AndesFeedbackDTO(
                    AndesFeedbackHeader(
                        result.description(),
                        result.highlight(),
                        result.title(),
                        result.image,
                        result.screenType
                    ),
                    null,
                    arrayOf(
                        ButtonModel(
                            result.buttonText(),
                            ButtonHierarchy.TRANSPARENT,
                            result.buttonTarget(),
                            null,
                            true,
                            true,
                            result.trackingData
                        )
                    ),
                    result.trackingData
                )
            )
        } catch (e: Exception) {
            // Catching Exception covers failures in create and in every accessor called while
            // mapping, so none of them escapes as a thrown error.
            OperationResult.Error(e)
        }
    }

}
