/*
 * Base for tracks whose type is always VIEW. Construction passes the same fixed defaults that
 * MelidataEventTrack uses.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core;

import com.quanerex.android.meliscanbarcodeui.barcode.model.BCTrackType;

public abstract class MelidataViewTrack extends MelidataTrack2 {
    public MelidataViewTrack() {
        // base constructor with its default arguments
        super(null, 1, null);
    }

    /**
     * Marked final, so every subclass reports VIEW and none can change it.
     */
    @Override // com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.MelidataTrack2
    public final BCTrackType getTrackType() {
        return BCTrackType.VIEW;
    }
}
