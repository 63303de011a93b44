/*
 * Pairs the header search model with a callback taking a string and a nullable-valued map.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import com.quanerex.android.mp_home.home.domain.model.navbar.SearchModel

data class HeaderSearchProperties(
    val searchModel: SearchModel,
    val onClick: (String, Map<String, Any?>) -> Unit
)
