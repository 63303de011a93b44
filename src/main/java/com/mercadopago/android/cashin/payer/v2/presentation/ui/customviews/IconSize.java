/*
 * Maps each icon size constant to a string id and an int size taken from CashinResources. The
 * constants are cached once as an EnumEntries list. @Keep stops code shrinking from removing or
 * renaming the enum.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews;

import androidx.annotation.Keep;

import com.mercadopago.android.cashin.CashinResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum IconSize {
    BIG("BIG", CashinResources.icon_size_big),
    MEDIUM("MEDIUM", CashinResources.icon_size_medium),
    SMALL("SMALL", CashinResources.icon_size_small),
    /**
     * For X_SMALL through XXXX_SMALL the id drops the underscore, for example X_SMALL has id
     * "XSMALL". name() and getId() therefore differ, so lookups by id must compare getId().
     */
    X_SMALL("XSMALL", CashinResources.icon_size_xsmall),
    XX_SMALL("XXSMALL", CashinResources.icon_size_xxsmall),
    XXX_SMALL("XXXSMALL", CashinResources.icon_size_xxxsmall),
    XXXX_SMALL("XXXXSMALL", CashinResources.icon_size_xxxxsmall),
    MINI("MINI", CashinResources.icon_size_mini);

    public static final Companion Companion = new Companion(null);
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String id;
    private final int size;

    IconSize(String id, int size) {
        this.id = id;
        this.size = size;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getId() {
        return this.id;
    }

    public final int getSize() {
        return this.size;
    }
}
