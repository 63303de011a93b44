/*
 * Implements PlatformGateway with an empty final class because the interface declares no methods.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.infrastructure.platform;

import com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.domain.platform.PlatformGateway;

public final class PlatformGatewayImpl implements PlatformGateway {
}
