/*
 * Empty marker interface for the preloading domain, with no members.
 */
package com.quanerex.android.login.preloading.domain.interfaces;

public interface PreloadingDomainMarker { }
