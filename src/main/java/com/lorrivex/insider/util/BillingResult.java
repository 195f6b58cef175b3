package com.lorrivex.insider.util;

//Outcome of a billing operation: the store's response code and a message
public class BillingResult {

    // Messages for the store's response codes 0 to 8
    private static final String[] MESSAGES = {
            "OK", "User cancelled", "Service unavailable", "Billing unavailable",
            "Item unavailable", "Developer error", "Error", "Item already owned", "Item not owned"
    };

    final int response;
    final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    // Uses the usual message for a store response code
    public BillingResult(int response) {
        // The code indexes MESSAGES, so 7 gives "Item already owned", while 9 or -1002 gives
        // "Unknown error".
        this(response, (response >= 0 && response < MESSAGES.length)
                ? MESSAGES[response] : "Unknown error");
    }

    /**
     * Only 0 is success, so the helper's negative codes count as failures.
     */
    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "Billing result: " + message + " (response " + response + ")";
    }
}
