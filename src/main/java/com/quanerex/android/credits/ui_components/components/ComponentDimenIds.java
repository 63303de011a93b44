/*
 * Gathers the package's generated dimension resource ids into one holder. Each public static field
 * copies its R.dimen id when the class is first initialized, so the first read of any field
 * assigns them all. The fields hold resource ids, not sizes: a caller passes one to
 * Resources.getDimension for a float pixel value or to Resources.getDimensionPixelSize for a
 * rounded integer. Since the fields are non-final ints, they are not compile-time constants and
 * cannot act as switch labels. Any code can also reassign one, which changes the value for every
 * later reader in the process.
 */
package com.quanerex.android.credits.ui_components.components;

/**
 * Dimension resource ids of the credits UI components.
 */
public final class ComponentDimenIds {

    /**
     * Fields appear in character order of their names, not numeric order. Because '_' sorts before
     * 'd', 0_3 and 0_5 precede 0dp, and inserting a new field at its sorted spot keeps any
     * duplicate next to the original.
     */
    public static int credits_ui_components_0_3 = R.dimen.credits_ui_components_0_3;

    public static int credits_ui_components_0_5 = R.dimen.credits_ui_components_0_5;

    /**
     * 0dp and 0sp are two separate ids. The dp or sp in a name only labels the resource; the
     * actual value and unit live in the resource definition, not in this field.
     */
    public static int credits_ui_components_0dp = R.dimen.credits_ui_components_0dp;

    public static int credits_ui_components_0sp = R.dimen.credits_ui_components_0sp;

    /**
     * 100dp comes before 10dp because the third characters compare as '0' against 'd', and '0' is
     * lower.
     */
    public static int credits_ui_components_100dp = R.dimen.credits_ui_components_100dp;

    public static int credits_ui_components_10dp = R.dimen.credits_ui_components_10dp;

    /**
     * Both 10dp and 10sp are plain ints, so passing one where the other was meant still compiles;
     * only the name guards the choice.
     */
    public static int credits_ui_components_10sp = R.dimen.credits_ui_components_10sp;

    public static int credits_ui_components_110dp = R.dimen.credits_ui_components_110dp;

    public static int credits_ui_components_11dp = R.dimen.credits_ui_components_11dp;

    public static int credits_ui_components_120dp = R.dimen.credits_ui_components_120dp;

    public static int credits_ui_components_128dp = R.dimen.credits_ui_components_128dp;

    public static int credits_ui_components_12dp = R.dimen.credits_ui_components_12dp;

    public static int credits_ui_components_12sp = R.dimen.credits_ui_components_12sp;

    public static int credits_ui_components_13dp = R.dimen.credits_ui_components_13dp;

    public static int credits_ui_components_144dp = R.dimen.credits_ui_components_144dp;

    public static int credits_ui_components_14dp = R.dimen.credits_ui_components_14dp;

    public static int credits_ui_components_14sp = R.dimen.credits_ui_components_14sp;

    public static int credits_ui_components_160dp = R.dimen.credits_ui_components_160dp;

    public static int credits_ui_components_164dp = R.dimen.credits_ui_components_164dp;

    public static int credits_ui_components_16dp = R.dimen.credits_ui_components_16dp;

    public static int credits_ui_components_16sp = R.dimen.credits_ui_components_16sp;

    public static int credits_ui_components_17dp = R.dimen.credits_ui_components_17dp;

    public static int credits_ui_components_18dp = R.dimen.credits_ui_components_18dp;

    public static int credits_ui_components_18sp = R.dimen.credits_ui_components_18sp;

    public static int credits_ui_components_19dp = R.dimen.credits_ui_components_19dp;

    public static int credits_ui_components_1dp = R.dimen.credits_ui_components_1dp;

    public static int credits_ui_components_1sp = R.dimen.credits_ui_components_1sp;

    public static int credits_ui_components_20dp = R.dimen.credits_ui_components_20dp;

    public static int credits_ui_components_20sp = R.dimen.credits_ui_components_20sp;

    public static int credits_ui_components_21dp = R.dimen.credits_ui_components_21dp;

    public static int credits_ui_components_222dp = R.dimen.credits_ui_components_222dp;

    public static int credits_ui_components_22dp = R.dimen.credits_ui_components_22dp;

    public static int credits_ui_components_244dp = R.dimen.credits_ui_components_244dp;

    public static int credits_ui_components_24dp = R.dimen.credits_ui_components_24dp;

    public static int credits_ui_components_24sp = R.dimen.credits_ui_components_24sp;

    public static int credits_ui_components_25dp = R.dimen.credits_ui_components_25dp;

