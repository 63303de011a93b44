/*
 * Adapts a RatingExperienceActivity to a Kotlin no-argument function, so one class serves two
 * callbacks chosen by the id given at construction. Id 0 leaves the activity, opening its
 * initialData deep link first when present. Any other id shows the rating fragment instead. Both
 * paths return Unit.INSTANCE.
 */
package com.quanerex.android.cash_rails.rating.presentation;

import com.quanerex.android.cash_rails.commons.presentation.extension.ViewExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RatingActivityAction implements Function0 {
    public final int actionId;
    public final RatingExperienceActivity activity;

    public RatingActivityAction(RatingExperienceActivity ratingExperienceActivity, int i) {
        this.actionId = i;
        this.activity = ratingExperienceActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RatingExperienceActivity ratingExperienceActivity = this.activity;
        switch (this.actionId) {
            case 0:
                String str = ratingExperienceActivity.initialData;
                // A null or empty initialData skips the deep link, but the activity still finishes
                // on the next step.
                if (str != null && str.length() > 0) {
                    ViewExtensionKt.openDeepLink(ratingExperienceActivity, str);
                }
                // Finishing runs on both outcomes of the check above, so id 0 always closes the
                // activity.
                ratingExperienceActivity.finish();
                break;
            default:
                int i2 = RatingExperienceActivity.NO_VALUE;
                ratingExperienceActivity.showRatingFragment();
                break;
        }
        return Unit.INSTANCE;
    }
}
