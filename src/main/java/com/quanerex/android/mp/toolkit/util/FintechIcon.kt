/*
 * Gives the toolkit a closed set of icon keys and turns each one into a Compose ImageVector taken
 * from the fintechicons library. Callers pick a constant and call toFintechIcon when they need
 * something drawable. The enum holds no state, so a given constant always resolves to the same
 * library property. Filled and outlined styles of one drawing are separate constants marked _FILL
 * and _STROKE, while constants without those suffixes have only an outlined form. The companion
 * object declares no members.
 */
package com.quanerex.android.mp.toolkit.util

import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.fuji.fintechicons.ActivateTag
import com.quanerex.android.fuji.fintechicons.Activities
import com.quanerex.android.fuji.fintechicons.ActivitiesNav
import com.quanerex.android.fuji.fintechicons.ActivitiesSearch
import com.quanerex.android.fuji.fintechicons.ActivitiesWarning
import com.quanerex.android.fuji.fintechicons.AnotherPerson
import com.quanerex.android.fuji.fintechicons.Applock
import com.quanerex.android.fuji.fintechicons.ArrowArcRight
import com.quanerex.android.fuji.fintechicons.ArrowBack
import com.quanerex.android.fuji.fintechicons.ArrowDownLeft
import com.quanerex.android.fuji.fintechicons.ArrowDownRight
import com.quanerex.android.fuji.fintechicons.ArrowUpLeft
import com.quanerex.android.fuji.fintechicons.AutomaticPix
import com.quanerex.android.fuji.fintechicons.AutomaticPotsReserve
import com.quanerex.android.fuji.fintechicons.BackId
import com.quanerex.android.fuji.fintechicons.Battery
import com.quanerex.android.fuji.fintechicons.Benefits
import com.quanerex.android.fuji.fintechicons.BioLibre
import com.quanerex.android.fuji.fintechicons.Blog
import com.quanerex.android.fuji.fintechicons.Bluetooth
import com.quanerex.android.fuji.fintechicons.BrowserLink
import com.quanerex.android.fuji.fintechicons.BusinessData
import com.quanerex.android.fuji.fintechicons.BusinessId
import com.quanerex.android.fuji.fintechicons.CalendarAnses
import com.quanerex.android.fuji.fintechicons.CalendarClock
import com.quanerex.android.fuji.fintechicons.CancelSchedule
import com.quanerex.android.fuji.fintechicons.CancelledCard
import com.quanerex.android.fuji.fintechicons.CardPaymentProtection
import com.quanerex.android.fuji.fintechicons.CardSpecialRates
import com.quanerex.android.fuji.fintechicons.Cards
import com.quanerex.android.fuji.fintechicons.ChargePointTap
import com.quanerex.android.fuji.fintechicons.ChavePix
import com.quanerex.android.fuji.fintechicons.Chip
import com.quanerex.android.fuji.fintechicons.ClockBadge
import com.quanerex.android.fuji.fintechicons.Code
import com.quanerex.android.fuji.fintechicons.Coin
import com.quanerex.android.fuji.fintechicons.Collaborators
import com.quanerex.android.fuji.fintechicons.ConnectAccount
import com.quanerex.android.fuji.fintechicons.ConnectOpenFinance
import com.quanerex.android.fuji.fintechicons.Consultant
import com.quanerex.android.fuji.fintechicons.Consultor
import com.quanerex.android.fuji.fintechicons.CorporateBenefits
import com.quanerex.android.fuji.fintechicons.Credit
import com.quanerex.android.fuji.fintechicons.CreditManagement
import com.quanerex.android.fuji.fintechicons.CreditPix
import com.quanerex.android.fuji.fintechicons.CreditScore
import com.quanerex.android.fuji.fintechicons.Crypto
import com.quanerex.android.fuji.fintechicons.CurrentLocation
import com.quanerex.android.fuji.fintechicons.Customers
import com.quanerex.android.fuji.fintechicons.DaytimeLimit
import com.quanerex.android.fuji.fintechicons.DebtAgreement
import com.quanerex.android.fuji.fintechicons.Defer
import com.quanerex.android.fuji.fintechicons.DeviceTheft
import com.quanerex.android.fuji.fintechicons.Dismiss
import com.quanerex.android.fuji.fintechicons.Done
import com.quanerex.android.fuji.fintechicons.DoubleCheck
import com.quanerex.android.fuji.fintechicons.DownloadExtract
import com.quanerex.android.fuji.fintechicons.Education
import com.quanerex.android.fuji.fintechicons.Electricity
import com.quanerex.android.fuji.fintechicons.Entertainment
import com.quanerex.android.fuji.fintechicons.Expand
import com.quanerex.android.fuji.fintechicons.Express
import com.quanerex.android.fuji.fintechicons.ExtraMoney
import com.quanerex.android.fuji.fintechicons.FactorFaceId
import com.quanerex.android.fuji.fintechicons.FactorFacialRecognition
import com.quanerex.android.fuji.fintechicons.FactorFingerprint
import com.quanerex.android.fuji.fintechicons.FactorGoogleAuthenticator
import com.quanerex.android.fuji.fintechicons.FactorPasskey
import com.quanerex.android.fuji.fintechicons.FactorPassword
import com.quanerex.android.fuji.fintechicons.FactorPattern
import com.quanerex.android.fuji.fintechicons.FactorPin
import com.quanerex.android.fuji.fintechicons.FeesInstallments
import com.quanerex.android.fuji.fintechicons.FinancialLoansInsurance
import com.quanerex.android.fuji.fintechicons.FintechIcons
import com.quanerex.android.fuji.fintechicons.Flashlight
import com.quanerex.android.fuji.fintechicons.Flip
import com.quanerex.android.fuji.fintechicons.FoodAllowance
import com.quanerex.android.fuji.fintechicons.FoodAndDrinks
import com.quanerex.android.fuji.fintechicons.Fraud
import com.quanerex.android.fuji.fintechicons.GarexRoda
import com.quanerex.android.fuji.fintechicons.Gas
import com.quanerex.android.fuji.fintechicons.GasKitchen
import com.quanerex.android.fuji.fintechicons.GiftCard
import com.quanerex.android.fuji.fintechicons.GlobeRemittances
import com.quanerex.android.fuji.fintechicons.HealthInsurance
import com.quanerex.android.fuji.fintechicons.Home
import com.quanerex.android.fuji.fintechicons.IaStar
import com.quanerex.android.fuji.fintechicons.InputData
import com.quanerex.android.fuji.fintechicons.InstallmentsNoFees
import com.quanerex.android.fuji.fintechicons.Insurance
import com.quanerex.android.fuji.fintechicons.Integrations
import com.quanerex.android.fuji.fintechicons.Investments
import com.quanerex.android.fuji.fintechicons.InvestmentsCdb
import com.quanerex.android.fuji.fintechicons.InvestmentsFunds
import com.quanerex.android.fuji.fintechicons.InvestmentsLetters
import com.quanerex.android.fuji.fintechicons.LicensePlate
import com.quanerex.android.fuji.fintechicons.LifeInsurance
import com.quanerex.android.fuji.fintechicons.Limit
import com.quanerex.android.fuji.fintechicons.LinkedDevices
import com.quanerex.android.fuji.fintechicons.Map
import com.quanerex.android.fuji.fintechicons.MaritalStatus
import com.quanerex.android.fuji.fintechicons.MeliPlus
import com.quanerex.android.fuji.fintechicons.MercadoLibre
import com.quanerex.android.fuji.fintechicons.MercadoPago
import com.quanerex.android.fuji.fintechicons.MercadoPlay
import com.quanerex.android.fuji.fintechicons.MessageSw
import com.quanerex.android.fuji.fintechicons.Metrics
import com.quanerex.android.fuji.fintechicons.Minor
import com.quanerex.android.fuji.fintechicons.MoneyManagement
import com.quanerex.android.fuji.fintechicons.More
import com.quanerex.android.fuji.fintechicons.MpCard
import com.quanerex.android.fuji.fintechicons.MultiplePages
import com.quanerex.android.fuji.fintechicons.MultiplePayments
import com.quanerex.android.fuji.fintechicons.MyInquiries
import com.quanerex.android.fuji.fintechicons.Nationality
import com.quanerex.android.fuji.fintechicons.NewBankSlip
import com.quanerex.android.fuji.fintechicons.NewPoint
import com.quanerex.android.fuji.fintechicons.News
import com.quanerex.android.fuji.fintechicons.Nfc
import com.quanerex.android.fuji.fintechicons.NighttimeLimit
import com.quanerex.android.fuji.fintechicons.NoIncome
import com.quanerex.android.fuji.fintechicons.ObligatedEntity
import com.quanerex.android.fuji.fintechicons.OnlinePurchase
import com.quanerex.android.fuji.fintechicons.OpenFinance
import com.quanerex.android.fuji.fintechicons.OrganizationChain
import com.quanerex.android.fuji.fintechicons.OtherBanksCards
import com.quanerex.android.fuji.fintechicons.PaperRolls
import com.quanerex.android.fuji.fintechicons.Password
import com.quanerex.android.fuji.fintechicons.Pause
import com.quanerex.android.fuji.fintechicons.PayLoan
import com.quanerex.android.fuji.fintechicons.PaymentDefault
import com.quanerex.android.fuji.fintechicons.PaymentShortcuts
import com.quanerex.android.fuji.fintechicons.Payments
import com.quanerex.android.fuji.fintechicons.PaymentsMla
import com.quanerex.android.fuji.fintechicons.PaymentsMlb
import com.quanerex.android.fuji.fintechicons.Pen
import com.quanerex.android.fuji.fintechicons.PerformanceReports
import com.quanerex.android.fuji.fintechicons.PersonalAccidents
import com.quanerex.android.fuji.fintechicons.Pets
import com.quanerex.android.fuji.fintechicons.PhysicalCard
import com.quanerex.android.fuji.fintechicons.PhysicalCardContactless
import com.quanerex.android.fuji.fintechicons.PinCheck
import com.quanerex.android.fuji.fintechicons.PinWarning
import com.quanerex.android.fuji.fintechicons.Pix
import com.quanerex.android.fuji.fintechicons.PixMultiplo
import com.quanerex.android.fuji.fintechicons.Point
import com.quanerex.android.fuji.fintechicons.PointSettings
import com.quanerex.android.fuji.fintechicons.PoliticallyExposedPerson
import com.quanerex.android.fuji.fintechicons.Postpaid
import com.quanerex.android.fuji.fintechicons.Pots
import com.quanerex.android.fuji.fintechicons.PotsDeposit
import com.quanerex.android.fuji.fintechicons.PotsWithdrawal
import com.quanerex.android.fuji.fintechicons.PreferredName
import com.quanerex.android.fuji.fintechicons.PrepaidTv
import com.quanerex.android.fuji.fintechicons.Print
import com.quanerex.android.fuji.fintechicons.ProTurbinadaAccount
import com.quanerex.android.fuji.fintechicons.PromotionalMaterials
import com.quanerex.android.fuji.fintechicons.ProtectedLimit
import com.quanerex.android.fuji.fintechicons.Purchases
import com.quanerex.android.fuji.fintechicons.QrCode
import com.quanerex.android.fuji.fintechicons.RechargeInternet
import com.quanerex.android.fuji.fintechicons.RecommendedPoint
import com.quanerex.android.fuji.fintechicons.Reconciliation
import com.quanerex.android.fuji.fintechicons.RecurringPayment
import com.quanerex.android.fuji.fintechicons.RegisterPaymentCash
import com.quanerex.android.fuji.fintechicons.RegistrationNumber
import com.quanerex.android.fuji.fintechicons.ReportProblem
import com.quanerex.android.fuji.fintechicons.ReportsAndBilling
import com.quanerex.android.fuji.fintechicons.Representatives
import com.quanerex.android.fuji.fintechicons.Reseller
import com.quanerex.android.fuji.fintechicons.SalaryPortability
import com.quanerex.android.fuji.fintechicons.SalesChallenges
import com.quanerex.android.fuji.fintechicons.Scan
import com.quanerex.android.fuji.fintechicons.SearchBankSlip
import com.quanerex.android.fuji.fintechicons.Security
import com.quanerex.android.fuji.fintechicons.SecurityAlert
import com.quanerex.android.fuji.fintechicons.SecurityMethods
import com.quanerex.android.fuji.fintechicons.SecurityReport
import com.quanerex.android.fuji.fintechicons.SellingCoach
import com.quanerex.android.fuji.fintechicons.SemoviCard
import com.quanerex.android.fuji.fintechicons.ShieldedMode
import com.quanerex.android.fuji.fintechicons.SimulateLoan
import com.quanerex.android.fuji.fintechicons.Simulator
import com.quanerex.android.fuji.fintechicons.SkipSchedule
import com.quanerex.android.fuji.fintechicons.SpecialRates
import com.quanerex.android.fuji.fintechicons.SplitAll
import com.quanerex.android.fuji.fintechicons.Stamp
import com.quanerex.android.fuji.fintechicons.Statement
import com.quanerex.android.fuji.fintechicons.StoreName
import com.quanerex.android.fuji.fintechicons.Stores
import com.quanerex.android.fuji.fintechicons.StoresAndCash
import com.quanerex.android.fuji.fintechicons.SubscriptionPlan
import com.quanerex.android.fuji.fintechicons.Subscriptions
import com.quanerex.android.fuji.fintechicons.SuggestedAmount
import com.quanerex.android.fuji.fintechicons.SuggestedAmountBankSlip
import com.quanerex.android.fuji.fintechicons.Suppliers
import com.quanerex.android.fuji.fintechicons.SwapPoint
import com.quanerex.android.fuji.fintechicons.SwitchAccount
import com.quanerex.android.fuji.fintechicons.TapToPay
import com.quanerex.android.fuji.fintechicons.Taxes
import com.quanerex.android.fuji.fintechicons.Telecom
import com.quanerex.android.fuji.fintechicons.Telemarketing
import com.quanerex.android.fuji.fintechicons.Tip
import com.quanerex.android.fuji.fintechicons.TollPass
import com.quanerex.android.fuji.fintechicons.Transfer
import com.quanerex.android.fuji.fintechicons.TransferIn
import com.quanerex.android.fuji.fintechicons.TransferOut
import com.quanerex.android.fuji.fintechicons.Transport
import com.quanerex.android.fuji.fintechicons.TransportQr
import com.quanerex.android.fuji.fintechicons.TrustedPeople
import com.quanerex.android.fuji.fintechicons.Unlimited
import com.quanerex.android.fuji.fintechicons.UploadFiles
import com.quanerex.android.fuji.fintechicons.UserRemove
import com.quanerex.android.fuji.fintechicons.UserSearch
import com.quanerex.android.fuji.fintechicons.UserWarning
import com.quanerex.android.fuji.fintechicons.ViewDetails
import com.quanerex.android.fuji.fintechicons.ViewSchedule
import com.quanerex.android.fuji.fintechicons.VirtualCard
import com.quanerex.android.fuji.fintechicons.Water
import com.quanerex.android.fuji.fintechicons.Whatsapp
import com.quanerex.android.fuji.fintechicons.WifiOff
import com.quanerex.android.fuji.fintechicons.WithdrawalNav
import com.quanerex.android.fuji.fintechicons.Work
import com.quanerex.android.fuji.fintechicons.YieldAccount
import com.quanerex.android.fuji.fintechicons.YourInformation
import com.quanerex.android.fuji.fintechicons.YourProducts

