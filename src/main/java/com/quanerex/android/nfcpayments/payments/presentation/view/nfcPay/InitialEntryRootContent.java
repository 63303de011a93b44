/*
 * Composable content for the fragment's initial entry root. It collects the payment view model's
 * screen state, builds two callbacks bound to the fragment, and passes them to
 * InitialEntryPayUi.InitialEntryRoot together with the initial entry view model and the captured
 * model. The cancelled flag is recomputed on each recomposition from whether the current screen
 * state is a PaymentCancelled event, so the root follows state changes. Both view models are read
 * through the fragment's lazy holders, so the fragment must be able to supply them whenever this
 * runs.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.quanerex.android.mp_home.sections.benefits.presentation.PresentationLambda;
import com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.view.SwitchedSupplierFunction;
import com.quanerex.android.nfcpayments.payments.presentation.PaymentEvent;
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentRestyleViewData;
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.InitialEntryViewModel;
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InitialEntryRootContent implements Function2 {
	public final InitialEntryPayFragment fragment;
	public final PaymentRestyleViewData model;

	public InitialEntryRootContent( InitialEntryPayFragment fragment, PaymentRestyleViewData model ) {
		this.fragment = fragment;
		this.model = model;
	}

	/**
	 * Bridges the untyped Function2 call to the typed composable overload by unboxing changed, and
	 * always returns Unit.
	 */
	public final Object invoke( Object composer, Object changed ) {
		invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public final void invoke( Composer composer, int changed ) {
		// The body runs unless the low two bits of changed equal 2 and the composer allows
		// skipping. For example, changed 2 with skipping on goes to skipToGroupEnd, while changed
		// 0 always composes.
		if ((changed & 3) != 2 || !composer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(2110063326, changed, -1, "com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.InitialEntryPayFragment.renderInitialEntryRoot.<anonymous> (InitialEntryPayFragment.kt:82)");
			}

			State screenState = SnapshotStateKt.collectAsState(((PaymentViewModel) this.fragment.paymentViewModelLazy.getValue()).getPaymentScreenState(), null, composer, 0, 1);
			InitialEntryPayUi ui = InitialEntryPayUi.INSTANCE;
			InitialEntryViewModel viewModel = (InitialEntryViewModel) this.fragment.initialEntryViewModelLazy.getValue();
			composer.startReplaceableGroup(-959486113);
			boolean changedInstance = composer.changedInstance(this.fragment);
			Object remembered = composer.rememberedValue();
			// Each callback is remembered in its own replaceable group and is rebuilt only when
			// the fragment instance changes or the slot is still empty, so recompositions reuse
			// the same object.
			if (changedInstance || remembered == Composer.Companion.getEmpty()) {
				remembered = new PresentationLambda(this.fragment, 19);
				composer.updateRememberedValue(remembered);
			}

			Function1 onAction = (Function1) remembered;
			composer.endReplaceableGroup();
			// This is true only when the collected value is a PaymentCancelled, and a null value
			// gives false.
			boolean cancelled = (PaymentEvent) screenState.getValue() instanceof PaymentEvent.PaymentCancelled;

			composer.startReplaceableGroup(-959479535);
			changedInstance = composer.changedInstance(this.fragment);
			remembered = composer.rememberedValue();
			if (changedInstance || remembered == Composer.Companion.getEmpty()) {
				remembered = new SwitchedSupplierFunction(this.fragment, 4);
				composer.updateRememberedValue(remembered);
			}

			Function0 onClose = (Function0) remembered;
			composer.endReplaceableGroup();
			ui.InitialEntryRoot(viewModel, this.model, onAction, cancelled, onClose, composer, 196608);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		} else {
			composer.skipToGroupEnd();
		}
	}
}
