/*
 * Holds named int values in static fields, read as IdRes.name without creating an instance, which
 * the private constructor forbids. The names mix underscore and camelCase forms and are listed in
 * alphabetical order; their values ascend in that same order, and no two are equal.
 */
package com.quanerex.android.authchallenges;

public final class IdRes {

  /**
   * The nine andes_codevalidation fields hold the consecutive values 2131428410 through
   * 2131428418.
   */
  public static int andes_codevalidation_container = 2131428410;

  public static int andes_codevalidation_edittext = 2131428411;

  public static int andes_codevalidation_helper = 2131428412;

  public static int andes_codevalidation_icon = 2131428413;

  public static int andes_codevalidation_label = 2131428414;

  public static int andes_codevalidation_left_component = 2131428415;

  public static int andes_codevalidation_progressIndicator = 2131428416;

  public static int andes_codevalidation_right_component = 2131428417;

  public static int andes_codevalidation_text_container = 2131428418;

  public static int authchallenges_deep_link = 2131428689;

  public static int authchallenges_userContent = 2131428690;

  /**
   * Like every field here, this one is static but not final, so it is no compile-time constant: it
   * cannot be a switch case label and may be reassigned at run time.
   */
  public static int codeInputTextField = 2131430982;

  public static int codeValidationConstraintLayout = 2131430985;

  public static int codeValidationNestedScrollView = 2131430986;

  public static int code_validation_contact_preference_checkbox = 2131430987;

  public static int code_validation_continue_button = 2131430988;

  public static int continueContainer = 2131431454;

  /**
   * The fields disabled, error, idle and readonly share the class with view names; because all
   * values are distinct, an int compared against these fields matches at most one name.
   */
  public static int disabled = 2131432162;

  public static int error = 2131432975;

  public static int evMagicLinkErrorToolbar = 2131433043;

  public static int fallbackButtonsContainer = 2131433205;

  public static int idle = 2131434157;

  public static int loginYourAccountTextField = 2131435529;

  public static int magicLinkErrorConstraintLayout = 2131435871;

  public static int magicLinkErrorIv = 2131435872;

  public static int magicLinkErrorTv = 2131435873;

  public static int maxAttemptsButton = 2131436040;

  public static int maxAttemptsConstraintLayout = 2131436041;

  public static int maxAttemptsIv = 2131436042;

  public static int maxAttemptsTitleTextView = 2131436043;

  public static int meliSpinner = 2131436054;

  public static int optInTextView = 2131437012;

  public static int phoneNumberTextField = 2131437313;

  /**
   * The eight pv fields from here through pvPhoneValidationNestedScrollView are consecutive,
   * 2131438066 through 2131438073.
   */
  public static int pvCodeValidationConstraintLayout = 2131438066;

  public static int pvCodeValidationToolbar = 2131438067;

  public static int pvPhoneInputConstraintLayout = 2131438068;

  public static int pvPhoneInputErrorContainer = 2131438069;

  public static int pvPhoneInputToolbar = 2131438070;

  public static int pvPhoneValidationConstraintLayout = 2131438071;

  public static int pvPhoneValidationHelpMenuItem = 2131438072;

  public static int pvPhoneValidationNestedScrollView = 2131438073;

  public static int readonly = 2131438435;

  public static int sendCodeViaSMSAndesButton = 2131439619;

  public static int sendViaPhoneTextView = 2131439629;

  public static int sendViaWhatsAppTextView = 2131439630;

  public static int spinnerActivityContainer = 2131440061;

  public static int subtitleTextView = 2131440257;

  public static int titleTextView = 2131440799;

  /**
   * The constructor is private, so no IdRes object can be made from outside; all members are
   * static.
   */
  private IdRes() {
  }
}
