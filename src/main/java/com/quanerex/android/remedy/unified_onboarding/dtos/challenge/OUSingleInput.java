/*
 * Holds a challenge step that shows an explanation, a progress indicator, one user input and a
 * main action, rebuilt from a Parcel through CREATOR. The constructor first lets OUChallenge read
 * its own fields, then reads the four local parcelables in a fixed order: explanation, progress,
 * input, mainAction. writeToParcel writes those same four in the same order, so the two lists must
 * change together or later fields are read into the wrong slots. toString reports the inherited
 * token, track and validation fields alongside the local ones.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.dtos.Action;
import com.quanerex.android.remedy.unified_onboarding.dtos.Explanation;
import com.quanerex.android.remedy.unified_onboarding.dtos.Progress;
import com.quanerex.android.remedy.unified_onboarding.dtos.UserInput;

/**
 * Challenge with an explanation and a single user input.
 */
@Model
public class OUSingleInput extends OUChallenge {

    /**
     * ChallengeCreator is given 7 here; each challenge class in this package passes its own number
     * (8 for OUStore, 9 for OUStoreSelector, 10 for OUUserIdentification).
     */
    public static final Parcelable.Creator<OUSingleInput> CREATOR = new ChallengeCreator(7);

    private final Explanation explanation;

    private final Progress progress;

    private final UserInput input;

    private final Action mainAction;

    public OUSingleInput(Parcel in) {
        super(in);
        explanation = in.readParcelable(Explanation.class.getClassLoader());
        progress = in.readParcelable(Progress.class.getClassLoader());
        input = in.readParcelable(UserInput.class.getClassLoader());
        mainAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "OUSingleInput{" +
            "token='" + token + '\'' +
            ", track_id='" + trackId + '\'' +
            ", track_initiative='" + trackInitiative + '\'' +
            ", progress='" + progress + '\'' +
            ", explanation='" + explanation + '\'' +
            ", userInput='" + input + '\'' +
            ", action='" + mainAction + '\'' +
            ", validations='" + validations + '\'' +
            '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(explanation, flags);
        dest.writeParcelable(progress, flags);
        dest.writeParcelable(input, flags);
        dest.writeParcelable(mainAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Explanation getExplanation() {
        return explanation;
    }

    public UserInput getInput() {
        return input;
    }

    public Action getMainAction() {
        return mainAction;
    }

    public Progress getProgress() {
        return progress;
    }
}
