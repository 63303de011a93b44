/*
 * Configures OmidObj with the context, the constructor's version string and the namespace's name,
 * then passes the whole NameSpace object to FeatureFlagUtils. The priority is a fixed 7.
 */
package com.quanerex.android.viewability.configurator

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.viewability.ui.util.FeatureFlagUtils
import com.quanerex.android.viewability.ui.util.NameSpace
import com.quanerex.android.viewability.ui.util.OmidObj

class ViewabilityConfigurator(private val version: String, private val nameSpace: NameSpace) : Configurable {

    val priority: Int
        get() = 7

    override fun configure(context: Context) {
        OmidObj.configure(context, version, nameSpace.name)
        FeatureFlagUtils.config(nameSpace)
    }
}
