/*
 * Defines the shared string keys, parameter names, deeplink values and timing and progress numbers
 * for the congrats screen model as top-level compile-time constants. The JvmName annotation makes
 * Java code see them as static fields of a class named ConstantKt. Each value is a plain literal,
 * so nothing here depends on call order or shared state. Renaming a constant is harmless, but
 * changing its string changes every key built from it.
 */
@file:JvmName("ConstantKt")

package com.quanerex.android.congrats.model

/**
 * Most keys are lowercase snake_case words, so a new key should use the same form to match the
 * existing ones.
 */
const val LAST_FOUR_DIGITS_KEY = "last_four_digits"

const val INSTALLMENT_AMOUNT_KEY = "installment_amount"

const val INSTALLMENTS_KEY = "installments"

const val ISSUER_NAME_KEY = "issuer_name"

const val TRANSACTION_COST_KEY = "transaction_cost"

const val TAXES_KEY = "taxes"

const val TOTAL_AMOUNT_KEY = "total_amount"

const val CARD_TITLE_KEY = "card_title"

const val SUBTITLE_KEY = "subtitle"

const val FOOTER_KEY = "footer"

const val SECTION_TITLE_KEY = "section_title"

const val HIGHLIGHT_CAPTION_KEY = "highlight_caption"

const val LINK_LABEL_KEY = "link_label"

const val OVERLINE_KEY = "overline"

const val BUTTON_TITLE_KEY = "button_title"

const val CARD_KEY = "card"

const val CARD_HOLDER_NAME_KEY = "cardholder_name"

const val COUNTRY_KEY = "country"

const val CURRENCY_KEY = "currency"

const val IMAGE_KEY = "image"

const val THUMBNAIL_KEY = "thumbnail"

const val TITLE_KEY = "title"

const val ID_KEY = "id"

const val OPERATION_TYPE_PARAM = "operation_type"

const val RAW_AMOUNT_KEY = "raw_amount"

const val TEXT_KEY = "text"

const val STYLE_KEY = "style"

const val BUTTON_KEY = "button"

const val CARD_TOKEN_ID_KEY = "card_token_id"

const val CONTENT_KEY = "content"

const val POSITION_KEY = "position"

const val CONTENT_VARIANT_KEY = "content_variant"

const val LOYALTY_KEY = "loyalty"

/**
 * These two keys use a dotted, hyphenated form that differs from the snake_case keys around them,
 * so they cannot be derived from those names.
 */
const val CHALLENGE_STATUS = "remedies.challenge-status"

const val CHALLENGE_TYPE = "remedies.challenge-type"

/**
 * SCREEN and TEAM are fixed labels, not map keys, and keep their capitalisation exactly as
 * written.
 */
const val SCREEN = "CongratsActivity"

const val TEAM = "CFS"

const val PAYMENT_METHOD_TYPE = "payment_method_type"

const val CHECKOUT_TYPE = "checkout_type"

const val SCREEN_TYPE_PARAM = "screen_type"

const val ANIMATED_KEY = "animated"

const val DELAY_NAVIGATION_PARAM = "delay_navigation"

const val NOT_PROVIDED = "not_provided"

const val ACTION_KEY = "action"

const val ACTION_TYPE = "action_type"

const val ACTION_CONTEXT_KEY = "action_context"

const val AMOUNT_PAID_KEY = "amount_paid"

const val BODY_KEY = "body"

const val DESCRIPTION_KEY = "description"

const val DETAIL_INFO_KEY = "detail_info"

const val ERROR_SCREEN_DATA_KEY = "error_screen_data"

const val HEADER_KEY = "header"

const val IDENTIFIER_KEY = "identifier"

const val MESSAGE_STATE_KEY = "message_state"

const val OPERATION_AMOUNT_KEY = "operation_amount"

const val OPERATION_INFO_KEY = "operation_info"

const val OPERATION_LABEL_KEY = "operation_label"

const val PARAMS_KEY = "params"

const val PAYMENT_RESULT_AMOUNT_KEY = "payment_result_amount"

const val SECOND_PAYMENT_RESULT_AMOUNT_KEY = "second_payment_result_amount"

const val SILVER_BULLET_KEY = "silver_bullet"

const val TYPE_KEY = "type"

const val DETAIL_KEY = "detail"

