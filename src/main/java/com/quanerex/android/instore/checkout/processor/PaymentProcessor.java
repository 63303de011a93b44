/*
 * Abstract base for in-store payment processors that plug into the SplitPaymentProcessor contract.
 * At creation it keeps the checkout data, the external and feedback configuration and the creation
 * time, and builds a PaymentInformation from the checkout data and the current authentication.
 * Subclasses supply the fragment, payment start and leave behaviour. Parcelling writes the state
 * in a fixed order that the Parcel constructor reads back, and calls onLeave first. The payment
 * timeout comes from the external configuration through getTimeout, and a typed command can be
 * attached with setCommand, though it is not parcelled.
 */
package com.quanerex.android.instore.checkout.processor;

import android.content.Context;
import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.instore.core.configuration.ConfigurationBase;
import com.quanerex.android.instore.core.configuration.ExternalConfiguration;
import com.quanerex.android.instore.core.configuration.ISCongratsFeedbackConfiguration;
import com.quanerex.android.instore.core.configuration.PaymentConfiguration;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;
import com.quanerex.android.instore.dtos.checkout.PaymentInformation;
import com.mercadopago.android.px.core.SplitPaymentProcessor;
import com.mercadopago.android.px.core.l;
import com.mercadopago.android.px.preferences.CheckoutPreference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PaymentProcessor<T extends PaymentCommand> implements SplitPaymentProcessor {

    private static final int DOS = 2;
    private final ConfigurationBase safeConfigurationFactory;
    protected final CheckoutData inStoreCheckoutData;
    protected final ISCongratsFeedbackConfiguration feedbackConfiguration;
    private final ExternalConfiguration externalConfiguration;
    private final PaymentInformation paymentInformation;
    /**
     * Creation time in milliseconds; it is written to the parcel, so a restored processor reports
     * the first creation time rather than the restore time.
     */
    private final long initCreationTimeStamp;
    /**
     * Not written to the parcel, so after restoration this is null until setCommand is called
     * again.
     */
    private T command;

    public PaymentProcessor(final CheckoutData inStoreCheckoutData,
        final ExternalConfiguration externalConfiguration,
        final ISCongratsFeedbackConfiguration feedbackConfiguration) {
        initCreationTimeStamp = System.currentTimeMillis();
        this.inStoreCheckoutData = inStoreCheckoutData;
        this.externalConfiguration = externalConfiguration;
        // Built from the passed checkout data plus the access token and device profile id read
        // from AuthenticationFacade at this moment, with the fixed string "scan_qr".
        paymentInformation = getPaymentInformation(inStoreCheckoutData);
        this.feedbackConfiguration = feedbackConfiguration;
        safeConfigurationFactory = new ConfigurationBase();
    }

    /**
     * Reads in exactly the order writeToParcel writes: a long, a parcelable, then three
     * serializables; changing one side without the other misreads the parcel. paymentInformation
     * is restored as saved rather than rebuilt, so it keeps the token captured at first creation.
     */
    public PaymentProcessor(final Parcel in) {
        initCreationTimeStamp = in.readLong();
        inStoreCheckoutData = in.readParcelable(CheckoutData.class.getClassLoader());
        externalConfiguration = (ExternalConfiguration) in.readSerializable();
        paymentInformation = (PaymentInformation) in.readSerializable();
        feedbackConfiguration = (ISCongratsFeedbackConfiguration) in.readSerializable();
        // Not parcelled; each side creates its own instance.
        safeConfigurationFactory = new ConfigurationBase();
    }

    private PaymentInformation getPaymentInformation(final CheckoutData checkoutData) {
        return new PaymentInformation(checkoutData.internalMetadata, checkoutData.merchantOrder,
            AuthenticationFacade.getAccessToken(), AuthenticationFacade.getDeviceProfileId(),
            "scan_qr");
    }

    public abstract void onLeave();

    @Nullable
    @Override
    public abstract Fragment getFragment(@NotNull SplitPaymentProcessor.a processorData, @NotNull Context context);

    @Override
    public int describeContents() {
        return 0;
    }

    public T getCommand() {
        return command;
    }

    public void setCommand(final T command) {
        this.command = command;
    }

    public ExternalConfiguration getExternalConfiguration() {
        return externalConfiguration;
    }

    public CheckoutData getInStoreCheckoutData() {
        return inStoreCheckoutData;
    }

    public PaymentInformation getPaymentInformation() {
        return paymentInformation;
    }

    public long getInitCreationTimeStamp() {
        return initCreationTimeStamp;
    }

    @Override
    public int getPaymentTimeout(final CheckoutPreference checkoutPreference) {
        return getTimeout();
    }

    public ConfigurationBase getSafeConfigurationFactory() {
        return safeConfigurationFactory;
    }

    public String getSellerImage() {
        // Takes the first item's picture URL, so items [A, B] give A's URL; an empty item list
        // gives null.
        return inStoreCheckoutData.checkoutPreference.getItems().isEmpty() ? null
            : inStoreCheckoutData.checkoutPreference.getItems().get(0).getPictureUrl();
    }

    /**
     * Starts from the builder's own default timeout, replaces it only with a configured value that
     * is non-null and above zero, then doubles the result. A configured 30 gives 60, while a
     * missing external configuration, missing payment configuration, null, 0 or negative value
     * gives twice the builder default.
     */
    public int getTimeout() {
        getSafeConfigurationFactory();
        final ExternalConfiguration configuration = getExternalConfiguration();
        final PaymentConfiguration paymentConfiguration =
            configuration == null ? null : configuration.paymentConfiguration;
        final PaymentConfiguration.PaymentConfigurationBuilder builder = new PaymentConfiguration.PaymentConfigurationBuilder();
        // A configured timeout is only taken when it is positive.
        if (paymentConfiguration != null) {
            final Integer timeout = paymentConfiguration.timeout;
            if (timeout != null && timeout.intValue() > 0) {
                builder.timeout = paymentConfiguration.timeout;
            }
        }
        return new PaymentConfiguration(builder).timeout.intValue() * DOS;
    }

    @Override
    public abstract boolean shouldShowFragmentOnPayment(@NotNull CheckoutPreference checkoutPreference);

    @Override
    public boolean shouldSkipUserConfirmation() {
        return SplitPaymentProcessor.super.shouldSkipUserConfirmation();
    }

    @Override
    public boolean supportsSplitPayment(final CheckoutPreference checkoutPreference) {
        // Only the checkout data flag decides this; the preference argument is not consulted.
        return inStoreCheckoutData.twoPaymentMethodEnabled;
    }

    @Override
    public abstract void startPayment(@NotNull Context context, @NotNull SplitPaymentProcessor.a processorData,
        @NotNull l paymentListener);

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // onLeave runs before any state is written, so subclass cleanup happens every time the
        // processor is parcelled.
        onLeave();

        parcel.writeLong(initCreationTimeStamp);
        parcel.writeParcelable(inStoreCheckoutData, i);
        parcel.writeSerializable(externalConfiguration);
        parcel.writeSerializable(paymentInformation);
        parcel.writeSerializable(feedbackConfiguration);
    }
}
