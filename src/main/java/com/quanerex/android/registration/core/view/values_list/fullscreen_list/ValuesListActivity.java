/*
 * Full-screen picker that lists Value items and returns the one tapped to its caller. The values
 * and title arrive as intent extras built by createIntent. They are kept in fields and saved to
 * and restored from the instance state under the same keys. A tap sets RESULT_OK with the choice
 * under "selected_value". Back or the toolbar home button sets RESULT_CANCELED. In both cases the
 * activity then finishes.
 */
package com.quanerex.android.registration.core.view.values_list.fullscreen_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.quanerex.android.registration.core.RegistrationResources;
import com.quanerex.android.registration.core.model.Value;
import com.quanerex.android.registration.core.view.custom.decoration.ListDividerDecoration;
import com.quanerex.android.registration.core.view.custom.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A Screen that contains a list of {@link Value}'s. Used for selection.
 */
@SuppressWarnings("WeakerAccess")
public class ValuesListActivity extends AppCompatActivity {

    private List<Value> values;
    private String title;

    /**
     * Create a new intent with values passed in params
     * @param title title
     * @param valuesList values list
     * @param context context
     * @return intent to initialize
     */
    public static Intent createIntent(final String title,
                                      final List<Value> valuesList,
                                      final Context context) {
        // Copying into an ArrayList gives Bundle.putSerializable a Serializable list whatever List
        // type the caller passed. It also keeps later changes to the caller's list out of the
        // extras.
        final ArrayList<Value> clone = new ArrayList<>();
        clone.addAll(valuesList);
        final Bundle bundle = new Bundle();
        bundle.putSerializable("values_list", clone);
        bundle.putString("values_title", title);
        final Intent intent = new Intent(context, ValuesListActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(RegistrationResources.Layout.registration_activity_values_list);

        final Bundle bundle = getIntent().getExtras();
        // Saved state wins over the launch extras. A recreated activity therefore gets back the
        // values it last saved, not the original intent's values.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else if (bundle != null) {
            restoreState(bundle);
        }

        // The toolbar and list are built only after the state is restored, because both read title
        // and values.
        setupToolbar();
        setupRecyclerView();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar home button is routed through onBackPressed, so it cancels the same way as
        // the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called. The result is set to canceled explicitly, and the
        // activity is then finished.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {

        // Null fields are skipped, so a later restore reads back null for a key that was never
        // written.
        if (values != null) {
            outState.putSerializable("values_list", new ArrayList<>(values));
        }

        if (title != null) {
            outState.putString("values_title", title);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
    }

    /**
     * Both the saved-state bundle and the intent extras use the same "values_list" and
     * "values_title" keys, so one method reads either. A missing key leaves the field null.
     */
    private void restoreState(final Bundle savedInstanceState) {
        //noinspection unchecked
        values = (List<Value>) savedInstanceState.getSerializable("values_list");
        title = savedInstanceState.getString("values_title");
    }

    private void setupToolbar() {
        final Toolbar toolbar = (Toolbar) findViewById(RegistrationResources.Id.registration_screen_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().b(true);
        getSupportActionBar().c(false);
        ToolbarHelper.setup(this, toolbar, title);
    }

    private void setupRecyclerView() {
        final RecyclerView recyclerView =
                (RecyclerView) findViewById(RegistrationResources.Id.registration_values_recycleview);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.a(new ListDividerDecoration(this, RegistrationResources.Drawable.registration_list_divider));

        // The values list goes to the adapter as it is. Each selection it reports is passed to
        // returnSelectedValue, which ends this screen.
        recyclerView.setAdapter(new ValuesListAdapter(this, values, new ValuesListAdapter.OnValueSelectedListener() {
            @Override
            public void onValueSelected(final Value value) {
                returnSelectedValue(value);
            }
        }));
    }

    /**
     * The chosen Value is returned through a Serializable extra under "selected_value" together
     * with RESULT_OK. The activity then finishes, so only one selection is ever delivered.
     */
    void returnSelectedValue(final Value selection) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("selected_value", selection);
        final Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public String toString() {
        return "ValuesListActivity{" +
               "values=" + values +
               ", title='" + title + '\'' +
               '}';
    }
}
