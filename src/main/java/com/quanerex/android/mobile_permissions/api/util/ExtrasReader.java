/*
 * Gathers typed reads of values from Intents, Bundles and a Parcel, most of them tied to a fixed
 * key and an expected class. Each method calls the overload that takes a Class argument, which
 * only newer Android releases provide, so callers must check the platform level before calling in.
 * These getters return null when the key is missing or the stored value is not of the requested
 * class. Results are widened to Object, Serializable or a raw ArrayList, so callers must cast.
 */
package com.quanerex.android.mobile_permissions.api.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;

import com.quanerex.android.navigation_manager.core.model.FragmentParcel;
import com.quanerex.android.navigation_manager.core.stack.manager.Group;
import com.quanerex.android.rcm.components.carousel.mvp.events.combo.ComboVariationsAddedEvent;
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.RequestData;
import com.quanerex.android.smarttokenization.core.model.securitycode.SecurityCodeConfig;
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CvvScreenDesignBM;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.BottomSheetV2;
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutErrorDataDTO;
import com.quanerex.android.wallet.home.api.instantActions.domain.model.FinishEvents;
import com.quanerex.android.xprod.modules.webview.presentation.configuration.data.WebViewConfiguration;
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel;
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class ExtrasReader {
    /**
     * Asks PackageManager to include meta-data in the returned package info. PackageInfoFlags
     * exists only on the same newer platform releases.
     */
    public static PackageManager.PackageInfoFlags metaDataPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
    }

    /**
     * Typed to HashMap, so any other Serializable stored under eventData comes back as null.
     */
    public static Serializable getEventData(Intent intent) {
        return intent.getSerializableExtra("eventData", HashMap.class);
    }

    /**
     * Object.class accepts any serializable value stored under PERMISSIONS, so the result has no
     * type narrowing and callers must check what they got.
     */
    public static Serializable getPermissions(Bundle bundle) {
        return bundle.getSerializable("PERMISSIONS", Object.class);
    }

    /**
     * The Intent stored under the scope-transition key comes back typed as Object, so callers cast
     * it back to Intent.
     */
    public static Object getOriginalIntent(Intent intent) {
        return intent.getParcelableExtra("scope_transition_original_intent", Intent.class);
    }

    public static Object getComboVariationsAddedEvent(Bundle bundle) {
        return bundle.getParcelable("combo_variations_added_topic", ComboVariationsAddedEvent.class);
    }

    /**
     * Unlike the other readers this reads a raw Parcel, whose values are read in sequence. It must
     * be called at the point where the FragmentParcel was written, with a class loader that can
     * load that class.
     */
    public static Object readFragmentParcel(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, FragmentParcel.class);
    }

    /**
     * The only reader whose key comes from the caller. It returns null if the key is absent.
     */
    public static ArrayList getGroups(Bundle bundle, String key) {
        return bundle.getParcelableArrayList(key, Group.class);
    }

    public static Serializable getRequestData(Intent intent) {
        return intent.getSerializableExtra("serverside.data", RequestData.class);
    }

    public static Serializable getWebViewConfiguration(Bundle bundle) {
        return bundle.getSerializable("CONFIG_EXTRA", WebViewConfiguration.class);
    }

    /**
     * Here and in the other Intent readers, a missing or mistyped extra gives null rather than an
     * exception.
     */
    public static Object getCvvScreenConfig(Intent intent) {
        return intent.getParcelableExtra("cvv_screen_config", CvvScreenDesignBM.class);
    }

    public static Object getSecurityCodeConfig(Bundle bundle) {
        return bundle.getParcelable("SECURITY_CODE_CONFIG", SecurityCodeConfig.class);
    }

    public static Serializable getCheckoutErrorData(Intent intent) {
        return intent.getSerializableExtra("error_data", CheckoutErrorDataDTO.class);
    }

    public static Object getBottomSheetV2Model(Bundle bundle) {
        return bundle.getParcelable("model", BottomSheetV2.class);
    }

    public static Object getFinishedEvents(Bundle bundle) {
        return bundle.getParcelable("finished_events", FinishEvents.class);
    }

    public static Object getBottomSheetModel(Bundle bundle) {
        return bundle.getParcelable("data", BottomSheetModel.class);
    }

    public static Object getPaymentPostResponse(Bundle bundle) {
        return bundle.getParcelable("post_payment_response", PaymentPostResponse.class);
    }

    /**
     * Response and error sit under separate keys, so a bundle can hold either one, both or
     * neither. Each must be null-checked on its own.
     */
    public static Object getPaymentPostError(Bundle bundle) {
        return bundle.getParcelable("post_payment_error", PointApiError.class);
    }
}
