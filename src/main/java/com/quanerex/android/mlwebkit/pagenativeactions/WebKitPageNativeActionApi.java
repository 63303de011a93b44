/*
 * Builds the native action API of a WebKit page on top of the API of the component it hosts. The
 * constructor passes the parent class the values it needs, all read from componentApi except two.
 * It then stores the ten page-level values, which the getters return unchanged. Native actions
 * thus reach the component's APIs through inherited members and the page's own through the getters
 * here. The context accessors only forward to the parent class.
 */
package com.quanerex.android.mlwebkit.pagenativeactions;

import android.content.Context;

import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.mlwebkit.pagenativeactions.api.BackCallbackApi;
import com.quanerex.android.mlwebkit.pagenativeactions.api.BellowToolbarViewNativeApi;
import com.quanerex.android.mlwebkit.pagenativeactions.api.ErrorHandlerNativeApi;
import com.quanerex.android.mlwebkit.pagenativeactions.api.ModalNativeApi;
import com.quanerex.android.mlwebkit.pagenativeactions.api.NavigationNativeApi;
import com.quanerex.android.mlwebkit.pagenativeactions.api.PlatformManager;
import com.quanerex.android.mlwebkit.pagenativeactions.api.QueryParamsNativeApi;
import com.quanerex.android.mlwebkit.pagenativeactions.api.ToolBarApi;
import com.quanerex.android.mlwebkit.pagenativeactions.api.UiConfigurationNativeApi;
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi;

/**
 * The native API a WebKit page hands to its native actions: the APIs of the component it hosts
 * (taken from the wrapped component API) plus the page's own ones (navigation, toolbar, UI
 * configuration, back callback, query params, modals and error handling).
 */
public class WebKitPageNativeActionApi extends WebKitComponentNativeActionApi {

    /**
     * These fields are set once in the constructor and never reassigned. Nothing checks them for
     * null, so a null passed in comes back as null from its getter.
     */
    private final NavigationNativeApi navigationApi;
    private final UiConfigurationNativeApi uiConfigurationApi;
    private final ToolBarApi toolBarApi;
    private final BehaviourCollection behaviourCollection;
    private final BackCallbackApi backCallbackApi;
    private final BellowToolbarViewNativeApi bellowToolbarViewApi;
    private final PlatformManager platformManager;
    private final QueryParamsNativeApi queryParamsApi;
    private final ModalNativeApi modalApi;
    private final ErrorHandlerNativeApi errorHandlerApi;

    /**
     * Each componentApi getter is called once here and its result handed to super. componentApi
     * itself is not kept, so later changes to it do not reach this object through this class.
     */
    public WebKitPageNativeActionApi(
            WebKitComponentNativeActionApi componentApi,
            NavigationNativeApi navigationApi,
            UiConfigurationNativeApi uiConfigurationApi,
            ToolBarApi toolBarApi,
            BehaviourCollection behaviourCollection,
            BackCallbackApi backCallbackApi,
            BellowToolbarViewNativeApi bellowToolbarViewApi,
            PlatformManager platformManager,
            QueryParamsNativeApi queryParamsApi,
            ModalNativeApi modalApi,
            ErrorHandlerNativeApi errorHandlerApi) {
        // Java requires super to run first, so its arguments come straight from componentApi's
        // getters. The exceptions are the seventh argument, which is the literal null rather than
        // a componentApi value, and the thirteenth, which is the page's own modalApi.
        super(
                componentApi.getActivity(),
                componentApi.getRequiredContext(),
                componentApi.getWebKitView(),
                componentApi.getPermissionsApi(),
                componentApi.getEventBus(),
                componentApi.getActivityResultProvider(),
                null,
                componentApi.getReloadTriggerApi(),
                componentApi.getDeeplinkProviderApi(),
                componentApi.getComponentBehaviourApi(),
                componentApi.getUrlValidatorApi(),
                componentApi.getAuthSessionApi(),
                modalApi,
                componentApi.getNetworkMonitorApi(),
                componentApi.getContactsApi(),
                componentApi.getShareApi(),
                componentApi.getTabBarApi());
        this.navigationApi = navigationApi;
        this.uiConfigurationApi = uiConfigurationApi;
        this.toolBarApi = toolBarApi;
        this.behaviourCollection = behaviourCollection;
        this.backCallbackApi = backCallbackApi;
        this.bellowToolbarViewApi = bellowToolbarViewApi;
        this.platformManager = platformManager;
        this.queryParamsApi = queryParamsApi;
        // modalApi goes both to super and to this field, and getModalApi reads this field.
        this.modalApi = modalApi;
        this.errorHandlerApi = errorHandlerApi;
    }

    public NavigationNativeApi getNavigationApi() {
        return navigationApi;
    }

    public UiConfigurationNativeApi getUiConfigurationApi() {
        return uiConfigurationApi;
    }

    public ToolBarApi getToolBarApi() {
        return toolBarApi;
    }

    public BehaviourCollection getBehaviourCollection() {
        return behaviourCollection;
    }

    public BackCallbackApi getBackCallbackApi() {
        return backCallbackApi;
    }

    public BellowToolbarViewNativeApi getBellowToolbarViewApi() {
        return bellowToolbarViewApi;
    }

    public PlatformManager getPlatformManager() {
        return platformManager;
    }

    public QueryParamsNativeApi getQueryParamsApi() {
        return queryParamsApi;
    }

    public ModalNativeApi getModalApi() {
        return modalApi;
    }

    public ErrorHandlerNativeApi getErrorHandlerApi() {
        return errorHandlerApi;
    }

    /**
     * The page's context, null once it has been collected (the component holds it weakly).
     */
    public Context getContext() {
        // Goes through getContextOrNull by virtual dispatch, so a subclass that overrides
        // getContextOrNull also changes what this returns.
        return getContextOrNull();
    }

    // Declared here too so Kotlin callers can read them as properties (contextOrNull,
    // requiredContext).
    @Override
    public Context getContextOrNull() {
        return super.getContextOrNull();
    }

    @Override
    public Context getRequiredContext() {
        // Only forwards to super, so what happens when no context remains is decided there.
        return super.getRequiredContext();
    }
}
