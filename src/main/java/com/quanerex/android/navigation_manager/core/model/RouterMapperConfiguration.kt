/*
 * Bundles the routing setup: string keys of the deep-link map tied to screens, tab bar elements
 * and two string allow lists.
 */
package com.quanerex.android.navigation_manager.core.model

import com.quanerex.android.navigation_manager.core.domain.entity.HandledDestination
import java.util.HashMap

data class RouterMapperConfiguration(
    val deepLinksMap: HashMap<String, NavigableScreen>,
    val tabbarElements: List<TabBarElement>,
    val urlAllowList: List<String>,
    val fromAllowList: List<String>,
    val handledDestinations: List<HandledDestination> = emptyList()
)
