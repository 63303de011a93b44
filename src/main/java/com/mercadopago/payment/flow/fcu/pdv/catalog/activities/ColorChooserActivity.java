/*
 * Screen for choosing a label color behind an avatar of initials. A fragment starts it through
 * launchForResult with the initials, a color array resource id, a message string id and the
 * current color string, and onCreate reads them back under the same keys. The initials get a
 * rounded background in the current color, and a five-column grid shows the colors through a
 * ColorPickerAdapter, which receives this activity as its ColorChooserHost. selectedColor holds
 * the pick, and leaving by back returns it under "color_id" with RESULT_OK.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.fcu.R;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment;
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ColorChooserHost;
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ColorPickerAdapter;
import com.mercadopago.payment.flow.fcu.utils.ui.PaddingItemDecoration;

public class ColorChooserActivity extends PointMvpAbstractActivity implements PointMvpView, ColorChooserHost {

    private static final String KEY_AVATAR_INITIALS = "initials";
    private static final String KEY_COLORS = "colors";
    private static final String KEY_DISPLAY_MESSAGE = "display_message";
    /**
     * Both launchForResult and onCreate treat this extra as the color string itself.
     */
    private static final String KEY_SELECTED_COLOR = "color_position";

    /**
     * Must be assigned before applyColor runs; onCreate looks it up first for that reason.
     */
    public AndesTextView initialsView;
    /**
     * Starts as the launch color and is what onBackPressed hands back.
     */
    public String selectedColor;

    /**
     * Started from the fragment, so the result reaches that fragment's onActivityResult, matched
     * by requestCode.
     */
    public static void launchForResult(MPPointFragment fragment, int displayMessage, String initials, int colorArray, String colorPosition, int requestCode) {
        Context context = fragment.getContext();
        Intent startColorChooserActivity = new Intent(context, ColorChooserActivity.class);
        startColorChooserActivity.putExtra(KEY_AVATAR_INITIALS, initials);
        startColorChooserActivity.putExtra(KEY_COLORS, colorArray);
        startColorChooserActivity.putExtra(KEY_DISPLAY_MESSAGE, displayMessage);
        startColorChooserActivity.putExtra(KEY_SELECTED_COLOR, colorPosition);
        fragment.startActivityForResult(startColorChooserActivity, requestCode);
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new MvpPointPresenter<>();
    }

    @Override
    public final String getScreenName() {
        return "CATALOG_ABM/CHOOSE_COLOR_LABEL";
    }

    @Override
    public final int getLayoutResourceId() {
        return R.layout.point_activity_color_chooser;
    }

    @Override
    public final void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("color_id", selectedColor);
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialsView = (AndesTextView) findViewById(R.id.point_color_chooser_initials);
        AndesTextView messageView = (AndesTextView) findViewById(R.id.point_color_chooser_message);
        RecyclerView colorsView = (RecyclerView) findViewById(R.id.point_color_chooser_colors);

        // A missing extra yields 0, which is not a valid resource id. Callers therefore pass both
        // the color array and the message id.
        int colorArray = getIntent().getIntExtra(KEY_COLORS, 0);
        String initials = getIntent().getStringExtra(KEY_AVATAR_INITIALS);
        int displayMessage = getIntent().getIntExtra(KEY_DISPLAY_MESSAGE, 0);
        String selectedColor = getIntent().getStringExtra(KEY_SELECTED_COLOR);

        initialsView.setText(initials);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // launch color must be in a form such as "#RRGGBB".
        applyColor(selectedColor);

        this.selectedColor = selectedColor;
        // The int overload of setText treats displayMessage as a string resource id.
        messageView.setText(displayMessage);

        // The adapter reads its color entries from this resource array.
        TypedArray colorsTypedArray = getResources().obtainTypedArray(colorArray);
        ColorPickerAdapter adapter = new ColorPickerAdapter(colorsTypedArray, selectedColor, this);

        // The grid shows five color cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);

        // getDimension returns pixels as a float, and the int cast drops the fraction, for example
        // 24.5 becomes 24.
        int spaceWidth = (int) getResources().getDimension(com.quanerex.android.ui.R.dimen.ui_2m);

        // Tablets in landscape get the wider ui_3m spacing instead of ui_2m.
        if (getResources().getBoolean(R.bool.isTabletLandscape)) {
            spaceWidth = (int) getResources().getDimension(com.quanerex.android.ui.R.dimen.ui_3m);
        }

        PaddingItemDecoration itemDecoration = new PaddingItemDecoration(this, spaceWidth);

        colorsView.setLayoutManager(layoutManager);
        colorsView.setAdapter(adapter);
        colorsView.addItemDecoration(itemDecoration);
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }

    public final void applyColor(String color) {
        GradientDrawable colorDrawable = ReflectionHelper.createGradientDrawable(GradientDrawable.RECTANGLE);

        // getDimensionPixelSize returns a whole number of pixels, so all corners share an integer
        // radius.
        float dimension = getResources().getDimensionPixelSize(R.dimen._075m);

        // setCornerRadii takes an x and a y radius for each of the four corners, eight values in
        // all. Using one value throughout rounds every corner evenly.
        colorDrawable.setCornerRadii(new float[] { dimension, dimension, dimension, dimension, dimension, dimension,
                dimension, dimension });
        colorDrawable.setColor(Color.parseColor(color));

        // Each call builds a new drawable that replaces the previous background.
        initialsView.setBackground(colorDrawable);
    }
}
