/*
 * Kotlin Function0 whose id picks one of three jobs for a FeedbackScreenFragment. Id 0 fetches the
 * view model from the current resolver, id 1 scrolls the feedback view and hides the action
 * buttons, and any other id shows the buttons again. Every case except id 0 returns Unit.
 */
package com.quanerex.android.congrats.presentation.ui;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.feedback.screen.c;
import com.quanerex.android.congrats.di.DependencyProvider;
import com.quanerex.android.congrats.di.resolver.DependencyResolverHolder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FeedbackScreenActions implements Function0 {
    public final int id;
    public final FeedbackScreenFragment screen;

    public FeedbackScreenActions(FeedbackScreenFragment feedbackScreenFragment, int i) {
        this.id = i;
        this.screen = feedbackScreenFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                FeedbackScreenFragment.Companion companion = FeedbackScreenFragment.Companion;
                DependencyProvider.INSTANCE.getClass();
                DependencyResolverHolder.INSTANCE.getClass();
                // The resolver is looked up on each invoke, so the result depends on which
                // resolver getResolver returns at that moment.
                return DependencyResolverHolder.getResolver().getFeedbackScreenViewModel(this.screen);
            case 1: {
                c feedbackScreenView = this.screen.feedbackScreenView;
                // No scroll happens while feedbackScreenView is null; the vertical offset passed
                // is that view's own bottom coordinate.
                if (feedbackScreenView != null) {
                    feedbackScreenView.smoothScrollBy(0, feedbackScreenView.getBottom());
                }
                // Hide the action buttons
                Iterable list = this.screen.actionButtons;
                // A null button list is skipped, and invoke still returns Unit.
                if (list != null) {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    // Visibility 4 is View.INVISIBLE, which hides each button but keeps its layout
                    // space.
                    while (it.hasNext()) {
                        ((AndesButton) it.next()).setVisibility(4);
                        arrayList.add(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Show the action buttons again
                Iterable list = this.screen.actionButtons;
                if (list != null) {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    // Visibility 0 is View.VISIBLE, undoing case 1 for every button in the list.
                    while (it.hasNext()) {
                        ((AndesButton) it.next()).setVisibility(0);
                        arrayList.add(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
