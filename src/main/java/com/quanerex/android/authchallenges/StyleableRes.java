/*
 * Pairs a 16-entry int array with 16 named int constants whose values, 0 through 15, each appear
 * once, so authchallenges_andesValidationCode[constant] picks one entry by name. The private
 * constructor blocks instances.
 */
package com.quanerex.android.authchallenges;

public final class StyleableRes {

  /**
   * Indices do not follow declaration order: itemBackground is 0, while cursorVisible and
   * inputType are 1 and 2. The three android_ names occupy the slots that hold the three smallest
   * array values.
   */
  public static int authchallenges_andesValidationCode_android_cursorVisible = 1;

  public static int authchallenges_andesValidationCode_android_inputType = 2;

  public static int authchallenges_andesValidationCode_android_itemBackground = 0;

  public static int authchallenges_andesValidationCode_authchallenges_andesValidationCodeCursorColor = 3;

  public static int authchallenges_andesValidationCode_authchallenges_andesValidationCodeCursorWidth = 4;

  public static int authchallenges_andesValidationCode_authchallenges_andesValidationCodeHelper = 5;

  /**
   * As a worked lookup, ItemCount is 6, so authchallenges_andesValidationCode[6] yields
   * 2130969821.
   */
  public static int authchallenges_andesValidationCode_authchallenges_andesValidationCodeItemCount = 6;

  public static int authchallenges_andesValidationCode_authchallenges_andesValidationCodeItemHeight = 7;

  public static int authchallenges_andesValidationCode_authchallenges_andesValidationCodeItemRadius = 8;

  public static int authchallenges_andesValidationCode_authchallenges_andesValidationCodeItemSpacing = 9;

  public static int authchallenges_andesValidationCode_authchallenges_andesValidationCodeItemWidth = 10;

  public static int authchallenges_andesValidationCode_authchallenges_andesValidationCodeLabel = 11;

  public static int authchallenges_andesValidationCode_authchallenges_andesValidationCodeLineWidth = 12;

  public static int authchallenges_andesValidationCode_authchallenges_andesValidationCodeMaskingChar = 13;

  public static int authchallenges_andesValidationCode_authchallenges_andesValidationCodePlaceholder = 14;

  /**
   * State is 15, the last valid index of the 16-entry array; any index of 16 or more throws
   * ArrayIndexOutOfBoundsException. Neither these ints nor the array elements are final, so a
   * write changes every later lookup.
   */
  public static int authchallenges_andesValidationCode_authchallenges_andesValidationCodeState = 15;

  /**
   * Attribute ids of the styleable, indexed by the constants above.
   */
  public static int[] authchallenges_andesValidationCode = {
      16843056, 16843090, 16843296, 2130969818,
      2130969819, 2130969820, 2130969821, 2130969822,
      2130969823, 2130969824, 2130969825, 2130969826,
      2130969827, 2130969828, 2130969829, 2130969830
  };

  private StyleableRes() {
  }
}
