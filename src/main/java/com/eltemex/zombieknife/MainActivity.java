/*
 * Hosts the libGDX game in an Android activity and acts as its bridge to a banner ad, Chartboost
 * interstitials and Google Play Games sign-in, leaderboards and achievements. onCreate places the
 * game view under a top-right banner, then sets up GameHelper and Chartboost. The lifecycle
 * methods pass start, stop, destroy, back presses and activity results on to those helpers. Calls
 * from the game arrive on libGDX's render thread, so ad changes go through a Handler and Play
 * Games and dialog work goes through runOnUiThread. Most Play Games calls catch and ignore any
 * exception, so a failure leaves the game running with no visible effect.
 */
package com.eltemex.zombieknife;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.chartboost.sdk.Chartboost;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;
import com.google.example.games.basegameutils.GameHelper;

public class MainActivity extends AndroidApplication implements AdBridge, GameHelper.GameHelperListener, GoogleInterface
{
	private GameHelper aHelper;
	protected AdView adView; 
	private Chartboost cb;
	/**
	 * Built in onCreate and passed to loadPlayerCenteredScores; it only prints the entries it
	 * receives.
	 */
	private OnLeaderboardScoresLoadedListener theLeaderboardListener;
	private InterstitialAd interstitial;
	AdRequest request;
	/**
	 * The last score given to checkForAchievement. The queued runnable reads this field, not the
	 * argument, so a second call made before the runnable runs makes both checks see the later
	 * score.
	 */
	private int score;
	private ConfirmListener mConfirm;
	private String confirmTitle;
	private String confirmText;
	
	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();		
		
		RelativeLayout layout = new RelativeLayout(this);
		
		// Window features must be requested before any content is set, so this step comes before
		// setContentView below.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	    
	    // The activity is passed as both AdBridge and GoogleInterface, so the game's ad and
	    // leaderboard calls come back to the methods of this class.
	    View gameView = initializeForView(new ZombieKnife(this, this), cfg);
	    
	    adView = new AdView(this, AdSize.BANNER, getString(R.string.admob_id));
	    interstitial = new InterstitialAd(this, getString(R.string.admob_id));
		request = new AdRequest();
		adView.loadAd(request);
		
		// The game view is added first so that the banner, added after it, draws on top of it.
		layout.addView(gameView);
        
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams
        (
            RelativeLayout.LayoutParams.WRAP_CONTENT, 
            RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Anchors the banner to the top-right corner, over the game view.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                
        layout.addView(adView, adParams);
        
        setContentView(layout);
        
        // This only queues a message, so the banner is hidden after onCreate returns and stays
        // hidden until the game calls showAds(true).
        showAds(false);
        
        /***
		 * Setup Google Services
		 */
		aHelper = new GameHelper(this);
		aHelper.enableDebugLog(true,"GOOGLE PLAY GAMES");
		
		/***
		 * ChartBoost setup
		 */
		cb = Chartboost.sharedChartboost();		
		String appId = getString(R.string.chartboost_id);
		String appSignature = getString(R.string.chartboost_signature);
		cb.onCreate(this, appId, appSignature, null);
		cb.startSession();
		
		/***
		 * To receive results back from google 
		 */
		
		theLeaderboardListener = new OnLeaderboardScoresLoadedListener() {
			
			@Override
			public void onLeaderboardScoresLoaded(int statusCode, LeaderboardBuffer leaderboards,
					LeaderboardScoreBuffer scores) {
				 System.out.println("In call back");
				 
			        // Prints one line per loaded entry as name : display score, then closes both
			        // buffers after they have been read.
			        for (int i = 0; i < scores.getCount(); i++)
			        {
			            System.out.println(scores.get(i).getScoreHolderDisplayName()+" : "+scores.get(i).getDisplayScore());
			        }
			        leaderboards.close();
			        scores.close();
			}
		};
		
		// Registers this activity as the listener, so the sign-in outcome arrives at
		// onSignInSucceeded or onSignInFailed. It runs after Chartboost and the leaderboard
		// listener are set up.
		aHelper.setup(this);
	}

