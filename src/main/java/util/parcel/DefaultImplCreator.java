/*
 * Rebuilds a DefaultImpl from a Parcel: fields 2 and 6 are booleans read with m, and fields 3 to 5
 * are ints read with s. The constructor takes them in ascending field order, so the second boolean
 * comes last, after the three ints. Missing fields default to false or 0, and numbers outside 2 to
 * 6 go to w.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DefaultImplCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		boolean firstFlag = false;
		int firstValue = 0;
		int secondValue = 0;
		int thirdValue = 0;
		boolean secondFlag = false;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				default: {
					SafeParcelReader.w(header, parcel);
					continue;
				}
				case 6: {
					secondFlag = SafeParcelReader.m(header, parcel);
					continue;
				}
				case 5: {
					thirdValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 4: {
					secondValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 3: {
					firstValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 2: {
					firstFlag = SafeParcelReader.m(header, parcel);
					continue;
				}
			}
		}
		SafeParcelReader.l(end, parcel);
		return new DefaultImpl(firstFlag, firstValue, secondValue, thirdValue, secondFlag);
	}

	@Override
	public final Object[] newArray(int size) {
		return new DefaultImpl[size];
	}
}
