/*
 * Pairs a mutable string key with a mutable integer id, both settable after construction.
 */
package com.quanerex.android.security.security_ui.presentation.model

data class ResourceIdentifier(
    var keyResourceOdr: String = "",
    var idResourceLocal: Int = 0,
)
