package com.alteza.app.data;

import java.util.List;

/** One page of bill records (T) of a month; U is the kind of transaction listed. */
public class RspRecordsBillParams<T, U> {
    public List<T> records;
}
