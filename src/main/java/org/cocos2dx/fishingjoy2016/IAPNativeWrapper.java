/*
 * Starts purchases in the Java payment layer and declares the native callbacks that report a
 * transaction's outcome. addPayment does its work on the UI thread: it registers the product's
 * name and price with IAPProducts and copies the role details into IAPWrapper's static fields.
 * Then, depending on needBuyConfirm, it either stages the product in GameBuyConfirm and shows that
 * dialog, or calls IAPWrapper.addPayment directly.
 */
package org.cocos2dx.fishingjoy2016;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.cocos2dx.Controller.ChinaMobileIAPSwitchController;
import org.cocos2dx.IAP.IAPProducts;
import org.cocos2dx.IAP.IAPWrapper;

public class IAPNativeWrapper {

	public static native void didCompleteTransaction(String productId);
	public static native void didFailedTransaction(String productId);
	public static native void didCancelledTransaction(String productId);
	public static native void setLargePayTopLimit(float topLimit);
	public static native void setIsSportLargePay(boolean isSport);

	public static native void didIAPTypeNull(String productId);

	/**
	 * Read inside the UI-thread task, so a change made before that task runs still affects the
	 * pending purchase.
	 */
	public static boolean needBuyConfirm = false;	// 默认不需要提示

	public static void addPayment(final String productID, final String smsCode,
			final String productName, final float productPrice, final int iPayChanel,
			final String roleId, final String roleName, final String roleGrade, final String roleBalance) {
		LogD("!!!addPayment, productID " + productID + ", smsCode " + smsCode + ", productName " + 
				productName + ",productPirce " + productPrice);
		
		// 实际支付必须在主线程里调用
		DeviceWrapper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A fresh map holding only this product is built on every call. For example, ID p1
				// maps to [Gold, 6.0], because float concatenation turns 6 into the text 6.0.
				HashMap<String, ArrayList<String>> products = new HashMap<String, ArrayList<String>>();
				ArrayList<String> productParam = new ArrayList<String>();
				productParam.add(productName);             //购买商品名称
				productParam.add(productPrice + "");       //购买金额 RMB
				products.put(productID, productParam);
				IAPProducts.setProduct(products);
				
				// These static role fields are overwritten on each purchase and keep the most
				// recent caller's values.
				IAPWrapper.ROLE_ID = roleId;
				IAPWrapper.ROLE_NAME = roleName;
				IAPWrapper.ROLE_GRADE = roleGrade;
				IAPWrapper.ROLE_BALANCE = roleBalance;
				
				// The confirm path copies every argument into GameBuyConfirm's shared fields
				// before showing the dialog, because its buttons read them only later.
				if (needBuyConfirm) {
					GameBuyConfirm.product_id = productID;
					GameBuyConfirm.sms_code = smsCode;
					GameBuyConfirm.product_name = productName;
					GameBuyConfirm.product_price = productPrice;
					GameBuyConfirm.pay_channal = iPayChanel;
					GameBuyConfirm.showBuyConfirm();
				} else {
					IAPWrapper.addPayment(productID, smsCode, iPayChanel);
				}
			}
		});
	}

	public static void LogD(String msg) {
		Log.d("IAPNativeWrapper", msg);
	}
	
	/**
	 * Passes the billing type and both area lists to the controller on the UI thread.
	 */
	public static void chinaMobileSwitch(final int type, final String includeAreaName, final String excludeAreaName) {
		LogD("chinaMobileSwitch!!!" + type + "| include: " + includeAreaName + " exclude: " + excludeAreaName);
		// The log line runs on the calling thread; the controller's singleton is initialized
		// later, on the UI thread.
		DeviceWrapper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ChinaMobileIAPSwitchController.getInstance().initialized(type, includeAreaName, excludeAreaName);
			}
		});
	}
}
