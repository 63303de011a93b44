package com.mercadopago.paybills.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mercadopago.paybills.R;

/**
 * An overlay marking the barcode capture area while scanning for code,
 * with an idle and a progress state.
 */
public class CameraTargetView extends RelativeLayout {

    private ProgressBar progressBar;

    public CameraTargetView(Context context) {
        this(context, null);
    }

    public CameraTargetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraTargetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout2.camera_target_view, this);
        progressBar = (ProgressBar) findViewById(R.id2.progressbar);
    }

    public void hideProgress() {
        View stroke = findViewById(R.id2.capture_stroke);
        stroke.setBackgroundResource(R.drawable2.barcode_target_white);
        progressBar.setVisibility(GONE);
    }

    public void showProgress() {
        // Switch stroke to the progress drawable
        View stroke = findViewById(R.id2.capture_stroke);
        stroke.setBackgroundResource(R.drawable2.barcode_target_progress);
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * @return the vertical center of the capture area, relative to the top of this view.
     */
    public int getRedLineY() {
        final View area = findViewById(R.id2.capture_area);
        final int[] originLocation = new int[2];
        final int[] redLineLocation = new int[2];
        getLocationInWindow(originLocation);
        area.getLocationInWindow(redLineLocation);
        return redLineLocation[1] + area.getHeight()/2 - originLocation[1];
    }
}
