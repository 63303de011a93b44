/*
 * Sends a view click to one of two static handlers on FaceValidationActivity2, chosen by the kind
 * fixed at construction, so one listener class can serve two different click actions.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge2;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Zero sends clicks to bindViewState; any other value, negative included, sends them to
     * showChallengeResult.
     */
    public final int kind;
    public final FaceValidationActivity2 owner;

    public ClickHandler(FaceValidationActivity2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FaceValidationActivity2.bindViewState(owner, view);
                return;
            default:
                FaceValidationActivity2.showChallengeResult(owner, view);
                return;
        }
    }
}
