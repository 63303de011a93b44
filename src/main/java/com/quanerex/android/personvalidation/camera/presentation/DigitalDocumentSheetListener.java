/*
 * Reacts to callbacks from the digital document bottom sheet by updating the sheet's binding and
 * the hosting PVCameraActivity. Y2() and v() do nothing. l() resets the file chooser to its
 * uploading description and selects step 0. It then sends a cancel action timed from
 * selectFileStartTime and restarts the camera view model's image analyzer. h() selects segment 1
 * of the sheet's segmented control and pauses that same analyzer.
 */
package com.quanerex.android.personvalidation.camera.presentation;

import com.google.android.gms.internal.mlkit_vision_face.N4;
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument;
import com.quanerex.android.personvalidation.camera.infrastructure.tracker.CameraTracker;
import com.quanerex.android.personvalidation.databinding.DigitalDocumentBottomSheetBinding;
import com.quanerex.android.personvalidation.shared.presentation.PVTracking;

import java.util.LinkedHashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * <p>
 * Listener for digital document bottom sheet state changes
 * </p>
 */
public final class DigitalDocumentSheetListener implements com.quanerex.android.andesui.bottomsheet.i {

    public final DigitalDocumentBottomSheetBinding binding;
    public final PVDigitalDocument document;
    public final PVCameraActivity activity;

    public DigitalDocumentSheetListener(
            DigitalDocumentBottomSheetBinding digitalDocumentBottomSheetBinding,
            PVDigitalDocument pVDigitalDocument,
            PVCameraActivity pVCameraActivity) {
        this.binding = digitalDocumentBottomSheetBinding;
        this.document = pVDigitalDocument;
        this.activity = pVCameraActivity;
    }

    @Override
    public void Y2() {}

    @Override
    public void v() {}

    @Override
    public void l() {
        binding.fileChooser.setInitialState$personvalidation_mercadopagoRelease(document.getFileChooser().getUploadingDescription());
        PVCameraActivity pVCameraActivity = activity;
        pVCameraActivity.getBinding().stepIndicator.selector.setSelected(0);
        pVCameraActivity.clockHelper.getClass();
        // Elapsed milliseconds since the activity stored selectFileStartTime. For example, a start
        // of 10000 and a current time of 12500 give 2500, which is sent as the time property.
        long currentTimeMillis = System.currentTimeMillis() - pVCameraActivity.selectFileStartTime;
        CameraTracker cameraTracker = pVCameraActivity.cameraTracker;
        cameraTracker.getClass();
        // The tracker's commonData and the single time entry both go to N4.a, and the
        // LinkedHashMap it returns is what the action carries.
        LinkedHashMap mergeProperties = N4.a(cameraTracker.commonData, MapsKt.mapOf(TuplesKt.to("time", Long.valueOf(currentTimeMillis))));
        cameraTracker.tracker.getClass();
        PVTracking.sendAction("/person_validation/camera/step/digital_document/cancel", mergeProperties);
        // Uses the same view model whose analyzer h() pauses, so l() and h() act as a resume and
        // pause pair.
        pVCameraActivity.getCameraViewModel().startImageAnalyzer$personvalidation_mercadopagoRelease();
    }

    @Override
    public void h() {
        binding.segmentedControl.selector.setSelected(1);
        activity.getCameraViewModel().pauseImageAnalyzer$personvalidation_mercadopagoRelease();
    }
}
