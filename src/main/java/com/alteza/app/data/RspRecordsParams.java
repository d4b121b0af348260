package com.alteza.app.data;

import java.util.List;

/** One page of a paged list: its records, its number, whether more pages follow and the total count. */
public class RspRecordsParams<T> {
    private List<T> records;
    private int page;
    private boolean has_more;
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public int getPage() {
        return page;
    }

    public boolean getHas_more() {
        return has_more;
    }

    public int getTotal() {
        return total;
    }
}
