/*
 * A stateless callback that, depending on the index fixed at construction, builds one value for
 * many unrelated screens and components: tracking helpers, list adapters, view models fetched from
 * shared stores, limits-detail status events, exceptions and SDK initializers. It keeps no state
 * besides the index. Branches that call a constructor build a new object on each call, while the
 * ViewModelProvider and static-factory branches may return shared ones. The limits branches wrap
 * statuses in ConsumableEvent: indices 4 to 8 cover the detail fetch and 9 to 12 the modify flow,
 * each giving loading, request-tracking, error and idle values.
 */
package com.quanerex.android.da_management.features.pix.home.adapters;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.da_management.commons.AccountDataTracks;
import com.quanerex.android.da_management.commons.CommonErrors;
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes;
import com.quanerex.android.da_management.commons.error.NotFoundModelException;
import com.quanerex.android.da_management.commons.error.TraceableError;
import com.quanerex.android.da_management.commons.events.ConsumableEvent;
import com.quanerex.android.da_management.features.model.AccountDataTrackDto;
import com.quanerex.android.da_management.features.pix.limits.dashboard.LimitsHomeActivity;
import com.quanerex.android.da_management.features.pix.limits.dashboard.adapters.ItemDetailAdapter;
import com.quanerex.android.da_management.features.pix.limits.dashboard.adapters.LimitsFragment;
import com.quanerex.android.da_management.features.pix.limits.dashboard.adapters.SectionPeriodsAdapter;
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder.LimitsViewHolder;
import com.quanerex.android.da_management.features.pix.limits.detail.network.LimitsDetailService;
import com.quanerex.android.da_management.features.pix.limits.detail.viewmodel.LimitsDetailStatus;
import com.quanerex.android.da_management.features.pix.securityhub.SecurityHubActivity;
import com.quanerex.android.da_management.features.pix.securityhub.viewmodel.SecurityHubViewModel;
import com.quanerex.android.da_management.features.pix.securityhub.viewmodel.SecurityHubViewModelFactory;
import com.quanerex.android.da_management.features.securecontacts.home.fragments.BottomSheetActionsFragment;
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity;
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner;
import com.quanerex.android.dami_ui_components.dialog.adapter.LabelAdapter;
import com.quanerex.android.dami_ui_components.dialog.full.DamiFullModalDialogActivity;
import com.quanerex.android.dami_ui_components.dialog.full.DamiFullModalDialogViewModel;
import com.quanerex.android.dami_ui_components.dialog.modal.DamiCardModalDialogActivity;
import com.quanerex.android.dami_ui_components.dialog.modal.DamiCardModalDialogViewModel;
import com.quanerex.android.dami_ui_components.track_handler.impl.CompositeTrackHandler;
import com.quanerex.android.dami_ui_components.track_handler.impl.MeliDataTrackHandler;
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.CarouselAdapter;
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.CarouselView;
import com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.nativeView.ButtonRowAdapter;
import com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.nativeView.LinearButtonsContainer;
import com.quanerex.android.devices_sdk.devices.di.DevicesSdkInitializer;
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel;
import com.quanerex.android.discounts.payers.vsp.ui.StoreViewModel;
import com.mercadopago.android.digital_accounts_components.activities.EmptyViewModelStoreOwner;
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PixHomeProvider implements Function0 {
    public final int index;

    public PixHomeProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Delegates to the TrackingUtils companion factory; index 14 returns the same kind
                // of value.
                TrackingUtils.Companion companion = TrackingUtils.Companion;
                PixCarouselFragment.Companion companion2 = PixCarouselFragment.Companion;
                return companion.create();
            case 1:
                int i = LimitsHomeActivity.INITIAL_VALUE;
                // A fresh adapter on every call, so each caller owns its own instance.
                return new SectionPeriodsAdapter();
            case 2:
                LimitsFragment.Companion companion3 = LimitsFragment.Companion;
                // Indices 2 and 3 both build a new ItemDetailAdapter, so two holders never share
                // one.
                return new ItemDetailAdapter();
            case 3:
                int i2 = LimitsViewHolder.DEFAULT_POSITION;
                return new ItemDetailAdapter();
            case 4:
                // A new event wraps the shared Loading2 instance on each call, so consuming one
                // event does not mark any later one as consumed.
                return new ConsumableEvent(LimitsDetailStatus.Loading2.instance);
            case 5:
                AccountDataTrackDto accountDataTrack = AccountDataTracks.accountDataTrack;
                // Request-tracking status for the detail fetch; its path matches the network_error
                // path used by indices 6 and 7.
                return new ConsumableEvent(new LimitsDetailStatus.TrackServiceRequest("/accounts_admin/limits/detail/request"));
            case 6:
                NotFoundModelException e = CommonErrors.limitsDetailNotFound;
                DaManagementErrorCodes daManagementErrorCodes = DaManagementErrorCodes.NULL_MODEL_ERROR;
                LimitsDetailService.Companion companion4 = LimitsDetailService.Companion;
                AccountDataTrackDto accountDataTrack2 = AccountDataTracks.accountDataTrack;
                // The error pairs the not-found exception with NULL_MODEL_ERROR and the service's
                // detail error code, plus the path used for tracking; index 7 differs only in
                // which exception it wraps.
                return new ConsumableEvent(new LimitsDetailStatus.Error(new TraceableError(e, null, daManagementErrorCodes, companion4.getLimitsDetailErrorCode(), 2, null), "/accounts_admin/limits/detail/network_error"));
            case 7:
                NotFoundModelException e2 = CommonErrors.limitsDetailDataNotFound;
                DaManagementErrorCodes daManagementErrorCodes2 = DaManagementErrorCodes.NULL_MODEL_ERROR;
                LimitsDetailService.Companion companion5 = LimitsDetailService.Companion;
                AccountDataTrackDto accountDataTrack3 = AccountDataTracks.accountDataTrack;
                return new ConsumableEvent(new LimitsDetailStatus.Error(new TraceableError(e2, null, daManagementErrorCodes2, companion5.getLimitsDetailErrorCode(), 2, null), "/accounts_admin/limits/detail/network_error"));
            case 8:
                // Idle status for the detail flow; index 12 returns the same kind of event for the
                // modify flow.
                return new ConsumableEvent(LimitsDetailStatus.Idle.instance);
            case 9:
                return new ConsumableEvent(LimitsDetailStatus.Loading2.instance);
            case 10:
                AccountDataTrackDto accountDataTrack4 = AccountDataTracks.accountDataTrack;
                // Starts the modify-flow group, which mirrors indices 4 to 8 but uses
                // modify_detail paths.
                return new ConsumableEvent(new LimitsDetailStatus.TrackServiceRequest("/accounts_admin/limits/modify_detail/request"));
            case 11:
                NotFoundModelException d = CommonErrors.modifyLimitsNotFound;
                DaManagementErrorCodes daManagementErrorCodes3 = DaManagementErrorCodes.NULL_MODEL_ERROR;
                LimitsDetailService.Companion companion6 = LimitsDetailService.Companion;
                AccountDataTrackDto accountDataTrack5 = AccountDataTracks.accountDataTrack;
                // Unlike the detail errors, this one takes the service's update-limits error code.
                return new ConsumableEvent(new LimitsDetailStatus.Error(new TraceableError(d, null, daManagementErrorCodes3, companion6.getUpdateLimitsErrorCode(), 2, null), "/accounts_admin/limits/modify_detail/network_error"));
            case 12:
                return new ConsumableEvent(LimitsDetailStatus.Idle.instance);
            case 13:
                int i3 = SecurityHubActivity.DEFAULT_VALUE;
                EmptyViewModelStoreOwner emptyViewModelStoreOwner = EmptyViewModelStoreOwner.INSTANCE;
                // ViewModelProvider returns the instance already stored under this class in
                // EmptyViewModelStoreOwner's store, or builds one with SecurityHubViewModelFactory
                // the first time.
                return (SecurityHubViewModel) new ViewModelProvider(emptyViewModelStoreOwner, new SecurityHubViewModelFactory()).get(SecurityHubViewModel.class);
            case 14:
                TrackingUtils.Companion companion7 = TrackingUtils.Companion;
                BottomSheetActionsFragment.Companion companion8 = BottomSheetActionsFragment.Companion;
                return companion7.create();
            case 15:
                com.quanerex.android.dami_ui_components.utils.TrackingUtils.Companion trackingUtils = com.quanerex.android.dami_ui_components.utils.TrackingUtils.Companion;
                int i4 = DamiBaseActivity.NO_FLAGS;
                // Uses the TrackingUtils from the UI components utils package, not the one used by
                // indices 0 and 14.
                return trackingUtils.create();
            case 16:
                int i12 = DamiBaseActivity.NO_FLAGS;
                List listOf = CollectionsKt.listOf(new MeliDataTrackHandler());
                // The composite handler is built over a list that holds exactly one track handler.
                return new CompositeTrackHandler(listOf);
            case 17:
                int i5 = DamiFullModalDialogActivity.DEFAULT_CODE;
                DamiViewModelStoreOwner damiViewModelStoreOwner = DamiViewModelStoreOwner.INSTANCE;
                // No factory is passed, so creating a view model here relies on the provider's
                // default; later calls reuse the one stored in DamiViewModelStoreOwner's store.
                return (DamiFullModalDialogViewModel) new ViewModelProvider(damiViewModelStoreOwner).get(DamiFullModalDialogViewModel.class);
            case 18:
                int i6 = DamiFullModalDialogActivity.DEFAULT_CODE;
                return new LabelAdapter();
            case 19:
                int i7 = DamiCardModalDialogActivity.DEFAULT_VALUE;
                DamiViewModelStoreOwner damiViewModelStoreOwner2 = DamiViewModelStoreOwner.INSTANCE;
                // Same store-backed lookup as index 17, but for the card modal dialog's view
                // model.
                return (DamiCardModalDialogViewModel) new ViewModelProvider(damiViewModelStoreOwner2).get(DamiCardModalDialogViewModel.class);
            case 20:
                int i8 = DamiCardModalDialogActivity.DEFAULT_VALUE;
                // Indices 18 and 20 each return a new LabelAdapter, for the full and card dialogs
                // respectively.
                return new LabelAdapter();
            case 21:
                // The exception is returned, not thrown; the caller decides what to do with it.
                return DamiCardModalDialogViewModel.createConfigurationException();
            case 22:
                return DamiCardModalDialogViewModel.createShareException();
            case 23:
                int i9 = CarouselView.DEFAULT_INDEX;
                return new CarouselAdapter();
            case 24:
                int i10 = LinearButtonsContainer.INITIAL_ZERO;
                // Each call yields a new ButtonRowAdapter for the linear buttons container.
                return new ButtonRowAdapter();
            case 25:
                int i11 = LinearButtonsContainer.INITIAL_ZERO;
                // This branch has no effect and yields Unit.
                return Unit.INSTANCE;
            case 26:
                // Indices 26 to 28 and the default delegate to static factories, so whether the
                // value is new or shared depends on those methods.
                return DevicesSdkInitializer.create();
            case 27:
                return BaseViewModel.provideOtherLazyValue();
            case 28:
                return BaseViewModel.provideLazyValue();
            // Reached by index 29 and above, and by any negative index.
            default:
                return StoreViewModel.provideStoreLazyValue();
        }
    }
}
