/*
 * Gives the component views one static place to get the ids they need to read their custom XML
 * attributes. A view passes one of the int[] fields, along with its AttributeSet, to
 * obtainStyledAttributes. It then reads the returned TypedArray using the int fields listed after
 * that array, up to the next int[]. The ints are copied out of R when the class first loads. Each
 * array field refers to the same array object as its R.styleable entry.
 */
package com.mercadopago.android.point_ui.components;

/**
 * The styleables of the point_ui components, read through the class name: each array names the
 * attributes of one component, and each index field is that attribute's place in its array.
 */
public final class ComponentStyleables {

    /**
     * You should not instantiate {@link ComponentStyleables}
     */
    private ComponentStyleables() {
    }

    /**
     * Read the attributes as, for example, obtainStyledAttributes(attrs, ChooserView) followed by
     * getInt(ChooserView_columns, fallback). The seven ChooserView_ indexes below are meaningful
     * only against a TypedArray built from this array.
     */
    public static int[] ChooserView = R.styleable.ChooserView;

    /**
     * Each index is a slot position in the TypedArray, not an attribute id, so it cannot be passed
     * where a resource id is expected.
     */
    public static int ChooserView_chooserHeight = R.styleable.ChooserView_chooserHeight;

    public static int ChooserView_chooserImgBottomMargin = R.styleable.ChooserView_chooserImgBottomMargin;

    public static int ChooserView_chooserTextAppearance = R.styleable.ChooserView_chooserTextAppearance;

    public static int ChooserView_columns = R.styleable.ChooserView_columns;

    public static int ChooserView_gridSpacing = R.styleable.ChooserView_gridSpacing;

    public static int ChooserView_isExpress = R.styleable.ChooserView_isExpress;

    public static int ChooserView_resize = R.styleable.ChooserView_resize;

    /**
     * The four header attribute indexes that follow apply only to the TypedArray built from this
     * array.
     */
    public static int[] CongratsView = R.styleable.CongratsView;

    public static int CongratsView_backgroundHeader = R.styleable.CongratsView_backgroundHeader;

    public static int CongratsView_iconHeader = R.styleable.CongratsView_iconHeader;

    public static int CongratsView_subtitleHeader = R.styleable.CongratsView_subtitleHeader;

    public static int CongratsView_titleHeader = R.styleable.CongratsView_titleHeader;

    /**
     * The twelve indexes that follow, including the two whose names start with ft_ rather than
     * fr_, all belong to this array.
     */
    public static int[] FeedbackReadonly = R.styleable.FeedbackReadonly;

    public static int FeedbackReadonly_fr_additionalInfo = R.styleable.FeedbackReadonly_fr_additionalInfo;

    public static int FeedbackReadonly_fr_amount = R.styleable.FeedbackReadonly_fr_amount;

    public static int FeedbackReadonly_fr_currency_code = R.styleable.FeedbackReadonly_fr_currency_code;

    public static int FeedbackReadonly_fr_fees = R.styleable.FeedbackReadonly_fr_fees;

    public static int FeedbackReadonly_fr_installments = R.styleable.FeedbackReadonly_fr_installments;

    public static int FeedbackReadonly_fr_interestFree = R.styleable.FeedbackReadonly_fr_interestFree;

    public static int FeedbackReadonly_fr_secondary_amount = R.styleable.FeedbackReadonly_fr_secondary_amount;

    public static int FeedbackReadonly_fr_secondary_currency_code = R.styleable.FeedbackReadonly_fr_secondary_currency_code;

    public static int FeedbackReadonly_fr_secondary_label = R.styleable.FeedbackReadonly_fr_secondary_label;

    public static int FeedbackReadonly_fr_site = R.styleable.FeedbackReadonly_fr_site;

    /**
     * The ft_ prefix differs from its neighbours, but the field name still ties this index to the
     * FeedbackReadonly array.
     */
    public static int FeedbackReadonly_ft_hideInterest = R.styleable.FeedbackReadonly_ft_hideInterest;

    public static int FeedbackReadonly_ft_isTotal = R.styleable.FeedbackReadonly_ft_isTotal;

    /**
     * The eleven indexes that follow belong here. FeedbackView_additionalInfo,
     * FeedbackReadonly_fr_additionalInfo and RowInstallments_row_additionalInfo look alike but
     * index different arrays, so they are not interchangeable.
     */
    public static int[] FeedbackView = R.styleable.FeedbackView;

