/*
 * Implements the IAP state callbacks for one product id; both callbacks have empty bodies.
 */
package org.cocos2dx.IAP;

public class IAPStatesListener implements IAPStatesInterface {

	private String productID = "";
	
	public IAPStatesListener(String mproductID) {
		productID = mproductID;
	}

	@Override
	public void iapSuccessed(int type) {
	}

	@Override
	public void iapFailed(int type) {
		
	}

}
