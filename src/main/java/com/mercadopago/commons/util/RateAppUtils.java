/*
 * Decides when to offer a rate-the-app dialog and keeps all its state in the private
 * SharedPreferences file aso_status. Accepted, declined, remind-me, payment and withdrawal events
 * are stored as timestamp strings by saveStatus, and the install time as epoch milliseconds by
 * saveInstallDate. shouldShowRateDialog combines several checks on that file with the login state
 * and the visibility of the tagged dialog fragment. showDialog adds that fragment, or shows it
 * again, under the same tag. clean wipes the whole file, install date included.
 */
package com.mercadopago.commons.util;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.commons.fragments.RateDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RateAppUtils {

    public static final String STATUS_LATEST_ACCEPTED_RATE_DATE_KEY = "latest_accepted_rate_date";
    public static final String STATUS_LATEST_DECLINED_RATE_DATE_KEY = "latest_declined_rate_date";
    public static final String STATUS_REMIND_ME_DATE_KEY = "remind_me_date";
    public static final String INSTALL_DATE_KEY = "install_date";
    /**
     * hasWithdraw and hasPaid check only whether these keys are present; the stored value is
     * whatever timestamp saveStatus wrote.
     */
    public static final String WITHDRAW_PENDING  = "withdraw_date";
    public static final String PAYMENT_APPROVED = "payment_date";


    private static final String STATUS_FILENAME = "aso_status";
    /**
     * saveStatus writes with this pattern and the remind-me check parses with it, so a value in
     * any other format fails to parse.
     */
    private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    private static final String RATE_FRAGMENT_ID = "rate_fragment";

    /**
     * Boxed Integer, unboxed when isInstalledTimeframe multiplies it.
     */
    public static final Integer INSTALL_DAYS = 7;

    /**
     * Either key being present, with any value, counts as answered; the dates themselves are never
     * read.
     */
    private static boolean isRateAlreadyAcceptedOrDeclined(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(STATUS_FILENAME, Context.MODE_PRIVATE);
        String latestAcceptedRate = sharedPreferences.getString(STATUS_LATEST_ACCEPTED_RATE_DATE_KEY, null);
        String latestDeclineRate = sharedPreferences.getString(STATUS_LATEST_DECLINED_RATE_DATE_KEY, null);

        return latestAcceptedRate!=null || latestDeclineRate!= null;
    }

    private static boolean isWithinRemindMeLaterTimeframe(Context context) {
        boolean shouldNotShowAgain = false;

        SharedPreferences sharedPreferences = context.getSharedPreferences(STATUS_FILENAME, Context.MODE_PRIVATE);
        String dateStr = sharedPreferences.getString(STATUS_REMIND_ME_DATE_KEY, null);

        if (dateStr != null) {
            Date remindMeLaterDate;
            try {
                remindMeLaterDate = new SimpleDateFormat(TIMESTAMP_FORMAT).parse(dateStr);
            }
            catch (ParseException e) {
                // A date that does not parse returns false, so the remind-me window does not block
                // the dialog.
                return shouldNotShowAgain;
            }

            Date actualDate = new Date();
            long diffInMillisec = actualDate.getTime() - remindMeLaterDate.getTime();

            // A remind-me date 3.5 days ago gives daysAgo 3.5, below 7, so the dialog stays
            // suppressed; a date in the future gives a negative value and also suppresses it. The
            // 7 here is a literal, separate from INSTALL_DAYS.
            float daysAgo = diffInMillisec / 1000.0f / 60.0f / 60.0f / 24.0f;

            if (daysAgo < 7) {
                shouldNotShowAgain = true;
            }
        }

        return shouldNotShowAgain;

    }

    private static boolean isInstalledTimeframe(Context context) {
        boolean validTimeframe = false;

        SharedPreferences sharedPreferences = context.getSharedPreferences(STATUS_FILENAME, Context.MODE_PRIVATE);

        // 7 * 24 * 60 * 60 is computed as int (604800) and then widened by the 1000L factor to
        // 604,800,000 milliseconds.
        long validInstallDays = INSTALL_DAYS * 24 * 60 * 60 * 1000L;
        Date installDate = new Date(sharedPreferences.getLong(INSTALL_DATE_KEY, 0));
        // A stored value of 0 means no install date yet. The method saves the current time and
        // returns false, so unless saveInstallDate ran earlier, the seven-day wait starts at this
        // first check.
        if(sharedPreferences.getLong(INSTALL_DATE_KEY, 0) == 0) {
            saveInstallDate(context, new Date().getTime());
        } else if((new Date().getTime() - installDate.getTime()) >= validInstallDays){
            validTimeframe = true;
        }
        return validTimeframe;
    }

    private static boolean hasPaid(Context context) {
        boolean hasPaid = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences(STATUS_FILENAME, Context.MODE_PRIVATE);
        String dateStr = sharedPreferences.getString(PAYMENT_APPROVED, null);
        if(dateStr != null) {
            hasPaid = true;
        }
        return hasPaid;
    }

    private static boolean hasWithdraw(Context context) {
        boolean hasWithdraw = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences(STATUS_FILENAME, Context.MODE_PRIVATE);
        String dateStr = sharedPreferences.getString(WITHDRAW_PENDING, null);
        if(dateStr != null) {
            hasWithdraw = true;
        }
        return hasWithdraw;
    }


    /**
     * actionType is used directly as the preference key, so it should be one of the public key
     * constants; repeating an action overwrites its timestamp. apply writes asynchronously.
     */
    public static void saveStatus(Context context, String actionType) {
        String nowString = new SimpleDateFormat(TIMESTAMP_FORMAT).format(new Date());
        SharedPreferences sharedPreferences = context.getSharedPreferences(STATUS_FILENAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(actionType, nowString).apply();
    }

    public static void saveInstallDate(Context context, Long installDate){
        SharedPreferences sharedPreferences = context.getSharedPreferences(STATUS_FILENAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong(INSTALL_DATE_KEY, installDate).apply();
    }

    public static void clean(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(STATUS_FILENAME, Context.MODE_PRIVATE);
            // commit writes synchronously and any exception is swallowed; clearing also drops the
            // install date, so the next check restarts the seven-day wait.
            sharedPreferences.edit().clear().commit();
        }
        catch (Exception e) {}
    }

    public static boolean shouldShowRateDialog(Activity activity) {
        Fragment gameOverFragment = activity.getFragmentManager().findFragmentByTag(RATE_FRAGMENT_ID);
        // && short-circuits, so isInstalledTimeframe, which may write the install date, runs only
        // for a logged-in user with no rate answer and no active remind-me window. The final
        // clause is true when no fragment carries the tag or the one that does is not visible.
        return  AuthenticationManager.getInstance().isUserLogged() &&
                !isRateAlreadyAcceptedOrDeclined(activity) &&
                !isWithinRemindMeLaterTimeframe(activity) &&
                isInstalledTimeframe(activity) &&
                (hasPaid(activity) || hasWithdraw(activity)) &&
                (gameOverFragment == null || (gameOverFragment != null && !gameOverFragment.isVisible()));
    }

    public static void showDialog(FragmentManager fragmentManager){

        // The cast assumes that any fragment registered under this tag is a RateDialogFragment.
        RateDialogFragment rateDialogFragment = (RateDialogFragment) fragmentManager.findFragmentByTag(RATE_FRAGMENT_ID);

        // A new fragment is shown only when none exists. An existing hidden one is shown again
        // under the same tag, and an existing visible one is left alone.
        if (rateDialogFragment == null) {

            RateDialogFragment newFragment = new RateDialogFragment();
            newFragment.show(fragmentManager, RATE_FRAGMENT_ID);

        } else if (rateDialogFragment.isHidden())

            rateDialogFragment.show(fragmentManager, RATE_FRAGMENT_ID);
    }
}
