/*
 * Holds the bifurcator screen's remote configuration: title, style, navbar button component and
 * refreshOnBack flag, each nullable, so readers must handle any of them missing.
 */
package com.quanerex.android.one_experience.bifurcator.data.configuration

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.commons.data.entity.RemoteComponent

@Model
class RemoteBifurcatorConfiguration(
    val title: String?,
    val style: RemoteBifurcatorConfigurationStyle?,
    val navbarButton: RemoteComponent?,
    val refreshOnBack: Boolean?
)
