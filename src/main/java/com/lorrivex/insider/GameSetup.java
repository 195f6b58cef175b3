/*
 * Lets the players choose how many humans and CPUs will play and which question pack to use, then
 * sends those choices to the PickNames screen. Listener objects built with this activity are
 * attached to the spinners and the start button, and startGame reads selectedHumans, selectedCpus
 * and selectedPack. An in-app billing helper is set up in parallel. loadPackNames fills the pack
 * spinner and packNames from a store inventory, and getPackKey, isPackOwned and launchPurchase all
 * depend on that map. onDestroy releases the receiver and the helper.
 */
package com.lorrivex.insider;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lorrivex.insider.util.BillingBroadcastReceiver;
import com.lorrivex.insider.util.BillingInventory;
import com.lorrivex.insider.util.BillingPurchase;
import com.lorrivex.insider.util.IabHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class GameSetup extends android.support.v7.app.AppCompatActivity implements BillingBroadcastReceiver.Listener {
	
	int totalPlayers,humanCount;
	int selectedHumans,selectedCpus;
	ArrayList<String> cpuNames;
    /**
     * Names drawn at random for CPU players; pickCpuName makes sure no two CPUs in one game get
     * the same one.
     */
    String[] cpuNamePool = {"Johnny (CPU)","Matilda (CPU)","Tom (CPU)","Sheniqua (CPU)","Bobby (CPU)","Johnny (CPU)","Simba (CPU)","Nala (CPU)","Timon (CPU)","Pumba (CPU)","Rafiki (CPU)","Dellany (CPU)","Kagan (CPU)","Sarabi (CPU)","Zazu (CPU)","Matilda (CPU)","Ben (CPU)","Juanito (CPU)","Amrita (CPU)","Amani (CPU)","Josephine (CPU)","Andrea (CPU)"};


    List<String> humanNumbers, cpuNumbers, packDisplayNames;
    /**
     * Maps a product id to its store title, e.g. pack_default to "Default (Insider)"; getPackKey
     * searches the values to turn a spinner label back into an id.
     */
    HashMap<String, String> packNames;
    /**
     * Maps a product id to whether the player owns the pack; only pack_default has an entry until
     * the store inventory is loaded.
     */
    HashMap<String, Boolean> packOwned;
    /**
     * Product ids in the order their titles are added after Default in the pack spinner.
     */
    final static List<String> packIds = Arrays.asList("pack_halloween", "pack_christmas", "pack_superhero", "pack_political", "pack_sports", "pack_horror", "pack_animal", "pack_food");
    /**
     * Read from the launching intent and passed on to each screen this one opens, so the ad choice
     * carries across navigation.
     */
    boolean hasAds;

    MaterialSpinner numPlayersSpinner,numCpusSpinner,packSpinner;
    TextView titleText,humanCountText,cpuCountText,packPromptText;
    Button startButton;
    String selectedPack;
    AdRequest adRequest;


	//BILLING AND IAP STUFF
    IabHelper billingHelper;
    BillingBroadcastReceiver purchaseReceiver;


    /**
     * Listeners are given this activity so that their callbacks can reach it.
     */
    IabHelper.InventoryListener inventoryListener = new InventoryQueryListener(this);
    IabHelper.PurchaseListener purchaseListener = new PurchaseFinishedListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        adRequest = new AdRequest.Builder().build();
        // A missing extra counts as ads on; only the ad branch finds and loads an adView.
        hasAds = getIntent().getBooleanExtra("hasAds", true);
        if (hasAds) {
            setContentView(R.layout.activity_game_setup);
            ((AdView) findViewById(R.id.adView)).loadAd(adRequest);
        }
        else {
            setContentView(R.layout.ad_free_activity_game_setup);
        }
        packNames = new HashMap<String, String>();
        packOwned = new HashMap<String, Boolean>();
        // The free default pack needs no store answer, so a start before it still finds it.
        packNames.put("pack_default", "Default (Insider)");
        packOwned.put("pack_default", true);

        Log.d("INSIDER", "Starting setup.");
        // Setup runs asynchronously; the store packs' names and ownership are filled only once its
        // listener and the inventory query report back.
        billingHelper = new IabHelper(getApplicationContext(), getLicenseKey());
        billingHelper.startSetup(new SetupFinishedListener(this));


        //Pack stuff up
		humanNumbers = Arrays.asList(getResources().getStringArray(R.array.humNumbers));
		cpuNumbers = Arrays.asList(getResources().getStringArray(R.array.cpuNumbers));
        packDisplayNames = new ArrayList<String>();

		startButton = (Button) findViewById(R.id.startButt);
		titleText = (TextView) findViewById(R.id.TitleText);
		humanCountText = (TextView) findViewById(R.id.numHums);
		cpuCountText = (TextView) findViewById(R.id.numCpus);
		packPromptText = (TextView) findViewById(R.id.pickPack);
		
		numPlayersSpinner = (MaterialSpinner) findViewById(R.id.numPlayers);
		numCpusSpinner = (MaterialSpinner) findViewById(R.id.numCPUs);
		packSpinner = (MaterialSpinner) findViewById(R.id.packChoice);
		
		startButton.setTypeface(Typeface.createFromAsset(getAssets(),"Proxima-Nova-Alt-Regular.otf"));
		titleText.setTypeface(Typeface.createFromAsset(getAssets(),"Proxima-Nova-Alt-Regular.otf"));
		humanCountText.setTypeface(Typeface.createFromAsset(getAssets(),"Proxima-Nova-Alt-Thin.otf"));
		cpuCountText.setTypeface(Typeface.createFromAsset(getAssets(),"Proxima-Nova-Alt-Thin.otf"));
		packPromptText.setTypeface(Typeface.createFromAsset(getAssets(),"Proxima-Nova-Alt-Thin.otf"));
		
		numPlayersSpinner.setItems(humanNumbers);
		numCpusSpinner.setItems(cpuNumbers);
        numPlayersSpinner.setArrowColor(Color.parseColor("#FC9702"));
        numPlayersSpinner.setTextColor(Color.parseColor("#5a717e"));
        numCpusSpinner.setArrowColor(Color.parseColor("#FC9702"));
        numCpusSpinner.setTextColor(Color.parseColor("#5a717e"));
        packSpinner.setArrowColor(Color.parseColor("#FC9702"));
        packSpinner.setTextColor(Color.parseColor("#5a717e"));

		
		//Human spinner listener
		selectedHumans = 1;
		numPlayersSpinner.setOnItemSelectedListener(new HumanCountSelectListener(this));
		selectedCpus = 0;
		numCpusSpinner.setOnItemSelectedListener(new ComputerCountSelectListener(this));

		
		// A display label, not an id; getPackKey appends " (Insider)" and finds pack_default from
		// the entry added above.
		selectedPack = "Default";
		packSpinner.setOnItemSelectedListener(new PackSelectListener(this));
		
		startButton.setOnClickListener(new StartGameClickListener(this));
	}



	public void startGame(){
		humanCount = selectedHumans;
		
		//Get total players including CPUs if present
		if(selectedCpus != 0){
			totalPlayers = humanCount+selectedCpus;
		}
		else{
			totalPlayers = humanCount;
		}
		
		//Generate player names
		ArrayList<String> playerNames = new ArrayList<String>();
		// Placeholder labels for every seat: with 4 humans and 2 CPUs, totalPlayers is 6 and the
		// list runs from "Player 1" to "Player 6". playerNames is sent empty, and cpuNames is
		// rebuilt on each call so names from an earlier attempt are discarded.
		ArrayList<String> playerAmnt = new ArrayList<String>();
        cpuNames = new ArrayList<String>();

		//Give all players the standard Player 1,Player 2,Player 3...etc
		for(int count = 0;count<totalPlayers;count++){
			playerAmnt.add("Player "+(count + 1));
		}
        //Pick a unique name for every CPU
        if (totalPlayers >= 6) {
            for(int count = 0;count<selectedCpus;count++){
                String name = pickCpuName();
                cpuNames.add(name);

            }

            Intent pickNames = new Intent(this, PickNames.class);
            pickNames.putExtra("GameSetup", humanCount);
            pickNames.putExtra("totPlayers", totalPlayers);
            pickNames.putExtra("currentName", 0);
            // Sends the product id from getPackKey, not the spinner label.
            pickNames.putExtra("packName", getPackKey(selectedPack));
            pickNames.putStringArrayListExtra("playerNames", playerNames);
            pickNames.putStringArrayListExtra("playerAmnt", playerAmnt);
            pickNames.putStringArrayListExtra("CPUnames", cpuNames);
            pickNames.putExtra("hasAds", hasAds);

            startActivity(pickNames);
            // Finishing removes this screen from the back stack once PickNames is open.
            GameSetup.this.finish();
        }
        else {
            Toast.makeText(this, "Please select six or more players...", Toast.LENGTH_LONG).show();
        }
	}

    @Override
    public void onBackPressed() {
        Intent openStart = new Intent(this, HomeScreen.class);
        openStart.putExtra("hasAds", hasAds);
        startActivity(openStart);
        this.finish();
    }

    /**
     * Redraws until the name is not already in cpuNames. This requires the pool to hold more
     * distinct names than the number of CPUs already named.
     */
    private String pickCpuName() {

        String name = randomCpuName();

        while (cpuNames.contains(name))
            name = randomCpuName();

        return name;
    }

    private String randomCpuName() {
        Random rand = new Random();

        return cpuNamePool[rand.nextInt(cpuNamePool.length)];
    }
	
    /**
     * Rebuilds the spinner list from scratch on each call: Default first, then each product's
     * store title in packIds order. packNames keeps the full title, while the spinner shows it
     * with " (Insider)" removed, e.g. "Sports (Insider)" appears as "Sports". Relies on the
     * inventory holding details for every id in packIds.
     */
    public void loadPackNames(BillingInventory inventory) {
        packDisplayNames.clear();
        packDisplayNames.add("Default");
        packNames.put("pack_default", "Default (Insider)");
        for (String packId : packIds) {
            String packName = inventory.getSkuDetails(packId).getTitle();

            packNames.put(packId, packName);

            // Only titles that contain a parenthesis are trimmed. getPackKey can map a label back
            // to its id only if the stored title is exactly that label plus " (Insider)".
            if (packName.contains("("))
                packName = packName.replace(" (Insider)", "");

            packDisplayNames.add(packName);
        }

        packSpinner.setItems(packDisplayNames);
    }


    /**
     * Rebuilds the full title from the label and scans the map. If two ids share a title, HashMap
     * order decides which one is returned. No match returns the text "NO SUCH VALUE EXISTS" rather
     * than null.
     */
    public String getPackKey(String packName) {
        for (HashMap.Entry<String, String> entry : packNames.entrySet()) {
            if (entry.getValue().equals(packName + " (Insider)"))
                return ((entry.getKey() != null) ? entry.getKey() : "KEY IS NULL");
        }

        return "NO SUCH VALUE EXISTS";
    }

    private String getLicenseKey() {

        return new AltLabelProvider(getApplicationContext()).getAltLabel();
    }

    private String getPayloadKey() {

        return new LabelProvider(getApplicationContext()).getLabel();
    }

    /**
     * Only packs with an entry in packOwned can be asked about; until the inventory is loaded,
     * that is just the default pack, and the stored Boolean is unboxed directly.
     */
    final boolean isPackOwned(String packName) {
        return packOwned.get(getPackKey(packName));
    }

    final void launchPurchase() {
        Log.d("INSIDER", "Buy item clicked");

        Log.d("INSIDER", "Launching purchase flow for gas.");

        // isPurchaseValid checks this same payload when a purchase comes back.
        String payload = getPayloadKey();
        try {
            // Buys the pack currently selected in the spinner, using its product id. The helper
            // runs one async operation at a time, so a busy helper throws here instead of queueing
            // the request.
            billingHelper.launchPurchaseFlow(GameSetup.this, getPackKey(selectedPack), 1664,
                    purchaseListener, payload);
        } catch (IabHelper.IabAsyncInProgressException e) {
            showError("Error launching purchase flow. Another async operation in progress.");
        }
    }


    /**
     * A purchase counts as valid only when its developer payload equals the value launchPurchase
     * sent.
     */
    boolean isPurchaseValid(BillingPurchase purchase) {
        return (purchase.getDeveloperPayload().equals(getPayloadKey()));
    }

    @Override
    public void queryInventory() {
        Log.d("INSIDER", "Received broadcast notification. Querying inventory.");
        try {
            billingHelper.queryInventoryAsync(inventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            showError("Error querying inventory. Another async operation in progress.");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each resource is released only if it exists, and the helper field is set to null after
        // dispose so it is not used again.
        if (purchaseReceiver != null) {
            unregisterReceiver(purchaseReceiver);
        }

        Log.d("INSIDER", "Destroying helper.");
        if (billingHelper != null) {
            billingHelper.dispose();
            billingHelper = null;
        }
    }

    void showError(String errorMsg) {
        Log.e("INSIDER", "**** INSIDER Error: " + errorMsg);
        showAlert(errorMsg);
    }

    void showAlert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setPositiveButton("OK", null);
        Log.d("INSIDER", "Showing alert dialog: " + message);
        bld.create().show();
    }

    /**
     * Like showAlert, except that OK hands control to a RetryDialogListener for this activity and
     * NO just closes the dialog.
     */
    void showConfirm(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setPositiveButton("OK", new RetryDialogListener(this));
        bld.setNegativeButton("NO", null);
        Log.d("INSIDER", "Showing alert dialog: " + message);
        bld.create().show();
    }
}
