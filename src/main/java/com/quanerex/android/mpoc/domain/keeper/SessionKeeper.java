/*
 * Empty interface; DefaultSessionKeeper implements it without adding members.
 */
package com.quanerex.android.mpoc.domain.keeper;

public interface SessionKeeper {
}
