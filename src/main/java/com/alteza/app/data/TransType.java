package com.alteza.app.data;

/** A kind of transaction in the bill records. */
public class TransType {
    public int type;
    public String name;
}
