/*
 * Holds one place suggestion (place id, title and subtitle) as a Parcelable. Instances come only
 * from a Parcel here, since the only constructor reads one, and writeToParcel emits the same three
 * strings in the same order.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

@Model
public class Prediction implements Parcelable {

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<Prediction> CREATOR = new CreatorFactory(18);

  public final String placeId;
  public final String title;
  public final String subtitle;

  /**
   * The field order must match writeToParcel: placeId, title, subtitle.
   */
  public Prediction(final Parcel in) {
    placeId = in.readString();
    title = in.readString();
    subtitle = in.readString();
  }

  @Override
  public String toString() {
    return "Prediction{" +
        "place_id='" + this.placeId + '\'' +
        ", title='" + this.title + '\'' +
        ", subtitle='" + this.subtitle + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest,final  int flags) {
    dest.writeString(placeId);
    dest.writeString(title);
    dest.writeString(subtitle);
  }
}
