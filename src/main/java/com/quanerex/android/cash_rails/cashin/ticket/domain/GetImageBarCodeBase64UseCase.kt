/*
 * Rebuilds a ticket component tree so that every barcode's reference is replaced by the value the
 * injected repository returns for it. The path runs from details to parent components, then to
 * their children and each child's data. From there it goes to the data's reference and finally to
 * its barcode, rebuilding each level with its `with…` or `copy` method. A null at any level is
 * passed through, and nothing below it is visited.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain

import com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.ComponentTicketV3ApiModel
import com.quanerex.android.cash_rails.commons.crowding.CrowdingItem
import com.quanerex.android.cash_rails.commons.data.remote.model.component.BarCodeDataApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.ChildApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.ChildDataApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.ParentComponentApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.ReferenceApiModel2

class GetImageBarCodeBase64UseCase(
    private val cashLegacyRepository: CrowdingItem,
) {

    suspend fun updateBarCodeWithBase64(barCode: BarCodeDataApiModel?): BarCodeDataApiModel? {
        // A null barcode returns null without calling the repository.
        barCode ?: return null

        // Each barcode costs one suspending repository call, and the `map` calls above make these
        // one after another in list order.
        val newBarCodeImage =
            cashLegacyRepository.getImageBarCodeImageBase64(barCode.reference)
        return barCode.withReference(newBarCodeImage)
    }


    /**
     * The child's reference is rebuilt even when it is null, because `updateReference` turns null
     * into null.
     */
    private suspend fun updateData(childData: ChildDataApiModel?): ChildDataApiModel? {
        childData ?: return null

        val refence = childData.reference
        val newRef = refence.updateReference()
        return childData.withReference(newRef)
    }

    suspend fun updateListChildDomain(list: List<ChildApiModel>?): List<ChildApiModel>? {
        list ?: return null

        // Order and size are kept, and a child with null data gets null data back.
        return list.map { child ->
            val newData = updateData(child.data)
            child.copy(data = newData)
        }
    }

    suspend fun updateListParentComponentDomain(list: List<ParentComponentApiModel>): List<ParentComponentApiModel> {
        return list.map { parent ->
            parent.updateParentComponentDomain()
        }
    }

    suspend fun ParentComponentApiModel.updateParentComponentDomain(): ParentComponentApiModel {
        // A null children list stays null through `withChildren`.
        val newChilden = updateListChildDomain(children)
        return withChildren(newChilden)
    }


    private suspend fun ReferenceApiModel2?.updateReference(): ReferenceApiModel2? {
        this ?: return null

        val imageBarcode = updateBarCodeWithBase64(barcode)
        return withBarcode(imageBarcode)
    }

    suspend fun ComponentTicketV3ApiModel?.updateStoreDetailComponentDomain(): ComponentTicketV3ApiModel? {
        this ?: return null

        // Null details skip the walk, but `withDetails(null)` is still called.
        val newDetails = details?.let { updateListParentComponentDomain(it) }
        return withDetails(newDetails)
    }


}
