package com.quanerex.android.apprater.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.apprater.AppRater;
import com.quanerex.android.ui.widgets.MeliDialog;

public abstract class AbstractAppRaterDialogFragment extends MeliDialog {

    public static final String TAG = AbstractAppRaterDialogFragment.class.getName();
    public AppRater appRater;

    // Reads the AppRater from the arguments and returns the layout of the dialog.
    @Override
    public final int m1() {
        // Arguments must be set before this runs. With none, it fails fast with
        // IllegalArgumentException instead of returning a layout.
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalArgumentException("An AppRater must be provided as an argument.");
        }
        // A missing key leaves appRater null rather than throwing. A value of another type makes
        // the cast throw ClassCastException.
        appRater = (AppRater) args.getSerializable("EXTRA_APP_RATER");
        return getDialogLayoutId();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both getters must return non-null views, or setOnClickListener throws
        // NullPointerException.
        getAcceptButton(view).setOnClickListener(l1());
        getRemindButton(view).setOnClickListener(p1());

    }

    /**
     * Gets the id of the layout which the dialog is going to use
     *
     * @return The id of the layout
     */
    public abstract int getDialogLayoutId();

    /**
     * Gets the view which will trigger the positive action.
     *
     * @param mainView The main view of the dialog
     * @return The view which will trigger the positive action.
     */
    public abstract View getAcceptButton(View mainView);

    /**
     * Gets the view which will trigger the "Remind Me" action.
     *
     * @param mainView The main view of the dialog
     * @return The view which will trigger the "Remind Me" action.
     */
    public abstract View getRemindButton(View mainView);

    // Listener of the accept button.
    @Override
    public final View.OnClickListener l1() {
        return new ButtonClickListener(this, 0);
    }

    // Listener of the "Remind Me" button.
    @Override
    public final View.OnClickListener p1() {
        return new ButtonClickListener(this, 1);
    }

    @Override
    public String toString() {
        // The listener entry always prints null.
        return "AbstractAppRaterDialogFragment{" +
                "listener=" + null +
                ", appRater=" + appRater +
                '}';
    }


}
