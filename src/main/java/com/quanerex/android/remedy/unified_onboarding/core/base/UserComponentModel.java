/*
 * Parcels only the validations list, writing it with writeTypedList and reading it back with
 * createTypedArrayList, so the two sides must stay in step. isValid and getValidations are the
 * hooks subclasses override; UserIdentificationInputModel, for example, replaces getValidations.
 */
package com.quanerex.android.remedy.unified_onboarding.core.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;
import com.quanerex.android.remedy.unified_onboarding.core.model.ValidationModel;

import java.util.List;

/**
 * Base model of a user input component; holds the validations to run against its value.
 */
public class UserComponentModel implements Parcelable {
    public final List<ValidationModel> validations;

    public UserComponentModel(final List<ValidationModel> validations) {
        this.validations = validations;
    }

    /**
     * By default every component counts as valid; nothing in validations is checked here.
     */
    public boolean isValid() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // If anything else is parcelled, the Parcel constructor must read it in the same order.
        dest.writeTypedList(validations);
    }

    public UserComponentModel(final Parcel in) {
        validations = in.createTypedArrayList(ValidationModel.CREATOR);
    }

    public static final Creator<UserComponentModel> CREATOR = new CreatorFactory(1);

    public List<ValidationModel> getValidations() {
        return validations;
    }
}
