/*
 * Rebuilds a CardBuilder from a Parcel: field 1 is a long read with u, and fields 2 through 5 are
 * strings read with g, all passed to the constructor in field order. The long stays 0 and each
 * string stays null when its field is absent, while unrecognized field numbers go to w.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CardBuilderCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		long longValue = 0L;
		String firstText = null;
		String secondText = null;
		String thirdText = null;
		String fourthText = null;
		// The loop ends only once the position reaches end, so every branch, w included, has to
		// move the position past its field.
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				default: {
					SafeParcelReader.w(header, parcel);
					continue;
				}
				case 5: {
					fourthText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 4: {
					thirdText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 3: {
					secondText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 2: {
					firstText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 1: {
					longValue = SafeParcelReader.u(header, parcel);
					continue;
				}
			}
		}
		SafeParcelReader.l(end, parcel);
		return new CardBuilder(longValue, firstText, secondText, thirdText, fourthText);
	}

	@Override
	public final Object[] newArray(int size) {
		return new CardBuilder[size];
	}
}
