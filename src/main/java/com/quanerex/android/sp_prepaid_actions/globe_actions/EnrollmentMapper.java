/*
 * Converts an Enrollment DTO into the library's DatosEnrolamiento, choosing the constructor by
 * whether an enrollment id is present. The class cannot be instantiated from outside and exposes a
 * shared library instance and a singleton.
 */
package com.quanerex.android.sp_prepaid_actions.globe_actions;

import com.quanerex.android.sp_prepaid_actions.globe_actions.dto.Enrollment;
import com.calsara.libc2d.DatosEnrolamiento;
import com.calsara.libc2d.Libreriac2d;

public final class EnrollmentMapper {

    public static final Libreriac2d c2dLibrary = new Libreriac2d();

    public static final EnrollmentMapper INSTANCE = new EnrollmentMapper();

    private EnrollmentMapper() {
    }

    /**
     * Copies the operator code, application code, key and uuid in that order. A present id is
     * narrowed with intValue, so a wider Number may lose precision.
     */
    public static DatosEnrolamiento toEnrollment(Enrollment enrollment) {
        Number enrollId = enrollment.getEnrollId();
        if (enrollId != null) {
            return new DatosEnrolamiento(
                    enrollment.getOperatorCode(),
                    enrollment.getApplicationCode(),
                    enrollment.getKey(),
                    enrollment.getUuid(),
                    enrollId.intValue()
            );
        }

        // A null id selects the four-argument constructor instead of passing a placeholder id.
        return new DatosEnrolamiento(
                enrollment.getOperatorCode(),
                enrollment.getApplicationCode(),
                enrollment.getKey(),
                enrollment.getUuid()
        );
    }
}
