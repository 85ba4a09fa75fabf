/*
 * Routes the game's ad requests to AdManager, gating each one by integer switches read from
 * CustomEvents. Switch AD_11 acts as a master switch: when it is 0, the interstitial, banner,
 * native and icon paths all return early, but rewarded video still plays. Most placements draw
 * Math.random() * 100, which falls in [0, 100), and show the ad only when the draw is at or below
 * their switch value. Rewarded-video results go back to Unity as messages. Banners refresh on a
 * 30-second timer kept on a shared static Handler until hideBanner cancels it.
 */
package com.game.ad;

import android.os.Handler;
import android.util.Log;

import com.game.ad.sdk.AdCallBack;
import com.game.ad.sdk.AdManager;
import com.game.ad.sdk.CustomEvents;
import com.game.ad.sdk.RewardCallback;
import com.game.app.GameActivity;
import com.unity3d.player.UnityPlayer;

public class AdInterface 
{
	public static final String TAG 		= "xNative_CustomEvents";

	/**
	 * When true, every show path returns early, and ShowRewardedVideo returns true at once without
	 * starting a video.
	 */
	private static boolean noAds		= false;
	private static boolean unLockAll	= false;
	
	public static boolean isUnLockAll() 
	{
		return unLockAll;
	}
	
	/**
	 * new Handler() binds to the Looper of the thread that initializes this class, so the banner
	 * timer runs on that thread.
	 */
	private static Handler mHandler = new Handler();
	
	private static Object lock = new Object();

	public static boolean isSuccess = false;

	/**
	 * The timer always re-shows with type 0, whatever type was last requested.
	 */
	private static Runnable bannerRunnable = new Runnable() 
	{
		@Override
		public void run() 
		{
			showBanner(0);
		}
	};
	private static int bannerType = 0;
	

