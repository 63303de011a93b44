/*
 * Keeps one shared PaymentContext and uses it to choose a wallet provisioner or build an
 * enrollment. Callers get the shared object from getInstance, store a context with setSettings,
 * then call getProvider or getEnrollment. Both completeness checks return true when data is
 * lacking, and a lacking result makes those calls throw a developer-error exception through
 * sneakyThrow.
 */
package com.galtador.tpcsdk.manager;

import android.content.Context;
import android.text.TextUtils;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.model.OEMPayType;
import com.galtador.tpcsdk.model.PaymentContext;
import com.galtador.tpcsdk.provisioning.Provisioner;

import util.googlepay.CardProvisioner;
import util.wallet.googlepay.Enrollment;
import util.wallet.googlepay.FetchCardTokenUseCase;
import util.googlepay.ListenerRegistry;
import util.googlepay.PaymentDispatcher;
import util.wallet.interceptor.BdmReader;

public class ProvisioningManager {

    public CardProvisioner defaultProvider;
    public FetchCardTokenUseCase googlePayProvider;
    public PaymentDispatcher samsungPayProvider;
    public ListenerRegistry huaweiPayProvider;

    public PaymentContext settings;

    /**
     * Created by the first getInstance call and reused afterwards; getEnrollment reads the
     * merchant id through it rather than through this.
     */
    public static ProvisioningManager instance;

    public static ProvisioningManager getInstance() {
        if (instance == null) {
            instance = new ProvisioningManager();
        }
        return instance;
    }

    // Returns true when the settings are missing or incomplete.
    public final boolean hasValidSettings() {
        if (settings != null) {
            if (settings.getActivity() == null) {
                settings.getApplication();
            } else if (!TextUtils.isEmpty(settings.getReturnUrl()) && !TextUtils.isEmpty(settings.getMerchantId()) && !settings.getMerchantId().startsWith("http://")) {
                return false;
            }
        }
        return true;
    }

    public final PaymentContext getSettings() {
        return settings;
    }

    public final Provisioner getProvider() {
        // Requires setSettings to have run first, since settings is read here before any null
        // check.
        OEMPayType payType = settings.getPayType();
        if (payType == OEMPayType.GOOGLE_PAY) {
            return googlePayProvider;
        } else if (payType == OEMPayType.SAMSUNG_PAY) {
            return samsungPayProvider;
        } else if (payType == OEMPayType.HUAWEI_PAY) {
            return huaweiPayProvider;
        } else if (hasValidSettings()) {
            throw sneakyThrow(new TPCSDKException(TPCSDKExceptionType.TPC_DEVELOPER_ERROR));
        } else {
            return defaultProvider;
        }
    }

    /**
     * Same choice as the no-argument overload, but the fallback still checks the stored settings.
     */
    public final Provisioner getProvider(OEMPayType payType) {
        if (payType == OEMPayType.GOOGLE_PAY) {
            return googlePayProvider;
        } else if (payType == OEMPayType.SAMSUNG_PAY) {
            return samsungPayProvider;
        } else if (payType == OEMPayType.HUAWEI_PAY) {
            return huaweiPayProvider;
        } else if (hasValidSettings()) {
            throw sneakyThrow(new TPCSDKException(TPCSDKExceptionType.TPC_DEVELOPER_ERROR));
        } else {
            return defaultProvider;
        }
    }

    public final Enrollment getEnrollment() {
        // isReady gives false only when an activity is present and every field is filled.
        if (!isReady()) {
            Context applicationContext;
            if (settings.getActivity() != null) {
                applicationContext = settings.getActivity().getApplicationContext();
            } else {
                settings.getApplication();
                applicationContext = null;
            }
            // The merchant id comes from the shared instance's settings, which match this object's
            // only when this is that instance.
            return new Enrollment(applicationContext, BdmReader.onReadyEnrollment(getInstance().getSettings().getMerchantId()));
        }
        throw sneakyThrow(new TPCSDKException(TPCSDKExceptionType.TPC_DEVELOPER_ERROR));
    }

    // Returns true when the settings are incomplete for an enrollment.
    public final boolean isReady() {
        boolean result = true;
        boolean incomplete = settings == null || TextUtils.isEmpty(settings.getReturnUrl()) || settings.getPayType() == null || TextUtils.isEmpty(settings.getMerchantId()) || settings.getMerchantId().startsWith("http://");
        if (settings != null) {
            // Samsung Pay also needs a reference, so SAMSUNG_PAY with reference "" is incomplete
            // even if all else is set.
            if (settings.getPayType() == OEMPayType.SAMSUNG_PAY && TextUtils.isEmpty(settings.getReference())) {
                incomplete = true;
            }
            settings.getApplication();
            // Without an activity the result stays true whatever the fields hold.
            if (settings.getActivity() != null) {
                result = incomplete;
            }
        } else {
            result = incomplete;
        }
        return result;
    }

    public final void setSettings(PaymentContext context) {
        // Old values fill only empty fields of the new context; for example, old order id "A" with
        // new order id "" gives "A".
        if (settings != null) {
            if (!TextUtils.isEmpty(settings.getOrderId()) && TextUtils.isEmpty(context.getOrderId())) {
                context.setOrderId(settings.getOrderId());
            }
            if (!TextUtils.isEmpty(settings.getReference()) && TextUtils.isEmpty(context.getReference())) {
                context.setReference(settings.getReference());
            }
            if (!TextUtils.isEmpty(settings.getExpirationDate()) && TextUtils.isEmpty(context.getExpirationDate())) {
                String expirationDate = settings.getExpirationDate();
                context.saveOverlay = expirationDate;
            }
        }
        // Runs after the carry-over, so the return URL becomes the order id only when neither
        // context had one.
        if (TextUtils.isEmpty(context.getOrderId())) {
            context.setOrderId(context.getReturnUrl());
        }
        settings = context;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable propagates unchanged; T is inferred as
        // RuntimeException, so callers need no throws clause.
        throw (T) thrown;
    }
}
