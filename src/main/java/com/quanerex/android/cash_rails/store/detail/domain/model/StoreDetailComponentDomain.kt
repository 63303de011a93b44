/*
 * Groups the store detail's components: toolbar, header, detail sections, icon buttons, snackbar
 * and tracking data, each nullable.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.component.IconButtonDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.SnackbarDomain
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

/**
 * Both lists are nullable, so callers must treat null apart from an empty list.
 */
data class StoreDetailComponentDomain(
    val toolbar: ToolbarDomain?,
    val header: HeaderDomain2?,
    val details: List<ParentComponentDomain>?,
    val buttons: List<IconButtonDomain>?,
    val snackbar: SnackbarDomain?,
    val tracks: TrackDomain?,
)
