package com.quanerex.android.mlwebkit.pagenativeactions.utils;

import com.google.android.gms.internal.mlkit_vision_face.z0;

import org.jetbrains.annotations.NotNull;

/**
 * Contains tag names and keys of the native APIs.
 */
public final class NativeApiTags {

    /**
     * The constructor is private, so this is the only instance.
     */
    @NotNull
    public static final NativeApiTags INSTANCE = new NativeApiTags();
    /**
     * Every tag is computed once when the class loads and kept in a final field.
     */
    public static final String activityContextTag = z0.b("'Activity'");
    public static final String appInfoApiTag = z0.a("'App Info API'");
    public static final String authenticationSessionApiTag = z0.a("'Authentication Session Native API'");
    public static final String bottomSheetContextTag = z0.b("'WebkitBottomSheetActivity context'");
    public static final String contactsApiTag = z0.a("'WebKit Contacts Native API'");
    /**
     * eventMethodKey and eventMethodName come from the same call on the same literal.
     */
    public static final String eventMethodKey = z0.c("event_method");
    public static final String eventMethodName = z0.c("event_method");
    public static final String melidataTrackBuilderTag = z0.b("'Melidata track builder'");
    public static final String networkMonitorApiTag = z0.a("'WebKit Network Monitor Native API'");
    public static final String pageFragmentContextTag = z0.b("'WebkitPageFragment context'");
    public static final String pathKey = z0.c("path");
    public static final String permissionsApiTag = z0.a("'Permissions Native API'");
    public static final String shareApiTag = z0.a("'Share Native API'");
    /**
     * This tag and webKitEventBusApiTag pass their text without the single quotes the other API
     * tags use.
     */
    public static final String tabBarApiTag = z0.a("TabBar API");
    public static final String topicKey = z0.c("topic");
    public static final String uiConfigurationApiTag = z0.a("'UI Configuration Native API'");
    public static final String urlValidatorApiTag = z0.a("'Url Validator Native API'");
    public static final String webKitEventBusApiTag = z0.a("WebKit Event Bus API");
    public static final String webKitToolbarApiTag = z0.a("'WebKit Toolbar API'");

    private NativeApiTags() {
    }
}
