/*
 * Describes a store detail response as a tree of nested data classes. The top level holds a status
 * string, a model with a redirect and a polling flag, and a components group. That group holds a
 * track, header items, place information (with a schedule and its bottom sheet, plus an address)
 * and a list of instructions, each pairing a tab with its content. Every property is nullable, so
 * readers must handle absence at each level.
 */
package com.quanerex.android.cash_rails.store.restyle.data.remote.model

import androidx.annotation.Keep

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle.ActionApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle.CardReferenceApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle.NavigationLinkApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle.ReferenceBarCodeApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle.ReferenceQrCodeApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle.TextApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class StoreDetailXApiModel(
    val status: String?,
    val model: ModelXApiModel?,
    val components: ComponentsXApiModel?
) {
    /**
     * hasPolling is Boolean?, so null is a third state distinct from false, left to readers to
     * interpret.
     */
    @Keep
    @Model
    data class ModelXApiModel(
        val redirect: String?,
        val hasPolling: Boolean?
    )

    @Keep
    @Model
    data class ComponentsXApiModel(
        val track: TrackApiModel?,
        val header: List<HeaderXApiModel>?,
        val placeInformation: PlaceInformationXApiModel?,
        val instructions: List<InstructionXApiModel>?
    )

    /**
     * The type string is free-form; nothing shown limits which values occur.
     */
    @Keep
    @Model
    data class HeaderXApiModel(
        val type: String?,
        val icon: String?,
        val text: String?,
        val accessibilityText: String?,
        val action: ActionApiModel?
    )

    @Keep
    @Model
    data class PlaceInformationXApiModel(
        val thumbnail: String?,
        val title: TextApiModel?,
        val rating: TextApiModel?,
        val schedule: ScheduleXApiModel?,
        val address: AddressXApiModel?
    )

    @Keep
    @Model
    data class AddressXApiModel(
        val title: TextApiModel?,
        val location: NavigationLinkApiModel?
    )

    @Keep
    @Model
    data class ScheduleXApiModel(
        val title: TextApiModel?,
        val bottomSheet: ScheduleBottomSheetXApiModel?
    )

    /**
     * This track is separate from the one in ComponentsXApiModel.
     */
    @Keep
    @Model
    data class ScheduleBottomSheetXApiModel(
        val title: TextApiModel?,
        val scheduleList: List<ScheduleItemXApiModel>?,
        val track: TrackApiModel?
    )

    @Keep
    @Model
    data class ScheduleItemXApiModel(
        val date: TextApiModel?,
        val schedule: TextApiModel?
    )

    @Keep
    @Model
    data class InstructionXApiModel(
        val tab: TabXApiModel?,
        val content: InstructionContentXApiModel?
    )

    /**
     * Only the last three properties default to null, so Kotlin callers may omit them; the other
     * six must be passed, even as null.
     */
    @Keep
    @Model
    data class InstructionContentXApiModel(
        val title: TextApiModel?,
        val description: TextApiModel?,
        val stepsList: List<TextApiModel>?,
        val buttons: List<TextApiModel>?,
        val navigationLink: NavigationLinkApiModel?,
        val cardReference: CardReferenceApiModel?,
        val referenceBarCode: ReferenceBarCodeApiModel? = null,
        val referenceQrCode: ReferenceQrCodeApiModel? = null,
        val transactionInfo: List<TransactionInfoApiModel>? = null
    )

    /**
     * The title is a plain String, unlike the TextApiModel titles elsewhere in this model.
     */
    @Keep
    @Model
    data class TabXApiModel(
        val title: String?
    )

    @Keep
    @Model
    data class TransactionInfoApiModel(
        val title: TextApiModel?,
        val description: TextApiModel?,
        val icon: String?
    )
}
