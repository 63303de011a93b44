/*
 * Mutable holder for the group and device ids, both null until set.
 */
package com.quanerex.android.security_two_fa.totpinapp.bindingsession.data.entities.builder

internal class BindSessionBuilder {

    internal var groupId: String? = null
    internal var deviceId: String? = null

}
