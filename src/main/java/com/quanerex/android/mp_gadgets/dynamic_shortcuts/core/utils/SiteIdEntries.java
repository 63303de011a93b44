/*
 * Exposes all SiteId constants, in declaration order, as an EnumEntries list built once when the
 * class loads.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils;

import com.quanerex.android.commons.core.model.SiteId;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class SiteIdEntries {
    public static final EnumEntries siteIdEntries = EnumEntriesKt.enumEntries(SiteId.values());
}
