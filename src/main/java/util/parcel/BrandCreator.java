/*
 * Rebuilds a Brand from a Parcel by reading tagged fields until the end offset returned by
 * validateObjectHeader. Field 1 sets first, field 2 sets second, and any other field number is
 * handed to w. A missing field leaves its boolean false, and a repeated field keeps its last
 * value.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BrandCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		boolean second = false;
		boolean first = false;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				default: {
					SafeParcelReader.w(header, parcel);
					continue;
				}
				case 2: {
					second = SafeParcelReader.m(header, parcel);
					continue;
				}
				case 1: {
					first = SafeParcelReader.m(header, parcel);
					continue;
				}
			}
		}
		SafeParcelReader.l(end, parcel);
		return new Brand(first, second);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Brand[size];
	}
}
