/*
 * Base of the success results; each subclass fixes the category it reports.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.status.success

open class GallavikSuccess(
    val category: GallavikSuccessCategory
)
