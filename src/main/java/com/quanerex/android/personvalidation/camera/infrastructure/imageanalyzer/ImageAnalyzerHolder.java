package com.quanerex.android.personvalidation.camera.infrastructure.imageanalyzer;

public final class ImageAnalyzerHolder {

    /**
     * The private constructor keeps instance as the only holder ever created.
     */
    private ImageAnalyzerHolder() {}

    /**
     * Singleton instance of the image analyzer holder
     */
    public static final ImageAnalyzerHolder instance = new ImageAnalyzerHolder();

}
