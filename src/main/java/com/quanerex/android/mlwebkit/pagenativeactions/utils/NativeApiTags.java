package com.quanerex.android.mlwebkit.pagenativeactions.utils;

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
    public static final String activityContextTag = contextErrorMessage("'Activity'");
    public static final String appInfoApiTag = apiErrorMessage("'App Info API'");
    public static final String authenticationSessionApiTag = apiErrorMessage("'Authentication Session Native API'");
    public static final String bottomSheetContextTag = contextErrorMessage("'WebkitBottomSheetActivity context'");
    public static final String contactsApiTag = apiErrorMessage("'WebKit Contacts Native API'");
    /**
     * eventMethodKey and eventMethodName come from the same call on the same literal.
     */
    public static final String eventMethodKey = "event_method";
    public static final String eventMethodName = "event_method";
    public static final String melidataTrackBuilderTag = contextErrorMessage("'Melidata track builder'");
    public static final String networkMonitorApiTag = apiErrorMessage("'WebKit Network Monitor Native API'");
    public static final String pageFragmentContextTag = contextErrorMessage("'WebkitPageFragment context'");
    public static final String pathKey = "path";
    public static final String permissionsApiTag = apiErrorMessage("'Permissions Native API'");
    public static final String shareApiTag = apiErrorMessage("'Share Native API'");
    /**
     * This tag and webKitEventBusApiTag pass their text without the single quotes the other API
     * tags use.
     */
    public static final String tabBarApiTag = apiErrorMessage("TabBar API");
    public static final String topicKey = "topic";
    public static final String uiConfigurationApiTag = apiErrorMessage("'UI Configuration Native API'");
    public static final String urlValidatorApiTag = apiErrorMessage("'Url Validator Native API'");
    public static final String webKitEventBusApiTag = apiErrorMessage("WebKit Event Bus API");
    public static final String webKitToolbarApiTag = apiErrorMessage("'WebKit Toolbar API'");

    private NativeApiTags() {
    }

    /**
     * The message an action answers with when one of the native APIs it needs is missing, worded
     * like ReloadAction's message for the 'WebKit Reloader API'.
     */
    private static String apiErrorMessage(String apiName) {
        return "Could not complete the action due to an error with the " + apiName + ". Report it to WebKit.";
    }

    /**
     * The message an action answers with when the context it needs is not available.
     */
    private static String contextErrorMessage(String contextName) {
        return "Could not complete the action because the " + contextName + " is not available.";
    }
}
