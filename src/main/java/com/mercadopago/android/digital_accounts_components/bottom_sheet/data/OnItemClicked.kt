/*
 * Holds the data map and optional track sent when a bottom sheet item is clicked.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.data

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import java.util.HashMap

data class OnItemClicked(val data: HashMap<String, String>?, val track: Track?) : BottomSheetData
