package com.quanerex.android.security_two_fa.totpinapp.enrollmentonscan.domain.featureflag;

public interface EnrollmentOnScanFeatureFlags {
}
