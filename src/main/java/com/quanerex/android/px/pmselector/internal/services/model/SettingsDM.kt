/*
 * Wraps the security code settings, which may be null.
 */
package com.quanerex.android.px.pmselector.internal.services.model

data class SettingsDM(
    val securityCode: SecurityCodeDM?,
)
