/*
 * Loads in-situ data on the injected dispatcher, maps it to the domain model, then enriches
 * barcode references with a Base64 image fetched for each code. The enriched result goes on to a
 * follow-up check. When its model type is pending and its flow name is the cash-in promise, the
 * consistency validator runs once for each operation info found in card children. The enriched
 * response is returned in every case, and nothing from the validator calls is used.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.ConsistencyValidatorUseCase
import com.quanerex.android.cash_rails.commons.crowding.CrowdingItem
import com.quanerex.android.cash_rails.map.data.remote.model.insitu.ActiveReference
import com.quanerex.android.cash_rails.map.domain.model.insitu.BarcodeDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.DetailChild
import com.quanerex.android.cash_rails.map.domain.model.insitu.DetailDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.GetInSituDataParams
import com.quanerex.android.cash_rails.map.domain.model.insitu.InSituResponseDomain
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetInSituDataUseCase(
    private val inSituRepository: MapRepository,
    private val cashLegacyRepository: CrowdingItem,
    private val consistencyValidatorUseCase: ConsistencyValidatorUseCase,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(
        getInSituDataParams: GetInSituDataParams?,
    ): InSituResponseDomain? = withContext(defaultCoroutineDispatcher) {
        // Null parameters give null query params, and these are passed straight to the repository.
        val queryParams = getInSituDataParams?.toQueryParams()
        val inSituResponse = inSituRepository.getInSituData(queryParams).toInSituResponseDomain()
        // Barcode enrichment runs before validation, and also returns the enriched result without
        // changing it.
        updateBarCodeWithBase64(inSituResponse)
            .also { inSituResult ->
                if (inSituResult.model.type == StatusReference.pending &&
                    inSituResult.model.flowName == StatusReference.cashInPromise
                ) {
                    invokedConsistencyValidatorUseCase(inSituResult)
                }
            }
    }

    /**
     * Gathers operation infos from every card child of every detail, in order. Each one triggers a
     * validator call with the model id and its label text, which may be null. With no card
     * children, nothing is called.
     */
    private suspend fun invokedConsistencyValidatorUseCase(inSituResult: InSituResponseDomain) {
        inSituResult.components.details
            .flatMap { it.children }
            .filterIsInstance<DetailChild.CardChildDomain>()
            .flatMap { it.operationsInfo }
            .forEach {
                consistencyValidatorUseCase(
                    transactionId = inSituResult.model.id,
                    promiseDueDate = it.label?.text,
                )
            }
    }

    private suspend fun updateBarCodeWithBase64(
        inSituResult: InSituResponseDomain
    ): InSituResponseDomain {
        // Rebuilds each detail. Only reference children whose active kind is BAR_CODE and whose
        // barcode is non-null are replaced; every other child stays unchanged in the same
        // position.
        val updatedDetails = inSituResult.components.details.map { detailDomain ->
            val updatedChildren = detailDomain.children.map { detailChild ->
                if (detailChild is DetailChild.ReferenceChildDomain &&
                    detailChild.reference.active == ActiveReference.BAR_CODE &&
                    detailChild.reference.barcode != null
                ) {
                    detailChild.reference.barcode.updateReferenceChildDomain(
                        referenceChild = detailChild
                    )
                } else {
                    // If the reference does not have a barcode or is not of type BAR_CODE,
                    // keep it unchanged
                    detailChild
                }
            }
            DetailDomain(updatedChildren)
        }

        // Only the details are replaced; the other response and component fields are copied over
        // as they are.
        return inSituResult.copy(components = inSituResult.components.copy(details = updatedDetails))
    }

    private suspend fun BarcodeDomain.updateReferenceChildDomain(
        referenceChild: DetailChild.ReferenceChildDomain,
    ): DetailChild.ReferenceChildDomain {
        // An empty code skips the image fetch and returns the original child.
        if (code.isEmpty()) return referenceChild

        // One fetch is made per qualifying barcode, one after another in list order, since the map
        // calls this suspend function in turn.
        val barCodeIdBase64 = cashLegacyRepository.getImageBarCodeImageBase64(code)

        val newBarcode = copy(barCodeIdBase64 = barCodeIdBase64)
        val newReference = referenceChild.reference.withBarcode(newBarcode)

        return DetailChild.ReferenceChildDomain(newReference)
    }
}
