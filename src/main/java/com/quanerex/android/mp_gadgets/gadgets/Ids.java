/*
 * Static integer identifiers for view IDs, each a non-final static field read at run time. The
 * private constructor blocks instantiation.
 */
package com.quanerex.android.mp_gadgets.gadgets;

public final class Ids {
    /**
     * The five collect_method IDs share a prefix and have consecutive values.
     */
    public static int collect_method_constraintLayout = 2131431002;
    public static int collect_method_imageView = 2131431003;
    public static int collect_method_selected_imageView = 2131431004;
    public static int collect_method_thumbnail = 2131431005;
    public static int collect_method_title_TextView = 2131431006;
    public static int configuration_options = 2131431076;
    public static int configuration_save_button = 2131431077;
    public static int configuration_subtitle = 2131431078;
    public static int configuration_title = 2131431079;
    /**
     * contentView and content_view are distinct IDs with different values, so a lookup must use
     * the one that the layout actually declares.
     */
    public static int contentView = 2131431424;
    public static int content_view = 2131431449;
    public static int description = 2131432038;
    /**
     * errorView, loadingView and retryView are separate IDs; error_403 is distinct from errorView.
     */
    public static int errorView = 2131432979;
    public static int error_403 = 2131432980;
    public static int loadingView = 2131435490;
    public static int login = 2131435527;
    public static int retryView = 2131438945;
    public static int shield_not_logged_button = 2131439705;
    public static int toolbar = 2131440868;
    public static int widget_image = 2131442057;
    public static int widget_layout = 2131442058;

    private Ids() {
    }
}
