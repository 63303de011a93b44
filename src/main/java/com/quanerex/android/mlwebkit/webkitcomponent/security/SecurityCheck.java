/*
 * Declares no members, so implementing it only marks a type.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.security;

public interface SecurityCheck {

}
