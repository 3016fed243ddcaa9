/*
 * Java bean carrying one email for a verification request, null until set.
 */
package com.pelmelio.mvp.request;

public class SendEmailVerifyRequest {
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
