/*
 * Static helpers that read typed extras from Bundles and Intents or wrap a few other platform
 * calls, each as a single call to an overload that takes the expected class. Every getter returns
 * null when nothing is stored under its key. The class-typed getters, back-callback registration
 * and byte-array descriptor write exist only on newer platform releases, so callers must check the
 * SDK level before using any of them.
 */
package com.quanerex.android.advertising.adn.domain.event;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Intent;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.google.android.gms.maps.model.LatLng;
import com.quanerex.android.advertising.adn.domain.model.SplashData;
import com.quanerex.android.authentication.Session;
import com.quanerex.android.authentication.SingleLogoutEvent;
import com.quanerex.android.authentication.SingleSignOnIntentResultEvent;
import com.quanerex.android.cardform.data.model.response.ErrorCause;
import com.quanerex.android.cardform.data.model.response.errorcontent.ErrorContent;
import com.quanerex.android.cardform.presentation.model.FeedbackScreenErrorType;
import com.quanerex.android.da_management.features.mla.cvu_alias.model.AliasResponseDto;
import com.quanerex.android.dogfooding.configure.infrastructure.model.reports.Report;
import com.quanerex.android.flox.engine.setup.FloxCommonSetup;
import com.quanerex.android.instore.dtos.AdditionalInfo;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.login.event.LoginLoadingEvent;
import com.quanerex.android.mobile_actions.core.base.Action;
import com.quanerex.android.security.native_reauth.domain.ReauthResult;

import java.io.Serializable;

public abstract class EventExtras {
    public static Serializable getAction(Bundle bundle) {
        return bundle.getSerializable("action", Action.class);
    }

    public static Serializable getAdditionalInfo(Intent intent) {
        return intent.getSerializableExtra("additional_info", AdditionalInfo.class);
    }

    /**
     * Unlike most getters here, the key comes from the caller, so this helper serves any extra
     * that holds an AliasResponseDto.
     */
    public static Object getAliasResponse(Intent intent, String str) {
        return intent.getParcelableExtra(str, AliasResponseDto.class);
    }

    public static Object getErrorCause(Intent intent) {
        return intent.getParcelableExtra("ERROR_CAUSE_EXTRA", ErrorCause.class);
    }

    public static Object getErrorContent(Intent intent) {
        return intent.getParcelableExtra("ERROR_CONTENT_EXTRA", ErrorContent.class);
    }

    public static Serializable getErrorType(Intent intent) {
        return intent.getSerializableExtra("ERROR_TYPE_EXTRA", FeedbackScreenErrorType.class);
    }

    public static Serializable getFloxCommonSetup(Bundle bundle) {
        return bundle.getSerializable("FLOX_COMMON_SETUP", FloxCommonSetup.class);
    }

    /**
     * The String is read through the Serializable overload because String implements Serializable,
     * and callers still need to cast the result to String.
     */
    public static Serializable getFrom(Intent intent) {
        return intent.getSerializableExtra("from", String.class);
    }

    public static Serializable getLoginLoadingEvent(Bundle bundle) {
        return bundle.getSerializable("login_loading_event_key", LoginLoadingEvent.class);
    }

    /**
     * Shares its key with getLoginLoadingEvent but asks for the Success subtype, so a stored event
     * of any other subtype is not returned as a Success.
     */
    public static Serializable getLoginLoadingSuccessEvent(Bundle bundle) {
        return bundle.getSerializable("login_loading_event_key", LoginLoadingEvent.Success.class);
    }

    public static Serializable getReauthResult(Intent intent) {
        return intent.getSerializableExtra("reauth_result", ReauthResult.class);
    }

    public static Object getReport(Bundle bundle) {
        return bundle.getParcelable("report_extra", Report.class);
    }

    /**
     * Accepts any Serializable under a key the caller gives, leaving the caller to check the
     * concrete type afterwards.
     */
    public static Serializable getSerializable(Bundle bundle, String str) {
        return bundle.getSerializable(str, Serializable.class);
    }

    public static Serializable getSession(Bundle bundle) {
        return bundle.getSerializable("login_post_sso_event_action", Session.class);
    }

    public static Serializable getSingleLogoutEvent(Bundle bundle) {
        return bundle.getSerializable("login_post_logout_action", SingleLogoutEvent.class);
    }

    public static Serializable getSingleSignOnIntentResultEvent(Bundle bundle) {
        return bundle.getSerializable("single_sign_on_intent_result_event_key", SingleSignOnIntentResultEvent.class);
    }

    public static Object getSplashData(Bundle bundle) {
        return bundle.getParcelable("splash_data", SplashData.class);
    }

    public static Serializable getStoreResponse(Intent intent) {
        return intent.getSerializableExtra("store_response", StoreResponse.class);
    }

    public static Serializable getTrackingInfo(Intent intent) {
        return intent.getSerializableExtra("tracking_info", TrackingInfo.class);
    }

    public static Object getUserLocation(Bundle bundle) {
        return bundle.getParcelable("user_location_param", LatLng.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        // Higher priorities receive back events first, so 1000000 puts this callback ahead of
        // those registered at the default priority of zero.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
    }

    public static void writeDescriptor(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, byte[] bArr) {
        // This overload sends the bytes with the call itself instead of storing them on the
        // descriptor first.
        bluetoothGatt.writeDescriptor(bluetoothGattDescriptor, bArr);
    }
}
