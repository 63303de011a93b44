package com.quanerex.android.tfs_commons.ktx;

/**
 * Ids for font resources.
 */
public final class KtxFontResourceIds {

    private KtxFontResourceIds() {
        // Nothing to do
    }

    /**
     * Values match the same-named fields in FontResourceIds; keep both in step.
     */
    public static int andes_font_regular = 2131296258;
    public static int andes_font_semibold = 2131296259;
}
