/*
 * Wraps an array of CardInfo so it can be parceled; writeToParcel frames its one field in an
 * object header so a reader can find where the object ends.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CardInfoArray extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<CardInfoArray> CREATOR = new CardInfoArrayCreator();
	final CardInfo[] cardInfos;

	public CardInfoArray(CardInfo[] paramArrayOfCardInfo)
	{
		this.cardInfos = paramArrayOfCardInfo;
	}

	@Override
	public final void writeToParcel(Parcel paramParcel, int paramInt)
	{
		int o = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(paramParcel);
		// The array is stored as field 1, and the caller's flags are passed on to each CardInfo
		// element as it is written.
		com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedArray(paramParcel, 1, this.cardInfos, paramInt, false);
		// finishObjectHeader needs the position o returned by beginObjectHeader, so the two calls
		// must stay paired around the field writes.
		com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(paramParcel, o);
	}
}
