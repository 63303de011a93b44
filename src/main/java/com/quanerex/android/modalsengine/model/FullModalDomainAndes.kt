/*
 * Holds a list of pages, optional actions, a dismissible flag and two optional string-to-string
 * maps.
 */
package com.quanerex.android.modalsengine.model

data class FullModalDomainAndes(
    val pages: List<PageAndes>,
    val actions: ActionsAndes?,
    val dismissible: Boolean,
    val eventData: HashMap<String, String>?,
    val experiments: HashMap<String, String>?
)
