/*
 * Screen where the user types a note for an activity and saves it, as a new note or over an
 * existing one when a note id and text are passed in. The factory methods put the ids and text
 * into the intent, and onCreate reads them back into fields. The continue button switches to a
 * loading state and hands the trimmed text to the presenter. The presenter then calls back
 * onNoteSaved, which returns RESULT_OK and closes the screen, or showError, which restores the
 * button and marks the input line in the error colour.
 */
package com.mercadopago.activitiesdetail.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.activitiesdetail.R;
import com.mercadopago.activitiesdetail.contract.AddNoteView;
import com.mercadopago.activitiesdetail.presenter.AddNotePresenter;
import com.mercadopago.activitiesdetail.repository.ActivityRepository;
import com.mercadopago.activitiesdetail.utils.ActionBarHelper;
import com.mercadopago.activitiesdetail.utils.AnalyticsConfiguration;
import com.mercadopago.activitiesdetail.utils.MelidataBehaviourConfiguration;
import com.mercadopago.activitiesdetail.utils.NavigationHelper;

public class AddNoteActivity extends MvpAbstractActivity implements AddNoteView {
    /**
     * Intent extra keys; the factory methods and onCreate must use the same keys for the values to
     * round-trip.
     */
    private static final String PARAM_ACTIVITY_ID = "param_activity_id";
    private static final String PARAM_NOTE_ID = "param_note_id";
    private static final String PARAM_TITLE = "param_title";

    private EditText descriptionInput;
    private TextView errorMessage;
    private View descriptionLine;
    private Button continueButton;
    private ProgressBar progressBar;

    private String activityId;
    private String title;
    private String noteId;

    @Override
    protected MvpBasePresenter providePresenter() {
        return createPresenter();
    }

    @Override public MvpBaseView provideView() {
        return getView();
    }

    /**
     * Intent for a new note: only the activity id is set, so noteId and title stay null after
     * onCreate.
     */
    public static Intent createIntent(Context context, String activityId) {
        Intent intent = new Intent(context, AddNoteActivity.class);
        intent.putExtra(PARAM_ACTIVITY_ID, activityId);
        return intent;
    }

    /**
     * Intent for editing: the title becomes the initial input text, and noteId is forwarded to the
     * presenter on save.
     */
    public static Intent createIntent(Context context, String activityId, String noteId, String title) {
        Intent intent = new Intent(context, AddNoteActivity.class);
        intent.putExtra(PARAM_ACTIVITY_ID, activityId);
        intent.putExtra(PARAM_NOTE_ID, noteId);
        intent.putExtra(PARAM_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.operation_detail_activity_add_note);

        NavigationHelper.setNavigationStyle(this.getComponent(NavigationComponent.class),
                NavigationComponent.Style.CLOSE);

        Bundle extras = getIntent().getExtras();

        // With no extras all three fields stay null, and a later submit passes a null activity id
        // to the presenter.
        if (extras != null) {
            activityId = extras.getString(PARAM_ACTIVITY_ID);
            title = extras.getString(PARAM_TITLE);
            noteId = extras.getString(PARAM_NOTE_ID);
        }

        initViews();

        setTitle(getString(R.string.operation_detail_label_activity_notas));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Focus is requested on every resume, not only on first creation, so returning to the
        // screen puts the cursor back in the input.
        descriptionInput.requestFocus();
    }

    private void initViews() {
        descriptionInput = (EditText) findViewById(R.id.description);
        errorMessage = (TextView) findViewById(R.id.error_message);
        descriptionLine = findViewById(R.id.description_line);
        continueButton = (Button) findViewById(R.id.continue_btn);
        progressBar = (ProgressBar) findViewById(R.id.note_progress_bar);

        // Prefilled text puts the cursor at its end; an out-of-range selection is caught so the
        // screen still opens.
        if (title != null) {
            descriptionInput.setText(title);
            try {
                descriptionInput.setSelection(title.length());
            } catch(IndexOutOfBoundsException ex) {
                // do nothing
            }
        }

        continueButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit();
                    }
                }
        );

        // The watcher is attached after the prefilled text is set, so that text neither fires
        // clearError nor changes the button's enabled state; the button starts as the layout
        // defines it.
        addTextWatcher();
    }

    private void submit() {
        // The button is hidden before the presenter call, so it cannot be tapped again until
        // showError brings it back; the text is trimmed before it is sent.
        showLoading();

        ((AddNotePresenter) getPresenter()).saveNote(activityId, descriptionInput.getText().toString().trim(), noteId);
    }

    private void clearError() {
        errorMessage.setVisibility(View.GONE);
        descriptionLine.setBackgroundColor(getResources().getColor(R.color.ui_components_primary_color));
    }

    public void addTextWatcher() {
        descriptionInput.addTextChangedListener(
                new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Any edit removes a previous error display, and the button is enabled
                        // only while the raw, untrimmed text is non-empty.
                        clearError();
                        continueButton.setEnabled(!editable.toString().isEmpty());
                    }
                }
        );
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.GONE);
    }

    protected AddNotePresenter createPresenter() {
        // The presenter gets a new repository and a fixed site string as its second argument.
        return new AddNotePresenter(new ActivityRepository(), "mercadopago");
    }

    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        // The action bar, the tracking behaviour and analytics all share the same screen path.
        ActionBarHelper.setupActionBar(behaviours,
                "/listing/activities/detail/add_note",
                ActionBarComponent.Action.CLOSE);
        behaviours.getBehaviour(MelidataBehaviour.class)
                .setConfiguration(new MelidataBehaviourConfiguration("/listing/activities/detail/add_note"));
        behaviours.getBehaviour(AnalyticsBehaviour.class)
                .setConfiguration(new AnalyticsConfiguration("/listing/activities/detail/add_note"));
        hideShield();
        behaviours.addBehaviour(((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.CLOSE))
                .build());
    }

    /**
     * Turns off the collaborator shield when that component exists; without it nothing changes.
     */
    private void hideShield() {
        CollaboratorComponent collaborator = getComponent(CollaboratorComponent.class);
        if (collaborator != null) {
            collaborator.setShowShield(false);
        }
    }

    @Override
    public void onNoteSaved() {
        // RESULT_OK lets the opening screen reload its detail after the note is stored; the
        // tracking event is sent before the screen closes.
        setResult(RESULT_OK);

        Tracker.trackEvent("/listing/activities/detail/add_note/added").send();

        finish();
    }

    @Override
    public void showError() {
        // Reverses showLoading so the user can try again, and paints the input line in the error
        // colour that clearError resets on the next edit.
        progressBar.setVisibility(View.GONE);
        continueButton.setVisibility(View.VISIBLE);

        errorMessage.setVisibility(View.VISIBLE);
        descriptionLine.setBackgroundColor(getResources().getColor(R.color.ui_components_error_color));
    }

    /**
     * The activity itself is the view the presenter talks to, returned through provideView.
     */
    public AddNoteView getView() {
        return this;
    }
}
