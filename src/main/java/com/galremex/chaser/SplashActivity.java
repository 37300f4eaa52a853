/*
 * Shows a full-screen splash image from the app's assets, then after 1.5 seconds closes itself and
 * opens the next screen. The choice rests on BaseActivity's billing checks: if either configured
 * product is purchased it starts SpongeGranny, otherwise MainAward, both without a transition
 * animation. Views are built in code instead of from a layout. Failures while loading the image or
 * launching are swallowed, so the splash can stay blank or close without opening anything.
 */
package com.galremex.chaser;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baldissanta.grannysanta20.SpongeGranny;

import java.io.InputStream;

public class SplashActivity extends BaseActivity{
    LinearLayout screenMain;
    Context mContext;
    ImageView bgSplash;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has set up billing, and before the delayed launch is
        // scheduled.
        initView(SplashActivity.this);
        Handler handler = new Handler();
        // The Handler belongs to the main thread's looper, so this runnable runs there after 1500
        // ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // finish only marks the activity to close after run returns, so nextActivity still
                // runs and starts the next screen.
                finish();
                nextActivity();
            }
        },1500);

    }

    private void initView(Context context){
        try {
            screenMain = new LinearLayout(context);
            ViewGroup.LayoutParams paramsRoot = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            screenMain.setLayoutParams(paramsRoot);
            bgSplash = new ImageView(context);
            LinearLayout.LayoutParams paramsbgSplash = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            bgSplash.setLayoutParams(paramsbgSplash);
            // An IOException from a missing asset skips the remaining steps, leaving no content
            // view set.
            InputStream in = getAssets().open("customer/ui/splash/splash6.png");
            // createFromStream decodes the whole image now, so the stream can be closed before the
            // drawable is used.
            Drawable drawbgSplash = Drawable.createFromStream(in, null);
            in.close();
            bgSplash.setBackground(drawbgSplash);
            screenMain.addView(bgSplash);
            setContentView(screenMain);
        }catch (Exception e){}
    }

    private void nextActivity(){
        try {
            // Either product counts; the second check runs only when the first returns false.
            if (checkPayIAP(Config.PRODUCT_ID_IAP)||checkPayIAP(Config.PRODUCT_ID_IAP_2)){
                finish();
                Intent intent = new Intent(SplashActivity.this, SpongeGranny.class);
                // NO_ANIMATION suppresses the window transition into the new activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }else {
                finish();
                Intent intent = new Intent(SplashActivity.this, MainAward.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }

        }catch (Exception e){}
    }


    // Back is ignored while the splash screen is shown.
    @Override
    public void onBackPressed() {
    }
}
