/*
 * Bundles the configuration, items and tracking mappers into one object, so callers receive all
 * three together; note that the ItemsMapper is exposed as contentConfigurationMapper.
 */
package com.quanerex.android.one_experience.bifurcator.domain.mapper

import com.quanerex.android.one_experience.bifurcator.domain.mapper.configuration.ConfigurationMapper
import com.quanerex.android.one_experience.bifurcator.domain.mapper.items.ItemsMapper
import com.quanerex.android.one_experience.bifurcator.domain.mapper.tracking.BifurcatorTrackingMapper

class BifurcatorMapper(
    val configurationMapper: ConfigurationMapper,
    val contentConfigurationMapper: ItemsMapper,
    val trackingMapper: BifurcatorTrackingMapper
)
