/*
 * Holds integer layout resource IDs that the scheduled advances binding classes pass to
 * LayoutInflater; the private constructor prevents instances, so only the static fields are used.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances;

public final class ScheduledLayoutIds {
    public static int credits_mc_mia_scheduled_and_schedule_advances_activity_asimple_feature = 2131625494;

    public static int credits_mc_mia_scheduled_and_schedule_advances_card_offer = 2131625495;

    public static int credits_mc_mia_scheduled_and_schedule_advances_expense_control_state_view = 2131625496;

    private ScheduledLayoutIds() {
    }
}
