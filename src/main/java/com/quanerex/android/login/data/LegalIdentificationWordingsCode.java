/*
 * Pairs each login wording variant with two string keys, a title and a hint, held in final fields
 * and exposed read-only through getters. Several variants share a hint key and differ only in
 * title.
 */
package com.quanerex.android.login.data;

public enum LegalIdentificationWordingsCode {
    DEFAULT("login_account_access", "login_v2_username_or_phone_hint"),
    DEFAULT_ML("login_account_access_ml", "login_email_phone_nickname_hint"),
    DEFAULT_MP("login_account_access_mp", "login_email_phone_nickname_hint"),
    LEGAL_ID_EMAIL_PHONE_NICKNAME_ML("login_legal_id_email_phone_nickname_ml", "login_legal_id_email_phone_nickname_hint"),
    LEGAL_ID_EMAIL_PHONE_NICKNAME_MP("login_legal_id_email_phone_nickname_mp", "login_legal_id_email_phone_nickname_hint"),
    LEGAL_ID_EMAIL_PHONE("login_legal_id_email_phone", "login_legal_id_email_phone_hint");
    
    private final String hint;
    private final String title;

    /**
     * Arguments come title first, then hint, matching the constant list, although the fields are
     * declared in the reverse order.
     */
    LegalIdentificationWordingsCode(String title, String hint) {
        this.title = title;
        this.hint = hint;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getTitle() {
        return this.title;
    }
}
