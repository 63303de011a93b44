/*
 * Empty marker interface with no members; implementers gain no methods from it.
 */
package com.quanerex.android.login.listeners;

public interface LoginListenerMarker { }
