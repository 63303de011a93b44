package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.core;

/**
 * Base abstract class for Melidata trackers.
 */
public abstract class MelidataTrackerBase extends AbstractTrack {

    /**
     * Subclasses take no arguments, and the superclass always receives null, 1, null.
     */
    public MelidataTrackerBase() {
        super(null, 1, null);
    }
}
