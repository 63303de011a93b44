/*
 * Holds a deeplink and the query parameter key that go with it.
 */
package com.quanerex.android.one_experience.bifurcator.domain.entity

internal data class FileShareConfig2 constructor(
    val deeplink: String,
    val queryParamKey: String
) {
    /**
     * The text says FileShareConfig, not the class name FileShareConfig2.
     */
    override fun toString(): String =
        "FileShareConfig(deeplink=$deeplink, queryParamKey=$queryParamKey)"
}
