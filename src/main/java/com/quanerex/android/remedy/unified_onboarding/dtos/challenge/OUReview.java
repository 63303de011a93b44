/*
 * A review challenge that adds an explanation, a review list and a main action to the base
 * challenge data; it has no progress field. The Parcel holds the base fields first, then
 * explanation, reviewList and mainAction, and the constructor and writeToParcel must keep that
 * order matched. Getters expose the three fields, and toString prints them with the base token,
 * track and validation values.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.dtos.Action;
import com.quanerex.android.remedy.unified_onboarding.dtos.Explanation;
import com.quanerex.android.remedy.unified_onboarding.dtos.ReviewList;

@Model
public class OUReview extends OUChallenge {

    public static final Parcelable.Creator<OUReview> CREATOR = new ChallengeCreator(4);

    private final Explanation explanation;
    private final ReviewList reviewList;
    private final Action mainAction;

    /**
     * super(in) consumes the base challenge fields before the three reads below.
     */
    public OUReview(final Parcel in) {
        super(in);
        explanation = in.readParcelable(Explanation.class.getClassLoader());
        reviewList = in.readParcelable(ReviewList.class.getClassLoader());
        // A null action written by writeParcelable reads back as null.
        mainAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public String toString() {
        // mainAction appears under the label action.
        return "OUReview{" +
                "token='" + token + '\'' +
                ", track_id='" + trackId + '\'' +
                ", track_initiative='" + trackInitiative + '\'' +
                ", explanation='" + explanation + '\'' +
                ", review_list='" + reviewList + '\'' +
                ", action='" + mainAction + '\'' +
                ", validations='" + validations + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The base fields must precede explanation, reviewList and mainAction, the order the
        // Parcel constructor reads them in.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.explanation, flags);
        dest.writeParcelable(this.reviewList, flags);
        dest.writeParcelable(this.mainAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Explanation getExplanation() {
        return explanation;
    }

    public Action getMainAction() {
        return mainAction;
    }


    public ReviewList getReviewList() {
        return reviewList;
    }
}
