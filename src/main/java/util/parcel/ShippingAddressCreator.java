package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ShippingAddressCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		AddressInfo address = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			if ((char) header != '\u0001') {
				SafeParcelReader.w(header, parcel);
				continue;
			}
			address = (AddressInfo) SafeParcelReader.createParcelable(parcel, header, AddressInfo.CREATOR);
		}
		SafeParcelReader.l(end, parcel);
		return new ShippingAddress(address);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ShippingAddress[size];
	}
}
