/*
 * Supplies one view binding of a ChallengeCardView on demand: caseIndex, fixed at construction,
 * selects which of ChallengeCardView's static accessors invoke calls, and each call reads the
 * binding from the target again.
 */
package com.quanerex.android.creditcard.challenges.components.views;

import kotlin.jvm.functions.Function0;

public final class ChallengeViewSupplier implements Function0 {

    public final int caseIndex;
    public final ChallengeCardView target;

    public ChallengeViewSupplier(ChallengeCardView challengeCardView, int i) {
        this.caseIndex = i;
        this.target = challengeCardView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ChallengeCardView.access$getBindingCard(this.target);
            case 1:
                return ChallengeCardView.access$getBindingBadge(this.target);
            case 2:
                return ChallengeCardView.access$getBindingThumbnail(this.target);
            case 3:
                return ChallengeCardView.access$getBindingDescription(this.target);
            case 4:
                return ChallengeCardView.access$getBindingButtons(this.target);
            case 5:
                return ChallengeCardView.access$getBindingProgress(this.target);
            case 6:
                return ChallengeCardView.access$getBindingTitle(this.target);
            // Any index outside 0 to 6, whether negative or larger, returns the container binding;
            // for example caseIndex 9 yields the container, while 4 yields the buttons.
            default:
                return ChallengeCardView.access$getBindingContainer(this.target);
        }
    }
}
