/*
 * Runs the game's ads through the union SDK using only static methods: banners, two native feeds,
 * an icon feed, interstitials, a full-screen video and two rewarded-video slots. init requests
 * remote config first and hands it to CustomEvents, and only then does initAd build each HNAd with
 * its listener and schedule the first delayed loads on mHandler; login starts at the same time.
 * All state is static and shared. The visibility flags hold what the game asked for, so a later
 * onAdReady can apply it; lastTime and rewardAndFullVideoShow gate interstitials; and per-slot
 * timestamps drop repeated show calls made within three seconds. Rewarded-video outcomes go from
 * listener callbacks to the RewardCallback stored by the matching show call.
 */
package com.game.ad.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.game.ad.AdInterface;
import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

public class AdManager {
    private static final String TAG = "AdsManager-xNative";

    /**
     * One HNAd per placement, null until initAd builds it. The show, load and visibility methods
     * null-check their ad, so calls made before init finishes leave that ad untouched.
     */
    private static HNAd bannerAd;
    private static HNAd bannerAd2;
    private static HNAd interstitialAd;
    private static HNAd rewardVideoAd;
    private static HNAd rewardVideoAd_2;
    private static HNAd fullVideoAd;
    private static HNAd feedAd;
    private static HNAd feedAd_2;
    private static HNAd iconfeedAd;
    /**
     * True while a rewarded or full-screen video is on screen, from onAdShow until onAdDismissed.
     * Both rewarded slots and the full-screen slot write this one flag, and showFullVideoAd and
     * showInterstitialAd return early while it is set.
     */
    private static boolean rewardAndFullVideoShow = false;
    private static boolean rewardAndFullVideoShow2 = false;

    /**
     * Time of the last accepted show request for each video slot, in epoch milliseconds. A value
     * of 0 means never, which lets the first call through; after that a call is accepted only when
     * more than 3000 ms have passed.
     */
    private static long mRewardVideoTime = 0;
    private static long mRewardVideoTime2 = 0;
    private static long mFullVideoTime = 0;

    /**
     * The visibility the game last requested for each slot. The setters store it before touching
     * the ad, and for the feed and icon slots onAdReady passes the stored value back to the
     * setter.
     */
    private static boolean mBannerIsShow = false;
    private static boolean mBannerIsShow2 = false;
    private static boolean mFeedIsShow = false;
    private static boolean mFeedIsShow2 = false;
    private static boolean mInfeedIsShow = false;

    /**
     * Set when an interstitial appears and cleared when it is dismissed or fails, so
     * showInterstitialAd never stacks a second one.
     */
    private static boolean isInterstitialAdShow = false;
    /**
     * Bound to the looper of the thread that loads this class. The delayed first loads and the
     * auto-interstitial runnable run there.
     */
    private static Handler mHandler = new Handler(Looper.myLooper());
    /**
     * Kept so the config success callback can build the ads on the activity passed to init.
     */
    private static Activity mActivity;
    /**
     * Set only by onAdReward and reset on show and on dismissal, so onClose reports whether this
     * viewing earned the reward.
     */
    private static boolean canReward = false; //可以发放奖励，用于激励视频
    private static boolean canReward2 = false; //可以发放奖励，用于激励视频2
    /**
     * canShowInster2 measures its cooldown from this value. While it is still 0 the elapsed time
     * is measured from the epoch, so the first check passes.
     */
    private static long lastTime = 0; //最后一次插屏或视频广告展示时间
    /**
     * Gets showAdFail when the matching feed fails to load while the game still wants that feed
     * shown.
     */
    private static AdCallBack nativeAdCallBack = null;
    private static AdCallBack nativeAdCallBack2 = null;
    /**
     * Receives the outcome of the current rewarded-video request for that slot; each show call
     * replaces it.
     */
    private static RewardCallback mRewardCallback;
    private static RewardCallback mRewardCallback2;

    /**
     * Read again from AD_3 on every autoShowInterstitialAd call.
     */
    private static int eventSwitchTime; //自动插屏间隔（秒）

