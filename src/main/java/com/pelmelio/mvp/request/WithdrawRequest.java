/*
 * Java bean for a withdrawal: method and account are strings, both null until set. Accessor names
 * keep the underscores, as in getWithdraw_method and getWithdraw_account.
 */
package com.pelmelio.mvp.request;

public class WithdrawRequest {
    private String withdraw_method;
    private String withdraw_account;

    public String getWithdraw_method() {
        return withdraw_method;
    }

    public void setWithdraw_method(String withdraw_method) {
        this.withdraw_method = withdraw_method;
    }

    public String getWithdraw_account() {
        return withdraw_account;
    }

    public void setWithdraw_account(String withdraw_account) {
        this.withdraw_account = withdraw_account;
    }
}
