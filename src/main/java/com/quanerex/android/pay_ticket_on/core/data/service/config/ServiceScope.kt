/*
 * Deployment scopes whose toString returns the scope name, which is empty for PROD.
 */
package com.quanerex.android.pay_ticket_on.core.data.service.config

enum class ServiceScope(private val scopeName: String) {
    PROD(""),
    BETA("beta"),
    OMEGA("omega"),
    SANDBOX("sandbox");

    override fun toString(): String {
        return scopeName
    }
}