/**
 * Because the enum is internal, the type, every constant and toFintechIcon are visible only inside
 * this module. A constant's text is what name() returns and what valueOf() accepts, so renaming a
 * constant changes any string form built from it. Declaration order sets ordinal() and the order
 * of entries and values(), so reordering changes those results even though each constant's vector
 * stays the same.
 */
internal enum class FintechIcon {
    /**
     * ACTIVATE_TAG is declared first, so its ordinal is 0. Inserting a new constant above any
     * existing one shifts that one's ordinal up by one. For example, adding a constant just before
     * ACTIVITIES_FILL moves ACTIVITIES_FILL from ordinal 1 to 2.
     */
    ACTIVATE_TAG,
    /**
     * ACTIVITIES_FILL and ACTIVITIES_STROKE both resolve to the library's Activities drawing, and
     * the suffix alone selects the Filled or Outlined set. toFintechIcon takes no style parameter,
     * so the style is fixed entirely by which of the two constants a caller holds.
     */
    ACTIVITIES_FILL,
    ACTIVITIES_STROKE,
    /**
     * This pair is declared stroke first, the reverse of the ACTIVITIES pair just above. Within a
     * pair, order only affects ordinals and iteration order, never which vector each constant
     * returns.
     */
    ACTIVITIES_NAV_STROKE,
    ACTIVITIES_NAV_FILL,
    /**
     * ACTIVITIES_SEARCH and ACTIVITIES_WARNING have no style suffix and map to their own outlined
     * properties, not to Activities. Only _FILL and _STROKE mark a style, and any other suffix
     * names a different drawing.
     */
    ACTIVITIES_SEARCH,
    ACTIVITIES_WARNING,
    ANOTHER_PERSON,
    APPLOCK,
    /**
     * Each arrow constant maps one-to-one to the library property with the matching camel-case
     * name, for example ARROW_DOWN_LEFT to ArrowDownLeft. The enum adds no rotation or mirroring
     * of its own, so the direction comes entirely from the drawing.
     */
    ARROW_ARC_RIGHT,
    ARROW_BACK,
    ARROW_DOWN_LEFT,
    ARROW_DOWN_RIGHT,
    ARROW_UP_LEFT,
    AUTOMATIC_PIX,
    AUTOMATIC_POTS_RESERVE,
    BACK_ID,
    BATTERY,
    /**
     * BENEFITS_FILL and BENEFITS_STROKE form a style pair over Benefits. CORPORATE_BENEFITS
     * further down is a separate unsuffixed constant with its own outlined drawing and no filled
     * form in this enum.
     */
    BENEFITS_FILL,
    BENEFITS_STROKE,
    BIO_LIBRE,
    BLOG,
    BLUETOOTH,
    BROWSER_LINK,
    BUSINESS_DATA,
    BUSINESS_ID,
    CALENDAR_ANSES,
    CALENDAR_CLOCK,
    CANCEL_SCHEDULE,
    CANCELLED_CARD,
    CARD_PAYMENT_PROTECTION,
    CARD_SPECIAL_RATES,
    /**
     * CARDS_FILL and CARDS_STROKE are a pair over the library's Cards drawing. Related constants
     * such as CANCELLED_CARD, PHYSICAL_CARD and VIRTUAL_CARD exist only in the outlined form.
     */
    CARDS_FILL,
    CARDS_STROKE,
    CHARGE_POINT_TAP,
    CHAVE_PIX,
    CHIP,
    CLOCK_BADGE,
    CODE,
    COIN,
    COLLABORATORS,
    CONNECT_ACCOUNT,
    CONNECT_OPEN_FINANCE,
    /**
     * CONSULTANT and CONSULTOR are two constants mapped to two separate library properties,
     * Consultant and Consultor. They are not aliases, so choosing one over the other can change
     * the drawing shown.
     */
    CONSULTANT,
    CONSULTOR,
    CORPORATE_BENEFITS,
    /**
     * CREDIT and the CREDIT_ constants after it are four unsuffixed entries, each resolving to its
     * own outlined property. None of them shares a drawing with another.
     */
    CREDIT,
    CREDIT_MANAGEMENT,
    CREDIT_PIX,
    CREDIT_SCORE,
    CRYPTO,
    CURRENT_LOCATION,
    CUSTOMERS,
    DAYTIME_LIMIT,
    DEBT_AGREEMENT,
    DEFER,
    DEVICE_THEFT,
    DISMISS,
    DONE,
    DOUBLE_CHECK,
    DOWNLOAD_EXTRACT,
    EDUCATION,
    ELECTRICITY,
    ENTERTAINMENT,
    EXPAND,
    EXPRESS,
    EXTRA_MONEY,
    /**
     * The FACTOR_ constants are all outlined-only. FACTOR_PIN is declared before FACTOR_PASSKEY,
     * so ordinal order in this block is not alphabetical. Code that needs keys sorted by name has
     * to sort by name() rather than by ordinal.
     */
    FACTOR_FACE_ID,
    FACTOR_FACIAL_RECOGNITION,
    FACTOR_FINGERPRINT,
    FACTOR_GOOGLE_AUTHENTICATOR,
    FACTOR_PIN,
    FACTOR_PASSKEY,
    FACTOR_PASSWORD,
    FACTOR_PATTERN,
    FEES_INSTALLMENTS,
    FINANCIAL_LOANS_INSURANCE,
    FLASHLIGHT,
    FLIP,
    FOOD_ALLOWANCE,
    FOOD_AND_DRINKS,
    FRAUD,
    GAREX_RODA,
    GAS,
    GAS_KITCHEN,
    GIFT_CARD,
    GLOBE_REMITTANCES,
    HEALTH_INSURANCE,
    /**
     * HOME_FILL and HOME_STROKE are a style pair resolving to Filled.Home and Outlined.Home
     * respectively.
     */
    HOME_FILL,
    HOME_STROKE,
    IA_STAR,
    INPUT_DATA,
    INSTALLMENTS_NO_FEES,
    INSURANCE,
    INTEGRATIONS,
    /**
     * INVESTMENTS and its _CDB, _FUNDS and _LETTERS variants are four unsuffixed constants, each
     * with its own outlined drawing. Here the suffix names a different icon, not a fill style.
     */
    INVESTMENTS,
    INVESTMENTS_CDB,
    INVESTMENTS_FUNDS,
    INVESTMENTS_LETTERS,
    LICENSE_PLATE,
    LIFE_INSURANCE,
    LIMIT,
    LINKED_DEVICES,
    /**
     * MP_CARD is declared before MAP, another spot where ordinal order differs from alphabetical
     * order. Code iterating values() sees MP_CARD first.
     */
    MP_CARD,
    MAP,
    MARITAL_STATUS,
    /**
     * This pair is declared stroke first. Its two constants read the same property name from the
     * Outlined and Filled sets.
     */
    MELI_PLUS_STROKE,
    MELI_PLUS_FILL,
    MERCADO_LIBRE,
    MERCADO_PAGO,
    MERCADO_PLAY,
    MESSAGE_SW,
    METRICS,
    MINOR,
    MONEY_MANAGEMENT,
    /**
     * MORE_FILL and MORE_STROKE are a style pair over the More drawing. Nothing else in the enum
     * maps to More.
     */
    MORE_FILL,
    MORE_STROKE,
    MULTIPLE_PAGES,
    MULTIPLE_PAYMENTS,
    MY_INQUIRIES,
    NATIONALITY,
    NEW_BANK_SLIP,
    NEW_POINT,
    NEWS,
    NFC,
    NIGHTTIME_LIMIT,
    NO_INCOME,
    OBLIGATED_ENTITY,
    ONLINE_PURCHASE,
    OPEN_FINANCE,
    ORGANIZATION_CHAIN,
    OTHER_BANKS_CARDS,
    PAPER_ROLLS,
    /**
     * PASSWORD is separate from FACTOR_PASSWORD: they map to Outlined.Password and
     * Outlined.FactorPassword. Swapping one constant for the other changes the drawing.
     */
    PASSWORD,
    PAUSE,
    PAY_LOAN,
    PAYMENT_DEFAULT,
    PAYMENT_SHORTCUTS,
    /**
     * Three payment pairs follow, each declared fill first: PAYMENTS, PAYMENTS_MLA and
     * PAYMENTS_MLB. All six constants resolve to different ImageVector properties, so the base,
     * MLA and MLB forms are not interchangeable.
     */
    PAYMENTS_FILL,
    PAYMENTS_STROKE,
    PAYMENTS_MLA_FILL,
    PAYMENTS_MLA_STROKE,
    PAYMENTS_MLB_FILL,
    PAYMENTS_MLB_STROKE,
    PEN,
    PERFORMANCE_REPORTS,
    PERSONAL_ACCIDENTS,
    PETS,
    PHYSICAL_CARD,
    PHYSICAL_CARD_CONTACTLESS,
    PIN_CHECK,
    PIN_WARNING,
    /**
     * PIX_STROKE is declared before PIX_FILL, so its ordinal is the lower of the two.
     * PIX_MULTIPLO, CHAVE_PIX, AUTOMATIC_PIX and CREDIT_PIX are separate outlined drawings, not
     * styles of this pair.
     */
    PIX_STROKE,
    PIX_FILL,
    PIX_MULTIPLO,
    POINT,
    POINT_SETTINGS,
    POLITICALLY_EXPOSED_PERSON,
    POSTPAID,
    /**
     * POTS, POTS_DEPOSIT and POTS_WITHDRAWAL are three unsuffixed constants with separate outlined
     * drawings. AUTOMATIC_POTS_RESERVE above is likewise its own drawing.
     */
    POTS,
    POTS_DEPOSIT,
    POTS_WITHDRAWAL,
    PREFERRED_NAME,
    PREPAID_TV,
    PRINT,
    PRO_TURBINADA_ACCOUNT,
    PROMOTIONAL_MATERIALS,
    PROTECTED_LIMIT,
    PURCHASES,
    /**
     * QR_CODE_FILL and QR_CODE_STROKE are a style pair over QrCode. TRANSPORT_QR further down is a
     * different outlined drawing.
     */
    QR_CODE_FILL,
    QR_CODE_STROKE,
    RECHARGE_INTERNET,
    /**
     * RECONCILIATION is declared before RECOMMENDED_POINT, so this part of the list is not
     * alphabetical either.
     */
    RECONCILIATION,
    RECOMMENDED_POINT,
    RECURRING_PAYMENT,
    REGISTER_PAYMENT_CASH,
    REGISTRATION_NUMBER,
    REPORT_PROBLEM,
    REPORTS_AND_BILLING,
    REPRESENTATIVES,
    RESELLER,
    SALARY_PORTABILITY,
    SALES_CHALLENGES,
    SCAN,
    SEARCH_BANK_SLIP,
    /**
     * SECURITY and the SECURITY_ constants after it are four separate outlined drawings. The
     * suffixes name different icons, not styles.
     */
    SECURITY,
    SECURITY_ALERT,
    SECURITY_METHODS,
    SECURITY_REPORT,
    SELLING_COACH,
    SEMOVI_CARD,
    SHIELDED_MODE,
    SIMULATE_LOAN,
    SIMULATOR,
    SKIP_SCHEDULE,
    SPECIAL_RATES,
    SPLIT_ALL,
    STAMP,
    STATEMENT,
    STORE_NAME,
    /**
     * STORES_FILL and STORES_STROKE are a pair over Stores. STORES_AND_CASH and STORE_NAME have
     * their own outlined drawings.
     */
    STORES_FILL,
    STORES_STROKE,
    STORES_AND_CASH,
    SUBSCRIPTION_PLAN,
    SUBSCRIPTIONS,
    SUGGESTED_AMOUNT,
    SUGGESTED_AMOUNT_BANK_SLIP,
    SUPPLIERS,
    SWAP_POINT,
    SWITCH_ACCOUNT,
    TAP_TO_PAY,
    TAXES,
    TELECOM,
    TELEMARKETING,
    TIP,
    TOLL_PASS,
    /**
     * TRANSFER_FILL and TRANSFER_STROKE are a style pair. TRANSFER_IN and TRANSFER_OUT are
     * separate outlined drawings, not fill or stroke forms of Transfer.
     */
    TRANSFER_FILL,
    TRANSFER_STROKE,
    TRANSFER_IN,
    TRANSFER_OUT,
    TRANSPORT,
    TRANSPORT_QR,
    TRUSTED_PEOPLE,
    UNLIMITED,
    UPLOAD_FILES,
    USER_REMOVE,
    USER_SEARCH,
    USER_WARNING,
    VIEW_DETAILS,
    VIEW_SCHEDULE,
    VIRTUAL_CARD,
    WATER,
    WHATSAPP,
    WIFI_OFF,
    /**
     * WITHDRAWAL_NAV_FILL and WITHDRAWAL_NAV_STROKE are the last style pair in the enum. Every
     * _FILL constant declared above likewise has a _STROKE partner.
     */
    WITHDRAWAL_NAV_FILL,
    WITHDRAWAL_NAV_STROKE,
    WORK,
    YIELD_ACCOUNT,
    YOUR_INFORMATION,
    /**
     * YOUR_PRODUCTS is the last constant, and the semicolon after it is required by Kotlin before
     * the enum body can declare members such as toFintechIcon and the companion object.
     */
    YOUR_PRODUCTS;

