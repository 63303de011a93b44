/*
 * Holds a regex string and a list of strings, parcelable between Android components.
 */
package com.quanerex.android.scannerscreen.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CardFieldConfig(
    val regex: String,
    val ignoreList: List<String> = emptyList(),
) : Parcelable
