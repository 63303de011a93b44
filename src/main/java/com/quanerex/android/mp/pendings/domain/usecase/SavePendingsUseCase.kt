/*
 * Maps the pending domain models, in both the original and the V2 shape, onto the response classes
 * and writes the result through the pending storage. Each of the two entry points follows the same
 * path: it casts the repository to PendingRepositoryImpl, builds the whole response tree in
 * memory, then hands it to a PendingStorageImpl save method. Because both are member extension
 * functions, they can only be called with a SavePendingsUseCase in scope, for example inside
 * with(useCase) { model.savePending() }. A private helper strips null entries from event-data maps
 * before they are stored.
 */
package com.quanerex.android.mp.pendings.domain.usecase

import com.quanerex.android.mp.pendings.data.model.ActionButtonResponse
import com.quanerex.android.mp.pendings.data.model.ActionButtonV2Response
import com.quanerex.android.mp.pendings.data.model.BodyV2Response
import com.quanerex.android.mp.pendings.data.model.ButtonDismissResponse
import com.quanerex.android.mp.pendings.data.model.ButtonDismissV2Response
import com.quanerex.android.mp.pendings.data.model.CardFooterResponse
import com.quanerex.android.mp.pendings.data.model.CardHeaderResponse
import com.quanerex.android.mp.pendings.data.model.CardResponse
import com.quanerex.android.mp.pendings.data.model.CardV2Response
import com.quanerex.android.mp.pendings.data.model.FooterV2Response
import com.quanerex.android.mp.pendings.data.model.HeaderResponse
import com.quanerex.android.mp.pendings.data.model.HeaderV2Response
import com.quanerex.android.mp.pendings.data.model.PendingResponse
import com.quanerex.android.mp.pendings.data.model.PendingV2Response
import com.quanerex.android.mp.pendings.data.model.ViewMoreResponse
import com.quanerex.android.mp.pendings.data.repository.PendingRepositoryImpl
import com.quanerex.android.mp.pendings.data.storage.PendingStorageImpl
import com.quanerex.android.mp.pendings.domain.model.PendingModel
import com.quanerex.android.mp.pendings.domain.model.PendingV2Model
import com.quanerex.android.mp.pendings.domain.repository.PendingsRepository

import java.util.Locale

/**
 * Converts pending models to their response form and saves them to the storage.
 * */
class SavePendingsUseCase(val pendingRepository: PendingsRepository) {

    /**
     * Converts the PendingModel to a PendingResponse and saves it to the storage.
     */
    suspend fun PendingModel.savePending() {
        // The cast throws ClassCastException for any other PendingsRepository implementation, and
        // it runs before mapping, so nothing is saved in that case.
        val repositoryImpl = pendingRepository as PendingRepositoryImpl

        // Inside this block, unqualified names resolve against header first and then the model;
        // the PendingResponse built as the last expression becomes the value of with.
        val pendingResponse = with(header) {
            // Only viewMoreEventData is filtered here, so a map such as a to 1 and b to null is
            // stored as just a to 1; card event data passes through unchanged.
            val headerResponse = HeaderResponse(
                title = text,
                viewMore = ViewMoreResponse(viewMore, viewMoreEventData.withoutNullValues()),
                bottomSheetTitle = bottomSheetTitle
            )

            // Each item becomes exactly one CardResponse in the same order; when an item has no
            // card, every card-derived field is null but the tracking fields are still copied.
            val itemsResponse = items.map { pendingItem ->
                CardResponse(
                    cardHeader = pendingItem.card?.let {
                        // The dismiss button object is always created when a card exists, carrying
                        // the dismissible flag as is; the V2 mapping instead omits the button when
                        // not dismissible.
                        CardHeaderResponse(
                            title = it.title,
                            buttonDismiss = ButtonDismissResponse(
                                dismissible = it.isDismissible,
                                eventData = it.dismissEventData
                            )
                        )
                    },
                    description = pendingItem.card?.message,
                    footer = pendingItem.card?.let {
                        // The secondary button stays null when the model has none, while the
                        // primary button is always mapped.
                        CardFooterResponse(
                            primaryButton = ActionButtonResponse(
                                title = it.primaryButton.text,
                                link = it.primaryButton.link,
                                eventData = it.primaryButton.eventData
                            ),
                            secondaryButton = it.secondaryButton?.let { button ->
                                ActionButtonResponse(
                                    title = button.text,
                                    link = button.link,
                                    eventData = button.eventData
                                )
                            }
                        )
                    },
                    criticality = pendingItem.card?.criticality?.name,
                    referenceId = pendingItem.card?.referenceId,
                    id = pendingItem.card?.id,
                    flow = pendingItem.trackingData?.flow,
                    subflow = pendingItem.trackingData?.subflow,
                    bu = pendingItem.trackingData?.bu,
                    buLine = pendingItem.trackingData?.buLine,
                    eventData = pendingItem.trackingData?.eventData
                )
            }

            // Event data is filtered only when present; a null map stays null in the response.
            PendingResponse(headerResponse, itemsResponse, eventData?.withoutNullValues())
        }

        (repositoryImpl.pendingStorage as PendingStorageImpl).savePendings(pendingResponse)
    }

