/*
 * Holds a challenge step that collects identification data: explanation, progress, a
 * UserIdentificationInput and a main action. The Parcel constructor lets OUChallenge read its
 * part, then reads those four in that order. writeToParcel writes the same four in the same order,
 * so both must change together. toString combines the inherited token, track and validation fields
 * with the local ones.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.dtos.Action;
import com.quanerex.android.remedy.unified_onboarding.dtos.Explanation;
import com.quanerex.android.remedy.unified_onboarding.dtos.Progress;
import com.quanerex.android.remedy.unified_onboarding.dtos.UserIdentificationInput;

/**
 * Challenge asking the user for identification data.
 */

@Model
public class OUUserIdentification extends OUChallenge {

	/**
	 * Creator number 10; each challenge class here registers with a distinct value.
	 */
	public static final Parcelable.Creator<OUUserIdentification> CREATOR = new ChallengeCreator(10);

	private final Explanation explanation;

	private final Progress progress;

	private final UserIdentificationInput userIdentificationInput;

	private final Action mainAction;

	public OUUserIdentification(Parcel in) {
		super(in);
		explanation = in.readParcelable(Explanation.class.getClassLoader());
		progress = in.readParcelable(Progress.class.getClassLoader());
		// The identification input is read with its own class loader so that the
		// UserIdentificationInput type can be rebuilt from the parcel.
		userIdentificationInput = in.readParcelable(UserIdentificationInput.class.getClassLoader());
		mainAction = in.readParcelable(Action.class.getClassLoader());
	}

	@Override
	public String toString() {
		return "OUUserIdentification{" +
			"token='" + token + '\'' +
			", track_id='" + trackId + '\'' +
			", track_initiative='" + trackInitiative + '\'' +
			", progress='" + progress + '\'' +
			", explanation='" + explanation + '\'' +
			", userIdentificationInput='" + userIdentificationInput + '\'' +
			", action='" + mainAction + '\'' +
			", validations='" + validations + '\'' +
			'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(explanation, flags);
		dest.writeParcelable(progress, flags);
		dest.writeParcelable(userIdentificationInput, flags);
		dest.writeParcelable(mainAction, flags);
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

	public UserIdentificationInput getUserIdentificationInput() {
		return userIdentificationInput;
	}
}
