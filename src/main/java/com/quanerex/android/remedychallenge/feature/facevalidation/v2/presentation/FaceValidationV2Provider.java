package com.quanerex.android.remedychallenge.feature.facevalidation.v2.presentation;

import kotlin.jvm.functions.Function0;

/**
 * Cada instancia implementa un provider de Function0 con logica especifica segun su indice.
 */
public final class FaceValidationV2Provider implements Function0 {

    /**
     * Identifica que dato devuelve este provider.
     */
    public final int mode;

    /**
     * Referencia a la actividad, utilizada por {@link #invoke()} para obtener los datos.
     */
    public final FaceValidationActivity activity;

    public FaceValidationV2Provider(final FaceValidationActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Entrega el valor correspondiente al modo especificado.
     *
     * @return instancia resultante del proveedor configurado.
     */
    @Override
    public Object invoke() {
        // Mode 0 returns the result of createViewModel, and any other mode returns the challenge
        // id from the intent. Callers must cast the returned Object to match the mode.
        switch (mode) {
            case 0:
                return FaceValidationActivity.createViewModel(this.activity);
            default:
                return FaceValidationActivity.getChallengeIdFromIntent(this.activity);
        }
    }
}
