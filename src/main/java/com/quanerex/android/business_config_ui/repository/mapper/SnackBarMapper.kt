/*
 * Converts an optional snack-bar DTO into the UI SnackBar. Its type text is mapped to one of three
 * Andes snackbar types, and its action is passed to ActionMapper. A null DTO maps to null.
 */
package com.quanerex.android.business_config_ui.repository.mapper

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.business_config_ui.model.SnackBar
import com.quanerex.android.business_config_ui.repository.dto.SnackBar2
import java.util.Locale

abstract class SnackBarMapper private constructor() {
    companion object {
        fun toSnackBar(snackBarDTO: SnackBar2?): SnackBar? {
            if (snackBarDTO != null) {
                return SnackBar(
                    snackBarDTO.id,
                    when (snackBarDTO.type.lowercase(Locale.ROOT)) {
                        "error" -> {
                            // The type is lowercased with Locale.ROOT first, so "ERROR" and
                            // "Error" both match here whatever the device locale is.
                            AndesSnackbarType.ERROR
                        }
                        "success" -> {
                            AndesSnackbarType.SUCCESS
                        }
                        else -> {
                            // Any other type, including an empty one, is shown as neutral.
                            AndesSnackbarType.NEUTRAL
                        }
                    },
                    snackBarDTO.message,
                    ActionMapper.mapAction(snackBarDTO.action)
                )
            }
            return null
        }
    }
}
