/*
 * Lists the bottom sheet action kinds and maps a raw string to one of them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

enum class BottomSheetActionType {
    DEEPLINK, FAVORITE, SUGGESTED, SELECT;

    companion object {
        fun fromString(actionType: String?): BottomSheetActionType? {
            return try {
                // Matching ignores case, so "favorite" gives FAVORITE; null input or an unknown
                // name such as "share" yields null instead of throwing.
                actionType?.uppercase()?.let { valueOf(it) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
