// Stand-in for the ads SDK's request. With no ad network here, the test devices that the app
// names change nothing, so the builder only hands back a request.
package com.google.android.gms.ads;

public class AdRequest {
  static final int ERROR_CODE_NETWORK_ERROR = 2;

  public static class Builder {
    /**
     * Ignores the id, while the SDK's builder marks that device as a test device.
     */
    public Builder addTestDevice(String deviceId) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
