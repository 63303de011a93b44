/*
 * Final class with no members that only implements the preloading domain marker.
 */
package com.quanerex.android.login.preloading.infrastructure;

import com.quanerex.android.login.preloading.domain.interfaces.PreloadingDomainMarker;

public final class PreloadingRepository implements PreloadingDomainMarker {}
