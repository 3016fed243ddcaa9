/*
 * Java bean holding one int, so an unset amount reads as 0, not null.
 */
package com.pelmelio.mvp.request;

public class TransferRequest {
    /** 划转金额（分） */
    private int transfer_amount;

    public int getTransfer_amount() {
        return transfer_amount;
    }

    public void setTransfer_amount(int transfer_amount) {
        this.transfer_amount = transfer_amount;
    }
}
