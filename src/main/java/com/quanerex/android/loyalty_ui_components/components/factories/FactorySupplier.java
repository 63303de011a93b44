/*
 * One Function0 class serves many unrelated suppliers across several modules. The int given at
 * construction fixes which branch invoke takes, and it never changes after that. Some branches
 * build a new object on each call: component factories, a view model, a Rect, CookieHelpers, a DI
 * graph. Others return shared values such as Unit, a singleton toast or the current dependency
 * container's entries. Callers must cast the Object result to the type their index yields.
 */
package com.quanerex.android.loyalty_ui_components.components.factories;

import android.graphics.Color;
import android.graphics.Rect;

import com.quanerex.android.loyalty_ui_components.components.buy_level.factories.BuyLevelBodyFactory;
import com.quanerex.android.loyalty_ui_components.components.buy_level.factories.BuyLevelButtonFactory;
import com.quanerex.android.loyalty_ui_components.components.buy_level.factories.BuyLevelComponentFactory;
import com.quanerex.android.loyalty_ui_components.components.buy_level.factories.BuyLevelGradientFactory;
import com.quanerex.android.loyalty_ui_components.components.crossselling.factories.CrossSellStepsFactory;
import com.quanerex.android.loyalty_ui_components.components.crossselling.factories.CrossSellingComponentFactory;
import com.quanerex.android.loyalty_ui_components.components.crossselling.factories.LoyaltyCrossSellWidgetBinder;
import com.quanerex.android.meliplaces_ui.di.ContainerHolder;
import com.quanerex.android.meliplaces_ui.di.container.DependencyContainerImpl;
import com.quanerex.android.meliplaces_ui.presentation.screen.flowhandler.FlowHandlerActivity;
import com.quanerex.android.meliplaces_ui.presentation.screen.flowhandler.FlowHandlerViewModel;
import com.quanerex.android.meliplaces_ui.presentation.screen.home.HomeWebViewActivity;
import com.quanerex.android.meliplaces_ui.presentation.screen.result.ResultActivity;
import com.quanerex.android.meliplaces_ui.presentation.screen.result.ResultViewModel;
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentView;
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.BannerCarouselView;
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.viewmodel.BannerViewModel;
import com.quanerex.android.merch_realestates.merchrealestates.downloadFile.utils.DownloadFileToast;
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.ExperimentHolder;
import com.quanerex.android.mercadopago_login.login.introscreen.di.IntroScreenModule;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.flex_cover_carousel.FlexCoverCarouselComponent;
import com.quanerex.android.mlwebkit.bottomsheet.di.BottomSheetPrimaryModule;
import com.quanerex.android.mlwebkit.bottomsheet.di.BottomSheetSecondaryModule;
import com.quanerex.android.mlwebkit.bottomsheet.di.BottomSheetTertiaryModule;
import com.quanerex.android.mlwebkit.bottomsheet.ui.WebkitBottomSheetActivity;
import com.quanerex.android.mlwebkit.component.WebkitComponentView;
import com.quanerex.android.mlwebkit.component.errors.details.ClientErrorDetails;
import com.quanerex.android.mlwebkit.component.errors.details.ConnectionErrorDetails;
import com.quanerex.android.mlwebkit.component.errors.details.GenericErrorDetails;
import com.quanerex.android.mlwebkit.component.errors.details.ServerErrorDetails;
import com.quanerex.android.mlwebkit.component.errors.details.WAFErrorDetails;
import com.quanerex.android.mlwebkit.component.errors.details.WebkitErrorDetails;
import com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl.DeviceCapabilityCookieInterceptor;
import com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl.SetWifiInfoCookieInterceptor;
import com.quanerex.android.mlwebkit.component.interceptors.navigation.ComponentNavigationInterceptor;
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult;
import com.quanerex.android.mlwebkit.utils.CookieHelper;
import com.quanerex.android.mlwebkit.utils.di.DI;

import java.util.Collection;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/* Shared supplier; the index selects which value invoke() produces. */
public final class FactorySupplier implements Function0 {
    /**
     * Chosen once in the constructor and read on every invoke. Values 0 to 28 have their own
     * branches, and any other value, including negatives, takes the default branch.
     */
    public final int index;

