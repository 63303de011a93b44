/*
 * Carries a name, a byte payload, two ints and two strings, and writes them into an Android Parcel
 * through SafeParcelWriter as field ids 2 through 7; no field id 1 is written. Rebuilding
 * instances from a Parcel goes through the static CREATOR, following the Android Parcelable
 * contract.
 */
package util.gms.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PayloadRecord extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<PayloadRecord> CREATOR = new EnrollmentCallbackCreator();

    final byte[] payload;
    final int count;
    final int index;
    final String label;
    final String name;
    final String title;

    /**
     * The parameter order is name, payload, count, index, title, label, which differs from the
     * field declaration order, so callers must match by position.
     */
    public PayloadRecord(String name, byte[] payload, int i, int index2, String title2, String label2) {
        this.name = name;
        this.payload = payload;
        this.count = i;
        this.index = index2;
        this.title = title2;
        this.label = label2;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.o(20293, dest);
        SafeParcelWriter.writeString(dest, 2, this.name, false);
        SafeParcelWriter.writeByteArray(dest, 3, this.payload, false);
        int i = this.count;
        // Each of the two ints is preceded by a q call that takes its field id and 4, then written
        // with writeInt.
        SafeParcelWriter.q(4, dest, 4);
        dest.writeInt(i);
        int i2 = this.index;
        SafeParcelWriter.q(5, dest, 4);
        dest.writeInt(i2);
        SafeParcelWriter.writeString(dest, 6, this.title, false);
        SafeParcelWriter.writeString(dest, 7, this.label, false);
        // The start value from o is handed back to p after field 7, the last field written.
        SafeParcelWriter.p(start, dest);
    }
}
