/*
 * Reports avatar errors under "/portable_avatar/error" through a single lazily created instance.
 * getInstance is the only way to get one, because the constructor is private.
 */
package com.quanerex.android.portable_widget.tracking

import com.quanerex.android.andes.components.moneyamount.i
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackMode

class PortableAvatarTracker private constructor() {
    /**
     * The presenter goes through withData, while the nullable error type and verbose text are
     * passed to i.y as key/value pairs.
     */
    fun trackAvatarError(presenter: String, errorType: String?, verbose: String?) {
        MeliDataTracker.d("/portable_avatar/error").apply {
            this.trackMode = TrackMode.NORMAL
            withData("presenter", presenter)
            i.y(this, "error_type", errorType, "verbose", verbose)
        }
    }

    companion object {
        @Volatile
        private var instance: PortableAvatarTracker? = null

        fun getInstance(): PortableAvatarTracker {
            return instance ?: synchronized(this) {
                instance ?: PortableAvatarTracker().apply {
                    instance = this
                }
            }
        }
    }
}
