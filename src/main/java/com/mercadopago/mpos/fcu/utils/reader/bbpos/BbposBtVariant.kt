package com.mercadopago.mpos.fcu.utils.reader.bbpos

import com.mercadopago.mpos.fcu.utils.reader.ReaderResources.TextValues

/**
 * Variant of [BbposBtResources] with custom [textValues] and with the last two
 * image resource names of the given resources replaced by [odrName].
 */
internal class BbposBtVariant(
    resources: BbposBtResources,
    odrName: String,
    label: String,
    shortLabel: String
) : BbposBtResources() {

    override val textValues = TextValues(
        label = label,
        shortLabel = shortLabel
    )

    /**
     * Copies the given resources' images and replaces only odrFaceCode and iconDirect, so the
     * animations, deviceIcon and odrDenyAnim stay the same.
     */
    override val imageResources = resources.imageResources.copy(
            odrFaceCode = odrName,
            iconDirect = odrName
    )
}
