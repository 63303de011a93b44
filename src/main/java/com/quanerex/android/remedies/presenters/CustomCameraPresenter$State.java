package com.quanerex.android.remedies.presenters;

/**
 * Keeps track of the current execution state.
 */
public enum CustomCameraPresenter$State {
    /**
     * Inserting a state shifts ordinal() of every later state.
     */
    INIT,
    PERMISSION,
    LANDING,
    LOADING,
    CAMERA,
    FALLBACK,
    CONFIRMATION,
    UPLOADING,
    RESULT
}
