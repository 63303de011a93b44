/*
 * Mutable description of an error screen: texts, a link, a button label, retry and restart flags,
 * a return target, drawer visibility and style, a title and a list of additional data. Callers
 * fill it through setters, and ErrorActivityConfig reuses the same accessors to parcel it. equals
 * and hashCode cover every field, so two configs with the same content compare equal and hash
 * alike while they stay unchanged.
 */
package com.mercadopago.payment.flow.fcu.core.vo.error;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent.Style;

import java.util.Objects;

import java.util.List;

public class ErrorConfig {

    /**
     * Kept as a plain String instead of ErrorKind, so values outside that enum are accepted too.
     */
    private String kind;
    private String mainText;
    private String subText;
    private String subLink;
    private String buttonText;
    /**
     * Public in addition to isRetry and setRetry, so other code may change it directly; either way
     * it affects equals and hashCode.
     */
    public boolean retry;
    public boolean retryActivity;
    private boolean restartFlow;
    private String returnToActivity;
    private boolean mustHideDrawer;
    private String title;
    private List<AdditionalData> additionalInfo;
    /**
     * Protected so ErrorActivityConfig can read it directly when writing a parcel; it may be null,
     * which equals and hashCode treat as a distinct value.
     */
    protected Style drawerConfiguration;

    /**
     * Named error categories; nothing in this class maps between them and the kind string.
     */
    public enum ErrorKind {
        CARD_ERROR,
        M150_POS_ERROR,
        M180_POS_ERROR,
        M150_POI_BLOCKED,
        M180_POI_BLOCKED,
        BBPOS_CONNECTIVITY_ERROR,
        BBPOS_ERROR,
        BBPOS_BLOCKED,
        BBPOS_BATTERY,
        NEWLAND_BLOCKED,
        SMS_ERROR,
        EMAIL_ERROR,
        CAP_EXCEEDED,
        CAP_EXCEEDED_GENERIC_MESSAGE,
        CAP_EXCEEDED_CASE_IN_PROCESS_MESSAGE,
        CAP_EXCEEDED_AWAITING_FOR_SELLER_MESSAGE,
        CAP_EXCEEDED_CASE_REJECTED_MESSAGE,
        API_ERROR,
        REFUND_ERROR,
        CANCEL_ERROR,
        UNKNOWN_ERROR,
        MALFORMED_JSON_EXCEPTION,
        NOTIFICATION_INTEGRATION,
        MCC_ERROR,
        LOAD_WORKING_KEYS_ERROR,
        TIMEOUT_QR,
        WRONG_DNI,
        INVALID_FINANCING_COST,
        FLOW_ENGINE_ERROR,
        NFC_ERROR,
        FEE_ERROR,
        CARD_PROCESS_ERROR,
        DEFAULT,
        CUSTOM,
    }

    public String getKind() {
        return kind;
    }

    public void setKind(final String kind) {
        this.kind = kind;
    }

    public String getMainText() {
        return mainText;
    }

    public void setMainText(final String mainText) {
        this.mainText = mainText;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(final String subText) {
        this.subText = subText;
    }

    public String getSubLink() {
        return subLink;
    }

    public void setSubLink(final String subLink) {
        this.subLink = subLink;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(final String buttonText) {
        this.buttonText = buttonText;
    }

    public boolean isRetry() {
        return retry;
    }

    public void setRetry(final boolean retry) {
        this.retry = retry;
    }

    public boolean isRetryActivity() {
        return retryActivity;
    }

    public void setRetryActivity(final boolean retryActivity) {
        this.retryActivity = retryActivity;
    }

    public boolean isRestartFlow() {
        return restartFlow;
    }

    public void setRestartFlow(final boolean restartFlow) {
        this.restartFlow = restartFlow;
    }

    public String getReturnToActivity() {
        return returnToActivity;
    }

    public void setReturnToActivity(final String returnToActivity) {
        this.returnToActivity = returnToActivity;
    }

    public boolean isMustHideDrawer() {
        return mustHideDrawer;
    }

    public void setMustHideDrawer(final boolean mustHideDrawer) {
        this.mustHideDrawer = mustHideDrawer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * Stores the list by reference, so later changes to it alter this config's equality and hash.
     */
    public void setAdditionalInfo(final List<AdditionalData> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public List<AdditionalData> getAdditionalInfo() {
        return additionalInfo;
    }

    public Style getDrawerConfiguration() {
        return drawerConfiguration;
    }

    public void setDrawerConfiguration(final Style drawerConfiguration) {
        this.drawerConfiguration = drawerConfiguration;
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact same runtime class, so an ErrorConfig never equals an
        // ErrorActivityConfig with identical fields.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ErrorConfig that = (ErrorConfig) o;
        if (retry != that.retry) return false;
        if (retryActivity != that.retryActivity) return false;
        if (restartFlow != that.restartFlow) return false;
        // Each reference field is compared null-safely: two nulls match, while a null and a value
        // do not; the order of checks only decides which mismatch ends the method first, not the
        // result.
        if (returnToActivity != null ? !returnToActivity.equals(that.returnToActivity) : that.returnToActivity != null)
            return false;
        if (mustHideDrawer != that.mustHideDrawer) return false;
        if (kind != null ? !kind.equals(that.kind) : that.kind != null) return false;
        if (mainText != null ? !mainText.equals(that.mainText) : that.mainText != null)
            return false;
        if (subText != null ? !subText.equals(that.subText) : that.subText != null) return false;
        if (subLink != null ? !subLink.equals(that.subLink) : that.subLink != null) return false;
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)
            return false;
        if (drawerConfiguration != null ? !drawerConfiguration.equals(that.drawerConfiguration) : that.drawerConfiguration != null)
            return false;
        // Lists compare element by element, so additionalInfo equality also rests on
        // AdditionalData.equals.
        if (!Objects.equals(additionalInfo, that.additionalInfo)) return false;
        return title != null ? title.equals(that.title) : that.title == null;
    }

    @Override
    public int hashCode() {
        // Chains the same fields as equals by multiplying by 31, using 0 for null and 1 or 0 for
        // booleans, so equal configs give equal hashes as long as AdditionalData keeps its own
        // equals and hashCode consistent. For example with only kind set to "a" (hash 97), each of
        // the twelve later steps adds 0, giving 97 times 31 to the twelfth power, wrapped on int
        // overflow.
        int result = kind != null ? kind.hashCode() : 0;
        result = 31 * result + (mainText != null ? mainText.hashCode() : 0);
        result = 31 * result + (subText != null ? subText.hashCode() : 0);
        result = 31 * result + (subLink != null ? subLink.hashCode() : 0);
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        result = 31 * result + (retry ? 1 : 0);
        result = 31 * result + (retryActivity ? 1 : 0);
        result = 31 * result + (restartFlow ? 1 : 0);
        result = 31 * result + (returnToActivity != null ? returnToActivity.hashCode() : 0);
        result = 31 * result + (mustHideDrawer ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (additionalInfo != null ? additionalInfo.hashCode() : 0);
        result = 31 * result + (drawerConfiguration != null ? drawerConfiguration.hashCode() : 0);
        return result;
    }
}
