package com.quanerex.android.remedychallenge.feature.facevalidation.presentation;

import android.view.View;

/**
 * Cada instancia implementa un OnClickListener con lógica específica según su índice/propósito.
 */
public final class FaceValidationClickListener implements View.OnClickListener {

    /**
     * Identifica qué acción ejecutar (ver onClick).
     */
    public final int mode;

    /**
     * Actividad propietaria, cuyos métodos se invocan cuando ocurre el click.
     */
    public final FaceValidationActivity activity;

    public FaceValidationClickListener(final FaceValidationActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Delega en la actividad el handler correspondiente al indice recibido.
     *
     * @param view vista desde la que se disparo el click.
     */
    @Override
    public void onClick(final View view) {
        // Only mode 0 starts the flow. Every other value, including negatives, falls to the
        // default branch and navigates up. Both handlers receive the activity and the clicked
        // view.
        switch (mode) {
            case 0:
                FaceValidationActivity.onStartClick(this.activity, view);
                break;
            default:
                FaceValidationActivity.onNavigateUpClick(this.activity, view);
                break;
        }
    }
}
