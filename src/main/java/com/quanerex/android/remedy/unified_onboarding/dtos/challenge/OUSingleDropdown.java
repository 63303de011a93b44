/*
 * A single-dropdown challenge that adds progress, an explanation, a Searchable and a main action
 * to the base challenge data. The Parcel holds the base fields first, written by
 * super.writeToParcel and read by super(in). They are followed by progress, explanation,
 * searchable and mainAction, in that order on both sides. Getters expose the four fields, and
 * toString prints them with the base token, track and validation values.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.dtos.Action;
import com.quanerex.android.remedy.unified_onboarding.dtos.Explanation;
import com.quanerex.android.remedy.unified_onboarding.dtos.Progress;
import com.quanerex.android.remedy.unified_onboarding.dtos.Searchable;

@Model
public class OUSingleDropdown extends OUChallenge {

    public static final Parcelable.Creator<OUSingleDropdown> CREATOR = new ChallengeCreator(6);
    private final Progress progress;
    private final Explanation explanation;
    private final Searchable searchable;
    private final Action mainAction;

    /**
     * super(in) must run before these reads so that the base fields are consumed first.
     */
    public OUSingleDropdown(final Parcel in) {
        super(in);
        this.progress = in.readParcelable(Progress.class.getClassLoader());
        this.explanation = in.readParcelable(Explanation.class.getClassLoader());
        // The class loader resolves the Searchable class name that writeParcelable stored ahead of
        // the object.
        this.searchable = in.readParcelable(Searchable.class.getClassLoader());
        this.mainAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public String toString() {
        // mainAction is printed under the label action.
        return "OUSingleInput{" +
                "token='" + token + '\'' +
                ", track_id='" + trackId + '\'' +
                ", track_initiative='" + trackInitiative + '\'' +
                ", progress='" + progress + '\'' +
                ", explanation='" + explanation + '\'' +
                ", searchable='" + searchable + '\'' +
                ", action='" + mainAction + '\'' +
                ", validations='" + validations + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Base fields first, matching super(in) in the Parcel constructor; the four writes that
        // follow keep the constructor's read order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.progress, flags);
        dest.writeParcelable(this.explanation, flags);
        dest.writeParcelable(this.searchable, flags);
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

    public Progress getProgress() {
        return progress;
    }

    public Searchable getSearchable() {
        return searchable;
    }
}
