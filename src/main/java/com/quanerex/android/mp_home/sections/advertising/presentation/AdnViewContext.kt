/*
 * Bundles the inputs AdvertisingSection hands to view creation and to ViewLoadAction, so that both
 * work on the same cache map, component data, refresh flag and cache key.
 */
package com.quanerex.android.mp_home.sections.advertising.presentation

import android.view.View
import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.mp_home.sections.advertising.domain.AdvertisingModel

data class AdnViewContext(
        val adsModel: AdvertisingModel,
        val viewCache: MutableMap<String, View>,
        val adnComponentData: AdnComponentData,
        val shouldRefresh: Boolean,
        val cacheKey: String
    )
