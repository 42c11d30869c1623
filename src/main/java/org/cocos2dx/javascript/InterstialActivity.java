/*
 * Loads an interstitial ad and shows it as soon as it is ready, through the static show. The
 * position ID comes from settings, with a default as fallback. show builds the parameters, creates
 * the ad with a listener whose onAdReady calls showAd, and only then starts loading. The activity
 * itself adds nothing beyond onCreate.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.nativead.VivoNativeAd;

public class InterstialActivity extends Activity {

    public static boolean isClick = false;
    private static VivoNativeAd mVivoNativeAd;
    public static VivoBannerAd mVivoBanner;
    public static VivoInterstitialAd mVivoInterstitialAd;
    private static InterstitialAdParams adParams;
    private static FrameLayout mFrameLayout;
    private static final String TAG = "InterstialActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public static void show()
    {
        final String interstitial_ad_id = "YOUR_INTERSTITIAL_POSITION_ID";
        // Settings key "interstitial_position_id" overrides the default ID when present.
        String _interstitial_ad_id = util.SettingSp.getInstance().getStringValue("interstitial_position_id", interstitial_ad_id);

        InterstitialAdParams.Builder paramsBuilder = new InterstitialAdParams.Builder(_interstitial_ad_id);

        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        paramsBuilder.setBackUrlInfo(backUrlInfo); // 设置后台url信息
        adParams = paramsBuilder.build();

        mVivoInterstitialAd = new VivoInterstitialAd(AppActivity.getInstance(), adParams, new IAdListener() {
            @Override
            public void onAdReady() {
                // Loading is asynchronous, so display waits for this callback; the null check
                // reads the static field that is assigned before load starts.
                if(mVivoInterstitialAd != null)
                    mVivoInterstitialAd.showAd();
            }
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(VivoAdError error) {

            }

            @Override
            public void onAdClosed() {

            }

        });
        // load is called after mVivoInterstitialAd is assigned, so onAdReady always finds the
        // field set.
        mVivoInterstitialAd.load();
    }
}
