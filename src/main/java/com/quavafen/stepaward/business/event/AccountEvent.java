/*
 * An immutable event pairing an int code with an untyped payload; the test posts a LoginResultBean
 * with 3 and null with 4.
 */
package com.quavafen.stepaward.business.event;

/**
 * Account event posted on the EventBus: what is 3 for login and 4 for logout.
 */
public class AccountEvent {
    private final int what;
    private final Object data;

    public AccountEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public Object getData() {
        return data;
    }
}
