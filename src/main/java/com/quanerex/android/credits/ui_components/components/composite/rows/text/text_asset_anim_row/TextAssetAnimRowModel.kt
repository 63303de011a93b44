package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Modelo para el componente de animación de asset con un poco de texto.
 *
 * @property [text] texto de la row.
 * @property [asset] asset de la row.
 * @property [animationDuration] valor en double para la duración de la animación.
 * @property [assetDelay] valor en double para el delay del asset.
 * @property [hideAsset] booleano para ocultar o no el asset.
 * @property [modifiers] campo que permite hacer update a través de Flox.
 *
 */
@Model
data class TextAssetAnimRowModel(
    var text: TextViewBasicModel,
    var asset: AssetBasicModel,
    var animationDuration: Double,
    var assetDelay: Double,
    var hideAsset: Boolean = false,
    override var modifiers: List<String>? = emptyList()): ComponentModel2, Serializable, Updatable<TextAssetAnimRowModel> {

    /**
     * Overwrites every field, including hideAsset and both timing values, so an update always
     * resets them to the incoming values. A null modifiers list in the update replaces the current
     * one.
     */
    override fun update(updateModel: TextAssetAnimRowModel) {
        text = updateModel.text
        asset = updateModel.asset
        animationDuration = updateModel.animationDuration
        assetDelay = updateModel.assetDelay
        hideAsset = updateModel.hideAsset
        modifiers = updateModel.modifiers
    }
}
