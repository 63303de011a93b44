package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.core;

/**
 * Sends the generator's tracks.
 */
public interface MelidataEventFactory {

    void send(AbstractTrack track);
}
