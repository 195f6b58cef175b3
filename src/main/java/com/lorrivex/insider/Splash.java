package com.lorrivex.insider;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.lorrivex.insider.util.BillingBroadcastReceiver;
import com.lorrivex.insider.util.BillingPurchase;
import com.lorrivex.insider.util.IabHelper;

public class Splash extends android.support.v7.app.AppCompatActivity implements BillingBroadcastReceiver.Listener 
{
    // Stuff for our in-app billing
    IabHelper billingHelper;
    /**
     * Defaults to showing ads; startHomeScreen passes whatever value this holds at that moment.
     */
    boolean hasAds = true;
    BillingBroadcastReceiver billingReceiver;


    IabHelper.InventoryListener billingListener = new BillingInventoryListener(this);
    Intent nextIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

	    //Let the window draw the system bar backgrounds
	    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        initBillingStub();

        //Create a new instance of IabHelper
        billingHelper = new IabHelper(getApplicationContext(), getPublicKey());

        //Enable debug logging (for a * production application, * you would set this to false)
        billingHelper.enableDebugLogging(true);

        // Setup completes asynchronously through BillingSetupListener, so nothing later in
        // onCreate can rely on its result.
        billingHelper.startSetup(new BillingSetupListener(this));
    }


    private void initBillingStub()
    {
    }

    boolean isPurchaseValid(BillingPurchase bp)
    {
        return true;
    }

    //Called by the billing receiver; queries the current inventory
    @Override
    public void queryInventory()
    {
        try
        {
            // IabHelper allows one async operation at a time; a second throws, and that is
            // reported in a dialog instead of crashing.
            billingHelper.queryInventoryAsync(billingListener);
        }
        catch (IabHelper.IabAsyncInProgressException e)
        {
            showError("Error querying inventory. Another async operation in progress.");
        }
    }


    // We're being destroyed. It's important to dispose of the helper here!
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // unregisterReceiver throws if the receiver was never registered, so a null receiver is
        // skipped.
        if (billingReceiver!= null)
        {
            unregisterReceiver(billingReceiver);
        }

        if (billingHelper != null)
        {
            billingHelper.dispose();
            billingHelper = null;
        }

    }

    //Starts the HomeScreen, passing on whether ads are shown
    final void startHomeScreen()
    {
        nextIntent = new Intent(this, HomeScreen.class);

        nextIntent.putExtra("hasAds", hasAds);

        startActivity(nextIntent);
        // Finishing keeps back from returning to the splash screen.
        finish();
    }


    private String getPublicKey()
    {
        AltLabelProvider altLabelProvider = new AltLabelProvider(this);

        return altLabelProvider.getAltLabel();
    }


    void showError(String msg)
    {
        showAlert("Error: " + msg);
    }

    //Shows a dialog box
    void showAlert(String msg)
    {
        AlertDialog.Builder dialogMessage = new AlertDialog.Builder(this);
        dialogMessage.setMessage(msg);
        dialogMessage.setNeutralButton("OK", null);
        // Show an error dialog
        AlertDialog alert = dialogMessage.create();
        alert.show();
    }
}
