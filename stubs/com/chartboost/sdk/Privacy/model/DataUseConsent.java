// Stand-in for the Chartboost SDK's data-use consent.
package com.chartboost.sdk.Privacy.model;

public class DataUseConsent {
    private final int value;

    public DataUseConsent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
