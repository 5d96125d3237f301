// Stand-in for the Chartboost SDK's GDPR consent: 0 or 1.
package com.chartboost.sdk.Privacy.model;

public class GDPR extends DataUseConsent {
    public enum GDPR_CONSENT { NON_BEHAVIORAL, BEHAVIORAL }

    public GDPR(GDPR_CONSENT consent) {
        super(consent.ordinal());
    }
}
