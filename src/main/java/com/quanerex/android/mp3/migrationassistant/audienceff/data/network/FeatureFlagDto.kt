/*
 * An evaluated flag, made of the flag's identifier and its on/off status.
 */
package com.quanerex.android.mp3.migrationassistant.audienceff.data.network

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class FeatureFlagDto(val id: String, val status: Boolean)
