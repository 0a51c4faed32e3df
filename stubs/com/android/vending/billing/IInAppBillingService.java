// Stand-in for Google Play's in-app billing service (not served by any registry here). It answers
// as for a player who has paid for nothing: no purchases, and every buy is refused. Only a test's
// own call of Stub.ownedForTest may make it report an owned product.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IInAppBillingService {
	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

	Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

	abstract class Stub implements IInAppBillingService {
		/** Billing response code "item unavailable": nothing can be bought here. */
		static final int RESPONSE_ITEM_UNAVAILABLE = 4;

		/** Product ids reported as owned; empty unless a test adds one. */
		public static final ArrayList<String> ownedForTest = new ArrayList<String>();

		/**
		 * Ignores the binder, unlike the real asInterface, which calls the remote service.
		 */
		public static IInAppBillingService asInterface(IBinder binder) {
			return new Stub() {
				@Override
				public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
					Bundle result = new Bundle();
					result.putInt("RESPONSE_CODE", RESPONSE_ITEM_UNAVAILABLE);
					return result;
				}

				@Override
				public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
					ArrayList<String> data = new ArrayList<String>();
					for (String id : ownedForTest) {
						data.add("{\"productId\":\"" + id + "\",\"purchaseState\":0}");
					}
					Bundle result = new Bundle();
					result.putInt("RESPONSE_CODE", 0);
					result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
					return result;
				}
			};
		}
	}
}
