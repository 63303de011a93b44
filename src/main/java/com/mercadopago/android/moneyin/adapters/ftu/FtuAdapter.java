/*
 * Shows a list of Section objects as rows in a RecyclerView, using one of four row layouts picked
 * by each section's type string. getItemViewType turns the type string into a view type through
 * TYPE, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder passes
 * each holder the section, the context, the remembered parent and whether the row is last.
 * setFtuTypes replaces the list and refreshes everything. The two-argument form also sets the CVU
 * flag first, and that flag is handed only to holders created after it is set.
 */
package com.mercadopago.android.moneyin.adapters.ftu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mercadopago.android.moneyin.R;
import com.mercadopago.android.moneyin.adapters.viewholders.ftu.FtuImagesViewHolder;
import com.mercadopago.android.moneyin.adapters.viewholders.ftu.FtuListViewHolder;
import com.mercadopago.android.moneyin.adapters.viewholders.ftu.FtuMainViewHolder;
import com.mercadopago.android.moneyin.adapters.viewholders.ftu.FtuTitleViewHolder;
import com.mercadopago.android.moneyin.adapters.viewholders.ftu.FtuViewHolder;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.ftu.Section;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FtuAdapter extends RecyclerView.Adapter<FtuViewHolder> {

    /**
     * View type ids, one per layout; TYPE maps the section type strings onto them.
     */
    static final int MAIN = 1;
    static final int TITLE = 2;
    static final int LIST = 3;
    static final int IMAGES = 4;

    /**
     * Every section's type must be one of the four keys, because getItemViewType unboxes the
     * looked-up Integer directly.
     */
    static final Map<String, Integer> TYPE;
    static {
        Map<String, Integer> map = new HashMap<>();
        map.put("main", MAIN);
        map.put("title", TITLE);
        map.put("list", LIST);
        map.put("images", IMAGES);
        TYPE = Collections.unmodifiableMap(map);
    }

    private List<Section> sections;
    private Context context;
    private ViewGroup viewGroup;
    /**
     * Read only in onCreateViewHolder, so a change reaches only holders created afterwards;
     * holders that RecyclerView reuses keep the value they were built with.
     */
    private boolean mEnabledCVU = false;

    public FtuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Called only for positions below getItemCount, which is 0 until a non-null list is set,
        // so sections is non-null here.
        return TYPE.get(sections.get(position).getType());
    }

    @Override
    public FtuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The last parent seen is stored so that holders can inflate their child rows against it
        // when binding.
        viewGroup = parent;
        View v;
        FtuViewHolder vh = null;

        switch (viewType) {
            case MAIN: {
                v = LayoutInflater
                        .from(context)
                        .inflate(R.layout.moneyin_ftu_main_section_row, parent, false);
                vh = new FtuMainViewHolder(v, mEnabledCVU);
                break;
            }
            case TITLE: {
                v = LayoutInflater
                        .from(context)
                        .inflate(R.layout.moneyin_ftu_title_section_row, parent, false);
                vh = new FtuTitleViewHolder(v);
                break;
            }
            case LIST: {
                v = LayoutInflater
                        .from(context)
                        .inflate(R.layout.moneyin_ftu_list_section_row, parent, false);
                vh = new FtuListViewHolder(v, mEnabledCVU);
                break;
            }
            case IMAGES: {
                v = LayoutInflater
                        .from(context)
                        .inflate(R.layout.moneyin_ftu_images_section_row, parent, false);
                vh = new FtuImagesViewHolder(v);
                break;
            }
            // An unmatched view type returns a null holder.
            default:
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(FtuViewHolder holder, int position) {
        // Marks the final row; with 5 sections only position 4 gets true.
        if (sections.size() == position + 1) {
            holder.bindType(sections.get(position), context, viewGroup, true);
        } else {
            holder.bindType(sections.get(position), context, viewGroup, false);
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so the adapter can be attached before setFtuTypes is
        // called.
        return (sections != null && !sections.isEmpty()) ? sections.size() : 0;
    }

    public void setFtuTypes(List<Section> ftuTypes) {
        this.sections = ftuTypes;
        // Rebinds all rows, since the new list may differ in size and types.
        notifyDataSetChanged();
    }

    public void setFtuTypes(List<Section> ftuTypes, boolean mEnabledCVU) {
        // The flag is stored before delegating so that holders created by the refresh see the new
        // value.
        this.mEnabledCVU = mEnabledCVU;
        setFtuTypes(ftuTypes);
    }

}
