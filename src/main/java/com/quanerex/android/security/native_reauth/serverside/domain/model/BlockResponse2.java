/*
 * Contract for an object exposing a redirect path as a String.
 */
package com.quanerex.android.security.native_reauth.serverside.domain.model;

public interface BlockResponse2 {
    String getRedirectPath();
}
