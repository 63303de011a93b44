/*
 * Holds an optional error-screen header and origin. Both fields are private and are read only
 * through the two getters.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler.dto

data class DynamicErrorUxDTO(
    private val errorUxHeader: String?,
    private val errorUxOrigin: String?
) {

    fun getErrorUxHeader(): String? = errorUxHeader

    fun getErrorUxOrigin(): String? = errorUxOrigin
}
