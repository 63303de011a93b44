/*
 * Shows one level of options for a single filter category and records the user's pick in the
 * shared Filter singleton. An option with an empty children list is a selectable leaf. An option
 * with children opens another instance of this screen for the next level, so a deep tree builds a
 * stack of these screens. Picking a leaf makes each screen in the stack return RESULT_OK to its
 * parent and finish, unwinding back to FilterListActivity, which then refreshes.
 */
package com.mercadopago.activitieslist.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.mercadopago.activitieslist.R;
import com.mercadopago.activitieslist.adapter.FilterOptionsAdapter;
import com.mercadopago.activitieslist.utils.AnalyticsBehaviourConfiguration2;
import com.mercadopago.activitieslist.utils.MelidataBehaviourConfiguration;
import com.mercadopago.activitieslist.view.DividerItemDecoration;
import com.mercadopago.activitycommons.dto.Elements;
import com.mercadopago.activitycommons.dto.Filter;
import com.mercadopago.activitycommons.dto.FilterElement;
import com.mercadopago.activitycommons.dto.FilterOption;

import java.io.Serializable;
import java.util.List;

public class FilterOptionsActivity extends AbstractActivity {

    /**
     * Category id, title, option list and selected option id come from the launching intent's
     * extras. The id and selection are passed unchanged to child levels, while the title and list
     * change per level.
     */
    private String listItemId;
    private String title;
    private List<Elements> elements;
    private String filterSelected;
    private FilterOptionsAdapter adapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operation_list_filter_options_activity);

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();

            // Without extras, the screen falls back to an empty id, an empty selection, no
            // elements and the apply-filters button text as its title.
            if (extras == null) {
                listItemId = "";
                elements = null;
                filterSelected = "";
                title = getString(R.string.operation_list_aplicar_filtros_button_text);
            } else {
                listItemId = extras.getString("list_item_id");
                filterSelected = extras.getString("filter_selected");
                // Unchecked cast: the extra must hold a List of Elements, as put by
                // FilterListActivity.openFilterOptions or openChildOptions.
                elements = (List<Elements>) extras.getSerializable("list_elements");
                title = extras.getString("title");
            }
        }

        // The adapter is built with the selected option id before setupRecyclerView, because that
        // method feeds the adapter its elements and attaches it.
        adapter = new FilterOptionsAdapter(filterSelected);
        setupRecyclerView();
        setTitle(title);
    }

    public static Intent newIntent(final Context context) {
        return new Intent(context, FilterOptionsActivity.class);
    }

    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        behaviours.getBehaviour(AnalyticsBehaviour.class)
            .setConfiguration(new AnalyticsBehaviourConfiguration2("/listing/activities/filters/options"));

        behaviours.getBehaviour(MelidataBehaviour.class)
            .setConfiguration(new MelidataBehaviourConfiguration("/listing/activities/filters/options"));

        hideShield();
        // Uses a back action rather than close, since this screen sits on top of the category list
        // or of another options level.
        behaviours.addBehaviour(
                ((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
                        .withAction(ActionBarComponent.Action.BACK))
                        .build());
    }

    private void hideShield() {
        final CollaboratorComponent collaboratorComponent =
            getComponent(CollaboratorComponent.class);

        if (collaboratorComponent != null) {
            collaboratorComponent.setShowShield(false);
        }
    }

    private void setupRecyclerView() {
        final RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.operation_list_filter_options_recyclerview);
        mRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager =
            new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter.setElements(elements);
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext());
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new FilterOptionsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final Elements elementClicked) {
                // A leaf is an option whose children list is empty. getChildren must not return
                // null here, or the isEmpty call throws.
                if (elementClicked.getChildren().isEmpty()) {
                    selectElement(elementClicked);
                } else {
                    openChildOptions(elementClicked);
                }
            }
        });
    }

    /**
     * Stores the pick under this category id through safeAddFilterElement, with FilterElement also
     * carrying the screen title. The returned Intent carries no data; RESULT_OK alone tells the
     * parent to refresh and unwind.
     */
    private void selectElement(final Elements elementClicked) {
        Filter.getInstance()
            .safeAddFilterElement(
                new FilterElement(
                    title,
                    listItemId,
                    elementClicked),
                new FilterOption(
                    elementClicked.getLabel(),
                    elementClicked.getId()));
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * The child level keeps the category id and selection, but takes the tapped option's label as
     * its title and the option's children as its list.
     */
    private void openChildOptions(final Elements elementClicked) {
        final Intent intent = FilterOptionsActivity.newIntent(this);
        intent.putExtra("list_item_id", listItemId);
        intent.putExtra("filter_selected", filterSelected);
        intent.putExtra("title", elementClicked.getLabel());
        intent.putExtra("list_elements", (Serializable) elementClicked.getChildren());

        startActivityForResult(intent, 1);
        overridePendingTransition(
            R.anim.operation_activitycommons_enter,
            R.anim.operation_activitycommons_anim_stay);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK from a child means a leaf was picked deeper down, so this level also reports OK
        // and closes, passing the result up the stack. A cancelled child leaves this level open.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                adapter.notifyDataSetChanged();
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    /**
     * The exit slides left to right, the reverse of the enter animation used when opening a child
     * level or this screen.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(
                R.anim.operation_activitycommons_anim_stay,
                R.anim.operation_activitycommons_left_to_right);
    }
}
