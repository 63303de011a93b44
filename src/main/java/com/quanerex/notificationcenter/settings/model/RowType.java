/*
 * Enumerates two row kinds and exposes them through a shared entries list.
 */
package com.quanerex.notificationcenter.settings.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RowType {
    MULTIPLE_OPTIONS,
    SINGLE;

    /**
     * Built once from values(), so getEntries keeps declaration order: MULTIPLE_OPTIONS at index
     * 0, SINGLE at 1.
     */
    private static final EnumEntries<RowType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries<RowType> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores the marker, which is passed as null above.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
