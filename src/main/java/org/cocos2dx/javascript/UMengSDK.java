/*
 * Static wrappers hand the AppActivity singleton to the analytics agents: init sets up the game
 * agent, while onPause and onResume report lifecycle changes. onExit and UMSucc do nothing, and
 * Channels holds the integer codes for payment channels.
 */
package org.cocos2dx.javascript;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class UMengSDK {

    public UMengSDK() {

    }

    static public void init() {
        // Needs AppActivity.getInstance to return a live activity before this is called.
        UMGameAgent.init(AppActivity.getInstance());
    }

    static public void onPause() {
        MobclickAgent.onPause(AppActivity.getInstance());
    }

    static public void onResume() {
        MobclickAgent.onResume(AppActivity.getInstance());
    }

    static public void onExit() {
    }

    public static void UMSucc(int channel) {
    }

    /** 支付渠道 */
    public interface Channels {
        int APPSTORE = 1; // 苹果应用商店
        int ZHI_FU_BAO = 2; // 支付宝
        int WANG_YIN = 3; // 网银
        int CAI_FU_TONG = 4; // 财付通
        int YI_DONG = 5; // 移动
        int LIAN_TONG = 6; // 联通
        int DIAN_XIN = 7; // 电信
        int PAYPAL = 8; // PAYPAL
        int QIPA = 21;
        int QIPASDK = 22;
    }

}
