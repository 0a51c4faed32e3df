/*
 * The activity lays the game view out above a banner ad, loads an interstitial ad and binds the
 * Play in-app billing service. Owned purchases are read when the service connects, and new ones
 * when a buy flow returns. PaymentEffect turns each product ID into flags on the shared
 * GameSystemInfo, which hide ads or enable bonuses. GameView calls the Show methods,
 * displayInterstitial and WatchPayOption from its game loop thread, so the ad work is posted to a
 * main-thread handler.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker;

import Data.AxesInstallInfo;

import Utility.ShopItemUtlity;
import Utility.ShopUtility;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GameMain extends Activity
{
	private GameView	gameView;
	InterstitialAd interstitial;
	AdView	adView;
	
	Handler callhandler;
	
	private int	Ad_HeightSize=50;
	
	private String	STR_PREF_KEY="DataScores";
	GameSystemInfo	_sysinfo;
	
	private ServiceConnection serviceConnection = null;
	private IInAppBillingService billingService = null;	
	/* ---------- Life cycle processing  ---------- */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	
        super.onCreate(savedInstanceState);
        
        final LinearLayout layoutAct = new LinearLayout(this);
        layoutAct.setOrientation(LinearLayout.VERTICAL);
        layoutAct.setLayoutParams(new LayoutParams(
                LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
        
        // The handler is created on the UI thread, so Runnables posted from the game loop thread
        // run there.
        callhandler =new Handler();
        // Binding starts before _sysinfo exists. PaymentEffect writes into _sysinfo, and this
        // works because onServiceConnected is delivered on the main thread only after onCreate has
        // returned.
        StandbyMoneytizeModule();
		_sysinfo=new GameSystemInfo(getWindowManager());
		
		// CheckApkInstall's result for each index of CHECK_INSTALL_APK_LIST goes into the same
		// slot of _AppInstalled, so that array needs at least as many entries.
		for(int ichk=0;ichk<AxesInstallInfo.CHECK_INSTALL_APK_LIST.length;ichk++)
		{
			_sysinfo._AppInstalled[ichk]=AxesInstallInfo.CheckApkInstall(ichk,this);
		}
		
		// A private preferences store and a single editor are kept on the system info; GameView
		// saves player data through this editor when its surface is destroyed.
		_sysinfo._AppPref= getSharedPreferences(STR_PREF_KEY, Context.MODE_PRIVATE);
		_sysinfo._AppEditor =_sysinfo._AppPref.edit();

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
		      LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		params.weight = 0;

	        setContentView(layoutAct);

		    // Ad
		    adView = new AdView(this);
		    adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		    adView.setAdSize(AdSize.SMART_BANNER);
		    adView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		    
		    adView.loadAd(new AdRequest.Builder().build());
		    
		    // The game view takes 84% of the reported height, truncated; for example, 1920 gives
		    // 1612, leaving the rest for the banner.
		    int gameviewheight=(int)((double)(_sysinfo.GetNowHeight())*0.84);
		    gameView = new GameView(this,this,_sysinfo);
		    gameView.setLayoutParams(params);
		    
		    // Add to GameScreen
		    layoutAct.addView(gameView,_sysinfo.GetNowWidth(),gameviewheight);
		    layoutAct.addView(adView,(int)(com.google.ads.AdSize.SMART_BANNER.getWidth()*_sysinfo.GetDensity()),(int)(com.google.ads.AdSize.SMART_BANNER.getHeight()*_sysinfo.GetDensity()));
		    
		    // The screen stays on while this activity is in front.
		    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		    
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);
			
			// The banner is hidden here only if _isRemoveAd is already set; purchases found later
			// reach StopAd again through PaymentEffect.
			StopAd();
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        // Only sound is resumed here; the game loop itself starts and stops with the surface
        // callbacks in GameView.
        if(gameView!=null)
        {
        	gameView.OnResume(this);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if(gameView!=null)
        {   
        	gameView.OnPause();
        }
    }
    
	@Override
	protected void onDestroy() 
	{
	    // Releases the billing binding made in StandbyMoneytizeModule.
	    if (serviceConnection != null)
	    {
		      unbindService(serviceConnection);
	    }
	    super.onDestroy();
	}
    
    //*** -----Processing and external functions related to Button-----//
    
    public void ShowRate()
    {
    	// Each of these methods opens a page with an ACTION_VIEW intent; startActivity throws
    	// ActivityNotFoundException if no installed app handles it.
    	final String	ratepage="http://market.android.com/details?id=" + getPackageName();
        Intent intentrate = new Intent(Intent.ACTION_VIEW, Uri.parse(ratepage)); 
        startActivity(intentrate); 
    }
    
    public void ShowMore()
    {
    	final String	ratepage="http://www.studio.example/works.html";
        Intent intentrate = new Intent(Intent.ACTION_VIEW, Uri.parse(ratepage)); 
        startActivity(intentrate); 
    }

    public void ShowTweet(String text)
    {
    	// The text is URL-encoded, so spaces, '#' and '&' cannot break the query string.
    	final String	ratepage="https://twitter.com/intent/tweet?text=" + Uri.encode(text);
        Intent intentrate = new Intent(Intent.ACTION_VIEW, Uri.parse(ratepage)); 
        startActivity(intentrate); 
    }

    public void ShowHelp()
    {
    	final String	ratepage="http://www.studio.example/help/index.html";
        Intent intentrate = new Intent(Intent.ACTION_VIEW, Uri.parse(ratepage)); 
        startActivity(intentrate); 
    }

    //*** -----Ad related processing-----//
    
	public void displayInterstitial() 
	{
		  // If the ad is loaded, show it.
		callhandler.post(new Runnable() {
			@Override
			public void run() {
				// Nothing is shown once ads are bought off or before the interstitial has loaded,
				// and any exception from the ad SDK is swallowed.
				if(!_sysinfo._isRemoveAd){
					try { if (interstitial.isLoaded()) {   interstitial.show();   }	}	catch (Exception e) {};
				}
			}
		});
		  
	}

	public void StopAd()
	{
		// When the banner does not exist yet, nothing is posted.
		if(adView!=null)
		{
			callhandler.post(new Runnable() {
				@Override
				public void run() {
					// The flag is read when the Runnable runs, not when it is posted. INVISIBLE
					// hides the banner but keeps its layout space.
					if(_sysinfo._isRemoveAd){
						try { if(adView!=null){    adView.setVisibility(View.INVISIBLE);   }	}	catch (Exception e) {};
					}
				}
			});
		}	
	}

	//*** -----Payment related processing-----//

	//--Processing that you want to perform at the start-//
	    private void StandbyMoneytizeModule()
	    {
			// Both callbacks arrive on the main thread. On each connect, all owned products are
			// read and applied, so purchases are restored every time the service binds.
			serviceConnection = new ServiceConnection()
			{
			      @Override
			      public void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder)
			      {
			    	  billingService = IInAppBillingService.Stub.asInterface(paramIBinder);
			    	  
			    	  //-- Check payment information
				    	List<String> idlist=GetPaidItemList();
				    	
				    	int len=idlist.size();
				    	for(int ichk=0;ichk<len;ichk++)
				    	{
				    		PaymentEffect(idlist.get(ichk));
				    	}

			      }

			      @Override
			      public void onServiceDisconnected(ComponentName paramComponentName)
			      {
			          // Until a reconnect, WatchPayOption does nothing and GetPaidItemList returns
			          // an empty list.
			          billingService = null;
			      }
				};
			try {
				// The explicit package is needed for binding to a service by action on newer
				// Android. A SecurityException is ignored, which leaves billingService null.
				Intent intentvend = new Intent("com.android.vending.billing.InAppBillingService.BIND");
				intentvend.setPackage("com.android.vending");
				bindService(intentvend, serviceConnection, BIND_AUTO_CREATE);
			}
			catch (SecurityException e)
			{
			}
			  	
	    }
	    
	    
	    //-- Purchase a product payment screen will be displayed--//

	public void WatchPayOption(String productID)
	{
		// Billing service not connected yet
		if(billingService==null)
		{
			return;
		}
		try {

			// Billing API version 3 is asked for a buy intent for an inapp product.
			Bundle buy_intent_bundle = billingService.getBuyIntent(3, getPackageName(), productID, "inapp", "developerPayload");
		  
			int responseCode = buy_intent_bundle.getInt("RESPONSE_CODE");
		  
			// Only an OK response launches the purchase screen, and its result returns in
			// onActivityResult under BILLING_ACTIVITY_ID. Any other code, such as an item already
			// owned, ends here without feedback.
			if (responseCode == ShopUtility.BILLING_RESPONSE_RESULT_OK.intValue()) 
			{
				PendingIntent pending_intent = buy_intent_bundle.getParcelable("BUY_INTENT");
	    	  
				// The three zeros are the flags mask, flags values and extra flags, so no intent
				// flags are changed.
				this.startIntentSenderForResult
				(
					pending_intent.getIntentSender(),
					ShopUtility.BILLING_ACTIVITY_ID.intValue(),
					new Intent(),
					Integer.valueOf(0).intValue(),
					Integer.valueOf(0).intValue(),
					Integer.valueOf(0).intValue()
				);
			}
			
		} catch (IntentSender.SendIntentException e)
		{
		} catch (RemoteException e) {
		  
		}
		  
	}
	
	//--Purchase information is acquired--//
	
	public List<String> GetPaidItemList()
	{
		// The list comes back empty when the service is not connected, the response is not OK or
		// the remote call fails. Rows that fail JSON parsing are skipped one at a time.
		List<String> itemIDList=new ArrayList<String>();
		
		if(billingService!=null)
		{
			try {
	  
			// A null continuation token requests the first page of owned inapp items.
			Bundle owned_items = this.billingService.getPurchases(3, getPackageName(), "inapp", null);
			int responseCode = owned_items.getInt("RESPONSE_CODE");
			if (responseCode == ShopUtility.BILLING_RESPONSE_RESULT_OK.intValue())
			  {
				List<String> data_list = owned_items.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
				for (int i = 0; i < data_list.size(); i++)
				{
					try
					{
						String row = data_list.get(i);
						JSONObject one_data = new JSONObject(row);
						
						String productID = one_data.getString("productId");
						itemIDList.add(productID);
					} catch (JSONException e) { }
				}
			  }
		} 
		catch (RemoteException e) {   }
			
	  }
	  
	  return itemIDList;
	  
	}    
	    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	  if (requestCode == ShopUtility.BILLING_ACTIVITY_ID.intValue())
	  {
		// A missing RESPONSE_CODE extra reads as 0.
		int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
		
	    // -1 is Activity.RESULT_OK; both the activity result and the billing response must be OK.
	    if (resultCode == -1 && responseCode == ShopUtility.BILLING_RESPONSE_RESULT_OK.intValue())
	    {
	      String purchase_data = data.getStringExtra("INAPP_PURCHASE_DATA");
	      try
	      {
	        JSONObject object = new JSONObject(purchase_data);
	        // getString turns the JSON number into a string, and "0" marks a completed purchase,
	        // so canceled or refunded states grant nothing.
	        if (object.getString("purchaseState").equals("0"))
	        {
	        	String productID = object.getString("productId");
	        	PaymentEffect(productID);
	        }											
	      }
	      catch (JSONException e) {	  }
	    }											
	  }											
	}
	    
	    
	    
	/**
	 * The checks are separate ifs that only ever set flags to true, so applying the same ID twice,
	 * or overlapping bundles, ends in the same state; an unknown ID changes nothing.
	 */
	private void PaymentEffect(String productID)
	{
		if(productID.equals(ShopItemUtlity.REMOVE_ADOPTION))
		{
			   _sysinfo._isRemoveAd=true;
				StopAd();
		}
		if(productID.equals(ShopItemUtlity.DROP_DOUBLE))
		{
			   _sysinfo._isDropX2=true;
		}
		if(productID.equals(ShopItemUtlity.STORE_PLUS))
		{
			   _sysinfo._isStorePlus=true;
		}
		// VALUE_SET grants drop x2 and store plus together, and ALL_IN_ONE adds ad removal on top.
		if(productID.equals(ShopItemUtlity.VALUE_SET))
		{
			  _sysinfo._isDropX2=true;
			  _sysinfo._isStorePlus=true;
		}
		if(productID.equals(ShopItemUtlity.ALL_IN_ONE))
		{
			  _sysinfo._isDropX2=true;
			  _sysinfo._isStorePlus=true;
			   _sysinfo._isRemoveAd=true;
			   StopAd();
		}
		
	}
	
    
}
