/*
 * Handles segment selection in PVCameraActivity. Choosing index 1 starts the digital document
 * step, and any other index does nothing. The step starts by recording selectFileStartTime on the
 * activity, the same field DigitalDocumentSheetListener.l() subtracts from. It then sends a view
 * event with the time elapsed since captureStartTime and shows the camera step view.
 */
package com.quanerex.android.personvalidation.camera.presentation;

import com.google.android.gms.internal.mlkit_vision_face.N4;
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;
import com.quanerex.android.personvalidation.camera.infrastructure.tracker.CameraTracker;
import com.quanerex.android.personvalidation.shared.presentation.PVTracking;

import java.util.LinkedHashMap;

/**
 * <p>
 * Listener for segment selection in the PVCameraActivity
 * </p>
 */
public final class SegmentedControlListener implements com.quanerex.android.andesui.segmentedcontrol.d {

    /**
     * The activity that hosts the segmented control.
     */
    public final PVCameraActivity activity;

    public SegmentedControlListener(PVCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void i(int index) {
        if (index == 1) {
            PVCameraActivity pVCameraActivity = this.activity;
            pVCameraActivity.clockHelper.getClass();
            pVCameraActivity.selectFileStartTime = System.currentTimeMillis();
            // Time spent on capture before switching. For example, a captureStartTime of 5000 and
            // a selection at 8000 give 3000 ms as the time property.
            long j = pVCameraActivity.selectFileStartTime - pVCameraActivity.captureStartTime;
            CameraTracker cameraTracker = pVCameraActivity.cameraTracker;
            LinkedHashMap linkedHashMap = N4.a(cameraTracker.commonData, SharedHelpers.buildSingleEntryMap(cameraTracker, j, "time"));
            cameraTracker.tracker.getClass();
            PVTracking.sendView("/person_validation/camera/step/digital_document", linkedHashMap);
            pVCameraActivity.getBinding().cameraStep.show();
            return;
        }
        int i = PVCameraActivity.DEFAULT_INDEX;
    }
}
