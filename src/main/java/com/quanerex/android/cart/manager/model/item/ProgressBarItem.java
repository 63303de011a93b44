/*
 * Describes a cart item that carries a progress bar plus text: a list of title fragments and
 * separate epigraph and title text blocks. It extends CartItemModel and adds only getters and
 * setters that do no checks. Any field may be null; titles, epigraph and title start null
 * explicitly, and progressBar starts null by default.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
public class ProgressBarItem extends CartItemModel {
    private Progressbar progressBar;
    private List<FragmentText> titles = null;
    private InformationTexts epigraph = null;
    private InformationTexts title = null;

    public InformationTexts getEpigraph() {
        return epigraph;
    }

    public Progressbar getProgressBar() {
        return progressBar;
    }

    public InformationTexts getTitle() {
        return title;
    }

    public List<FragmentText> getTitles() {
        return titles;
    }

    public void setEpigraph(final InformationTexts epigraph) {
        this.epigraph = epigraph;
    }

    public void setProgressBar(final Progressbar progressBar) {
        this.progressBar = progressBar;
    }

    public void setTitle(final InformationTexts title) {
        this.title = title;
    }

    public void setTitles(final List<FragmentText> titles) {
        this.titles = titles;
    }
}
