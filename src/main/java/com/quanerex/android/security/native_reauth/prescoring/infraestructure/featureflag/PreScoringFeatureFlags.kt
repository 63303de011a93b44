package com.quanerex.android.security.native_reauth.prescoring.infraestructure.featureflag

/**
 * The pre-scoring feature flags' store. The use case reads the flags
 * (native_reauth_all_enable_pre_scoring, native_reauth_<operation>_enable_pre_scoring and
 * native_reauth_<operation>_disabled_pre_scoring) through FeatureFlagChecker itself.
 */
class PreScoringFeatureFlags
