/*
 * Declares an empty internal class whose only member is an empty companion object.
 */
package com.quanerex.notificationcenter.service

internal class NotifServiceCompanion {

    companion object
}
