/*
 * Mirrors a set of Android string resource ids as static int fields of one holder class. Each
 * field is copied from the R.string field on its right. A caller reads a field here and passes the
 * int to Resources.getString or Context.getString to get the localized text; nothing in this class
 * turns an id into text itself. All values are set once, in the order written, when the class is
 * first initialized, which happens on the first read of any field. The class holds no other state
 * and cannot be instantiated.
 */
package com.mercadopago.wallet;

/**
 * Declared final and given only a private constructor, so it serves purely as a namespace for the
 * fields below: no instance or subclass can exist, and every access goes through the class name.
 */
public final class StringIds {

    /**
     * Each field is public static but not final, so it is not a compile-time constant. The
     * compiler emits a run-time field read instead of inlining the number into callers, and the
     * field cannot appear as a case label in a switch. Reading any field first runs the static
     * initializer, which copies every R.string value in the order written here.
     */
    public static int about_app_version = R.string.about_app_version;
    /**
     * Resource ids are generated at build time and can change between builds when resources are
     * added or removed. Anything that outlives the process should store the resource name or the
     * resolved text, not this int.
     */
    public static int about_label = R.string.about_label;
    /**
     * The name on the left may differ from the resource name, but the R.string name on the right
     * must match an existing string resource exactly. Removing or renaming that resource makes
     * this line fail to compile, so edits to the string resources and to this class go together.
     */
    public static int about_landing_access = R.string.about_landing_access;
    public static int about_legal = R.string.about_legal;
    /**
     * Because the field is not final, an assignment anywhere in the program would change the id
     * that every later reader gets, for the whole process. The shown code assigns it only once,
     * here.
     */
    public static int about_pdp = R.string.about_pdp;
    /**
     * JVM class initialization runs once under a lock. Threads that race on the first read of any
     * field here therefore all wait for the initializer and then see every field already set.
     */
    public static int about_product_desc = R.string.about_product_desc;
    public static int about_suggest = R.string.about_suggest;
    public static int about_suggestion_subject = R.string.about_suggestion_subject;
    public static int about_tyc = R.string.about_tyc;
    /**
     * account_fund and account_money are separate ids. Nothing in this class ties them together,
     * and which one a screen shows is decided by the code that reads them.
     */
    public static int account_fund = R.string.account_fund;
    public static int account_money = R.string.account_money;
    public static int acept_label = R.string.acept_label;
    public static int activity_account_summary_request_money = R.string.activity_account_summary_request_money;
    public static int activity_account_summary_send_money = R.string.activity_account_summary_send_money;
    /**
     * The hint and the input label for the expiry date are separate resources. A form that shows
     * both reads two fields here and resolves each one on its own.
     */
    public static int add_card_form_expire_date_hint = R.string.add_card_form_expire_date_hint;
    public static int add_card_form_expire_date_input_label = R.string.add_card_form_expire_date_input_label;
    public static int add_card_form_number_input_label = R.string.add_card_form_number_input_label;
    public static int add_card_of = R.string.add_card_of;
    public static int add_other_card_of = R.string.add_other_card_of;
    /**
     * Two host ids sit side by side, one with an _mlb suffix. This class only stores both numbers
     * and selects neither, so any choice between them is made where they are read.
     */
    public static int addresses_zipcode_finder_host = R.string.addresses_zipcode_finder_host;
    public static int addresses_zipcode_finder_host_mlb = R.string.addresses_zipcode_finder_host_mlb;
    public static int already_posted_the_same_request_in_the_last_minute = R.string.already_posted_the_same_request_in_the_last_minute;
    public static int api_failed_message = R.string.api_failed_message;
    /**
     * app_debug_name, app_name and app_name_mp3 are three distinct ids, and reading one never
     * yields another. Changing which one a screen uses means changing the reader, not this class.
     */
    public static int app_debug_name = R.string.app_debug_name;
    public static int app_instore_scan_qr_code = R.string.app_instore_scan_qr_code;
    public static int app_mp_total_w_installments = R.string.app_mp_total_w_installments;
    public static int app_name = R.string.app_name;
    public static int app_name_mp3 = R.string.app_name_mp3;
    public static int asset_statements = R.string.asset_statements;
    public static int atm = R.string.atm;
    public static int back_merchant_site = R.string.back_merchant_site;
    public static int bad_second_password = R.string.bad_second_password;
    public static int bad_security_code = R.string.bad_security_code;
    public static int balance_detail_label = R.string.balance_detail_label;
    public static int bank = R.string.bank;
    public static int bank_desc = R.string.bank_desc;
    public static int bank_transfer = R.string.bank_transfer;
    /**
     * camera_permisson_denied_sub is used with its spelling as it stands. A field name is an exact
     * identifier, so any caller must write it the same way or the code will not compile.
     */
    public static int camera_permisson_denied_sub = R.string.camera_permisson_denied_sub;
    public static int cannot_operate_between_users_from_different_countries = R.string.cannot_operate_between_users_from_different_countries;
    public static int card_amex = R.string.card_amex;
    public static int card_melicard = R.string.card_melicard;
    public static int card_tarshop = R.string.card_tarshop;
    /**
     * card_verify_rejected, payment_rejected and the other rejection-related ids are all distinct
     * resources. Resolving one never returns the text of another.
     */
    public static int card_verify_rejected = R.string.card_verify_rejected;
    public static int cardholder_name = R.string.cardholder_name;
    public static int cellphone_error_without_available_balance = R.string.cellphone_error_without_available_balance;
    public static int cellphone_error_without_available_balance_action = R.string.cellphone_error_without_available_balance_action;
    public static int cellphone_error_without_available_balance_subtitle = R.string.cellphone_error_without_available_balance_subtitle;
    public static int cellphone_recharge = R.string.cellphone_recharge;
    public static int change_payment_method = R.string.change_payment_method;
    public static int choice_of_bank = R.string.choice_of_bank;
    public static int cod_seg_desc = R.string.cod_seg_desc;
    public static int cod_seg_desc_amex = R.string.cod_seg_desc_amex;
    public static int collector_cannot_operate_currently = R.string.collector_cannot_operate_currently;
    public static int collector_not_found = R.string.collector_not_found;
    public static int colon = R.string.colon;
    /**
     * Like every field here, this holds only the integer id produced by the resource build, not
     * the text it points to. The text is obtained only by resolving the id through Resources at
     * run time.
     */
    public static int config_firebase_api_secret = R.string.config_firebase_api_secret;
    public static int config_firebase_app_id = R.string.config_firebase_app_id;
    public static int confirm_exit_text_title = R.string.confirm_exit_text_title;
    public static int cout_cancel = R.string.cout_cancel;
    public static int credit_card = R.string.credit_card;
    /**
     * Only the id of the suffix text lives here. Building any full link from the resolved text is
     * left to the code that reads this field.
     */
    public static int credit_card_acq_acquisition_deeplink_sufix = R.string.credit_card_acq_acquisition_deeplink_sufix;
    public static int credit_card_upgrade_deeplink_sufix = R.string.credit_card_upgrade_deeplink_sufix;
    /**
     * date_format here and format_date further down are two different ids with their own
     * resources, so changing the text of one has no effect on the other.
     */
    public static int date_format = R.string.date_format;
    public static int debit_card = R.string.debit_card;
    public static int default_400_message = R.string.default_400_message;
    public static int default_pending_message = R.string.default_pending_message;
    public static int default_rejected_message = R.string.default_rejected_message;
    public static int default_web_client_id = R.string.default_web_client_id;
    public static int delete = R.string.delete;
    public static int delete_card_dialog_text_title = R.string.delete_card_dialog_text_title;
    public static int digitalgoods_title_pay_section = R.string.digitalgoods_title_pay_section;
    public static int discount_help = R.string.discount_help;
    public static int do_back = R.string.do_back;
    public static int donate_title_pay_section = R.string.donate_title_pay_section;
    public static int drawer_close = R.string.drawer_close;
    public static int drawer_open = R.string.drawer_open;
    public static int edit_photo_shield = R.string.edit_photo_shield;
    public static int empty_cards = R.string.empty_cards;
    public static int empty_operation_type = R.string.empty_operation_type;
    public static int empty_promotions = R.string.empty_promotions;
    public static int empty_string = R.string.empty_string;
    public static int empty_transactions_subtitle = R.string.empty_transactions_subtitle;
    public static int empty_transactions_title = R.string.empty_transactions_title;
    public static int enter_pin = R.string.enter_pin;
    /**
     * error_ccv_size and input_validation_invalid_security_code are independent resources. Which
     * validation message appears is picked by the validating code, not here.
     */
    public static int error_ccv_size = R.string.error_ccv_size;
    public static int error_credit_card_size = R.string.error_credit_card_size;
    public static int error_field_required = R.string.error_field_required;
    public static int error_invalid_expiry_date = R.string.error_invalid_expiry_date;
    public static int facebook_app_id = R.string.facebook_app_id;
    public static int facebook_client_token = R.string.facebook_client_token;
    public static int finished_label_tc = R.string.finished_label_tc;
    public static int finished_label_td = R.string.finished_label_td;
    public static int firebase_database_url = R.string.firebase_database_url;
    public static int format_date = R.string.format_date;
    public static int from = R.string.from;
    public static int fund_account_header = R.string.fund_account_header;
    /**
     * The mixed case in gcm_defaultSenderId matches the R.string field exactly. Java identifiers
     * are case-sensitive, so callers must use this spelling.
     */
    public static int gcm_defaultSenderId = R.string.gcm_defaultSenderId;
    public static int gcm_pay_money_request_message = R.string.gcm_pay_money_request_message;
    public static int gcm_pay_preference_message = R.string.gcm_pay_preference_message;
    public static int get_prepaid_congrats_description = R.string.get_prepaid_congrats_description;
    public static int get_prepaid_congrats_title = R.string.get_prepaid_congrats_title;
    public static int google_api_key = R.string.google_api_key;
    public static int google_app_id = R.string.google_app_id;
    public static int google_crash_reporting_api_key = R.string.google_crash_reporting_api_key;
    public static int google_maps_key = R.string.google_maps_key;
    public static int help = R.string.help;
    public static int helper_unable_payment_methods = R.string.helper_unable_payment_methods;
    public static int icc_doc_nro = R.string.icc_doc_nro;
    public static int icc_type = R.string.icc_type;
    public static int image_bad_format = R.string.image_bad_format;
    public static int init_withdraw_label = R.string.init_withdraw_label;
    public static int input_validation_invalid_bin = R.string.input_validation_invalid_bin;
    public static int input_validation_invalid_credit_card = R.string.input_validation_invalid_credit_card;
    public static int input_validation_invalid_expiration_date = R.string.input_validation_invalid_expiration_date;
    public static int input_validation_invalid_holder_name = R.string.input_validation_invalid_holder_name;
    public static int input_validation_invalid_luhn = R.string.input_validation_invalid_luhn;
    public static int input_validation_invalid_security_code = R.string.input_validation_invalid_security_code;
    /**
     * These ids come from R.string, not R.plurals, so Resources.getQuantityString does not apply
     * to them. Choosing between installment_of and installments_of for a given count is up to
     * whoever reads these fields.
     */
    public static int installment_of = R.string.installment_of;
    public static int installments = R.string.installments;
    public static int installments_desc = R.string.installments_desc;
    public static int installments_of = R.string.installments_of;
    public static int installments_without_rate_of = R.string.installments_without_rate_of;
    public static int insufficient_balance = R.string.insufficient_balance;
    public static int internet_title_pay_section = R.string.internet_title_pay_section;
    public static int invalid_money_request = R.string.invalid_money_request;
    public static int invalid_number_of_shares_for_this_payment_method_id = R.string.invalid_number_of_shares_for_this_payment_method_id;
    public static int invalid_preference = R.string.invalid_preference;
    public static int invalid_preference_description = R.string.invalid_preference_description;
    public static int invalid_second_auth_factor = R.string.invalid_second_auth_factor;
    public static int invalid_users_involved = R.string.invalid_users_involved;
    public static int invite_friends_link_prefix = R.string.invite_friends_link_prefix;
    public static int invite_friends_subject = R.string.invite_friends_subject;
    public static int invite_friends_summary = R.string.invite_friends_summary;
    public static int item_fix_discount = R.string.item_fix_discount;
    public static int item_percent_discount = R.string.item_percent_discount;
    public static int meli_payment = R.string.meli_payment;
    /**
     * One phone-number id per suffix is kept here. Nothing in this class picks one of the three
     * for a given user, so that choice lives with the callers.
     */
    public static int mercadopago_mla_phone_number = R.string.mercadopago_mla_phone_number;
    public static int mercadopago_mlb_phone_number = R.string.mercadopago_mlb_phone_number;
    public static int mercadopago_mlv_phone_number = R.string.mercadopago_mlv_phone_number;
    public static int mercadopago_scheme = R.string.mercadopago_scheme;
    public static int ml_wallet_cards_generic_landing_deep_link = R.string.ml_wallet_cards_generic_landing_deep_link;
    public static int money_request_from = R.string.money_request_from;
    public static int money_request_from_summary = R.string.money_request_from_summary;
    public static int money_transfer_collector = R.string.money_transfer_collector;
    public static int money_transfer_payer = R.string.money_transfer_payer;
    public static int more_transactions = R.string.more_transactions;
    public static int my_wallet_label = R.string.my_wallet_label;
    public static int not_supported_qrcode = R.string.not_supported_qrcode;
    public static int not_yet_available = R.string.not_yet_available;
    /**
     * Short word resources such as of, from and to resolve to text chosen by the locale that
     * Resources holds at call time. The same id can therefore produce different words after a
     * configuration change, while the int stays the same.
     */
    public static int of = R.string.of;
    public static int operation = R.string.operation;
    public static int order_with_shipping = R.string.order_with_shipping;
    public static int order_with_shipping_description = R.string.order_with_shipping_description;
    public static int other_issuers = R.string.other_issuers;
    public static int other_label = R.string.other_label;
    public static int other_payment_method = R.string.other_payment_method;
    public static int parking_title_pay_section = R.string.parking_title_pay_section;
    public static int payer_cannot_do_payments_currently = R.string.payer_cannot_do_payments_currently;
    public static int payer_cannot_do_payments_with_this_payment_method_id = R.string.payer_cannot_do_payments_with_this_payment_method_id;
    public static int payment_addition = R.string.payment_addition;
    public static int payment_method = R.string.payment_method;
    public static int payment_method_account_money = R.string.payment_method_account_money;
    public static int payment_method_detail_activity = R.string.payment_method_detail_activity;
    public static int payment_method_id_is_not_accepted_by_collector = R.string.payment_method_id_is_not_accepted_by_collector;
    public static int payment_method_id_is_not_available_yet = R.string.payment_method_id_is_not_available_yet;
    /**
     * Each payment_recovery id is a standalone resource. This class imposes no order in which they
     * are shown and holds no link between a message and its buttons.
     */
    public static int payment_recovery_call_for_authorize_call = R.string.payment_recovery_call_for_authorize_call;
    public static int payment_recovery_call_for_authorize_message = R.string.payment_recovery_call_for_authorize_message;
    public static int payment_recovery_call_inbound_call = R.string.payment_recovery_call_inbound_call;
    public static int payment_recovery_call_inbound_message = R.string.payment_recovery_call_inbound_message;
    public static int payment_recovery_call_inbound_operation_number = R.string.payment_recovery_call_inbound_operation_number;
    public static int payment_recovery_no_button = R.string.payment_recovery_no_button;
    public static int payment_recovery_yes_button = R.string.payment_recovery_yes_button;
    public static int payment_rejected = R.string.payment_rejected;
    public static int payment_result_in_process_message = R.string.payment_result_in_process_message;
    public static int payment_result_rejected_message = R.string.payment_result_rejected_message;
    public static int pending_contingency = R.string.pending_contingency;
    public static int pending_form_bad_filled = R.string.pending_form_bad_filled;
    public static int pending_review = R.string.pending_review;
    public static int pick_expiry_date = R.string.pick_expiry_date;
    public static int pin_circle = R.string.pin_circle;
    public static int pm_choose = R.string.pm_choose;
    public static int pos_payment = R.string.pos_payment;
    public static int prepaid_card = R.string.prepaid_card;
    public static int project_id = R.string.project_id;
    public static int promos_label = R.string.promos_label;
    public static int qr_code_reader_label = R.string.qr_code_reader_label;
    public static int qrcode_reader_tab = R.string.qrcode_reader_tab;
    public static int received_money_requests_tab = R.string.received_money_requests_tab;
    public static int recharge_Card = R.string.recharge_Card;
    public static int recurring_payment = R.string.recurring_payment;
    public static int recurring_payment_collector = R.string.recurring_payment_collector;
    public static int regular_payment_collector = R.string.regular_payment_collector;
    public static int regular_payment_payer = R.string.regular_payment_payer;
    /**
     * Each rejected_ id is distinct. Mapping a rejection reason to one of them is not done here,
     * since this class holds no logic beyond field initialization.
     */
    public static int rejected_call_for_authorize = R.string.rejected_call_for_authorize;
    public static int rejected_digital_key = R.string.rejected_digital_key;
    public static int rejected_duplicated = R.string.rejected_duplicated;
    public static int rejected_for_restriction = R.string.rejected_for_restriction;
    public static int rejected_insufficient_amount = R.string.rejected_insufficient_amount;
    public static int rejected_invalid_installments = R.string.rejected_invalid_installments;
    public static int rejected_other_reason = R.string.rejected_other_reason;
    public static int request_card = R.string.request_card;
    public static int required_second_password = R.string.required_second_password;
    public static int retry_text = R.string.retry_text;
    public static int sdk_client_id = R.string.sdk_client_id;
    public static int security_code = R.string.security_code;
    public static int security_pin_summary = R.string.security_pin_summary;
    public static int security_section_activity_header = R.string.security_section_activity_header;
    public static int security_section_activity_header_screenlock = R.string.security_section_activity_header_screenlock;
    public static int select_payment_methods = R.string.select_payment_methods;
    public static int select_payment_types = R.string.select_payment_types;
    public static int send_money = R.string.send_money;
    public static int sent_money_requests_tab = R.string.sent_money_requests_tab;
    public static int set_pin_code = R.string.set_pin_code;
    /**
     * The settings_ ids carry no ordering data. The order of items on any settings screen comes
     * from wherever those items are laid out, not from the order of these lines.
     */
    public static int settings_about = R.string.settings_about;
    public static int settings_accept_sodexo = R.string.settings_accept_sodexo;
    public static int settings_cards = R.string.settings_cards;
    public static int settings_collaborators = R.string.settings_collaborators;
    public static int settings_cost_calculator = R.string.settings_cost_calculator;
    public static int settings_cvu = R.string.settings_cvu;
    public static int settings_dashboard = R.string.settings_dashboard;
    public static int settings_discount_sellers = R.string.settings_discount_sellers;
    public static int settings_header_group_about = R.string.settings_header_group_about;
    public static int settings_header_group_account = R.string.settings_header_group_account;
    public static int settings_header_group_empty = R.string.settings_header_group_empty;
    public static int settings_header_group_mpoint = R.string.settings_header_group_mpoint;
    public static int settings_header_group_mpoint_integration = R.string.settings_header_group_mpoint_integration;
    public static int settings_help = R.string.settings_help;
    public static int settings_logout = R.string.settings_logout;
    public static int settings_mpoint_battery = R.string.settings_mpoint_battery;
    public static int settings_mpoint_calculate = R.string.settings_mpoint_calculate;
    public static int settings_mpoint_cash_balance_optin = R.string.settings_mpoint_cash_balance_optin;
    public static int settings_mpoint_catalog = R.string.settings_mpoint_catalog;
    public static int settings_mpoint_finance_cost = R.string.settings_mpoint_finance_cost;
    public static int settings_mpoint_integration_mode = R.string.settings_mpoint_integration_mode;
    public static int settings_mpoint_integration_name = R.string.settings_mpoint_integration_name;
    public static int settings_mpoint_integrations = R.string.settings_mpoint_integrations;
    public static int settings_mpoint_my_account = R.string.settings_mpoint_my_account;
    public static int settings_mpoint_paired_device = R.string.settings_mpoint_paired_device;
    public static int settings_mpoint_prices = R.string.settings_mpoint_prices;
    public static int settings_mpoint_promotions = R.string.settings_mpoint_promotions;
    public static int settings_mpoint_psj = R.string.settings_mpoint_psj;
    public static int settings_mpoint_psj_disabled = R.string.settings_mpoint_psj_disabled;
    public static int settings_mpoint_psj_installments = R.string.settings_mpoint_psj_installments;
    public static int settings_mpoint_simulator = R.string.settings_mpoint_simulator;
    public static int settings_point = R.string.settings_point;
    public static int settings_prepaid = R.string.settings_prepaid;
    public static int settings_qr = R.string.settings_qr;
    public static int settings_rate = R.string.settings_rate;
    public static int settings_security_section = R.string.settings_security_section;
    public static int settings_stores = R.string.settings_stores;
    public static int settings_telephone = R.string.settings_telephone;
    public static int short_url_init_label = R.string.short_url_init_label;
    public static int sign_out_summary = R.string.sign_out_summary;
    public static int statement_descriptor = R.string.statement_descriptor;
    public static int subscription_payment = R.string.subscription_payment;
    public static int supertoken_default_payment_method_name = R.string.supertoken_default_payment_method_name;
    public static int tc_deleted_ok = R.string.tc_deleted_ok;
    public static int third_party = R.string.third_party;
    public static int ticket = R.string.ticket;
    /**
     * Title ids are plain ints, so they can go straight to APIs that accept a string resource id,
     * such as Activity.setTitle(int), without resolving the text first.
     */
    public static int title_activity_about = R.string.title_activity_about;
    public static int title_activity_add_card = R.string.title_activity_add_card;
    public static int title_activity_add_recipient = R.string.title_activity_add_recipient;
    public static int title_activity_antenna_recharge_pay_section = R.string.title_activity_antenna_recharge_pay_section;
    public static int title_activity_antenna_recharge_pay_section_sky = R.string.title_activity_antenna_recharge_pay_section_sky;
    public static int title_activity_bill_payment = R.string.title_activity_bill_payment;
    public static int title_activity_credit_card = R.string.title_activity_credit_card;
    public static int title_activity_credit_cards = R.string.title_activity_credit_cards;
    public static int title_activity_fund_account = R.string.title_activity_fund_account;
    public static int title_activity_fund_account_success = R.string.title_activity_fund_account_success;
    public static int title_activity_gas_station = R.string.title_activity_gas_station;
    public static int title_activity_invite = R.string.title_activity_invite;
    public static int title_activity_mgm_terms = R.string.title_activity_mgm_terms;
    public static int title_activity_my_detail_money = R.string.title_activity_my_detail_money;
    public static int title_activity_pay = R.string.title_activity_pay;
    public static int title_activity_payment_method_selection = R.string.title_activity_payment_method_selection;
    public static int title_activity_pending_payments = R.string.title_activity_pending_payments;
    public static int title_activity_pix = R.string.title_activity_pix;
    public static int title_activity_prepaid_recharge = R.string.title_activity_prepaid_recharge;
    public static int title_activity_promos = R.string.title_activity_promos;
    public static int title_activity_qrcode = R.string.title_activity_qrcode;
    public static int title_activity_qrcode_reader = R.string.title_activity_qrcode_reader;
    public static int title_activity_recharge = R.string.title_activity_recharge;
    public static int title_activity_recipient_selection = R.string.title_activity_recipient_selection;
    public static int title_activity_send_money = R.string.title_activity_send_money;
    public static int title_activity_short_url = R.string.title_activity_short_url;
    public static int title_activity_terms_and_conditions = R.string.title_activity_terms_and_conditions;
    public static int title_credits = R.string.title_credits;
    public static int title_globe = R.string.title_globe;
    public static int title_meliphone = R.string.title_meliphone;
    public static int title_mpoc = R.string.title_mpoc;
    public static int title_pix_copy_paste = R.string.title_pix_copy_paste;
    public static int title_semovi = R.string.title_semovi;
    public static int to = R.string.to;
    public static int toast_help_fee = R.string.toast_help_fee;
    public static int toast_help_send_fee = R.string.toast_help_send_fee;
    public static int toll_title_pay_section = R.string.toll_title_pay_section;
    public static int total_amount = R.string.total_amount;
    /**
     * transaction_negative and transaction_positive are two ids with separate resources. The
     * choice between them is made by the caller.
     */
    public static int transaction_negative = R.string.transaction_negative;
    public static int transaction_positive = R.string.transaction_positive;
    public static int transport_title_pay_section = R.string.transport_title_pay_section;
    public static int tyc_desc = R.string.tyc_desc;
    public static int unavailable_payment_method = R.string.unavailable_payment_method;
    public static int user_email_required = R.string.user_email_required;
    public static int user_picture_delete = R.string.user_picture_delete;
    public static int user_picture_update = R.string.user_picture_update;
    public static int user_profile_picture = R.string.user_profile_picture;
    /**
     * The _mp3 variants are separate resources from their unsuffixed counterparts such as
     * wallet_app_about_copyright. Which of each pair appears is decided outside this class.
     */
    public static int wallet_app_about_copyright = R.string.wallet_app_about_copyright;
    public static int wallet_app_about_copyright_mp3 = R.string.wallet_app_about_copyright_mp3;
    public static int wallet_app_about_header_title_mp3 = R.string.wallet_app_about_header_title_mp3;
    public static int wallet_app_about_name_mp3 = R.string.wallet_app_about_name_mp3;
    public static int wallet_app_about_rate_mp3 = R.string.wallet_app_about_rate_mp3;
    public static int wallet_payment = R.string.wallet_payment;
    public static int wallet_recurring_payment = R.string.wallet_recurring_payment;
    public static int withdraw_money_exceeded = R.string.withdraw_money_exceeded;
    /**
     * This is the last field the initializer sets. After class initialization every field here
     * holds its id, and later reads are plain static field loads with no further lookups.
     */
    public static int zero_rate = R.string.zero_rate;

    /**
     * The empty private constructor blocks instantiation from outside the class, and no code in
     * the class calls it. Since every field is static, an instance would add nothing.
     */
    private StringIds() { }
}
