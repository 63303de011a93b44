/*
 * Gives a badge's emphasis level, quiet or loud, read from lowercase JSON. RowAndesBadgeParams
 * falls back to LOUD.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row_andes

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class RowAndesBadgeHierarchy {

    @SerializedName("quiet")
    QUIET,

    @SerializedName("loud")
    LOUD;

}
