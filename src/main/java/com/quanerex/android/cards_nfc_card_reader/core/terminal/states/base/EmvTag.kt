package com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base

/**
 * Represents various EMV (Europay, MasterCard, Visa) Tags used in the payment systems.
 * Each enum constant represents a different EMV data object.
 *
 * @property tag The hexadecimal string representation of the EMV tag.
 */
enum class EmvTag(val tag: String) {
    /**
     * This tag identifies the response code returned by the authorization system, as specified in Annex A of [EMV Book 4].
     */
    AUTHORIZATION_RESPONSE_CODE("8A"),

    /**
     * AIP Application Interchange Profile
     */
    APPLICATION_INTERCHANGE_PROFILE("82"),

    /**
     * DF NAME Application identifier (AID) - card –
     */
    APPLICATION_IDENTIFIER("4F"),

    /**
     * This tag provides mnemonic association with the AID, as specified in ISO/IEC 7816-5.
     */
    APPLICATION_LABEL("50"),

    /**
     * This tag indicates the location (SFI, range of records) of the AEFs related to a given application.
     */
    APPLICATION_FILE_LOCATOR("94"),

    /**
     * Response Message Template Format 2 – Contents defined in ISO/IEC 7816-4
     */
    RESPONSE_MESSAGE_TEMPLATE_FORMAT_2("77"),

    /**
     * An application template is constructed of a sequence of construction elements with interdependencies.
     */
    APPLICATION_TEMPLATE("61"),

    /**
     * This template shall encapsulate one or more BER-TLV data objects defined by the payment system
     * or the application provider, as specified in ISO/IEC 7816-4. See Common Payment Application
     * Specification [CPA] for the definition of the EMV-specific use of context-specific templates
     * in this template.
     */
    EMV_PROPRIETARY_TEMPLATE("70"),

    /**
     * This tag indicates the number of times the payment application has been used from the ATC counter limit.
     */
    TRANSACTION_COUNTER("9F36"),

    /**
     * The Application Cryptogram (ARQC / TC / AAC) computed by the card in the first GENERATE AC response.
     */
    APPLICATION_CRYPTOGRAM("9F26"),

    /**
     * 0x9F with low five bits all set makes this a two-byte tag. Lookups compare these strings
     * exactly, so case matters.
     */
    ISSUER_APPLICATION_DATA("9F10"),
    /**
     * Single-byte tag, since 0x42 and 0x1F gives 0x02.
     */
    ISSUER_IDENTIFICATION_NUMBER("42"),

    /**
     * This data field contains data related to this transaction for transmission to the card for use
     * in the IACC calculation during online processing.
     */
    ISSUER_AUTHENTICATION_DATA("91"),

    /**
     * This template shall encapsulate one BER-TLV Direction Table object if present.(FCI Issuer Discretionary Data)
     */
    FILE_CONTROL_INFORMATION_ISSUER_DATA("BF0C"),

    /**
     * This template shall encapsulate one BER-TLV Direction Table object if present.
     */
    FILE_CONTROL_INFORMATION_PROPRIETARY_TEMPLATE("A5"),

    /**
     * This data object contains the terminal risk management data objects which may vary with time and irregular basis (frequently changing parameters).
     */
    TERMINAL_RISK_MANAGEMENT_DATA("9F1D"),

    /**
     * This template identifies by BER-TLV constructed objects a data field such as an EMV AEF, selected according to ISO/IEC 7816-5, or a non EMV file such as a purchase file (see [PSE]).
     */
    FILE_CONTROL_INFORMATION_TEMPLATE("6F"),

    /**
     * This data field contains the authorized amount of the transaction.
     */
    AMOUNT_AUTHORIZED("9F02"),

    /**
     * This data object contains additional amount if applicable (cash back).
     */
    AMOUNT_OTHER("9F03"), //Montant autre

    /**
     * This data identifies the country of the terminal, represented according to ISO 3166.
     */
    TERMINAL_COUNTRY_CODE("9F1A"),

