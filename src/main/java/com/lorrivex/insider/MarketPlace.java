/*
 * Runs the add-on store: a collapsing-toolbar screen with a two-column grid of purchasable cards
 * backed by in-app billing. onCreate builds the views and the CardAdapter over the shared items
 * list, then starts IabHelper setup last. Inventory results reach loadInventory through
 * inventoryListener, and loadInventory refills items in place and notifies the adapter. A card tap
 * comes back through onPurchaseRequested into purchaseItem, which launches the purchase flow with
 * a payload. The purchase result returns through onActivityResult to the helper, and
 * isValidPayload compares payloads. onDestroy unregisters the receiver if one is set and disposes
 * the helper.
 */
package com.lorrivex.insider;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrivex.insider.util.BillingBroadcastReceiver;
import com.lorrivex.insider.util.BillingInventory;
import com.lorrivex.insider.util.BillingPurchase;
import com.lorrivex.insider.util.IabHelper;
import com.lorrivex.insider.util.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MarketPlace extends android.support.v7.app.AppCompatActivity implements CardAdapter.AdapterCallback, BillingBroadcastReceiver.Listener {
    private static final String LOG_TAG = "Insider";

    private RecyclerView recyclerView;
    CardAdapter adapter;


    // IAB service
    IabHelper iabHelper;

    /**
     * Card models shown by the grid; loadInventory clears and refills this same list, and
     * onPurchaseRequested indexes it by adapter position.
     */
    List<StoreItem> items;

    // Store item sku identifiers
    static final List<String> packSkus = Arrays.asList(
            "pack_halloween",
            "pack_christmas",
            "pack_superhero",
            "pack_political",
            "pack_sports",
            "pack_horror",
            "pack_animal",
            "pack_food"
    );

    static final List<String> adFreeSkus = Arrays.asList(
            "pack_all",
            "noads"
    );

    /**
     * The eight packSkus entries in their order, then "noads", then "pack_all"; this order fixes
     * card order and each card's packIconIds index, so index 8 gets the no-ads icon and 9 the
     * all-packs icon.
     */
    static final List<String> allSkus = Arrays.asList(
            "pack_halloween",
            "pack_christmas",
            "pack_superhero",
            "pack_political",
            "pack_sports",
            "pack_horror",
            "pack_animal",
            "pack_food",
            "noads",
            "pack_all"
    );

    /**
     * Looked up by purchaseItem with the "pack_all" key to choose which message to show for an
     * owned item.
     */
    HashMap<String, Boolean> ownedItems;
    List<String> ownedSkus;
    BillingBroadcastReceiver receiver;

    // icon for each sku in allSkus, by position
    int[] packIconIds = new int[]
            {
                    R.drawable.ic_halloween_pack,
                    R.drawable.ic_christmas_pack,
                    R.drawable.ic_superhero_pack,
                    R.drawable.ic_politics_pack,
                    R.drawable.ic_sports_pack,
                    R.drawable.ic_horror_pack,
                    R.drawable.ic_animal_pack,
                    R.drawable.ic_food_pack,
                    R.drawable.ic_no_ads,
                    R.drawable.ic_all_packs
            };

    // Query for SKU details and show loaded inventory
    IabHelper.InventoryListener inventoryListener = new MarketInventoryListener(this);

    // Callback when a purchase is complete
    IabHelper.PurchaseListener purchaseListener = new MarketPurchaseListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_on_store);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setupCollapsingToolbar();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // Initializing Billing
        iabHelper = new IabHelper(this.getApplicationContext(), getPublicKey());
        // Debug logging is turned on before startSetup so setup steps are logged as well.
        iabHelper.enableDebugLogging(true);

        ownedItems = new HashMap<String, Boolean>();
        ownedSkus = new ArrayList<String>();
        items = new ArrayList<StoreItem>();
        adapter = new CardAdapter(this, items);

        // Title and subtitle fonts
        Typeface fontRegular = Typeface.createFromAsset(this.getAssets(), "Proxima-Nova-Alt-Regular.otf");

        TextView storeTitle = (TextView) findViewById(R.id.store_title);
        storeTitle.setTypeface(fontRegular);
        // The HTML font tag colours only the first letter; Html.fromHtml turns the markup into
        // styled text for the TextView.
        String title = "<font color='#FC9702'>I</font>" + "NSIDER STORE";
        storeTitle.setText(Html.fromHtml(title));

        TextView storeSubTitle = (TextView) findViewById(R.id.store_subtitle);
        storeSubTitle.setTypeface(Typeface.createFromAsset(this.getAssets(), "Proxima-Nova-Alt-Regular.otf"));

        // Setting up the recyclerview grid
        GridLayoutManager gs = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gs);
        // Two columns with 10dp gaps converted to pixels; includeEdge true also pads the outer
        // edges, so the outer margins match the gap between columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(10), true));

        // Setting the recycler view items
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);



        ImageView backdrop = (ImageView) findViewById(R.id.backdrop);
        // A failed backdrop load is only printed, so onCreate still reaches billing setup.
        try {
            Glide.with(this).load(R.drawable.marketplace_cover).into(backdrop);
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Kick off iabHelper startSetup
        Log.d(LOG_TAG, "Starting setup.");
        // Setup starts only after the views, items list and adapter exist, so anything the setup
        // listener triggers can already use them.
        iabHelper.startSetup(new MarketSetupFinishedListener(this));
    }

    private void setupCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setCollapsedTitleTypeface(Typeface.createFromAsset(this.getAssets(), "Proxima-Nova-Alt-Regular.otf"));

        final AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarTitleListener(this, collapsingToolbar));
    }

    /**
     * Builds one card per sku in allSkus order, so packIconIds must keep the same order and
     * length; index i ties sku to icon. Every sku must have details in the inventory, or details
     * is null here. Each call rebuilds the cards, so a new query does not repeat them.
     */
    void loadInventory(BillingInventory inventory) {
        // Clearing first keeps cards from doubling when a broadcast triggers another inventory
        // query.
        items.clear();
        int i = 0;
        for(String sku : allSkus) {
            SkuDetails details = inventory.getSkuDetails(sku);

            StoreItem item = new StoreItem(
                    details.getTitle(),
                    details.getDescription(),
                    details.getPrice(),
                    packIconIds[i],
                    sku,
                    false
            );

            items.add(item);
            i++;
        }

        // Items were changed in place, so the adapter must be told to redraw the whole grid.
        adapter.notifyDataSetChanged();

    }

    // Converting dp to pixel
    private int dpToPx(int dp) {
        Resources r = getResources();
        // applyDimension multiplies dp by the display density, and Math.round rounds to whole
        // pixels; for example, 10dp at density 2.0 gives 20px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    @Override
    public void onPurchaseRequested(int position) {
        // The position comes from the adapter, so it indexes the same items list that
        // loadInventory built.
        purchaseItem(items.get(position));
    }

    private String getPublicKey() {
        return (new AltLabelProvider(this)).getAltLabel();
    }

    private String getPayload() {
        return (new LabelProvider(this)).getLabel();
    }

    /**
     * An owned item is not bought again; a message says why.
     * ownedItems.get("pack_all") unboxes, so the map must already hold a "pack_all" entry when
     * this runs.
     */
    private void purchaseItem(StoreItem item) {
        Log.d(LOG_TAG, "Buy item clicked");
        if (item.isOwned()) {
            if (ownedItems.get("pack_all")) {
                showError("No need! You already bought all the packs");
            } else {
                showError("No need! You already bought " + item.getName());
            }
        } else {
            Log.d(LOG_TAG, "Launching purchase flow for gas.");
            // This request code comes back in onActivityResult, where the helper decides whether
            // the result belongs to it.
            final int RC_REQUEST = 1664;
            String payload = getPayload();
            // The helper allows one async operation at a time; a busy helper throws, and the user
            // gets an error instead of a second flow.
            try {
                iabHelper.launchPurchaseFlow(this, item.getSku(), RC_REQUEST, purchaseListener, payload);
            } catch (IabHelper.IabAsyncInProgressException e) {
                showError("Error launching purchase flow. Another async operation in progress.");
            }
        }
    }

    @Override
    public void queryInventory() {
        Log.d(LOG_TAG, "Received broadcast notification. Querying inventory.");
        try {
            // Results arrive through inventoryListener, which leads to loadInventory; a query that
            // overlaps another async call is reported, not retried.
            iabHelper.queryInventoryAsync(inventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            showError("Error querying inventory. Another async operation in progress.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(LOG_TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // onDestroy nulls the helper, so a result that arrives after disposal is ignored here.
        if (iabHelper == null) return;

// Pass on the activity result to the helper for handling
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
// not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            Log.d(LOG_TAG, "onActivityResult handled by IABUtil.");
        }
    }

    /**
     * Compares the payload stored on the purchase with the one sent by purchaseItem; because
     * equals is called on the expected value, a null payload on the purchase gives false.
     */
    boolean isValidPayload(BillingPurchase p) {
        String expected = getPayload();
        String payload = p.getDeveloperPayload();
        return expected.equals(payload);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(receiver != null) {
            unregisterReceiver(receiver);
        }
        Log.d(LOG_TAG, "Destroying helper.");
        if (iabHelper != null) {
            // The field is set to null after dispose so onActivityResult can detect that the
            // helper is gone.
            iabHelper.dispose();
            iabHelper = null;
        }
    }

    /**
     * Logs at error level, then shows the same text in the dialog.
     */
    void showError(String message) {
        Log.e(LOG_TAG, "**** Insider Error: " + message);
        showAlert(message);
    }

    void showAlert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        // A null listener means OK just dismisses the dialog.
        bld.setNeutralButton("OK", null);
        Log.d(LOG_TAG, "Showing alert dialog: " + message);
        bld.create().show();
    }

    /**
     * RecyclerView item decoration - give equal margin around grid item
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Offsets are chosen per item from its adapter position.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With includeEdge and spacing 30 over 2 columns, column 0 gets left 30, right 15
                // and column 1 gets left 15, right 30, so each edge is 30 and the middle gap is
                // 15+15=30; integer division with spacing 25 gives 12 and 13, which still sum to
                // 25.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top space; every other row is separated by the bottom
                // space of the row above it.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, spacing 30 over 2 columns gives column 0 left 0, right 15 and
                // column 1 left 15, right 0, so only the inner gap of 30 remains.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Rows after the first get top space, so the outer top and bottom stay flush.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
