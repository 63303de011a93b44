/*
 * Supplies one Function0 class for many unrelated callbacks and factories, so a caller creates new
 * LambdaDispatcher(n) instead of writing a separate class per lambda. Some indexes are empty
 * callbacks that return Unit. Others build or fetch objects from the pmselector core package:
 * session preferences, a locale holder, repositories, singletons and a tracking map. Two indexes
 * create REST services for the remedies identity interfaces. Results come back as Object, so each
 * caller casts to the type its index produces; only the index field is stored per instance.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components;

import com.quanerex.android.andes.components.moneyamount.IdentityServiceFactory;
import com.quanerex.android.portable_widget.compose.components.modal.ModalComposableLambda;
import com.quanerex.android.px.pmselector.internal.core.CoreSingleton;
import com.quanerex.android.px.pmselector.internal.core.LocaleHolder;
import com.quanerex.android.px.pmselector.internal.core.PaymentMethodRepository;
import com.quanerex.android.px.pmselector.internal.core.ServiceModule;
import com.quanerex.android.px.pmselector.internal.core.SessionPreferences;
import com.quanerex.android.px.pmselector.internal.core.SharedPreferencesHelper;
import com.quanerex.android.px.pmselector.internal.core.UseCaseProvider;
import com.quanerex.android.px.pmselector.internal.provider.TokenizationProvider;
import com.quanerex.android.px.pmselector.internal.tracking.SelectorScreenTracker;
import com.quanerex.android.px.pmselector.internal.tracking.model.BaseInfoMapper;
import com.quanerex.android.regulations.ifpe.components.banner.IfpeBanner;
import com.quanerex.android.remedies.infrastructure.source.RemedyDataSource;
import com.quanerex.android.remedy.challenges.fragmentsx.ChallengeBaseFragmentX;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.CloseButtonLambda;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.RemedyHeaderSampleLambda;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ToolBarHelpListComposable;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ToolBarPreviewOneComposable;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ToolBarPreviewThreeComposable;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ToolBarPreviewTwoComposable;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambdas; the index picks which body runs.
 * Reads of static fields whose value is unused only make sure the owning class is initialized.
 */
public final class LambdaDispatcher implements Function0 {
    /**
     * Fixed at construction and read on each invoke call to pick the case, so two instances with
     * the same index behave the same.
     */
    public final int index;

