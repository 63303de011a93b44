/*
 * Wraps one list for writing into an Android Parcel through SafeParcelWriter, where the list is
 * emitted as field id 1.
 */
package util.gms.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class ListHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ListHolder> CREATOR = new ListHolderCreator();
    final List items;

    public ListHolder(List list) {
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The int returned by o is kept so it can be passed to p once the list field has been
        // written.
        int start = SafeParcelWriter.o(20293, dest);
        SafeParcelWriter.n(dest, 1, this.items);
        SafeParcelWriter.p(start, dest);
    }
}
