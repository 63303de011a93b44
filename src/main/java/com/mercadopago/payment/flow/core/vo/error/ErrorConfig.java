/*
 * Holds the texts, flags and navigation drawer style that describe an error, as a mutable bean
 * with a getter and a setter for each field. equals and hashCode cover all twelve fields and treat
 * two nulls as equal, so two configs match only when every value matches. The kind is stored as a
 * plain String, so nothing here ties it to the ErrorKind constants. ErrorActivityConfig extends
 * this class to add Parcel support and reads drawerConfiguration directly, which is why that field
 * is protected.
 */
package com.mercadopago.payment.flow.core.vo.error;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;

public class ErrorConfig {

    /**
     * The known error kinds. This class never converts between these constants and the kind
     * String; that mapping is up to callers.
     */
    public enum ErrorKind {
        CARD_ERROR, M150_POS_ERROR, M180_POS_ERROR, M150_POI_BLOCKED,
        M180_POI_BLOCKED, BBPOS_CONNECTIVITY_ERROR, BBPOS_ERROR,
        BBPOS_BLOCKED, BBPOS_BATTERY, NEWLAND_BLOCKED, SMS_ERROR,
        EMAIL_ERROR, CAP_EXCEEDED, CAP_EXCEEDED_GENERIC_MESSAGE,
        CAP_EXCEEDED_CASE_IN_PROCESS_MESSAGE,
        CAP_EXCEEDED_AWAITING_FOR_SELLER_MESSAGE,
        CAP_EXCEEDED_CASE_REJECTED_MESSAGE,
        API_ERROR, REFUND_ERROR, CANCEL_ERROR,
        UNKNOWN_ERROR, MALFORMED_JSON_EXCEPTION,
        NOTIFICATION_INTEGRATION, MCC_ERROR,
        LOAD_WORKING_KEYS_ERROR, TIMEOUT_QR,
        WRONG_DNI, INVALID_FINANCING_COST,
        DEFAULT
    }

    private String kind;
    private String mainText;
    private String subText;
    private String subLink;
    private String buttonText;
    private boolean retry;
    private boolean retryActivity;
    private boolean restartFlow;
    private String returnToActivity;
    private boolean mustHideDrawer;
    private String title;
    /**
     * Left null until set. Being protected, subclasses such as ErrorActivityConfig can read it
     * without the getter.
     */
    protected NavigationComponent.Style drawerConfiguration;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Compares runtime classes rather than using instanceof, so an ErrorConfig never equals an
        // ErrorActivityConfig even when every field matches. This keeps equals symmetric across
        // the subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ErrorConfig that = (ErrorConfig) o;

        // Each negated ternary is a null-safe equality check: two nulls match, a null and a
        // non-null do not, and otherwise String or enum equals decides. Booleans compare directly.
        return retry == that.retry
            && retryActivity == that.retryActivity
            && restartFlow == that.restartFlow
            && !(returnToActivity != null ? !returnToActivity.equals(that.returnToActivity) : that.returnToActivity != null)
            && mustHideDrawer == that.mustHideDrawer
            && !(kind != null ? !kind.equals(that.kind) : that.kind != null)
            && !(mainText != null ? !mainText.equals(that.mainText) : that.mainText != null)
            && !(subText != null ? !subText.equals(that.subText) : that.subText != null)
            && !(subLink != null ? !subLink.equals(that.subLink) : that.subLink != null)
            && !(buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)
            && !(drawerConfiguration != null ? !drawerConfiguration.equals(that.drawerConfiguration) : that.drawerConfiguration != null)
            && !(title != null ? !title.equals(that.title) : that.title != null);

    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields that equals uses with the usual multiplier of 31, where
        // null gives 0 and a boolean gives 1 or 0. Equal configs therefore always get equal
        // hashes, and any int overflow simply wraps around.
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
        result = 31 * result + (drawerConfiguration != null ? drawerConfiguration.hashCode() : 0);
        return result;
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

    public NavigationComponent.Style getDrawerConfiguration() {
        return drawerConfiguration;
    }

    public void setDrawerConfiguration(final NavigationComponent.Style drawerConfiguration) {
        this.drawerConfiguration = drawerConfiguration;
    }
}
