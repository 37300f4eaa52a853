// Stand-in for Google Play's billing service: owns only what a test gives it, refuses every buy.
package com.android.vending;

import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import com.android.vending.billing.IInAppBillingService;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public class InAppBillingService extends Binder {
    private static final int BILLING_UNAVAILABLE = 3;
    private final ArrayList<String> owned = new ArrayList<>();

    public InAppBillingService(String... productIds) {
        for (String id : productIds) owned.add("{\"productId\":\"" + id + "\"}");
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return (IInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IInAppBillingService.class}, (service, method, args) -> {
            Bundle answer = new Bundle();
            if (method.getName().equals("getPurchases")) {
                // Unlike the real billing service, getPurchases returns no response code, item
                // list or signature list, only purchase data.
                answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", args[2].equals("inapp") ? owned : new ArrayList<>());
                return answer;
            }
            answer.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
            return method.getReturnType() == int.class ? BILLING_UNAVAILABLE : answer;
        });
    }
}
