/*
 * Footer view holding three text fields: a footer line, a title and a subtitle, each exposed
 * through a getter and a setter. Both constructors inflate the layout into this component and
 * cache the three text views, so the accessors work right after construction.
 */
package com.quanerex.android.mldashboard.presentation.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.mldashboard.MldashboardResources;

/**
 * Component footer.
 */
public class FooterComponent extends LinearLayout {

    private TextView footerText;
    private TextView vocTitle;
    private TextView vocSubTitle;

    public FooterComponent(Context context) {
        super(context);
        init(context);
    }

    public FooterComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, MldashboardResources.LayoutRes.mldashboard_footer, this);
        footerText = findViewById(MldashboardResources.IdRes.mldashboard_footer);
        vocTitle = findViewById(MldashboardResources.IdRes.mldashboard_voc_title);
        vocSubTitle = findViewById(MldashboardResources.IdRes.mldashboard_voc_subtitle);
    }

    /**
     * Returns the footer text.
     *
     * @return the footer text.
     */
    public String getFooterText() {
        // Each getter reads the current text straight from its view, so it returns what the last
        // setter wrote or the layout's initial text.
        return (String) footerText.getText();
    }

    /**
     * Set the footer text.
     *
     * @param footerText the footer text.
     */
    public void setFooterText(String footerText) {
        this.footerText.setText(footerText);
    }

    public String getVocTitle() {
        return (String) vocTitle.getText();
    }

    public void setVocTitle(String title) {
        this.vocTitle.setText(title);
    }

    public String getVocSubTitle() {
        return (String) vocSubTitle.getText();
    }

    public void setVocSubTitle(String subtitle) {
        this.vocSubTitle.setText(subtitle);
    }

}
