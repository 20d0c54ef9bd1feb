package org.cocos2dx.IAP;

/**
 * Told by an adapter how a payment ended; the argument is the adapter's IAP type.
 */
public interface IAPStatesInterface {

	public void iapSuccessed(int type);

	public void iapFailed(int type);
}
