/*
 * Dialog content view that inflates a title and a single-choice list of strings, pre-checks one
 * item, and reports row taps and taps elsewhere on the view to a listener, together with the
 * dialog given at construction. The listener is attached later through setListener, and taps
 * before that are ignored.
 */
package com.mercadopago.login.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.login.R;

import java.util.List;

public class ModalListView extends RelativeLayout {

	private ModalListListener listener;

    public ModalListView(Context context, String title, List<String> items, final int selectedItemPos, final Dialog dialog) {
        super(context);
        View.inflate(context, R.layout.view_modal_dialog, this);

        TextView modalTitle = (TextView) findViewById(R.id.search_filters_modal_title);
        modalTitle.setText(title);

        //set adapter
        ArrayAdapter<?> adapter = new ArrayAdapter<>(context, R.layout.view_modal_dialog_row, items);
		ListView listView = (ListView) findViewById(R.id.search_filters_modal_items_list);
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		//set selected item
        if (selectedItemPos > -1) {
            // A negative position, such as -1, skips this and leaves the list with no checked
            // item.
            listView.setItemChecked(selectedItemPos, true);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemSelected(position, dialog);
                }
            }
        });
		//set modal cancelable
		findViewById(R.id.search_filters_modal_title).setOnClickListener(null);
		// The null listener set on the title still makes it clickable, so taps on the title are
		// consumed there and only taps elsewhere on this view reach onViewClick.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onViewClick(dialog);
				}
			}
		});
    }

	public void setListener(ModalListListener listener) {
		this.listener = listener;
	}

	@KeepName
    public interface ModalListListener {
        /**
         * pos is the tapped row's index in the items list passed to the constructor.
         */
        void onItemSelected(int pos, Dialog dialog);

		void onViewClick(Dialog dialog);
    }
}
