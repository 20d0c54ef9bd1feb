/*
 * Holds product data in two static tables. mProducts is a JSON table keyed by product id that
 * nothing in this class fills. productMap is filled by setProduct with lists whose first entry is
 * the name and whose second is the price. getProductInfoByKey splits a comma-separated code list
 * and picks the entry for the IAP type IAPWrapper currently reports. The coin, amount, gid and SMS
 * key getters return 0 or an empty string whatever the product.
 */
package org.cocos2dx.IAP;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONObject;

public class IAPProducts {

	private static Hashtable<String, JSONObject> mProducts = null;
	private static HashMap<String, ArrayList<String>> productMap = new HashMap<String,ArrayList<String>>();
	 
	public static int getProductCoinNum(String productIdentifier){
		JSONObject product = getProductInfo(productIdentifier);
		
		return 0;
	}
	
	public static int getProductAmount(String productIdentifier) {
		JSONObject product = getProductInfo(productIdentifier);
		
		return 0;
	}
	
	public static String getProductGid(String productIdentifier){
		JSONObject product = getProductInfo(productIdentifier);
		
		return "";
	}

	public static String getProductCMGCSMSKey(String productIdentifier) {
		JSONObject product = getProductInfo(productIdentifier);
		
		return "";
	}

	public static String getProductDXSMSKey(String productIdentifier) {
		JSONObject product = getProductInfo(productIdentifier);
		
		return "";
	}

	public static  String judgeProductIsNull(String productIdentifier) {
		JSONObject product = mProducts.get(productIdentifier);
		return product.toString();
	}
	
	private static JSONObject getProductInfo(String productIdentifier) {
		return mProducts.get(productIdentifier);

	}

	public static void addProductInfo(String product, String price) {

	}
	
	/**
	 * Copies entries into productMap, replacing any list already stored under the same id; the
	 * lists themselves are stored by reference.
	 */
	public static void setProduct(HashMap<String,ArrayList<String>>	productHashMap){
		 Log.d("IAPProducts", "setProduct");
		 ArrayList<String> productParam = null;
		 for(String productID : productHashMap.keySet()){
			 productParam = productHashMap.get(productID);
			 productMap.put(productID, productParam);
			 
		 }
		 
	 }
	
	/**
	 * productID must have been added through setProduct with a list of at least one entry, or two
	 * entries for getProductPrice.
	 */
	public static String getProductName(String productID){
		ArrayList<String> productParam = productMap.get(productID);
		String productName = productParam.get(0);
		return productName;
	}
	
	public static String getProductPrice(String productID){
		ArrayList<String> productParam = productMap.get(productID);
		String productPrice = productParam.get(1);
		return productPrice;
	}

	// picks the entry of a comma separated key that matches the current IAP type:
	// 0 CMGC, 1 CMMM, 3 DX, 2 CU, 6 AnySDK, 7 CocosPay
	public static String getProductInfoByKey(String productIdentifier, String key) {
		String retString = key;
		
		// A key without commas is returned unchanged, whatever the IAP type.
		if (key.contains(",")) {
			// The -1 limit keeps trailing empty entries, so "a,b," gives three entries and index 2
			// is an empty string. The key needs enough entries for the type's index, which means
			// six for CocosPay.
			String [] retArr = key.split(",", -1); 
			
			// The code maps types to indexes as CMGC 0, CMMM 1, DX 2, CU 3, AnySDKPay 4 and
			// CocosPay 5, and any other type keeps the whole key. For example, "p0,p1,p2" under DX
			// returns "p2".
			if (IAPWrapper.getIAPInterface().getIAPType() == IAPWrapper.CMGC) {
				retString = retArr[0];
			} else if (IAPWrapper.getIAPInterface().getIAPType() == IAPWrapper.CMMM) {
				retString = retArr[1];
			} else if (IAPWrapper.getIAPInterface().getIAPType() == IAPWrapper.DX) {
				retString = retArr[2];
			} else if (IAPWrapper.getIAPInterface().getIAPType() == IAPWrapper.CU) {
				retString = retArr[3];	
			} else if(IAPWrapper.getIAPInterface().getIAPType() == IAPWrapper.AnySDKPay) {
				retString = retArr[4];
			} else if(IAPWrapper.getIAPInterface().getIAPType() == IAPWrapper.CocosPay) {
				retString = retArr[5];
			}
		}
		
		return retString;
	}
}
