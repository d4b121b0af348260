package com.alteza.app.data;

/**
 * A pay order as the server sends it: opened unpaid for one package, then checked with the store's purchase token.
 * After a paid check it carries the buyer's new coin balance and VIP state.
 */
public class PayOrder {
    public static final int STATUS_UNPAID = 0;
    public static final int STATUS_PAID = 1;

    private long order_id;
    private int status;
    private int account_type;
    private float balance;
    private boolean vip;
    private long vip_expire_time;

    public long getOrder_id() {
        return order_id;
    }

    public int getStatus() {
        return status;
    }

    public int getAccount_type() {
        return account_type;
    }

    public float getBalance() {
        return balance;
    }

    public boolean isVip() {
        return vip;
    }

    public long getVip_expire_time() {
        return vip_expire_time;
    }
}
