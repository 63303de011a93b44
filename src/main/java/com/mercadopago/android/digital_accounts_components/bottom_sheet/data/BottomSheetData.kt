package com.mercadopago.android.digital_accounts_components.bottom_sheet.data

/**
 * What the bottom sheet reports to the screen that opened it, e.g. [OnItemClicked].
 */
interface BottomSheetData

