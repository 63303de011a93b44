/*
 * Final class implementing the empty SessionKeeper and adding no members of its own.
 */
package com.quanerex.android.mpoc.domain.keeper;

public final class DefaultSessionKeeper implements SessionKeeper {
}
