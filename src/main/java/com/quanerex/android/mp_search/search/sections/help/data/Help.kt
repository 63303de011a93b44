/*
 * Holds one help entry for a search section, with its link, icon, colours and event data.
 */
package com.quanerex.android.mp_search.search.sections.help.data

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Every field has a default, so Help() with no arguments is valid and eventData starts as an empty
 * map.
 */
@Model
data class Help(
    val id: String? = null,
    val title: String? = null,
    val link: String? = null,
    val icon: String? = null,
    val iconColor: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val eventData: Map<Any, Any>? = HashMap(),
) : Serializable
