/*
 * Rebuilds a PaymentCallback from a parcel; field 2 holds a nested OnInitiateCompleted read
 * through that type's CREATOR, and other field ids go to w.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PaymentCallbackCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int i = SafeParcelReader.x( parcel);
		OnInitiateCompleted completed = null;
		while (parcel.dataPosition() < i)
		{
			int i1 = parcel.readInt();
			switch ((char) i1)
			{
				case 2:
					// If field 2 appears more than once the last one wins; if it never appears,
					// completed stays null and is passed to PaymentCallback as null.
					completed = (OnInitiateCompleted) SafeParcelReader.f( parcel, i1, OnInitiateCompleted.CREATOR);
					continue;
				default:
					SafeParcelReader.w(i1, parcel);
					break;
			}
		}
		SafeParcelReader.l( i, parcel);
		return new PaymentCallback(completed);
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new PaymentCallback[i];
	}
}
