package com.alteza.app.data;

/** A paid order whose report is still being checked: its id, when it was added and how often it was tried. */
public class PayCheckOrder {
    private Long payOrderId;
    private long time;
    private int callTimes;

    public PayCheckOrder(Long payOrderId, long time, int callTimes) {
        this.payOrderId = payOrderId;
        this.time = time;
        this.callTimes = callTimes;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public long getTime() {
        return time;
    }

    public int getCallTimes() {
        return callTimes;
    }
}
