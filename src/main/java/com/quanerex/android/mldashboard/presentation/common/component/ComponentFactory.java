/*
 * Builds the Component subclass that matches a card, using a string key made of the screen mode,
 * the card id and the chart type. The static registry is filled once, when the class loads. The
 * four-argument createComponent reads the type name from the card's type list at position id, then
 * hands it to the five-argument overload. That overload formats the key, falls back to the
 * not-found component on a miss, then creates the instance by reflection, assigns the id and
 * inflates its view into the parent.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.view.ViewGroup;
import android.widget.Toast;

import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Card;

import java.util.HashMap;
import java.util.Locale;

public final class ComponentFactory {

    /**
     * Maps "MODE:cardId:type" keys to component classes. Several keys share one class, and each
     * call still builds a fresh instance.
     */
    private static final HashMap<String, Class<? extends Component>> COMPONENT_REGISTRY;

    /**
     * Mode, card id and chart type, in that order; for example DEFAULT, tpv and donut give
     * "DEFAULT:tpv:donut".
     */
    private static final String KEY_FORMAT = "%s:%s:%s";
    /**
     * Key used when no entry matches, so a missing type still renders a placeholder and does not
     * crash.
     */
    private static final String NOT_FOUND_COMPONENT_TYPE = "not-found";

    private static final String TPV_LINE_CHART_COMPONENT_TYPE = "DEFAULT:tpv:line";
    private static final String TPV_DONUT_CHART_COMPONENT_TYPE = "DEFAULT:tpv:donut";
    private static final String TPN_LINE_CHART_COMPONENT_TYPE = "DEFAULT:tpn:line";
    private static final String TPN_DONUT_CHART_COMPONENT_TYPE = "DEFAULT:tpn:donut";
    private static final String TCK_LINE_CHART_COMPONENT_TYPE = "DEFAULT:tickets_average:line";
    private static final String TCK_REFERENCES_CHART_COMPONENT_TYPE = "DEFAULT:tickets_average:list_references";
    private static final String PAYMENT_METHODS_DONUT_CHART_COMPONENT_TYPE = "DEFAULT:payment_methods:donut";
    private static final String STORES_TABLE_TYPE = "DEFAULT:stores_table:table";
    private static final String OPERATORS_TABLE_TYPE = "DEFAULT:operators_table:table";
    private static final String APPROVAL_RATE_TYPE = "DEFAULT:approval_rate:line_with_data";

    private static final String DETAILED_TPV_LINE_CHART_COMPONENT_TYPE = "DETAILED:tpv:line";
    private static final String DETAILED_TCK_LINE_CHART_COMPONENT_TYPE = "DETAILED:tickets_average:line";
    private static final String DETAILED_TCK_REFERENCES_CHART_COMPONENT_TYPE = "DETAILED:tickets_average:list_references";
    private static final String DETAILED_TPV_DONUT_CHART_COMPONENT_TYPE = "DETAILED:tpv:donut";
    private static final String DETAILED_TPN_LINE_CHART_COMPONENT_TYPE = "DETAILED:tpn:line";
    private static final String DETAILED_TPN_DONUT_CHART_COMPONENT_TYPE = "DETAILED:tpn:donut";
    private static final String DETAILED_APR_LINE_CHART_COMPONENT_TYPE = "DETAILED:approval_rate:line";
    private static final String DETAILED_PYM_LINE_CHART_COMPONENT_TYPE = "DETAILED:payment_methods:line";
    private static final String DETAILED_TPV_COMPARE_LINE_CHART_COMPONENT_TYPE = "DETAILED:tpv:line-compare";
    private static final String DETAILED_TPN_COMPARE_LINE_CHART_COMPONENT_TYPE = "DETAILED:tpn:line-compare";
    private static final String DETAILED_TCK_COMPARE_LINE_CHART_COMPONENT_TYPE = "DETAILED:tickets_average:line-compare";
    private static final String DETAILED_APPROVAL_RATE_TABLE_TYPE = "DETAILED:approval_rate:table";
    private static final String DETAILED_OPERATORS_TABLE_TYPE = "DETAILED:operators_table:table";
    private static final String DETAILED_STORES_TABLE_TYPE = "DETAILED:stores_table:table";


    static {
        COMPONENT_REGISTRY = new HashMap<>();

        COMPONENT_REGISTRY.put(NOT_FOUND_COMPONENT_TYPE, NotFoundComponent.class);

        COMPONENT_REGISTRY.put(TPV_LINE_CHART_COMPONENT_TYPE, LineChartComponent.class);
        COMPONENT_REGISTRY.put(TPV_DONUT_CHART_COMPONENT_TYPE, PieChartBaseComponent.class);

        COMPONENT_REGISTRY.put(TPN_LINE_CHART_COMPONENT_TYPE, LineChartComponent.class);
        COMPONENT_REGISTRY.put(TPN_DONUT_CHART_COMPONENT_TYPE, PieChartBaseComponent.class);

        COMPONENT_REGISTRY.put(TCK_LINE_CHART_COMPONENT_TYPE, LineChartComponent.class);
        COMPONENT_REGISTRY.put(TCK_REFERENCES_CHART_COMPONENT_TYPE, BulletListComponent.class);

        COMPONENT_REGISTRY.put(PAYMENT_METHODS_DONUT_CHART_COMPONENT_TYPE, PaymentMethodsPieChartComponent.class);
        COMPONENT_REGISTRY.put(STORES_TABLE_TYPE, TableBaseComponent.class);
        COMPONENT_REGISTRY.put(OPERATORS_TABLE_TYPE, TableBaseComponent.class);
        COMPONENT_REGISTRY.put(APPROVAL_RATE_TYPE, ApprovalRateComponent.class);

        COMPONENT_REGISTRY.put(DETAILED_TPV_LINE_CHART_COMPONENT_TYPE, DetailedLineChartComponent.class);
        COMPONENT_REGISTRY.put(DETAILED_TCK_LINE_CHART_COMPONENT_TYPE, DetailedLineChartComponent.class);
        COMPONENT_REGISTRY.put(DETAILED_TCK_REFERENCES_CHART_COMPONENT_TYPE, DetailedBulletListComponent.class);

        COMPONENT_REGISTRY.put(DETAILED_TPV_DONUT_CHART_COMPONENT_TYPE, DetailedPieChartComponent.class);

        COMPONENT_REGISTRY.put(DETAILED_TPN_LINE_CHART_COMPONENT_TYPE, DetailedLineChartComponent.class);
        COMPONENT_REGISTRY.put(DETAILED_TPN_DONUT_CHART_COMPONENT_TYPE, DetailedPieChartComponent.class);

        COMPONENT_REGISTRY.put(DETAILED_APR_LINE_CHART_COMPONENT_TYPE, DetailedApprovalRateLineChartComponent.class);
        COMPONENT_REGISTRY.put(DETAILED_PYM_LINE_CHART_COMPONENT_TYPE, DetailedPaymentMethodsLineChartComponent.class);

        COMPONENT_REGISTRY.put(DETAILED_TPV_COMPARE_LINE_CHART_COMPONENT_TYPE, DetailedCompareLineChartComponent.class);
        COMPONENT_REGISTRY.put(DETAILED_TPN_COMPARE_LINE_CHART_COMPONENT_TYPE, DetailedCompareLineChartComponent.class);
        COMPONENT_REGISTRY.put(DETAILED_TCK_COMPARE_LINE_CHART_COMPONENT_TYPE, DetailedCompareLineChartComponent.class);

        COMPONENT_REGISTRY.put(DETAILED_APPROVAL_RATE_TABLE_TYPE, DetailedTableComponent.class);
        COMPONENT_REGISTRY.put(DETAILED_OPERATORS_TABLE_TYPE, DetailedTableComponent.class);
        COMPONENT_REGISTRY.put(DETAILED_STORES_TABLE_TYPE, DetailedTableComponent.class);
    }

    /**
     * Only static methods are used, so no instance is ever needed.
     */
    private ComponentFactory() {
        super();
    }

    public static Component createComponent(int id, ComponentType componentType, Card card,
                                            ViewGroup parent) {
        // An id outside the card's type list yields no component; for example, a card with types
        // ["line", "donut"] accepts only ids 0 and 1.
        if (id < 0 || id >= card.getType().size())
            return null;

        // When the type at position 1 is "line_with_data", no component is built for it and the
        // caller receives null.
        if (id == 1) {
            if (card.getType().get(id).equals("line_with_data")) {
                return null;
            }
        }

        return createComponent(id, componentType, card, card.getType().get(id), parent);
    }

    /**
     * The caller supplies the type directly; only a negative id is rejected here, with no upper
     * bound check against the card.
     */
    public static Component createComponent(int id, ComponentType componentType, Card card,
                                            String type, ViewGroup parent) {
        if (id < 0)
            return null;

        // The enum's toString gives the mode prefix. For example, DETAILED with card id tpn and
        // type line-compare gives "DETAILED:tpn:line-compare", which resolves to
        // DetailedCompareLineChartComponent.
        String componentTypeKey = String.format(Locale.getDefault(), KEY_FORMAT, componentType.toString(), card.getId(), type);

        if (!COMPONENT_REGISTRY.containsKey(componentTypeKey)) {
            // Shows the unmatched key on screen and uses the parent's context, so parent must not
            // be null here.
            Toast.makeText(parent.getContext(), "COMPONENT NOT FOUND: " + componentTypeKey, Toast.LENGTH_LONG).show();
            componentTypeKey = NOT_FOUND_COMPONENT_TYPE;
        }

        Class<? extends Component> componentClass = COMPONENT_REGISTRY.get(componentTypeKey);

        Component component;
        try {
            // Reflective creation needs an accessible no-argument constructor on each registered
            // class. The id is set before onCreateView so that view setup can already read it.
            component = componentClass.newInstance();
            component.setId(id);
            component.onCreateView(parent);

        } catch (Exception e) {
            component = null;
        }

        return component;
    }

    /**
     * The constant name itself becomes the first segment of the registry key.
     */
    public enum ComponentType {
        DEFAULT, DETAILED
    }
}
