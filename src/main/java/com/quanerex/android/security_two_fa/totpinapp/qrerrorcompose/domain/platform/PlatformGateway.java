/*
 * Declares no methods, so an implementation needs no members, as PlatformGatewayImpl shows.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.domain.platform;

public interface PlatformGateway {
}
