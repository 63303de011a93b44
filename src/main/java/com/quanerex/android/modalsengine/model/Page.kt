/*
 * Immutable triple of title, subtitle and image strings, none of them nullable.
 */
package com.quanerex.android.modalsengine.model

data class Page(val title: String, val subtitle: String, val image: String)
