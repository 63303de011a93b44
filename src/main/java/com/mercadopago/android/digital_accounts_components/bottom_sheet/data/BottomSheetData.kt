package com.mercadopago.android.digital_accounts_components.bottom_sheet.data

/**
 * What the bottom sheet reports to the screen that opened it, e.g. [OnItemClicked].
 */
interface BottomSheetData

/**
 * The bottom sheet's reports under the name the shared view model uses.
 */
typealias BottomSheetData2 = BottomSheetData
