/*
 * Callback contract for a card-reader session. It covers connection state, battery and lock state,
 * and card detection and reading by stripe or chip. It also covers PIN and application-selection
 * prompts, final confirmation, transaction results and errors.
 */
package com.mercadopago.point.pos;

import com.mercadopago.point.sdk.pax.protocol.responses.OL2Response;

import java.util.List;
import java.util.Map;

public interface PosEventListener{
        void onBadSwipe();

        void onBatteryLow(Object batteryStatus);

        void onChipRead(Object cardData);

        void onDeviceConnected(String deviceName);

        void onDeviceConnecting(String deviceName);

        void onDeviceConnectionError();

        void onDeviceDisconnectOTA();

        void onDeviceDisconnected(Object data);

        void onDeviceLocked(OL2Response response);

        void onDeviceUnLocked();

        void onDevicesDiscovered();

        /**
         * There are two overloads, one with only the code and one that adds a raw Map of extras;
         * implementers must handle both.
         */
        void onError(int errorCode);

        void onError(int errorCode, Map extras);

        /**
         * Generic hook for events that have no dedicated method; the event int and the variadic
         * args are untyped, so senders and implementers must agree on their meaning.
         */
        void onEventTriggered(int event, Object... args);

        void onICCInserted();

        void onLoadingAidCapk();

        void onMagneticStripeRead(Object cardData);

        void onNoCard();

        void onNoPinInserted();

        void onPinInSwipe(Object data);

        void onRequestFinalConfirm();

        void onRequestFinalConfirmResponse(Object response);

        void onReturnTransactionResult(Boolean success, String code, String message);

        void onSelectApplicationRequest(List applications);

        void onUseIccCardInstead();

        void onUserCancelledTransaction();

        void onWaitingForCard();
    }
