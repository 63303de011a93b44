/*
 * Debug dialog that lets the user pick a mock-mode level from a spinner and reports the chosen
 * index to the LevelSelectionListener given at construction. The spinner updates selectedLevel on
 * each selection, and the positive button passes that value on, while the negative button only
 * cancels the dialog.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.quanerex.android.remedy.R;

public class MockModeLevelsFragment extends AppCompatDialogFragment implements AdapterView.OnItemSelectedListener {

    public final LevelSelectionListener listener;
    /**
     * Spinner position of the chosen level; it starts at 0, the spinner's first entry, so
     * accepting without touching the spinner reports 0.
     */
    public int selectedLevel;

    public MockModeLevelsFragment(LevelSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.remedy_fragment_select_flow_level, null);

        builder.setView(view)
                .setTitle(R.string.remedy_select_mock_mode_level)
                .setNegativeButton(R.string.remedy_debug_mode_cancel_button, (dialogInterface, i) ->
                        dialogInterface.cancel()
                )
                .setPositiveButton(R.string.remedy_debug_mode_accept_button, (dialogInterface, i) ->
                        listener.onMockedFlowLevelSelection(selectedLevel)
                );
        final Spinner spinner = view.findViewById(R.id.levels_spinner);
        // Entries come from the remedy_levels string array, so the reported level is a position in
        // that array, not a value parsed from its text.
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.remedy_levels, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);
        return builder.create();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // The row id argument is ignored; only the position is kept.
        selectedLevel = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
