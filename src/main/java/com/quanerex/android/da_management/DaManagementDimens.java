/*
 * Holds named int values for dimensions and font sizes as public static fields that are not final,
 * so any code can reassign them at run time, and the private constructor means the class is never
 * instantiated. Fields are listed in text order of their names, values rise by one down the list,
 * and the font sizes continue the same run after the dimensions.
 */
package com.quanerex.android.da_management;

public final class DaManagementDimens {
    /**
     * The run starts here; each following field is one higher unless noted.
     */
    public static int da_management_dimen_0 = 2131167606;
    public static int da_management_dimen_1 = 2131167607;
    /**
     * dimen_10 comes before dimen_100 and dimen_11 because names compare as text, not as numbers;
     * numeric suffixes do not decide the order.
     */
    public static int da_management_dimen_10 = 2131167608;
    public static int da_management_dimen_100 = 2131167609;
    public static int da_management_dimen_11 = 2131167610;
    public static int da_management_dimen_12 = 2131167611;
    public static int da_management_dimen_128 = 2131167612;
    public static int da_management_dimen_13 = 2131167613;
    public static int da_management_dimen_134 = 2131167614;
    public static int da_management_dimen_14 = 2131167615;
    public static int da_management_dimen_15 = 2131167616;
    public static int da_management_dimen_16 = 2131167617;
    /**
     * dimen_16_44 lies between dimen_16 and dimen_17: the shorter name sorts first, and its '6'
     * sorts before the '7' of dimen_17.
     */
    public static int da_management_dimen_16_44 = 2131167618;
    public static int da_management_dimen_17 = 2131167619;
    public static int da_management_dimen_18 = 2131167620;
    public static int da_management_dimen_19 = 2131167621;
    /**
     * dimen_2 follows dimen_19, one above it, under the same text ordering.
     */
    public static int da_management_dimen_2 = 2131167622;
    public static int da_management_dimen_20 = 2131167623;
    public static int da_management_dimen_21 = 2131167624;
    public static int da_management_dimen_22 = 2131167625;
    public static int da_management_dimen_224 = 2131167626;
    public static int da_management_dimen_23 = 2131167627;
    public static int da_management_dimen_24 = 2131167628;
    public static int da_management_dimen_240 = 2131167629;
    public static int da_management_dimen_25 = 2131167630;
    public static int da_management_dimen_250 = 2131167631;
    public static int da_management_dimen_26 = 2131167632;
    public static int da_management_dimen_28 = 2131167633;
    public static int da_management_dimen_29 = 2131167634;
    public static int da_management_dimen_3 = 2131167635;
    public static int da_management_dimen_30 = 2131167636;
    /**
     * dimen_30 is 2131167636 and dimen_31 is 2131167638; no field here holds the value between
     * them.
     */
    public static int da_management_dimen_31 = 2131167638;
    public static int da_management_dimen_32 = 2131167639;
    public static int da_management_dimen_34 = 2131167640;
    public static int da_management_dimen_35 = 2131167641;
    public static int da_management_dimen_36 = 2131167642;
    public static int da_management_dimen_4 = 2131167643;
    public static int da_management_dimen_40 = 2131167644;
    public static int da_management_dimen_42 = 2131167645;
    public static int da_management_dimen_45 = 2131167646;
    public static int da_management_dimen_48 = 2131167647;
    public static int da_management_dimen_5 = 2131167648;
    public static int da_management_dimen_50 = 2131167649;
    public static int da_management_dimen_54 = 2131167650;
    public static int da_management_dimen_56 = 2131167651;
    public static int da_management_dimen_6 = 2131167652;
    public static int da_management_dimen_62 = 2131167653;
    /**
     * dimen_635 sorts between dimen_62 and dimen_7, since '3' comes after '2' and '6' comes before
     * '7'.
     */
    public static int da_management_dimen_635 = 2131167654;
    public static int da_management_dimen_7 = 2131167655;
    public static int da_management_dimen_76 = 2131167656;
    public static int da_management_dimen_8 = 2131167657;
    public static int da_management_dimen_80 = 2131167658;
    public static int da_management_dimen_85 = 2131167659;
    public static int da_management_dimen_9 = 2131167660;
    public static int da_management_dimen_95 = 2131167661;
    public static int da_management_dimen_98 = 2131167662;
    /**
     * The font sizes pick up at 2131167663, one above dimen_98, so both groups share one unbroken
     * run.
     */
    public static int da_management_font_size_1 = 2131167663;
    public static int da_management_font_size_10 = 2131167664;
    public static int da_management_font_size_11 = 2131167665;
    public static int da_management_font_size_12 = 2131167666;
    public static int da_management_font_size_13 = 2131167667;
    public static int da_management_font_size_14 = 2131167668;
    public static int da_management_font_size_15 = 2131167669;
    public static int da_management_font_size_16 = 2131167670;
    public static int da_management_font_size_18 = 2131167671;
    /**
     * font_size_2 follows font_size_18 under the same text ordering.
     */
    public static int da_management_font_size_2 = 2131167672;
    public static int da_management_font_size_20 = 2131167673;
    public static int da_management_font_size_22 = 2131167674;
    public static int da_management_font_size_24 = 2131167675;
    public static int da_management_font_size_25 = 2131167676;
    public static int da_management_font_size_3 = 2131167677;
    public static int da_management_font_size_32 = 2131167678;
    public static int da_management_font_size_4 = 2131167679;
    public static int da_management_font_size_40 = 2131167680;
    public static int da_management_font_size_6 = 2131167681;
    /**
     * Last value in the run, 2131167682.
     */
    public static int da_management_font_size_8 = 2131167682;

    /**
     * Private and empty, so only the static fields are usable.
     */
    private DaManagementDimens() {
    }
}
