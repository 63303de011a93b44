/*
 * Extends the options challenge with one secondary action. The constructor reads it after
 * everything OUOptions reads, and writeToParcel writes it after OUOptions writes its data, which
 * keeps both sides in step. CREATOR uses number 9.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.remedy.unified_onboarding.dtos.Action;

public class OUStoreSelector extends OUOptions {

	public static final Parcelable.Creator<OUStoreSelector> CREATOR = new ChallengeCreator(9);

	public final Action secondaryAction;

	public OUStoreSelector(Parcel in) {
		super(in);
		secondaryAction = in.readParcelable(Action.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(secondaryAction, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
