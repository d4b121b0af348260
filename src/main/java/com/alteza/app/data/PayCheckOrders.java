package com.alteza.app.data;

import java.util.HashMap;
import java.util.Map;

/** The orders being checked, keyed by pay order id. */
public class PayCheckOrders {
    private Map<Long, PayCheckOrder> orders = new HashMap<>();

    public Map<Long, PayCheckOrder> getOrders() {
        return orders;
    }
}
