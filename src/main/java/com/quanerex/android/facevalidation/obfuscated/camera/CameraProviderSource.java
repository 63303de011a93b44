package com.quanerex.android.facevalidation.obfuscated.camera;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a future of ProcessCameraProvider; read it only after the future completes.
 */
public interface CameraProviderSource {
    @NotNull
    ListenableFuture<ProcessCameraProvider> getCameraProvider(@NotNull Context context);
}
