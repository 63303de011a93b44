/*
 * Titled action component, parceled as the base component fields followed by the title.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

@Model
public class Action extends OUComponent {

    public static final Parcelable.Creator<Action> CREATOR = new CreatorFactory(
            2);

    public final String title;

    /**
     * The base constructor must read first because writeToParcel calls super before writing title;
     * reversing either side misaligns the title.
     */
    public Action(Parcel in) {
        super(in);
        title = in.readString();
    }


    @Override
    public String toString() {
        // Lists id, track id, title and type, but leaves out the inherited validations list.
        return "Action{" +
                "id='" + id + '\'' +
                ", track_id='" + trackId + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }
    
}
