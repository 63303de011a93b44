/*
 * Rebuilds a CardInfoArray from a Parcel whose one recognized field, number 1, holds a typed array
 * of CardInfo built through CardInfo.CREATOR. Without field 1 the constructor receives null, a
 * repeated field 1 replaces the earlier array, and other numbers go to w.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CardInfoArrayCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		CardInfo[] array = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				default: {
					SafeParcelReader.w(header, parcel);
					continue;
				}
				case 1: {
					array = (CardInfo[]) SafeParcelReader.createTypedArray(parcel, header, CardInfo.CREATOR);
					continue;
				}
			}
		}
		SafeParcelReader.l(end, parcel);
		return new CardInfoArray(array);
	}

	@Override
	public final Object[] newArray(int size) {
		return new CardInfoArray[size];
	}
}
