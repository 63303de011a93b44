/*
 * Declares no members, so an implementing class needs no extra methods.
 */
package com.quanerex.android.escmanager.core.internal;

public interface EscInternalCallback {
}
