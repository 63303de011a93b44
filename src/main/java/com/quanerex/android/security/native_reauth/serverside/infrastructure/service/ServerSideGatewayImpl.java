/*
 * Implements the empty ServerSideGateway, so it needs and has no members.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.service;

public final class ServerSideGatewayImpl implements ServerSideGateway {

}
