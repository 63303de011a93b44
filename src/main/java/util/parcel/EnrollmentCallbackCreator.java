/*
 * Rebuilds an EnrollmentCallback from a Parcel with six fields, numbered 2 through 7: strings from
 * g at 2, 6 and 7, a byte array from c at 3, and ints from s at 4 and 5. They reach the
 * constructor in ascending field order. Absent strings and the absent array stay null, absent ints
 * stay 0, and any other field number, such as 1, goes to w.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EnrollmentCallbackCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String firstText = null;
		byte[] data = null;
		String secondText = null;
		String thirdText = null;
		int firstValue = 0;
		int secondValue = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				default: {
					SafeParcelReader.w(header, parcel);
					continue;
				}
				case 7: {
					thirdText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 6: {
					secondText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 5: {
					secondValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 4: {
					firstValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 3: {
					data = SafeParcelReader.c(header, parcel);
					continue;
				}
				case 2: {
					firstText = SafeParcelReader.g(header, parcel);
					continue;
				}
			}
		}
		SafeParcelReader.l(end, parcel);
		return new EnrollmentCallback(firstText, data, firstValue, secondValue, secondText, thirdText);
	}

	@Override
	public final Object[] newArray(int size) {
		return new EnrollmentCallback[size];
	}
}