	/**
	 * Message codes for the handler below. Because they are final and set from constants, they can
	 * label its switch cases.
	 */
	final private int SHOW_ADS = 1;
	final private int HIDE_ADS = 0;  
	final private int SHOW_FULL_SCREEN_AD = 2;
	
	@Override
	public void showAds(boolean show) 
	{
		// Called from the game thread. The handler applies the change on the UI thread, the only
		// thread that may touch views.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS); 
	}
	
	@Override
	public void showFullScreenAd() 
	{
		handler.sendEmptyMessage(SHOW_FULL_SCREEN_AD); 
	}
	
	/**
	 * Created while the activity is constructed on the main thread, so it is bound to the main
	 * looper and already exists when onCreate calls showAds. GONE also frees the banner's space in
	 * the layout. Any other message code is ignored.
	 */
	protected Handler handler = new Handler() 
	{ 
		@Override 
		public void handleMessage(Message msg) 
		{ 
			switch(msg.what) 
			{ 
			case SHOW_ADS: 
			{
				adView.setVisibility(View.VISIBLE);
				break; 
			}
			case HIDE_ADS: 
			{ 
				adView.setVisibility(View.GONE); 
				break;
			}

			// Full-screen ads are shown through Chartboost.
			case SHOW_FULL_SCREEN_AD:
				cb.showInterstitial(); 
				break;
			}
		} 
	};
	
	@Override
	public void onStart(){
		super.onStart();
		// Passes the start and stop lifecycle events to both helpers, in the same order here and
		// in onStop.
		aHelper.onStart(this);
		cb.onStart(this);
	}
	    
	@Override
	public void onStop(){
		super.onStop();
		aHelper.onStop();
		cb.onStop(this);
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		cb.onDestroy(this);
		// Releases the banner when the activity is destroyed.
		adView.destroy();
	}
	
	@Override
	public void onBackPressed(){
		// Chartboost gets the back press first. The default handling, which may close the
		// activity, runs only when Chartboost returns false.
		if(!cb.onBackPressed()){
			super.onBackPressed();
		}
	}
	
	@Override 
	public void onActivityResult(int request, int response, Intent data){
		super.onActivityResult(request, response, data); 
		// Passes every result on to the helper, including those from the leaderboard and
		// achievement screens opened with codes 105 and 2.
		aHelper.onActivityResult(request, response, data); 
	}	


	@Override
	public void onSignInFailed() {
		System.out.println("sign in failed");
	}

	@Override
	public void onSignInSucceeded() {
		System.out.println("sign in succeeded");
		
	}
	//Login the player to google leaderboard
	@Override
	public void Login() 
	 {
	  try
	  {    
	   // Sign-in starts on the UI thread. An exception from posting the runnable, or from running
	   // it when already on that thread, is caught and dropped.
	   runOnUiThread(new Runnable()
	     {
	      public void run()
	            
	      {
	       aHelper.beginUserInitiatedSignIn();
	      }
	     });
	  }
	  catch (Exception e)
	  {     
	   
	  }
	 }
	
	@Override
	public void LogOut() 
	 {
	  try
	  {    
	   runOnUiThread(new Runnable()
	     {
	      public void run()
	            
	      {
	       aHelper.signOut();
	      }
	     });
	  }
	  catch (Exception e)
	  {     
	   
	  }
	 }
	 
	 /**
	  * Checks whether or not the user is logged in to Google Play Services.
	  * 
	  * @return True when the user is logged in. False when the user isn't.
	  */
	 @Override
	 public boolean getSignedIn() 
	 {  
	  // Starts as false, so any exception from the helper is reported as not signed in.
	  boolean isSignedIn = false;
	  try
	  {   
	   isSignedIn = aHelper.isSignedIn();
	  }
	  catch (Exception e)
	  {     
	  
	  }
	  return isSignedIn;
	 }
	 @Override
	 
