/*
 * Base for screens with a back image and an optional banner ad. Subclasses must set their layout
 * through setContentView, which binds the annotated views and then loads the ad.
 */
package com.renlavan.ui;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.renlavan.missyougif.R;
import com.thebrownarrow.permissionhelper.ActivityManagePermission;

public abstract class BaseActivity extends ActivityManagePermission {

    private AdView adView;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must come after the layout is set, or the lookups would find no views.
        ButterKnife.bind(this);

        setAdMob();

    }

    /**
     * Calls finish directly, so a subclass's onBackPressed is not run.
     */
    @OnClick(R.id.ivBack)
    void finishApp() {
        finish();
    }


    protected void setAdMob() {


        // Requests from the listed test devices are marked as test requests.
        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("1623FA7E33BBF17075B5B7CCF8BC0EDF")
                .addTestDevice("13C7C2121478082EBE76ED8CA25B5A46")
                .addTestDevice("0FB17186AFF58494BEA52305742F0A3A")
                .build();

        adView = findViewById(R.id.adView);
        // Layouts without an adView skip ads entirely.
        if (adView != null) {
            adView.loadAd(adRequest);


            // The banner shows only once an ad has loaded and hides again if loading fails or the
            // ad is closed.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                }
            });

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }
}
