/*
 * Configuration for a bifurcator screen: title, style and navbar button may each be null, while
 * refreshOnBack is always present.
 */
package com.quanerex.android.one_experience.bifurcator.domain.entity

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.commons.domain.entity.components.NavbarButton

@Model
internal class BifurcatorConfiguration(
    val title: String?,
    val style: BifurcatorConfigurationStyle?,
    val navbarButton: NavbarButton?,
    val refreshOnBack: Boolean
)
