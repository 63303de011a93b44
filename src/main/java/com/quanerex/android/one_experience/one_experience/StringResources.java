/*
 * Holds integer string resource ids for camera permission pill texts, a navigation bar button
 * description, a flash content description and an unknown-error message.
 */
package com.quanerex.android.one_experience.one_experience;

public final class StringResources {
    public static int one_experience_camera_permission_pill_link_text = 2131956678;
    public static int one_experience_camera_permission_pill_start_text = 2131956679;
    public static int one_experience_default_navbar_button_description = 2131956680;
    public static int one_experience_flash_content_description = 2131956681;
    public static int one_experience_unknown_error = 2131956682;

    private StringResources() {
    }
}
