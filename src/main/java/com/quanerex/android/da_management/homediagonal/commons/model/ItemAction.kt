/*
 * Models the actions an item can carry: opening a deeplink with an optional title, sub-flow and
 * primary or secondary position, or copying a value with an optional snackbar. Both share a
 * nullable icon and nullable tracking.
 */
package com.quanerex.android.da_management.homediagonal.commons.model

import com.quanerex.android.da_management.homediagonal.domain.model.SnackBarUi

sealed class ItemAction {
    abstract val icon: String?

    data class Deeplink(
        override val icon: String?,
        val track: TrackUi?,
        val title: String? = null,
        val deeplink: String,
        val subFlow: String? = null,
        val position: Position? = null
    ) : ItemAction() {
        enum class Position {
            PRIMARY,
            SECONDARY
        }
    }

    data class Copy(
        override val icon: String?,
        val track: TrackUi?,
        val value: String?,
        val snackbar: SnackBarUi?
    ) : ItemAction()
}