    /**
     * Converts the PendingV2Model to a PendingV2Response and saves it to the storage.
     */
    suspend fun PendingV2Model.savePendingV2() {
        // Same cast requirement as the V1 path: a different repository type fails here before any
        // storage call.
        val repositoryImpl = pendingRepository as PendingRepositoryImpl

        // The mapped list becomes the receiver of with, so this in the following block is the list
        // of CardV2Response items.
        val pendingV2Response = with(items.map { pendingItem ->
            pendingItem.card?.let {
                // Criticality is lowercased with Locale.ROOT, so a value printing as HIGH is
                // stored as high regardless of the device locale's casing rules; a null card
                // yields a default CardV2Response rather than being dropped, keeping the list size
                // equal to the model's item count.
                CardV2Response(
                    header = HeaderV2Response(
                        title = it.header.title,
                        image = it.header.image,
                        showIcon = it.header.showIcon,
                        buttonDismiss = if (it.header.isDismissible)
                            ButtonDismissV2Response(
                                dismissible = true,
                                eventData = it.header.dismissEventData.withoutNullValues()
                            )
                        else null
                    ),
                    body = BodyV2Response(
                        description = it.body.description,
                        stepProgress = it.body.stepProgress,
                        eventData = it.body.eventData
                    ),
                    footer = FooterV2Response(
                        primaryButton = ActionButtonV2Response(
                            title = it.footer.primaryButton.text,
                            link = it.footer.primaryButton.link
                        ),
                        secondaryButton = it.footer.secondaryButton?.let { button ->
                            ActionButtonV2Response(
                                title = button.text,
                                link = button.link
                            )
                        }
                    ),
                    criticality = it.criticality.toString().lowercase(Locale.ROOT),
                    flow = pendingItem.trackingData?.flow,
                    subflow = pendingItem.trackingData?.subflow,
                    bu = pendingItem.trackingData?.bu,
                    buLine = pendingItem.trackingData?.buLine,
                    id = it.id,
                    referenceId = it.referenceId
                )
            } ?: CardV2Response()
        }) {
            // Here eventData is the model's own map, since the receiver is a plain list; nulls
            // inside it are removed and a missing map remains null.
            PendingV2Response(items = this, eventData = eventData?.withoutNullValues())
        }

        (repositoryImpl.pendingStorage as PendingStorageImpl).savePendingsV2(pendingV2Response)
    }

    /**
     * The stored responses keep only non-null values; a null value would not be written to the
     * saved JSON anyway.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.withoutNullValues(): Map<String, Any> =
        filterValues { it != null } as Map<String, Any>
}
