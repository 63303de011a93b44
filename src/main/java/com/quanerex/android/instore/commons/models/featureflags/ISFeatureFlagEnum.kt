/*
 * Declares the full set of feature flags as enum constants, each carrying a string key, a Boolean
 * default value and a description that outside code can read. The creation date, version,
 * expiration date and observation are private. Code outside the enum can therefore see them only
 * through the summary property, which joins all seven fields into one comma-separated line.
 * Arguments an entry leaves out take the constructor defaults, so the summary of such an entry
 * shows the placeholder text rather than a real value. The order in which the constants are
 * declared sets their ordinals and the order in which entries and values() return them.
 */
package com.quanerex.android.instore.commons.models.featureflags

/**
 * The main `ISFeatureFlagEnum` enumeration class.
 *
 * This enum class contains all the possible feature flags for the project.
 *
 * @property key the feature flag key.
 * @property defaultValue the default value for the feature flag.
 * @property description the description of the feature flag.
 * @property dateCreated the creation date for the feature flag.
 * @property version the InStore version that contains the feature flag.
 */
enum class ISFeatureFlagEnum(
    val key: String,
    val defaultValue: Boolean = false,
    val description: String,
    private val dateCreated: String,
    private val version: String = "WORK IN PROGRESS",
    private val expirationDate: String = "NO EXPIRATION DATE",
    private val observation: String = "NO OBSERVATION"
) {
    /**
     * First constant, so its ordinal is zero; inserting a constant above any entry shifts the
     * ordinal of every entry after it. Passing defaultValue = false here only repeats the
     * constructor default, so leaving it out would give the same value. No entry passes
     * expirationDate, so every summary shows "expiration date: NO EXPIRATION DATE".
     */
    ANDES_BUTTON_ID_REQUIRED_FF(
        key = "instore_andes_button_id_required",
        defaultValue = false,
        description = "Assigns explicit IDs to Andes buttons based on screen name and action for testing/tracking purposes.",
        dateCreated = "2024-07-15",
        version = "15.3.0"
    ),
    BARCODE_IMG_GENERATOR_RESIZE_FF(
        key = "is_barcode_img_generator_resize",
        defaultValue = false,
        description = "Controls barcode image resize behavior in the barcode generator. No active production usage found.",
        dateCreated = "2024-11-07",
        version = "16.6.0"
    ),
    /**
     * The key string is independent of the constant name: renaming BLUETOOTH_PERMISSION_FIX_FF
     * leaves the key untouched, and the key's wording differs from the name. When tracing a flag,
     * search by the exact key literal rather than by the constant name.
     */
    BLUETOOTH_PERMISSION_FIX_FF(
        key = "is_instore_check_bluetooth_permission_view",
        defaultValue = false,
        description = "Validates view readiness before handling Bluetooth permission callback to prevent crashes on destroyed views.",
        dateCreated = "2023-07-18",
        version = "11.24.0"
    ),
    /**
     * First entry to pass an observation. Because observation is private and is read only by
     * summary, this note shows up only in that string and has no other effect inside the enum.
     * Entries that omit it report "observation: NO OBSERVATION".
     */
    BOTTOM_SHEET_FF(
        key = "instore_bottom_sheet_clickable_fix_enabled",
        defaultValue = false,
        description = "Makes bottom sheet touch view focusable/clickable for non-buyer-QR flows to fix interaction issues.",
        dateCreated = "2024-02-14",
        version = "12.14.0",
        observation = "Flag not found in Fury. Validate if it is still in use."
    ),
    /**
     * Keys use several prefix styles, such as "instore_", "is_instore_", "is_" and "ccap_", and
     * some end in "_enabled" while others do not. No rule turns a constant name into its key, so a
     * new entry must spell out its key literally.
     */
    BUYER_QR_FF(
        key = "instore_buyer_qr",
        defaultValue = false,
        description = "Main toggle for the Buyer QR feature. When disabled, falls back to Money In QR or hides the bottom sheet.",
        dateCreated = "2019-04-26",
        version = "7.42.0"
    ),
    /**
     * No version argument is given, so version falls back to "WORK IN PROGRESS" and summary
     * contains "instore version: WORK IN PROGRESS". The same placeholder applies to
     * CCAP_AMOUNT_SCREEN_RESTYLING_FF, QR_PAYER_INFO_COMPRESSION_FF, SHELLBOX_V2_FF and
     * TIPS_RESTYLING_FF. Setting a version later changes only what summary reports, since version
     * is private.
     */
    BUYER_QR_RESTYLING_FF(
        key = "is_instore_buyer_qr_restyling_enabled",
        defaultValue = false,
        description = "Enables restyled Buyer QR flow (Compose) via proxy, replacing legacy BuyerQrStandalone and TransportQR activities.",
        dateCreated = "2026-03-23"
    ),
    BUYER_QR_FROM_HOME_FF(
        key = "is_instore_startup_request_from_home_enabled",
        defaultValue = false,
        description = "Pre-fetches the Buyer QR seed at app startup from the home screen to reduce loading time.",
        dateCreated = "2024-11-07",
        version = "16.6.0"
    ),
    BUYER_QR_NEW_STARTUP_FF(
        key = "is_instore_buyer_qr_new_startup_enabled",
        defaultValue = false,
        description = "Pre-fetches Buyer QR config at app startup using the new Clean Architecture flow.",
        dateCreated = "2026-04-08",
        version = "23.6.0"
    ),
    BUYER_QR_PAYMENT_METHODS_FF(
        key = "instore_buyerqr_payment_methods",
        defaultValue = false,
        description = "Expands the payment methods list by default in the Buyer QR bottom sheet.",
        dateCreated = "2024-02-26",
        version = "7.69.0"
    ),
    BUYER_QR_PAYMENT_METHODS_TITLE_FF(
        key = "instore_buyerqr_payment_methods_title",
        defaultValue = false,
        description = "Shows the updated header title 'Choose payment method and show QR' in the Buyer QR bottom sheet.",
        dateCreated = "2021-07-27",
        version = "7.69.0"
    ),
    BUYER_QR_SCREEN_LOCK_FF(
        key = "is_instore_buyer_qr_screen_lock_enabled",
        defaultValue = false,
        description = "Requires screen lock security validation before displaying QR codes in the Buyer QR flow.",
        dateCreated = "2020-03-26",
        version = "7.42.0"
    ),
    BUYER_QR_VIEW_RENDERED_FF(
        key = "instore_buyerqr_view_rendered",
        defaultValue = false,
        description = "Gates the Buyer QR POST call until the view is fully rendered to ensure correct tracking data.",
        dateCreated = "2024-05-29",
        version = "11.10.0"
    ),
    /**
     * Omits version like BUYER_QR_RESTYLING_FF, so its summary carries the "WORK IN PROGRESS"
     * placeholder. The class name in the description is plain text and is not checked against any
     * code.
     */
    CCAP_AMOUNT_SCREEN_RESTYLING_FF(
        key = "ccap_amount_screen_restyling_enabled",
        defaultValue = false,
        description = "Enables the restyled CCAP amount screen with the extra-cash flow (ISExtraCashMobileAction).",
        dateCreated = "2026-07-07"
    ),
    /**
     * TOKENIZATION_FF's observation refers to this constant by name, but that link lives only in a
     * string. Nothing in the enum connects the two values, so renaming this constant would leave
     * that text out of date without any compile error.
     */
    CONFIGURATION_V3_FF(
        key = "is_instore_configuration_v3_enabled",
        defaultValue = false,
        description = "Enables Buyer QR configuration v3 API with EMVCO QR generation and tokenization control.",
        dateCreated = "2024-10-22",
        version = "16.6.0"
    ),
    CONGRATS_EXIT_ACTION_FIX_FF(
        key = "instore_congrats_exit_action_fix_enabled",
        defaultValue = false,
        description = "Provides default feedback configuration for exit actions in the Congrats SDK to prevent null crashes.",
        dateCreated = "2024-02-06",
        version = "12.14.0"
    ),
    CONGRATS_SDK_FF(
        key = "is_instore_congrats_sdk_enabled",
        defaultValue = false,
        description = "Switches from the legacy congrats implementation to the new Congrats SDK for payment result screens.",
        dateCreated = "2023-04-04",
        version = "11.15.0"
    ),
    COPY_PASTE_FF(
        key = "is_instore_copy_paste",
        defaultValue = false,
        description = "Enables the Copy & Paste screen for manual QR data input as an alternative to camera scanning.",
        dateCreated = "2022-06-24",
        version = "9.2.0"
    ),
    COPY_PASTE_FORWARD_PROXY_RESULT_FF(
        key = "is_instore_copy_paste_forward_proxy_result",
        defaultValue = false,
        description = "Forwards the activity result to the calling activity in the proxy Copy & Paste flow instead of handling internally.",
        dateCreated = "2024-02-26",
        version = "12.15.0"
    ),
    EXPERIMENT_DESIGN_IN_QRC_FF(
        key = "is_instore_experiment_design_in_qrc_enabled",
        defaultValue = false,
        description = "Shows progress bar without blur in the Buyer QR loading state to allow bottom sheet pulse animation.",
        dateCreated = "2021-07-27",
        version = "20.3.0"
    ),
    FIX_NEGATIVE_TIPS_FF(
        key = "is_instore_fix_negative_tips",
        defaultValue = false,
        description = "Allows negative tip amounts when the payment method is Account Money in the tip selection flow.",
        dateCreated = "2020-03-26",
        version = "16.3.0"
    ),
    /**
     * One of only two entries whose defaultValue is true; the other is MONEY_IN_QR_USE_LOCAL_FF.
     * Its summary therefore begins "flag key: is_instore_flow_metrics_enabled, default value:
     * true, ", with the Boolean put into the string through its toString form.
     */
    FLOW_METRICS_FF(
        key = "is_instore_flow_metrics_enabled",
        defaultValue = true,
        description = "Collects flow detail metrics (journey ID, checkout sub-flow ID) during the PX checkout flow.",
        dateCreated = "2024-05-29",
        version = "14.1.0"
    ),
    FRICTION_PX_BEHAVIOUR_FF(
        key = "is_instore_friction_px_behaviour_enabled",
        defaultValue = false,
        description = "Tracks friction events when geolocation errors occur during the PX checkout flow.",
        dateCreated = "2024-10-22",
        version = "14.0.0"
    ),
    IGNORE_SCREEN_LOCK_IN_TRANSPORT_FF(
        key = "is_instore_ignore_screen_lock_in_transport_enabled",
        defaultValue = false,
        description = "Controls whether screen lock is ignored in ISTransportQRActivity. When enabled, screen lock is bypassed for transport QR.",
        dateCreated = "2026-03-09",
        version = "2.429"
    ),
    INPUTCODE_KOTLIN_MIGRATION_FF(
        key = "is_instore_inputcode_kotlin_migration",
        defaultValue = false,
        description = "Migrates the input code feature from the legacy Java implementation to Kotlin.",
        dateCreated = "2022-03-25",
        version = "7.88.0"
    ),
    INVALID_ESC_FIX_FF(
        key = "instore_invalid_esc_fix_enabled",
        defaultValue = false,
        description = "Returns null card token when ESC status is INVALID_ESC in the Buyer QR info flow to force re-tokenization.",
        dateCreated = "2023-09-26",
        version = "12.4.0"
    ),
    /**
     * Unlike the neighbouring entries, this constant's name has no _FF suffix. Nothing in the enum
     * needs that suffix, so references elsewhere must use the name exactly as it is declared. Its
     * key also mixes in an upper-case letter, and it is kept verbatim as written.
     */
    LATAM_TO_PIX_SCANNER_BUTTON(
        key = "is_instore_latam_to_pix_Button_enabled",
        defaultValue = false,
        description = "Enables Latam to Pix button in the scanner screen.",
        dateCreated = "2025-03-23",
        version = "23.5.0"
    ),
    LOCKED_VALIDATION_FF(
        key = "is_locked_validation_enabled",
        defaultValue = false,
        description = "Enables retry logic on HTTP 423 locked errors in the vending payment flow.",
        dateCreated = "2020-05-28",
        version = "7.42.0"
    ),
    MARKETPLACE_MAP_FF(
        key = "is_instore_marketplace_map_enabled",
        defaultValue = false,
        description = "Adds marketplace_map, brand_id and keep_looking params to map deeplink for the discovery flow.",
        dateCreated = "2020-09-22",
        version = "7.44.0"
    ),
    MASK_SENSITIVE_DATA_FF(
        key = "is_instore_mask_sensitive_data_enabled",
        defaultValue = false,
        description = "Masks sensitive user data in error screens, API responses, and tracking events.",
        dateCreated = "2023-02-22",
        version = "11.11.0"
    ),
    MERCH_REAL_ESTATES_FF(
        key = "is_instore_real_estates_enabled",
        defaultValue = false,
        description = "Shows real estates promotional overlay in the scanner screen when lighting conditions are optimal.",
        dateCreated = "2023-06-28",
        version = "11.23.0"
    ),
    MONEY_IN_NO_PIX_FEEDBACK_FF(
        key = "is_instore_money_in_show_da_no_pix_feedback_screen_enabled",
        defaultValue = false,
        description = "Redirects to the Pix key creation flow when the user has no Pix alias instead of showing a generic error.",
        dateCreated = "2026-01-27",
        version = "23.3.0"
    ),
    MONEY_IN_QR_FF(
        key = "is_instore_money_in_qr",
        defaultValue = false,
        description = "Main toggle for the Money In QR feature, enabling QR code generation and display for receiving payments.",
        dateCreated = "2022-11-11",
        version = "10.5.0"
    ),
    MONEY_IN_QR_SELLER_COPY_FF(
        key = "is_instore_money_in_qr_seller_copy_enabled",
        defaultValue = false,
        description = "Shows the 'Copy and Share' action for sellers in the Money In QR screen instead of only 'Share'.",
        dateCreated = "2023-11-17",
        version = "12.9.0"
    ),
    MONEY_IN_QR_SELLER_FF(
        key = "is_instore_money_in_qr_seller_enabled",
        defaultValue = false,
        description = "Enables seller-specific UI (titles, actions) in the Money In QR experience instead of individual user mode.",
        dateCreated = "2023-11-07",
        version = "12.8.0"
    ),
    MONEY_IN_QR_SIZE_FIX_FF(
        key = "is_instore_money_in_qr_size_fix_enabled",
        defaultValue = false,
        description = "Applies a size fix for QR code rendering in the Money In QR and scanner screens.",
        dateCreated = "2024-01-30",
        version = "12.13.0"
    ),
    /**
     * The second entry whose defaultValue is true, and the only one that both flips the default
     * and carries an observation. Both the true default and the note appear in its summary, while
     * only the default is visible to outside code as a field.
     */
    MONEY_IN_QR_USE_LOCAL_FF(
        key = "is_instore_money_in_qr_use_local",
        defaultValue = true,
        description = "Uses locally cached QR data when valid instead of always fetching from the API.",
        dateCreated = "2024-01-31",
        version = "12.13.0",
        observation = "Flag not found in Fury. Validate if it is still in use."
    ),
    MONEY_IN_RESTYLING_FF(
        key = "is_instore_money_in_restyling_enabled",
        defaultValue = false,
        description = "Enables the redesigned Money In QR UI with the new visual layout and interaction patterns.",
        dateCreated = "2025-12-16",
        version = "22.0.0"
    ),
    NEW_AMOUNT_EDIT_COMPONENT_FF(
        key = "is_instore_new_amount_edit_component_enabled",
        defaultValue = false,
        description = "Switches from legacy AmountEditText to the new MoneyAmountEditComponent in the manual amount input screen.",
        dateCreated = "2021-12-28",
        version = "7.80.1"
    ),
    ONBOARDING_BUYER_QR_FF(
        key = "is_instore_onboarding_buyer_qr_enabled",
        defaultValue = false,
        description = "Shows the onboarding tutorial screens specific to the Buyer QR feature for first-time users.",
        dateCreated = "2021-11-23",
        version = "7.78.0"
    ),
    ONBOARDING_FF(
        key = "is_instore_onboarding_enabled",
        defaultValue = false,
        description = "Enables general onboarding tutorial screens for the Instore app.",
        dateCreated = "2021-11-26",
        version = "7.78.0"
    ),
    PIX_CLEAN_STACK_FIX_FF(
        key = "is_instore_pix_clean_stack_fix_enabled",
        defaultValue = false,
        description = "Clears the navigation stack when returning home after a Pix payment to prevent stale screens.",
        dateCreated = "2024-06-24",
        version = "15.1.0"
    ),
    /**
     * Carries the same observation text as BOTTOM_SHEET_FF and MONEY_IN_QR_USE_LOCAL_FF. Each copy
     * is a separate literal, so editing one does not change the others.
     */
    PIX_LATAM_BOTTOM_VIEW_EXPERIENCE_FF(
        key = "is_instore_latam_pix_bottom_view_experience_enabled",
        defaultValue = false,
        description = "Forces bottom sheet mode for LATAM Pix scanner initialization using the repository-stored mode.",
        dateCreated = "2025-12-03",
        version = "21.1.0",
        observation = "Flag not found in Fury. Validate if it is still in use."
    ),
    /**
     * The description is built from three literals joined with +. Each piece except the last ends
     * with a space so that words do not run together. The concatenation happens once, when the
     * enum class is initialised and its constants are constructed, so it adds no cost each time
     * description is read.
     */
    PX_LAZY_PAYMENT_SUSPENDING_FF(
        key = "is_instore_px_lazy_payment_suspending_enabled",
        defaultValue = false,
        description = "Switches the PX checkout launch from fire-and-forget (launchLazyPaymentFlow) " +
                "to the suspending variant (launchLazyPaymentFlowSuspending) plus a transition delay " +
                "to prevent double-click during the Activity transition. Default false: keeps legacy behavior.",
        dateCreated = "2026-05-05",
        version = "23.7.0"
    ),
    /**
     * Declared before QRC_CONFIGURATION_V2_FF and QR_MAP_FF, so the constants are not in strict
     * alphabetical order. TIPS_RESTYLING_FF before THROW_EXCEPTION_IN_QRC_FF is another case. Code
     * must not assume entries or values() come back sorted by name.
     */
    QR_CODE_SUGGESTION_FF(
        key = "is_instore_qr_code_suggestion",
        defaultValue = false,
        description = "Enables the suggestion in the scanner screen.",
        dateCreated = "2026-03-24",
        version = "23.5.0"
    ),
    QRC_CONFIGURATION_V2_FF(
        key = "is_instore_qrc_configuration_v2_enabled",
        defaultValue = false,
        description = "Enables security configuration v2 for QR codes with signature and validation features.",
        dateCreated = "2021-09-09",
        version = "7.72.0"
    ),
    QR_MAP_FF(
        key = "instore_qr_map",
        defaultValue = false,
        description = "Enables the QR map/discovery feature for finding nearby stores that accept QR payments.",
        dateCreated = "2019-09-05",
        version = "7.42.0"
    ),
    /**
     * Another description split across concatenated literals, each ending with a space before the
     * next piece. No version is passed, so summary reports the "WORK IN PROGRESS" placeholder. The
     * description is stored and reported as text only; the enum itself performs no compression or
     * encryption.
     */
    QR_PAYER_INFO_COMPRESSION_FF(
        key = "is_instore_qr_payer_info_compression_enabled",
        defaultValue = false,
        description = "Compresses (Deflate) emvco and paymentMethods into separate KVS slots " +
                "before AES-128-GCM encryption, to avoid TEE memory-limit failures on devices " +
                "such as Moto g60s and g85 5G. Single flag governs both Buyer QR paths.",
        dateCreated = "2026-06-04"
    ),
    QR_RESOLVER_V2_MIGRATION_FF(
        key = "is_instore_qr_resolver_v2_migration_enabled",
        defaultValue = false,
        description = "Migrates the QR resolver from legacy QRResolverActivity to the new Compose-based ISQRResolverActivity.",
        dateCreated = "2025-11-10",
        version = "21.0.1"
    ),
    SCANNER_TEXTURE_PREVIEW_FF(
        key = "is_instore_scanner_texture_preview_enabled",
        defaultValue = false,
        description = "Uses TextureView for the camera preview in the scanner instead of the default auto-selected preview mode.",
        dateCreated = "2022-07-01",
        version = "9.2.0"
    ),
    SCANNER_RESOLVE_FALLBACK_FF(
        key = "is_instore_scanner_resolve_fallback_enabled",
        defaultValue = false,
        description = "DEPRECATED — SDK resolve path removed. FF had no behavioral effect.",
        dateCreated = "2026-04-06",
        version = "23.6.0",
        observation = "Safe to delete from remote config (Keepnite). " +
                "SDK resolve infrastructure removed in fix/scanner-code-proxy. " +
                "QR resolution always via ISResolveQRRepositoryImpl."
    ),
    SCANNER_V2_RESTYLING_FF(
        key = "is_instore_scanner_v2_enabled",
        defaultValue = false,
        description = "Controls Scanner V2 rollout. When enabled, redirects to the new Compose-based scanner instead of legacy ScannerActivity.",
        dateCreated = "2026-01-19",
        version = "23.5.0"
    ),
    /**
     * Omits version, so its summary reports "instore version: WORK IN PROGRESS". The description
     * names deeplink hosts and a legacy activity, but these are strings only, and the enum does no
     * routing of its own.
     */
    SHELLBOX_V2_FF(
        key = "is_instore_shellbox_v2_enabled",
        defaultValue = false,
        description = "Controls Shellbox (Shell/Gas Station) V2 rollout. When enabled, routes gas_station/shell deeplinks to the new MVI + Clean Architecture flow instead of legacy GasStationCodeActivityKT.",
        dateCreated = "2026-04-22"
    ),
    SMART_TOKENIZATION_FF(
        key = "instore_qrc_smart_tokenization",
        defaultValue = false,
        description = "Replaces the ESC manager with the smart tokenization engine for card payment processing.",
        dateCreated = "2023-07-10",
        version = "11.24.0"
    ),
    /**
     * Omits version like the other restyling entries, so its summary carries the placeholder. It
     * sits ahead of THROW_EXCEPTION_IN_QRC_FF, which is one more reason not to rely on declaration
     * order being alphabetical.
     */
    TIPS_RESTYLING_FF(
        key = "instore_propinas_restyling_enabled",
        defaultValue = false,
        description = "Switches the tip selection screen from the legacy XML layout to the new Jetpack Compose (Andes X) implementation.",
        dateCreated = "2026-03-06"
    ),
    THROW_EXCEPTION_IN_QRC_FF(
        key = "is_instore_throw_exception_enabled_in_qrc",
        defaultValue = false,
        description = "Throws exceptions on QR code data source storage errors instead of handling them silently.",
        dateCreated = "2025-12-03",
        version = "21.1.0"
    ),
    /**
     * Last constant. The semicolon after its argument list ends the entry list, and Kotlin needs
     * it because the class body declares summary after the constants. The defaultValue stays a
     * plain false whatever CONFIGURATION_V3_FF holds; the inversion described in the observation
     * has to be applied by calling code, since the enum never reads another constant's value.
     */
    TOKENIZATION_FF(
        key = "is_instore_tokenization_enabled",
        defaultValue = false,
        description = "Controls tokenization feature. Behavior inverts when config v3 is enabled: true disables tokenization.",
        dateCreated = "2024-11-11",
        version = "16.7.3",
        observation = "Inverted semantics when CONFIGURATION_V3_FF is active: true DISABLES tokenization. Consumers must check CONFIGURATION_V3_FF before interpreting this value."
    );

    /**
     * Returns the feature flag summary after concatenating each field.
     */
    val summary: String
        get() = "flag key: $key, " +
            "default value: $defaultValue, " +
            "instore creation date: $dateCreated, " +
            "instore version: $version, " +
            "description: $description, " +
            "expiration date: $expirationDate, " +
            "observation: $observation"
}
