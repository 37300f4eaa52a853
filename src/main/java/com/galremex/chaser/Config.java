/*
 * Constants shared by the billing setup and the splash checks: license key, merchant ID and
 * product IDs.
 */
package com.galremex.chaser;

public class Config {
    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    public static final String PRODUCT_ID_IAP = "iap.santa.9.99";
    public static final String PRODUCT_ID_IAP_2 = "iap.santa.19.99";
    public static final String MERCHANT_ID = null;

}
