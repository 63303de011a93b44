/*
 * Rebuilds a Proxy from a Parcel. Field 2 is an array of FullRecord, field 3 a nested ProxyDetail,
 * fields 4 and 5 strings, field 6 an int-to-string SparseArray decoded by hand, and field 7 a byte
 * array. Values reach the constructor in ascending field order, and missing ones stay null.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		final int end = SafeParcelReader.validateObjectHeader(parcel);
		FullRecord[] records = null;
		ProxyDetail detail = null;
		String firstText = null;
		String secondText = null;
		SparseArray<String> sparseArray = null;
		byte[] data = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				default: {
					SafeParcelReader.w(header, parcel);
					continue;
				}
				case 7: {
					data = SafeParcelReader.c(header, parcel);
					continue;
				}
				case 6: {
					// size-prefixed block: entry count, then key/string pairs
					final int size = SafeParcelReader.v(header, parcel);
					// This is the start of the block's content; adding size to it gives the
					// block's end.
					final int dataPosition = parcel.dataPosition();
					// A zero-length block yields null, not an empty SparseArray.
					if (size == 0) {
						sparseArray = null;
						continue;
					}
					final SparseArray<String> sparseArray2 = new SparseArray<>();
					// Each pair is read as an int key followed by its string. For example, count 2
					// with keys 5 and 9 gives {5: first string, 9: second string}.
					for (int count = parcel.readInt(), i = 0; i < count; ++i) {
						sparseArray2.append(parcel.readInt(), parcel.readString());
					}
					sparseArray = sparseArray2;
					// Jumping to dataPosition + size leaves the position at the block's end even
					// if the pairs used fewer bytes, so the next header is read from the right
					// place.
					parcel.setDataPosition(dataPosition + size);
					continue;
				}
				case 5: {
					secondText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 4: {
					firstText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 3: {
					detail = (ProxyDetail) SafeParcelReader.createParcelable(parcel, header, ProxyDetail.CREATOR);
					continue;
				}
				case 2: {
					records = (FullRecord[]) SafeParcelReader.createTypedArray(parcel, header, FullRecord.CREATOR);
					continue;
				}
			}
		}
		SafeParcelReader.l(end, parcel);
		return new Proxy(records, detail, firstText, secondText, sparseArray, data);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Proxy[size];
	}
}
