/*
 * Gson data holder for a table's paging state: three int counters filled from total_pages,
 * pages_to_show and current_page.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.table;

import com.google.gson.annotations.SerializedName;

public class Paging {

    /**
     * Keys that are absent from the JSON leave these primitive fields at 0, never null.
     */
    @SerializedName("total_pages")
    private int totalPages;

    @SerializedName("pages_to_show")
    private int pagesToShow;

    @SerializedName("current_page")
    private int currentPage;

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setPagesToShow(int pagesToShow) {
        this.pagesToShow = pagesToShow;
    }

    public int getPagesToShow() {
        return pagesToShow;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public String toString() {
        // The output labels each counter with its JSON key rather than its field name and wraps
        // the number in quotes, for example current_page = '2'.
        return
                "Paging{" +
                        "total_pages = '" + totalPages + '\'' +
                        ",pages_to_show = '" + pagesToShow + '\'' +
                        ",current_page = '" + currentPage + '\'' +
                        "}";
    }
}
