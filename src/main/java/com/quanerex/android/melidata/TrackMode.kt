package com.quanerex.android.melidata

import com.quanerex.android.commons.serialization.annotations.Model
import java.util.Locale

/**
 * The mode of the track when is created.
 */
@Model
enum class TrackMode {

    NORMAL,

    DEFERRED,

    RELOAD,
    ;

    /**
     * Lowercased once, so toString gives "deferred" for DEFERRED.
     */
    private val mName = name.lowercase(Locale.getDefault())

    override fun toString() = mName
}
