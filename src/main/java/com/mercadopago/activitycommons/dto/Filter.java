/*
 * Holds app-wide filter state in a lazily created singleton: the filter definitions, a pending
 * selection map that the user edits, and an applied map that feeds queries. safeAddFilterElement
 * writes to the pending map, applyFilters copies pending into applied, and setFilterTemp copies
 * applied back into pending to restart editing. Both maps are keyed on FilterElement, whose
 * equality uses only filterNameId, so each filter holds at most one option. getFilterDto reads the
 * pending map to hide options of dependent filters that do not fit the parent's current choice.
 */
package com.mercadopago.activitycommons.dto;

import com.mercadopago.activitycommons.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.SerializationUtils;

public final class Filter {

    private static Filter instance;

    /**
     * Applied selections, read by getSelectedFilters, getFiltersForQuery and removeFilter(String).
     */
    private final Map<FilterElement, FilterOption> filterMap = new HashMap<>();

    /**
     * Pending selections not yet applied, read by the getSelecter lookups and by the pruning in
     * getFilterDto.
     */
    private final Map<FilterElement, FilterOption> filterMapTemp = new HashMap<>();

    private List<FilterDto> filterDto;

    private Filter() {
    }

    public static Filter getInstance() {
        if (instance == null) {
            instance = new Filter();
        }

        return instance;
    }

    public List<FilterDto> getFilterDto() {
        final List<FilterDto> filterDtos = new ArrayList<>();

        if (this.filterDto != null) {
            for (final FilterDto filterDto : this.filterDto) {
                // Only filters that name a parent in dependsOn and set ignoreDefault are pruned;
                // every other filter is returned as stored.
                if (!"".equals(filterDto.getDependsOn()) && filterDto.isIgnoreDefault()) {
                    // SerializationUtils makes a deep copy through Java serialization, so clearing
                    // the copy's elements leaves the stored definition untouched.
                    final FilterDto newFilterDto = SerializationUtils.clone(filterDto);
                    newFilterDto.getElements().clear();

                    if (!CollectionUtils.isEmpty(filterDto.getElements())) {
                        for (final Elements elements : filterDto.getElements()) {
                            if (shouldBeAdded(elements, filterDto.getDependsOn())) {
                                newFilterDto.getElements().add(elements);
                            }
                        }
                    }

                    // A pruned filter is kept only if more than one option survives. For example,
                    // if the parent's pending option id is "transfer" and the options are tagged
                    // ["transfer"], ["card"] and [], two survive and the filter is shown; a single
                    // survivor hides it.
                    if (newFilterDto.getElements().size() > 1) {
                        filterDtos.add(newFilterDto);
                    }
                } else {
                    filterDtos.add(filterDto);
                }
            }
        }
        return filterDtos;
    }

    public void setFilterDto(final List<FilterDto> filterDto) {
        this.filterDto = filterDto;
    }

    public void safeAddFilterElement(final FilterElement filterElement, final FilterOption filterOption) {
        // Writes to the pending map only; a later call with an equal filterNameId replaces the
        // earlier option.
        this.filterMapTemp.put(filterElement, filterOption);
    }

    public List<String> getSelectedFilters() {
        final List<String> filters = new ArrayList<>();
        if (this.filterMap.values() != null) {
            for (final FilterOption filterOption : this.filterMap.values()) {
                filters.add(filterOption.getFilterSelected());
            }
        }

        return filters;
    }

    public void applyFilters() {
        // Clearing first drops applied entries that were removed from the pending map.
        this.filterMap.clear();
        for (final FilterElement filterElement : this.filterMapTemp.keySet()) {
            this.filterMap.put(filterElement, this.filterMapTemp.get(filterElement));
        }
    }

