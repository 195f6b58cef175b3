/*
 * Shows the static how-to-play screen. After the layout is inflated, each text view is looked up
 * by id and given a font from the app's assets, so all of the wording comes from the layout. The
 * title and the gameplay heading are bold, the phase headings are semibold, subheadings and the
 * intro text use the regular face, and body paragraphs use the thin face.
 */
package com.lorrivex.insider;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class Instructions extends android.support.v7.app.AppCompatActivity {
	
	/**
	 * Each view is kept in a field, although each one is only styled once, in onCreate.
	 */
	TextView titleText;
	TextView instructionText;
	TextView gameplayHeader;
	TextView firstDaytimeHeader;
	TextView nominationHeader;
	TextView nominationBody;
	TextView nighttimeHeader;
	TextView mafiaHeader;
	TextView mafiaBody;
	TextView doctorHeader;
	TextView doctorBody;
	TextView secondDaytimeHeader;
	TextView resultsHeader;
	TextView resultsBody;
	TextView nominationHeader2;
	TextView nominationBody2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, otherwise the lookups return null.
		setContentView(R.layout.activity_instructions);
		titleText = (TextView) findViewById(R.id.TitleText);
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Bold.otf"));
        // The font tag colours only the H, matching the title style on the home screen.
        titleText.setText(Html.fromHtml("<font color='#FC9702'>H</font>" + "OW TO PLAY"));
		instructionText = (TextView) findViewById(R.id.instruText);
		instructionText.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));

		gameplayHeader = (TextView) findViewById(R.id.gameplayHeader);
		gameplayHeader.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Bold.otf"));
		// The first daytime, nighttime and second daytime phase headings all use the semibold
		// face.
		firstDaytimeHeader = (TextView) findViewById(R.id.firstDaytimeHeader);
		firstDaytimeHeader.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Semibold.otf"));
		// Each subheading within a phase uses the regular face, and its paragraph uses the thin
		// face.
		nominationHeader = (TextView) findViewById(R.id.nominationHeader);
		nominationHeader.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));
		nominationBody = (TextView) findViewById(R.id.nominationBody);
		nominationBody.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Thin.otf"));
		nighttimeHeader = (TextView) findViewById(R.id.nighttimeHeader);
		nighttimeHeader.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Semibold.otf"));
		
		mafiaHeader  = (TextView) findViewById(R.id.mafiaHeader);
		mafiaHeader.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));
		mafiaBody = (TextView) findViewById(R.id.mafiaBody);
		mafiaBody.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Thin.otf"));
		doctorHeader = (TextView) findViewById(R.id.doctorHeader);
		doctorHeader.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));
		
		// Each createFromAsset call loads the font file again rather than reusing one Typeface.
		doctorBody  = (TextView) findViewById(R.id.doctorBody);
		doctorBody.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Thin.otf"));
		
		secondDaytimeHeader  = (TextView) findViewById(R.id.secondDaytimeHeader);
		secondDaytimeHeader.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Semibold.otf"));
		// This header is looked up under the id resultsHeaderD.
		resultsHeader  = (TextView) findViewById(R.id.resultsHeaderD);
		resultsHeader.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));
		
		resultsBody  = (TextView) findViewById(R.id.resultsBody);
		resultsBody.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Thin.otf"));
		// A second nomination heading and body come after the second daytime results and are
		// styled like the first pair.
		nominationHeader2  = (TextView) findViewById(R.id.nominationHeader2);
		nominationHeader2.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));
		nominationBody2  = (TextView) findViewById(R.id.nominationBody2);
		nominationBody2.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Thin.otf"));
	}


}
