/*
 * Holds named int constants in a class that cannot be instantiated; the fields are static and not
 * final, so any code can reassign them.
 */
package com.quanerex.android.mlwebkit.webkitcomponent;

public final class WebkitComponentStrings {
    private WebkitComponentStrings() {
    }

    public static int webkit_component_allow = 2131958992;
    public static int webkit_component_image_gallery_pictures_album_name = 2131958993;
    public static int webkit_component_method_args_null_error = 2131958994;
    public static int webkit_component_missing_webview_error = 2131958995;
    public static int webkit_component_sent_to = 2131958997;
}
