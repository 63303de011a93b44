/*
 * Every configure call is forwarded to one RefreshConfigurable instance, which is created together
 * with this object.
 */
package com.quanerex.android.mp3.migrationassistant.audienceff

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable

class AudienceRefreshConfigurable : Configurable {
    private val refreshConfigurable = RefreshConfigurable()

    override fun configure(context: Context) {
        refreshConfigurable.configure(context)
    }
}
