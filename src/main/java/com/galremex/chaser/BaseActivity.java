/*
 * Base activity that wraps an anjlab BillingProcessor so subclasses can check and start one-time
 * purchases and subscriptions. onCreate builds the processor from Config and the shared
 * billingHandler. Every check or payment method then delegates to that processor, so none may be
 * called before onCreate has run. The handler sets isPurchased when a purchase completes and shows
 * a short toast on any billing error.
 */
package com.galremex.chaser;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class BaseActivity extends Activity {
    protected Activity mActivity;
    private BillingProcessor bp;
    /**
     * Reset to false in each onCreate and set true only by onProductPurchased, whatever the
     * product ID.
     */
    protected boolean isPurchased = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used as the Context for toasts and as the host Activity for purchase and subscribe
        // flows.
        mActivity = this;
        isPurchased =false;
        // Must run before checkPayIAP, checkPaySUB or either payment method, since they all
        // dereference bp.
        initBilling();
    }

    private void initBilling() {
        bp = new BillingProcessor(this, Config.LICENSE_KEY,Config.MERCHANT_ID, billingHandler);
    }

    /**
     * A field initializer runs before onCreate, so the handler already exists when initBilling
     * passes it to the processor.
     */
    BillingProcessor.IBillingHandler billingHandler = new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
            try{
                isPurchased =true;
            }catch (Exception ex){}
        }

        @Override
        public void onPurchaseHistoryRestored() {

        }

        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {
            // errorCode and error are ignored, so every billing error shows the same message.
            showToastMsg("Buy Error");
        }

        @Override
        public void onBillingInitialized() {

        }

    };

    private void showToastMsg(final String msg){
        // Posting to the UI thread keeps the Toast off any background thread that a billing
        // callback might arrive on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Throws NullPointerException if called before onCreate has created bp.
     */
    public boolean checkPayIAP(String idIAP){
        return bp.isPurchased(idIAP);
    }
    public boolean checkPaySUB(String idSUB){
        return bp.isSubscribed(idSUB);
    }
    public void paymentIAP(String idIAP){
        bp.purchase(mActivity, idIAP);
    }
    public void paymentSUB(String idSUB){
        bp.subscribe(mActivity, idSUB);
    }

    /**
     * Returns null, after printing the stack trace, when no class has that fully qualified name.
     */
    public Class<?> getClass(String className){
        Class<?> cls = null;
        try {
            cls = Class.forName(className);
        }catch (ClassNotFoundException e){
            e.printStackTrace();
        }
        return cls;
    }

    public void iAPFreeClick(){
        paymentIAP(Config.PRODUCT_ID_IAP);
    }

    public void iAPSubClick(){
        // Starts a one-time purchase of the second product ID, the same flow as iAPFreeClick.
        paymentIAP(Config.PRODUCT_ID_IAP_2);
    }
}
