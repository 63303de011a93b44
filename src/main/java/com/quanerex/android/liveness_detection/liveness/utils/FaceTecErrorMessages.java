/*
 * Single-instance holder of three fixed message strings in the static messages array; the private
 * constructor keeps INSTANCE the only object.
 */
package com.quanerex.android.liveness_detection.liveness.utils;

public final class FaceTecErrorMessages {
    public static final FaceTecErrorMessages INSTANCE = new FaceTecErrorMessages();
    public static final String[] messages = {"facetec", "FaceTecSessionActivity", "An error occurred while executing doInBackground()"};

    private FaceTecErrorMessages() {
    }
}
