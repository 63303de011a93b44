/*
 * Converts a backend table card into a domain Table: columns from references, row strings from
 * cells, the current page number, the sort column and an optional action label.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.mapper;

import com.quanerex.android.mldashboard.core.domain.model.Column;
import com.quanerex.android.mldashboard.core.domain.model.Page;
import com.quanerex.android.mldashboard.core.domain.model.Table;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.table.Cell;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.table.Reference;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.table.TableCard;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class TableMapper {

    private TableMapper() {

    }

    public static Table map(final TableCard tableCard) {
        // The last constructor argument is the number of data rows.
        final Table table = new Table(tableCard.getChartId(), tableCard.getTabId(), tableCard.getData().size());
        table.setTitle(tableCard.getTitle());
        for (final Reference reference : tableCard.getReferences()) {
            final Column column = new Column(reference.getId(), reference.getLabel());
            column.setLink(reference.getLink());
            table.addColumn(column);
        }
        // Missing paging counts as page 0.
        final int currentPage = tableCard.getPaging() == null ? 0 : tableCard.getPaging().getCurrentPage();
        final Page page = new Page(currentPage);
        for (final List<Cell> row : tableCard.getData()) {
            final List<String> rowData = new LinkedList<>();
            // Each cell adds zero, one or two strings, value before subvalue, so a row's list need
            // not match the column count.
            for (final Cell cell : row) {
                if(StringUtils.b(cell.getValue())) {
                    rowData.add(cell.getValue());
                }
                if(StringUtils.b(cell.getSubvalue())) {
                    rowData.add(cell.getSubvalue());
                }
            }
            page.addRow(rowData);
            table.addPage(page);
        }
        final List<String> sortOrder = new LinkedList<>();
        // sortBy must be present; only its id is kept, as a one-item sort order.
        sortOrder.add(tableCard.getSortBy().getId());
        table.setSortOrder(sortOrder);

        if (tableCard.getCardAction() != null) {
            table.setActionLabel(tableCard.getCardAction().getLabel());
        }

        return table;

    }

}
