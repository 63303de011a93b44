/*
 * Remote action tied to a scanned code, plus two parameter key names; every field is nullable.
 */
package com.quanerex.android.one_experience.scanner.data.entity

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.simpleinput.data.entity.RemoteAction

@Model
internal data class RemoteScannedCodeAction(
    val action: RemoteAction?,
    val inputParamKey: String?,
    val typeParamKey: String?
)
