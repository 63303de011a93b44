/*
 * Base dialog fragment that draws its content over the whole screen above a dimmed backdrop. It
 * drops the title, builds a transparent, screen-sized window dimmed at 0.75 that cancels on an
 * outside touch, and resizes it again on resume. These three methods are final, so subclasses only
 * supply the content.
 */
package com.mercadopago.payment.flow.fcu.core.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Fragment modal que se dibuja por al pantalla completa con algo de dimAmount.
 */
public abstract class MPPointModalFragment extends AppCompatDialogFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the no-title style is applied.
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * Retorna un dialog con dimAmount activado.
     *
     * @param savedInstanceState estado guardado
     * @return un dialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        final Window window = dialog.getWindow();
        window.setDimAmount(0.75f);
        window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // The transparent background lets the dimmed screen show wherever the fragment's own views
        // do not draw.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Width and height are set again on every resume, when the dialog window exists and is
        // showing.
        final WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }
}
