/*
 * Holds two booleans that are compared by value and written to a Parcel as fields 1 and 2, each as
 * an int of 1 or 0. BrandCreator, installed as CREATOR, reads them back by the same field numbers
 * into a new Brand, and equals and hashCode both use exactly these two values.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class Brand extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Brand> CREATOR;
	private boolean first;
	private boolean second;

	static {
		CREATOR = new BrandCreator();
	}

	private Brand() {

	}

	public Brand(boolean first, boolean second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final boolean equals(Object o) {
		boolean b = true;
		if (this != o) {
			if (!(o instanceof Brand)) {
				b = false;
			} else {
				final Brand brand = (Brand) o;
				if (!Objects.equal(this.first, brand.first) || !Objects.equal(this.second, brand.second)) {
					b = false;
				}
			}
		}
		return b;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{this.first, this.second});
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int start = SafeParcelWriter.o(20293, parcel);
		int b = this.first ? 1 : 0;
		// The field numbers passed to q must stay 1 and 2 to match BrandCreator's cases; any other
		// number is routed to w on reading, and that value comes back false.
		SafeParcelWriter.q(1, parcel, 4);
		parcel.writeInt(b);
		int b2 = this.second ? 1 : 0;
		SafeParcelWriter.q(2, parcel, 4);
		parcel.writeInt(b2);
		SafeParcelWriter.p(start, parcel);
	}
}
