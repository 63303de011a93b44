/*
 * Event payload naming the view tags to search, the minimum text length, and the two storage keys
 * that receive the results.
 */
package com.quanerex.android.creditcard.account_disable.components

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TextAreaAndCheckboxEventData(
    val checkboxListBrickId: String,
    val textAreaBrickId: String,
    val anchoredBottomListBrickId: String,
    val enableMinChars: Int,
    val storageKey: String,
    val otherReasonKey: String
) : Serializable
