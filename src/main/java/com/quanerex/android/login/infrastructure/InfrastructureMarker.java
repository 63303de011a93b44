/*
 * Empty marker interface with no members, used only as a type tag.
 */
package com.quanerex.android.login.infrastructure;

public interface InfrastructureMarker { }
