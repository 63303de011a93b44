/*
 * Carries a store setup challenge step: explanation, progress, two searchable fields, a map, a
 * checkable flag, a disclaimer string, two text inputs and a main action. Instances come from the
 * Parcel constructor via CREATOR, which lets OUChallenge read its part first and then reads the
 * local fields. writeToParcel emits the local fields in exactly the same sequence, and the getters
 * return each field as it was read.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.remedy.unified_onboarding.dtos.Action;
import com.quanerex.android.remedy.unified_onboarding.dtos.Checkable;
import com.quanerex.android.remedy.unified_onboarding.dtos.Explanation;
import com.quanerex.android.remedy.unified_onboarding.dtos.Progress;
import com.quanerex.android.remedy.unified_onboarding.dtos.Searchable;
import com.quanerex.android.remedy.unified_onboarding.dtos.UserInput;
import com.quanerex.android.remedy.unified_onboarding.dtos.UserMap;

public class OUStore extends OUChallenge {

    /**
     * Creator number 8 sets this class apart from the other ChallengeCreator users in this
     * package.
     */
    public static final Parcelable.Creator<OUStore> CREATOR = new ChallengeCreator(8);

    private final Explanation explanation;

    private final Progress progress;

    private final Searchable address;
    private final UserMap map;
    private final Searchable campaignZone;
    private final Checkable showInMap;
    private final String disclaimer;
    private final UserInput reference;
    private final UserInput storeName;

    private final Action mainAction;

    /**
     * Read order is explanation, progress, address, map, reference, storeName, campaignZone,
     * showInMap, disclaimer, mainAction. This differs from the field declaration order, so keep it
     * aligned with writeToParcel rather than with the field list.
     */
    public OUStore(Parcel in) {
        super(in);
        explanation = in.readParcelable(Explanation.class.getClassLoader());
        progress = in.readParcelable(Progress.class.getClassLoader());
        address = in.readParcelable(Searchable.class.getClassLoader());
        map = in.readParcelable(UserMap.class.getClassLoader());
        reference = in.readParcelable(UserInput.class.getClassLoader());
		storeName = in.readParcelable(UserInput.class.getClassLoader());
		campaignZone = in.readParcelable(Searchable.class.getClassLoader());
		showInMap = in.readParcelable(Checkable.class.getClassLoader());
        // The disclaimer is the only plain String and is read with readString, so it must stay
        // paired with writeString at the same position.
        disclaimer = in.readString();
        mainAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public String toString() {
        // Keys use snake_case labels, and campaignZone is printed under the key searchable.
        return "OUStore{" +
                "token='" + token + '\'' +
                ", track_id='" + trackId + '\'' +
                ", track_initiative='" + trackInitiative + '\'' +
                ", progress='" + progress + '\'' +
                ", explanation='" + explanation + '\'' +
                ", address='" + address + '\'' +
                ", user_map='" + map + '\'' +
				", searchable='" + campaignZone + '\'' +
				", show_in_map='" + showInMap + '\'' +
                ", disclaimer='" + disclaimer + '\'' +
                ", reference='" + reference + '\'' +
                ", store_name='" + storeName + '\'' +
                ", action='" + mainAction + '\'' +
                ", validations='" + validations + '\'' +
                '}';
    }

    /**
     * Mirrors the constructor's read order field for field; adding or moving a write without the
     * matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(explanation, flags);
        dest.writeParcelable(progress, flags);
        dest.writeParcelable(address, flags);
        dest.writeParcelable(map, flags);
        dest.writeParcelable(reference, flags);
        dest.writeParcelable(storeName, flags);
		dest.writeParcelable(campaignZone, flags);
		dest.writeParcelable(showInMap, flags);
        dest.writeString(disclaimer);
        dest.writeParcelable(mainAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Searchable getAddress() {
        return address;
    }

	public Searchable getCampaignZone() {
		return campaignZone;
	}

    public String getDisclaimer() {
        return disclaimer;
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

    public UserInput getReference() {
        return reference;
    }

	public Checkable getShowInMap() {
		return showInMap;
	}

    public UserInput getStoreName() {
        return storeName;
    }

    public UserMap getUserMap() {
        return map;
    }
}
