package org.cocos2dx.IAP;

/**
 * A billing adapter. IAPWrapper attaches the listener first, then starts the payment.
 */
public interface IAPInterface {

	public void setIAPStateInterface(IAPStatesInterface inter);

	public void addPayment(String productIdentifier, String smsCode);

	/**
	 * The adapter's type, one of IAPWrapper's constants (CMGC 0, CMMM 1, CU 2, DX 3, ...).
	 */
	public int getIAPType();
}
