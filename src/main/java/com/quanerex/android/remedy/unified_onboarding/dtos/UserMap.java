/*
 * An OUComponent that adds a default map position and whether to show a pin. After the parent's
 * fields it parcels two doubles and the pin flag as an int, in the same order in both directions.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

public class UserMap extends OUComponent {
  public static final Parcelable.Creator<UserMap> CREATOR = new CreatorFactory(27);

  public final double defaultLatitude;
  public final double defaultLongitude;
  public final boolean showPin;

  public UserMap(final Parcel in) {
    super(in);
    defaultLatitude = in.readDouble();
    defaultLongitude = in.readDouble();
    // Only 1 means true, matching the 1 or 0 written by writeToParcel.
    showPin = in.readInt() == 1;
  }

  @Override
  public void writeToParcel(final Parcel dest,final  int flags) {
    super.writeToParcel(dest, flags);
    dest.writeDouble(defaultLatitude);
    dest.writeDouble(defaultLongitude);
    dest.writeInt(showPin ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
