/*
 * Maps a transfer action model to an ActionUi according to its type string. A copy type becomes a
 * Copy action and a deeplink type becomes a Deeplink action. Any other type yields an ActionUi
 * holding null. Track data is converted through the injected TrackMapper.
 */
package com.quanerex.android.da_management.homediagonal.domain.mapper

import com.quanerex.android.da_management.homediagonal.commons.model.ItemAction
import com.quanerex.android.da_management.homediagonal.domain.model.ActionUi
import com.quanerex.android.da_management.homediagonal.domain.model.SnackBarUi
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferActionModel

internal class ActionUiMapper(
    private val trackMapper: TrackMapper = TrackMapper(),
    private val deeplinkBase: String? = null
) {
    fun map(model: PixHomeTransferActionModel) = ActionUi(
        when (model.type) {
            ACTION_TYPE_COPY -> ItemAction.Copy(
                iconId = model.icon,
                track = trackMapper.toTrackUi(model.track),
                feedbackTitle = model.value,
                snackBarUi = model.snackbar?.let { snackbar ->
                    snackbar.message?.let {
                        // The snackbar is built only when both the snackbar model and its message
                        // are non-null; otherwise snackBarUi is null.
                        SnackBarUi(
                            it,
                            snackbar.type
                        )
                    }
                }
            )
            // A null deeplink becomes an empty string, and errorDeeplink stays null unless the
            // mapper was built with a deeplinkBase.
            ACTION_TYPE_DEEPLINK -> ItemAction.Deeplink(
                iconId = model.icon,
                track = trackMapper.toTrackUi(model.track),
                deeplink = model.deeplink.orEmpty(),
                errorDeeplink = deeplinkBase
            )
            else -> null
        }
    )

    companion object {
        private const val ACTION_TYPE_COPY = "copy"
        private const val ACTION_TYPE_DEEPLINK = "deeplink"
    }
}
