/*
 * Copies the face enrollment string resource ids from R into static int fields when the class is
 * first loaded, so other code can read them through StringRes alone. The fields are static but not
 * final, so each read goes through this class at run time instead of being compiled into the
 * caller as a constant. The ids fall into three groups, bo, congrats and onboarding, and each
 * group has a title and a context text for each of six cases.
 */
package com.quanerex.android.security.native_reauth;

/**
 * String resource ids of the face enrollment screens, read from this module's R.
 */
public final class StringRes {
    /**
     * The bo group has one context per case (cashout, credit, default, loan, pay, transfer) plus a
     * title and a subtitle.
     */
    public static int native_reauth_face_enroll_bo_cashout_context = R.string.native_reauth_face_enroll_bo_cashout_context;
    public static int native_reauth_face_enroll_bo_credit_context = R.string.native_reauth_face_enroll_bo_credit_context;
    public static int native_reauth_face_enroll_bo_default_context = R.string.native_reauth_face_enroll_bo_default_context;
    public static int native_reauth_face_enroll_bo_loan_context = R.string.native_reauth_face_enroll_bo_loan_context;
    public static int native_reauth_face_enroll_bo_pay_context = R.string.native_reauth_face_enroll_bo_pay_context;
    public static int native_reauth_face_enroll_bo_subtitle = R.string.native_reauth_face_enroll_bo_subtitle;
    public static int native_reauth_face_enroll_bo_title = R.string.native_reauth_face_enroll_bo_title;
    public static int native_reauth_face_enroll_bo_transfer_context = R.string.native_reauth_face_enroll_bo_transfer_context;
    /**
     * The congrats group has the same six contexts and a title, but no subtitle.
     */
    public static int native_reauth_face_enroll_congrats_cashout_context = R.string.native_reauth_face_enroll_congrats_cashout_context;
    public static int native_reauth_face_enroll_congrats_credit_context = R.string.native_reauth_face_enroll_congrats_credit_context;
    public static int native_reauth_face_enroll_congrats_default_context = R.string.native_reauth_face_enroll_congrats_default_context;
    public static int native_reauth_face_enroll_congrats_loan_context = R.string.native_reauth_face_enroll_congrats_loan_context;
    public static int native_reauth_face_enroll_congrats_pay_context = R.string.native_reauth_face_enroll_congrats_pay_context;
    public static int native_reauth_face_enroll_congrats_title = R.string.native_reauth_face_enroll_congrats_title;
    public static int native_reauth_face_enroll_congrats_transfer_context = R.string.native_reauth_face_enroll_congrats_transfer_context;
    /**
     * The onboarding group matches the congrats group: six contexts and a title, with no subtitle.
     */
    public static int native_reauth_face_enroll_onboarding_cashout_context = R.string.native_reauth_face_enroll_onboarding_cashout_context;
    public static int native_reauth_face_enroll_onboarding_credit_context = R.string.native_reauth_face_enroll_onboarding_credit_context;
    public static int native_reauth_face_enroll_onboarding_default_context = R.string.native_reauth_face_enroll_onboarding_default_context;
    public static int native_reauth_face_enroll_onboarding_loan_context = R.string.native_reauth_face_enroll_onboarding_loan_context;
    public static int native_reauth_face_enroll_onboarding_pay_context = R.string.native_reauth_face_enroll_onboarding_pay_context;
    public static int native_reauth_face_enroll_onboarding_title = R.string.native_reauth_face_enroll_onboarding_title;
    public static int native_reauth_face_enroll_onboarding_transfer_context = R.string.native_reauth_face_enroll_onboarding_transfer_context;

    /**
     * The constructor is private and empty, so no instance is ever made and the fields are only
     * reached statically.
     */
    private StringRes() {
    }
}
