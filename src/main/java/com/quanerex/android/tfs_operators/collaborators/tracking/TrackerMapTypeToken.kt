package com.quanerex.android.tfs_operators.collaborators.tracking

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken for reading tracking data as a Map<String, Any> object.
 */
class TrackerMapTypeToken : TypeToken<Map<String, Any?>>()
