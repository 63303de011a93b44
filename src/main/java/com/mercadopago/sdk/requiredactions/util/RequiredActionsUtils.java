/*
 * Keeps the state of the required-actions flow in preferences: a status string, the list of
 * actions stored as JSON, and the id of the action on screen. setRequiredActions and
 * setCurrentRequiredAction write the values that getRequiredActions, getNextRequiredAction and
 * getPreviousRequiredAction read back, so the list and the current id must be stored before
 * stepping through them. shouldShowRequiredActions decides whether the flow opens from login,
 * pending status, and either connectivity or a usable cached list. startRequiredActionsActivity
 * then launches the flow, carrying the intent to continue with afterwards.
 */
package com.mercadopago.sdk.requiredactions.util;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import timber.log.Timber;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.utils.Predicate;
import com.mercadopago.sdk.networking.utils.NetworkUtils;
import com.mercadopago.sdk.utils.CollectionUtils;
import com.mercadopago.sdk.utils.JsonMapper;
import com.mercadopago.sdk.utils.PreferenceHelper;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.sdk.requiredactions.activities.RequiredActionsActivity;
import com.mercadopago.sdk.requiredactions.dto.RequiredAction;

import java.util.List;

/**
 * Utility methods for the RequiredActions flow.
 */
public final class RequiredActionsUtils {

    /**
     * Possible statuses of the flow, these are kept locally in preferences.
     */
    public enum Status {
        COMPLETED,
        PENDING
    }

    /**
     * Set the current status of the flow.
     *
     * @param context the application context.
     * @param status  the flow status.
     */
    public static void setStatus(Context context, Status status) {
        // Status has no toString override, so the enum name is stored, and isPending compares it
        // case-insensitively.
        PreferenceHelper.putString(context, "required_actions_status", status.toString());
    }

    /**
     * @param context the application context.
     * @return whether if the user did not completed the flow yet.
     */
    public static boolean isPending(Context context) {
        String status = PreferenceHelper.getString(context, "required_actions_status");

        // A missing or empty status counts as pending, so the flow keeps showing until COMPLETED
        // is stored; any other stored value reads as not pending.
        return StringUtils.isEmpty(status) ||
                Status.PENDING.name().equalsIgnoreCase(status);
    }

    /**
     * Returns null when no JSON is stored, and also when the first cached action has no required
     * fields. In both cases shouldShowRequiredActions then needs a network connection to show the
     * flow.
     */
    public static List<RequiredAction> getRequiredActions(Context context) {
        List<RequiredAction> requiredActions = null;

        String json = PreferenceHelper.getString(context, "required_actions");
        if (StringUtils.isNotEmpty(json)) {
            requiredActions = JsonMapper.getInstance().fromJson(json, RequiredAction.class);
            if (requiredActions != null && !requiredActions.isEmpty()) {
                // Only the first element is checked; later actions with null requiredFields are
                // returned as they are.
                if (requiredActions.get(0).requiredFields == null) {
                    return null;
                }
            }
        }

        return requiredActions;
    }

    /**
     * Set the current required action in the flow.
     *
     * @param context the application context.
     * @param id      the id of the required action.
     */
    public static void setCurrentRequiredAction(Context context, String id) {
        PreferenceHelper.putString(context, "current_required_action", id);
    }

    /**
     * @param context the application context.
     * @return the id of the current RequiredAction.
     */
    public static String getCurrentRequiredAction(Context context) {
        return PreferenceHelper.getString(context, "current_required_action");
    }

    /**
     * Looks up the action after the id saved by setCurrentRequiredAction, returning null at the
     * end of the list or when no stored action has that id.
     */
    public static RequiredAction getNextRequiredAction(Context context) {
        return findAdjacentRequiredAction(context, getCurrentRequiredAction(context), false);
    }

    public static RequiredAction getPreviousRequiredAction(Context context) {
        return findAdjacentRequiredAction(context, getCurrentRequiredAction(context), true);
    }

    /**
     * Parses the stored list, finds the action whose id equals currentId and returns its neighbour
     * on the chosen side. For example, with ids [a, b, c] and current b the position is 1, so next
     * gives c and previous gives a. With current c, next gives null because 3 is not below 3. With
     * current a, previous gives null because 0 is not above 0.
     */
    private static RequiredAction findAdjacentRequiredAction(Context context, final String currentId, boolean previous) {
        try {
            String json = PreferenceHelper.getString(context, "required_actions");
            List<RequiredAction> requiredActions = JsonMapper.getInstance().fromJson(json, RequiredAction.class);

            if (requiredActions != null && !requiredActions.isEmpty()) {
                RequiredAction currentRequiredAction = CollectionUtils.find(requiredActions, new Predicate<RequiredAction>() {
                    @Override
                    public boolean apply(RequiredAction requiredAction) {
                        return requiredAction.id.equals(currentId);
                    }
                });
                // When no element matches, the position is -1, which fails the bounds checks of
                // both branches, so the method returns null.
                int currentPosition = requiredActions.indexOf(currentRequiredAction);

                if (previous) {
                    if (currentPosition > 0 && currentPosition < requiredActions.size()) {
                        return requiredActions.get(currentPosition - 1);
                    }
                } else {
                    if (currentPosition >= 0 && currentPosition + 1 < requiredActions.size()) {
                        return requiredActions.get(currentPosition + 1);
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Error getting getNextRequiredAction");
        }

        return null;
    }

    public static void setRequiredActions(Context context, List<RequiredAction> requiredActions) {
        // Overwrites the whole cached list, which getRequiredActions and the next and previous
        // lookups read back under the same key.
        PreferenceHelper.putString(context, "required_actions", JsonMapper.getInstance().toJson(requiredActions));
    }

    /**
     * Whether if the RequiredActions flow should show.
     *
     * @param context the application context.
     * @return whether to show the RequiredActions flow.
     */
    public static boolean shouldShowRequiredActions(Context context) {
        // Online, a logged-in user with a pending status is enough. Offline, the flow shows only
        // when getRequiredActions returns a cached list.
        return AuthSession.isLoggedIn() && isPending(context) &&
                (NetworkUtils.isConnected(context) || getRequiredActions(context) != null);
    }

    /**
     * The given parcelable travels as an extra of the flow activity's intent. CLEAR_TOP removes
     * activities above an existing instance of the flow, and FORWARD_RESULT passes the caller's
     * result target on to it.
     */
    public static void startRequiredActionsActivity(Context context, Parcelable intent) {
        Intent requiredActionsIntent = new Intent(context, RequiredActionsActivity.class);
        requiredActionsIntent.putExtra("extra_start_intent", intent);
        requiredActionsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(requiredActionsIntent);
    }
}
