/*
 * Parcelable text field content that pairs displayed text with an Action to run, plus optional
 * tracking, as a RightTextFieldContent.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionTextFieldContent(
    override val tracking: Tracking?,
    val text: String,
    override val action: Action
) : RightTextFieldContent, Parcelable
