package com.quanerex.android.security.native_reauth;

/**
 * Drawable resource ids of the face enrollment screens, read from this module's R.
 */
public final class DrawableRes {
    public static int native_reauth_backoffice_image = R.drawable.native_reauth_backoffice_image;
    public static int native_reauth_backoffice_image_rebranding = R.drawable.native_reauth_backoffice_image_rebranding;
    public static int native_reauth_ic_face_enroll = R.drawable.native_reauth_ic_face_enroll;
    public static int native_reauth_ic_face_enroll_rebranding = R.drawable.native_reauth_ic_face_enroll_rebranding;

    private DrawableRes() {
    }
}
