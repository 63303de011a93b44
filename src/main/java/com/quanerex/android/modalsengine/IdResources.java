/*
 * Collects the view ids of the modals-engine layouts as static int fields, used by the view
 * bindings to find child views such as compose_view and content_frame.
 */
package com.quanerex.android.modalsengine;

/**
 * Holds the generated R.id resources for the modals-engine module.
 */
public final class IdResources {

    /**
     * The constructor is private so this class is never instantiated.
     */
    private IdResources() { }

    public static int asset = 2131428656;
    public static int button = 2131429855;
    public static int compose_view = 2131431061;
    public static int content_frame = 2131431437;
    public static int error_asset = 2131432981;
    public static int linear_layout_skeleton_full_fragment = 2131435397;
    public static int modal_dialog_subtitle = 2131436306;
    public static int modal_dialog_title = 2131436307;

}
