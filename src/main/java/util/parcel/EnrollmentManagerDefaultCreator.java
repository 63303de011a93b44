/*
 * Rebuilds an EnrollmentManagerDefault from a parcel; it keeps no fields, so every header up to
 * the position from x goes to SafeParcelReader.w and a new instance is returned.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EnrollmentManagerDefaultCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int i = SafeParcelReader.x( parcel);
		while (parcel.dataPosition() < i)
			SafeParcelReader.w(parcel.readInt(), parcel);
		SafeParcelReader.l(i, parcel);
		return new EnrollmentManagerDefault();
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new EnrollmentManagerDefault[i];
	}
}
