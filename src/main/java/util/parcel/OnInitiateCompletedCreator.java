/*
 * Rebuilds an OnInitiateCompleted from a parcel by scanning field headers up to the position given
 * by x and keeping the strings from fields 2 and 3.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OnInitiateCompletedCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel paramParcel)
	{
		String tokenId = null;
		String ref = null;
		int end = SafeParcelReader.x(paramParcel);
		while (paramParcel.dataPosition() < end)
		{
			int j = paramParcel.readInt();
			// The cast keeps the low 16 bits of the header as the field id; for header 0x00080002
			// that is 2, so g fills tokenId. A field missing from the parcel leaves its string
			// null.
			switch ((char) j)
			{
				case 2:
					tokenId = SafeParcelReader.g( j, paramParcel);
					break;
				case 3:
					ref = SafeParcelReader.g( j, paramParcel);
					break;
				default:
					SafeParcelReader.w( j, paramParcel);
					break;
			}
		}
		SafeParcelReader.l( end, paramParcel);
		return new OnInitiateCompleted(tokenId, ref);
	}

	@Override
	public final Object[] newArray(int paramInt)
	{
		return new OnInitiateCompleted[paramInt];
	}
}
