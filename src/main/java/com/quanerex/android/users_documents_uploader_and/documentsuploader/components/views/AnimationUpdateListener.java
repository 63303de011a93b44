/*
 * Forwards each ValueAnimator frame to one of two static DocumentUploaderView progress appliers,
 * chosen by the kind given at construction.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.views;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final DocumentUploaderView owner;

    public AnimationUpdateListener(DocumentUploaderView documentUploaderView, int i) {
        this.kind = i;
        this.owner = documentUploaderView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 selects the legacy applier, and every other value, including negatives, takes the
        // default applier.
        switch (this.kind) {
            case 0:
                DocumentUploaderView.applyAnimatedProgressLegacy(this.owner, valueAnimator);
                return;
            default:
                DocumentUploaderView.applyAnimatedProgress(this.owner, valueAnimator);
                return;
        }
    }
}
