/*
 * Serializable wrapper around a mutable list of tracks that starts empty.
 */
package com.quanerex.android.matt.core.dto.tracker

import java.io.Serializable
import java.util.ArrayList

data class ListTrackDto(val list: ArrayList<TrackDto> = arrayListOf()) : Serializable
