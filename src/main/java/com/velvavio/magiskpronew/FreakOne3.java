/*
 * Shows a step screen with a banner ad, an interstitial ad that is loaded again after each close,
 * asset fonts on three text views (bold for the main text), a next button that opens FreakOne4 and
 * a rate button that opens the app's store listing. The interstitial is created and first
 * requested before the click handlers are attached, since those handlers and the close listener
 * share intertitialAd.
 */
package com.velvavio.magiskpronew;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FreakOne3 extends AppCompatActivity {

    TextView normalText;
    TextView nextPageText;
    TextView rateUsText;
    AdView mAdview;

    private InterstitialAd intertitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freak_one3);
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        /////////////banner ad////////
        mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        /////////// intestitial ad//////////

        intertitialAd = new InterstitialAd(this);
        intertitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Each loaded ad shows once; reloading on close keeps a later tap able to show one.
        intertitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();
        normalText = findViewById(R.id.normaltxt);
        // This screen uses hanBold.otf for the main text where the other step screens use
        // hanMedium.ttf; a missing asset makes createFromAsset throw.
        Typeface typeHan = Typeface.createFromAsset(getAssets(),"hanBold.otf");
        normalText.setTypeface(typeHan);

        nextPageText = findViewById(R.id.nxtpgbtnclk);
        Typeface typenext = Typeface.createFromAsset(getAssets(),"RobotoMedium.ttf");
        nextPageText.setTypeface(typenext);

        rateUsText = findViewById(R.id.rateusapp);
        Typeface typeratus = Typeface.createFromAsset(getAssets(),"RobotoMedium.ttf");
        rateUsText.setTypeface(typeratus);

        // normalText now holds the next-page view, the same one as nextPageText.
        normalText = findViewById(R.id.nxtpgbtnclk);
        normalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FreakOne3.this,FreakOne4.class);
                startActivity(intent);
                // The ad is shown after FreakOne4 has been started, and only if loading has
                // finished.
                if(intertitialAd.isLoaded()){

                    intertitialAd.show();
                }


            }
        });

        // Cast to Button by the generic lookup, so the rateusapp view in the layout must be a
        // Button.
        Button rateUsButton = findViewById(R.id.rateusapp);
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // The market: scheme asks the system to open the store page for the given package
                // id.
                intent.setData(Uri.parse("market://details?id=com.example.magiskpronew"));
                startActivity(intent);

            }
        });
    }

    private void requestNewInterstitial(){
        // Registers the given id as a test device for the interstitial request; the banner request
        // is built without it.
        AdRequest adRequest  = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        intertitialAd.loadAd(adRequest);

    }
}
