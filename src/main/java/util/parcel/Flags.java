/*
 * Holds three booleans and writes them to a Parcel as fields 2, 3 and 4, each as an int of 1 for
 * true or 0 for false; no field 1 is written. FlagsCreator is installed as CREATOR to rebuild
 * instances, and the fields are final and set only by the constructor.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Flags extends AbstractSafeParcelable {
	public static final Parcelable.Creator<Flags> CREATOR;
	final boolean flagOne;
	final boolean flagTwo;
	final boolean flagThree;

	static {
		CREATOR = new FlagsCreator();
	}

	public Flags(boolean flagOne, boolean flagTwo, boolean flagThree) {
		this.flagOne = flagOne;
		this.flagTwo = flagTwo;
		this.flagThree = flagThree;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int start = SafeParcelWriter.o(20293, parcel);
		int flagOne = this.flagOne ? 1 : 0;
		SafeParcelWriter.q(2, parcel, 4);
		parcel.writeInt(flagOne);
		int flagTwo = this.flagTwo ? 1 : 0;
		SafeParcelWriter.q(3, parcel, 4);
		parcel.writeInt(flagTwo);
		int flagThree = this.flagThree ? 1 : 0;
		SafeParcelWriter.q(4, parcel, 4);
		parcel.writeInt(flagThree);
		SafeParcelWriter.p(start, parcel);
	}
}
