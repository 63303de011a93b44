/*
 * Rebuilds a StringIntPair from a parcel by reading headers until it reaches the end value from x.
 * It takes the low 16 bits of each header as the field id, sends id 2 to g for the text and id 3
 * to s for the number, and hands every other id to w. A field that is absent leaves text null and
 * number 0.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntCreator implements Parcelable.Creator {
  @Override public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.x(parcel);
    String text = null;
    int number = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      char fieldId = (char) header;
      if (fieldId == '\002') {
        text = SafeParcelReader.g(header, parcel);
      } else if (fieldId != '\003') {
        SafeParcelReader.w(header, parcel);
      } else {
        number = SafeParcelReader.s(header, parcel);
      }
    }
    SafeParcelReader.l(end, parcel);
    return new StringIntPair(text, number);
  }

  @Override public final Object[] newArray(int size) {
    return new StringIntPair[size];
  }
}
