/*
 * Holds a single ComponentMapper, exposed as navbarButtonMapper, for the configuration step.
 */
package com.quanerex.android.one_experience.bifurcator.domain.mapper.configuration

import com.quanerex.android.one_experience.commons.domain.mapper.ComponentMapper

class ConfigurationMapper(
    val navbarButtonMapper: ComponentMapper
)
