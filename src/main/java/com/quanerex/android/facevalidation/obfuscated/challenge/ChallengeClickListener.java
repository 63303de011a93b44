/*
 * One click listener type serves four ChallengeResultFailure handlers. The kind fixed at
 * construction picks which static handler receives the stored target, the stored dialog and the
 * clicked view.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge;

import android.view.View;

public final class ChallengeClickListener implements View.OnClickListener {
    public final com.quanerex.android.andesui.modal.common.b dialog;
    public final int kind;
    public final ChallengeResultFailure target;

    public ChallengeClickListener(ChallengeResultFailure target, com.quanerex.android.andesui.modal.common.b dialog,
            int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 pick their handlers; any other value, negative included, falls to
        // onDismissClick.
        switch (this.kind) {
            case 0:
                ChallengeResultFailure.onPrimaryClick(this.target, this.dialog, view);
                return;
            case 1:
                ChallengeResultFailure.onSecondaryClick(this.target, this.dialog, view);
                return;
            case 2:
                ChallengeResultFailure.onCloseClick(this.target, this.dialog, view);
                return;
            default:
                ChallengeResultFailure.onDismissClick(this.target, this.dialog, view);
                return;
        }
    }
}
