/*
 * Rebuilds a RequestDetailInfo from a parcel: fields 1 to 3 go through m into three booleans and
 * field 4 through s into an int, with any other field id passed to w.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RequestDetailInfoCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel paramParcel)
	{
		int end = SafeParcelReader.x(paramParcel);
		boolean bool1 = false;
		boolean bool2 = false;
		boolean bool3 = false;
		int value = 0;
		while (paramParcel.dataPosition() < end)
		{
			int i1 = paramParcel.readInt();
			// Fields are matched by id, not by order, so a parcel holding field 4 before field 1
			// still fills value and bool1; missing fields keep false or 0.
			switch ((char) i1)
			{
				case 1:
					bool1 = SafeParcelReader.m(i1, paramParcel);
					break;
				case 2:
					bool2 = SafeParcelReader.m(i1, paramParcel);
					break;
				case 3:
					bool3 = SafeParcelReader.m(i1, paramParcel);
					break;
				case 4:
					value = SafeParcelReader.s(i1, paramParcel);
					break;
				default:
					SafeParcelReader.w(i1, paramParcel);
					break;
			}
		}
		SafeParcelReader.l(end, paramParcel);
		return new RequestDetailInfo(bool1, bool2, bool3, value);
	}

	@Override
	public final Object[] newArray(int paramInt)
	{
		return new RequestDetailInfo[paramInt];
	}
}
