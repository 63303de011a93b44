/*
 * Maps the shortcut modal response: a status, a model with a redirect string and a polling flag,
 * and the components to render. Those components are a header with a title and close button, a
 * dimmer, and QR, barcode or card references; several of them carry a TrackApiModel. Every field
 * is nullable, so a payload that omits any key still maps, and callers must null-check each level.
 * @Keep stops shrinking from removing or renaming these classes and their members.
 */
package com.quanerex.android.cash_rails.business_component.shortcutmodal.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle.CardReferenceApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle.ReferenceBarCodeApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle.ReferenceQrCodeApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle.TextApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ShortcutsApiModel(
    val status: String?,
    val model: ModelApiModel?,
    val components: ComponentsApiModel?
) {
    @Keep
    @Model
    data class ModelApiModel(
        val redirect: String?,
        val hasPolling: Boolean?
    )

    @Keep
    @Model
    data class ComponentsApiModel(
        val track: TrackApiModel?,
        val header: HeaderApiModel?,
        val dimmer: DimmerApiModel?,
        val referenceQrCode: ReferenceQrCodeApiModel?,
        val referenceBarCode: ReferenceBarCodeApiModel?,
        val cardReference: CardReferenceApiModel?
    )

    @Keep
    @Model
    data class HeaderApiModel(
        val title: TextApiModel?,
        val closeButton: CloseButtonApiModel?
    )

    @Keep
    @Model
    data class DimmerApiModel(
        val track: TrackApiModel?
    )

    @Keep
    @Model
    data class CloseButtonApiModel(
        val track: TrackApiModel?
    )
}
