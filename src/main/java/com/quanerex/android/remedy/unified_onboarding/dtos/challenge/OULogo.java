/*
 * A logo challenge that adds a progress value, an explanation, a logo and four actions to the base
 * challenge data. The @SerializedName keys tie the four action fields to JSON names such as
 * action_add_logo when Gson builds the object. The Parcel path uses its own order: base fields
 * through super, then progress, explanation, logo and the four actions, and the constructor and
 * writeToParcel must keep that order in step. Getters expose each field, and toString prints the
 * token and the logo-specific values.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.dtos.Action;
import com.quanerex.android.remedy.unified_onboarding.dtos.Explanation;
import com.quanerex.android.remedy.unified_onboarding.dtos.Logo;
import com.quanerex.android.remedy.unified_onboarding.dtos.Progress;

@Model
public class OULogo extends OUChallenge {

    public static final Parcelable.Creator<OULogo> CREATOR = new ChallengeCreator(1);
    private final Progress progress;
    private final Explanation explanation;
    /**
     * The JSON key names differ from the Java names; renaming a field leaves Gson's mapping intact
     * as long as the annotation stays.
     */
    @SerializedName("action_continue_without")
    private final Action mainAction;
    @SerializedName("action_add_logo")
    private final Action secondaryAction;
    @SerializedName("action_continue_with")
    private final Action thirdAction;
    @SerializedName("action_edit_logo")
    private final Action fourthAction;
    private final Logo logo;

    /**
     * super(in) must run first to consume the base challenge fields. logo is read third, ahead of
     * the actions, even though it is declared last.
     */
    public OULogo(final Parcel in) {
        super(in);
        this.progress = in.readParcelable(Progress.class.getClassLoader());
        this.explanation = in.readParcelable(Explanation.class.getClassLoader());
        this.logo = in.readParcelable(Logo.class.getClassLoader());
        // The four actions are read in the order main, secondary, third, fourth, matching the
        // writes in writeToParcel.
        this.mainAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.thirdAction = in.readParcelable(Action.class.getClassLoader());
        this.fourthAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public String toString() {
        // From the base class only the token is printed; trackId, trackInitiative and validations
        // are left out.
        return "OULogo{" +
                "token='" + token + '\'' +
                ", progress='" + progress + '\'' +
                ", explanation='" + explanation + '\'' +
                ", logo='" + logo + '\'' +
                ", main_action='" + mainAction + '\'' +
                ", secondary_action='" + secondaryAction + '\'' +
                ", third_action='" + thirdAction + '\'' +
                ", fourth_action='" + fourthAction + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Base fields go first so that OUChallenge's Parcel constructor, run through super(in),
        // finds them at the front.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.progress, flags);
        dest.writeParcelable(this.explanation, flags);
        dest.writeParcelable(this.logo, flags);
        dest.writeParcelable(this.mainAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.thirdAction, flags);
        dest.writeParcelable(this.fourthAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Explanation getExplanation() {
        return explanation;
    }

    public Action getFourthAction() {
        return fourthAction;
    }

    public Logo getLogo() {
        return logo;
    }

    public Action getMainAction() {
        return mainAction;
    }

    public Progress getProgress() {
        return progress;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public Action getThirdAction() {
        return thirdAction;
    }

    /**
     * Returns the same inherited token field as OUChallenge.getToken.
     */
    @Override
    public String getToken() {
        return token;
    }
}
