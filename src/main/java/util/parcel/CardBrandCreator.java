/*
 * Rebuilds a CardBrand from a Parcel: field numbers 2 through 5 each supply one int read with s,
 * and they are passed to the constructor in that field order. Any other number, field 1 included,
 * goes to w, and an int whose field never appears stays 0.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CardBrandCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int firstValue = 0;
		int secondValue = 0;
		int thirdValue = 0;
		int fourthValue = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The char cast keeps only the low 16 bits of the header as the field number, so a
			// header of 0x00040003 selects case 3.
			switch ((char) header) {
				default: {
					SafeParcelReader.w(header, parcel);
					continue;
				}
				case 5: {
					fourthValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 4: {
					thirdValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 3: {
					secondValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 2: {
					firstValue = SafeParcelReader.s(header, parcel);
					continue;
				}
			}
		}
		SafeParcelReader.l(end, parcel);
		return new CardBrand(firstValue, secondValue, thirdValue, fourthValue);
	}

	@Override
	public final Object[] newArray(int size) {
		return new CardBrand[size];
	}
}
