package com.mercadopago.mpos.fcu.utils.reader.bbpos

import com.mercadopago.mpos.fcu.utils.reader.ReaderResources.TextValues

/**
 * Variant of [BbposNfcResources] with custom [textValues] and with the last two
 * image resource names of the given resources replaced by [odrName].
 */
internal class BbposNfcVariant(
    resources: BbposNfcResources,
    odrName: String,
    label: String,
    shortLabel: String
) : BbposNfcResources() {

    /**
     * Starts from the given resources' images and replaces only odrFaceCode and iconDirect; the
     * animations, deviceIcon and odrDenyAnim are kept.
     */
    override val imageResources = resources.imageResources.copy(
            odrFaceCode        = odrName,
            iconDirect         = odrName
    )

    override val textValues = TextValues(
        label = label,
        shortLabel = shortLabel
    )
}