    public FactorySupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call re-runs the chosen branch, so an index that constructs objects yields a fresh
        // instance every time, not a cached one.
        switch (this.index) {
            // Indices 0 to 6 each create a new component factory: three cross-selling ones, then
            // four buy-level ones.
            case 0: {
                ComponentFactories.Companion companion = ComponentFactories.Companion;
                return new CrossSellStepsFactory();
            }
            case 1: {
                ComponentFactories.Companion companion = ComponentFactories.Companion;
                return new CrossSellingComponentFactory();
            }
            case 2: {
                ComponentFactories.Companion companion = ComponentFactories.Companion;
                return new LoyaltyCrossSellWidgetBinder();
            }
            case 3: {
                ComponentFactories.Companion companion = ComponentFactories.Companion;
                return new BuyLevelGradientFactory();
            }
            case 4: {
                ComponentFactories.Companion companion = ComponentFactories.Companion;
                return new BuyLevelBodyFactory();
            }
            case 5: {
                ComponentFactories.Companion companion = ComponentFactories.Companion;
                return new BuyLevelButtonFactory();
            }
            case 6: {
                ComponentFactories.Companion companion = ComponentFactories.Companion;
                return new BuyLevelComponentFactory();
            }
            case 7: {
                // Parses an opaque black colour string; a six-digit hex string gets full alpha, so
                // the boxed Integer is 0xFF000000.
                int defaultState = BaseWidgetFactory.DEFAULT_STATE;
                return Integer.valueOf(Color.parseColor("#000000"));
            }
            case 8: {
                int noTransition = FlowHandlerActivity.NO_TRANSITION;
                // Indices 8, 10 and 11 all return the tracking contract from the global container.
                // The cast requires that container to be a DependencyContainerImpl, or invoke
                // throws ClassCastException.
                return ((DependencyContainerImpl) ContainerHolder.INSTANCE.getContainer()).trackingContract.getValue();
            }
            case 9: {
                int noTransition = FlowHandlerActivity.NO_TRANSITION;
                // Asks the container for the factory registered for FlowHandlerViewModel, keyed by
                // its Kotlin class. Index 12 does the same for ResultViewModel.
                return ((DependencyContainerImpl) ContainerHolder.INSTANCE.getContainer()).getFactory(Reflection.getOrCreateKotlinClass(FlowHandlerViewModel.class));
            }
            case 10: {
                int initialValue = HomeWebViewActivity.INITIAL_VALUE;
                return ((DependencyContainerImpl) ContainerHolder.INSTANCE.getContainer()).trackingContract.getValue();
            }
            case 11: {
                int defaultFlags = ResultActivity.DEFAULT_FLAGS;
                return ((DependencyContainerImpl) ContainerHolder.INSTANCE.getContainer()).trackingContract.getValue();
            }
            case 12: {
                int defaultFlags = ResultActivity.DEFAULT_FLAGS;
                return ((DependencyContainerImpl) ContainerHolder.INSTANCE.getContainer()).getFactory(Reflection.getOrCreateKotlinClass(ResultViewModel.class));
            }
            case 13: {
                IntroScreenModule.Companion companion = IntroScreenModule.Companion;
                // Each call yields a new ExperimentHolder, so state is not shared between
                // suppliers built with index 13.
                return new ExperimentHolder();
            }
            case 14:
                // Returns the constant 0.1 boxed as a Float.
                return Float.valueOf(0.1F);
            case 15: {
                int zeroIndex = DismissContentView.zeroIndex;
                // Indices 15, 16, 17 and 21 do no work beyond the static read and return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 16: {
                int zeroIndex = DismissContentView.zeroIndex;
                return Unit.INSTANCE;
            }
            case 17: {
                int zeroIndex = DismissContentView.zeroIndex;
                return Unit.INSTANCE;
            }
            case 18: {
                int defaultPage = BannerCarouselView.DEFAULT_PAGE;
                return new BannerViewModel();
            }
            case 19:
                // Unlike the constructing branches, this returns the one shared DownloadFileToast
                // object.
                return DownloadFileToast.INSTANCE;
            case 20: {
                int defaultState = FlexCoverCarouselComponent.DEFAULT_STATE;
                // A new empty Rect, all edges zero, on every call, so each caller can fill its own
                // without sharing.
                return new Rect();
            }
            case 21:
                return Unit.INSTANCE;
            case 22: {
                int defaultValue = WebkitBottomSheetActivity.DEFAULT_VALUE;
                // Builds a dependency graph from the three bottom-sheet modules, passed in
                // primary, secondary, tertiary order.
                return new DI(BottomSheetPrimaryModule.INSTANCE, BottomSheetSecondaryModule.INSTANCE, BottomSheetTertiaryModule.INSTANCE);
            }
            case 23:
                // Delegates the graph to WebkitComponentView.createDi, called anew on each invoke.
                return WebkitComponentView.createDi();
            case 24:
                // Joins the entry lists of six error-detail types in this order: client, server,
                // connection, webkit, generic, WAF. Each plus returns a new list, so the result is
                // a fresh list with client entries first.
                return CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus(ClientErrorDetails.getEntries(), ServerErrorDetails.getEntries()), ConnectionErrorDetails.getEntries()), WebkitErrorDetails.getEntries()), GenericErrorDetails.getEntries()), WAFErrorDetails.getEntries());
            case 25: {
                KProperty[] properties = DeviceCapabilityCookieInterceptor.delegatedProperties;
                // Indices 25 and 26 each construct their own CookieHelper, so the two interceptors
                // never share an instance.
                return new CookieHelper(null, 1, null);
            }
            case 26: {
                KProperty[] properties = SetWifiInfoCookieInterceptor.delegatedProperties;
                return new CookieHelper(null, 1, null);
            }
            case 27: {
                ComponentNavigationInterceptor.Companion companion = ComponentNavigationInterceptor.Companion;
                // Returns a pair of InterceptionResult.Handled and null, with null as the second
                // value.
                return TuplesKt.to(InterceptionResult.Handled, null);
            }
            case 28: {
                ComponentNavigationInterceptor.Companion companion = ComponentNavigationInterceptor.Companion;
                return TuplesKt.to(InterceptionResult.Unhandled, null);
            }
            // Any index not matched above returns the same Unhandled-with-null pair as index 28,
            // so an unknown index never throws.
            default: {
                ComponentNavigationInterceptor.Companion companion = ComponentNavigationInterceptor.Companion;
                return TuplesKt.to(InterceptionResult.Unhandled, null);
            }
        }
    }
}
