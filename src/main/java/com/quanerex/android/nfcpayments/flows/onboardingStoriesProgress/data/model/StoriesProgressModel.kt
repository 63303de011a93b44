/*
 * Pairs a story View with how many seconds it is shown and its accessibility text. Only the two
 * button labels carry JSON names, and both may be null.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.model

import android.view.View

import com.google.gson.annotations.SerializedName

data class StoriesProgressModel(
    val view: View,
    val durationInSeconds: Int,
    val accessibilityText: String,
    @SerializedName("accessibility_button_right") val accessibilityButtonRight: String?,
    @SerializedName("accessibility_button_left") val accessibilityButtonLeft: String?)
