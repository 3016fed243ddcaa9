/*
 * Java bean for a password reset: it holds the email, the new password and the email code, all
 * null until set. Accessor names keep the field names as written, so the code's getter is
 * getEmail_code.
 */
package com.pelmelio.mvp.request;

public class ResetPwdRequest {
    private String email;
    private String password;
    private String email_code;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail_code() {
        return email_code;
    }

    public void setEmail_code(String email_code) {
        this.email_code = email_code;
    }
}
