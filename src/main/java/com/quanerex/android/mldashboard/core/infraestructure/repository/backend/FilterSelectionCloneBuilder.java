/*
 * Makes a deep copy of a filter section DTO, building new objects at every nested level.
 * buildClone copies the title and hands each nested part to a matching private clone method for
 * filter relations, filters and the card action. Filters in turn go on to compare periods, main
 * actions, period items, options and available ranges. Each object-level clone returns null for
 * null input, and each list-level clone keeps null elements at their index, so the copy mirrors
 * the source shape; the one exception is cloneOptions, which turns a null list into an empty one.
 * Other values are passed across through their setters as the getters return them.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend;

import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.CardAction;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.AvailableRange;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.ComparePeriods;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Filter;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FiltersRelation;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.MainAction;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Option;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.PeriodsItem;

import java.util.ArrayList;
import java.util.List;

public final class FilterSelectionCloneBuilder {

  private FilterSelectionCloneBuilder() {
  }

  /**
   * A null section gives null. The section's filter relations and filters must be non-null lists,
   * because cloneFiltersRelations and cloneFilters loop over them without a null check.
   */
  public static FilterSection buildClone(final FilterSection other) {
    if (other == null) {
      return null;
    }
    final FilterSection section = new FilterSection();
    section.setTitle(other.getTitle());
    section.setFiltersRelation(cloneFiltersRelations(other.getFiltersRelation()));
    section.setFilters(cloneFilters(other.getFilters()));
    section.setCardAction(cloneCardAction(other.getCardAction()));
    return section;
  }

  /**
   * Builds a new list of the same length, and a null element stays null at the same index; for
   * example [r1, null] becomes [copy of r1, null].
   */
  private static List<FiltersRelation> cloneFiltersRelations(final List<FiltersRelation> other) {
    final List<FiltersRelation> filtersRelations = new ArrayList<>();
    for (FiltersRelation filtersRelation : other) {
      filtersRelations.add(cloneFiltersRelation(filtersRelation));
    }
    return filtersRelations;
  }

  private static FiltersRelation cloneFiltersRelation(final FiltersRelation other) {
    if (other == null) {
      return null;
    }
    final FiltersRelation filtersRelation = new FiltersRelation();
    filtersRelation.setOperatorId(other.getOperatorId());
    // stores is set to whatever the getter returns and is not rebuilt by this class, unlike the
    // nested DTOs elsewhere.
    filtersRelation.setStores(other.getStores());
    return filtersRelation;
  }

  /**
   * Same shape as cloneFiltersRelations: one entry per source filter, with null entries kept.
   */
  private static List<Filter> cloneFilters(final List<Filter> other) {
    final List<Filter> filters = new ArrayList<>();
    for (Filter filter : other) {
      filters.add(cloneFilter(filter));
    }
    return filters;
  }

  private static Filter cloneFilter(final Filter other) {
    if (other == null) {
      return null;
    }
    final Filter filter = new Filter();
    // selectedOption, label, date, detail and id are passed across as their getters return them;
    // only options and comparePeriods are rebuilt.
    filter.setSelectedOption(other.getSelectedOption());
    filter.setLabel(other.getLabel());
    filter.setDate(other.getDate());
    filter.setDetail(other.getDetail());
    filter.setId(other.getId());
    filter.setOptions(cloneOptions(other.getOptions()));
    filter.setComparePeriods(cloneComparePeriods(other.getComparePeriods()));
    return filter;
  }

  private static ComparePeriods cloneComparePeriods(final ComparePeriods other) {
    if (other == null) {
      return null;
    }
    final ComparePeriods comparePeriods = new ComparePeriods();
    comparePeriods.setSeparator(other.getSeparator());
    comparePeriods.setLabel(other.getLabel());
    comparePeriods.setId(other.getId());
    comparePeriods.setMainAction(cloneMainAction(other.getMainAction()));
    // getPeriods must return a non-null list, since clonePeriods iterates it without a null check.
    comparePeriods.setPeriods(clonePeriods(other.getPeriods()));
    return comparePeriods;
  }

  private static MainAction cloneMainAction(final MainAction other) {
    if (other == null) {
      return null;
    }
    final MainAction mainAction = new MainAction();
    mainAction.setDisabled(other.isDisabled());
    mainAction.setLabel(other.getLabel());
    mainAction.setLink(other.getLink());
    mainAction.setType(other.getType());
    return mainAction;
  }

  private static List<PeriodsItem> clonePeriods(final List<PeriodsItem> other) {
    final List<PeriodsItem> periodsItems = new ArrayList<>();
    for (PeriodsItem periodsItem : other) {
      periodsItems.add(clonePeriodsItem(periodsItem));
    }
    return periodsItems;
  }

  private static PeriodsItem clonePeriodsItem(final PeriodsItem other) {
    if (other == null) {
      return null;
    }
    final PeriodsItem periodsItem = new PeriodsItem();
    periodsItem.setId(other.getId());
    periodsItem.setLabel(other.getLabel());
    periodsItem.setOptions(cloneOptions(other.getOptions()));
    periodsItem.setAvailableRange(cloneAvailableRange(other.getAvailableRange()));
    return periodsItem;
  }

  /**
   * Unlike the other list clones, a null or empty source gives a new empty list, so a filter,
   * period item or option with no options list ends up with an empty one in the copy.
   */
  private static List<Option> cloneOptions(final List<Option> other) {
    final List<Option> options = new ArrayList<>();
    if (other == null || other.isEmpty()) {
      return options;
    }
    for (Option option : other) {
      options.add(cloneOption(option));
    }
    return options;
  }

  private static Option cloneOption(final Option other) {
    if (other == null) {
      return null;
    }
    final Option option = new Option();
    option.setId(other.getId());
    option.setDate(other.getDate());
    option.setType(other.getType());
    option.setLabel(other.getLabel());
    option.setDetail(other.getDetail());
    option.setSeparator(other.getSeparator());
    option.setAvailableRange(cloneAvailableRange(other.getAvailableRange()));
    option.setCardAction(cloneCardAction(other.getCardAction()));
    // Recurses through cloneOptions and cloneOption, so nested option trees are copied to whatever
    // depth the source has.
    option.setOptions(cloneOptions(other.getOptions()));
    return option;
  }

  /**
   * Used both for the section-level action in buildClone and for each option's action in
   * cloneOption.
   */
  private static CardAction cloneCardAction(final CardAction other) {
    if (other == null) {
      return null;
    }
    final CardAction cardAction = new CardAction();
    cardAction.setDisabled(other.isDisabled());
    cardAction.setLabel(other.getLabel());
    cardAction.setLink(other.getLink());
    cardAction.setType(other.getType());
    return cardAction;
  }

  /**
   * Shared by period items and options; from and to are passed across as returned.
   */
  private static AvailableRange cloneAvailableRange(final AvailableRange other) {
    if (other == null) {
      return null;
    }
    final AvailableRange availableRange = new AvailableRange();
    availableRange.setTo(other.getTo());
    availableRange.setFrom(other.getFrom());
    return availableRange;
  }
}
