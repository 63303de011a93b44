/*
 * Wraps a single AddressInfo and writes it to a Parcel as field 1, passing the caller's flags
 * through to i. ShippingAddressCreator, installed as CREATOR, reads field 1 back with
 * AddressInfo.CREATOR and leaves the address null when the field is missing.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ShippingAddress extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ShippingAddress> CREATOR;
	final AddressInfo address;

	static {
		CREATOR = new ShippingAddressCreator();
	}

	public ShippingAddress(AddressInfo address) {
		this.address = address;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int start = SafeParcelWriter.o(20293, parcel);
		SafeParcelWriter.i(parcel, 1, this.address, flags);
		SafeParcelWriter.p(start, parcel);
	}
}
