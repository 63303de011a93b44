/*
 * An options challenge that adds progress, an explanation, a group of options and one main action
 * to the base challenge data. After the base fields written by OUChallenge, the Parcel carries
 * progress, explanation, mainAction and then options. The Parcel constructor and writeToParcel
 * both follow that order, which differs from the declared field order. toString reports the base
 * token, track and validation values along with these four.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.dtos.Action;
import com.quanerex.android.remedy.unified_onboarding.dtos.Explanation;
import com.quanerex.android.remedy.unified_onboarding.dtos.OptionsGroup;
import com.quanerex.android.remedy.unified_onboarding.dtos.Progress;

@Model
public class OUOptions extends OUChallenge {

    public static final Parcelable.Creator<OUOptions> CREATOR = new ChallengeCreator(3);
    private final Progress progress;
    private final Explanation explanation;
    private final OptionsGroup options;
    private final Action mainAction;

    /**
     * mainAction is read before options here although options is declared first; the reads must
     * match writeToParcel, not the declarations.
     */
    public OUOptions(final Parcel in) {
        super(in);
        this.progress = in.readParcelable(Progress.class.getClassLoader());
        this.explanation = in.readParcelable(Explanation.class.getClassLoader());
        this.mainAction = in.readParcelable(Action.class.getClassLoader());
        this.options = in.readParcelable(OptionsGroup.class.getClassLoader());
    }

    @Override
    public String toString() {
        // mainAction is printed under the label action.
        return "OUOptions{" +
                "token='" + token + '\'' +
                ", track_id='" + trackId + '\'' +
                ", track_initiative='" + trackInitiative + '\'' +
                ", progress='" + progress + '\'' +
                ", explanation='" + explanation + '\'' +
                ", action='" + mainAction + '\'' +
                ", options='" + options + '\'' +
                ", validations='" + validations + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Base fields first, so a reader running super(in) finds them at the front.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.progress, flags);
        dest.writeParcelable(this.explanation, flags);
        dest.writeParcelable(this.mainAction, flags);
        dest.writeParcelable(this.options, flags);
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

    /**
     * Named getOptionsGroup, though the field it returns is options.
     */
    public OptionsGroup getOptionsGroup() {
        return options;
    }

    public Progress getProgress() {
        return progress;
    }
}