    /**
     * No range check: any index outside 0 to 28, negative ones included, falls through to the
     * default case.
     */
    public LambdaDispatcher(int i) {
        index = i;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no case falls into the next and exactly one body runs per
        // call.
        switch (this.index) {
            case 0 -> {
                // VanillaBottomSheetLambda2 remembers new LambdaDispatcher(0) as the Function0 it
                // passes to PVOnboardingVanillaBottomSheet, so this case is that callback and does
                // nothing but return Unit.
                VanillaBottomSheetLambda2 vanillaBottomSheetLambda2 = VanillaBottomSheetLambda2.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1 -> {
                return Unit.INSTANCE;
            }
            case 2 -> {
                return Unit.INSTANCE;
            }
            case 3 -> {
                ModalComposableLambda modalComposableLambda = ModalComposableLambda.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4 -> {
                return Unit.INSTANCE;
            }
            case 5 -> {
                ServiceModule.Companion companion = ServiceModule.Companion;
                // Builds a new SessionPreferences on every call, so callers that need one shared
                // object must keep the result rather than invoking again.
                return new SessionPreferences();
            }
            case 6 -> {
                ServiceModule.Companion companion = ServiceModule.Companion;
                com.quanerex.android.px.pmselector.internal.di.LocaleProvider.INSTANCE.getClass();
                // The locale is read when invoke runs, not when the dispatcher is built, so a
                // later locale change is picked up by the next call.
                Locale currentLocale = com.quanerex.android.px.pmselector.internal.di.LocaleProvider.getLocale();
                return new LocaleHolder(currentLocale);
            }
            case 7 -> {
                ServiceModule.Companion companion = ServiceModule.Companion;
                return new PaymentMethodRepository();
            }
            case 8 -> {
                ServiceModule.Companion companion = ServiceModule.Companion;
                // Cases 8 and 9 return existing singletons instead of new objects, unlike cases 5
                // to 7.
                return UseCaseProvider.INSTANCE;
            }
            case 9 -> {
                ServiceModule.Companion companion = ServiceModule.Companion;
                return CoreSingleton.INSTANCE;
            }
            case 10 -> {
                return Unit.INSTANCE;
            }
            case 11 -> {
                ServiceModule.Companion.getClass();
                // Cases 11, 13 and 15 all return the storage held by the ServiceModule instance;
                // they differ only in which class they touch first.
                return ((ServiceModule.Companion) null).getInstance().getStorage();
            }
            case 12 -> {
                ServiceModule.Companion.getClass();
                // The repository is read through getValue on the ServiceModule instance and cast,
                // so it is the held one rather than a fresh object as in case 7.
                return (PaymentMethodRepository) ((ServiceModule.Companion) null).getInstance().paymentMethodRepository.getValue();
            }
            case 13 -> {
                int stable = TokenizationProvider.$stable;
                ServiceModule.Companion.getClass();
                return ((ServiceModule.Companion) null).getInstance().getStorage();
            }
            case 14 -> {
                int stable = SelectorScreenTracker.$stable;
                ServiceModule.Companion.getClass();
                // Builds tracking info from the stored session: flow id and product id come from
                // the storage itself, flow_detail and session_id from its helper.
                SessionPreferences storage = ((ServiceModule.Companion) null).getInstance().getStorage();
                String flowId = storage.getFlowId();
                SharedPreferencesHelper helper = storage.helper;
                // With no helper both middle values are null; with a helper but a missing key the
                // default empty string is used, so null and empty tell those two situations apart.
                return BaseInfoMapper.toMap(new com.quanerex.android.px.pmselector.internal.tracking.model.BaseInfo2(flowId, helper != null ? helper.getString("flow_detail", "") : null, helper != null ? helper.getString("session_id", "") : null, storage.getProductId()));
            }
            case 15 -> {
                ServiceModule.Companion.getClass();
                return ((ServiceModule.Companion) null).getInstance().getStorage();
            }
            case 16 -> {
                int stable = IfpeBanner.$stable;
                // Returns a boxed Integer 0 rather than Unit, so callers of this index get a
                // number.
                return 0;
            }
            case 17 -> {
                int stable = RemedyDataSource.$stable;
                // Cases 17 and 18 build a REST client for the authenticated and the plain identity
                // service interface from the same base address; each call creates a new client.
                return (com.quanerex.android.remedies.remote.AuthenticatedIdentityService) IdentityServiceFactory.createRestService("https://frontend.shop.example", com.quanerex.android.remedies.remote.AuthenticatedIdentityService.class, "create(...)");
            }
            case 18 -> {
                int stable = RemedyDataSource.$stable;
                return (com.quanerex.android.remedies.remote.IdentityService) IdentityServiceFactory.createRestService("https://frontend.shop.example", com.quanerex.android.remedies.remote.IdentityService.class, "create(...)");
            }
            case 19 -> {
                int stable = ChallengeBaseFragmentX.$stable;
                // Cases 19 to 28 and the default are empty callbacks returning Unit.
                return Unit.INSTANCE;
            }
            case 20 -> {
                return Unit.INSTANCE;
            }
            case 21 -> {
                return Unit.INSTANCE;
            }
            case 22 -> {
                return Unit.INSTANCE;
            }
            case 23 -> {
                return Unit.INSTANCE;
            }
            case 24 -> {
                RemedyHeaderSampleLambda remedyHeaderSampleLambda = RemedyHeaderSampleLambda.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25 -> {
                CloseButtonLambda closeButtonLambda = CloseButtonLambda.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26 -> {
                ToolBarPreviewOneComposable toolBarPreviewOneComposable = ToolBarPreviewOneComposable.INSTANCE;
                return Unit.INSTANCE;
            }
            case 27 -> {
                ToolBarPreviewTwoComposable toolBarPreviewTwoComposable = ToolBarPreviewTwoComposable.INSTANCE;
                return Unit.INSTANCE;
            }
            case 28 -> {
                ToolBarHelpListComposable toolBarHelpListComposable = ToolBarHelpListComposable.INSTANCE;
                return Unit.INSTANCE;
            }
            default -> {
                ToolBarPreviewThreeComposable toolBarPreviewThreeComposable = ToolBarPreviewThreeComposable.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
