// Stand-in for the vivo ad SDK's listener of the rewarded video ad.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onVideoStart();

    void onVideoCompletion();

    void onVideoCached();

    void onVideoError(String s);

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onNetError(String s);

    void onAdLoad();

    void onAdFailed(String s);

    void onFrequency();

    void onRewardVerify();

    void onRequestLimit();
}
