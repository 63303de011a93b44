/*
 * Empty interface that declares a type and defines no methods.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.service;

public interface ServerSideGateway {
}
