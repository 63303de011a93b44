/*
 * Holds one reader option: its site, name, label and hardware resources, with the custom and badge
 * flags false unless set.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select

import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware

data class ReaderOptionModel(
    val site: String,
    val readerName: String,
    val readerLabel: String,
    val readerResources: ReaderHardware,
    val isCustom: Boolean = false,
    val badgeEnabled: Boolean = false
)
