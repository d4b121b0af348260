package com.alteza.app.data;

import java.util.List;

/** One page of a paged list: its records, the page number, whether more pages follow and the total. */
public class RspRecordsParams<T> {
    private List<T> records;
    private Boolean has_more;
    private int page;
    private int total;

    public RspRecordsParams() {
    }

    public RspRecordsParams(List<T> records, boolean hasMore, int page, int total) {
        this.records = records;
        this.has_more = hasMore;
        this.page = page;
        this.total = total;
    }

    public List<T> getRecords() {
        return records;
    }

    public Boolean getHas_more() {
        return has_more;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }
}
