/*
 * Captures the context of one image analysis: start time, analyzer, image size, ML Kit InputImage
 * and result callback. When the label list arrives through invoke, LabelAnalyzer.runDetection gets
 * the list together with that context. As a single-argument Kotlin function, the object can be
 * passed wherever a callback taking the labels is expected.
 */
package com.quanerex.android.facevalidation.obfuscated.mapping;

import android.util.Size;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LabelMapper implements Function1 {
    public final long startTime;
    public final LabelAnalyzer labelBuilder;
    public final Size imageSize;
    public final com.google.mlkit.vision.common.InputImage inputImage;
    public final Function1 resultCallback;

    public LabelMapper(long startTime,
                       LabelAnalyzer labelBuilder,
                       Size imageSize,
                       com.google.mlkit.vision.common.InputImage inputImage,
                       Function1 resultCallback) {
        this.startTime = startTime;
        this.labelBuilder = labelBuilder;
        this.imageSize = imageSize;
        this.inputImage = inputImage;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a List; any other type throws ClassCastException before detection
        // runs.
        List labels = (List) p1;
        long startTime = this.startTime;
        LabelAnalyzer labelBuilder = this.labelBuilder;
        Size imageSize = this.imageSize;
        com.google.mlkit.vision.common.InputImage inputImage = this.inputImage;
        Function1 resultCallback = this.resultCallback;
        // The labels go last, after the captured fields, matching the parameter order of
        // runDetection.
        return LabelAnalyzer.runDetection(startTime, labelBuilder, imageSize, inputImage, resultCallback, labels);
    }
}