    /**
     * This data object contains the status of the different functions as seen from the terminal.
     */
    TERMINAL_VERIFICATION_RESULTS("95"),

    /**
     * This data field provides information about the capabilities of the terminal.
     */
    TERMINAL_CAPABIITIES("9F33"),

    /**
     * This field identifies the currency of the transaction.
     */
    TRANSACTION_CURRENCY_CODE("5F2A"),

    /**
     * This field contains the local date when the transaction was authorized.
     */
    TRANSACTION_DATE("9A"),

    /**
     * This field identifies the type of financial transaction in the format of the first two digits of ISO 8583:1987 Processing Code.
     */
    TRANSACTION_TYPE("9C"),

    /**
     * This data may be used in computing the ARQC in both CDA and non-CDA transactions.
     */
    UNPREDICTABLE_NUMBER("9F37"),

    /**
     * This data identifies the operational environment of the terminal.
     */
    TERMINAL_TYPE("9F35"),

    /**
     * This tag contains the Data Authentication Code.
     */
    DATA_AUTHENTICATION_CODE("9F45"),

    /**
     * This tag contains the ICC Dynamic Number.
     */
    ICC_DYNAMIC_NUMBER("9F4C"),

    /**
     * This tag indicates the results of the last CVM performed.
     */
    CARDHOLDER_VERIFICATION_METHOD_RESULTS("9F34"),

    /**
     * This tag contains the Transaction Time.
     */
    TRANSACTION_TIME("9F21"),

    /**
     * This tag contains the Customer Exclusive Data.
     */
    CUSTOMER_EXCLUSIVE_DATA("9F7C"),

    /**
     * CDOL1, CARD DOL LIST
     */
    CDOL1("8C"),

    /**
     * CDOL2, CARD DOL LIST
     */
    CDOL2("8D"),

    /**
     * This data field contains the PAN sequence number
     */
    PAN_SEQUENCE_NUMBER("5F34"),

    /**
     * This data field contains the PAN
     */
    PAN("5A"),

    /**
     * This data object contains a list of terminal resources (data elements) and the expected length of each data element, where needed.
     */
    PDOL("9F38"), //Required tags list

    /**
     * This tag specifies the category of the merchant's type of business.
     */
    MERCHANT_CATEGORY_CODE("9F15"),

    /**
     * This data element indicates which states were visited and in addition the end states.
     */
    APPLICATION_LIFE_CYCLE_DATA("9F7E"),

    /**
     * This data field is used to indicate to a contactless card the capabilities supported by the terminal.
     */
    TERMINAL_TRANSACTION_QUALIFIERS("9F66"),

    /**
     * Indicates the name and location of the merchant.
     */
    MERCHANT_NAME_AND_LOCATION("9F4E"),

    /**
     * Uniquely identifies the acquirer within each payment system.
     */
    ACQUIRER_IDENTIFIER("9F01"),

    /**
     * Version number assigned by the payment system for the application.
     */
    APPLICATION_VERSION_NUMBER("9F09"),

    /**
     * Unique and assigned by the acquirer or its agent to a merchant and used in all information provided to the issuer for the merchant.
     */
    MERCHANT_IDENTIFIER("9F16"),

    /**
     * This field uniquely identifies a terminal at a merchant.
     */
    TERMINAL_IDENTIFICATION("9F1C"),

    /**
     * This data element contains the IFD Serial Number provided by the device manufacturer. It is intended to provide a unique reference to the particular device.
     */
    IFD_SERIAL_NUMBER("9F1E"),

    /**
     * This tag provides the method of entering the Primary Account Number (PAN) into the IFD and where applicable, whether the PIN was entered.
     */
    POS_ENTRY_MODE("9F39"),

    /**
     * This tag indicates the minor units of the currency code.
     */
    APPLICATION_CURRENCY_EXPONENT("9F44") //Indique les unités mineures du code de devise.
}