	 public void submitScore(int _score)
	 {
	  try
	  {
	   // A score is sent only while the player is signed in. Otherwise the call does nothing and
	   // the score is not kept for later.
	   if (getSignedIn() == true)
	   {
	    System.out.println("in submit score");
	    
	    aHelper.getGamesClient().submitScore(getString(R.string.leaderBoardID), _score);
	   }
	  } 
	  catch (Exception e)
	  {
	   
	  }
	 }
	 @Override
	 public void getScores()
	 {
	  try
	  {
	   // Opens the leaderboard screen; its result returns to onActivityResult with code 105.
	   startActivityForResult(aHelper.getGamesClient().getLeaderboardIntent(getString(R.string.leaderBoardID)), 105);
	  } 
	  catch (Exception e)
	  {
	   
	  }
	 }
	 
	 @Override
	 public void getScoresData()
	 {
	  try
	  {
	   
	   // The results arrive later at theLeaderboardListener, which only prints them.
	   aHelper.getGamesClient().loadPlayerCenteredScores(theLeaderboardListener, getString(R.string.leaderBoardID), 1, 1, 25);
	  } 
	  catch (Exception e)
	  {
	   
	  }
	 }

	@Override
	public void checkForAchievement(int score) 
	{		
		this.score = score;
		
		// When called off the UI thread, Login's runnable is queued ahead of the check below, so
		// sign-in is requested first.
		Login();

		runOnUiThread(new Runnable()
		{
			public void run()
			{
				// With no games client, or while sign-in has not connected, nothing is unlocked.
				if(aHelper.getGamesClient() != null && getSignedIn())
				{ 
					// The thresholds add up. A score of 120 unlocks the 25, 50 and 100
					// achievements, 300 or more unlocks all five, and a score below 25 unlocks
					// none.
					if (MainActivity.this.score >= 25)
					{	            	
						aHelper.getGamesClient().unlockAchievement(getString(R.string.achievement_25));
					}
					if (MainActivity.this.score >= 50)
					{
						aHelper.getGamesClient().unlockAchievement(getString(R.string.achievement_50));
					}
					if (MainActivity.this.score >= 100)
					{
						aHelper.getGamesClient().unlockAchievement(getString(R.string.achievement_100));
					}
					if (MainActivity.this.score >= 200)
					{
						aHelper.getGamesClient().unlockAchievement(getString(R.string.achievement_200));
					}
					if (MainActivity.this.score >= 300)
					{
						aHelper.getGamesClient().unlockAchievement(getString(R.string.achievement_300));
					}           
				} 
			}
		});
		
	}

	@Override
	public void showAchievementsScreen() 
	{
		Login();
		
		runOnUiThread(new Runnable()
		{
			public void run()
			{				
				try
				{
					// Opens the achievements screen with result code 2. If the helper throws,
					// nothing is shown.
					startActivityForResult(aHelper.getGamesClient().getAchievementsIntent(), 2);
				}
				catch(Exception ex)
				{
					
				}
			}

		});
	}
	
	@Override 
	public void confirm(String title, String text, ConfirmListener listener)
	{
		// The dialog built later on the UI thread uses this call's own title, text and listener, so a
		// second request does not change the first dialog. "No" only closes the dialog and calls nothing.
		mConfirm = listener;
		confirmText = text;
		confirmTitle = title;
		
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				// MainActivity.this is needed as the context because this, inside the Runnable,
				// refers to the Runnable.
				new AlertDialog.Builder(MainActivity.this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(title)
				.setMessage(text)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// onConfirm runs on the UI thread, not on the game's thread.
						listener.onConfirm();
					}
				})
				.setNegativeButton("No", null)
				.show();
			}
		});
	}
}
