/*
 * Builds a table, filled once at class load, that maps each Scope ordinal to a fixed case number:
 * 1 for TEST, 2 for STAGE and 3 for PRODUCTION.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.networking;

/** Maps each Scope ordinal to its case index for switch statements. */
public abstract class ScopeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$users_documents_uploader_and$documentsuploader$networking$Scope;

    static {
        // Sized by the current constants so every ordinal is a valid index; any constant without
        // an entry keeps 0.
        int[] map = new int[Scope.values().length];
        // Catching NoSuchFieldError lets a constant missing from Scope at run time leave its slot
        // 0 instead of failing class initialization.
        try {
            map[Scope.TEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Scope.STAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Scope.PRODUCTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$users_documents_uploader_and$documentsuploader$networking$Scope = map;
    }
}
