/*
 * Wraps a PermissionFacade behind PermissionGateway, exposing the facade through a public
 * property.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.permission

internal class PermissionDelegate(val permissionFacade: PermissionFacade) :
    PermissionGateway {

    companion object PermissionDelegateMarker
}
