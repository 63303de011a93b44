/*
 * Layout container that renders a Detail into child views: an optional header, then for each
 * section an optional title and its elements, with a spacer between sections. A listener must be
 * set before setDetail, which throws otherwise. The listener is handed to a new ElementViewBuilder
 * for each section, so element views can report actions back. Each element supplies its own
 * renderer through getRenderer; an element without one is tracked and skipped. clear drops the
 * detail and all child views.
 */
package com.mercadopago.activitiesdetail.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.melidata.Tracker;
import com.mercadopago.activitiesdetail.ActivityDetailResources;
import com.mercadopago.activitiesdetail.views.builders.ElementRenderer;
import com.mercadopago.activitiesdetail.views.builders.ElementViewBuilder;
import com.mercadopago.activitiesdetail.views.builders.HeaderBuilder;
import com.mercadopago.activitiesdetail.views.builders.SpacerBuilder;
import com.mercadopago.activitiesdetail.views.builders.TitleElementBuilder;
import com.mercadopago.activitiesdetail.vo.Detail;
import com.mercadopago.activitiesdetail.vo.DetailAction;
import com.mercadopago.activitiesdetail.vo.Element;
import com.mercadopago.activitiesdetail.vo.Header;
import com.mercadopago.activitiesdetail.vo.HeaderElement;
import com.mercadopago.activitiesdetail.vo.Section;
import com.mercadopago.activitiesdetail.vo.Shipping;

import java.util.List;

public class DetailView extends LinearLayout {

    /**
     * Callbacks raised by the rendered element views. The implementation is passed into every
     * section's ElementViewBuilder.
     */
    public interface DetailListener {
        void onDetailAction(DetailAction action, boolean status);

        void onShippingSelected(Shipping shipping);

        void onMessageClicked(String url);

        void onLinkClicked(String text, String url);

        void onElementsLoaded(List<? extends Element> elements);

        void onDismissed();
    }

    private DetailListener listener;
    private Detail detail;
    private Context context;

    public DetailView(final Context context) {
        super(context);
        init(context);
    }

    public DetailView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DetailView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public DetailView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setDetail(final Detail detail) {
        if (listener == null) {
            // Fails fast because renderSections passes the listener into every ElementViewBuilder
            // it creates.
            throw new RuntimeException("Missing parameter!");
        }
        this.detail = detail;
        // detail must be non-null, since renderSections reads its header and data directly. Each
        // call rebuilds all children from scratch.
        renderSections();
    }

    private void init(final Context context) {
        this.context = context;
        if (detail != null) {
            renderSections();
        }
    }

    private void renderSections() {
        // Removes the previous children so that repeated setDetail calls replace the views instead
        // of stacking them.
        removeAllViews();

        if (!TextUtils.isEmpty(detail.header)) {
            new HeaderBuilder(new Header(detail.header), this).build();
        }

        // a spacer is placed between rendered sections, not before the first one
        boolean isHeader = true;
        for (final Section section : detail.data.sections) {
            // A section without an element list gets no spacer and no title, and it does not count
            // as the first section.
            if (section.elements == null) {
                continue;
            }

            // With rendered sections A, B and C, spacers go before B and C only; skipped sections
            // add none.
            if (!isHeader) {
                new SpacerBuilder(this, context.getResources().getDimension(ActivityDetailResources.dimen.ui_1m), true).build();
            }
            isHeader = false;

            // A fresh builder per section, bound to this view and the current listener.
            final ElementViewBuilder viewGenerator = new ElementViewBuilder(this, listener);
            if (section.title != null) {
                new TitleElementBuilder(new HeaderElement(section.title), this).build();
            }
            for (final Element element : section.elements) {

                if (element == null) {
                    continue;
                }

                // Each element chooses its renderer from the builder. A null renderer means no
                // view exists for that element type.
                final ElementRenderer renderer = element.getRenderer(viewGenerator);
                if (renderer == null) {
                    Tracker.trackEvent("/activity/detail/component_not_implemented").send();
                    Log.d(this, "Element not implements builder " + element);
                    continue;
                }

                renderer.build();
            }

        }
    }

    public void setListener(DetailListener listener) {
        this.listener = listener;
    }

    public void clear(){
        // After clear, setDetail must be called again to show any content.
        detail = null;
        removeAllViews();
    }
}