    public Map<String, String> getFiltersForQuery() {
        final Map<String, String> filters = new HashMap<>();
        if (this.filterMap.keySet() != null) {
            for (final FilterElement filterElement : this.filterMap.keySet()) {
                // Each entry maps a filter id to the chosen option id, e.g. filter id A with
                // option id B gives A=B, the String map shape that getList takes as its filters.
                filters.put(filterElement.getFilterNameId(), this.filterMap.get(filterElement).getFilterSelectedId());
            }
        }

        return filters;
    }

    /**
     * This method is used to determine if the user has selected filters, applied or not
     *
     * @return boolean if there is any filter that needs to be applied
     */
    public boolean areThereFilters() {
        return !this.filterMapTemp.isEmpty();
    }

    public boolean areThereFiltersApplied() {
        return !this.filterMap.isEmpty();
    }

    /**
     * Searches the pending map, not the applied one, and returns the chosen option's display
     * value, or "" when that filter has no pending choice.
     */
    public String getSelecterFilterOptionPerId(final String filterId) {
        for (final FilterElement filterElement : this.filterMapTemp.keySet()) {
            if (filterElement.getFilterNameId().equals(filterId)) {
                return this.filterMapTemp.get(filterElement).getFilterSelected();
            }
        }
        return "";
    }

    /**
     * Same search as above, but returns the chosen option's id.
     */
    public String getSelecterFilterOptionIdPerType(final String filterId) {
        for (final FilterElement filterElement : this.filterMapTemp.keySet()) {
            if (filterElement.getFilterNameId().equals(filterId)) {
                return this.filterMapTemp.get(filterElement).getFilterSelectedId();
            }
        }
        return "";
    }

    /**
     * This method is used to clear both the selected and the applied filters.
     */
    public void clearFilters() {
        this.filterMapTemp.clear();
        this.filterMap.clear();
    }

    /**
     * First marks every entry whose option display value equals toRemoveId, then every entry whose
     * Elements node is tagged with that option's id, so dependent choices go too. If several
     * entries match, only the last one's id drives the second pass. Keys are collected first and
     * removed after both loops, so the map is not changed while its key set is iterated.
     */
    public void removeFilter(final String toRemoveId, final Map<FilterElement, FilterOption> map) {
        final List<FilterElement> filterElementsToRemove = new ArrayList<>();
        String selectedIdToRemove = null;

        for (final FilterElement filterElement : map.keySet()) {
            if (map.get(filterElement).getFilterSelected().equals(toRemoveId)) {
                filterElementsToRemove.add(filterElement);
                selectedIdToRemove = map.get(filterElement).getFilterSelectedId();
            }
        }

        for (final FilterElement filterElement : map.keySet()) {
            if (filterElement.getElement() != null && filterElement.getElement().getTags().contains(selectedIdToRemove)) {
                filterElementsToRemove.add(filterElement);
            }
        }

        for (final Object filterElement : filterElementsToRemove.toArray()) {
            map.remove(filterElement);
        }
    }

    /**
     * Acts on the applied map only; pending entries remain until setFilterTemp or clearFilters
     * replaces them.
     */
    public void removeFilter(final String toRemoveId) {

        removeFilter(toRemoveId, this.filterMap);
    }

    /**
     * Overwrites pending choices with the applied ones, discarding any edits not yet applied.
     */
    public void setFilterTemp() {
        this.filterMapTemp.clear();
        for (final FilterElement filterElement : filterMap.keySet()) {
            this.filterMapTemp.put(filterElement, filterMap.get(filterElement));
        }
    }

    public void clearAppliedFilters() {
        this.filterMap.clear();
    }

    /**
     * True when the pending map holds a choice for the parent filter id and the element tree's
     * containDeepTag accepts that choice's option id.
     */
    private boolean shouldBeAdded(final Elements elements, final String needToStartWith) {

        for (final FilterElement filterElement : this.filterMapTemp.keySet()) {
            if (filterElement.getFilterNameId().equals(needToStartWith) && elements.containDeepTag(this.filterMapTemp.get(filterElement).getFilterSelectedId())) {
                return true;
            }
        }

        return false;
    }
}
