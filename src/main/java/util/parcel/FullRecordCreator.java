/*
 * Rebuilds a FullRecord from a Parcel holding up to 37 tagged fields, numbered 2 through 40 with
 * 14 and 19 absent. Each field overwrites one local that starts at null, 0 or false. After the
 * loop, all 37 locals go to the FullRecord constructor in ascending field order. Scalars are read
 * with s, u, m, g and c, while the nested objects, the array and the list are built through the
 * CREATOR of their own type.
 */
package util.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class FullRecordCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String firstText = null;
		byte[] firstData = null;
		String secondText = null;
		String thirdText = null;
		int firstValue = 0;
		RecordInfo info = null;
		String fourthText = null;
		Uri uri = null;
		int secondValue = 0;
		int thirdValue = 0;
		RecordExtra extra = null;
		String fifthText = null;
		CardBrand cardBrand = null;
		String sixthText = null;
		byte[] secondData = null;
		int fourthValue = 0;
		int fifthValue = 0;
		int sixthValue = 0;
		DefaultImpl defaultImpl = null;
		RecordDetail detail = null;
		String seventhText = null;
		RecordEntry[] entries = null;
		boolean firstFlag = false;
		ArrayList items = null;
		boolean secondFlag = false;
		boolean thirdFlag = false;
		long firstLong = 0L;
		long secondLong = 0L;
		boolean fourthFlag = false;
		long thirdLong = 0L;
		String eighthText = null;
		String ninthText = null;
		CardBuilder cardBuilder = null;
		int seventhValue = 0;
		boolean fifthFlag = false;
		String tenthText = null;
		int eighthValue = 0;
		// Fields may arrive in any order: each pass reads one header and dispatches on its low 16
		// bits, and a field that shows up twice keeps its later value.
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				// Numbers 1, 14 and 19, and anything above 40, land here and are passed to w
				// instead of being stored.
				default: {
					SafeParcelReader.w(header, parcel);
					continue;
				}
				case 40: {
					eighthValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 39: {
					tenthText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 38: {
					fifthFlag = SafeParcelReader.m(header, parcel);
					continue;
				}
				case 37: {
					seventhValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 36: {
					// createParcelable hands the parcel to CardBuilder.CREATOR; if field 36 is
					// absent, cardBuilder stays null.
					cardBuilder = (CardBuilder) SafeParcelReader.createParcelable(parcel, header, CardBuilder.CREATOR);
					continue;
				}
				case 35: {
					ninthText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 34: {
					eighthText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 33: {
					thirdLong = SafeParcelReader.u(header, parcel);
					continue;
				}
				case 32: {
					fourthFlag = SafeParcelReader.m(header, parcel);
					continue;
				}
				case 31: {
					secondLong = SafeParcelReader.u(header, parcel);
					continue;
				}
				case 30: {
					firstLong = SafeParcelReader.u(header, parcel);
					continue;
				}
				case 29: {
					thirdFlag = SafeParcelReader.m(header, parcel);
					continue;
				}
				case 28: {
					secondFlag = SafeParcelReader.m(header, parcel);
					continue;
				}
				case 27: {
					// items is a raw ArrayList filled through Item.CREATOR. It is the only list
					// among the fields, and it stays null rather than empty when field 27 is
					// missing.
					items = SafeParcelReader.createTypedList(parcel, header, Item.CREATOR);
					continue;
				}
				case 26: {
					firstFlag = SafeParcelReader.m(header, parcel);
					continue;
				}
				case 25: {
					entries = (RecordEntry[]) SafeParcelReader.createTypedArray(parcel, header, RecordEntry.CREATOR);
					continue;
				}
				case 24: {
					seventhText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 23: {
					detail = (RecordDetail) SafeParcelReader.createParcelable(parcel, header, RecordDetail.CREATOR);
					continue;
				}
				case 22: {
					defaultImpl = (DefaultImpl) SafeParcelReader.createParcelable(parcel, header, DefaultImpl.CREATOR);
					continue;
				}
				case 21: {
					sixthValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 20: {
					fifthValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				// There is no case 19, so after field 20 the next recognized number is 18; a field
				// 19 in the parcel is passed to w.
				case 18: {
					fourthValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 17: {
					secondData = SafeParcelReader.c(header, parcel);
					continue;
				}
				case 16: {
					sixthText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 15: {
					cardBrand = (CardBrand) SafeParcelReader.createParcelable(parcel, header, CardBrand.CREATOR);
					continue;
				}
				// Likewise, there is no case 14 between the CardBrand at 15 and the text at 13.
				case 13: {
					fifthText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 12: {
					extra = (RecordExtra) SafeParcelReader.createParcelable(parcel, header, RecordExtra.CREATOR);
					continue;
				}
				case 11: {
					thirdValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 10: {
					secondValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 9: {
					uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
					continue;
				}
				case 8: {
					fourthText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 7: {
					info = (RecordInfo) SafeParcelReader.createParcelable(parcel, header, RecordInfo.CREATOR);
					continue;
				}
				case 6: {
					firstValue = SafeParcelReader.s(header, parcel);
					continue;
				}
				case 5: {
					thirdText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 4: {
					secondText = SafeParcelReader.g(header, parcel);
					continue;
				}
				case 3: {
					// Fields 3 and 17 are both byte arrays read with c, and they map to firstData
					// and secondData respectively.
					firstData = SafeParcelReader.c(header, parcel);
					continue;
				}
				case 2: {
					firstText = SafeParcelReader.g(header, parcel);
					continue;
				}
			}
		}
		SafeParcelReader.l(end, parcel);
		// Argument order follows field number. Position 1 is field 2, position 13 is field 15
		// (cardBrand) because 14 is absent, and position 37 is field 40 (eighthValue). Swapping
		// two arguments of the same type still compiles but exchanges their values.
		return new FullRecord(firstText, firstData, secondText, thirdText, firstValue, info, fourthText, uri, secondValue, thirdValue, extra, fifthText, cardBrand, sixthText, secondData, fourthValue, fifthValue, sixthValue, defaultImpl, detail, seventhText, entries, firstFlag, items, secondFlag, thirdFlag, firstLong, secondLong, fourthFlag, thirdLong, eighthText, ninthText, cardBuilder, seventhValue, fifthFlag, tenthText, eighthValue);
	}

	@Override
	public final Object[] newArray(int size) {
		return new FullRecord[size];
	}
}
