/*
 * Empty marker interface for the shared domain, with no members.
 */
package com.quanerex.android.login.shared.domain.interfaces;

public interface SharedDomainMarker { }
