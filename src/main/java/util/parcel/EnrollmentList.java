package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EnrollmentList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EnrollmentList> CREATOR = new EnrollmentListCreator();
    final Enrollment[] enrollments;

    public EnrollmentList(Enrollment[] enrollments) {
        // The array is kept by reference, so later changes made by the caller show up in what gets
        // written.
        this.enrollments = enrollments;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int p = SafeParcelWriter.o(20293, parcel);
        // Enrollments are written as field id 2.
        SafeParcelWriter.writeTypedArray(parcel, 2, this.enrollments, flags, false);
        SafeParcelWriter.p(p, parcel);
    }
}
