/*
 * Shared payload keys, tracking attribute names, bundle keys, screenshot naming and progress
 * timing values for the congrats module. Every entry is a compile-time const, so its value is
 * inlined at each use site and callers must be recompiled to see a change.
 */
package com.quanerex.android.congrats.model

const val SCREENSHOT_APP_NAME = "fury-congrats-sdk-android"
const val SCREENSHOT_PROD_PREFIX = "prod-"
const val TEAM = "CFS"
/**
 * These checkout and payment keys are plain snake_case strings, matched exactly as written by
 * whatever reads or writes them.
 */
const val CHECKOUT_SESSION_ID = "checkout_session_id"
const val SESSION_ID = "session_id"
const val CHECKOUT_PAYMENT_METHOD_ID = "checkout_payment_method_id"
const val ACTION_PAYMENT_METHOD_ID = "action_payment_method_id"
const val CHECKOUT_TYPE = "checkout_type"
const val AMOUNT_PAID_KEY = "amount_paid"
const val PAYMENT_METHOD_TYPE = "payment_method_type"
const val NETWORKING_PATH = "/networking"

//General keys:
const val FLOW = "flow"
const val ANIMATED_KEY = "animated"
const val ID_KEY = "id"

//Top level entity keys
const val FEEDBACK_SCREEN_STRUCTURE_KEY = "feedback_screen_structure"

//Content entity keys
const val CONTENT_KEY = "content"
const val CONTENT_VARIANT_KEY = "content_variant"
const val HEADER_KEY = "header"
const val BODY_KEY = "body"
const val FOOTER_KEY = "footer"

//Header entity keys
const val STYLE_KEY = "style"

const val DESCRIPTION_KEY = "description"

//Others keys:
const val ACTION_URL = "action_url"
/**
 * ACTION_CODE, ACTION_TYPE and RESULT_CODE hold the same text as the literal keys "action_code",
 * "action_type" and "result_code" written inside mapToSDUIAction, so editing a value here does not
 * change that mapping.
 */
const val ACTION_CODE = "action_code"
const val ACTION_TYPE = "action_type"
const val ACTION_EVENT_KEY = "action_event"
const val ACTION_KEY = "action"
const val BUTTON_TITLE_KEY = "button_title"
/**
 * The deeplink's event query parameter repeats the text of CHECKOUT_CONGRATS_PAYMENT_APPROVED as a
 * separate literal, so the two stay equal only if both are edited together.
 */
const val APP_RATER_MP_DEEPLINK = "mercadopago://apprater/add_event?event=CHECKOUT_CONGRATS_PAYMENT_APPROVED"
const val CHECKOUT_CONGRATS_PAYMENT_APPROVED = "CHECKOUT_CONGRATS_PAYMENT_APPROVED"

/**
 * Increments and delays come as completion, slow and fast triples; increments are Int, while
 * delays carry the L suffix so they are Long millisecond values.
 */
const val COMPLETION_INCREMENT = 5
const val SLOW_LOADING_INCREMENT = 1
const val FAST_LOADING_INCREMENT = 2
const val COMPLETION_DELAY_MS = 50L
const val SLOW_LOADING_DELAY_MS = 800L
const val FAST_LOADING_DELAY_MS = 150L
const val COMPLETION_PAUSE_MS = 200L

/**
 * Both are Int percentages, with the threshold 80 lying below the cap 99.
 */
const val MAX_PROGRESS_PERCENTAGE = 99
const val PROGRESS_THRESHOLD_PERCENTAGE = 80
const val SCREENSHOT_DELAY_MILLIS = 1000L
/**
 * SCREEN stores an activity name as plain text rather than a class reference, so renaming that
 * class leaves this value unchanged.
 */
const val PAY_FLOW_BUNDLE_REMEDY_COUNT = "remedy_count"
const val PAY_FLOW_BUNDLE_TOKENIZATION = "tokenization"
const val PAY_FLOW_BUNDLE_REAUTH = "reauth"
const val PAY_FLOW_BUNDLE_VALIDATION_PROGRAM = "validation_program"
const val SCREEN = "CongratsActivity"

const val SCREEN_TYPE_PARAM = "screen_type"
const val DELAY_NAVIGATION_PARAM = "delay_navigation"
const val OPERATION_TYPE_PARAM = "operation_type"

const val RESULT_CODE = "result_code"
/**
 * These two keys use a dotted, hyphenated form unlike the snake_case keys around them and must be
 * matched character for character.
 */
const val CHALLENGE_TYPE = "remedies.challenge-type"
const val CHALLENGE_STATUS = "remedies.challenge-status"
const val FLOW_DETAIL = "flow_detail"

const val COUNTRY_ID_PARAM = "country_id"
const val CURRENCY_ID_PARAM = "currency_id"
const val AMOUNT_PARAM = "amount"

const val PARAMS_KEY = "params"
const val LEVEL_KEY = "level"
const val DETAIL_KEY = "detail"

const val EXPERIMENTS_FEEDBACK_SCREEN = "experiments_feedback_screen"

const val ERROR_SCREEN_DATA_KEY = "error_screen_data"
const val BUTTON_KEY = "button"
const val OVERLINE_KEY = "overline"

const val MESSAGE_STATE_KEY = "message_state"

const val IMAGE_URL_TYPE = "image_url"

const val POSITION_KEY = "position"

//Payment data keys:

const val TOTAL_AMOUNT_KEY = "total_amount"
const val TRANSACTION_COST_KEY = "transaction_cost"
const val TAXES_KEY = "taxes"
const val PAYMENT_RESULT_AMOUNT_KEY = "payment_result_amount"
const val SECOND_PAYMENT_RESULT_AMOUNT_KEY = "second_payment_result_amount"

const val IMAGE_KEY = "image"

//Installment data keys:

const val INSTALLMENT_AMOUNT_KEY = "installment_amount"
const val RAW_AMOUNT_KEY = "raw_amount"
const val INSTALLMENTS_KEY = "installments"
const val ISSUER_NAME_KEY = "issuer_name"
const val HIGHLIGHT_CAPTION_KEY = "highlight_caption"

//Highlighted list keys:

const val SECTION_TITLE_KEY = "section_title"
const val LINK_LABEL_KEY = "link_label"

//Hub item keys:

const val THUMBNAIL_KEY = "thumbnail"
const val TITLE_KEY = "title"
const val SUBTITLE_KEY = "subtitle"

//Text item keys:
const val TEXT_KEY = "text"

//Operation item keys:
const val OPERATION_LABEL_KEY = "operation_label"

//Operation amount keys:
const val OPERATION_AMOUNT_KEY = "operation_amount"
const val IDENTIFIER_KEY = "identifier"

//Card data keys:
const val CARD_KEY = "card"
const val CARD_TITLE_KEY = "card_title"
const val CARD_TOKEN_ID_KEY = "card_token_id"
const val LAST_FOUR_DIGITS_KEY = "last_four_digits"
/**
 * The value is "cardholder_name" with no underscore between card and holder, unlike the constant's
 * own name.
 */
const val CARD_HOLDER_NAME_KEY = "cardholder_name"

//Country data keys:
const val COUNTRY_KEY = "country"

//Currency data keys:
const val CURRENCY_KEY = "currency"

//Network type:
const val TYPE_KEY = "type"

//Thumbnail keys:
const val SOURCE_KEY = "source"

//Remedy keys:
const val REMEDY_TYPE_KEY = "remedy_type"

//Contact us keys
const val ROW_TYPE_KEY = "row_type"
/**
 * NOT_PROVIDED is a value to store rather than a key name, unlike most entries here.
 */
const val NOT_PROVIDED = "not_provided"
