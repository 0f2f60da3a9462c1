/*
 * Shows a step screen with a banner ad, an interstitial ad that is loaded again after each close,
 * and asset fonts on five text views, two of them for phone number text. A next button opens
 * FreakOne3 and a rate button opens the app's store listing. onCreate builds the interstitial
 * before attaching handlers, because the close listener and the next handler share intertitialAd.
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

public class FreakOne2 extends AppCompatActivity {

    TextView normalText;
    TextView nextPageText;
    TextView rateUsText;
    /**
     * Only given a font in onCreate; no handler or other method in this class reads it.
     */
    TextView phoneNumberEntryText;
    TextView simPhoneNumberText;
    AdView mAdview;

    private InterstitialAd intertitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freak_one2);
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        /////////////banner ad////////
        mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        /////////// intestitial ad//////////

        intertitialAd = new InterstitialAd(this);
        intertitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // A shown ad cannot be shown again, so closing it triggers a new load for the next tap.
        intertitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        normalText = findViewById(R.id.normaltxt);
        Typeface typeHan = Typeface.createFromAsset(getAssets(),"hanMedium.ttf");
        normalText.setTypeface(typeHan);

        phoneNumberEntryText = findViewById(R.id.entphonen);
        // The entry text uses the light font and the SIM number text the medium one; each file
        // must exist in assets or createFromAsset throws.
        Typeface typephonenumberentry = Typeface.createFromAsset(getAssets(),"RobotoLight.ttf");
        phoneNumberEntryText.setTypeface(typephonenumberentry);

        simPhoneNumberText = findViewById(R.id.simphonnumbr);
        Typeface typesimenumber = Typeface.createFromAsset(getAssets(),"RobotoMedium.ttf");
        simPhoneNumberText.setTypeface(typesimenumber);

        nextPageText = findViewById(R.id.nxtpgbtnclk);
        Typeface typenext = Typeface.createFromAsset(getAssets(),"RobotoMedium.ttf");
        nextPageText.setTypeface(typenext);

        rateUsText = findViewById(R.id.rateusapp);
        Typeface typeratus = Typeface.createFromAsset(getAssets(),"RobotoMedium.ttf");
        rateUsText.setTypeface(typeratus);

        // From here normalText holds the next-page view, the same one as nextPageText.
        normalText = findViewById(R.id.nxtpgbtnclk);
        normalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FreakOne2.this,FreakOne3.class);
                startActivity(intent);
                // startActivity comes first, so a loaded ad is shown over FreakOne3; with no ad
                // loaded the tap only navigates.
                if(intertitialAd.isLoaded()){

                    intertitialAd.show();
                }


            }
        });

        // The generic findViewById casts rateusapp to Button, so the layout must declare that view
        // as a Button.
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
        // Marks the given id as a test device for interstitial requests only.
        AdRequest adRequest  = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        intertitialAd.loadAd(adRequest);


    }

}
