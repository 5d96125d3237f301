// Stand-in for the Chartboost SDK's CCPA consent.
package com.chartboost.sdk.Privacy.model;

public class CCPA extends DataUseConsent {
    public enum CCPA_CONSENT { OPT_OUT_SALE }

    public CCPA(CCPA_CONSENT consent) {
        super(consent.ordinal());
    }
}
