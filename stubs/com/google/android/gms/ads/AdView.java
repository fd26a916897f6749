// Stand-in for the ads SDK's banner view: the SDK is not served and no ad network is reached here,
// so every load reports a failure to the listener, posted so that a listener set right after
// loadAd() receives it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
  private AdListener adListener;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest adRequest) {
    post(new Runnable() {
      @Override public void run() {
        // Never fetches an ad or calls onAdLoaded, unlike the SDK, which can.
        if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
      }
    });
  }
}
