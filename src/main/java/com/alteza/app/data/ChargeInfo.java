package com.alteza.app.data;

/** The JSON a charge package carries in its info field: whether it is marked as the best offer. */
public class ChargeInfo {
    private boolean best_discount;

    public boolean getBest_discount() {
        return best_discount;
    }
}
