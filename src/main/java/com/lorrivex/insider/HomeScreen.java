/*
 * Entry screen of the app: shows the title and buttons, starts the mobile ads SDK and two
 * background runnables, and attaches a listener to each button. The listener classes are given
 * this activity so they can use its open methods and share fields. openGameSetup finishes this
 * screen, while Instructions and MarketPlace open on top of it. The hasAds flag comes in with the
 * launching intent and is passed on to GameSetup, whose back handler sends it back here.
 */
package com.lorrivex.insider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

public class HomeScreen extends android.support.v7.app.AppCompatActivity {


	/*
	TextViews : Title, app subtitle
	Buttons: Play, Instructions, Market Place
	ShareButtons: Facebook, Twitter, Google Plus
	*/
	private Button playButton;
	private Button instructionsButton;
	private Button storeButton;
	private ImageView facebookButton;
	private ImageView twitterButton;
	private ImageView googlePlusButton;
    private ImageView shareButton;
	private TextView titleText;
	private TextView subTitleText;

    private GoogleApiClient apiClient;

    /**
     * Two runnables built with this activity; onCreate starts each one on its own background
     * thread.
     */
    Runnable initTask;
    Runnable loadTask;

	
	//Share stuffs
	ShareDialog shareDialog;
	String shareText = "Bored out of your mind? Play this awesome rendition of the popular card game Mafia: http://play.google.com/store/apps/details?id=com.lorrivex.insider";
	TweetComposer.Builder tweetComposer;
	Intent plusShareIntent;
	CallbackManager callbackManager;
	Intent shareImageIntent;

    Uri iconUri;
    Context appContext;

    boolean hasAds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before the content view is set, which is why this call
		// comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The ads SDK is started here, before GameSetup loads any banner.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_entry_screen);

        // Defaults to ads on when the launching intent carries no flag.
        hasAds = getIntent().getBooleanExtra("hasAds", true);
        System.out.println("DO I HAVE ADS MOTHERFUCKER?: " + hasAds);
        appContext = getApplicationContext();


		//Facebook Init Thread
        initTask = new FacebookInitRunnable(this);

        //twitter init task
        loadTask = new TwitterInitRunnable(this);

		//execute threads
        new Thread(loadTask).start();
		new Thread(initTask).start();


		//Init textviews and other graphics
		titleText = (TextView) findViewById(R.id.TitleText);
		subTitleText = (TextView) findViewById(R.id.SubTitle);
		playButton = (Button) findViewById(R.id.Play);
		instructionsButton = (Button) findViewById(R.id.Instructions);
        storeButton = (Button) findViewById(R.id.storeButt);

		facebookButton = (ImageView) findViewById(R.id.facebookButt);
		twitterButton = (ImageView) findViewById(R.id.twitterButt);
		googlePlusButton = (ImageView) findViewById(R.id.googlePlus);
        shareButton = (ImageView) findViewById(R.id.shareButt);

		//Set font types
		playButton.setTypeface(Typeface.createFromAsset(getAssets(),"Proxima-Nova-Alt-Regular.otf"));
		instructionsButton.setTypeface(Typeface.createFromAsset(getAssets(),"Proxima-Nova-Alt-Regular.otf"));
        storeButton.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));
        // The font tag colours only the first letter; the rest of the title is plain spaced text.
        titleText.setText(Html.fromHtml("<font color='#FC9702'>I </font>" + "N S I D E R"));
		subTitleText.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Thin.otf"));

        // Resource URI of the app icon drawable, addressed by package name and resource path.
        iconUri = Uri.parse("android.resource://com.lorrivex.insider/drawable/app_icon");


		//Set our onclick listeners!!!
		playButton.setOnClickListener(new HomeStartListener(this));
		instructionsButton.setOnClickListener(new HomeInstructionsListener(this));
        storeButton.setOnClickListener(new HomeStoreListener(this));

		facebookButton.setOnClickListener(new FacebookShareListener(this));
		twitterButton.setOnClickListener(new TwitterShareListener(this));
		googlePlusButton.setOnClickListener(new GooglePlusShareListener(this));
        shareButton.setOnClickListener(new ShareImageListener(this));

        apiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
	}
	

	/**
	 * Finishes the home screen after opening setup, so GameSetup's back handler has to reopen it.
	 */
	final void openGameSetup(){
		Intent openSetup = new Intent(HomeScreen.this, GameSetup.class);
        openSetup.putExtra("hasAds", hasAds);
		startActivity(openSetup);
		HomeScreen.this.finish();
	}
	
	/**
	 * Opens on top without finishing this screen, so Back returns here; openMarketPlace works the
	 * same way.
	 */
	final void openInstructions(){
		Intent openInstructs = new Intent(HomeScreen.this, Instructions.class);
		startActivity(openInstructs);
	}

    final void openMarketPlace(){
        Intent openMarketPlace = new Intent(HomeScreen.this, MarketPlace.class);
        startActivity(openMarketPlace);
    }
	
	/**
	 * Forward activity results to the Facebook callback manager.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    callbackManager.onActivityResult(requestCode, resultCode, data);
	}
}
