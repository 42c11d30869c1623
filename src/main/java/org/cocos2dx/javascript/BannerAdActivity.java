/*
 * Shows a banner ad pinned bottom-centre over AppActivity's content view through the static
 * showBanner. The ad position ID is read from settings, with a built-in default as fallback. All
 * state is static, so it is shared by every instance and by callers that never create the
 * activity. The banner uses its own anonymous listener, so the activity's IAdListener methods are
 * not wired to it. onDestroy releases the current banner through closeAD.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

public class BannerAdActivity extends Activity implements IAdListener, View.OnClickListener{

    /**
     * Fallback ID used when settings hold no "banner_position_id" value.
     */
    private static final String banner_ad_id = "YOUR_BANNER_POSITION_ID";
    private static BannerAdParams adParams;
    /**
     * The one live banner; showBanner destroys the previous one before replacing it.
     */
    public static VivoBannerAd mBannerAd;
    private static FrameLayout mFrameLayout;
    private static ViewGroup mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void showBanner() {
        Log.v("showBanner" , "showBanner:");

        if(mBannerAd != null)
            mBannerAd.destroy();

        String _banner_ad_id = util.SettingSp.getInstance().getStringValue("banner_position_id", banner_ad_id);
        BannerAdParams.Builder adParamsBuilder = new BannerAdParams.Builder(_banner_ad_id);
        // Asks the SDK to rotate the banner creative every 30 seconds.
        adParamsBuilder.setRefreshIntervalSeconds(30);
        BackUrlInfo backUrlInfo = new BackUrlInfo("", "我是Banner的btn_Name");
        adParamsBuilder.setBackUrlInfo(backUrlInfo);
        adParams = adParamsBuilder.build();
        // The content view is a FrameLayout, so the gravity set below positions the banner inside
        // it.
        mFrameLayout = AppActivity.getInstance().getWindow().getDecorView().findViewById(android.R.id.content);

        mBannerAd = new VivoBannerAd(AppActivity.getInstance(), adParams, new IAdListener() {
            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.e("oppenBanner", error.toString());
            }

            @Override
            public void onAdClosed() {

            }
        });


        View adView = mBannerAd.getAdView();

        // If the SDK returns no view, nothing is added and the banner stays invisible.
        if (adView != null) {
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            mFrameLayout.addView(adView, layoutParams);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and frees the shared static banner as well, so a later
        // showBanner starts from nothing.
        closeAD();
    }

    private void displayAD() {
    }

    @Override
    public void onAdShow() {
        Log.i("vivo", "onAdShow");
    }

    @Override
    public void onAdReady() {
        Log.i("vivo", "onAdReady");

    }

    @Override
    public void onAdClick() {
        Log.i("vivo", "onAdClick");
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {

    }

    @Override
    public void onAdClosed() {
        Log.i("vivo", "onAdClosed");
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Empties the container when one is set, then releases the banner held in the static field.
     */
    private void closeAD() {
        if(mContainer != null)
            mContainer.removeAllViews();
        if(mBannerAd != null)
            mBannerAd.destroy();
    }
}
