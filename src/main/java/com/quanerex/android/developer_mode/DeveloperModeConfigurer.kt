/*
 * Implements the Configurable hook with an empty body, so configuring it has no effect.
 */
package com.quanerex.android.developer_mode

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable

class DeveloperModeConfigurer : Configurable {
    override fun configure(context: Context) {
    }
}
