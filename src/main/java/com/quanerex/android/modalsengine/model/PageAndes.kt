package com.quanerex.android.modalsengine.model

/**
 * One page of the AndesX full modal: the same title, subtitle and image as Page.
 */
data class PageAndes(val title: String, val subtitle: String, val image: String)
