/*
 * Carries one failure: a code defaulting to -1, its category, and optional device info and
 * description.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.status.error

import com.mercadopago.android.prepaid_semovi.dtos.GallavikDeviceInfo

class GallavikError(
    val code: Int = -1,
    val category: GallavikErrorCategory,
    val deviceInfo: GallavikDeviceInfo? = null,
    val description: String? = null
)
