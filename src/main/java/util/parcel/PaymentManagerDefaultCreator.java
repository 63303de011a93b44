/*
 * Rebuilds a PaymentManagerDefault from a parcel; field 1 carries an array read through j with
 * OnInitiateFailed.CREATOR, and any other field id goes to w.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PaymentManagerDefaultCreator implements Parcelable.Creator
{

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int i = SafeParcelReader.x( parcel);
		OnInitiateFailed[] arrayOfOnInitiateFailed = null;
		while (parcel.dataPosition() < i)
		{
			int i1 = parcel.readInt();
			switch ((char) i1)
			{
				case 1:
					// The cast to OnInitiateFailed[] needs j to return an array of that type; a
					// parcel without field 1 leaves the array null.
					arrayOfOnInitiateFailed = (OnInitiateFailed[]) SafeParcelReader.j( parcel, i1, OnInitiateFailed.CREATOR);
					continue;
				default:
					SafeParcelReader.w(i1, parcel);
					break;
			}
		}
		SafeParcelReader.l( i, parcel);
		return new PaymentManagerDefault(arrayOfOnInitiateFailed);
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new PaymentManagerDefault[i];
	}
}
