/*
 * Integer ids for three shared views, held in public static fields that are not final, so any code
 * can reassign them.
 */
package com.quanerex.android.transferscheckout.commons;

public final class TransfersCommonsIds {

    public static int compose_progress_view = 2131431060;
    public static int tvText = 2131441196;
    public static int clContainer = 2131430905;

    private TransfersCommonsIds() {}
}
