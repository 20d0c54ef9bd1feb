/*
 * Routes an in-app purchase to one of several registered payment adapters and relays the outcome
 * back to native game code. Adapters are registered through the setters. Then addPayment picks one
 * from the pay channel, distribution channel ID, SIM IMSI and product price, stores it as the
 * current adapter, and attaches a listener before starting the payment. Each did* callback queues
 * the matching IAPNativeWrapper call on the GL thread and clears the current adapter, so only one
 * adapter is current at a time.
 */
package org.cocos2dx.IAP;

import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;

import org.cocos2d.fishingjoy2016.R;
import org.cocos2dx.DataStatistics.DataStatisticsController;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.IAPNativeWrapper;
import org.cocos2dx.fishingjoy2016.NativeWrapper;

public class IAPWrapper{
	public static final int none = -1;
	public static final int CMGC = 0;//移动基地计费
	public static final int CMMM = 1;//移动MM计费
	public static final int CU = 2;//联通
	public static final int DX = 3;//电信
	public static final int AnySDKPay = 6;//anySdk计费
	public static final int CocosPay = 7; //Cocos计费
	public static  final int VIVO = 8; //VIVO计费
	public static String ROLE_ID ="";
	public static String ROLE_NAME ="";
	public static String ROLE_GRADE ="";
	public static String ROLE_BALANCE = "";
	public static boolean enableAnySDKIAP = false;
	/**
	 * Adapter chosen for the purchase in progress; it is null between purchases, since addPayment
	 * and every did* callback clear it.
	 */
	private static IAPInterface mCurrentAdapter = null;
	/**
	 * Registered adapters stay null until their setter runs, and selection reads them only when
	 * addPayment is called; a selection that ends on null is reported through didIAPTypeNull.
	 */
	private static IAPInterface mCMAdapter = null;
	private static IAPInterface mDXAdapter = null;
	private static IAPInterface mCUAdapter = null;
	private static IAPInterface mAnySDKPayAdapter = null;
	private static IAPInterface mCocosPayAdapter = null;
	private static IAPInterface mVivoPayAdapter = null;


    public static void LogD(String log){
		Log.d("IAPWrapper",log);
	}

	public static void addPayment(final String productIdentifier, final String smsCode,int iPayChanel){

		Log.d("IAPWrapper---三方计费","addPayment smsCode = " + smsCode + " iPayChanel = " + iPayChanel);
		LogD("iPayChanel = " + iPayChanel);

        // Clears an adapter left from an earlier purchase that never called back, so the checks
        // below start from null.
        setCurrentAdapter(null);
		
		//===３方计费===
		{

			// Channel 0 tries the SMS route first and falls back to getOthersAdapter when it
			// yields null, for example when the NanJing rule rejects a product above 30.1;
			// channels 1 to 3 go straight to getOthersAdapter, and any other value leaves no
			// adapter.
			if(iPayChanel == 0){
				mCurrentAdapter = getSMSAdapter(productIdentifier);

				LogD("sms pay-----");

				if(mCurrentAdapter == null){
					mCurrentAdapter = getOthersAdapter(productIdentifier);
				}
			}

			if(iPayChanel == 1){
				mCurrentAdapter = getOthersAdapter(productIdentifier);
				LogD("iPayChanel == 1 3th pay-----");

			} else if(iPayChanel == 2){

				mCurrentAdapter = getOthersAdapter(productIdentifier);
				LogD("iPayChanel == 2 3th pay-----");

			} else if(iPayChanel == 3){

				mCurrentAdapter = getOthersAdapter(productIdentifier);
				LogD("iPayChanel == 3 3th pay-----");
			}


			if(mCurrentAdapter!= null){
				LogD("IAPWrapper addPayment 1 ");
				
				// The listener is bound to this product ID before the adapter starts paying, so
				// the adapter has it when results come back.
				IAPStatesListener listener = new IAPStatesListener(productIdentifier);
				mCurrentAdapter.setIAPStateInterface(listener);
				LogD(mCurrentAdapter.toString());
				mCurrentAdapter.addPayment(productIdentifier,smsCode);
			}else{
				LogD("IAPWrapper addPayment 2 ");
				didIAPTypeNull( productIdentifier);
			}
		}

	}
	public static void didCancelledTransaction(final String productIdentifier) {
		// queueEvent runs the native callback later on the GL thread; the reset below does not
		// wait for it.
		DeviceWrapper.getGLSurfaceView().queueEvent(new Runnable() {
			@Override
			public void run() {
				IAPNativeWrapper.didCancelledTransaction(productIdentifier);
			}
		});
		resetCurrentApapter();
	}
	
