/*
 * Shows a vertical screen with two buttons, each labelled with a product id. A click hands off to
 * the BaseActivity handler for that purchase. The fields are package-visible so tests can click
 * the buttons.
 */
package com.galremex.chaser;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The free-item button goes to iAPFreeClick and the subscription button goes to iAPSubClick.
 */
public class MainAward extends BaseActivity {
    Button btnIAP, btnIAP2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screenMain = new LinearLayout(this);
        screenMain.setOrientation(LinearLayout.VERTICAL);
        btnIAP = new Button(this);
        btnIAP.setText(Config.PRODUCT_ID_IAP);
        btnIAP.setOnClickListener(v -> iAPFreeClick());
        screenMain.addView(btnIAP);
        btnIAP2 = new Button(this);
        btnIAP2.setText(Config.PRODUCT_ID_IAP_2);
        btnIAP2.setOnClickListener(v -> iAPSubClick());
        screenMain.addView(btnIAP2);
        setContentView(screenMain);
    }
}
