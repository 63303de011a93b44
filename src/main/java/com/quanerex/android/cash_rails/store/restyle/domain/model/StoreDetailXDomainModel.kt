/*
 * Holds the domain data for a store detail screen as a tree of immutable data classes.
 * StoreDetailXDomainModel is the root, with a status, an optional model and optional components.
 * Components branch into header items, place information (which nests schedule, schedule bottom
 * sheet and address) and instructions (each pairing a tab with content). Almost every field,
 * including lists, is nullable, so readers must handle absence at each level.
 */
package com.quanerex.android.cash_rails.store.restyle.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.component.restyle.ActionDomainModel
import com.quanerex.android.cash_rails.commons.domain.model.component.restyle.BarCodeDomainModel
import com.quanerex.android.cash_rails.commons.domain.model.component.restyle.CardReferenceDomainModel
import com.quanerex.android.cash_rails.commons.domain.model.component.restyle.LinkDomainModel
import com.quanerex.android.cash_rails.commons.domain.model.component.restyle.QrCodeDomainModel
import com.quanerex.android.cash_rails.commons.domain.model.component.restyle.TextDomainModel
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackModel2
import com.quanerex.android.cash_rails.store.detail.domain.model.StatusApi

/**
 * Only status is non-null here; model and components may both be absent.
 */
internal data class StoreDetailXDomainModel (
    val status: StatusApi,
    val model: ModelXDomainModel?,
    val components: ComponentsXDomainModel?,
) {
    /**
     * hasPolling is a nullable Boolean, so it has three states: true, false or null.
     */
    data class ModelXDomainModel(
        val redirect: String?,
        val hasPolling: Boolean?,
    )

    data class ComponentsXDomainModel(
        val track: TrackModel2?,
        val header: List<HeaderXDomainModel>?,
        val placeInformation: PlaceInformationXDomainModel?,
        val instructions: List<InstructionXDomainModel>?,
    )

    /**
     * Only type is required; icon, text, accessibilityText and action may each be null
     * independently.
     */
    data class HeaderXDomainModel(
        val type: HeaderType,
        val icon: String?,
        val text: String?,
        val accessibilityText: String?,
        val action: ActionDomainModel?,
    ) {
        /**
         * UNKNOWN gives a third value for headers that are neither LEADING nor TRAILING.
         */
        enum class HeaderType {
            LEADING, TRAILING, UNKNOWN
        }
    }

    data class PlaceInformationXDomainModel(
        val thumbnail: String?,
        val title: TextDomainModel?,
        val rating: TextDomainModel?,
        val schedule: ScheduleXDomainModel?,
        val address: AddressXDomainModel?,
    )

    data class ScheduleXDomainModel(
        val title: TextDomainModel?,
        val bottomSheet: ScheduleBottomSheetXDomainModel?,
    )

    /**
     * Has its own track, separate from the track on ComponentsXDomainModel.
     */
    data class ScheduleBottomSheetXDomainModel(
        val title: TextDomainModel?,
        val scheduleList: List<ScheduleItemXDomainModel>?,
        val track: TrackModel2?,
    )

    data class ScheduleItemXDomainModel(
        val date: TextDomainModel?,
        val schedule: TextDomainModel?,
    )

    data class AddressXDomainModel(
        val title: TextDomainModel?,
        val location: LinkDomainModel?,
    )

    /**
     * Each instruction pairs a tab title with its content, and either side may be null.
     */
    data class InstructionXDomainModel(
        val tab: TabXDomainModel?,
        val content: InstructionContentXDomainModel?,
    )

    data class TabXDomainModel(
        val title: String?,
    )

    /**
     * The last four fields default to null, so constructor calls can omit them, while the first
     * five must always be passed.
     */
    data class InstructionContentXDomainModel(
        val title: TextDomainModel?,
        val description: TextDomainModel?,
        val stepsList: List<TextDomainModel>?,
        val buttons: List<TextDomainModel>?,
        val navigationLink: LinkDomainModel?,
        val cardReference: CardReferenceDomainModel? = null,
        val referenceBarCode: BarCodeDomainModel? = null,
        val referenceQrCode: QrCodeDomainModel? = null,
        val transactionInfo: List<TransactionInfoDomainModel>? = null,
    )

    /**
     * The element type of transactionInfo in InstructionContentXDomainModel.
     */
    data class TransactionInfoDomainModel(
        val title: TextDomainModel?,
        val description: TextDomainModel?,
        val icon: String?,
    )
}
