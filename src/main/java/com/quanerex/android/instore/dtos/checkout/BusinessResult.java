/*
 * Holds the content of a result screen after checkout: a mandatory title plus optional receipt
 * data, texts, icon or image, two actions, flags and three lists of CustomCongratsRow rows. Values
 * come in only through the two constructors and are read back through getters. There are no
 * setters. No code in this class assigns receiptIdList or shouldShowReceipt, so they hold only
 * what deserialization restores and are null otherwise.
 */
package com.quanerex.android.instore.dtos.checkout;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.dtos.Action;

import java.io.Serializable;
import java.util.List;

@Model
public final class BusinessResult implements Serializable {

    /**
     * Fixed stream version id. Java deserialization rejects a stream whose id differs, so changing
     * it stops previously serialized instances from being read.
     */
    private static final long serialVersionUID = 8725098146204490032L;

    /* mandatory */
    private final String title;

    /* optional */
    private Long receiptId;
    private String status;
    /**
     * Can hold several receipt ids alongside the single receiptId. Neither constructor takes it.
     */
    private List<String> receiptIdList;
    private String subtitle;
    private String icon;
    private Action mainAction;
    private Action secondaryAction;
    private String helpMessage;
    /**
     * Boxed Boolean, so null means unset and readers must handle three states instead of a false
     * default. The same holds for shouldShowReceipt.
     */
    private Boolean showPaymentMethod;
    private String statementDescription;
    private String imageUrl;
    /**
     * The three row lists keep the exact list objects passed to the constructor. Later changes the
     * caller makes to those lists show up here.
     */
    private List<CustomCongratsRow> topCustomView;
    private List<CustomCongratsRow> bottomCustomView;
    private List<CustomCongratsRow> importantView;
    private Boolean shouldShowReceipt;

    /**
     * Minimal constructor. Only the title is set and every optional field starts null.
     */
    public BusinessResult(final String title) {
        this.title = title;
    }

    public List<CustomCongratsRow> getBottomCustomView() {
        return bottomCustomView;
    }

    public String getHelpMessage() {
        return helpMessage;
    }

    public String getIcon() {
        return icon;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<CustomCongratsRow> getImportantView() {
        return importantView;
    }

    public Action getMainAction() {
        return mainAction;
    }

    public Long getReceiptId() {
        return receiptId;
    }

    public List<String> getReceiptIdList() {
        return receiptIdList;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public Boolean getShouldShowReceipt() {
        return shouldShowReceipt;
    }

    public Boolean getShowPaymentMethod() {
        return showPaymentMethod;
    }

    public String getStatementDescription() {
        return statementDescription;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public List<CustomCongratsRow> getTopCustomView() {
        return topCustomView;
    }

    /**
     * Full constructor. The argument order differs from the field order (title comes third), and
     * many neighbouring parameters are Strings, so a positional mix-up compiles silently.
     * receiptIdList and shouldShowReceipt are not among the arguments.
     */
    public BusinessResult(final Long receiptId, final String status, final String title, final String subtitle,
            final String icon, final Action mainAction, final Action secondaryAction, final String helpMessage,
            final Boolean showPaymentMethod, final String statementDescription, final String imageUrl,
            final List<CustomCongratsRow> topCustomView, final List<CustomCongratsRow> bottomCustomView,
            final List<CustomCongratsRow> importantView) {
        this.receiptId = receiptId;
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.mainAction = mainAction;
        this.secondaryAction = secondaryAction;
        this.helpMessage = helpMessage;
        this.showPaymentMethod = showPaymentMethod;
        this.statementDescription = statementDescription;
        this.imageUrl = imageUrl;
        this.topCustomView = topCustomView;
        this.bottomCustomView = bottomCustomView;
        this.importantView = importantView;
    }

    @Override
    public String toString() {
        // Debug string built by plain concatenation. Null fields print as "null".
        return "BusinessResult{" +
            "receiptId='" + receiptId + '\'' +
            ", status='" + status + '\'' +
            ", title='" + title + '\'' +
            ", subtitle='" + subtitle + '\'' +
            ", icon=" + icon + '\'' +
            ", mainAction=" + mainAction + '\'' +
            ", secondaryAction='" + secondaryAction + '\'' +
            ", helpMessage='" + helpMessage + '\'' +
            ", showPaymentMethod='" + showPaymentMethod + '\'' +
            ", statementDescription='" + statementDescription + '\'' +
            ", imageUrl='" + imageUrl + '\'' +
            ", topCustomView='" + topCustomView + '\'' +
            ", bottomCustomView='" + bottomCustomView + '\'' +
            ", shouldShowReceipt='" + shouldShowReceipt + '\'' +
            ", receiptIdList='" + receiptIdList + '\'' +
            '}';
    }
}