    // Maps each entry to its Fuji vector; *_FILL entries use the filled set, all others the outlined one.
    internal fun toFintechIcon(): ImageVector {
        // The when is an expression over this enum with no else branch, so the compiler requires
        // one branch for every constant. Adding a constant without a branch, or deleting a branch,
        // stops the build instead of falling back to a default icon. Each branch only reads a
        // property from FintechIcons.Filled or FintechIcons.Outlined, so the result is never null
        // and nothing is looked up by string.
        return when (this) {
            // Branch order follows the enum declaration only loosely and carries no meaning. Each
            // constant matches exactly one branch.
            ACTIVATE_TAG -> FintechIcons.Outlined.ActivateTag
            // For example, ACTIVITIES_FILL.toFintechIcon() returns FintechIcons.Filled.Activities,
            // while ACTIVITIES_STROKE.toFintechIcon() returns FintechIcons.Outlined.Activities.
            // Both read the same drawing name from the two sets.
            ACTIVITIES_FILL -> FintechIcons.Filled.Activities
            ACTIVITIES_STROKE -> FintechIcons.Outlined.Activities
            // Both sets expose the same property name for a pair. Swapping Filled and Outlined on
            // either of these lines would invert the pair's style with no compile error, so the
            // set must be checked by eye against the suffix.
            ACTIVITIES_NAV_STROKE -> FintechIcons.Outlined.ActivitiesNav
            ACTIVITIES_NAV_FILL -> FintechIcons.Filled.ActivitiesNav
            ACTIVITIES_SEARCH -> FintechIcons.Outlined.ActivitiesSearch
            ACTIVITIES_WARNING -> FintechIcons.Outlined.ActivitiesWarning
            ANOTHER_PERSON -> FintechIcons.Outlined.AnotherPerson
            APPLOCK -> FintechIcons.Outlined.Applock
            ARROW_ARC_RIGHT -> FintechIcons.Outlined.ArrowArcRight
            ARROW_BACK -> FintechIcons.Outlined.ArrowBack
            ARROW_DOWN_LEFT -> FintechIcons.Outlined.ArrowDownLeft
            ARROW_DOWN_RIGHT -> FintechIcons.Outlined.ArrowDownRight
            ARROW_UP_LEFT -> FintechIcons.Outlined.ArrowUpLeft
            AUTOMATIC_PIX -> FintechIcons.Outlined.AutomaticPix
            AUTOMATIC_POTS_RESERVE -> FintechIcons.Outlined.AutomaticPotsReserve
            BACK_ID -> FintechIcons.Outlined.BackId
            BATTERY -> FintechIcons.Outlined.Battery
            // The stroke branch here reads Outlined.Benefits, the same property CORPORATE_BENEFITS
            // does not use. That constant maps to Outlined.CorporateBenefits instead.
            BENEFITS_FILL -> FintechIcons.Filled.Benefits
            BENEFITS_STROKE -> FintechIcons.Outlined.Benefits
            BIO_LIBRE -> FintechIcons.Outlined.BioLibre
            BLOG -> FintechIcons.Outlined.Blog
            BLUETOOTH -> FintechIcons.Outlined.Bluetooth
            BROWSER_LINK -> FintechIcons.Outlined.BrowserLink
            BUSINESS_DATA -> FintechIcons.Outlined.BusinessData
            BUSINESS_ID -> FintechIcons.Outlined.BusinessId
            CALENDAR_ANSES -> FintechIcons.Outlined.CalendarAnses
            CALENDAR_CLOCK -> FintechIcons.Outlined.CalendarClock
            CANCEL_SCHEDULE -> FintechIcons.Outlined.CancelSchedule
            CANCELLED_CARD -> FintechIcons.Outlined.CancelledCard
            CARD_PAYMENT_PROTECTION -> FintechIcons.Outlined.CardPaymentProtection
            CARD_SPECIAL_RATES -> FintechIcons.Outlined.CardSpecialRates
            // CARDS_FILL reads Filled.Cards and CARDS_STROKE reads Outlined.Cards. No other branch
            // uses Cards.
            CARDS_FILL -> FintechIcons.Filled.Cards
            CARDS_STROKE -> FintechIcons.Outlined.Cards
            CHARGE_POINT_TAP -> FintechIcons.Outlined.ChargePointTap
            CHAVE_PIX -> FintechIcons.Outlined.ChavePix
            CHIP -> FintechIcons.Outlined.Chip
            CLOCK_BADGE -> FintechIcons.Outlined.ClockBadge
            CODE -> FintechIcons.Outlined.Code
            COIN -> FintechIcons.Outlined.Coin
            COLLABORATORS -> FintechIcons.Outlined.Collaborators
            // The CUSTOMERS branch sits here, after COLLABORATORS, although the enum declares
            // CUSTOMERS after CURRENT_LOCATION. Moving a branch has no effect on any result.
            CUSTOMERS -> FintechIcons.Outlined.Customers
            CONNECT_ACCOUNT -> FintechIcons.Outlined.ConnectAccount
            CONNECT_OPEN_FINANCE -> FintechIcons.Outlined.ConnectOpenFinance
            CONSULTANT -> FintechIcons.Outlined.Consultant
            CONSULTOR -> FintechIcons.Outlined.Consultor
            CORPORATE_BENEFITS -> FintechIcons.Outlined.CorporateBenefits
            CREDIT -> FintechIcons.Outlined.Credit
            CREDIT_MANAGEMENT -> FintechIcons.Outlined.CreditManagement
            CREDIT_PIX -> FintechIcons.Outlined.CreditPix
            CREDIT_SCORE -> FintechIcons.Outlined.CreditScore
            CRYPTO -> FintechIcons.Outlined.Crypto
            CURRENT_LOCATION -> FintechIcons.Outlined.CurrentLocation
            DAYTIME_LIMIT -> FintechIcons.Outlined.DaytimeLimit
            DEBT_AGREEMENT -> FintechIcons.Outlined.DebtAgreement
            DEFER -> FintechIcons.Outlined.Defer
            DEVICE_THEFT -> FintechIcons.Outlined.DeviceTheft
            DISMISS -> FintechIcons.Outlined.Dismiss
            DONE -> FintechIcons.Outlined.Done
            DOUBLE_CHECK -> FintechIcons.Outlined.DoubleCheck
            DOWNLOAD_EXTRACT -> FintechIcons.Outlined.DownloadExtract
            EDUCATION -> FintechIcons.Outlined.Education
            ELECTRICITY -> FintechIcons.Outlined.Electricity
            ENTERTAINMENT -> FintechIcons.Outlined.Entertainment
            EXPAND -> FintechIcons.Outlined.Expand
            EXPRESS -> FintechIcons.Outlined.Express
            EXTRA_MONEY -> FintechIcons.Outlined.ExtraMoney
            // Every FACTOR_ branch reads from the Outlined set. A filled factor icon would need
            // both a new constant and a new branch, because none of these constants has a Filled
            // counterpart.
            FACTOR_FACE_ID -> FintechIcons.Outlined.FactorFaceId
            FACTOR_FACIAL_RECOGNITION -> FintechIcons.Outlined.FactorFacialRecognition
            FACTOR_FINGERPRINT -> FintechIcons.Outlined.FactorFingerprint
            FACTOR_GOOGLE_AUTHENTICATOR -> FintechIcons.Outlined.FactorGoogleAuthenticator
            FACTOR_PIN -> FintechIcons.Outlined.FactorPin
            FACTOR_PASSKEY -> FintechIcons.Outlined.FactorPasskey
            FACTOR_PASSWORD -> FintechIcons.Outlined.FactorPassword
            FACTOR_PATTERN -> FintechIcons.Outlined.FactorPattern
            FEES_INSTALLMENTS -> FintechIcons.Outlined.FeesInstallments
            FINANCIAL_LOANS_INSURANCE -> FintechIcons.Outlined.FinancialLoansInsurance
            FLASHLIGHT -> FintechIcons.Outlined.Flashlight
            FLIP -> FintechIcons.Outlined.Flip
            FOOD_ALLOWANCE -> FintechIcons.Outlined.FoodAllowance
            FOOD_AND_DRINKS -> FintechIcons.Outlined.FoodAndDrinks
            FRAUD -> FintechIcons.Outlined.Fraud
            GAREX_RODA -> FintechIcons.Outlined.GarexRoda
            GAS -> FintechIcons.Outlined.Gas
            GAS_KITCHEN -> FintechIcons.Outlined.GasKitchen
            GIFT_CARD -> FintechIcons.Outlined.GiftCard
            GLOBE_REMITTANCES -> FintechIcons.Outlined.GlobeRemittances
            HEALTH_INSURANCE -> FintechIcons.Outlined.HealthInsurance
            // HOME_FILL and HOME_STROKE differ only in the set read. Both name the Home property.
            HOME_FILL -> FintechIcons.Filled.Home
            HOME_STROKE -> FintechIcons.Outlined.Home
            IA_STAR -> FintechIcons.Outlined.IaStar
            INPUT_DATA -> FintechIcons.Outlined.InputData
            INSTALLMENTS_NO_FEES -> FintechIcons.Outlined.InstallmentsNoFees
            INSURANCE -> FintechIcons.Outlined.Insurance
            INTEGRATIONS -> FintechIcons.Outlined.Integrations
            INVESTMENTS -> FintechIcons.Outlined.Investments
            INVESTMENTS_CDB -> FintechIcons.Outlined.InvestmentsCdb
            INVESTMENTS_FUNDS -> FintechIcons.Outlined.InvestmentsFunds
            INVESTMENTS_LETTERS -> FintechIcons.Outlined.InvestmentsLetters
            LICENSE_PLATE -> FintechIcons.Outlined.LicensePlate
            LIFE_INSURANCE -> FintechIcons.Outlined.LifeInsurance
            LIMIT -> FintechIcons.Outlined.Limit
            LINKED_DEVICES -> FintechIcons.Outlined.LinkedDevices
            MP_CARD -> FintechIcons.Outlined.MpCard
            MAP -> FintechIcons.Outlined.Map
            MARITAL_STATUS -> FintechIcons.Outlined.MaritalStatus
            // Following the declaration order, the stroke branch comes before the fill branch for
            // this pair.
            MELI_PLUS_STROKE -> FintechIcons.Outlined.MeliPlus
            MELI_PLUS_FILL -> FintechIcons.Filled.MeliPlus
            MERCADO_LIBRE -> FintechIcons.Outlined.MercadoLibre
            MERCADO_PAGO -> FintechIcons.Outlined.MercadoPago
            MERCADO_PLAY -> FintechIcons.Outlined.MercadoPlay
            MESSAGE_SW -> FintechIcons.Outlined.MessageSw
            METRICS -> FintechIcons.Outlined.Metrics
            MINOR -> FintechIcons.Outlined.Minor
            MONEY_MANAGEMENT -> FintechIcons.Outlined.MoneyManagement
            // MORE_FILL reads Filled.More and MORE_STROKE reads Outlined.More.
            MORE_FILL -> FintechIcons.Filled.More
            MORE_STROKE -> FintechIcons.Outlined.More
            MULTIPLE_PAGES -> FintechIcons.Outlined.MultiplePages
            MULTIPLE_PAYMENTS -> FintechIcons.Outlined.MultiplePayments
            MY_INQUIRIES -> FintechIcons.Outlined.MyInquiries
            NATIONALITY -> FintechIcons.Outlined.Nationality
            NEW_BANK_SLIP -> FintechIcons.Outlined.NewBankSlip
            NEW_POINT -> FintechIcons.Outlined.NewPoint
            NEWS -> FintechIcons.Outlined.News
            NFC -> FintechIcons.Outlined.Nfc
            NIGHTTIME_LIMIT -> FintechIcons.Outlined.NighttimeLimit
            NO_INCOME -> FintechIcons.Outlined.NoIncome
            OBLIGATED_ENTITY -> FintechIcons.Outlined.ObligatedEntity
            ONLINE_PURCHASE -> FintechIcons.Outlined.OnlinePurchase
            OPEN_FINANCE -> FintechIcons.Outlined.OpenFinance
            ORGANIZATION_CHAIN -> FintechIcons.Outlined.OrganizationChain
            OTHER_BANKS_CARDS -> FintechIcons.Outlined.OtherBanksCards
            PAPER_ROLLS -> FintechIcons.Outlined.PaperRolls
            PASSWORD -> FintechIcons.Outlined.Password
            PAUSE -> FintechIcons.Outlined.Pause
            PAY_LOAN -> FintechIcons.Outlined.PayLoan
            PAYMENT_DEFAULT -> FintechIcons.Outlined.PaymentDefault
            PAYMENT_SHORTCUTS -> FintechIcons.Outlined.PaymentShortcuts
            // These six branches cover the three payment pairs. For each, the _FILL branch reads
            // Filled and the _STROKE branch reads Outlined under the same name. For example,
            // PAYMENTS_MLB_FILL gives Filled.PaymentsMlb and PAYMENTS_MLB_STROKE gives
            // Outlined.PaymentsMlb.
            PAYMENTS_FILL -> FintechIcons.Filled.Payments
            PAYMENTS_STROKE -> FintechIcons.Outlined.Payments
            PAYMENTS_MLA_FILL -> FintechIcons.Filled.PaymentsMla
            PAYMENTS_MLA_STROKE -> FintechIcons.Outlined.PaymentsMla
            PAYMENTS_MLB_FILL -> FintechIcons.Filled.PaymentsMlb
            PAYMENTS_MLB_STROKE -> FintechIcons.Outlined.PaymentsMlb
            PEN -> FintechIcons.Outlined.Pen
            PERFORMANCE_REPORTS -> FintechIcons.Outlined.PerformanceReports
            PERSONAL_ACCIDENTS -> FintechIcons.Outlined.PersonalAccidents
            PETS -> FintechIcons.Outlined.Pets
            PHYSICAL_CARD -> FintechIcons.Outlined.PhysicalCard
            PHYSICAL_CARD_CONTACTLESS -> FintechIcons.Outlined.PhysicalCardContactless
            PIN_CHECK -> FintechIcons.Outlined.PinCheck
            PIN_WARNING -> FintechIcons.Outlined.PinWarning
            // PIX_STROKE and PIX_FILL read Pix from the two sets. PIX_MULTIPLO on the next line
            // uses its own outlined property.
            PIX_STROKE -> FintechIcons.Outlined.Pix
            PIX_FILL -> FintechIcons.Filled.Pix
            PIX_MULTIPLO -> FintechIcons.Outlined.PixMultiplo
            POINT -> FintechIcons.Outlined.Point
            POINT_SETTINGS -> FintechIcons.Outlined.PointSettings
            POLITICALLY_EXPOSED_PERSON -> FintechIcons.Outlined.PoliticallyExposedPerson
            POSTPAID -> FintechIcons.Outlined.Postpaid
            POTS -> FintechIcons.Outlined.Pots
            POTS_DEPOSIT -> FintechIcons.Outlined.PotsDeposit
            POTS_WITHDRAWAL -> FintechIcons.Outlined.PotsWithdrawal
            PREFERRED_NAME -> FintechIcons.Outlined.PreferredName
            PREPAID_TV -> FintechIcons.Outlined.PrepaidTv
            PRINT -> FintechIcons.Outlined.Print
            PRO_TURBINADA_ACCOUNT -> FintechIcons.Outlined.ProTurbinadaAccount
            PROMOTIONAL_MATERIALS -> FintechIcons.Outlined.PromotionalMaterials
            PROTECTED_LIMIT -> FintechIcons.Outlined.ProtectedLimit
            PURCHASES -> FintechIcons.Outlined.Purchases
            // QR_CODE_FILL reads Filled.QrCode and QR_CODE_STROKE reads Outlined.QrCode.
            QR_CODE_FILL -> FintechIcons.Filled.QrCode
            QR_CODE_STROKE -> FintechIcons.Outlined.QrCode
            RECHARGE_INTERNET -> FintechIcons.Outlined.RechargeInternet
            RECONCILIATION -> FintechIcons.Outlined.Reconciliation
            RECOMMENDED_POINT -> FintechIcons.Outlined.RecommendedPoint
            RECURRING_PAYMENT -> FintechIcons.Outlined.RecurringPayment
            REGISTER_PAYMENT_CASH -> FintechIcons.Outlined.RegisterPaymentCash
            REGISTRATION_NUMBER -> FintechIcons.Outlined.RegistrationNumber
            REPORT_PROBLEM -> FintechIcons.Outlined.ReportProblem
            REPORTS_AND_BILLING -> FintechIcons.Outlined.ReportsAndBilling
            REPRESENTATIVES -> FintechIcons.Outlined.Representatives
            RESELLER -> FintechIcons.Outlined.Reseller
            SALARY_PORTABILITY -> FintechIcons.Outlined.SalaryPortability
            SALES_CHALLENGES -> FintechIcons.Outlined.SalesChallenges
            SCAN -> FintechIcons.Outlined.Scan
            SEARCH_BANK_SLIP -> FintechIcons.Outlined.SearchBankSlip
            SECURITY -> FintechIcons.Outlined.Security
            SECURITY_ALERT -> FintechIcons.Outlined.SecurityAlert
            SECURITY_METHODS -> FintechIcons.Outlined.SecurityMethods
            SECURITY_REPORT -> FintechIcons.Outlined.SecurityReport
            SELLING_COACH -> FintechIcons.Outlined.SellingCoach
            SEMOVI_CARD -> FintechIcons.Outlined.SemoviCard
            SHIELDED_MODE -> FintechIcons.Outlined.ShieldedMode
            SIMULATE_LOAN -> FintechIcons.Outlined.SimulateLoan
            SIMULATOR -> FintechIcons.Outlined.Simulator
            SKIP_SCHEDULE -> FintechIcons.Outlined.SkipSchedule
            SPECIAL_RATES -> FintechIcons.Outlined.SpecialRates
            SPLIT_ALL -> FintechIcons.Outlined.SplitAll
            STAMP -> FintechIcons.Outlined.Stamp
            STATEMENT -> FintechIcons.Outlined.Statement
            STORE_NAME -> FintechIcons.Outlined.StoreName
            // STORES_FILL and STORES_STROKE share the Stores name across the two sets.
            // STORES_AND_CASH reads its own outlined property.
            STORES_FILL -> FintechIcons.Filled.Stores
            STORES_STROKE -> FintechIcons.Outlined.Stores
            STORES_AND_CASH -> FintechIcons.Outlined.StoresAndCash
            SUBSCRIPTION_PLAN -> FintechIcons.Outlined.SubscriptionPlan
            SUBSCRIPTIONS -> FintechIcons.Outlined.Subscriptions
            SUGGESTED_AMOUNT -> FintechIcons.Outlined.SuggestedAmount
            SUGGESTED_AMOUNT_BANK_SLIP -> FintechIcons.Outlined.SuggestedAmountBankSlip
            SUPPLIERS -> FintechIcons.Outlined.Suppliers
            SWAP_POINT -> FintechIcons.Outlined.SwapPoint
            SWITCH_ACCOUNT -> FintechIcons.Outlined.SwitchAccount
            TAP_TO_PAY -> FintechIcons.Outlined.TapToPay
            TAXES -> FintechIcons.Outlined.Taxes
            TELECOM -> FintechIcons.Outlined.Telecom
            TELEMARKETING -> FintechIcons.Outlined.Telemarketing
            TIP -> FintechIcons.Outlined.Tip
            TOLL_PASS -> FintechIcons.Outlined.TollPass
            // TRANSFER_FILL and TRANSFER_STROKE read Transfer from the two sets. TRANSFER_IN and
            // TRANSFER_OUT read TransferIn and TransferOut from Outlined only.
            TRANSFER_FILL -> FintechIcons.Filled.Transfer
            TRANSFER_STROKE -> FintechIcons.Outlined.Transfer
            TRANSFER_IN -> FintechIcons.Outlined.TransferIn
            TRANSFER_OUT -> FintechIcons.Outlined.TransferOut
            TRANSPORT -> FintechIcons.Outlined.Transport
            TRANSPORT_QR -> FintechIcons.Outlined.TransportQr
            TRUSTED_PEOPLE -> FintechIcons.Outlined.TrustedPeople
            UNLIMITED -> FintechIcons.Outlined.Unlimited
            UPLOAD_FILES -> FintechIcons.Outlined.UploadFiles
            USER_REMOVE -> FintechIcons.Outlined.UserRemove
            USER_SEARCH -> FintechIcons.Outlined.UserSearch
            USER_WARNING -> FintechIcons.Outlined.UserWarning
            VIEW_DETAILS -> FintechIcons.Outlined.ViewDetails
            VIEW_SCHEDULE -> FintechIcons.Outlined.ViewSchedule
            VIRTUAL_CARD -> FintechIcons.Outlined.VirtualCard
            WATER -> FintechIcons.Outlined.Water
            WHATSAPP -> FintechIcons.Outlined.Whatsapp
            WIFI_OFF -> FintechIcons.Outlined.WifiOff
            // WITHDRAWAL_NAV_FILL is the last branch that reads from the Filled set. Every branch
            // after it reads Outlined.
            WITHDRAWAL_NAV_FILL -> FintechIcons.Filled.WithdrawalNav
            WITHDRAWAL_NAV_STROKE -> FintechIcons.Outlined.WithdrawalNav
            WORK -> FintechIcons.Outlined.Work
            YIELD_ACCOUNT -> FintechIcons.Outlined.YieldAccount
            YOUR_INFORMATION -> FintechIcons.Outlined.YourInformation
            // YOUR_PRODUCTS is the final branch, and no else follows it. Because the when is
            // exhaustive, the compiler keeps this branch list and the enum in step.
            YOUR_PRODUCTS -> FintechIcons.Outlined.YourProducts
        }
    }

    /**
     * The companion object declares no members. Under Kotlin's rules, other files can still define
     * extension functions on FintechIcon.Companion and call them as FintechIcon.someName() without
     * any constant.
     */
    companion object
}