    /**
     * Config has to arrive before any ad is built. initAd runs only in the success callback, after
     * CustomEvents has parsed the payload, because later gates read AD_3, AD_6 and AD_10 from it.
     * On failure no ads are created and the caller gets showAdFail instead of onSuccess.
     */
    public static void init(final Activity activity, final AdCallBack callBack) {
        mActivity = activity;
        requestCustomData(activity, new IHNCustomListener() {
            @Override
            public void onSuccess(String paramString) {
                Log.i(TAG, "requestCustomData onSuccess: " + paramString);

                // Parses the remote payload. Every getEventSwitch value used later depends on this
                // having run.
                CustomEvents.initCustomEvents(paramString);

                // AD_1 is read here only for the log line.
                int confBanner = CustomEvents.getEventSwitch("AD_1");
                Log.i(TAG, "requestCustomData onSuccess AD_1 mSwitch: " + confBanner);

                // mActivity is the same activity that was passed to init.
                AdManager.initAd(mActivity);

                callBack.onSuccess();
            }

            @Override
            public void onFail(String paramString) {
                Log.i(TAG, "requestCustomData onFail: " + paramString);
                callBack.showAdFail();
            }
        });
        // Login starts at once and does not wait for the config request to finish.
        login(activity);
    }

    /**
     * Passes the request straight to the union SDK; the listener receives the raw custom-data
     * string.
     */
    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        HNCUnionSDK.requestCustomData(activity, listener);
    }

    /**
     * A slot is built only while its field is null, so a second call neither replaces ads nor
     * schedules more first loads. Banner, interstitial and icon ads get no preload here and load
     * on their first show. Rewarded and full-screen videos get a first load after 2000 ms, and the
     * two feeds after 4000 and 7000 ms.
     */
    public static void initAd(final Activity activity) {
        if (bannerAd == null) {
            bannerAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "banner onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner onAdDismissed");
                    // Only the flag is cleared. The banner is not reloaded here, so the next
                    // showBanner requests it again.
                    mBannerIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, HNAdType.BANNER);
        }

        if (bannerAd2 == null) {
            bannerAd2 = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner2 onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "banner2 onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner2 onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner2 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner2 onAdDismissed");
                    mBannerIsShow2 = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner2 onAdReward");
                }
            }, HNAdType.BANNER);
        }

        if (interstitialAd == null) {
            interstitialAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                    // Marks the interstitial as showing and restarts the shared cooldown clock
                    // that canShowInster2 reads.
                    isInterstitialAdShow = true;

                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "interstitial onAdFailed: " + error.toString());
                    // Clearing the flag here keeps a failed show from blocking later
                    // interstitials.
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        }

        if (rewardVideoAd == null) {
            rewardVideoAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");

                    // A rewarded video also restarts the interstitial cooldown, so an interstitial
                    // cannot follow straight after it.
                    lastTime = System.currentTimeMillis();

                    rewardAndFullVideoShow = true;
                    // Clearing the flag at show time means only an onAdReward during this viewing
                    // can set it before dismissal.
                    canReward = false;

                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "rewardVideo onAdFailed: " + error.toString());
                    // 广告加载失败，不发放奖励
                    if (mRewardCallback != null) {
                        // A load failure is reported to whichever caller is waiting in
                        // mRewardCallback at that moment.
                        mRewardCallback.onFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    rewardAndFullVideoShow = false;
                    if (mRewardCallback != null) {
                        // Reports whether the reward fired before the close. For example,
                        // onAdReward followed by onAdDismissed gives onClose(true), and a skip
                        // with no onAdReward gives onClose(false).
                        mRewardCallback.onClose(canReward);
                    }
                    canReward = false;
                    // The outcome is given; a failed reload below must not report again.
                    mRewardCallback = null;

                    // Starts loading the next rewarded video right after the close, so the next
                    // show call can find it ready.
                    if (rewardVideoAd != null) {
                        rewardVideoAd.loadAd("1000004918");
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    canReward = true;
                }
            }, HNAdType.REWARDVIDEO);

            // The first rewarded-video load runs 2000 ms later on mHandler.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd();
                }
            }, 2000);
        }

        if (rewardVideoAd_2 == null) {
            rewardVideoAd_2 = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo_2 onAdShow");

                    lastTime = System.currentTimeMillis();

                    // This writes the same blocking flag as the first slot, so either rewarded
                    // video blocks interstitials and full-screen videos.
                    rewardAndFullVideoShow = true;
                    canReward2 = false;

                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "rewardVideo_2 onAdFailed: " + error.toString());
                    // 广告加载失败，不发放奖励
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo_2 onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo_2 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo_2 onAdDismissed");
                    rewardAndFullVideoShow = false;
                    if (mRewardCallback2 != null) {
                        // Same reporting as the first slot: true only if onAdReward fired during
                        // this viewing.
                        mRewardCallback2.onClose(canReward2);
                    }
                    canReward2 = false;

                    if (rewardVideoAd_2 != null) {
                        // Loads the next second-slot video right after the close.
                        rewardVideoAd_2.loadAd("1000004934");
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo_2 onAdReward");
                    canReward2 = true;
                }
            }, HNAdType.REWARDVIDEO);

            // The first second-slot load runs 2000 ms later on mHandler.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd2();
                }
            }, 2000);
        }

        if (fullVideoAd == null) {
            fullVideoAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                    // Blocks interstitials and further full-screen shows until onAdDismissed
                    // clears the flag.
                    rewardAndFullVideoShow = true;

                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "fullVideo onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "fullVideo onAdDismissed");

                    rewardAndFullVideoShow = false;

                    // Loads the next full-screen video right after the close, so the next show can
                    // find it ready.
                    if (fullVideoAd != null) {
                        fullVideoAd.loadAd("1000004913");
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);

            // The first full-screen load runs 2000 ms later on mHandler.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fullVideoAd.loadAd("1000004913");
                }
            }, 2000);
        }

        if (feedAd == null) {
            feedAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "feed onAdFailed: " + error.toString());

                    // Failure is reported only while the game still wants the feed visible; after
                    // hideNative a failure stays silent.
                    if (nativeAdCallBack != null && mFeedIsShow) {
                        nativeAdCallBack.showAdFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    // Passes the stored request back to the setter. If showNative was called
                    // before the ad was ready, the feed is shown once isReady reports true; if it
                    // was hidden in the meantime, it stays hidden.
                    setFeedShow(mFeedIsShow);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    mFeedIsShow = false;
                    // Loads the feed again 5000 ms after dismissal, on a Handler bound to the
                    // looper of the thread that delivers this callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdManager.loadFeedAd();
                        }
                    }, 5000);
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);

            // The first feed load runs after 4000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadFeedAd();
                }
            }, 4000);
        }

        if (feedAd_2 == null) {
            feedAd_2 = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "feed onAdFailed: " + error.toString());

                    // Failure reaches nativeAdCallBack2 only while the second feed is still
                    // requested as visible.
                    if (nativeAdCallBack2 != null && mFeedIsShow2) {
                        nativeAdCallBack2.showAdFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed2 onAdReady");
                    // Passes the stored request for the second feed back to the setter once the
                    // load completes.
                    setFeedShow2(mFeedIsShow2);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    mFeedIsShow2 = false;
                    // Loads the second feed again 5000 ms after dismissal.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdManager.loadFeedAd2();
                        }
                    }, 5000);
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);

            // The second feed's first load runs after 7000 ms, later than the first feed's 4000
            // ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadFeedAd2();
                }
            }, 7000);
        }

        if (iconfeedAd == null) {
            iconfeedAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "infeed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "infeed onAdFailed: " + error.toString());
                    // On failure the icon is tried again through AdInterface.showInGameIconAd
                    // after 1000 * 45 = 45000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdInterface.showInGameIconAd();
                        }
                    }, 1000 * 45);
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "infeed onAdReady");
                    // Shows the icon if showIcon asked for it before the load finished.
                    setInfeedShow(mInfeedIsShow);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "infeed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "infeed onAdDismissed");
                    // After dismissal the icon is requested again after the same 45 s delay as a
                    // failure.
                    mInfeedIsShow = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdInterface.showInGameIconAd();
                        }
                    }, 1000 * 45);
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "infeed onAdReward");
                }
            }, HNAdType.FEED);
        }
    }

    /**
     * Calls showAd rather than loadAd, so the same call serves both the first load and later
     * retries. The placement id is fixed.
     */
    public static void loadFeedAd2() {
        String feed2_id = "1000004933";
        Log.i(TAG, "加载展示feed2广告----> " + feed2_id);
        if (feedAd_2 != null) {

            feedAd_2.showAd(feed2_id);
        }
    }

    public static void loadFeedAd() {
        String feed_id = "1000004914";
        Log.i(TAG, "加载并展示feed广告----> " + feed_id);
        if (feedAd != null) {

            feedAd.showAd(feed_id);
        }
    }

    /**
     * The callback is stored before visibility is requested, so a load failure started by this
     * call can report to it.
     */
    public static void showNative(AdCallBack callBack) {
        nativeAdCallBack = callBack;
        setFeedShow(true);
    }
    public static void showNative2(AdCallBack callBack) {
        nativeAdCallBack2 = callBack;
        setFeedShow2(true);
    }

    /**
     * The request is stored first. If the ad is not ready, this starts a load and leaves the
     * showing to onAdReady, which calls back here with the stored flag.
     */
    public static void setFeedShow2(boolean feedShow2) {
        mFeedIsShow2 = feedShow2;
        if (feedAd_2 != null) {
            Log.i(TAG, "设置feed2广告Visibility：" + feedShow2);
            if (feedShow2) {
                if (feedAd_2.isReady()) {
                    feedAd_2.setVisibility(true);
                } else {
                    //如果广告没有准备好就加载广告
                    Log.i(TAG, "feed2广告 no ready...");
                    AdManager.loadFeedAd2();
                }
            } else {
                feedAd_2.setVisibility(false);
            }
        }
    }


    /**
     * Same flow as setFeedShow2 for the first feed. Passing false hides the feed and also stops
     * its failure callback from firing.
     */
    public static void setFeedShow(boolean feedShow) {
        mFeedIsShow = feedShow;
        if (feedAd != null) {
            if (feedShow) {
                if (feedAd.isReady()) {
                    Log.i(TAG, "设置feed广告Visibility：" + feedShow);
                    feedAd.setVisibility(true);
                } else {
                    //如果广告没有准备好就加载广告
                    Log.i(TAG, "feed广告 no ready...");
                    AdManager.loadFeedAd();
                }
            } else {
                Log.i(TAG, "设置feed广告Visibility：" + feedShow);
                feedAd.setVisibility(false);
            }
        }
    }

    /**
     * Hides both feeds and clears both flags, which also silences their failure callbacks.
     */
    public static void hideNative() {
        setFeedShow(false); //关闭原生
        setFeedShow2(false); //关闭原生2
    }

    /**
     * Loads without showing; a later showFullVideoAd finds the ad ready.
     */
    public static void loadFullVideoAd() {
        String full_video_id = "1000004913";
        if (fullVideoAd != null) {
            Log.i(TAG, "加载全屏视频广告----> " + full_video_id);
            fullVideoAd.loadAd(full_video_id);
        }
    }

    public static void showFullVideoAd() {
        //当前如果有激励视频或全屏视频广告正在展示则不允许展示全屏视频广告
        if (rewardAndFullVideoShow) {
            return;
        }

        long nowTime = System.currentTimeMillis();
        // Calls within 3000 ms are dropped. For example, calls at t=10000 and t=12000 ms let only
        // the first through, and one at t=13001 passes because 3001 > 3000. The timestamp updates
        // even when the ad is not ready, so a call that only starts a load also opens the 3 s
        // window.
        boolean bShow = ((0 == mFullVideoTime) || (nowTime - mFullVideoTime) > 3000);
        if (bShow) {
            mFullVideoTime = nowTime;
            String fullVideo_id = "1000004913";
            if (fullVideoAd != null) {

                if (fullVideoAd.isReady()) {
                    Log.i(TAG, "展示全屏视频广告...");
                    fullVideoAd.showAd(fullVideo_id);

                } else {
                    Log.i(TAG, "full video ad is not ready");
                    // Starts a load instead of showing, so the caller has to request the show
                    // again later.
                    fullVideoAd.loadAd(fullVideo_id);
                }
            }
        }
    }

    // 加载激励视频
    public static void loadRewardVideoAd() {
        String rewardVideo_id = "1000004918";
        if (rewardVideoAd != null) {
            Log.i(TAG, "加载激励视频广告----> " + rewardVideo_id);
            rewardVideoAd.loadAd(rewardVideo_id);
        }
    }

    // 展示激励视频
    public static void showRewardVideoAd(String rewardVideo_id, RewardCallback rewardCallback)
    {
        mRewardCallback = rewardCallback;

        long nowTime = System.currentTimeMillis();
        boolean bShow = ((0 == mRewardVideoTime) || (nowTime - mRewardVideoTime) > 3000);
        if (bShow) {
            mRewardVideoTime = nowTime;
            if (rewardVideoAd != null) {
                if (rewardVideoAd.isReady()) {
                    Log.i(TAG, "展示激励视频广告...");
                    // Clears any leftover reward flag so an earlier onAdReward cannot carry over
                    // into this viewing.
                    canReward = false;
                    rewardVideoAd.showAd(rewardVideo_id);

                } else {
                    Log.i(TAG, "reward video ad is not ready");
                    // 广告没有准备好，也不发放奖励
                    if (mRewardCallback != null) {
                        mRewardCallback.onFail();
                    }
                    // Cleared so the load started below cannot report onFail a second time through
                    // the listener.
                    mRewardCallback = null;

                    //广告没有准备好，重新加载
                    rewardVideoAd.loadAd(rewardVideo_id);
                }
            } else {
                // 广告没有准备好，也不发放奖励
                if (mRewardCallback != null) {
                    // When initAd has not built the ad yet, the caller gets onFail at once.
                    mRewardCallback.onFail();
                }
            }
        }
    }

    /**
     * Same flow as showRewardVideoAd, but for the second slot with its own timestamp, reward flag
     * and callback. exitGame uses it when the player quits.
     */
    public static void showRewardVideoAd2(String rewardVideo_id, RewardCallback rewardCallback)
    {
        mRewardCallback2 = rewardCallback;

        long nowTime = System.currentTimeMillis();
        boolean bShow = ((0 == mRewardVideoTime2) || (nowTime - mRewardVideoTime2) > 3000);
        if (bShow) {
            mRewardVideoTime2 = nowTime;
            if (rewardVideoAd_2 != null) {
                if (rewardVideoAd_2.isReady()) {
                    Log.i(TAG, "展示激励视频2广告...");
                    canReward2 = false;
                    rewardVideoAd_2.showAd(rewardVideo_id);

                } else {
                    Log.i(TAG, "reward video2 ad is not ready");
                    // 广告没有准备好，也不发放奖励
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onFail();
                    }

                    //广告没有准备好，重新加载
                    rewardVideoAd_2.loadAd(rewardVideo_id);
                }
            } else {
                // 广告没有准备好，也不发放奖励
                if (mRewardCallback2 != null) {
                    mRewardCallback2.onFail();
                }
            }
        }
    }

    /**
     * Loads without showing, so a later showRewardVideoAd2 can find the ad ready.
     */
    public static void loadRewardVideoAd2() {
        String rewardVideo_2_id = "1000004934";
        if (rewardVideoAd_2 != null) {
            Log.i(TAG, "加载激励视频广告----> " + rewardVideo_2_id);
            rewardVideoAd_2.loadAd(rewardVideo_2_id);
        }
    }

    /**
     * A single shared instance, so removeCallbacks in stopAutoInterstitialAd can match what was
     * posted. It goes through showInterstitialAd, so the same cooldown and blocking checks apply.
     */
    private static Runnable autoInterstitialRunnable = new Runnable() {
        @Override
        public void run() {
            showInterstitialAd("1000004919");
        }
    };

    /**
     * The runnable does not post itself again, so each call leads to at most one automatic
     * interstitial attempt.
     */
    public static void autoShowInterstitialAd() {
        eventSwitchTime = CustomEvents.getEventSwitch("AD_3");
        // AD_3 is in seconds and converted to milliseconds with int arithmetic. For example, 60
        // gives 60000 ms. The shared runnable is posted once per call, and stopAutoInterstitialAd
        // removes it by the same reference.
        mHandler.postDelayed(autoInterstitialRunnable, eventSwitchTime * 1000);
    }

    public static void stopAutoInterstitialAd() {
        // Removes every pending post of the shared runnable, whichever autoShowInterstitialAd call
        // posted it.
        mHandler.removeCallbacks(autoInterstitialRunnable);
    }

    //是否可以展示插屏2
    public static boolean canShowInster2() {
        //增加插屏2冷却时间判断
        int coolTime = CustomEvents.getEventSwitch("AD_6");
        // Whole seconds since the last interstitial or video show. For example, lastTime 10000 and
        // now 41500 give 31, which passes a coolTime of 30 because the test is >=.
        long nowTime = System.currentTimeMillis();
        int across = (int) ((nowTime - lastTime) / 1000L);
        Log.i(TAG, "--CustomEvents AD_6 >> 展示插屏冷时间默认30s coolTime：" + coolTime + " 当前冷却时间: " + across);

        return (across >= coolTime);
    }

    /**
     * Checks run in this order: cooldown, then any video on screen, then an interstitial already
     * showing. Only when all pass does it call showAd, and the listener's onAdShow then restarts
     * the cooldown clock.
     */
    public static void showInterstitialAd(String interstitial_id)
    {
        //当前如果有激励视频、全屏视频或插屏广告正在展示则不允许展示插屏广告

        //增加插屏2冷却时间判断
        if (!canShowInster2()) {
            Log.i(TAG, "--CustomEvents >> 插屏2时间未冷却。。。");
            return;
        }

        if (rewardAndFullVideoShow) {
            return;
        }

        if (isInterstitialAdShow) {
            return;
        }

        if (interstitialAd != null) {
            Log.i(TAG, "加载并展示插屏---->");
            interstitialAd.showAd(interstitial_id);
        }
    }

    public static void hideBanner() {
        // Hides both banners, so one hide covers both showBanner and showBanner2.
        AdManager.setBannerShow(false);
        AdManager.hideBanner2();
    }

    /**
     * Unlike showBanner2, this skips the isReady check and always calls showAd.
     */
    public static void showBanner() {
        mBannerIsShow = true;
        loadBanner();
    }

    /**
     * Clears the flag and hides the second banner if it exists.
     */
    public static void hideBanner2() {
        AdManager.setBannerShow2(false);
    }

    /**
     * Goes through setBannerShow2, which shows a ready banner and otherwise loads it.
     */
    public static void showBanner2() {
        AdManager.setBannerShow2(true);
    }

    // 加载展示banner广告
    private static void loadBanner() {
        String banner_id = "1000004915";
        if (bannerAd != null) {
            Log.i(TAG, "加载并banner----> " + banner_id);
            // showAd is used for both loading and display, as in the other show paths.
            bannerAd.showAd(banner_id);
        }
    }

    private static void loadBanner2() {
        // Both banner slots use the same placement id.
        String banner_id = "1000004915";
        if (bannerAd2 != null) {
            Log.i(TAG, "加载并banner2----> " + banner_id);
            bannerAd2.showAd(banner_id);
        }
    }

    /**
     * Stores the request and then shows or hides the banner. When the banner is not ready, this
     * relies on loadBanner's showAd to display it, because the banner listener's onAdReady does
     * not pass the flag back.
     */
    public static void setBannerShow(boolean bannerShow) {

        mBannerIsShow = bannerShow;
        if (bannerAd != null) {
            if (bannerShow) {
                if (bannerAd.isReady()) {
                    Log.i(TAG, "设置banner广告Visibility：" + bannerShow);
                    bannerAd.setVisibility(true);
                } else {
                    //如果广告没有准备好就加载广告
                    Log.i(TAG, "banner广告no ready...");
                    AdManager.loadBanner();
                }
            } else {
                Log.i(TAG, "设置banner广告Visibility：" + bannerShow);
                bannerAd.setVisibility(false);
            }
        }
    }

    /**
     * Same flow as setBannerShow for the second banner.
     */
    public static void setBannerShow2(boolean bannerShow2) {
        mBannerIsShow2 = bannerShow2;
        if (bannerAd2 != null) {
            if (bannerShow2) {
                if (bannerAd2.isReady()) {
                    Log.i(TAG, "设置banner2广告Visibility：" + bannerShow2);
                    bannerAd2.setVisibility(true);
                } else {
                    //如果广告没有准备好就加载广告
                    Log.i(TAG, "banner2广告no ready...");
                    AdManager.loadBanner2();
                }
            } else {
                Log.i(TAG, "设置banner2广告Visibility：" + bannerShow2);
                bannerAd2.setVisibility(false);
            }
        }
    }

    public static void hideIcon() {
        // Clears the flag and hides the icon ad if it exists.
        AdManager.setInfeedShow(false);
    }

    /**
     * The shared show timestamp in epoch ms; 0 until the first interstitial or video shows.
     */
    public static long getLastTime() {
        return lastTime;
    }


    public static void showIcon() {
        // Goes through setInfeedShow, which shows a ready icon or loads it.
        AdManager.setInfeedShow(true);
    }

    /**
     * Called when the icon is not ready; the icon listener's onAdReady then passes the stored flag
     * back to setInfeedShow.
     */
    public static void loadInfeedAd() {
        String infeed_icon_id = "1000004917";
        if (iconfeedAd != null) {
            Log.i(TAG, "加载并展示贴片----> " + infeed_icon_id);
            iconfeedAd.showAd(infeed_icon_id);
        }
    }

    /**
     * Same flow as the feed setters. Setting false only hides the icon; the 45 s retry is
     * scheduled by the listener, not here.
     */
    public static void setInfeedShow(boolean infeedShow) {

        mInfeedIsShow = infeedShow;
        if (iconfeedAd != null) {
            if (infeedShow) {
                if (iconfeedAd.isReady()) {
                    Log.i(TAG, "设置infeedicon广告Visibility：" + infeedShow);
                    iconfeedAd.setVisibility(true);
                } else {
                    //如果广告没有准备好就加载广告
                    Log.i(TAG, "infeedicon广告V no ready...");
                    AdManager.loadInfeedAd();
                }
            } else {
                Log.i(TAG, "设置infeedicon广告Visibility：" + infeedShow);
                iconfeedAd.setVisibility(false);
            }
        }
    }

    /**
     * The lifecycle hooks have empty bodies, so calling them has no effect.
     */
    public static void onPause() {

    }

    public static void onResume() {

    }

    /**
     * The result is only logged; nothing else in this class reads it.
     */
    public static void login(Activity activity) {
        HNCUnionSDK.login(activity, new IHNELoginResultListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.i(TAG, "login onSuccess ");

            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "login onFailure errMsg=" + errMsg);
            }
        });
    }

    /**
     * Opens the SDK quit dialog on the UI thread. On confirm, AD_10 acts as a percent chance of
     * showing the second rewarded video first. Math.random() * 100 lies in [0, 100), so AD_10 = 30
     * shows it when the draw is at most 30, and AD_10 = 0 never shows it. Both video callbacks and
     * the no-video branch finish the activity and end the process.
     */
    public static void exitGame(Activity activity) {
        Log.i(TAG, "--CustomEvents exitGame");
        activity.runOnUiThread(new Runnable() {
            public void run() {

                HNCUnionSDK.quit(activity, new IHNQuitResultListener() {
                    @Override
                    public void onQuit() {

                        Log.i(TAG, "--CustomEvents exitGame AD_10退出游戏展示激励视频");

                        int rate = CustomEvents.getEventSwitch("AD_10");
                        Log.i(TAG, "--CustomEvents AD_10: " + rate + " AD_10值为0时，直接退出游戏");

                        double random = Math.random() * 100;
                        Log.i(TAG, "--CustomEvents AD_10: " + rate + " 随机值：" + random);
                        if (rate > 0 && random <= rate) {
                            Log.i(TAG, "--CustomEvents 随机值 <= AD_10 展示退出游戏激励视频");
                            // The exit waits for the video's outcome: the process is ended only
                            // from inside onClose or onFail.
                            showRewardVideoAd2("1000004934", new RewardCallback() {
                                @Override
                                public void onClose(boolean rewarded) {
                                    activity.finish();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(0);
                                }

                                @Override
                                public void onFail() {
                                    activity.finish();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(0);
                                }
                            });
                        } else {
                            activity.finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }
}