	public static void didCompleteTransaction(final String productIdentifier) {
		LogD("didCompleteTransaction: product id begin " + productIdentifier );
		// A completion with no current adapter is reported to native code as a failure; the field
		// is already null, so no reset is needed on this path.
		if(mCurrentAdapter == null){
			LogD("didCompleteTransaction: product id "+ productIdentifier + " mCurrentAdapter is null" );
			DeviceWrapper.getGLSurfaceView().queueEvent(new Runnable() {
				@Override
				public void run() {
					IAPNativeWrapper.didFailedTransaction(productIdentifier);
				}
			});
		}else{
			LogD("didCompleteTransaction: product id "+ productIdentifier );
			DeviceWrapper.getGLSurfaceView().queueEvent(new Runnable() {
				@Override
				public void run() {
					IAPNativeWrapper.didCompleteTransaction(productIdentifier);
				}
			});
			//统计充值相关的数据
			HashMap<String,String> eventValue=new HashMap<String,String>();
			// The adapter class is read before resetCurrentApapter, because after the reset
			// mCurrentAdapter is null and getClass would throw.
			eventValue.put("IAPType",mCurrentAdapter.getClass().toString());
			DataStatisticsController.getInstance().logEvent("IAP", eventValue);
			resetCurrentApapter();
		}
	}
	
	public static void didFailedTransaction(final String productIdentifier) {
		DeviceWrapper.getGLSurfaceView().queueEvent(new Runnable() {
			@Override
			public void run() {
				IAPNativeWrapper.didFailedTransaction(productIdentifier);
			}
		});
		resetCurrentApapter();
	}
	
	public static void didIAPTypeNull(final String productIdentifier){
		DeviceWrapper.getGLSurfaceView().queueEvent(new Runnable() {
			@Override
			public void run() {
				IAPNativeWrapper.didIAPTypeNull(productIdentifier);
			}
		});
		resetCurrentApapter();
	}
	
	
	
	
	public static IAPInterface getIAPInterface(){
		return IAPWrapper.mCurrentAdapter;
	}
	
	public static int getIAPType(){
		return (mCurrentAdapter != null ? mCurrentAdapter.getIAPType() : none);
	}
	
	public static IAPInterface getOthersAdapter(String iapID){
		IAPInterface result = null;

		// The listed channel IDs are pinned to the CU or DX adapter whatever the product; other
		// channels get the AnySDK adapter only for products that IAPProducts has a price for, and
		// otherwise get null.
		if("000056".equals(NativeWrapper.getChannalIDString()) || "000176".equals(NativeWrapper.getChannalIDString())){
			LogD("000056|000176 getOthersAdapter return mCUAdapter");
			result = mCUAdapter;
		}
		else if("000032".equals(NativeWrapper.getChannalIDString())){
			LogD("000032 getOthersAdapter return mDXAdapter");
			result = mDXAdapter;
		}else{
			if(IAPProducts.getProductPrice(iapID) != null){
				result = mAnySDKPayAdapter;
			}
		}
		
		return result;
	}
	
