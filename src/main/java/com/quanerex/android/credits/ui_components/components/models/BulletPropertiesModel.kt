/*
 * Sets bullet options; built with no arguments it uses type UL, separator size XXSMALL and no
 * icon.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BulletPropertiesModel(
    val separationBulletSize: SeparatorSize = SeparatorSize.XXSMALL,
    val type: BulletType = BulletType.UL,
    val icon: IconModel? = null,
) : Serializable
