/*
 * Fragment that shows one item's section page: it reads the Item from its arguments and fills a
 * LinearLayout with a reward component, a title component and then one component per section built
 * by ComponentFactory. Instances come from newInstance so the item is in the arguments. The
 * presenter arrives through setPresenter and is only stored here.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanerex.android.mgm.seller.R;
import com.quanerex.android.mgm.seller.core.dto.Item;
import com.quanerex.android.mgm.seller.core.dto.Section;
import com.quanerex.android.mgm.seller.presentation.common.component.Component;
import com.quanerex.android.mgm.seller.presentation.common.component.ComponentFactory;
import com.quanerex.android.mgm.seller.presentation.common.component.RewardComponent;
import com.quanerex.android.mgm.seller.presentation.common.component.TitleComponent;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpAbstractFragment;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpDelegate;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.instance.SectionInstance;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter.SectionMvpPresenter;

public class SectionFragment extends MvpAbstractFragment<SectionMvpView, SectionMvpPresenter> implements SectionMvpView {

    /**
     * Argument key under which newInstance stores the serialized Item and onCreateView reads it
     * back.
     */
    private static final String ITEM = "item";

    private Item item;

    LinearLayout parentView;

    SectionMvpPresenter presenter;

    /**
     * The item travels in the arguments Bundle, so it is restored along with the fragment when the
     * system recreates it; Item must be Serializable.
     */
    public static Fragment newInstance(Item item) {
        SectionFragment newFragment = new SectionFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ITEM, item);
        newFragment.setArguments(arguments);
        return newFragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container there is nowhere to attach the page, so no view is built.
        if (container == null) {
            return null;
        }
        // generateComponents needs a non-null item, so the fragment must have been created with
        // arguments.
        if (getArguments() != null) {
            item = (Item) getArguments().getSerializable(ITEM);
        }
        View view = inflater.inflate(R.layout.mgmseller_fragment_section, container, false);
        parentView = view.findViewById(R.id.mgmseller_root_view);
        generateComponents();
        return view;
    }

    /**
     * Children are added in a fixed order: reward, title, then sections in list order; each
     * component is created against parentView before its view is added.
     */
    private void generateComponents() {
        RewardComponent component;
        component = new RewardComponent();
        component.onCreateView(parentView);
        component.setDetails(item.getReward());
        TitleComponent titleComponent = new TitleComponent();
        titleComponent.onCreateView(parentView);
        titleComponent.setDetails(item.getTitle());
        parentView.addView(component.getView());
        parentView.addView(titleComponent.getView());
        for (Section section : item.getSections()) {
            Component sectionComponent = ComponentFactory.createComponent(section, parentView);
            sectionComponent.setDetails(section);
            this.parentView.addView(sectionComponent.getView());
        }
    }

    @Override
    protected MvpDelegate<SectionMvpView, SectionMvpPresenter> createMvpDelegate() {
        return SectionInstance.buildMvpDelegate();
    }

    @Override
    public void setPresenter(final SectionMvpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected SectionMvpView getMvpView() {
        return this;
    }

}
