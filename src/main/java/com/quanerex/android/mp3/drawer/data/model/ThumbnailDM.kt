/*
 * Wraps the single icon string that a card's thumbnail carries.
 */
package com.quanerex.android.mp3.drawer.data.model

data class ThumbnailDM(val icon: String)
