/*
 * Stand-in for the AdMob interstitial B4A library, an ad service that is not rebuilt: it serves no
 * real ad. Status is 1 while an ad is loaded; Show uses it up.
 */
package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
	public int Status;

	public void Initialize(BA ba, String eventName, String adUnitId) {
	}

	public void LoadAd(BA ba) {
		Status = 1;
	}

	public void Show(BA ba) {
		if (Status == 1)
			BA.LogInfo("Interstitial shown (stand-in, no real ad)");
		Status = 0;
	}
}
