/*
 * Implements the empty ServerSideRepository, so it needs and has no members.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.repository;

public final class ServerSideRepositoryImpl implements ServerSideRepository {

}
