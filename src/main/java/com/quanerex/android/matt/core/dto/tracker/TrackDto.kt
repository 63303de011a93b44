/*
 * Serializable record of one tracked event, with its context held as string maps and flags.
 */
package com.quanerex.android.matt.core.dto.tracker

import java.io.Serializable

/**
 * Only id has a default; tracingId, flags and every map except entrypoint are non-null.
 */
data class TrackDto(
    val id: Int = 0,
    val referer: String?,
    val destinationUrl: String?,
    val userLocalTimestamp: String?,
    val device: HashMap<String, String>,
    val application: HashMap<String, String>,
    val user: HashMap<String, String>,
    val flags: ArrayList<String>,
    val businessUnit: String?,
    val tracingId: String,
    val entrypoint: HashMap<String, String>?
) : Serializable