    public static int FeedbackView_additionalInfo = R.styleable.FeedbackView_additionalInfo;

    public static int FeedbackView_description = R.styleable.FeedbackView_description;

    public static int FeedbackView_excludeDecimal = R.styleable.FeedbackView_excludeDecimal;

    public static int FeedbackView_installments = R.styleable.FeedbackView_installments;

    public static int FeedbackView_installmentsAmount = R.styleable.FeedbackView_installmentsAmount;

    public static int FeedbackView_isCollapsed = R.styleable.FeedbackView_isCollapsed;

    public static int FeedbackView_isInterestFree = R.styleable.FeedbackView_isInterestFree;

    public static int FeedbackView_mainTitle = R.styleable.FeedbackView_mainTitle;

    public static int FeedbackView_site = R.styleable.FeedbackView_site;

    public static int FeedbackView_tipAmount = R.styleable.FeedbackView_tipAmount;

    public static int FeedbackView_total = R.styleable.FeedbackView_total;

    /**
     * The four Keyboard indexes that follow are read from the TypedArray built from this array.
     */
    public static int[] Keyboard = R.styleable.Keyboard;

    public static int Keyboard_eraseButtonColor = R.styleable.Keyboard_eraseButtonColor;

    public static int Keyboard_keyboardType = R.styleable.Keyboard_keyboardType;

    public static int Keyboard_mainActionEnabled = R.styleable.Keyboard_mainActionEnabled;

    public static int Keyboard_shadowElevation = R.styleable.Keyboard_shadowElevation;

    /**
     * The nine indexes that follow belong to this array. Their drawable, text and state attributes
     * must be read with the TypedArray getter that matches each attribute's format.
     */
    public static int[] NumericInputView = R.styleable.NumericInputView;

    public static int NumericInputView_endDrawable = R.styleable.NumericInputView_endDrawable;

    public static int NumericInputView_hintText = R.styleable.NumericInputView_hintText;

    public static int NumericInputView_inputPaddingVertical = R.styleable.NumericInputView_inputPaddingVertical;

    public static int NumericInputView_maxInputLength = R.styleable.NumericInputView_maxInputLength;

    public static int NumericInputView_numericInputState = R.styleable.NumericInputView_numericInputState;

    public static int NumericInputView_optionText = R.styleable.NumericInputView_optionText;

    public static int NumericInputView_startDrawable = R.styleable.NumericInputView_startDrawable;

    public static int NumericInputView_subtitleText = R.styleable.NumericInputView_subtitleText;

    public static int NumericInputView_titleText = R.styleable.NumericInputView_titleText;

    /**
     * This array has a single index, PhoneNumberInputView_siteId.
     */
    public static int[] PhoneNumberInputView = R.styleable.PhoneNumberInputView;

    public static int PhoneNumberInputView_siteId = R.styleable.PhoneNumberInputView_siteId;

    /**
     * The five RowChevron indexes that follow are read against this array only.
     */
    public static int[] RowChevron = R.styleable.RowChevron;

    public static int RowChevron_awarenessText = R.styleable.RowChevron_awarenessText;

    public static int RowChevron_rowChevronEnabled = R.styleable.RowChevron_rowChevronEnabled;

    public static int RowChevron_rowChevronText = R.styleable.RowChevron_rowChevronText;

    public static int RowChevron_rowChevronTextSize = R.styleable.RowChevron_rowChevronTextSize;

    public static int RowChevron_rowSelected = R.styleable.RowChevron_rowSelected;

    /**
     * The eight indexes that follow carry a row_ prefix, and they are valid only for a TypedArray
     * obtained with this array.
     */
    public static int[] RowInstallments = R.styleable.RowInstallments;

    public static int RowInstallments_row_additionalInfo = R.styleable.RowInstallments_row_additionalInfo;

    public static int RowInstallments_row_additionalInfoType = R.styleable.RowInstallments_row_additionalInfoType;

    public static int RowInstallments_row_hideInterest = R.styleable.RowInstallments_row_hideInterest;

    public static int RowInstallments_row_installments = R.styleable.RowInstallments_row_installments;

    public static int RowInstallments_row_installmentsAmount = R.styleable.RowInstallments_row_installmentsAmount;

    public static int RowInstallments_row_interestFree = R.styleable.RowInstallments_row_interestFree;

    public static int RowInstallments_row_site = R.styleable.RowInstallments_row_site;

    public static int RowInstallments_row_totalAmount = R.styleable.RowInstallments_row_totalAmount;
}
