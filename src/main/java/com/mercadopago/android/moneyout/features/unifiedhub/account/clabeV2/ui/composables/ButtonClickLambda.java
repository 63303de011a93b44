/*
 * Click callback for a confirm-account button. It first calls the supplied onClick with null. If a
 * deeplink is available, it then wraps that deeplink in a MessageEvent inside a one-element flow
 * and hands the flow to the view model's processUiEvents. When there is no deeplink, only the
 * onClick call happens and no event reaches the view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables;

import com.mercadopago.android.digital_accounts_components.confirm_account.model.AccountConfirmItemDto;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.MessageEvent;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

public final class ButtonClickLambda implements Function0 {
    public final Function1 onClick;
    public final AccountConfirmItemDto.ButtonDto button;
    public final AccountConfirmItemDto.ButtonMetadataDto buttonMetadata;
    public final ValidateAccountViewModel viewModel;

    public ButtonClickLambda(Function1 onClickAction, AccountConfirmItemDto.ButtonDto buttonDto, AccountConfirmItemDto.ButtonMetadataDto buttonMetadataDto, ValidateAccountViewModel validateAccountViewModel) {
        onClick = onClickAction;
        button = buttonDto;
        buttonMetadata = buttonMetadataDto;
        viewModel = validateAccountViewModel;
    }

    public Object invoke() {
        // This runs before any deeplink check, so it fires even when no event is sent.
        onClick.invoke(null);
        // The button's deeplink wins; the metadata's deeplink is used only when there is no button.
        if (button != null) {
            String deeplink = button.getDeeplink();
            if (deeplink != null) {
                viewModel.processUiEvents(FlowKt.flowOf(new MessageEvent(deeplink)));
            }
        } else if (buttonMetadata != null) {
            String deeplink2 = buttonMetadata.getDeeplink();
            if (deeplink2 != null) {
                viewModel.processUiEvents(FlowKt.flowOf(new MessageEvent(deeplink2)));
            }
        }
        // Function0 has to return a value, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
