/*
 * Holds a lazily created singleton, a logger, and static initAd and interstitialAd methods, all of
 * whose bodies do nothing.
 */
package org.cocos2dx.fishingjoy2016;

public class InterstitialAdActivity {
	private static void LogD(String msg) {
	}
	private static InterstitialAdActivity interstitialAdActivity = null;

	private InterstitialAdActivity() {
		super();
	}

	public static InterstitialAdActivity getInstance() {
		// The instance is created on the first call; every later call returns the same one.
		if(interstitialAdActivity == null){
			interstitialAdActivity = new InterstitialAdActivity();						
		}
		return interstitialAdActivity;
	}
	
	public static void initAd(){
		
		
	}

	public static void interstitialAd(){
		
	}
}
