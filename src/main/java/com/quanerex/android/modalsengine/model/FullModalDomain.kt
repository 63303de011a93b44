/*
 * A full modal: its pages, optional actions, close flag and two string maps.
 */
package com.quanerex.android.modalsengine.model

data class FullModalDomain(
    val pages: List<Page>,
    val actions: Actions?,
    val hideClose: Boolean,
    val eventData: HashMap<String, String>?,
    val experiments: HashMap<String,String>?
)
