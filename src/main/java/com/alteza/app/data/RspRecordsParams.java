package com.alteza.app.data;

import java.util.List;

/** One page of a list: its records, the page number, whether more follow and the total. */
public class RspRecordsParams<T> {
    public int total;
    public List<T> records;
    public boolean has_more;
    public int page;
}
