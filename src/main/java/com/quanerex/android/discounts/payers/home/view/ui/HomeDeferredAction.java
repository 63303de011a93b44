/*
 * Deferred callback whose behaviour is chosen by actionType. invoke() casts the stored target and
 * actionContent to the types its branch expects, runs that branch and returns Unit. The default
 * branch instead returns the result of handleDateSelection. Each actionType must be paired with a
 * target and content of matching types, or invoke fails with ClassCastException.
 */
package com.quanerex.android.discounts.payers.home.view.ui;

import androidx.lifecycle.L;

import com.quanerex.android.addresses.core.model.AddressModel;
import com.quanerex.android.flox.andes_components_declarative.andes_button.model.AndesButtonXBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_card.AndesCardXBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_card.AndesCardXBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_icon_button.AndesIconButtonXBrickData;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.BasePermissionModalActivityX;
import com.quanerex.android.mp_home.home.domain.model.navbar.NfcButtonModel2;
import com.quanerex.android.singleplayer.billpayments.paymentscheduling.presentation.PaymentSchedulingCalendarViewModel;

import java.io.Serializable;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class HomeDeferredAction implements Function0 {

	/**
	 * Payload or second collaborator; its role depends on actionType.
	 */
	public final Object actionContent;
	public final int actionType;
	/**
	 * Its meaning depends on the branch. It is forwarded to loadHome or handleDateSelection, it
	 * allows click events only when true, it runs the modal branch only when false, and it selects
	 * the NFC deeplink.
	 */
	public final boolean deferredFlag;
	/**
	 * Receiver of the action, such as a view model, a callback or a model.
	 */
	public final Object target;

	public HomeDeferredAction(L viewModel, Serializable serializable, boolean deferredFlag, int actionType) {
		this.actionType = actionType;
		this.target = viewModel;
		this.actionContent = serializable;
		this.deferredFlag = deferredFlag;
	}

	@Override
	public final Object invoke() {
		Object obj = this.actionContent;
		Object obj2 = this.target;
		boolean deferredFlag = this.deferredFlag;
		switch (this.actionType) {
			// Loads the home for the stored address, forwarding the flag.
			case 0:
				((HomeViewModel)obj2).loadHome((AddressModel)obj, deferredFlag);
				Unit unit = Unit.INSTANCE;
				return unit;
			// Forwards the button's click event to the callback only when the flag is true and an
			// event exists.
			case 1:
				if (deferredFlag) {
					FloxEvent onClick = ((AndesButtonXBrickData)obj).getOnClick();
					if (onClick != null) {
						((Function1)obj2).invoke(onClick);
					}
				}
				Unit unit1 = Unit.INSTANCE;
				return unit1;
			// In this branch the roles are swapped: target is the card data and actionContent is
			// the Flox engine that performs its click event.
			case 2:
				int defaultFlags2 = AndesCardXBrickBuilder.DEFAULT_FLAGS;
				FloxEvent onClick2 = ((AndesCardXBrickData)obj2).getOnClick();
				if (onClick2 != null) {
					FloxEvent target = deferredFlag ? onClick2 : null;
					if (target != null) {
						((Flox)obj).performEvent(target);
					}
				}
				Unit unit2 = Unit.INSTANCE;
				return unit2;
			case 3:
				if (deferredFlag) {
					FloxEvent onClick3 = ((AndesIconButtonXBrickData)obj).getOnClick();
					if (onClick3 != null) {
						((Function1)obj2).invoke(onClick3);
					}
				}
				Unit unit3 = Unit.INSTANCE;
				return unit3;
			// Runs only when the flag is false. It reports true to the callback before closing the
			// permission modal.
			case 4:
				int defaultFlags = BasePermissionModalActivityX.DEFAULT_FLAGS;
				if (!deferredFlag) {
					((Function1)obj2).invoke(Boolean.TRUE);
					((BasePermissionModalActivityX)obj).closeModal();
				}
				Unit unit4 = Unit.INSTANCE;
				return unit4;
			// A true flag picks the not-configured deeplink, false the configured one. A blank
			// deeplink means no callback is made; otherwise the callback receives the deeplink
			// together with the model's event data.
			case 5:
				NfcButtonModel2 model = (NfcButtonModel2)obj2;
				String configuredDeeplink = deferredFlag ? model.getNotConfiguredDeeplink() : model.getConfiguredDeeplink();
				if (!StringsKt.isBlank(configuredDeeplink)) {
					Map eventData = model.getEventData();
					((Function2)obj).invoke(configuredDeeplink, eventData);
				}
				Unit unit5 = Unit.INSTANCE;
				return unit5;
			// Any other actionType is treated as a calendar date selection: target is the view
			// model and actionContent is the date string.
			default:
				return PaymentSchedulingCalendarViewModel.handleDateSelection((PaymentSchedulingCalendarViewModel)obj2, (String)obj, deferredFlag);
		}
	}

	/**
	 * Target and content are stored in the order given. The last argument selects the branch.
	 */
	public HomeDeferredAction(Object action, boolean deferredFlag, Object deferredValue, int actionType) {
		this.actionType = actionType;
		this.target = action;
		this.deferredFlag = deferredFlag;
		this.actionContent = deferredValue;
	}

	/**
	 * Target here is a Function1, as the button, icon-button and permission branches require.
	 */
	public HomeDeferredAction(boolean deferredFlag, Function1 function1, Object obj, int actionType) {
		this.actionType = actionType;
		this.deferredFlag = deferredFlag;
		this.target = function1;
		this.actionContent = obj;
	}
}