	// Each placement is shown with a probability (0-100) taken from the remote event switches.
	public static void ShowInterstitial(String code) 
	{
		// This master-switch check comes before everything else, so AD_11 = 0 suppresses every
		// placement below.
		if (!isShowAd()) {
			return;
		}
		if (noAds) {
			return;
		}

		Log.i(TAG, "ShowInterstitial type: " + code);
		// Unlike the other placements, a value of 0 here means always show an interstitial rather
		// than nothing. For example, with AD_0 = 30, a draw of 12.4 shows a full-screen video and
		// a draw of 57.0 falls back to the interstitial.
		if ("1-1".equals(code)) {
			double randomValue = Math.random() * 100;
			int value = CustomEvents.getEventSwitch("AD_0");
			Log.i(TAG, "--CustomEvents AD_0 >> 展示全屏视频的概率");
			Log.i(TAG, "--CustomEvents AD_0: " + value + " AD_0值为0时，只展示插屏");
			if (value == 0) {
				String id = "1000004919";
				AdManager.showInterstitialAd(id);
			} else {
				Log.i(TAG, "--CustomEvents AD_0: " + value + " 随机值：" + randomValue);
				// Because the draw is below 100, a value of 100 or more always picks the video,
				// and a negative value always picks the interstitial.
				if (randomValue <= value) {
					Log.i(TAG, "--CustomEvents 随机值 <= AD_0 展示全屏视频");
					AdManager.showFullVideoAd();
				} else {
					Log.i(TAG, "--CustomEvents 随机值 < AD_0 展示插屏");
					String id = "1000004919";
					AdManager.showInterstitialAd(id);
				}
			}
		} else if ("1-2".equals(code)) {
			double randomValue = Math.random() * 100;
			Log.i(TAG, "--CustomEvents AD_1 >> 插屏1广告展示概率");
			int value = CustomEvents.getEventSwitch("AD_1");
			Log.i(TAG, "--CustomEvents AD_1: " + value + " AD_1值为0时，不展示插屏");
			if (value == 0) {
				return;
			}
			Log.i(TAG, "--CustomEvents AD_1: " + value + " 随机值：" + randomValue);
			// The comparison is strict, so with AD_1 = 40 a draw of exactly 40.0 still shows the
			// ad and 40.1 does not.
			if (randomValue > value) {
				Log.i(TAG, "--CustomEvents 随机值 > AD_1, 不展示插屏");
				return;
			}
			Log.i(TAG, "--CustomEvents 随机值 <=AD_1,展示插屏");
			String id = "1000004919";
			AdManager.showInterstitialAd(id);
		} else if ("2".equals(code)) {
			Log.i(TAG, "--CustomEvents AD_2 >> 皮肤按钮/宝箱图标/商城图标进入到对应界面/玩法模式选择页面/军械库界面/解锁新英雄弹窗 展示插屏2");
			double randomValue = Math.random() * 100;
			int value = CustomEvents.getEventSwitch("AD_2");
			Log.i(TAG, "--CustomEvents AD_2: " + value + " AD_2值为0时，不展示插屏");
			if (value == 0) {
				return;
			}
			Log.i(TAG, "--CustomEvents AD_2: " + value + " 随机值：" + randomValue);
			if (randomValue > value) {
				Log.i(TAG, "--CustomEvents 随机值 > AD_2, 不展示插屏2");
				return;
			}
			Log.i(TAG, "--CustomEvents 随机值 <= AD_2,展示插屏2");
			String id = "1000004931";
			AdManager.showInterstitialAd(id);
		}
		
		else if ("3-1".equals(code)) {
			double randomValue = Math.random() * 100;
			Log.i(TAG, "--CustomEvents AD_6 >> 在主界面（开始游戏界面）展示插屏3的概率");
			int value = CustomEvents.getEventSwitch("AD_6");
			Log.i(TAG, "--CustomEvents AD_6: " + value + " AD_6值为0时，不展示插屏");
			if (value == 0) {
				return;
			}
			Log.i(TAG, "--CustomEvents AD_6: " + value + " 随机值：" + randomValue);

			if (randomValue > value) {
				Log.i(TAG, "--CustomEvents 随机值 > AD_6, 不展示插屏");
				return;
			}
			Log.i(TAG, "--CustomEvents 随机值 <= AD_6,展示插屏");
			String id = "1000004932";
			AdManager.showInterstitialAd(id);
		} else if ("2-4".equals(code)) {
			// no ad for this placement
		} else if ("3-3".equals(code)) {
			double randomValue = Math.random() * 100;
			Log.i(TAG, "--CustomEvents AD_5 >> 挂起游戏在返回游戏展示插屏3的概率");
			int value = CustomEvents.getEventSwitch("AD_5");
			Log.i(TAG, "--CustomEvents AD_5: " + value + " AD_5值为0时，不展示插屏");
			if (value == 0) {
				return;
			}
			Log.i(TAG, "--CustomEvents AD_5: " + value + " 随机值：" + randomValue);

			if (randomValue > value) {
				Log.i(TAG, "--CustomEvents 随机值 > AD_5, 不展示插屏");
				return;
			}
			Log.i(TAG, "--CustomEvents 随机值 <= AD_5,展示插屏");
			String id = "1000004932";
			AdManager.showInterstitialAd(id);
		}

		else if ("3-4".equals(code)) {
			// no ad for this placement
		}
		
		else if ("3-2".equals(code)) {
			double randomValue = Math.random() * 100;
			Log.i(TAG, "--CustomEvents AD_5 >> 挂起游戏在返回游戏展示插屏3的概率");
			int value = CustomEvents.getEventSwitch("AD_5");
			Log.i(TAG, "--CustomEvents AD_5: " + value + " AD_5值为0时，不展示插屏");
			if (value == 0) {
				return;
			}
			Log.i(TAG, "--CustomEvents AD_5: " + value + " 随机值：" + randomValue);

			if (randomValue > value) {
				Log.i(TAG, "--CustomEvents 随机值 > AD_5, 不展示插屏");
				return;
			}
			Log.i(TAG, "--CustomEvents 随机值 <= AD_5,展示插屏");
			String id = "1000004932";
			AdManager.showInterstitialAd(id);
		}
		
	}