	public static IAPInterface getSMSAdapter(String iapID){
		IAPInterface result = null;

		LogD("getSMSAdapter " + NativeWrapper.getChannalIDString());

		boolean isNanJingPay = DeviceWrapper.isNanJingPay();
		LogD("getSMSAdapter--->isNanJingPay: "+isNanJingPay);
		String price = IAPProducts.getProductPrice(iapID);
		float realPrice = Float.parseFloat(price);
		// Under NanJing pay, a price string such as "6" parses to 6.0, which is below 30.1 and
		// picks the Cocos adapter; a price above 30.1 returns null, and addPayment then falls back
		// to getOthersAdapter.
		if(isNanJingPay && realPrice < 30.1f){
			result = mCocosPayAdapter;
		}else if(isNanJingPay && realPrice > 30.1f){
			result = null;
		}

		else {
			// The CM adapter is the default; the channel and IMSI checks below may replace it, and
			// it stays when none of them match.
			result = mCMAdapter;

			if("000056".equals(NativeWrapper.getChannalIDString()) || "000176".equals(NativeWrapper.getChannalIDString())){
				LogD("000056|000176 getSMSAdapter return mCUAdapter");
				result = mCUAdapter;
			}else if(NativeWrapper.getChannalIDString().equals("266") || NativeWrapper.getChannalIDString().equals("000266")){
				LogD("000266 getSMSAdapter return mCMAdapter");
				result = mCMAdapter;

			}

			//==========完成挑选渠道，进入普遍支付区域============
			else{
				LogD("getSMSAdapter-1111111-");
				String imsi = DeviceWrapper.getImsiNumber();
				// Without an IMSI, only the listed channel, in short or padded form, gets the DX
				// adapter; otherwise the strSimUnavailable toast is shown, while result keeps the
				// CM adapter set above.
				if (imsi == null){
					LogD("getSMSAdapter-444444444 null");
					if(NativeWrapper.getChannalIDString().equals("32") || NativeWrapper.getChannalIDString().equals("000032")){
						LogD("000032 getSMSAdapter return mDXAdapter");
						result = mDXAdapter;
					}else{
						Toast.makeText(DeviceWrapper.getActivity(), DeviceWrapper.getActivity().getString(R.string.strSimUnavailable),Toast.LENGTH_SHORT).show();
					}
				}

				else {
					LogD("getSMSAdapter-444444 imsi " + imsi);

					// An IMSI prefix switches adapter only when that adapter is registered;
					// otherwise the CM adapter stays.
					if (imsi.startsWith("46001") && mCUAdapter != null) {
						LogD("getSMSAdapter-5555555555");
						result = mCUAdapter;
					} else if(imsi.startsWith("46003") && mDXAdapter!= null){
						LogD("getSMSAdapter-666666666666666");
						result = mDXAdapter;
					}
				}
				LogD("getSMSAdapter-777777777777");
			}
		}


		return result;
	}
	
	public static void resetCurrentApapter(){
		setCurrentAdapter(null);
		LogD("--must reset current IAPApapter now---");
	}
	
	public static void setAnySDkPayAdapter(IAPInterface anySDKPayAdapter) {
		mAnySDKPayAdapter = anySDKPayAdapter;
	}
	
	public static void setCMAdapter(IAPInterface cMAdapter) {
		mCMAdapter = cMAdapter;
	}
	
	public static void setCUAdapter(IAPInterface cUAdapter) {
		mCUAdapter = cUAdapter;
	}

	//nanjing
	public static void setCocosPayAdapter(IAPInterface cocosPayAdapter){
		mCocosPayAdapter = cocosPayAdapter;
	}

	public static void setCurrentAdapter(IAPInterface currentAdapter) {
		mCurrentAdapter = currentAdapter;
	}
	
	public static void setDXAdapter(IAPInterface dXAdapter) {
		mDXAdapter = dXAdapter;
	}




	public static void setVivoAdapter(IAPInterface vivoPayAdapter){
		mVivoPayAdapter = vivoPayAdapter;
	}
}
