/*
 * Connects the reverse step to the shared selling data. Reading featureData builds a ReverseInput
 * from the repository's current selling data, and saveError writes a reverse failure back into it.
 * Both paths cast the repository to DefaultDataRepository, so any other DataRepositoryMarker
 * implementation fails the cast.
 */
package com.mercadopago.selling.data.plugin.reverse

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.PaymentErrorModel
import com.mercadopago.selling.data.domain.model.reverse.ReverseInput
import com.mercadopago.selling.data.util.exception.PaymentError

internal class ReversePluginImpl(
    private val sellingDataSource: DataRepositoryMarker,
) : ReversePlugin {

    /**
     * This is a getter, so each read rebuilds the input from whatever the repository holds at that
     * moment.
     */
    override val featureData: Result<ReverseInput>
        get() = buildReverseData()

    /**
     * Unlike featureData, a missing sellingData here throws straight to the caller instead of
     * ending in a failed Result.
     */
    override fun saveError(reverseError: PaymentError.Reverse) {
        val repository = sellingDataSource as DefaultDataRepository
        val sellingData = repository.sellingData
            ?: throw SellingDataException(PLUGIN, "sellingData")
        // Only the reverse error is set; the model's other fields are kept (defaults when there
        // was no error model yet).
        repository.updateSellingData(
            sellingData.copy(
                paymentErrorModel = (sellingData.paymentErrorModel ?: PaymentErrorModel()).copy(paymentErrorCause = reverseError),
            ),
        )
    }

    /**
     * A missing sellingData, paymentResponseModel, paymentModel, paymentIdsModel or paymentId
     * throws a SellingDataException tagged with PLUGIN and the field name, and runCatching turns
     * it into a failed Result. integrationMode is simply null when there are no integration
     * fields.
     */
    private fun buildReverseData(): Result<ReverseInput> =
        runCatching {
            val sellingData = (sellingDataSource as DefaultDataRepository).sellingData
                ?: throw SellingDataException(PLUGIN, "sellingData")
            val paymentResponseModel = sellingData.paymentResponseModel
                ?: throw SellingDataException(PLUGIN, "paymentResponseModel")
            val paymentModel = sellingData.paymentModel
                ?: throw SellingDataException(PLUGIN, "paymentModel")
            val paymentIdsModel = paymentModel.paymentIdsModel
                ?: throw SellingDataException(PLUGIN, "paymentIdsModel")
            ReverseInput(
                paymentId = paymentResponseModel.paymentId
                    ?: throw SellingDataException(PLUGIN, "paymentId"),
                idempotencyId = paymentIdsModel.idempotencyId,
                integrationMode = paymentModel.integrationFieldsModel?.mode,
            )
        }

    private companion object {
        private const val PLUGIN = "ReversePlugin"
    }
}