	/**
	 * Skips the AD_11 check, so rewarded video ignores the master switch. The work is posted to
	 * the UI thread and the method returns at once, so the result it returns is read before the ad
	 * has run. The real outcome reaches Unity later through onClose or onFail.
	 */
	public static boolean ShowRewardedVideo(String code) {
		if (noAds) {
			return true;
		}

		Log.i(TAG, "ShowRewardedVideo " + code);
		GameActivity.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String placementId = "1000004918";
				RewardCallback callback = new RewardCallback() {
					@Override
					public void onClose(boolean finish) {
						// Unity's EventSystem object gets "reward_success" only on a finished
						// close; an unfinished close or onFail both send "reward_fail".
						if (finish) {
							UnityPlayer.UnitySendMessage("EventSystem", "set_verticalAxis", "reward_success");
						} else {
							UnityPlayer.UnitySendMessage("EventSystem", "set_verticalAxis", "reward_fail");
						}
					}

					@Override
					public void onFail() {
						Log.i(TAG, "ShowRewardedVideo onFail");
						UnityPlayer.UnitySendMessage("EventSystem", "set_verticalAxis", "reward_fail");
					}
				};
				AdManager.showRewardVideoAd(placementId, callback);
			}
		});
		return isSuccess;
	}

	public static void autoShowBanner() {
		GameActivity.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Removing the pending callback before posting keeps at most one refresh queued,
				// so repeated calls restart the 30-second wait instead of stacking.
				mHandler.removeCallbacks(bannerRunnable);
				mHandler.postDelayed(bannerRunnable, 30 * 1000);
			}
		});
	}

	public static void showBanner(int type) {
		// Rescheduling happens before any checks, so the 30-second loop keeps running and re-polls
		// AD_11 even while ads are switched off.
		autoShowBanner();
		if (!isShowAd()) {
			return;
		}
		bannerType = type;
		if (noAds) {
			return;
		}
		// A type of 1 selects the second banner style; any other value selects the default one.
		if (type == 1) {
			AdManager.showBanner2();
		} else {
			AdManager.showBanner();
		}
	}

	public static void hideBanner() {
		Log.i(TAG, "hideBanner");
		// Cancelling the timer here, ahead of the noAds check, is what stops the auto-refresh
		// loop. This method also hides native ads.
		mHandler.removeCallbacks(bannerRunnable);
		if (noAds) {
			return;
		}
		AdManager.hideBanner();
		AdManager.hideNative();
	}

	public static void showNative(String code) {
		if (!isShowAd()) {
			return;
		}

		if (noAds) {
			return;
		}

		Log.i(TAG, "showNative " + code);
		// The code "1" uses switch AD_7; any other code, null included, goes to the AD_8 path.
		if ("1".equals(code)) {
			showNative();
		} else {
			showNative2();
		}
	}

	private static void showNative() {
		double randomValue = Math.random() * 100;
		Log.i(TAG, "--CustomEvents AD_7 >> 信息流1广告展示概率");
		int value = CustomEvents.getEventSwitch("AD_7");
		Log.i(TAG, "--CustomEvents AD_7: " + value + "AD_7值为0时，不展信息流1");
		if (value == 0) {
			return;
		}
		Log.i(TAG, "--CustomEvents AD_7: " + value + " 随机值：" + randomValue);
		if (randomValue > value) {
			Log.i(TAG, "--CustomEvents 随机值 > AD_7, 不展示信息流1");
			return;
		}
		Log.i(TAG, "--CustomEvents 随机值 <= AD_7,展示信息流1");
		AdManager.showNative(null);
	}

	private static void showNative2() {

		double randomValue = Math.random() * 100;
		Log.i(TAG, "--CustomEvents AD_8 >> 信息流2广告展示概率");
		int value = CustomEvents.getEventSwitch("AD_8");
		Log.i(TAG, "--CustomEvents AD_8: " + value + " AD_8值为0时，不展信息流2");
		if (value == 0) {
			return;
		}
		Log.i(TAG, "--CustomEvents AD_8: " + value + " 随机值：" + randomValue);
		if (randomValue > value) {
			Log.i(TAG, "--CustomEvents 随机值 > AD_8, 不展示信息流2");
			return;
		}
		Log.i(TAG, "--CustomEvents 随机值 <= AD_8,展示信息流2");
		// The callback bodies are empty, so a failed or successful native ad triggers nothing
		// here.
		AdManager.showNative2(new AdCallBack() {
			@Override
			public void showAdFail() {
			}

			@Override
			public void onSuccess() {
			}
		});
	}

	/**
	 * No AD_11 check is made, so hiding still works while the master switch is off.
	 */
	public static void hideNative() {
		if (noAds) {
			return;
		}
		Log.i(TAG, "hideNative");
		AdManager.hideNative();
	}

	public static void showInGameIconAd() {
		if (!isShowAd()) {
			return;
		}

		Log.i(TAG, "showInGameIconAd");
		double randomValue = Math.random() * 100;
		Log.i(TAG, "--CustomEvents AD_9 >> 信息流icon展示概率");
		int value = CustomEvents.getEventSwitch("AD_9");
		Log.i(TAG, "--CustomEvents AD_9: " + value + " AD_9值为0时，不展信息流icon");
		if (value == 0) {
			return;
		}
		Log.i(TAG, "--CustomEvents AD_9: " + value + " 随机值：" + randomValue);
		if (randomValue > value) {
			Log.i(TAG, "--CustomEvents 随机值 > AD_9, 不展示信息流icon");
			return;
		}
		Log.i(TAG, "--CustomEvents 随机值 <= AD_9,展示信息流icon");
		// noAds is tested only after the draw, so the switch is still read and logged even when
		// ads are disabled.
		if (noAds) {
			return;
		}
		AdManager.showIcon();
	}

	/**
	 * Any nonzero value counts as on, negatives included.
	 */
	private static boolean isShowAd() {
		int value = CustomEvents.getEventSwitch("AD_11");
		Log.i(TAG, "--CustomEvents AD_11: " + value + " AD_11值为0时，除激励视频以外所有广告关");
		if (value == 0) {
			return false;
		}
		return true;
	}

	public static void hideIngameIconAd() {
		if (noAds) {
			return;
		}
		Log.i(TAG, "hideIngameIconAd");
		AdManager.hideIcon();
	}
}
