/*
 * Empty interface with no methods, constants or type parameters.
 */
package com.quanerex.android.mlwebkit.security;

public interface SecurityGuard {
}
