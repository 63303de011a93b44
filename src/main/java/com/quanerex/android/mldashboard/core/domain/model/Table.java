/*
 * Holds a paged table made of metadata, columns, a sort order and pages in a SparseArray keyed by
 * page index. Pages are accepted only when full and not already present. merge and getRowCount
 * rely on every stored page holding exactly pageSize rows.
 */
package com.quanerex.android.mldashboard.core.domain.model;

import android.util.SparseArray;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class Table {

    private final String id;
    private final String tabId;
    private final int pageSize;
    private final SparseArray<Page> pages;

    private List<String> sortOrder;
    private List<Column> columns;
    private String title;
    private String actionLabel;

    public Table(String id, String tabId, int pageSize) {
        this.id = id;
        this.tabId = tabId;
        this.pageSize = pageSize;
        this.columns = new LinkedList<>();
        this.pages = new SparseArray<>();
        this.sortOrder = new LinkedList<>();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    /**
     * An out-of-range index returns a fresh empty Column, never null.
     */
    public Column getColumn(int index) {
        if (index < 0 || index >= columns.size()) {
            return new Column();
        }
        return columns.get(index);
    }

    /**
     * Returns a copy, so callers cannot alter the table through it; setColumns keeps the list it
     * is given.
     */
    public List<Column> getColumns() {
        return new LinkedList<>(this.columns);
    }

    public int getColumnCount() {
        return columns.size();
    }

    public void setColumns(List<Column> columns) {
        this.columns = columns;
    }

    public void addColumn(Column column) {
        this.columns.add(column);
    }

    public boolean removeColumn(Column column) {
        return this.columns.remove(column);
    }

    public Collection<Page> getPages() {
        List<Page> pages = new LinkedList<>();
        for (int i = 0; i < this.pages.size(); i++) {
            pages.add(this.pages.valueAt(i));
        }
        return pages;
    }


    /**
     * Drops a page whose index is already taken or whose row count differs from pageSize; with
     * pageSize 20, a 15-row page is dropped.
     */
    public void addPage(Page page) {
        if (pages.get(page.getIndex()) != null) {
            return;
        }
        if (page.getRowCount() != pageSize) {
            return;
        }
        pages.put(page.getIndex(), page);
    }

    /**
     * Done only when column counts match, and each page still passes addPage's checks.
     */
    public void merge(Table table) {
        if (getColumnCount() != table.getColumnCount()) {
            return;
        }
        Collection<Page> pages = table.getPages();
        for (Page page : pages) {
            addPage(page);
        }
    }

    public int getPageCount() {
        return pages.size();
    }

    /**
     * Three full pages of 20 rows give 60.
     */
    public int getRowCount() {
        return pages.size() * pageSize;
    }

    public List<String> getSortOrder() {
        return new LinkedList<>(this.sortOrder);
    }

    public void setSortOrder(List<String> sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * With pageSize 20, row 45 gives pageIndex 2 and offset 5. The page is read by position in the
     * SparseArray, which orders entries by key.
     */
    public String getValue(int row, int column) {
        int pageIndex = row / pageSize;
        Page page = pages.valueAt(pageIndex);
        if (page == null) {
            return null;
        }
        return page.getValue(row - (pageIndex * pageSize), column);
    }

    public String getTabId() {
        return tabId;
    }

    public String getId() {
        return id;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }
}
