/*
 * Declares start and stop next to process. process receives a camera Image with its FrameMetadata,
 * the GraphicOverlay to draw on, and a SwitchedSupplier for the camera selection.
 */
package com.quanerex.android.scanner.base.internal.processor;

import android.media.Image;

import com.quanerex.android.personvalidation.preloading.infrastructure.datasource.SwitchedSupplier;
import com.quanerex.android.scanner.base.ui.FrameMetadata;
import com.quanerex.android.scanner.base.ui.GraphicOverlay;

/**
 *****************************************************************************
 * A FrameProcessor handles camera frames together with their metadata and
 * the graphic overlay.
 *****************************************************************************
 */
public interface FrameProcessor {

    void start();

    void process(
            Image image,
            FrameMetadata metadata,
            GraphicOverlay graphicOverlay,
            SwitchedSupplier cameraSelector);

    void stop();
}
