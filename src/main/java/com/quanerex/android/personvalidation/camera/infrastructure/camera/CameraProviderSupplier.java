package com.quanerex.android.personvalidation.camera.infrastructure.camera;

import android.content.Context;

import com.quanerex.android.personvalidation.camera.infrastructure.videocapture.VideoCapture;

import kotlin.jvm.functions.Function0;

/**
 * Returns a camera dependency picked by id: id 0 asks androidx.camera.lifecycle.ProcessCameraProvider
 * for an instance built from the controller's context. Any other id builds a new VideoCapture on
 * every call.
 */
public final class CameraProviderSupplier implements Function0 {
    public final int id;
    public final CameraController controller;

    public CameraProviderSupplier(CameraController cameraController, int i) {
        this.id = i;
        this.controller = cameraController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CameraController cameraController;
        switch (this.id) {
            case 0:
                Context context = this.controller.context;
                return androidx.camera.lifecycle.ProcessCameraProvider.getInstance(context);
            default:
                cameraController = this.controller;
                return new VideoCapture(cameraController.videoConfiguration, cameraController.onVideoTakenCallback);
        }
    }
}
