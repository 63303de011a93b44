/*
 * Untyped key-value maps for three pill situations, each nullable and not interpreted by this
 * class.
 */
package com.quanerex.android.one_experience.scanner.data.entity

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class RemoteScannerContextPillsConfiguration(
    val stillTrying: Map<String, Any>?,
    val needHelp: Map<String, Any>?,
    val lowLight: Map<String, Any>?
)
