/*
 * Entry page after the splash: styles three text views, shows a banner ad, and offers a privacy
 * link plus a continue action that leads to FreakLinks. The interstitial is loaded once in
 * onCreate, and navigation to FreakLinks goes through it. startFreakLinks shows the ad when one is
 * ready, and the ad's close callback then starts FreakLinks and loads the next ad. When no ad is
 * ready, startFreakLinks navigates directly.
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

public class MainActivity extends AppCompatActivity {

    TextView normalText;
    TextView continueText;
    TextView privacyText;


    private InterstitialAd intertitialAd;
    AdView mAdview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdview = findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        intertitialAd = new InterstitialAd(this);
        intertitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading before the listener is set does no harm, because the listener only acts on
        // close, which needs a shown ad.
        intertitialAd.loadAd(new AdRequest.Builder().build());

        intertitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Navigation happens here, not in startFreakLinks, when an ad was shown, so
                // FreakLinks appears only after the user dismisses the ad.
                startActivity(new Intent(MainActivity.this, FreakLinks.class));
                intertitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        normalText = findViewById(R.id.normaltxt);
        Typeface normalTypeface = Typeface.createFromAsset(getAssets(), "hanMedium.ttf");
        normalText.setTypeface(normalTypeface);

        continueText = findViewById(R.id.thecontunbtn);
        Typeface continueTypeface = Typeface.createFromAsset(getAssets(), "RobotoMedium.ttf");
        continueText.setTypeface(continueTypeface);


        privacyText = findViewById(R.id.theprivbtn);
        Typeface privacyTypeface = Typeface.createFromAsset(getAssets(), "RobotoMedium.ttf");
        privacyText.setTypeface(privacyTypeface);

        // This is the same view as privacyText, held as a Button, so the layout must declare it as a
        // Button.
        Button privacyButton= findViewById(R.id.theprivbtn);
        privacyButton.setOnClickListener(new View.OnClickListener(){
            // open the privacy page in the browser
            public void onClick(View v){
                Intent browserIntent = new Intent();
                browserIntent.setAction(Intent.ACTION_VIEW);
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);

                browserIntent.setData(Uri.parse
                        ("https://privacy.example/"));
                startActivity(browserIntent);
            }
        });
    }

    /**
     * Has the single-View signature that a layout onClick attribute requires; no listener in this
     * class calls it.
     */
    public void startFreakLinks(View view)
    {
        // Example: a tap before the first load finishes goes straight to FreakLinks, while a tap
        // after it shows the ad and leaves navigation to onAdClosed.
        if(intertitialAd.isLoaded()) {
            intertitialAd.show();
        } else{
            startActivity(new Intent(MainActivity.this, FreakLinks.class));
        }
    }

}