/**
 * The AC_ prefix groups the action keys; AC_ACTION_CODE and ACTION_CODE further down hold the same
 * string "action_code", so either one reads the same entry.
 */
const val AC_ACTION_URL = "action_url"

const val AC_ACTION_EVENT = "action_event"

const val AC_BACK_URL = "back_url"

const val AC_CUSTOM_DATA = "custom_data"

const val AC_REDIRECT_URL = "redirect_url"

const val AC_ACTION_CODE = "action_code"

const val AC_ACTION_PAYMENT_METHOD_ID = "action_payment_method_id"

const val FEEDBACK_SCREEN = "feedback_screen"

const val ACTION_CODE = "action_code"

const val REMEDY_TYPE_KEY = "remedy_type"

const val CHECKOUT_PAYMENT_METHOD_ID = "checkout_payment_method_id"

const val FEEDBACK_SCREEN_STRUCTURE_KEY = "feedback_screen_structure"

const val EXPERIMENTS_FEEDBACK_SCREEN = "experiments_feedback_screen"

/**
 * The event value in this deeplink's query string is typed separately from
 * CHECKOUT_CONGRATS_PAYMENT_APPROVED below, so changing one does not update the other.
 */
const val APP_RATER_MP_DEEPLINK = "mercadopago://apprater/add_event?event=CHECKOUT_CONGRATS_PAYMENT_APPROVED"

const val ROW_TYPE_KEY = "row_type"

//Deeplink parameters
const val CHECKOUT_SESSION_ID = "checkout_session_id"

/**
 * SESSION_ID differs from CHECKOUT_SESSION_ID above only by its prefix, so the two name separate
 * parameters.
 */
const val SESSION_ID = "session_id"

const val AMOUNT_PARAM = "amount"

const val CURRENCY_ID_PARAM = "currency_id"

const val COUNTRY_ID_PARAM = "country_id"

const val LEVEL_KEY = "level"

const val SOURCE_KEY = "source"

const val FLOW = "flow"

const val FLOW_DETAIL = "flow_detail"

const val NETWORKING_PATH = "/networking"

//Content variant
const val IMAGE_URL_TYPE = "image_url"

const val CHECKOUT_CONGRATS_PAYMENT_APPROVED = "CHECKOUT_CONGRATS_PAYMENT_APPROVED"

/**
 * These bundle keys declare their String type explicitly, which gives the same type as the
 * inferred declarations around them.
 */
const val PAY_FLOW_BUNDLE_VALIDATION_PROGRAM: String = "validation_program"

const val PAY_FLOW_BUNDLE_TOKENIZATION: String = "tokenization"

const val PAY_FLOW_BUNDLE_REAUTH: String = "reauth"

const val PAY_FLOW_BUNDLE_REMEDY_COUNT: String = "remedy_count"

/**
 * STATUS and STATUS_DETAIL are separate keys from PAYMENT_STATUS and PAYMENT_STATUS_DETAIL, so
 * each pair reads its own entries.
 */
const val RESULT_CODE = "result_code"

const val PAYMENT_STATUS = "payment_status"

const val STATUS = "status"

const val STATUS_DETAIL = "status_detail"

const val PAYMENT_STATUS_DETAIL = "payment_status_detail"

/**
 * This is the only Int constant outside the timing and progress group.
 */
const val ERROR_CODE_UI_ACTION = 6

/**
 * The delays are Long milliseconds and the increments are Int steps, so the fast pair (150 ms, +2)
 * and the slow pair (800 ms, +1) each go with one delay and one step.
 */
const val FAST_LOADING_DELAY_MS = 150L
const val SLOW_LOADING_DELAY_MS = 800L
const val COMPLETION_DELAY_MS = 50L
const val COMPLETION_PAUSE_MS = 200L
const val FAST_LOADING_INCREMENT = 2
const val SLOW_LOADING_INCREMENT = 1
const val COMPLETION_INCREMENT = 5
/**
 * The threshold of 80 is below the cap of 99, which is one under the full value in
 * PROGRESS_100_PERCENTAGE.
 */
const val MAX_PROGRESS_PERCENTAGE = 99
const val PROGRESS_THRESHOLD_PERCENTAGE = 80
/**
 * Unlike the Int percentages above, this value is a Float, so comparing it with them needs an
 * explicit conversion.
 */
const val PROGRESS_100_PERCENTAGE = 100f
