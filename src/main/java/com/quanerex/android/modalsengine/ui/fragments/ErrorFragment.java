/*
 * Fragment that shows an error screen whose text, illustration and button depend on the error
 * type. After inflating its layout, onViewCreated reports the host's error pair to the host
 * activity's view model, fills the title, subtitle and asset for the network or generic case, then
 * wires the button: network errors get the retry path (code 0), and any other type gets a back
 * label and the back path (code 1). host and errorType are public fields read in onViewCreated, so
 * they must be set before the view is created.
 */
package com.quanerex.android.modalsengine.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.font.Font;
import com.quanerex.android.andesui.font.a;
import com.quanerex.android.modalsengine.DrawableResources;
import com.quanerex.android.modalsengine.IdResources;
import com.quanerex.android.modalsengine.LayoutResources;
import com.quanerex.android.modalsengine.StringResources;
import com.quanerex.android.modalsengine.ui.activities.ErrorCallbackImpl;
import com.quanerex.android.modalsengine.utils.Constants;

import kotlin.Pair;

public class ErrorFragment extends Fragment {

    /**
     * Supplies the error pair and the activity whose view model receives error events and retries;
     * when null, no error event is sent and retry clicks do nothing.
     */
    public ErrorCallbackImpl host;
    /**
     * Anything but NETWORK, including null, renders the generic content and back button.
     */
    public Constants.ErrorType errorType;

    public ErrorFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        int layoutId = LayoutResources.modals_engine_error_fragment;
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The error event is only reported when a host exists and the pair's second value is
        // non-null. The pair's first value must be a Constants.ErrorType.
        if (host != null) {
            Pair errorPair = host.errorPair;
            if ((String) errorPair.getSecond() != null) {
                host.activity.getViewModel().sendModalErrorEvent(
                        (String) errorPair.getSecond(),
                        ((Constants.ErrorType) errorPair.getFirst()).toString()
                );
            }
        }
        // getView() is non-null here because onViewCreated runs only after onCreateView has
        // returned a view.
        if (errorType == Constants.ErrorType.NETWORK) {
            int titleText = StringResources.modals_engine_network_error_title;
            TextView titleTV = (TextView)getView().findViewById(IdResources.modal_dialog_title);
            titleTV.setVisibility(0);
            a.b(titleTV, Font.SEMI_BOLD);
            titleTV.setText(titleText);
            int subtitleText = StringResources.modals_engine_network_error_subtitle;
            TextView subtitleTV = (TextView)getView().findViewById(IdResources.modal_dialog_subtitle);
            subtitleTV.setVisibility(0);
            a.b(subtitleTV, Font.REGULAR);
            subtitleTV.setText(subtitleText);
            int asset = DrawableResources.modals_engine_network_error;
            this.showErrorAsset(asset);
        } else {
            int titleText = StringResources.modals_engine_generic_error_title;
            TextView titleTV = (TextView)getView().findViewById(IdResources.modal_dialog_title);
            titleTV.setVisibility(0);
            a.b(titleTV, Font.SEMI_BOLD);
            titleTV.setText(titleText);
            int subtitleText = StringResources.modals_engine_generic_error_subtitle;
            TextView subtitleTV = (TextView)getView().findViewById(IdResources.modal_dialog_subtitle);
            subtitleTV.setVisibility(0);
            a.b(subtitleTV, Font.REGULAR);
            subtitleTV.setText(subtitleText);
            int asset = DrawableResources.modals_engine_generic_error;
            showErrorAsset(asset);
        }

        Constants.ErrorType type = errorType;
        AndesButton button = (AndesButton)getView().findViewById(IdResources.button);
        button.setVisibility(View.VISIBLE);
        // Only the generic branch overrides the button text; the network button keeps the label
        // the layout defines.
        if (type == Constants.ErrorType.NETWORK) {
            button.setOnClickListener(new ErrorFragmentClickListener(this, 0));
        } else {
            int text = StringResources.modals_engine_back_button;
            button.setText(getString(text));
            button.setOnClickListener(new ErrorFragmentClickListener(this, 1));
        }
    }

    /**
     * Loads the drawable into the error image view, then hides the view on screens with density
     * 1.5 or lower; for example, density 1.0 hides it and 2.0 keeps it.
     */
    public final void showErrorAsset(@DrawableRes int asset) {
        ImageView imageView = (ImageView)getView().findViewById(IdResources.error_asset);
        imageView.setImageDrawable(
                getResources()
                        .getDrawable(asset)
        );
        if (getResources()
                .getDisplayMetrics()
                .density <= 1.5) {
            imageView.setVisibility(View.GONE);
        }
    }
}
