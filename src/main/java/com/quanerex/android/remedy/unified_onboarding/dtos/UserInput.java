/*
 * An OUComponent for a free-text entry: title, input type, current value, hint and helper text,
 * plus a flag for capital letters. It can be built directly, passing id, type, trackId and
 * validations up to OUComponent, or restored from a Parcel. In the parcel the parent's fields come
 * before this class's six values.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

import java.util.List;

@Model
public class UserInput extends OUComponent {

  public static final Parcelable.Creator<UserInput> CREATOR = new CreatorFactory(26);

  public final String title;
  public final String inputType;
  public final String value;
  public final String hint;
  public final String helper;
  public final boolean capitalLetters;

  /**
   * The first four arguments go to OUComponent; the rest are stored here unchanged.
   */
  public UserInput(final String id, final String type, final String trackId, final List<Validation> validations, final String title, final String inputType, final String value, final String hint, final String helper, final boolean capitalLetters) {
    super(id, type, trackId, validations);
    this.title = title;
    this.inputType = inputType;
    this.value = value;
    this.hint = hint;
    this.helper = helper;
    this.capitalLetters = capitalLetters;
  }

  @Override
  public String toString() {
    return "UserInput{" +
        "id='" + this.id + '\'' +
        ", type='" + this.type + '\'' +
        ", title='" + this.title + '\'' +
        ", input_type='" + this.inputType + '\'' +
        ", track_id='" + this.trackId + '\'' +
        ", value='" + this.value + '\'' +
        ", hint='" + this.hint + '\'' +
        ", helper='" + this.helper + '\'' +
        ", capitalLetters='" + this.capitalLetters + '\'' +
        ", validator='" + this.validations + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest,final  int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(title);
    dest.writeString(inputType);
    dest.writeString(value);
    dest.writeString(hint);
    dest.writeString(helper);
    // The boolean is sent as an int, and only 1 reads back as true in the Parcel constructor.
    dest.writeInt(capitalLetters ? 1 : 0);
  }

  /**
   * super(in) must run first because writeToParcel writes the parent's fields before title.
   */
  public UserInput(final Parcel in) {
    super(in);
    title = in.readString();
    inputType = in.readString();
    value = in.readString();
    hint = in.readString();
    helper = in.readString();
    capitalLetters = in.readInt() == 1;
  }
}
