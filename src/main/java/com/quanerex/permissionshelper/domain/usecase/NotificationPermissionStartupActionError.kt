/*
 * Errors that NotificationPermissionStartupAction returns as Result failures.
 */
package com.quanerex.permissionshelper.domain.usecase

public sealed class NotificationPermissionStartupActionError : Exception() {
    public object MissingCallback : NotificationPermissionStartupActionError()
}
