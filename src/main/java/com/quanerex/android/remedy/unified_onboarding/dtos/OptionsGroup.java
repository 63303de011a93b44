/*
 * Option-group component holding a list of options, the id of the selected one and a border flag,
 * parceled after the base component fields.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

import java.util.List;

@Model
public class OptionsGroup extends OUComponent {

    public static final Parcelable.Creator<OptionsGroup> CREATOR = new CreatorFactory(
            15);

    public final List<Option> values;

    public final String selectedValueId;

    public final boolean showBorders;

    public OptionsGroup(Parcel in) {
        super(in);
        // Options are read with Option.CREATOR in the order writeTypedList wrote them, so their
        // order in values is kept.
        values = in.createTypedArrayList(Option.CREATOR);
        selectedValueId = in.readString();
        // The flag travels as an int: writeToParcel writes 1 for true and 0 for false, and only 1
        // reads back as true.
        showBorders = in.readInt() == 1;
    }

    @Override
    public String toString() {
        return "OptionGroup{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", track_id='" + trackId + '\'' +
                ", values='" + values + '\'' +
                ", selected_value_id='" + selectedValueId + '\'' +
                ", show_borders='" + showBorders + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, then values, selectedValueId and the flag, matching the reads
        // in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(values);
        dest.writeString(selectedValueId);
        dest.writeInt(showBorders ? 1 : 0);
    }
}
