/*
 * Loads a store detail from the repository and rewrites its barcode data before handing it back.
 * The whole chain runs on the injected dispatcher. Each section or card-container parent has its
 * children rebuilt. A child whose reference is active as "bar_code" gets its barcode's codeBase64
 * replaced by an image from CrowdingItem. Any other child has each ShareBarCodeInstruction on its
 * button rebuilt the same way. After the rewrite, the consistency validator runs over the header's
 * operation info.
 */
package com.quanerex.android.cash_rails.store.detail.domain

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.ConsistencyValidatorUseCase
import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.commons.crowding.CrowdingItem
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.ShareBarCodeInstruction
import com.quanerex.android.cash_rails.commons.domain.model.component.BarCodeDataDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.IconButtonDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ChildDataDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ChildDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ParentComponentDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.ReferenceDataDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.StoreDetailComponentDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.StoreDetailDomain
import com.quanerex.android.cash_rails.store.detail.domain.repository.DetailRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@SuppressWarnings("TooGenericExceptionCaught")
class GetStoreDetailUseCase(
    private val storeDetailRepository: DetailRepository,
    private val cashLegacyRepository: CrowdingItem,
    private val defaultDispatcher: CoroutineDispatcher,
    private val consistencyValidatorUseCase: ConsistencyValidatorUseCase
) {

    /**
     * The caller gets back whatever flatMapSuspend produces on the repository result. The
     * repository call, the tree rewrite and every validator call all run inside defaultDispatcher.
     */
    suspend operator fun invoke(
        storeId: String,
        operationId: String,
        payload: String?,
        filters: List<Filter>?,
        location: LatLng?
    ) = withContext(defaultDispatcher) {
        storeDetailRepository.invoke(
            storeId,
            operationId,
            payload,
            filters,
            location
        ).flatMapSuspend {
            // The rewrite happens before validation, so each image request is made even if
            // validation does something with the store afterwards.
            val response = updateStoreDetailDomain(it)
            // The validator receives the store as the repository returned it, not the rewritten
            // response. Its return value is ignored.
            invokedConsistencyValidatorUseCase(it)
            Either.Right(response)
        }
    }

    private suspend fun updateStoreDetailDomain(storeDetail: StoreDetailDomain): StoreDetailDomain {
        return storeDetail
            .withComponents(storeDetail.components?.let {
                updateStoreDetailComponentDomain(it)
            })
    }

    private suspend fun updateStoreDetailComponentDomain(components: StoreDetailComponentDomain): StoreDetailComponentDomain{
        return components.withDetails(components.details?.let {
            updateListParentComponentDomain(it)
        })
    }

    private suspend fun updateListParentComponentDomain(parentComponents: List<ParentComponentDomain>) : List<ParentComponentDomain> {
        // Only the two handled parent types are rebuilt. Any other ParentComponentDomain is
        // returned as the same instance.
        return parentComponents.map { parentComponent ->
            when (parentComponent) {
                is ParentComponentDomain.SectionParentComponentDomain -> updateSectionParentComponentDomain(parentComponent)
                is ParentComponentDomain.CardContainerParentComponentDomain -> updateCardContainerParentComponentDomain(parentComponent)
                else -> parentComponent
            }
        }
    }

    private suspend fun updateCardContainerParentComponentDomain(cardContainerParentComponentDomain: ParentComponentDomain.CardContainerParentComponentDomain): ParentComponentDomain.CardContainerParentComponentDomain {
        // The rebuilt container is constructed from the updated child list alone, passed as its
        // only constructor argument.
        return ParentComponentDomain.CardContainerParentComponentDomain(updateListChildDomain(cardContainerParentComponentDomain.childDomainList))
    }

    private suspend fun updateSectionParentComponentDomain(sectionParentComponentDomain: ParentComponentDomain.SectionParentComponentDomain): ParentComponentDomain.SectionParentComponentDomain {
        return ParentComponentDomain.SectionParentComponentDomain(updateListChildDomain(sectionParentComponentDomain.childDomainList))
    }

    private suspend fun updateListChildDomain(childDomainList: List<ChildDomain>): List<ChildDomain> {
        return childDomainList.map { childDomain ->
            updateChildDomain(childDomain)
        }
    }

    private suspend fun updateChildDomain(childDomain: ChildDomain): ChildDomain {
        // A child with null data is kept with null data, and no image is requested for it.
        return childDomain.copy(data = childDomain.data?.let {
            checkIsBarCode(it)
        })
    }

    private suspend fun checkIsBarCode(data: ChildDataDomain): ChildDataDomain {
        // For example, reference.active of "bar_code" takes the barcode path. A null reference or
        // any other value, such as "qr", takes the button path. A "bar_code" child never has its
        // button instructions rewritten.
        return when (data.reference?.active) {
            "bar_code" -> updateChildDataDomain(data)
            else -> {
                // When the button is null, the original data object is returned unchanged.
                data.button?.let { button ->
                    data.copy(button = updateButtonDomain(button))
                } ?: data
            }
        }
    }

    private suspend fun updateChildDataDomain(data: ChildDataDomain): ChildDataDomain {
        return data
            .copy(reference = data.reference?.let {
                updateReference(it)
            })
    }

    private suspend fun updateReference(reference: ReferenceDataDomain): ReferenceDataDomain {
        // A reference with no barcode keeps a null barcode and triggers no image request.
        return reference.withBarcode(barcode = reference.barcode?.let { barcode ->
            updateBarCodeWithBase64(barcode)
        })
    }

    private suspend fun updateButtonDomain(cashButtonDomain: IconButtonDomain): IconButtonDomain {
        // Null instructions stay null, so updateInstructions is only reached with a non-null list.
        return cashButtonDomain.copyWithInstructions(cashButtonDomain.instructions?.let {
            updateInstructions(it)
        })
    }

    private suspend fun updateInstructions(instructions: List<CashAction>?): List<CashAction>? {
        // Instruction order is preserved. Only ShareBarCodeInstruction entries are replaced, and
        // all other actions pass through as the same objects.
        return instructions?.map { instruction ->
            when (instruction) {
                is ShareBarCodeInstruction -> updateShareBarCodeInstruction(instruction)
                else -> instruction
            }
        }
    }

    private suspend fun updateBarCodeWithBase64(barCodeDataDomain: BarCodeDataDomain): BarCodeDataDomain {
        // The codeBase64 value is sent as input here with false, and the returned image overwrites
        // that same field.
        val image = cashLegacyRepository.getImageBarCodeImageBase64(
            barCodeDataDomain.codeBase64,
            false
        )
        return barCodeDataDomain.copyWithCodeBase64(image)
    }

    private suspend fun updateShareBarCodeInstruction(shareBarCodeInstruction: ShareBarCodeInstruction): ShareBarCodeInstruction {
        // The same image call as for barcode data, but with true and with the instruction's
        // reference as input.
        val image = cashLegacyRepository.getImageBarCodeImageBase64(
            shareBarCodeInstruction.reference,
            true
        )
        // The new instruction is built from the returned image only.
        return ShareBarCodeInstruction(image)
    }

    private suspend fun invokedConsistencyValidatorUseCase(store: StoreDetailDomain) {
        // If components, header or operationInfo is null, the validator is never called. Otherwise
        // it is called once per operation, in list order. Both the model's regex and each label's
        // text may be null when passed.
        store.components?.header?.operationInfo?.let { operationInfo ->
            operationInfo.forEach { operation ->
                consistencyValidatorUseCase.invoke(
                        regex = store.model?.validationCostRegex,
                        costRawValue = operation.label?.text,
                )
            }
        }

    }
}
