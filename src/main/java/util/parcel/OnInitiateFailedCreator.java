/*
 * Rebuilds an OnInitiateFailed from a parcel, taking integers from fields 1 and 2 and handing any
 * other field id to w.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OnInitiateFailedCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int j = 0;
		int i = 0;

		int end = SafeParcelReader.x( parcel);
		while (parcel.dataPosition() < end)
		{
			int n = parcel.readInt();
			switch ((char) n)
			{
				case 1:
					i = SafeParcelReader.s(n, parcel);
					break;
				case 2:
					j = SafeParcelReader.s(n, parcel);
					break;
				default:
					SafeParcelReader.w(n, parcel);
					break;
			}
		}
		SafeParcelReader.l(end, parcel);
		// Field 1 (i) becomes the first constructor argument and field 2 (j) the second; a field
		// missing from the parcel leaves 0.
		return new OnInitiateFailed(i, j);
	}

	@Override
	public final Object[] newArray(int paramInt)
	{
		return new OnInitiateFailed[paramInt];
	}
}
