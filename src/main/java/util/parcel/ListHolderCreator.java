/*
 * Rebuilds a ListHolder from a Parcel whose one recognized field, number 1, holds a typed list of
 * ListEntry built through ListEntry.CREATOR. Without that field, the ListHolder gets null rather
 * than an empty list, and every other field number goes to w.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ListHolderCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		ArrayList entries = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				default: {
					SafeParcelReader.w(header, parcel);
					continue;
				}
				case 1: {
					entries = SafeParcelReader.createTypedList(parcel, header, ListEntry.CREATOR);
					continue;
				}
			}
		}
		SafeParcelReader.l(end, parcel);
		return new ListHolder(entries);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ListHolder[size];
	}
}
