/*
 * Implements Kotlin's Function0 as a single class whose constructor argument picks, from 29
 * numbered cases, what invoke produces: a default pair, a Boolean, Unit, null, a new helper, a DI
 * container built from a module, or an instance fetched from a shared holder. The variant is fixed
 * at construction, so a given instance always answers the same way, and invoke builds its result
 * anew except where the case returns a constant or an instance obtained elsewhere. Two cases need
 * MobileActionsDependencies to be initialized before the call, and one case always throws,
 * signalling that a required value was never supplied.
 */
package com.quanerex.android.mlwebkit.component.interceptors.navigation;

import android.os.Bundle;
import android.webkit.CookieManager;

import com.google.gson.Gson;
import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchStorageDataManager;
import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchStorageKvs;
import com.quanerex.android.mlwebkit.core.di.CoreDiModule;
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult;
import com.quanerex.android.mlwebkit.di.DeeplinksCatcherViewModelFactory;
import com.quanerex.android.mlwebkit.inappbrowser.di.InAppBrowserDiModule;
import com.quanerex.android.mlwebkit.page.di.WebkitPageDependencies;
import com.quanerex.android.mlwebkit.page.di.WebkitPageModule;
import com.quanerex.android.mlwebkit.pagenativeactions.security.FeatureCheckerWrapper;
import com.quanerex.android.mlwebkit.pagenativeactions.utils.PermissionsAdapter;
import com.quanerex.android.mlwebkit.security.featurechecker.FeatureFlagWrapper;
import com.quanerex.android.mlwebkit.security.featurechecker.WebKitFeatureCheckerImpl;
import com.quanerex.android.mlwebkit.tracking.TrackingHelper;
import com.quanerex.android.mlwebkit.tracking.WebKitErrorTracking;
import com.quanerex.android.mlwebkit.utils.di.DI;
import com.quanerex.android.mlwebkit.utils.ui.WebKitUiHelper;
import com.quanerex.android.mlwebkit.webkitcomponent.security.FeatureFlagHelper;
import com.quanerex.android.mlwebkit.webkitcomponent.utils.WebKitUtils;
import com.quanerex.android.mobile_contacts.api.di.ContactsModule;
import com.quanerex.android.mobile_contacts.api.manager.ContactsManager;
import com.quanerex.android.mobileactions.di.MobileActionsDependencies;
import com.quanerex.android.mobileactions.domain.usecase.AssociateCardUseCase;
import com.quanerex.android.mobileactions.domain.usecase.GetCardInformationUseCase;
import com.quanerex.android.modalsengine.behaviours.ModalsEngineStore;
import com.quanerex.android.modalsengine.behaviours.utils.BehaviourUtils;
import com.quanerex.android.modalsengine.behaviours.utils.ContextBehaviourUtils;
import com.quanerex.android.modalsengine.behaviours.utils.ViewBehaviourUtils;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies default values and lazily created dependencies; the variant selects which one.
 */
public final class NavigationDependencyProvider implements Function0 {
    /**
     * Read only in invoke; since it is final, producing a different value means creating another
     * provider.
     */
    public final int variant;

    /**
     * Any int is accepted; values outside 0 to 28 are not rejected here and make invoke return
     * null.
     */
    public NavigationDependencyProvider(int variant) {
        this.variant = variant;
    }

    /**
     * Because the raw Function0 type is implemented, the result is typed Object and the caller
     * must cast it to whatever the chosen variant yields; a wrong cast fails at the caller, not
     * here.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Returns a Kotlin Pair whose first element is InterceptionResult.Unhandled and
                // whose second is null, so a caller destructuring it must accept a null second
                // value.
                return TuplesKt.to(InterceptionResult.Unhandled, null);
            case 1:
                return new PrefetchStorageDataManager(new PrefetchStorageKvs(), null, 2, null);
            case 2:
                return new DI(CoreDiModule.coreModule);
            case 3:
                return new DeeplinksCatcherViewModelFactory();
            case 4:
                return new WebKitFeatureCheckerImpl(new FeatureFlagWrapper());
            case 5:
                return new WebKitErrorTracking(new TrackingHelper(), new WebKitUtils());
            case 6:
                return new DI(InAppBrowserDiModule.inAppBrowserModule);
            case 7:
                return new WebKitUiHelper();
            case 8:
                return new DI(WebkitPageDependencies.state, WebkitPageModule.state);
            case 9:
                return new com.quanerex.android.mlwebkit.pagenativeactions.security.WebKitFeatureCheckerImpl(new FeatureCheckerWrapper());
            case 10:
                return new com.quanerex.android.mlwebkit.pagenativeactions.security.WebKitFeatureCheckerImpl(new FeatureCheckerWrapper());
            case 11:
                return new Bundle();
            case 12:
                return new FeatureCheckerWrapper();
            case 13:
                return Boolean.FALSE;
            case 14:
                // Goes through the contacts module's shared provider rather than constructing a
                // manager, so the result depends on that module's state.
                return (ContactsManager) ContactsModule.INSTANCE.getContactsManager().get();
            case 15:
                return new PermissionsAdapter();
            case 16:
                return new FeatureCheckerWrapper();
            case 17:
                // Returns the process-wide WebView cookie manager from the Android framework, not
                // a new object.
                return CookieManager.getInstance();
            case 18:
                return new Gson();
            case 19:
                return new com.quanerex.android.mlwebkit.webkitcomponent.security.WebKitFeatureCheckerImpl(FeatureFlagHelper.INSTANCE);
            case 20:
                return new Bundle();
            case 21:
                {
                    // The holder is read fresh on every invoke, so initialization may happen after
                    // this provider is created as long as it comes before the call.
                    MobileActionsDependencies dependencies = MobileActionsDependencies.instance;
                    if (dependencies == null) {
                        throw new IllegalStateException("Dependencies not initialized. Call init() first.");
                    }
                    // getValue on the use case holder supplies the instance; the cast ties this
                    // variant to AssociateCardUseCase.
                    return (AssociateCardUseCase) dependencies.getUseCaseModule().getFirstUseCase().getValue();
                }
            case 22:
                {
                    MobileActionsDependencies dependencies = MobileActionsDependencies.instance;
                    if (dependencies == null) {
                        throw new IllegalStateException("Dependencies not initialized. Call init() first.");
                    }
                    // Same check as the previous case, but reads the second use case holder and
                    // casts to GetCardInformationUseCase.
                    return (GetCardInformationUseCase) dependencies.getUseCaseModule().getSecondUseCase().getValue();
                }
            case 23:
                return new ModalsEngineStore(new ContextBehaviourUtils(), new ViewBehaviourUtils(), new BehaviourUtils());
            case 24:
                return null;
            case 25:
                // Always throws: this variant acts as a default that fails loudly when no page
                // index was supplied.
                throw new IllegalStateException("CurrentPageIndex not provided");
            case 26:
                return Boolean.FALSE;
            case 27:
                // Yields another provider rather than a value, that is, a function; invoking that
                // one returns Unit, so the result works as a do-nothing callback.
                return new NavigationDependencyProvider(28);
            case 28:
                return Unit.INSTANCE;
            // Unknown variants fall through to null instead of throwing, the same result as
            // variant 24.
            default:
                return null;
        }
    }
}