    public static int credits_ui_components_288dp = R.dimen.credits_ui_components_288dp;

    public static int credits_ui_components_28dp = R.dimen.credits_ui_components_28dp;

    public static int credits_ui_components_28sp = R.dimen.credits_ui_components_28sp;

    public static int credits_ui_components_2dp = R.dimen.credits_ui_components_2dp;

    public static int credits_ui_components_30dp = R.dimen.credits_ui_components_30dp;

    public static int credits_ui_components_31dp = R.dimen.credits_ui_components_31dp;

    public static int credits_ui_components_32dp = R.dimen.credits_ui_components_32dp;

    public static int credits_ui_components_32sp = R.dimen.credits_ui_components_32sp;

    public static int credits_ui_components_34dp = R.dimen.credits_ui_components_34dp;

    public static int credits_ui_components_35dp = R.dimen.credits_ui_components_35dp;

    public static int credits_ui_components_36dp = R.dimen.credits_ui_components_36dp;

    public static int credits_ui_components_38dp = R.dimen.credits_ui_components_38dp;

    public static int credits_ui_components_39dp = R.dimen.credits_ui_components_39dp;

    /**
     * 3_5dp precedes 3dp for the same reason that 0_3 comes before 0dp: '_' sorts below 'd'.
     */
    public static int credits_ui_components_3_5dp = R.dimen.credits_ui_components_3_5dp;

    public static int credits_ui_components_3dp = R.dimen.credits_ui_components_3dp;

    public static int credits_ui_components_40dp = R.dimen.credits_ui_components_40dp;

    public static int credits_ui_components_41dp = R.dimen.credits_ui_components_41dp;

    public static int credits_ui_components_43dp = R.dimen.credits_ui_components_43dp;

    public static int credits_ui_components_44dp = R.dimen.credits_ui_components_44dp;

    public static int credits_ui_components_44sp = R.dimen.credits_ui_components_44sp;

    public static int credits_ui_components_47dp = R.dimen.credits_ui_components_47dp;

    /**
     * 48dp precedes 4dp because, after the shared '4', '8' sorts below 'd'.
     */
    public static int credits_ui_components_48dp = R.dimen.credits_ui_components_48dp;

    public static int credits_ui_components_4dp = R.dimen.credits_ui_components_4dp;

    public static int credits_ui_components_4sp = R.dimen.credits_ui_components_4sp;

    public static int credits_ui_components_54dp = R.dimen.credits_ui_components_54dp;

    public static int credits_ui_components_56dp = R.dimen.credits_ui_components_56dp;

    public static int credits_ui_components_57dp = R.dimen.credits_ui_components_57dp;

    /**
     * The same rule as 3_5dp applies: the underscore form sorts ahead of 5dp.
     */
    public static int credits_ui_components_5_5dp = R.dimen.credits_ui_components_5_5dp;

    public static int credits_ui_components_5dp = R.dimen.credits_ui_components_5dp;

    public static int credits_ui_components_60dp = R.dimen.credits_ui_components_60dp;

    public static int credits_ui_components_64dp = R.dimen.credits_ui_components_64dp;

    public static int credits_ui_components_6dp = R.dimen.credits_ui_components_6dp;

    public static int credits_ui_components_6sp = R.dimen.credits_ui_components_6sp;

    public static int credits_ui_components_72dp = R.dimen.credits_ui_components_72dp;

    public static int credits_ui_components_76dp = R.dimen.credits_ui_components_76dp;

    public static int credits_ui_components_78dp = R.dimen.credits_ui_components_78dp;

    public static int credits_ui_components_7dp = R.dimen.credits_ui_components_7dp;

    public static int credits_ui_components_80dp = R.dimen.credits_ui_components_80dp;

    public static int credits_ui_components_82dp = R.dimen.credits_ui_components_82dp;

    public static int credits_ui_components_88dp = R.dimen.credits_ui_components_88dp;

    /**
     * 8dp follows 88dp for the same character-order reason, so a reader scanning for a size should
     * search by name rather than by magnitude.
     */
    public static int credits_ui_components_8dp = R.dimen.credits_ui_components_8dp;

    public static int credits_ui_components_8sp = R.dimen.credits_ui_components_8sp;

    public static int credits_ui_components_94dp = R.dimen.credits_ui_components_94dp;

    /**
     * 9dp lands last because it leads with the highest digit, and 94dp sorts ahead of it since '4'
     * is below 'd'.
     */
    public static int credits_ui_components_9dp = R.dimen.credits_ui_components_9dp;

    /**
     * Private so the class is never instantiated; every use goes through the static fields.
     */
    private ComponentDimenIds() {
    }

}
