/*
 * Carries the nullable backgroundAndesColor string that styles a RemoteBifurcatorConfiguration.
 */
package com.quanerex.android.one_experience.bifurcator.data.configuration

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class RemoteBifurcatorConfigurationStyle(
    val backgroundAndesColor: String?
)
