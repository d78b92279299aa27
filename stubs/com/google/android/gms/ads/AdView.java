// Stand-in for the ad SDK's AdView, the one ad class the app names: a plain view that shows
// nothing. Ads are off (AppConstants.isAdsEnabled() is false) and the ad SDK is not built in.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }
}
