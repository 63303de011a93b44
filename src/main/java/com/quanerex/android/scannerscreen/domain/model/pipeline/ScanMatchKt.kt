/*
 * Serializes any ScanMatch to JSON with the shared Gson, which picks its adapter by the base type
 * rather than the runtime subclass.
 */
@file:JvmName("ScanMatchKt")

package com.quanerex.android.scannerscreen.domain.model.pipeline

import com.quanerex.android.ccapcommons.util.JsonUtils

fun ScanMatch.serialize(): String = JsonUtils.gson.toJson(this, ScanMatch::class.java)
