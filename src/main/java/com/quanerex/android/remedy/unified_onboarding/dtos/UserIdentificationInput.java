/*
 * An OUComponent for an identification entry field: labels, an error icon and message, the current
 * value and a list of UserIdentificationTypeItem choices. Here it is built only from a Parcel. The
 * parent's fields come first, then seven strings, then the typed list, in the same order in both
 * directions.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.dtos.UserIdentificationTypeItem;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

import java.util.List;

@Model
public class UserIdentificationInput extends OUComponent {

  public static final Parcelable.Creator<UserIdentificationInput> CREATOR = new CreatorFactory(25);

  public final String title;
  public final String inputType;
  public final String errorIcon;
  public final String value;
  /**
   * Unlike the other text fields, hint and helper are not final, so they can be changed after the
   * object is unparceled.
   */
  public String hint;
  public String helper;
  public final String errorMessage;
  public final List<UserIdentificationTypeItem> items;

  public UserIdentificationInput(final Parcel in) {
    super(in);
    title = in.readString();
    inputType = in.readString();
    errorIcon = in.readString();
    value = in.readString();
    hint = in.readString();
    helper = in.readString();
    errorMessage = in.readString();
    // Rebuilt through UserIdentificationTypeItem.CREATOR. writeToParcel writes it last, so it is
    // read last.
    items = in.createTypedArrayList(UserIdentificationTypeItem.CREATOR);
  }

  /**
   * Includes id, type, trackId and validations from OUComponent alongside this class's own fields.
   */
  @Override
  public String toString() {
    return "UserIdentificationInput{" +
        "id='" + this.id + '\'' +
        ", type='" + this.type + '\'' +
        ", title='" + this.title + '\'' +
        ", input_type='" + this.inputType + '\'' +
        ", track_id='" + this.trackId + '\'' +
        ", value='" + this.value + '\'' +
        ", errorIcon='" + this.errorIcon + '\'' +
        ", hint='" + this.hint + '\'' +
        ", helper='" + this.helper + '\'' +
        ", validator='" + this.validations + '\'' +
        ", errorMessage='" + this.errorMessage + '\'' +
        ", items='" + this.items + '\'' +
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
    dest.writeString(errorIcon);
    dest.writeString(value);
    dest.writeString(hint);
    dest.writeString(helper);
    dest.writeString(errorMessage);
    dest.writeTypedList(items);
  }
}
