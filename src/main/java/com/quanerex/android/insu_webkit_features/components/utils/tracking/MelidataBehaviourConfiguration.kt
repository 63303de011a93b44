/*
 * Gives a tracking configuration that reports nothing as trackable and returns null for the
 * customization, the mode and the module.
 */
package com.quanerex.android.insu_webkit_features.components.utils.tracking

import android.content.Context
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class MelidataBehaviourConfiguration : MelidataBehaviour.MelidataBehaviourConfiguration {
    override fun isTrackable(): Boolean = false
    override fun getTrackCustomizable(): Nothing? = null
    override fun getTrackMode(): Nothing? = null
    override fun getTrackingModule(context: Context): Nothing? = null
}
