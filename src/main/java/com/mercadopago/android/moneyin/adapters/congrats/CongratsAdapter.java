/*
 * Renders a congrats screen as a sequence of components, where each component's type string
 * selects the kind of row. getItemViewType maps the type through TYPE to an int, and
 * onCreateViewHolder inflates the matching layout and holder for that int. onBindViewHolder then
 * hands the component, the context and the parent ViewGroup to the holder's bindType. The parent
 * is kept from onCreateViewHolder, which RecyclerView calls before the first bind, and
 * setCongratsTypes replaces the list and redraws all rows.
 */
package com.mercadopago.android.moneyin.adapters.congrats;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mercadopago.android.moneyin.MoneyInResources;
import com.mercadopago.android.moneyin.adapters.viewholders.congrats.CongratsAccreditationViewHolder;
import com.mercadopago.android.moneyin.adapters.viewholders.congrats.CongratsListViewHolder;
import com.mercadopago.android.moneyin.adapters.viewholders.congrats.CongratsOrderViewHolder;
import com.mercadopago.android.moneyin.adapters.viewholders.congrats.CongratsTitleViewHolder;
import com.mercadopago.android.moneyin.adapters.viewholders.congrats.CongratsViewHolder;
import com.mercadopago.android.moneyin.dto.congrats.ComponentCongrats;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CongratsAdapter extends RecyclerView.Adapter<CongratsViewHolder> {

    /**
     * The integers here are the view types handled by the switch in onCreateViewHolder. A new
     * component kind needs an entry here and a matching case there.
     */
    static final Map<String, Integer> TYPE =
            Collections.unmodifiableMap(new HashMap<String, Integer>() {
                {
                    put("content_list", 1);
                    put("ordered_list", 2);
                    put("accreditation", 3);
                    put("title", 4);
                }
            });

    private Context context;
    private List<ComponentCongrats> componentCongratsList;
    private ViewGroup viewGroup;

    public CongratsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // For a component of type "title" this returns 4, which later inflates the body title row
        // with CongratsTitleViewHolder.
        return TYPE.get(componentCongratsList.get(position).getType());
    }

    @Override
    public CongratsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is stored for bindType and holds the parent most recently passed in.
        this.viewGroup = parent;
        Context contextViewHolder = context;
        switch (viewType) {
            case 1:
                View viewListSection = LayoutInflater.from(contextViewHolder).inflate(
                        MoneyInResources.layout.moneyin_congrats_list_section, parent, false);
                return new CongratsListViewHolder(viewListSection);
            // Ordered lists reuse the list section layout but bind through a different holder.
            case 2:
                View viewListOrder = LayoutInflater.from(contextViewHolder)
                        .inflate(MoneyInResources.layout.moneyin_congrats_list_section, parent, false);
                return new CongratsOrderViewHolder(viewListOrder);
            case 3:
                View viewAccreditation = LayoutInflater.from(contextViewHolder)
                        .inflate(MoneyInResources.layout.moneyin_congrats_logo_row, parent, false);
                return new CongratsAccreditationViewHolder(viewAccreditation);
            case 4:
                View viewTitle = LayoutInflater.from(contextViewHolder)
                        .inflate(MoneyInResources.layout.moneyin_congrats_body_title_row, parent, false);
                return new CongratsTitleViewHolder(viewTitle);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(CongratsViewHolder holder, int position) {
        ComponentCongrats componentCongrats = componentCongratsList.get(position);
        holder.bindType(componentCongrats, context, viewGroup);
    }

    @Override
    public int getItemCount() {
        // A null or empty list means no rows, so the adapter can be attached before
        // setCongratsTypes is called.
        if (componentCongratsList == null || componentCongratsList.isEmpty()) return 0;
        return componentCongratsList.size();
    }

    public void setCongratsTypes(final List<ComponentCongrats> componentCongrats) {
        this.componentCongratsList = componentCongrats;
        notifyDataSetChanged();
    }
}
