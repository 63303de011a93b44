/*
 * Carries an array of CardInfo together with an integer count as one parcelable value.
 * CardInfoBatchCreator reads field 1 as the array through CardInfo.CREATOR and field 2 as the
 * count.
 */
package util.card.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class CardInfoBatch extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CardInfoBatch> CREATOR = new CardInfoBatchCreator();

    private CardInfo[] configs;
    private int count;

    public CardInfoBatch(CardInfo[] buildConfigs, int repeat) {
        configs = buildConfigs;
        count = repeat;
    }

    public CardInfo[] getConfigs() {
        return configs;
    }

    public int getCount() {
        return count;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CardInfoBatch)) {
            return false;
        } else {
            CardInfoBatch infoBatch = (CardInfoBatch) obj;
            // Arrays.equals compares the arrays element by element using CardInfo.equals, and it
            // treats two null arrays as equal.
            return Arrays.equals(configs, infoBatch.configs) && (Objects.equal(
                    count, infoBatch.count
            ));
        }
    }

    public int hashCode() {
        // Hashes the array by its contents, not its identity, which keeps hashCode consistent with
        // equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(configs)), Integer.valueOf(count)});
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Each element is written through its own writeToParcel; the false flag means a null array
        // writes no field 1, so the reader leaves it null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedArray(
                parcel, 1, getConfigs(), i, false
        );
        int count = getCount();
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, count);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    private CardInfoBatch() {
    }
}
