/*
 * Row view that inflates a title, a concept and an image into this LinearLayout. init fills both
 * texts and their colors from the ResultDetailRowView styleable. Later calls to the setText
 * overloads replace the texts and either hide the image or pass a URL or a resource id, together
 * with the image view, to chained calls on v. setColor updates both colors and their backing
 * fields.
 */
package com.mercadopago.commons.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.b.v;
import com.mercadopago.commons.R;

public class ResultDetailRowView extends LinearLayout {

    private TextView textViewTitle;
    private TextView textViewConcept;
    /**
     * These hold only the attribute values read in init; the setText overloads change the views
     * without updating them.
     */
    private String mTitleString;
    private String mConceptString;
    private int mTitleColor;
    private int mConceptColor;
    private ImageView imageView;

    public ResultDetailRowView(Context context) {
        super(context);
        // With null attrs every attribute falls back: the strings become null and the colors keep
        // their field defaults.
        init(null, 0);
    }

    public ResultDetailRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ResultDetailRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {

        final LayoutInflater inflater =
                (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_result_detail_row, this, true);

        textViewTitle = (TextView) findViewById(R.id.detail_title);
        textViewConcept = (TextView) findViewById(R.id.detail_concept);
        imageView = (ImageView) findViewById(R.id.detail_image);

        // Load attributes
        final TypedArray array = getContext().obtainStyledAttributes(
                attrs, R.styleable.ResultDetailRowView, defStyle, 0);

        mTitleString = array.getString(R.styleable.ResultDetailRowView_titleString);
        mConceptString = array.getString(R.styleable.ResultDetailRowView_conceptString);
        // The fallback is the field's current value, which is 0 at construction, so a row without
        // these attributes has text color 0 until setColor is called.
        mTitleColor = array.getColor(R.styleable.ResultDetailRowView_titleColor, mTitleColor);
        mConceptColor = array.getColor(R.styleable.ResultDetailRowView_conceptColor, mConceptColor);

        textViewTitle.setText(mTitleString);
        textViewTitle.setTextColor(mTitleColor);

        textViewConcept.setText(mConceptString);
        textViewConcept.setTextColor(mConceptColor);

        array.recycle();
    }

    public void setText(String title, String concept) {
        textViewTitle.setText(title);
        textViewConcept.setText(concept);
        // Only this overload changes visibility; the other two leave it as it is, so an image
        // hidden here stays hidden.
        imageView.setVisibility(View.GONE);
    }

    public void setText(String titleString, String conceptString, String url) {
        textViewTitle.setText(titleString);
        textViewConcept.setText(conceptString);
        v.a(this.getContext())
                .a(url)
                .a(imageView);
    }

    public void setText(String titleString, String conceptString, int imageResourse) {
        textViewTitle.setText(titleString);
        textViewConcept.setText(conceptString);
        v.a(this.getContext())
                .a(imageResourse)
                .a(imageView);
    }

    public void setColor(int title, int concept) {
        this.mTitleColor = title;
        textViewTitle.setTextColor(this.mTitleColor);

        this.mConceptColor = concept;
        textViewConcept.setTextColor(this.mConceptColor);
    }

}
