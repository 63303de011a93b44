/*
 * Handles results from launched activities, with the behavior fixed by resultType at construction:
 * 0 for a result delivered to a CardFormFragment, any other value for one delivered to a
 * CardFormTapToEverythingActivity. owner must be of the class matching resultType, since each
 * branch casts it. Only results with code -1 (Activity.RESULT_OK) are acted on, and any other code
 * is ignored. The first branch either reports a closing error or steps the form-entry pages back;
 * the second passes the returned message, or an error, to the activity's view model.
 */
package com.quanerex.android.cardform.presentation.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quanerex.android.andesui.searchbox.behavior.ActionDispatchFunction;
import com.quanerex.android.ccapcommons.extensions.StringExtensions;
import com.quanerex.android.cardform.presentation.ui.formentry.InputFragment;
import com.quanerex.android.mobileactions.actions.registration.CardResultEventBusHandler;

import kotlin.text.StringsKt;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int resultType;
    public final Object owner;

    public ActivityResultHandler(Object obj, int i) {
        this.resultType = i;
        this.owner = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.resultType) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                CardFormFragment.Companion companion = CardFormFragment.Companion;
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    // A missing intent or a missing extra counts as false, which leads to the
                    // page-rewind path below.
                    boolean booleanExtra = data != null ? data.getBooleanExtra("SHOULD_CLOSE_EXTRA", false) : false;
                    CardFormFragment cardFormFragment = (CardFormFragment) this.owner;
                    // In the mobile-actions flow the fragment shows its error state instead of
                    // closing the host activity; both closing paths publish the same error text
                    // through CardResultEventBusHandler.
                    if (cardFormFragment.mobileActionsFlow && booleanExtra) {
                        cardFormFragment.showError(null);
                        CardResultEventBusHandler.INSTANCE.getClass();
                        CardResultEventBusHandler.publishError("MA flow error");
                        return;
                    } else if (booleanExtra) {
                        Activity activity = cardFormFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                        CardResultEventBusHandler.INSTANCE.getClass();
                        CardResultEventBusHandler.publishError("MA flow error");
                        return;
                    } else {
                        // Each pass rereads FormEntryNavigator.currentPage and asks the current
                        // InputFragment to move to the page before it; the loop returns only once
                        // currentPage - 1 is negative, for example currentPage 0 gives -1.
                        while (true) {
                            FormEntryNavigator.INSTANCE.getClass();
                            int previousPage = FormEntryNavigator.currentPage - 1;
                            if (previousPage < 0) {
                                return;
                            }
                            InputFragment fragment = FormEntryNavigator.currentFragment;
                            if (fragment != null) {
                                fragment.dispatchIndexMove(previousPage, new ActionDispatchFunction(26));
                            }
                        }
                    }
                } else {
                    return;
                }
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                CardFormTapToEverythingActivity.Companion companion2 = CardFormTapToEverythingActivity.Companion;
                if (activityResult2.getResultCode() == -1) {
                    Intent data2 = activityResult2.getData();
                    String str = null;
                    // Each extra is read behind its own null check on getData(), so a result
                    // without an intent leaves status, error and message all null.
                    String stringExtra = data2 != null ? data2.getStringExtra("status") : null;
                    Intent data3 = activityResult2.getData();
                    String stringExtra2 = data3 != null ? data3.getStringExtra("error") : null;
                    Intent data4 = activityResult2.getData();
                    if (data4 != null) {
                        str = data4.getStringExtra("message");
                    }
                    CardFormTapToEverythingActivity cardFormTapToEverythingActivity = (CardFormTapToEverythingActivity) this.owner;
                    // Error path when hasValue rejects the message, or when status equals "failed"
                    // in any letter case; a status of "FAILED" takes this path even if a message
                    // came back. Null error and status are passed on as empty strings, and only
                    // this path finishes the activity.
                    if (!StringExtensions.hasValue(str) || StringsKt.equals(stringExtra, "failed", true)) {
                        cardFormTapToEverythingActivity.getViewModel().handleNewExperienceResultError(
                                stringExtra2 == null ? "" : stringExtra2,
                                stringExtra == null ? "" : stringExtra);
                        cardFormTapToEverythingActivity.finish();
                        return;
                    }
                    // Success path: the returned message string goes to the view model unchanged,
                    // and the activity stays open.
                    cardFormTapToEverythingActivity.getViewModel().setCardResultFromTteResult(str);
                    return;
                }
                return;
        }
    }
}
