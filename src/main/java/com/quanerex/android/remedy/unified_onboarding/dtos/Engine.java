/*
 * Validation engine entry: a type string, a nullable negation flag and a nested Data block,
 * carried through a Parcel with the flag packed into one byte.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

@Model
public class Engine implements Parcelable {

    public static final Parcelable.Creator<Engine> CREATOR = new CreatorFactory(8);

    /**
     * Byte codes for negated: EMPTY_BOOL stands for null, and FALSE_BOOL and TRUE_BOOL stand for
     * the two values.
     */
    private static final int EMPTY_BOOL = -1;

    private static final int FALSE_BOOL = 0;

    private static final int TRUE_BOOL = 1;

    public final String type;

    public final Boolean negated;

    public final Data data;

    public Engine(String type, Boolean negated, Data data) {
        this.type = type;
        this.negated = negated;
        this.data = data;
    }

    private int mapToInt(Boolean bool) {
        // Unboxes bool, so a null must be handled first, as writeToParcel does.
        return bool ? TRUE_BOOL : FALSE_BOOL;
    }

    private boolean mapToBool(int num) {
        return num == TRUE_BOOL;
    }

    public Engine(Parcel in) {
        type = in.readString();
        byte tempNegated = in.readByte();
        // A byte of -1 equals EMPTY_BOOL after widening, so null survives the round trip; any
        // other byte reads as true only when it equals 1.
        this.negated = tempNegated == EMPTY_BOOL ? null : mapToBool(tempNegated);
        // writeParcelable also stores the class name, so Data is read back using Data's class
        // loader.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeByte((byte) (negated == null ? EMPTY_BOOL : mapToInt(negated)));
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
