/*
 * Interface with no methods, so implementers take on no contract.
 */
package com.quanerex.android.flox.engine.permissions;

public interface PermissionCallback
{
}
