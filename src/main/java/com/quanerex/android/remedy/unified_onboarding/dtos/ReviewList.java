/*
 * An OUComponent that adds a list of ReviewItems groups. The parent's fields are parceled first
 * and the list after, so the Parcel constructor must call super(in) before reading items.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

import java.util.List;

@Model
public class ReviewList extends OUComponent {

  public static final Parcelable.Creator<ReviewList> CREATOR = new CreatorFactory(23);

  public final List<ReviewItems> items;

  public ReviewList(final Parcel in) {
    super(in);
    // Has to follow super(in), matching the order in writeToParcel.
    items = in.createTypedArrayList(ReviewItems.CREATOR);
  }

  @Override
  public String toString() {
    return "ReviewList{" +
        "id='" + this.id + '\'' +
        ", track_id='" + this.trackId + '\'' +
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
    dest.writeTypedList(items);
  }
}
